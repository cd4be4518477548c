package zenvirix.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Wraps a JPanel rather than extending one, so callers must add the result of
 * getImpurityDetailsPanel() to their layout. Check boxes and text fields start deselected and at
 * "0.0"; their values are read elsewhere.
 */
public class ImpurityDetailsPanel {

	/** The panel to define which impurities shall be considered and define their masses */
	private JPanel impurityDetailsPanel = new JPanel();

	/** The check boxes of all impurities */
	private JCheckBox clCheckBox, brCheckBox, iCheckBox, feCheckBox, coCheckBox,
					  niCheckBox, cuCheckBox, znCheckBox;
	
	/** The name labels of all impurities */
	private JLabel clNameLabel, brNameLabel, iNameLabel, feNameLabel, coNameLabel,
			       niNameLabel, cuNameLabel, znNameLabel;
	
	/** The text fields for all impurities */
	private JTextField clTextField, brTextField, iTextField, feTextField, coTextField,
	    			   niTextField, cuTextField, znTextField;
	
	/** The mass labels for all impurities */
	private JLabel clMassLabel, brMassLabel, iMassLabel, feMassLabel, coMassLabel,
				   niMassLabel, cuMassLabel, znMassLabel;
	
	/**
	 * The constructor which initializes the panel with all its components 
	 * 
	 */
	public ImpurityDetailsPanel() {
		
		impurityDetailsPanel.setBorder(BorderFactory.createTitledBorder(
				 			   		   BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), 
				 			   		   "Impurity Details", TitledBorder.DEFAULT_JUSTIFICATION, 
				 			   		   TitledBorder.DEFAULT_POSITION, 
				 			   		   new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));

		// Must run before the preferred size is set and after the panel exists, because it
		// installs the layout and adds all children to impurityDetailsPanel.
		initialize();
		
