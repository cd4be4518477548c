/*
 * Holds fixed constants for pre-treatment before incineration: a kind label, steam and electricity
 * details with zero amounts, two material inputs, an output split and a residue-treatment option.
 * The option strings are read by index from ConstantsManager arrays when the interface
 * initializes.
 */
package zenvirix.model.guiInterface;

import zenvirix.view.ConstantsManager;

public interface PreTreatmentIncinerationInterface {
   final String kindOfPreTreatmentForIncineration = "UserDefinedPreTreatmentForIncineration";
   
   // Generic Pre Treatment (Inputs)
   final String incinerationPreTreatSteamDetail = ConstantsManager.STEAMPRODUCTION[1]; //Default
   final double incinerationPreTreatInputSteamValue = 0.0;
   final String incinerationPreTreatElectricityDetail = ConstantsManager.ELECTRICITYPRODUCTION[0]; // Default
   final double incinerationPreTreatInputElectricityValue = 0.0;
   final String incinerationPreTreatInputMaterial1Name = ConstantsManager.ANCILLARIES[3];
   final String incinerationPreTreatInputMaterial2Name = ConstantsManager.ANCILLARIES[0];
   /**
    * Both material amounts are 0 here, while the distillation pre-treatment sets material 1 to 3.
    */
   final double incinerationPreTreatInputMaterial1Value = 0;
   final double incinerationPreTreatInputMaterial2Value = 0;
   // Generic Pre Treatment (Outputs)
   final double incinerationPreTreatOutputComp1Value = 0.2;
   /**
    * The outputs repeat the distillation pre-treatment split, 0.2 + 0.6 + 0.1 + 0.0 + 0.1 = 1.0.
    */
   final double incinerationPreTreatOutputComp2Value = 0.6;
   final double incinerationPreTreatOutputComp3Value = 0.1;
   final double incinerationPreTreatOutputComp4Value = 0.0;
   final double incinerationPreTreatOutputImpurityValue = 0.1;
   // Residue treatment for pre treatment.
   final String incinerationPreTreatOutputResTreatTechnology = ConstantsManager.RESIDUETREATMENT_PRETREAT[ 0 ];
}
