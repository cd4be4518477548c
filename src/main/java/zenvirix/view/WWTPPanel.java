/*
 * Swing panel that stores the main window object and, during construction, sizes itself from that
 * window's static width and height.
 */
package zenvirix.view;

import java.awt.Dimension;

import javax.swing.JPanel;

public class WWTPPanel extends JPanel {

	private ZenvirixGUI gui;
	
	public WWTPPanel(ZenvirixGUI gui_in) {
		super();
		gui = gui_in;
		initialize();
	}
	
	private void initialize() {
		gui.getFrameSize();
		setSize( new Dimension(ZenvirixGUI.windowWidth, ZenvirixGUI.windowHeight) );
	}
}
