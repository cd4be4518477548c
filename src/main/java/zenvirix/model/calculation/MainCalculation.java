/*
 * Works out the residue a user-defined pre-treatment leaves behind and prints its breakdown. For
 * four solvent components and the impurity, the residue is input mass minus pre-treatment output
 * mass, both read from static fields of the GUI interface classes. A component named water or
 * ethanol is booked whole into that total, and any other component with a positive residue is
 * split by element using factors from the Background database. Ethanol or methanol input materials
 * feed a methanol total, and all totals are then summed. Apart from the four residue fields,
 * nothing is stored or returned; the results appear only on standard output.
 */
package zenvirix.model.calculation;

import zenvirix.model.db.Background;
import zenvirix.model.guiInterface.CompositionInterface;
import zenvirix.model.guiInterface.PreTreatmentDistillationInterface;
import zenvirix.model.mc.McEngine;
import zenvirix.view.ConstantsManager;

/**
 * ResultManager creates this with a reference to itself, and its only public method is called from
 * ResultManager.calculateAllMethods when the user-defined pre-treatment kind is chosen.
 */
public class MainCalculation {
    private ResultManager resultManager;
    /**
     * Captured once in the constructor, this supplies the per-element factors for components that
     * are neither water nor ethanol.
     */
    private Background background;
    
    //from generic pre-treatment module
    private double residueGenericPretreatmentComp1 = 0.;
    private double residueGenericPretreatmentComp2 = 0.;
    private double residueGenericPretreatmentComp3 = 0.;
    private double residueGenericPretreatmentComp4 = 0.;
    
    
    /**
     * The background is read from the manager only here, so a later ResultManager.setBackground
     * call does not reach this instance. ResultManager builds this object only after assigning its
     * own background, so the value is whatever the manager was given.
     */
    public MainCalculation(ResultManager resultManager_in) {
        resultManager = resultManager_in;
        background = resultManager.getBackground();     
    }

