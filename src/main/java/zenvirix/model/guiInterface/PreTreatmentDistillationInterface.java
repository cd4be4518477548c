/*
 * Holds fixed constants for pre-treatment before distillation: a kind label, a generic variant
 * with steam, electricity, two material inputs, an output split and a residue-treatment option,
 * and a simple variant whose details flag is true and whose six amounts are 0.0.
 */
package zenvirix.model.guiInterface;

import zenvirix.view.ConstantsManager;

public interface PreTreatmentDistillationInterface {
   /**
    * Being a string literal, this is a compile-time constant inlined into readers, unlike the
    * array-derived names below.
    */
   final String kindOfPreTreatmentForDistillation = "UserDefinedPreTreatmentForDestillation";
   
   // Generic Pre Treatment (Inputs)
   final double genericPreTreatInputSteamValue = 0.0;
   final double genericPreTreatInputElectricityValue = 0.0;
   final String genericPreTreatInputMaterial1Name = ConstantsManager.ANCILLARIES[3];
   final String genericPreTreatInputMaterial2Name = ConstantsManager.ANCILLARIES[0];
   /**
    * Material 1 is set to 3 and material 2 to 0.
    */
   final double genericPreTreatInputMaterial1Value = 3;
   final double genericPreTreatInputMaterial2Value = 0;
   // Generic Pre Treatment (Outputs)
   final double genericPreTreatOutputComp1Value = 0.2;
   /**
    * Together with comp 1's 0.2 above, the five output values add up to 0.2 + 0.6 + 0.1 + 0.0 +
    * 0.1 = 1.0.
    */
   final double genericPreTreatOutputComp2Value = 0.6;
   final double genericPreTreatOutputComp3Value = 0.1;
   final double genericPreTreatOutputComp4Value = 0.0;
   final double genericPreTreatOutputImpurityValue = 0.1;
   // Residue treatment for pre treatment.
   final String genericPreTreatOutputResTreatTechnology = ConstantsManager.RESIDUETREATMENT_PRETREAT[ 0 ];

   // Simple Pre Treatment
   final boolean simplePreTreatDetailsSelected = true;
   final double simplePreTreatWaterValue = 0.0;
   final double simplePreTreatSteamValue = 0.0;
   final double simplePreTreatElectricityValue = 0.0;
   final double simplePreTreatNitrogenValue = 0.0;
   final double simplePreTreatCoolingWaterValue = 0.0;
   final double simplePreTreatOutletAirValue = 0.0;
   
   
}
