/*
 * Empty placeholder class in the test view package, with no members.
 */
package zenvirix.view.test;

public class InputGUI {
		
//	!!!STUB!!!
}
