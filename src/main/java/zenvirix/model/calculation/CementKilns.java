/*
 * Declares an empty public class with no fields or methods, so only the implicit default
 * constructor exists.
 */
package zenvirix.model.calculation;

public class CementKilns {
	
}
