package zenvirix.view;

import java.awt.Dimension;

import javax.swing.JPanel;

public class MonteCarloPanel extends JPanel {

	/** The referenced GUI */
	private ZenvirixGUI gui = null;
	
	/**
	 * The constructor for the MonteCarloPanel
	 * @param gui_in GUI, which shall be referenced by this instance
	 */
	public MonteCarloPanel(ZenvirixGUI gui_in){
		this.gui 	 = gui_in;
		
		initialize();
	}

	/**
	 * Initializes the MonteCarloPanel
	 */
	private void initialize() {
		
		gui.getFrameSize();
		
		// setSize only sets the current bounds. A parent layout manager may replace them, and the
		// preferred size is unchanged.
		this.setSize(new Dimension(ZenvirixGUI.windowWidth, ZenvirixGUI.windowHeight));
		
	}
}
