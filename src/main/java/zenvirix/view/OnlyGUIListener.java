/*
 * Routes action commands from menus, buttons and radio buttons to the shared GUI: matching strings
 * switch which tabbed pane is shown or which pre-treatment panels are visible, while the other
 * commands only print a message to standard output. The command is compared against literals first
 * and then ConstantsManager constants; the first match wins and a command matching none is
 * ignored.
 */
package zenvirix.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class OnlyGUIListener implements ActionListener {

	/** The reference to the GUI */
	private ZenvirixGUI gui;
	
	/**
	 * The constructor for the OnlyGUIListener
	 * 
	 * @param gui_in The Zenvirix GUI
	 */
	public OnlyGUIListener(ZenvirixGUI gui_in) {
		// Stored so every branch acts on the same GUI instance that owns the tabbed panes and
		// pre-treatment panels.
		this.gui = gui_in;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		
		//////////////////////////////////////////////////////////////////////////
		// General commands
		//////////////////////////////////////////////////////////////////////////
		if(event.getActionCommand().equals("Configuration")){
			// Switches the visible view to the configuration tabs; the Preferences and Results
			// branches do the same for their own panes.
			gui.setComponentVisible(gui.getConfigurationTabbedPane());
		} else if (event.getActionCommand().equals("Preferences")){
			gui.setComponentVisible(gui.getPreferencesTabbedPane());
		} else if (event.getActionCommand().equals("Results")){
			gui.setComponentVisible(gui.getResultsTabbedPane());
		} else if (event.getActionCommand().equals("RunMC")){
			// These branches only print to standard output and change no GUI state.
			System.out.println("Run Monte Carlo Simulation");
		} else if (event.getActionCommand().equals("SaveInputConfiguration")){
			System.out.println("Save Input Configuration");
		} else if (event.getActionCommand().equals("LoadInputConfiguration")){
			System.out.println("Load Input Configuration");
		} else if (event.getActionCommand().equals("Help")){
			System.out.println("Help");
		} else if (event.getActionCommand().equals("About")){
			System.out.println("About");
	    
	    //////////////////////////////////////////////////////////////////////////
	    // Radio Button user selection pre-treatment for destillation
	    //////////////////////////////////////////////////////////////////////////	
		} else if (event.getActionCommand().equals(ConstantsManager.NOPRETREATMENT_DISTILLATION)){
			// The first flag is true only for the user-defined choice and the second only for the
			// simple choice, so at most one kind is shown and "none" hides both.
			gui.setPreTreatDistillationVisible(false,false);
		} else if (event.getActionCommand().equals(ConstantsManager.USERDEFINEDPRETREATMENT_DISTILLATION)){
			gui.setPreTreatDistillationVisible(true,false);
		} else if (event.getActionCommand().equals(ConstantsManager.SIMPLEPRETREATMENT_DISTILLATION)){
			gui.setPreTreatDistillationVisible(false,true);
	    
		//////////////////////////////////////////////////////////////////////////
	    // Radio Button user selection pre-treatment for incineration
	    //////////////////////////////////////////////////////////////////////////	
		} else if (event.getActionCommand().equals(ConstantsManager.NOPRETREATMENT_INCINERATION)){
			// A single flag covers incineration: true only for the user-defined choice, false for
			// "none".
			gui.setPreTreatIncinerationVisible(false);
		} else if (event.getActionCommand().equals(ConstantsManager.USERDEFINEDPRETREATMENT_INCINERATION)){
			gui.setPreTreatIncinerationVisible(true);
		} 
		

	}

}
