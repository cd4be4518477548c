package zenvirix.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Stacks three sections top to bottom: pre-treatment, incineration technology and incineration
 * transport. Each section is built only once.
 */
public class IncinerationPanel extends JPanel {

	/** The reference to the GUI */
	private ZenvirixGUI gui;
	
	/** The panel containing user defined pre treatment for waste solvent incineration and all underlying panels */
	private PreTreatmentIncinerationPanel preTreatmentIncinerationPanel;
	
	/** The panel to define the incineration technology */
	private JPanel incinerationTechnologyPanel = null;

	/** The panel to define the incineration waste solvent transport */
	private JPanel incinerationTransportPanel  = null;
	
	/** The components of the incineration transport panel */
	private JLabel wsIncinerationTransportationNameLabel;
	private JComboBox wsIncinerationTransportComboBox;
	
	private JLabel wsIncinerationTransportDistanceLabel;
	private JTextField wsIncinerationTransportDistanceValueTextField;
	private JLabel wsIncinerationTransportDistanceMassLabel;
	
	/** The components of the incineration technology panel */
	private JLabel incinerationTechnologyNameLabel;
	private JComboBox incinerationTechnologyComboBox;
	
	private JComboBox incinerationTechnologyEfficiencyDetailComboBox;
	private JTextField incinerationTechnologyEfficiencyDetailValueTextField;
	private JLabel incinerationTechnologyEfficiencyDetailMassLabel;

	private JLabel incinerationTechnologyAlternativeSteamProductionLabel;
	private JComboBox incinerationTechnologySteamDetailComboBox;
	private JLabel incinerationTechnologySteamDetailMassLabel;
	
	/**
	 * The constructor for the IncinerationPanel
	 * @param gui_in GUI, which shall be referenced by this instance
	 */
	public IncinerationPanel(ZenvirixGUI gui_in){
		// Must be assigned before initialize(), which dereferences gui and passes it on to
		// PreTreatmentIncinerationPanel.
		this.gui 	 = gui_in;
		
		initialize();
	}

	/**
	 * Initializes the IncinerationPanel
	 */
	private void initialize() {
		gui.getFrameSize();
		
		// Set the properties of the incineration panel
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		// Set pre-treatment panel
		this.add(getPreTreatmentIncinerationPanel(), null);
		
		// Set the incineration technology panel
		this.add(getIncinerationTechnologyPanel(), null);

		// Set the incineration transport panel
		this.add(getIncinerationTransportPanel(), null);
		
		// Added last so the glue takes any spare height below the three sections, keeping them
		// packed at the top instead of stretched.
		this.add(Box.createVerticalGlue());
		
	}
	
	/**
	 * Gets the panel containing user defined pre-treatment for waste solvent incineration and all underlying panels 
	 * 
	 * @return The pre-treatment panel
	 */
	private PreTreatmentIncinerationPanel getPreTreatmentIncinerationPanel() {
		// Built lazily and then cached, so initialize() and setPreTreatIncinVisible() act on the
		// same instance.
		if(preTreatmentIncinerationPanel == null) {
			preTreatmentIncinerationPanel = new PreTreatmentIncinerationPanel(gui);
		}
		return preTreatmentIncinerationPanel;
	}

	/**
	 * Set the visibility of the pre-treatment for incineration to userDefinedVisible
	 * 
	 * @param userDefinedVisible The visibility of the pre-treatment for incineration (True/False)
	 */
	public void setPreTreatIncinVisible(boolean userDefinedVisible) {
		// Only toggles the inner panel; the technology and transport sections stay visible either
		// way.
		getPreTreatmentIncinerationPanel().setPreTreatIncinVisible(userDefinedVisible);
	}
	
