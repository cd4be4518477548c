package zenvirix.control;

import zenvirix.model.MainEngine;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The TestListener-class is responsable for the communication between the GUI (View)
 * and the MainEngine (Model).
 * The method actionPerformed is called each time the user initiates an action (click).
 * 
 */
public class TestListener implements ActionListener, ChangeListener {
	
	/**
	 * The engine to be controlled, passed at creation time.
	 */
	private MainEngine mainEngine;

	/**
	 * The constructor.
	 * The target engine must be passed at creation time.
	 * 
	 * @param mainEng_in is the engine to be controlled
	 */
	public TestListener(MainEngine mainEng_in) {
		this.mainEngine = mainEng_in;
	}

	/**
	 * Method called when some action is taken with GUI.
	 * The TestListener listens to the view and takes care.
	 */
	public void actionPerformed(ActionEvent actionEvent) {

		// Commands must match the strings the view assigns to its buttons; any other command is
		// only reported on standard error.
		if (actionEvent.getActionCommand().equals("start")) {
			this.mainEngine.runCompleteSimulation();
		}

		else if (actionEvent.getActionCommand().equals("stop")) {
			this.mainEngine.stopSimulation();
		}

		else
			System.err.println("@TestListener: Action not recognized.\n"
					+ actionEvent.toString());
	}

	/**
	 * Method called when the counter slider in GUI is used.
	 * Sets the number of MC-runs in MainEngine.
	 */
	public void stateChanged(ChangeEvent changeEvent) {
		// Assumes the event source is a JSlider; any other source raises ClassCastException.
		JSlider slider = (JSlider) changeEvent.getSource();
		// Runs for every slider change, including intermediate values while dragging, and each one
		// notifies the engine's observers.
		this.mainEngine.setNumberOfMCSimulationRuns(slider.getValue());
	}
}
