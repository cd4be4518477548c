/*
 * Holds the constants for a second distillation step, using the same field names and the same
 * values as DistillationStep1Interface. These cover the recovered solvent, ancillaries, residue
 * treatment, energy, outlet air, nitrogen and transport. Option strings come from ConstantsManager
 * arrays by index and are resolved when this interface is initialized. Because the names are
 * shared, a class implementing both step interfaces cannot use these fields by simple name, since
 * Java treats the references as ambiguous.
 */
package zenvirix.model.guiInterface;

import zenvirix.view.ConstantsManager;

public interface DistillationStep2Interface {

   // Distillation over Interface constants
   // Recovered Solvent
   final String revoveredSolventName = ConstantsManager.SOLVENTS[17];
   /**
    * A recovered mass of 4.0 at a purity of 90.0 on the 0 to 100 scale, identical to step 1.
    */
   final double revoveredSolventMassValue = 4.0;
   final double revoveredSolventPurityValue = 90.0; // 0- 100%
   final String distillationTechnology = ConstantsManager.DISTILLATIONTECHNOLOGIES[1];
   /**
    * The secondary-component values add up to 0.3 + 0.0 + 0.1 + 0.1 = 0.5.
    */
   final double recSolvSecondaryComponent1Value = 0.3; 
   final double recSolvSecondaryComponent2Value = 0.0; 
   final double recSolvSecondaryComponent3Value = 0.1; 
   final double recSolvSecondaryComponent4Value = 0.1;
   final boolean revoveredSolventDetailedInfoAvailable = true;

   // Ancillaries for this step
   final String ancillariesChoice = ConstantsManager.ANCILLARIES_CHOICE[0];
   
   /**
    * ANCILLARIES indices 2, 7 and 0 must exist, or the first use of this interface fails during
    * initialization.
    */
   final String ancillaryProduct1Name = ConstantsManager.ANCILLARIES[2];
   final double ancillaryProduct1Value = 2.0;
   final String ancillaryProduct2Name = ConstantsManager.ANCILLARIES[7];
   final double ancillaryProduct2Value = 1.0;
   final String ancillaryProduct3Name = ConstantsManager.ANCILLARIES[0];
   final double ancillaryProduct3Value = 1.0;

   // Residue treatment
   // Residue treatment-> manages residue composition
   final String residueTreatmentTechnology = ConstantsManager.RESIDUETREATMENT[0];
   /**
    * Every one of the 24 shares here is 0.0, for each component, the impurity and the ancillaries.
    */
   final double resTreatComp1ALV = 0.0;
   final double resTreatComp1CementKiln = 0.0;
   final double resTreatComp1ARA = 0.0;
   final double resTreatComp1Distillation = 0.0;
   final double resTreatComp2ALV = 0.0;
   final double resTreatComp2CementKiln = 0.0;
   final double resTreatComp2ARA = 0.0;
   final double resTreatComp2Distillation = 0.0;
   final double resTreatComp3ALV = 0.0;
   final double resTreatComp3CementKiln = 0.0;
   final double resTreatComp3ARA = 0.0;
   final double resTreatComp3Distillation = 0.0;
   final double resTreatComp4ALV = 0.0;
   final double resTreatComp4CementKiln = 0.0;
   final double resTreatComp4ARA = 0.0;
   final double resTreatComp4Distillation = 0.0;
   final double resTreatImpurityALV = 0.0;
   final double resTreatImpurityCementKiln = 0.0;
   final double resTreatImpurityARA = 0.0;
   final double resTreatImpurityDistillation = 0.0;
   final double resTreatAncillariesALV = 0.0;
   final double resTreatAncillariesCementKiln = 0.0;
   final double resTreatAncillariesARA = 0.0;
   final double resTreatAncillariesDistillation = 0.0;
   

   // Energy
   final String energySteamAmount = ConstantsManager.STEAMAMOUNT[0];
   /**
    * The reflux ratio, the measured steam value and the later electricity, nitrogen and distance
    * values are all 0, the same as in step 1.
    */
   final double energySteamAmountRefluxRatio = 0; // selected reflux ratio
   final double energySteamAmountMeasuredValue = 0;
   final String energySteamProduction = ConstantsManager.STEAMPRODUCTION[0];
   final String energyElectricityAmountDetail = ConstantsManager.ELECTRICITYAMOUNT[0];
   final double energyElectricityAmountValue = 0;
   final String energyElectricityProduction = ConstantsManager.ELECTRICITYPRODUCTION[0];

   // Outlet air treatment
   final String outletAirTreatment = ConstantsManager.OUTLETAIRTREATMENT[0];
   
            
   // Nitrogen
   final String nitrogenDetail = ConstantsManager.NITROGENAMOUNT[0];
   final double nitrogenAmount = 0;

   // Transportation
   final String wsTransport = ConstantsManager.WSTRANSPORTATION[1];
   final double wsTransportDistanceValue = 0;
   
}