	/**
	 * Gets the incineration technology panel
	 * 
	 * @return The incineration technology panel
	 */
	private JPanel getIncinerationTechnologyPanel() {
	
		// Built once. Later calls return the same panel without adding its components again.
		if(incinerationTechnologyPanel == null){
		
			incinerationTechnologyPanel = new JPanel();
			
			incinerationTechnologyPanel.setBorder(BorderFactory.createTitledBorder(
											      BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), 
											      "Incineration Technology", TitledBorder.DEFAULT_JUSTIFICATION, 
											      TitledBorder.DEFAULT_POSITION, null, null) );
		
			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c  = new GridBagConstraints();
			
			incinerationTechnologyPanel.setLayout(gridbag);
			c.fill = GridBagConstraints.HORIZONTAL;
			// Insets are never reset, so every cell in this panel gets a 2 px margin on all sides.
			c.insets = new Insets(2, 2, 2, 2);
			
			int compHeight=20;
			int column1Width = 100;
			int column2Width = 120;
			int column3Width= 100;
			int column4Width= 25;
			int column5Width= 15;

			/* Row 1 */
			c.fill = GridBagConstraints.HORIZONTAL;
			/* Name */
			incinerationTechnologyNameLabel = new JLabel("Incineration Technology");
			incinerationTechnologyNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
			addGridBagComponent(incinerationTechnologyPanel, incinerationTechnologyNameLabel, 0, 0, 1, 1, 1, 1, gridbag, c);
			/* Technology*/
			incinerationTechnologyComboBox = new JComboBox<String>(ConstantsManager.INCINERATIONTECHNOLOGY);
			incinerationTechnologyComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
			// Index 0 requires INCINERATIONTECHNOLOGY to be non-empty; otherwise setSelectedIndex
			// throws IllegalArgumentException. The same applies to the efficiency and steam lists
			// below.
			incinerationTechnologyComboBox.setSelectedIndex(0);
			addGridBagComponent(incinerationTechnologyPanel, incinerationTechnologyComboBox, 1, 0, 1, 1, 1, 1, gridbag, c);
			/* Efficiency */
			incinerationTechnologyEfficiencyDetailComboBox = new JComboBox<String>(ConstantsManager.INCINERATIONEFFICIENCYDETAIL);
			incinerationTechnologyEfficiencyDetailComboBox.setPreferredSize(new Dimension(column3Width, compHeight));
			incinerationTechnologyEfficiencyDetailComboBox.setSelectedIndex(0);
			addGridBagComponent(incinerationTechnologyPanel, incinerationTechnologyEfficiencyDetailComboBox, 2, 0, 1, 1, 1, 1, gridbag, c);
			/* Value */
			incinerationTechnologyEfficiencyDetailValueTextField = new JTextField("80");
			incinerationTechnologyEfficiencyDetailValueTextField.setPreferredSize(new Dimension(column4Width, compHeight));
			addGridBagComponent(incinerationTechnologyPanel, incinerationTechnologyEfficiencyDetailValueTextField, 3, 0, 1, 1, 1, 1, gridbag, c);
			/* Unit */
			incinerationTechnologyEfficiencyDetailMassLabel = new JLabel("%");
			incinerationTechnologyEfficiencyDetailMassLabel.setPreferredSize(new Dimension(column5Width, compHeight));
			addGridBagComponent(incinerationTechnologyPanel, incinerationTechnologyEfficiencyDetailMassLabel, 4, 0, 1, 1, 1, 1, gridbag, c);
			

			/* Row 2 */
			c.fill = GridBagConstraints.HORIZONTAL;
			/* Name */
			incinerationTechnologyAlternativeSteamProductionLabel = new JLabel("Alternative Steam Production");
			incinerationTechnologyAlternativeSteamProductionLabel.setPreferredSize(new Dimension(column2Width, compHeight));
			// Row 2 starts at column 1, leaving column 0 empty, so this label lines up under the
			// technology combo box rather than under the row 1 name label.
			addGridBagComponent(incinerationTechnologyPanel, incinerationTechnologyAlternativeSteamProductionLabel, 1, 1, 1, 1, 1, 1, gridbag, c);
			
			/* Technology*/
			incinerationTechnologySteamDetailComboBox = new JComboBox<String>(ConstantsManager.ALTERNATIVESTEAMPRODUCTION);
			incinerationTechnologySteamDetailComboBox.setPreferredSize(new Dimension(column3Width, compHeight));
			incinerationTechnologySteamDetailComboBox.setSelectedIndex(0);
			addGridBagComponent(incinerationTechnologyPanel, incinerationTechnologySteamDetailComboBox, 2, 1, 1, 1, 1, 1, gridbag, c);

			/* Unit */
			incinerationTechnologySteamDetailMassLabel = new JLabel("average");
			incinerationTechnologySteamDetailMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
			addGridBagComponent(incinerationTechnologyPanel, incinerationTechnologySteamDetailMassLabel, 3, 1, 1, 1, 1, 1, gridbag, c);
			
		}
		
