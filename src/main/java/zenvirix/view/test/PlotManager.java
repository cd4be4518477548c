/*
 * Holds a Monte Carlo engine reference, and its plotGraphs only prints a console message.
 */
package zenvirix.view.test;

import zenvirix.model.mc.McEngine;

public class PlotManager {

	private McEngine mcEngine;
	
	public PlotManager(McEngine mcEng_in) {
		mcEngine = mcEng_in;	
	}

	public void plotGraphs() {
		System.out.println("@PlotManager: Plotting Graphs ...");
	}
	
}
