package zenvirix.control;

import zenvirix.model.MainEngine;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The EcoListener-class is responsable for the communication between
 * the view and the model (MVC) - listening to user-interaction.
 * The method actionPerformed is called each time the user initiates an action.
 * 
 */
public class EcoListener implements ActionListener {

	/**
	 * The engine to be controlled, passed at creation time.
	 */
	private MainEngine mainEngine;

	/**
	 * @param mainEng_in is the engine to be controlled
	 */
	public EcoListener(MainEngine mainEng_in) {
		// The engine is stored once and never replaced, since the field has no setter.
		mainEngine = mainEng_in;
	}

	/**
	 * Is called when some action is taken with GUI.
	 * Currently no action is handled.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
	}

}
