/*
 * Coordinates one calculation run and holds five arrays of uncertainty results, one per impact
 * method, each with 18 blocks. The constructor stores the PrePurification and Background objects,
 * allocates the arrays with null entries and builds a MainCalculation that reads the background
 * back through getBackground. calculateAllMethods is called once per Monte Carlo run and, for the
 * user-defined pre-treatment kind, hands off to MainCalculation. generateSampleProperties fills
 * every array with fixed statistics, and checkSampleProperties prints them, so the fill must run
 * first.
 */
package zenvirix.model.calculation;

import zenvirix.model.db.Background;
import zenvirix.model.guiInterface.PreTreatmentDistillationInterface;
import zenvirix.model.mc.McEngine;
import zenvirix.view.ConstantsManager;

import java.util.ArrayList;

/**
 * Holds the data classes and the result arrays and runs the calculations.
 */
public class ResultManager {
    
    //data classes
    private PrePurification prePurification;
    /**
     * MainCalculation reads this once when it is built, so a later replacement through
     * setBackground leaves that copy unchanged.
     */
    private Background background;
    
    //results per method, 18 blocks each
    private Uncertainty[] resultGWP;
    private Uncertainty[] resultCO2;
    private Uncertainty[] resultCED;
    private Uncertainty[] resultUBP;
    private Uncertainty[] resultEI99;
    
    //calculation classes
    private MainCalculation mainCalculation;
    private CalculationCategory01_Predistillation calcCat01;
    private CalculationCategory02_Ancillaries calcCat02;
    
    
    public ResultManager(PrePurification prePur_in, Background bg_in) {
        prePurification = prePur_in; 
        background = bg_in;
        
        // Each array gets 18 null slots, and nothing in the constructor fills them, so any reader
        // before generateSampleProperties meets nulls.
        resultGWP = new Uncertainty[18];
        resultCO2 = new Uncertainty[18];
        resultCED = new Uncertainty[18];
        resultUBP = new Uncertainty[18];
        resultEI99 = new Uncertainty[18];
        
        // This must follow the background assignment above, because the MainCalculation
        // constructor calls getBackground and keeps whatever it gets at that moment.
        mainCalculation = new MainCalculation(this);
    }
    
    
    /**
     * Runs the calculations of one Monte Carlo run.
     * 
     * @param mcEngine engine from McMain
     * @param stepOfRun current run of the Monte Carlo simulation
     * @param totalOfRuns total number of runs of the Monte Carlo simulation
     */
    public void calculateAllMethods(McEngine mcEngine, int stepOfRun, int totalOfRuns) {

        System.out.println();
        System.out.println(" *** *** *** *** *** *** ***");
        System.out.println("@resultManager: Run " + stepOfRun + " of " + totalOfRuns + ":");
        
        
        
        //calculate the pre-treatment unit, Module1
        String preDistillationMethod = PreTreatmentDistillationInterface.kindOfPreTreatmentForDistillation;
        // The method is a fixed interface constant, so only the user-defined branch runs; the other
        // two branches do nothing.
        if (preDistillationMethod.equals(ConstantsManager.NOPRETREATMENT_DISTILLATION)) {
            // do nothing 
        } else if (preDistillationMethod.equals(ConstantsManager.SIMPLEPRETREATMENT_DISTILLATION)) {
            // do nothing
        } else if (preDistillationMethod.equals(ConstantsManager.USERDEFINEDPRETREATMENT_DISTILLATION)) {
            // The engine and run counters are passed straight through. The result is printed by
            // MainCalculation and not stored in any array here, and a kind matching none of the
            // three constants runs nothing.
            mainCalculation.calculateGenericPreTreatment(mcEngine, stepOfRun, totalOfRuns);
        }
        
        
        
        System.out.println("*   *   *   *   *   *   *   *");        
        System.out.println();
    }
    
    
    
