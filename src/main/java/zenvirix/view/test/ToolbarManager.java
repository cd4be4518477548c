/*
 * Builds a toolbar of five navigation buttons wrapped in a panel, created once in the constructor
 * and handed out through getToolbarPanel. Each button gets an action command, a tooltip, and
 * either an icon loaded from the classpath or, if the image is missing, a plain text label. No
 * listeners are attached here, so a caller must add them before the buttons do anything.
 */
package zenvirix.view.test;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class ToolbarManager {
	
    private JPanel toolbarPanel;
    protected String newline = "\n";
	/**
	 * Action commands given to the buttons; a listener added later can tell the buttons apart by
	 * these values.
	 */
	private final static String INPUT = "input";
	private final static String DEFAULT = "default";
	private final static String RESULT = "result";
	private final static String MONTECARLO = "montecarlo";
	private final static String PREFERENCES = "preferences";

	public ToolbarManager() {
		initToolbar();
	}
	
    public JPanel getToolbarPanel() {
        return toolbarPanel;
    }

    private void initToolbar() {
    	toolbarPanel = new JPanel();        
        // The title is shown when the toolbar is dragged out into its own window, which JToolBar
        // allows by default.
        JToolBar toolBar = new JToolBar("Still draggable");
        addButtons(toolBar);
        // JPanel's default FlowLayout ignores the constraint argument, so the toolbar is simply
        // placed as the panel's only component.
        toolbarPanel.add(toolBar,BorderLayout.PAGE_START);
    }
    
	/**
	 * The order of the add calls is the on-screen order: Input, MonteCarlo, Result, Preferences,
	 * Default.
	 */
	protected void addButtons(JToolBar toolBar) {
        JButton button = null;
        
        //first button
        button = makeNavigationButton("refresh.jpg", INPUT,
                                      "Edit Input Data",
                                      "Input");
        toolBar.add(button);
        
        //second button
        button = makeNavigationButton("montecarlo_icon.gif", MONTECARLO,
                                      "Run Monte Carlo Simulation",
                                      "MonteCarlo");
        toolBar.add(button);

        //third button
        button = makeNavigationButton("target.gif", RESULT,
                                      "Show Result",
                                      "Result");
        toolBar.add(button);
        
        //fourth button
        button = makeNavigationButton("preferences.png", PREFERENCES,
                "Edit Preferences",
                "Preferences");
        toolBar.add(button);
        
        //fifth button
        button = makeNavigationButton("bug.png", DEFAULT,
                                      "Edit Default Data",
                                      "Default");
        toolBar.add(button);
    }
    
    protected JButton makeNavigationButton(String imageName,
							                String actionCommand,
							                String toolTipText,
							                String altText) {
		//Look for the image.
		String imgLocation = "/toolbarButtonGraphics/" + imageName;
		// A leading slash makes getResource resolve from the classpath root rather than this
		// class's package, and it returns null when the file is absent.
		URL imageURL = ToolbarManager.class.getResource(imgLocation);

		//Create and initialize the button.
		JButton button = new JButton();
		button.setActionCommand(actionCommand);
		button.setToolTipText(toolTipText);
		// A missing image is not fatal: the button falls back to the alt text as its label, and
		// the looked-up path is reported on standard error.
		if (imageURL != null) { //image found
			button.setIcon(new ImageIcon(imageURL, altText));
		} else { //no image found
			button.setText(altText);
			System.err.println("Resource not found: "
                               + imgLocation);
		   }
		return button;
    }

}