    /**
     * Calculates the generic pre-treatment block.
     */
    public void calculateGenericPreTreatment(McEngine mcEngine, int stepOfRun, int totalOfRuns) {
        //always deterministic values
        residueGenericPretreatmentComp1 = CompositionInterface.solventComponent01MassNotNormalized - PreTreatmentDistillationInterface.genericPreTreatOutputComp1Value;
        // As for component 1, each residue is the not-normalized input mass minus what the
        // pre-treatment outputs; for example, 10.0 in and 7.5 out leaves 2.5. Nothing clamps the
        // result, so an output above the input gives a negative residue.
        residueGenericPretreatmentComp2 = CompositionInterface.solventComponent02MassNotNormalized - PreTreatmentDistillationInterface.genericPreTreatOutputComp2Value;
        residueGenericPretreatmentComp3 = CompositionInterface.solventComponent03MassNotNormalized - PreTreatmentDistillationInterface.genericPreTreatOutputComp3Value;
        residueGenericPretreatmentComp4 = CompositionInterface.solventComponent04MassNotNormalized - PreTreatmentDistillationInterface.genericPreTreatOutputComp4Value;
        
        
        
        // The water, ethanol and methanol totals collect whole masses, while the element totals
        // collect element-split ones.
        double h2oFracTotal = 0.;
        // The impurity residue is computed the same way but is never gated or classified, so it
        // enters the total even when it is zero or negative.
        double impurityFractionTotal = CompositionInterface.impurityMass - PreTreatmentDistillationInterface.genericPreTreatOutputImpurityValue;
        double ethanolFracTotal = 0.;
        double methanolFracTotal = 0.;       
        
        // These five stay zero until the sums after the try block, and they are filled only if the
        // classification finishes without an exception.
        double cFracTotal = 0.;
        double hFracTotal = 0.;
        double oFracTotal = 0.;
        double clnaFracTotal = 0.;
        double nFracTotal = 0.;
        
        
        //elemental composition per component: C, H, O, Cl/Na, N
        double[] elementalCompositionComp1 = new double[5];
        // Each array starts as five zeros and is replaced only by a background lookup. Water,
        // ethanol and any component without a positive residue therefore add nothing to the
        // element sums below.
        double[] elementalCompositionComp2 = new double[5];
        double[] elementalCompositionComp3 = new double[5];
        double[] elementalCompositionComp4 = new double[5];
        
        
        // The names are compared with equals, so a null component name throws here. The catch
        // below then ends the call before any total is computed or printed.
        try {            
            // The flags come from name matches alone. Water is tested first, so at most one flag
            // is set per component, and a name matching neither constant marks an organic solvent.
            boolean comp1IsWater = false;
            boolean comp2IsWater = false;
            boolean comp3IsWater = false;
            boolean comp4IsWater = false;            
            boolean comp1IsEthanol = false;
            boolean comp2IsEthanol = false;
            boolean comp3IsEthanol = false;
            boolean comp4IsEthanol = false;
            
            
            if (CompositionInterface.solventComponent01Name.equals(ConstantsManager.solventPreTreatmentInputWaterName)){
                comp1IsWater = true;
            } else if (CompositionInterface.solventComponent01Name.equals(ConstantsManager.solventPreTreatmentInputEthanolName)){
                comp1IsEthanol = true;
            } 
            
            if (CompositionInterface.solventComponent02Name.equals(ConstantsManager.solventPreTreatmentInputWaterName)){
                comp2IsWater = true;
            } else if (CompositionInterface.solventComponent02Name.equals(ConstantsManager.solventPreTreatmentInputEthanolName)){
                comp2IsEthanol = true;
            } 
            
            if (CompositionInterface.solventComponent03Name.equals(ConstantsManager.solventPreTreatmentInputWaterName)){
                comp3IsWater = true;
            } else if (CompositionInterface.solventComponent03Name.equals(ConstantsManager.solventPreTreatmentInputEthanolName)){
                comp3IsEthanol = true;
            } 
            
            if (CompositionInterface.solventComponent04Name.equals(ConstantsManager.solventPreTreatmentInputWaterName)){
                comp4IsWater = true;
            } else if (CompositionInterface.solventComponent04Name.equals(ConstantsManager.solventPreTreatmentInputEthanolName)){
                comp4IsEthanol = true;
            } 

            
            // Only a positive residue is booked: with a residue of 0 or -1.2, component 1 adds
            // nothing to water, ethanol or the element arrays.
            if (residueGenericPretreatmentComp1 > 0.){                 
                if (comp1IsWater){
                    h2oFracTotal += residueGenericPretreatmentComp1;
                } else if (comp1IsEthanol){
                    ethanolFracTotal += residueGenericPretreatmentComp1;
                } else {
                    // The returned values are later multiplied by this residue, so they act as
                    // per-unit-mass factors. The lookup uses the fixed category name together with
                    // the component's display name.
                    elementalCompositionComp1 = background.getBackgroundElementalComposition("Organic Solvents",
                                                                                             CompositionInterface.solventComponent01Name);
                }
            }
            
            if (residueGenericPretreatmentComp2 > 0.){                 
                if (comp2IsWater){
                    h2oFracTotal += residueGenericPretreatmentComp2;
                } else if (comp2IsEthanol){
                    ethanolFracTotal += residueGenericPretreatmentComp2;
                } else {
                    elementalCompositionComp2 = background.getBackgroundElementalComposition("Organic Solvents", 
                                                                                             CompositionInterface.solventComponent02Name);
                }
            } 
            
            if (residueGenericPretreatmentComp3 > 0.){                 
                if (comp3IsWater){
                    h2oFracTotal += residueGenericPretreatmentComp3;
                } else if (comp3IsEthanol){
                    ethanolFracTotal += residueGenericPretreatmentComp3;
                } else {
                    elementalCompositionComp3 = background.getBackgroundElementalComposition("Organic Solvents", 
                                                                                             CompositionInterface.solventComponent03Name);
                }
            }
            
            if (residueGenericPretreatmentComp4 > 0.){                 
                if (comp4IsWater){
                    h2oFracTotal += residueGenericPretreatmentComp4;
                } else if (comp4IsEthanol){
                    ethanolFracTotal += residueGenericPretreatmentComp4;
                } else {
                    elementalCompositionComp4 = background.getBackgroundElementalComposition("Organic Solvents", 
                                                                                             CompositionInterface.solventComponent04Name);
                }
            }
            
            
            //small molecules of the input materials are booked as methanol fraction
            if (PreTreatmentDistillationInterface.genericPreTreatInputMaterial1Name.equals(ConstantsManager.solventPreTreatmentInputEthanolName)) {
                // Input material 1 adds its amount to the methanol fraction whether it is ethanol
                // or methanol.
                methanolFracTotal += PreTreatmentDistillationInterface.genericPreTreatInputMaterial1Value;
            } else if (PreTreatmentDistillationInterface.genericPreTreatInputMaterial1Name.equals(ConstantsManager.solventPreTreatmentInputMethanolName)) {
                // A material name matching neither constant adds nothing, so only these two names
                // reach the methanol total.
                methanolFracTotal += PreTreatmentDistillationInterface.genericPreTreatInputMaterial1Value;
            }

            // Input material 2 has an amount of 0, so it never changes the methanol total.
            if (PreTreatmentDistillationInterface.genericPreTreatInputMaterial2Name.equals(ConstantsManager.solventPreTreatmentInputEthanolName)) {
                methanolFracTotal += PreTreatmentDistillationInterface.genericPreTreatInputMaterial2Value;
            } else if (PreTreatmentDistillationInterface.genericPreTreatInputMaterial2Name.equals(ConstantsManager.solventPreTreatmentInputMethanolName)) {
                methanolFracTotal += PreTreatmentDistillationInterface.genericPreTreatInputMaterial2Value;
            }            
            
        } catch (Exception ex){
            // The exception is only logged, and no totals are computed from a partial booking.
            System.err.println("@MainCalculation, exception: " + ex);
            return;
        }            
        
        // Each element total weights every component's factor by its residue. For example,
        // residues 2.0 and 3.0 with carbon factors 0.5 and 0.2 give 2.0*0.5 + 3.0*0.2 = 1.6. A
        // zero array makes its term vanish whatever the residue, including a negative one.
        cFracTotal = residueGenericPretreatmentComp1 * elementalCompositionComp1[0] + 
                     residueGenericPretreatmentComp2 * elementalCompositionComp2[0] + 
                     residueGenericPretreatmentComp3 * elementalCompositionComp3[0] + 
                     residueGenericPretreatmentComp4 * elementalCompositionComp4[0];
        
        hFracTotal  = residueGenericPretreatmentComp1 * elementalCompositionComp1[1] + 
                      residueGenericPretreatmentComp2 * elementalCompositionComp2[1] + 
                      residueGenericPretreatmentComp3 * elementalCompositionComp3[1] + 
                      residueGenericPretreatmentComp4 * elementalCompositionComp4[1];
        
        oFracTotal  = residueGenericPretreatmentComp1 * elementalCompositionComp1[2] + 
                      residueGenericPretreatmentComp2 * elementalCompositionComp2[2] + 
                      residueGenericPretreatmentComp3 * elementalCompositionComp3[2] + 
                      residueGenericPretreatmentComp4 * elementalCompositionComp4[2];
        
        clnaFracTotal  = residueGenericPretreatmentComp1 * elementalCompositionComp1[3] + 
                         residueGenericPretreatmentComp2 * elementalCompositionComp2[3] + 
                         residueGenericPretreatmentComp3 * elementalCompositionComp3[3] + 
                         residueGenericPretreatmentComp4 * elementalCompositionComp4[3];
        
        
        nFracTotal  = residueGenericPretreatmentComp1 * elementalCompositionComp1[4] + 
                      residueGenericPretreatmentComp2 * elementalCompositionComp2[4] + 
                      residueGenericPretreatmentComp3 * elementalCompositionComp3[4] + 
                      residueGenericPretreatmentComp4 * elementalCompositionComp4[4];
        
        
        // For example, take component 1 as water, components 2 and 4 as ethanol, component 3 as an
        // organic solvent and no methanol inputs. The total is then 1.8 + 12.4 + 5.0 + the impurity
        // share + 2.9 times the sum of component 3's five element values.
        double totalResidue = cFracTotal + hFracTotal + oFracTotal + clnaFracTotal + nFracTotal + 
                              h2oFracTotal + impurityFractionTotal + 
                              ethanolFracTotal + methanolFracTotal;
        
        // The results leave this method only as printed lines; no field and no ResultManager array
        // receives them.
        System.out.println("cFracTotal= " + cFracTotal);
        System.out.println("hFracTotal= " + hFracTotal);
        System.out.println("oFracTotal= " + oFracTotal);
        System.out.println("clnaFracTotal= " + clnaFracTotal);
        System.out.println("nFracTotal= " + nFracTotal);
        System.out.println("h2oFracTotal= " + h2oFracTotal);
        System.out.println("impurityFractionTotal= " + impurityFractionTotal);
        
        // The third entry of RESIDUETREATMENT_PRETREAT selects the first label, and any other
        // technology takes the second. Both branches print the same two values, so only the label
        // differs. A null technology name throws here, outside the try, and is not caught.
        if (PreTreatmentDistillationInterface.genericPreTreatOutputResTreatTechnology.equals(ConstantsManager.RESIDUETREATMENT_PRETREAT[2])) {
            System.out.println("ara");
            System.out.println("ethanolFracTotal= " + ethanolFracTotal);
            System.out.println("methanolFracTotal= " + methanolFracTotal);            
        } else {
            System.out.println("alv or cement kiln");
            System.out.println("ethanolFracTotal= " + ethanolFracTotal);
            System.out.println("methanolFracTotal= " + methanolFracTotal);
        }
        
        
        System.out.println("totalResidue= " + totalResidue);
    }
}