    /**
     * Prints every property of each block, one array after another, separated by rule lines. A
     * null block throws a NullPointerException, so generateSampleProperties must run first.
     * Because all blocks of an array share one object, the same list prints 18 times per method.
     */
    public void checkSampleProperties() {
        System.out.println("///////////////////////");
        for (int i=0; i < resultGWP.length; i++) {
            ArrayList al = resultGWP[i].getProperties();
            for (int j=0; j < al.size(); j++) {
                System.out.println("prop(" + i + ", " + j +")= " + al.get(j));
            }
        }
        
        System.out.println("///////////////////////");
        for (int i=0; i < resultCO2.length; i++) {
            ArrayList al = resultCO2[i].getProperties();
            for (int j=0; j < al.size(); j++) {
                System.out.println("prop(" + i + ", " + j +")= " + al.get(j));
            }
        }
        
        System.out.println("///////////////////////");
        for (int i=0; i < resultCED.length; i++) {
            ArrayList al = resultCED[i].getProperties();
            for (int j=0; j < al.size(); j++) {
                System.out.println("prop(" + i + ", " + j +")= " + al.get(j));
            }
        }
        
        System.out.println("///////////////////////");
        for (int i=0; i < resultUBP.length; i++) {
            ArrayList al = resultUBP[i].getProperties();
            for (int j=0; j < al.size(); j++) {
                System.out.println("prop(" + i + ", " + j +")= " + al.get(j));
            }
        }
        
        System.out.println("///////////////////////");
        for (int i=0; i < resultEI99.length; i++) {
            ArrayList al = resultEI99[i].getProperties();
            for (int j=0; j < al.size(); j++) {
                System.out.println("prop(" + i + ", " + j +")= " + al.get(j));
            }
        }
        System.out.println("///////////////////////");
       
    }
    
    /**
     * Fills every block of each result array with one shared sample uncertainty object.
     */
    public void generateSampleProperties() {
        // Each impact method gets its own Uncertainty with fixed statistics, and initProperties is
        // called only after all of its setters.
        Uncertainty u = new Uncertainty();
        u.setNumberOfSamples(100000);
        u.setMin(0.23190411527319535);
        u.setMax(0.8924400561335173);
        u.setMedian(0.5141035758607442);
        u.setQ1(0.42853293080209065);
        u.setQ3(0.6016833549737116);
        u.setMean(0.5175425801483509);
        u.initProperties();
        for (int i=0; i < resultGWP.length; i++) {
            // All 18 GWP blocks reference this one object, so a change to one block's properties
            // shows in every GWP block.
            resultGWP[i] = u;
        }
        
        // Reassigning u creates a fresh object, and the GWP blocks keep pointing at the first one.
        u = new Uncertainty();
        u.setNumberOfSamples(500);        
        u.setMin(0.7728592353517575);
        u.setMax(1.466988425299194);
        u.setMedian(1.0052156269977197);
        u.setQ1(0.9445767128695128);
        u.setQ3(1.0660258838241246);
        u.setMean(1.0103477069056233);
        u.initProperties();
        for (int i=0; i < resultCO2.length; i++) {
            resultCO2[i] = u;
        }
        
        u = new Uncertainty();
        u.setNumberOfSamples(10000);
        u.setMin(0.00629861868746531);
        u.setMax(0.9940289859367679);
        u.setMedian(0.5027027395150644);
        u.setQ1(0.3556647442610905);
        u.setQ3(0.647814700216352);
        u.setMean(0.5033569163493802);
        u.initProperties();
        for (int i=0; i < resultCED.length; i++) {
            resultCED[i] = u;
        }
        
        u = new Uncertainty();
        u.setNumberOfSamples(10000);
        u.setMin(0.000015466594352815460);
        u.setMax(10.984483286050265);
        u.setMedian(0.7036740612373165);
        u.setQ1(0.29252595565157047);
        u.setQ3(1.383400512903965);
        u.setMean(1.0056101627187763);
        u.initProperties();
        for (int i=0; i < resultUBP.length; i++) {
            resultUBP[i] = u;
        }
        
        u = new Uncertainty();
        u.setNumberOfSamples(10000);
        u.setMin(0.00008609611957985743);
        u.setMax(0.9999918336976091);
        u.setMedian(0.5058984224979933);
        u.setQ1(0.2550470854737316);
        u.setQ3(0.7527976526370999);
        u.setMean(0.5028546290721421);
        u.initProperties();
        for (int i=0; i < resultEI99.length; i++) {
            resultEI99[i] = u;
        }
    }

    //prePurification
    public PrePurification getPrePurification() {
        return prePurification;
    }

    /**
     * Only this manager's reference changes.
     */
    public void setPrePurification(PrePurification prePur) {
        prePurification = prePur;
    }

    
     //background
    public Background getBackground() {
        return background;
    }

    /**
     * MainCalculation keeps the background it read at construction, so this does not change what
     * its lookups use.
     */
    public void setBackground(Background background) {
        this.background = background;
    }
}