		// Set after initialize() and fixed at 360 x 100, so it overrides the size the grid would
		// ask for. Each group of four columns asks for 20 + 20 + 50 + 20 = 110 px, so two groups
		// need 220 px; three 20 px rows need 60 px, plus the border.
		impurityDetailsPanel.setPreferredSize(new Dimension(360,  100));
	}
		
	/**
	 * Gets the impurity details panel
	 * 
	 * @return The impurity details panel
	 */
	public JPanel getImpurityDetailsPanel() {
		return impurityDetailsPanel;
	}
		
	/**
	 * Initializes the impurity details panel
	 * 
	 */
	private void initialize() {

		GridBagLayout gridbag = new GridBagLayout();
		// One constraints object is shared by every component. Fields not set by
		// setGridBagConstrainstAtOnce, such as fill, carry over to every later component until
		// changed again.
		GridBagConstraints c  = new GridBagConstraints();
		
		impurityDetailsPanel.setLayout(gridbag);
		c.fill = GridBagConstraints.CENTER;
		
		int compHeight=20;
		int columnWidth1 = 20;
		int columnWidth2 = 20;
		int columnWidth3 = 50;
		int columnWidth4 = 20;

		/* Fe:	CheckBox | Label |  Text Field |  kg     */
		feCheckBox = new JCheckBox();
		feCheckBox.setSelected(false);
		feCheckBox.setPreferredSize(new Dimension(columnWidth1, compHeight));
		addGridBagComponent(impurityDetailsPanel, feCheckBox, 0, 0, 1, 1, 1, 1, gridbag, c);
		
		feNameLabel = new JLabel("Fe");
		feNameLabel.setPreferredSize(new Dimension(columnWidth2, compHeight));
		addGridBagComponent(impurityDetailsPanel, feNameLabel, 1, 0, 1, 1, 1, 1, gridbag, c);
		
		feTextField = new JTextField("0.0");
		feTextField.setPreferredSize(new Dimension(columnWidth3, compHeight));
		// Only the text field fills its cell horizontally. fill is restored right after the add so
		// the next label and check box do not inherit HORIZONTAL.
		c.fill = GridBagConstraints.HORIZONTAL;
		addGridBagComponent(impurityDetailsPanel, feTextField, 2, 0, 1, 1, 1, 1, gridbag, c);
		c.fill = GridBagConstraints.CENTER;

		feMassLabel = new JLabel("kg");
		feMassLabel.setPreferredSize(new Dimension(columnWidth4, compHeight));
		addGridBagComponent(impurityDetailsPanel,  feMassLabel, 3, 0, 1, 1, 1, 1, gridbag, c);

		/* Co:	CheckBox | Label |  Text Field |  kg     */
		coCheckBox = new JCheckBox();
		coCheckBox.setSelected(false);
		coCheckBox.setPreferredSize(new Dimension(columnWidth1, compHeight));
		addGridBagComponent(impurityDetailsPanel, coCheckBox, 0, 1, 1, 1, 1, 1, gridbag, c);
		
		coNameLabel = new JLabel("Co");
		coNameLabel.setPreferredSize(new Dimension(columnWidth2, compHeight));
		addGridBagComponent(impurityDetailsPanel, coNameLabel, 1, 1, 1, 1, 1, 1, gridbag, c);

		coTextField = new JTextField("0.0");
		coTextField.setPreferredSize(new Dimension(columnWidth3, compHeight));
		c.fill = GridBagConstraints.HORIZONTAL;
		addGridBagComponent(impurityDetailsPanel, coTextField, 2, 1, 1, 1, 1, 1, gridbag, c);
		c.fill = GridBagConstraints.CENTER;

		coMassLabel = new JLabel("kg");
		coMassLabel.setPreferredSize(new Dimension(columnWidth4, compHeight));
		addGridBagComponent(impurityDetailsPanel, coMassLabel, 3, 1, 1, 1, 1, 1, gridbag, c);
		
		/* Ni:	CheckBox | Label |  Text Field |  kg     */
		niCheckBox = new JCheckBox();
		niCheckBox.setSelected(false);
		niCheckBox.setPreferredSize(new Dimension(columnWidth1, compHeight));
		addGridBagComponent(impurityDetailsPanel, niCheckBox, 0, 2, 1, 1, 1, 1, gridbag, c);

		niNameLabel = new JLabel("Ni");
		niNameLabel.setPreferredSize(new Dimension(columnWidth2, compHeight));
		addGridBagComponent(impurityDetailsPanel, niNameLabel, 1, 2, 1, 1, 1, 1, gridbag, c);

		niTextField = new JTextField("0.0");
		niTextField.setPreferredSize(new Dimension(columnWidth3, compHeight));
		c.fill = GridBagConstraints.HORIZONTAL;
		addGridBagComponent(impurityDetailsPanel, niTextField, 2, 2, 1, 1, 1, 1, gridbag, c);
		c.fill = GridBagConstraints.CENTER;

		niMassLabel = new JLabel("kg");
		niMassLabel.setPreferredSize(new Dimension(columnWidth4, compHeight));
		addGridBagComponent(impurityDetailsPanel, niMassLabel, 3, 2, 1, 1, 1, 1, gridbag, c);

		/* Cu:	CheckBox | Label |  Text Field |  kg     */
		cuCheckBox = new JCheckBox();
		cuCheckBox.setSelected(false);
		cuCheckBox.setPreferredSize(new Dimension(columnWidth1, compHeight));
		// Cu and Zn form a second group in columns 4-7, beside Fe, Co and Ni in columns 0-3. Row 2
		// of the right group stays empty.
		addGridBagComponent(impurityDetailsPanel, cuCheckBox, 4, 0, 1, 1, 1, 1, gridbag, c);

		cuNameLabel = new JLabel("Cu");
		cuNameLabel.setPreferredSize(new Dimension(columnWidth2, compHeight));
		addGridBagComponent(impurityDetailsPanel, cuNameLabel, 5, 0, 1, 1, 1, 1, gridbag, c);

		cuTextField = new JTextField("0.0");
		cuTextField.setPreferredSize(new Dimension(columnWidth3, compHeight));
		c.fill = GridBagConstraints.HORIZONTAL;
		addGridBagComponent(impurityDetailsPanel, cuTextField, 6, 0, 1, 1, 1, 1, gridbag, c);
		c.fill = GridBagConstraints.CENTER;

		cuMassLabel = new JLabel("kg");
		cuMassLabel.setPreferredSize(new Dimension(columnWidth4, compHeight));
		addGridBagComponent(impurityDetailsPanel, cuMassLabel, 7, 0, 1, 1, 1, 1, gridbag, c);

		/* Zn:	CheckBox | Label |  Text Field |  kg     */
		znCheckBox = new JCheckBox();
		znCheckBox.setSelected(false);
		znCheckBox.setPreferredSize(new Dimension(columnWidth1, compHeight));
		addGridBagComponent(impurityDetailsPanel, znCheckBox, 4, 1, 1, 1, 1, 1, gridbag, c);

		znNameLabel = new JLabel("Zn");
		znNameLabel.setPreferredSize(new Dimension(columnWidth2, compHeight));
		addGridBagComponent(impurityDetailsPanel, znNameLabel, 5, 1, 1, 1, 1, 1, gridbag, c);

		znTextField = new JTextField("0.0");
		znTextField.setPreferredSize(new Dimension(columnWidth3, compHeight));
		c.fill = GridBagConstraints.HORIZONTAL;
		addGridBagComponent(impurityDetailsPanel, znTextField, 6, 1, 1, 1, 1, 1, gridbag, c);
		c.fill = GridBagConstraints.CENTER;

		znMassLabel = new JLabel("kg");
		znMassLabel.setPreferredSize(new Dimension(columnWidth4, compHeight));
		addGridBagComponent(impurityDetailsPanel, znMassLabel, 7, 1, 1, 1, 1, 1, gridbag, c);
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
		// Sets position, span and weights on the shared object. The layout then takes the
		// constraints from c at this moment, so later changes to c do not move this component.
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
		// Every field written here is overwritten on each call, so only these six fields are
		// independent between components.
		c.gridx 		= gridX;
		c.gridy 		= gridY;
		c.gridwidth 	= gridWidth;
		c.gridheight 	= gridHeight;
		c.weightx 		= weightX;
		c.weighty 		= weightY;
	}


}
