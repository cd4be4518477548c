package zenvirix.model.calculation;

import zenvirix.model.mc.McEngine;

import java.util.ArrayList;

/**
 * Pre-distillation category. Every calculate method builds a new empty list on each call, so
 * callers receive no values from this category for any step or column.
 */
public class CalculationCategory01_Predistillation implements CalculationCategory {

	/**
	 * Never assigned in this class, so it stays null.
	 */
	private ResultManager resultManager;
	
	
	
	/**
	 * Takes no arguments and sets no state.
	 */
	public CalculationCategory01_Predistillation() {
		
	}

	
    /**
     * Calculates the global warming potential (GWP in g GWP / kg product)
     * 
     * @param actualMCEngine is the McEngine that has the actual probability distr.
     * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
     * @return an ArrayList with the results of the respective category.
     */
    public ArrayList calculateGWP(McEngine actualMCEngine, int actualStep, int actualColumn) {
		// instantiate the ArrayList to hand over
		ArrayList GWPList_01_Predistillation = new ArrayList();
		
		// A fresh list is returned on each call; nothing is shared between steps or columns.
		return GWPList_01_Predistillation;
    }
    
	
	/**
	 * Calculates the CO<sub>2</sub> equivalent emission
	 * 
	 * @param actualMCEngine is the McEngine that has the actual probability distr.
	 * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
	 * @return an ArrayList with the results of the respective category.
	 */
    public ArrayList calculateCO2(McEngine actualMCEngine, int actualStep, int actualColumn) {
		// instantiate the ArrayList to hand over
		ArrayList CO2List_01_Predistillation = new ArrayList();
		
		// Empty on return, like every other category list here.
		return CO2List_01_Predistillation;
    }

    
	/**
	 * Calculates the cumulative energy demand (CED in MJ-eq / kg product)
	 * 
	 * @param actualMCEngine is the McEngine that has the actual probability distr.
	 * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
	 * @return an ArrayList with the results of the respective category.
	 */
    public ArrayList calculateCED(McEngine actualMCEngine, int actualStep, int actualColumn) {
		// instantiate the ArrayList to hand over
		ArrayList CEDList_01_Predistillation = new ArrayList();
		
		// Empty on return; callers may modify the list freely.
		return CEDList_01_Predistillation;
    }

    
	/**
	 * Calculates the eco-scarcity factors (UBP in UBP / kg product)
	 * 
	 * @param actualMCEngine is the McEngine that has the actual probability distr.
	 * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
	 * @return an ArrayList with the results of the respective category.
	 */
    public ArrayList calculateUBP(McEngine actualMCEngine, int actualStep, int actualColumn) {
		// instantiate the ArrayList to hand over
		ArrayList UBPList_01_Predistillation = new ArrayList();
		
		// A new empty list per call.
		return UBPList_01_Predistillation;
    }

    
	/**
	 * Calculates the impact and damage categories of EI99
	 * 
	 * @param actualMCEngine is the McEngine that has the actual probability distr.
	 * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
	 * @return an ArrayList with the results of the respective category.
	 */
    public ArrayList calculateEI99(McEngine actualMCEngine, int actualStep, int actualColumn) {
		// instantiate the ArrayList to hand over
		ArrayList EI99List_01_Predistillation = new ArrayList();
		
		// A new empty list per call, independent of the engine and step passed in.
		return EI99List_01_Predistillation;
    }
    

}
