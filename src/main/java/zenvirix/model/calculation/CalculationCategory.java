package zenvirix.model.calculation;

import zenvirix.model.mc.McEngine;

import java.util.ArrayList;

/**
 * Implemented once per process category. Every method receives the McEngine holding the
 * distributions, the Monte Carlo step and a column index, and returns that category's results for
 * the step as an ArrayList. Callers depend on all five categories being provided by each
 * implementation.
 */
public interface CalculationCategory {
	
    /**
     * Calculates the global warming potential (GWP in g GWP / kg product)
     * 
     * @param actualMCEngine is the McEngine that has the actual probability distr.
     * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
     * @return the calculated attribute GWP for this step 
     */
    public ArrayList calculateGWP(McEngine actualMCEngine, int actualStep, int actualColumn);
    
	
	/**
	 * Calculates the CO<sub>2</sub> equivalent emission
	 * 
	 * @param actualMCEngine is the McEngine that has the actual probability distr.
	 * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
	 * @return the calculated attribute CO2 for this step 
	 */
    public ArrayList calculateCO2(McEngine actualMCEngine, int actualStep, int actualColumn);

    
	/**
	 * Calculates the cumulative energy demand (CED in MJ-eq / kg product)
	 * 
	 * @param actualMCEngine is the McEngine that has the actual probability distr.
	 * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
	 * @return the calculated attribute CED for this step 
	 */
    public ArrayList calculateCED(McEngine actualMCEngine, int actualStep, int actualColumn);

    
	/**
	 * Calculates the eco-scarcity factors (UBP in UBP / kg product)
	 * 
	 * @param actualMCEngine is the McEngine that has the actual probability distr.
	 * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
	 * @return the calculated attribute UBP for this step 
	 */
    public ArrayList calculateUBP(McEngine actualMCEngine, int actualStep, int actualColumn);

    
	/**
	 * Calculates the impact and damage categories of EI99
	 * 
	 * @param actualMCEngine is the McEngine that has the actual probability distr.
	 * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
	 * @return the calculated attribute EI99 for this step 
	 */
    public ArrayList calculateEI99(McEngine actualMCEngine, int actualStep, int actualColumn);
    

}
