package zenvirix.model;

import zenvirix.model.calculation.PrePurification;
import zenvirix.model.calculation.ResultManager;
import zenvirix.model.db.Background;
import zenvirix.model.mc.McEngine;
import zenvirix.view.test.PlotManager;

import java.util.Observable;

/**
 * The MainEngine is the core module of the ZenviRix tool. It is responsible
 * for persistent data and business logic, e.g. Monte Carlo simulation.
 * In the context of the MVC pattern, it represents the "model".
 * 
 * A "view" can "observe and update" the model, therefore, it must observe
 * the MainEngine and also must be able to update the MainEngine. The user
 * can do this via a "controller" class, which has the
 * "interface" to the user.
 * 
 * So, the MainEngine is able to communicate with "views" and provides the
 * basis for the "controller".
 * 
 */
public class MainEngine extends Observable {

	/**
	 * The pre-purification module.
	 * @see PrePurification 
	 */
	private PrePurification prePurification;
	/**
	 * The class that manages the DBs
	 * @see Background 
	 */
	private Background background;
	/** 
	 * The manager of the results.
	 * @see ResultManager
	 */
	private ResultManager resultManager;
	/**
	 * The McEngine simulates the probability distributions of the
	 * input parameters
	 * @see McEngine 
	 */
	private McEngine mcEngine;
	/**
	 * The plotManager plots the result graphs
	 */
	private PlotManager plotManager;

	// keep an eye at the simulation
	/**
	 * The number of MC-simulation-runs, i.e. the number of times the model is
	 * computed.
	 * @todo Check if this member is really needed. It is controlled by GUI and
	 * if needed, it could be read from GUI.
	 */
	public int numberOfMCSimulationRuns = 0;

	/**
	 * The constructor.
	 * The simulation is initialized and is ready to start.
	 */
	public MainEngine() {
		// Background is created first because the pre-purification module and the result manager
		// both receive it. The McEngine gets this engine so it can call setSimulationComplete, and
		// the plot manager reads the McEngine.
		background = new Background();
		prePurification = new PrePurification(background);
		resultManager = new ResultManager(prePurification, background);
		mcEngine = new McEngine(resultManager, this);
		plotManager = new PlotManager(mcEngine);
	}

	/**
	 * Runs the complete Monte Carlo simulation (calculation) after
	 * the following steps:<br />
	 * <ol><li>The variable <i>numberOfMCSimulationRuns</i> must be set
	 * to determine how many calculations are made.</li>
	 * <li>The MC-Engine is triggered to run the simulation</li></ol>
	 * Ideally, this can be done by a controller.
	 * @see MainEngine
	 */
	public void runCompleteSimulation() {
		// set observable changed
		this.setModelChangedAndNotifyAll("startSimulation");
		// Observers hear "startSimulation" before the run starts. The run uses the count last set,
		// which is 0 if the slider was never moved.
		mcEngine.runCompleteSimulation(this.getNumberOfMCSimulationRuns());
		System.out
				.println("@MainEngine: "
						+ "Hier ist die Simulation noch nicht abgeschlossen (threads!)");
	}
	
	/**
	 * Only prints a message; a running simulation is not affected.
	 */
	public void stopSimulation() {
		System.out.println("@MainEngine: It is not possible to stop the simulation.");
	}
	
	/**
	 * setChanged is required because Observable.notifyObservers does nothing unless the changed
	 * flag is set. The flag is cleared again after notifying.
	 */
	public void setModelChangedAndNotifyAll(String arg) {
		System.out.println("Model changed, adjust GUI!");
		setChanged();
		notifyObservers(arg);
	}

	/**
	 * Callback method that must be invoked by McEngine
	 * When this method is called, a message is sent to the observers,
	 * that the modell has changed, here: that the simulation finished. 
	 * The subscribed observers will then react.
	 */
	public void setSimulationComplete() {
		System.out
				.println("@MainEngine: Hier ist die Simulation abgeschlossen.");
		// Graphs are plotted before observers are told "simulationComplete".
		plotManager.plotGraphs();
		// set observable changed
		this.setModelChangedAndNotifyAll("simulationComplete");
	}

	/**
	 * The method returns the number of desired complete sets of runs.
	 * To get the total number of runs, the number of simulation passes per
	 * post must be considered.
	 * @return the numberOfMCSimulationRuns
	 */
	public int getNumberOfMCSimulationRuns() {
		return this.numberOfMCSimulationRuns;
	}
	
	/**
	 * Returns the current step of the Monte Carlo simulation, ergo
	 * you can trace the simulation-progress. Actually, one run here means one
	 * complete set of simulations.
	 * @return the actual step of the simulation
	 */
	public int getStepOfMCSimulationRuns() {
		return mcEngine.getStepOfRun();
	}

	/**
	 * @param numberOfMCSimulationRuns_in the numberOfMCSimulationRuns to set
	 */
	public void setNumberOfMCSimulationRuns(int numberOfMCSimulationRuns_in) {
		// Every call notifies observers, so each slider value sends its own notification.
		this.numberOfMCSimulationRuns = numberOfMCSimulationRuns_in;
		// set observable changed
		this.setModelChangedAndNotifyAll("numberOfRunsAdjusted");
	}

}