		return incinerationTechnologyPanel;
		
	}
	
	/**
	 * Gets the transport incineration panel
	 * 
	 * @return The panel to define the incineration transport
	 */
	private JPanel getIncinerationTransportPanel() {
	
		// Built once, like the technology panel; repeated calls return the cached instance.
		if(incinerationTransportPanel == null){
		
			incinerationTransportPanel = new JPanel();
			
			incinerationTransportPanel.setBorder(BorderFactory.createTitledBorder(
											     BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), 
											     "Incineration Transport", TitledBorder.DEFAULT_JUSTIFICATION, 
											     TitledBorder.DEFAULT_POSITION, null, null) );
		
			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c  = new GridBagConstraints();
			
			incinerationTransportPanel.setLayout(gridbag);
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(2, 2, 2, 2);
			
			int compHeight=20;
			int column1Width = 100;
			int column2Width = 120;
			int column3Width= 40;
			int column4Width= 25;
			int column5Width= 15;

			/* Row 1 */
			c.fill = GridBagConstraints.HORIZONTAL;
			/* Name */
			wsIncinerationTransportationNameLabel = new JLabel("Transport");
			wsIncinerationTransportationNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
			// All components sit in row 2. Rows 0 and 1 hold nothing and take no height, so the
			// panel shows as a single row.
			addGridBagComponent(incinerationTransportPanel, wsIncinerationTransportationNameLabel, 0, 2, 1, 1, 1, 1, gridbag, c);
			/* Transport type */
			wsIncinerationTransportComboBox = new JComboBox<String>(ConstantsManager.WSTRANSPORTATION);
			wsIncinerationTransportComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
			// Index 1 requires WSTRANSPORTATION to have at least two entries; otherwise
			// setSelectedIndex throws IllegalArgumentException.
			wsIncinerationTransportComboBox.setSelectedIndex(1);
			addGridBagComponent(incinerationTransportPanel, wsIncinerationTransportComboBox, 1, 2, 1, 1, 1, 1, gridbag, c);
			/* Distance */
			wsIncinerationTransportDistanceLabel = new JLabel("Distance");
			wsIncinerationTransportDistanceLabel.setPreferredSize(new Dimension(column3Width, compHeight));
			addGridBagComponent(incinerationTransportPanel, wsIncinerationTransportDistanceLabel, 2, 2, 1, 1, 1, 1, gridbag, c);
			/* Value */
			wsIncinerationTransportDistanceValueTextField = new JTextField("0");
			wsIncinerationTransportDistanceValueTextField.setPreferredSize(new Dimension(column4Width, compHeight));
			addGridBagComponent(incinerationTransportPanel, wsIncinerationTransportDistanceValueTextField, 3, 2, 1, 1, 1, 1, gridbag, c);
			/* Unit */
			wsIncinerationTransportDistanceMassLabel = new JLabel("km");
			wsIncinerationTransportDistanceMassLabel.setPreferredSize(new Dimension(column5Width, compHeight));
			addGridBagComponent(incinerationTransportPanel, wsIncinerationTransportDistanceMassLabel, 4, 2, 1, 1, 1, 1, gridbag, c);

			
		}
		
		return incinerationTransportPanel;
		
	}
	
	
	
	/**
	 * Adds the component comp to the gridbag-layout with index(x/y)
	 * @param parentPanel The panel to which comp shall be added
	 * @param comp The component, which shall be added to parentPanel
	 * @param gridX Index of x-coordinate 
	 * @param gridY Index of y-coordinate
	 * @param gridWidth Number of columns
	 * @param gridHeight Number of rows
	 * @param weightX Determines how to distribute space, for each column
	 * @param weightY Determines how to distribute space, for each row
	 * @param gridbag The gridbag layout
	 * @param c The gridbag constraints
	 */
	private void addGridBagComponent(JPanel parentPanel, Component comp, int gridX, int gridY, 
								     int gridWidth, int gridHeight, int weightX, int weightY, 
								     GridBagLayout gridbag, GridBagConstraints c) {
		setGridBagConstrainstAtOnce(gridX, gridY, gridWidth, gridHeight, weightX, weightY, c);
		gridbag.setConstraints(comp, c);
		parentPanel.add(comp);
	}
	
	/**
	 * Sets all gridbagconstraints at once
	 * 
	 * @param gridX Index of x-coordinate 
	 * @param gridY Index of y-coordinate
	 * @param gridWidth Number of columns
	 * @param gridHeight Number of rows
	 * @param weightX Determines how to distribute space, for each column
	 * @param weightY Determines how to distribute space, for each row
	 * @param c The gridbag constraints
	 */
	private void setGridBagConstrainstAtOnce(int gridX, int gridY, 
			   							     int gridWidth, int gridHeight, 
			   							     int weightX, int weightY,
			   							     GridBagConstraints c) {
		c.gridx 		= gridX;
		c.gridy 		= gridY;
		c.gridwidth 	= gridWidth;
		c.gridheight 	= gridHeight;
		c.weightx 		= weightX;
		c.weighty 		= weightY;
	}

}
