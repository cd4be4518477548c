/*
 * Holds five impurity entries, each with a selection flag and a mass; every flag is false and
 * every mass is 0.0, all as compile-time constants.
 */
package zenvirix.model.guiInterface;

public interface ImpurityDetailsInterface {
   final boolean impurityDetailsFEisSelected = false;
   final boolean impurityDetailsCOisSelected = false;
   final boolean impurityDetailsNIisSelected = false;
   final boolean impurityDetailsCUisSelected = false;
   final boolean impurityDetailsZNisSelected = false;
   final double impurityDetailsFEmass = 0.0;
   final double impurityDetailsCOmass = 0.0;
   final double impurityDetailsNImass = 0.0;
   final double impurityDetailsCUmass = 0.0;
   final double impurityDetailsZNmass = 0.0;
}
