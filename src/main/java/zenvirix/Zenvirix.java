package zenvirix;

import zenvirix.model.MainEngine;
import zenvirix.view.test.MonteCarloGUI;

/**
 * Zenvirix is the main class of the tool. It initializes the framework
 * Model-View-Control and loads all components.
 * @see MainEngine
 * @see MonteCarloGUI
 * 
 */
public class Zenvirix {

    /**
     * The main method of the Zenvirix-class. It creates (instantiates)
     * the model (MainEngine) and the view (MonteCarloGUI), whereas the latter one
     * can plot the result of the simulation.
     * 
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // The engine is built before the view, which receives it to observe and control.
        MainEngine mainEngine = new MainEngine();
        // The view is not stored here, so main returns right after creating it.
        new MonteCarloGUI(mainEngine);
    }
}
