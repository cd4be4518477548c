/*
 * Declares an empty calculation class with no fields or methods.
 */
package zenvirix.model.calculation;

public class WWTP {
}
