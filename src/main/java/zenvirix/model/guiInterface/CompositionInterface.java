/*
 * Holds fixed default constants for a four-component solvent mix: each component's name from
 * ConstantsManager.SOLVENTS, whether it is selected as input, and its raw mass. It also holds an
 * impurity kind and mass, and two treatment options. The array lookups run once, when the
 * interface is first initialized.
 */
package zenvirix.model.guiInterface;

import zenvirix.view.ConstantsManager;

public interface CompositionInterface {

   final String solventComponent01Name = ConstantsManager.SOLVENTS[36];
   final String solventComponent02Name = ConstantsManager.SOLVENTS[34];
   final String solventComponent03Name = ConstantsManager.SOLVENTS[45];
   final String solventComponent04Name = ConstantsManager.SOLVENTS[18];
   final boolean comp1IsSelectedAsInput = true;
   final boolean comp2IsSelectedAsInput = true;
   final boolean comp3IsSelectedAsInput = true;
   final boolean comp4IsSelectedAsInput = false;
   /**
    * The four raw masses total 2 + 13 + 3 + 5 = 23, and only component 4 has its input flag set to
    * false.
    */
   final double solventComponent01MassNotNormalized = 2;
   final double solventComponent02MassNotNormalized = 13;
   final double solventComponent03MassNotNormalized = 3;
   final double solventComponent04MassNotNormalized = 5;
   final int kindOfImpurity = ConstantsManager.KINDOFIMPURITY_NOTAVAILABLE;
   final double impurityMass = 0.3;
   final boolean impurityDetailsIsSelected = false;

   final String solventTreatmentOne = ConstantsManager.SOLVENTREATMENTOPTIONS[0];
   final String solventTreatmentTwo = ConstantsManager.SOLVENTREATMENTOPTIONS[1];
}
