package zenvirix.model.calculation;

import zenvirix.model.mc.McEngine;

import java.util.ArrayList;

/**
 * Ancillaries category. It holds no state, and every calculate method returns a new empty list on
 * each call, whatever the engine, step or column.
 */
public class CalculationCategory02_Ancillaries implements CalculationCategory {



    /**
     * Calculates the global warming potential (GWP in g GWP / kg product)
     * 
     * @param actualMCEngine is the McEngine that has the actual probability distr.
     * @param actualStep is the actual step of the MC-simulation (stored in the ArrayList)
     * @return an ArrayList with the results of the respective category.
     */
    public ArrayList calculateGWP(McEngine actualMCEngine, int actualStep, int actualColumn) {
		// instantiate the ArrayList to hand over
		ArrayList GWPList_02_Ancillaries = new ArrayList();
		
		// A fresh list per call; nothing is shared between steps or columns.
		return GWPList_02_Ancillaries;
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
		ArrayList CO2List_02_Ancillaries = new ArrayList();
		
		// Empty on return, like every other list in this category.
		return CO2List_02_Ancillaries;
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
		ArrayList CEDList_02_Ancillaries = new ArrayList();
		
		// Empty on return; callers may modify the list freely.
		return CEDList_02_Ancillaries;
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
		ArrayList UBPList_02_Ancillaries = new ArrayList();
		
		// A new empty list per call.
		return UBPList_02_Ancillaries;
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
		ArrayList EI99List_02_Ancillaries = new ArrayList();
		
		// A new empty list per call, independent of the arguments.
		return EI99List_02_Ancillaries;
    }

}
