/*
 * Builds the Swing panel where the user picks one of three pre-treatment modes ahead of
 * distillation and enters the figures for the chosen mode. Each sub-panel is built lazily by its
 * getter on the first call and cached in a field, so later calls return the same instance.
 * initialize adds the titled outer panel, which holds the radio-button row and a center area with
 * both mode-specific panels already in place but hidden. The radio buttons report to the parent
 * GUI's shared listener, and setPreTreatDistVisible is the public switch that shows the
 * user-defined input and output panels or the pre-distillation panel.
 */
package zenvirix.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The flowsheet panel for choosing and entering the pre-treatment before the
 * distillation
 */
public class PreTreatmentDistillationPanel extends JPanel {

    /**
     * Parent GUI, assigned before initialize runs. The getters depend on it for the shared action
     * listener and for the names of components one to four, so it must not be null.
     */
    private ZenvirixGUI gui;

    /**
     * Outer container with the "Pre-Treatment" titled border. Its NORTH region holds the mode
     * selector and its CENTER region holds the content area.
     */
    private JPanel preTreatmentDistillationPanel = null;
    private DistillationStep1Panel distillationStepPanel = null;

    /**
     * Row holding the three mode radio buttons. The group field below it is created in the same
     * getter.
     */
    private JPanel preTreatNorthPanel = null;
    private JRadioButton noPreTreatRadioButton = null;
    private JRadioButton userDefinedPreTreatRadioButton = null;
    private JRadioButton simplePreTreatRadioButton = null;
    private ButtonGroup preTreatmentButtonGroup = null;

    // preTreatUserDefinedInputPanel
    private JPanel preTreatUserDefinedInputPanel = null;
    /**
     * Holds the user-defined wrapper and the pre-distillation panel side by side. Visibility is
     * switched per sub-panel, not on this container.
     */
    private JPanel preTreatCenterPanel = null;
    /**
     * GridBag form for the simple pre-distillation mode: a "Detailed" check box, six utility rows
     * and a fixed residue-treatment label.
     */
    private JPanel preTreatmentPreDistPanel = null;

    /**
     * Each input row is a triple of name label, value text field and unit label. The value fields
     * start at "0.0".
     */
    private JLabel userDefSteamNameLabel = null;
    private JTextField userDefSteamValueTextField = null;
    private JLabel userDefSteamMassLabel = null;

    private JLabel userDefElectricityNameLabel = null;
    private JTextField userDefElectricityValueTextField = null;
    private JLabel userDefElectricityMassLabel = null;

    /**
     * The two material rows use combo boxes filled from ConstantsManager.ANCILLARIES in place of a
     * fixed name label, so the user chooses which ancillary each row stands for.
     */
    private JComboBox userDefMaterial1NameComboBox = null;
    private JTextField userDefMaterial1ValueTextField = null;
    private JLabel userDefMaterial1MassLabel = null;

    private JComboBox userDefMaterial2NameComboBox = null;
    private JTextField userDefMaterial2ValueTextField = null;
    private JLabel userDefMaterial2MassLabel = null;

    /**
     * Pre-distillation utility rows. Each follows the same name, value and unit triple and starts
     * at "0.0".
     */
    private JLabel preDistWaterNameLabel = null;
    private JTextField preDistWaterValueTextField = null;
    private JLabel preDistWaterMassLabel = null;

    private JLabel preDistSteamNameLabel = null;
    private JTextField preDistSteamValueTextField = null;
    private JLabel preDistSteamMassLabel = null;

    private JLabel preDistElectricityNameLabel = null;
    private JTextField preDistElectricityValueTextField = null;
    private JLabel preDistElectricityMassLabel = null;

    private JLabel preDistNitrogenNameLabel = null;
    private JTextField preDistNitrogenValueTextField = null;
    private JLabel preDistNitrogenMassLabel = null;

    private JLabel preDistCoolingWaterNameLabel = null;
    private JTextField preDistCoolingWaterValueTextField = null;
    private JLabel preDistCoolingWaterMassLabel = null;

    private JLabel preDistOutletAirNameLabel = null;
    private JTextField preDistOutletAirValueTextField = null;
    private JLabel preDistOutletAirMassLabel = null;

    /**
     * Wrapper that places the user-defined input panel and output panel next to each other inside
     * the center panel.
     */
    private JPanel preTreatmentUserDefinedPanel = null;
    private JPanel preTreatUserDefinedOutputPanel = null;
    private JPanel preTreatmentUserDefinedOutputPanel = null;
    /**
     * Output rows for components one to four. Their name labels take the text returned by
     * gui.getNameOfComponent at build time.
     */
    private JLabel userDefComp1NameLabel;
    private JTextField userDefComp1ValueTextField;
    private JLabel userDefComp1MassLabel;
    private JLabel userDefComp2NameLabel;
    private JTextField userDefComp2ValueTextField;
    private JLabel userDefComp2MassLabel;
    private JLabel userDefComp3NameLabel;
    private JTextField userDefComp3ValueTextField;
    private JLabel userDefComp3MassLabel;
    private JLabel userDefComp4NameLabel;
    private JTextField userDefComp4ValueTextField;
    private JLabel userDefComp4MassLabel;
    private JLabel userDefImpurityNameLabel;
    private JTextField userDefImpurityValueTextField;
    private JLabel userDefImpurityMassLabel;
    /**
     * Total row. Its value field is filled once, while the output panel is being built, with the
     * sum of the five output defaults.
     */
    private JLabel userDefTotalNameLabel;
    private JTextField userDefTotalValueTextField;
    private JLabel userDefTotalMassLabel;
    private JLabel userDefResTreatTechnologyLabel;
    /**
     * Residue-treatment choice for the user-defined mode, filled from
     * ConstantsManager.RESIDUETREATMENT_PRETREAT and starting at index 0.
     */
    private JComboBox userDefResTreatTechnologyComboBox;
    /**
     * Starts selected. It sits in column 0 of the pre-distillation grid, on the same row as Water.
     */
    private JCheckBox preDistDetailCheckBox;
    /**
     * Heading and value labels for the pre-distillation residue treatment. The value is a fixed
     * label, not a choice.
     */
    private JLabel preDistResTreatNameLabel;
    private JLabel preDistResTreatTechnologyLabel;

    /**
     * Constructor of the class
     * 
     * @param gui_in
     *            hierarchically parent gui
     */
    public PreTreatmentDistillationPanel(ZenvirixGUI gui_in) {
	super();
	// The gui field has to be assigned before initialize, because the getters reached from
	// initialize call gui.getOnlyGUIListener and gui.getNameOfComponent.
	this.gui = gui_in;
	initialize();
    }

    /**
	 * This method initializes this
     * 
     */
    private void initialize() {

	this.gui.getFrameSize();

	// A vertical BoxLayout stacks the pre-treatment panel at the top. The glue added afterwards
	// takes up any spare height below it.
	BoxLayout boxLayout = new BoxLayout(this, BoxLayout.Y_AXIS);
	this.setLayout(boxLayout);
	// Preferred size comes from the static window dimensions on ZenvirixGUI, so this panel asks
	// for a full window's area.
	this.setPreferredSize(new Dimension(ZenvirixGUI.windowWidth, ZenvirixGUI.windowHeight));
	this.add(this.getPreTreatmentDistillationPanel(), null);
	// The glue must be added after the content panel, otherwise the spare space would open above
	// the content instead of below it.
	this.add(Box.createVerticalGlue());
    }

    /**
     * Lazily builds the titled outer panel, 200 pixels high. It pulls in the north row and the
     * center area through their own getters, so one call here builds the whole component tree.
     */
    private JPanel getPreTreatmentDistillationPanel() {
	if (this.preTreatmentDistillationPanel == null) {
	    this.preTreatmentDistillationPanel = new JPanel();
	    this.preTreatmentDistillationPanel.setPreferredSize(new Dimension(ZenvirixGUI.windowWidth, 200));
	    BorderLayout borderLayout = new BorderLayout();
	    this.preTreatmentDistillationPanel.setLayout(borderLayout);
	    // Etched, lowered border titled "Pre-Treatment". The null font and colour arguments leave
	    // both at the look-and-feel defaults.
	    this.preTreatmentDistillationPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
		    .createEtchedBorder(EtchedBorder.LOWERED), "Pre-Treatment", TitledBorder.DEFAULT_JUSTIFICATION,
		    TitledBorder.DEFAULT_POSITION, null, null));
	    // BorderLayout gives the radio-button row its preferred height at the top. The center area
	    // takes whatever space is left.
	    this.preTreatmentDistillationPanel.add(this.getPreTreatNorthPanel(), BorderLayout.NORTH);
	    this.preTreatmentDistillationPanel.add(this.getPreTreatCenterPanel(), BorderLayout.CENTER);
	}
	return this.preTreatmentDistillationPanel;
    }

    /**
     * Builds the radio-button row with FlowLayout, JPanel's default. Calling the button getters
     * here creates each button once. The group section that follows calls the same getters and
     * receives those same cached instances.
     */
    private JPanel getPreTreatNorthPanel() {
	if (this.preTreatNorthPanel == null) {
	    this.preTreatNorthPanel = new JPanel();
	    this.preTreatNorthPanel.add(this.getNoPreTreatRadioButton(), null);
	    this.preTreatNorthPanel.add(this.getUserDefinedPreTreatRadioButton(), null);
	    this.preTreatNorthPanel.add(this.getSimplePreTreatRadioButton(), null);
	    // The group makes the three buttons mutually exclusive. All three report to the same
	    // listener, so the action commands, ConstantsManager's group names, are the only thing here
	    // that tells them apart.
	    this.preTreatmentButtonGroup = new ButtonGroup();
	    this.preTreatmentButtonGroup.add(this.getNoPreTreatRadioButton());
	    this.preTreatmentButtonGroup.add(this.getUserDefinedPreTreatRadioButton());
	    this.preTreatmentButtonGroup.add(this.getSimplePreTreatRadioButton());
	}
	return this.preTreatNorthPanel;
    }

    /**
     * "no pre-treatment" is the only button selected at construction, which matches the center
     * panel starting with all mode panels hidden.
     */
    private JRadioButton getNoPreTreatRadioButton() {
	if (this.noPreTreatRadioButton == null) {
	    this.noPreTreatRadioButton = new JRadioButton();
	    this.noPreTreatRadioButton.setText("no pre-treatment");
	    // Calling setSelected before the listener is attached means this initial selection fires
	    // no action to the GUI listener.
	    this.noPreTreatRadioButton.setSelected(true);
	    this.noPreTreatRadioButton.setActionCommand(ConstantsManager.NOPRETREATMENT_DISTILLATION);
	    this.noPreTreatRadioButton.addActionListener(this.gui.getOnlyGUIListener());
	}
	return this.noPreTreatRadioButton;
    }

    /**
     * Same pattern as the other two buttons: text, an action command from ConstantsManager and the
     * shared GUI listener. It starts unselected.
     */
    private JRadioButton getUserDefinedPreTreatRadioButton() {
	if (this.userDefinedPreTreatRadioButton == null) {
	    this.userDefinedPreTreatRadioButton = new JRadioButton();
	    this.userDefinedPreTreatRadioButton.setText("user-defined pre-treatment");
	    this.userDefinedPreTreatRadioButton.setActionCommand(ConstantsManager.USERDEFINEDPRETREATMENT_DISTILLATION);
	    this.userDefinedPreTreatRadioButton.addActionListener(this.gui.getOnlyGUIListener());
	}
	return this.userDefinedPreTreatRadioButton;
    }

    /**
     * The button text is shown to the user as written. The action command, not the text, is what
     * the listener receives.
     */
    private JRadioButton getSimplePreTreatRadioButton() {
	if (this.simplePreTreatRadioButton == null) {
	    this.simplePreTreatRadioButton = new JRadioButton();
	    this.simplePreTreatRadioButton.setText("pre-destillation (simple distillation for salt elimination)");
	    this.simplePreTreatRadioButton.setActionCommand(ConstantsManager.SIMPLEPRETREATMENT_DISTILLATION);
	    this.simplePreTreatRadioButton.addActionListener(this.gui.getOnlyGUIListener());
	}
	return this.simplePreTreatRadioButton;
    }

    /**
     * Lazily builds the "Pre-Treatment Input" grid of four rows by three columns: Steam and
     * Electricity with fixed labels, then two ancillary material rows with combo boxes.
     */
    private JPanel getPreTreatUserDefinedInputPanel() {
	if (this.preTreatUserDefinedInputPanel == null) {
	    this.preTreatUserDefinedInputPanel = new JPanel();
	    GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
	    this.preTreatUserDefinedInputPanel.setLayout(gridbag);
	    // A preferred size of 300 by 150 holds the four rows of 20-pixel components plus the
	    // 5-pixel insets around each.
	    this.preTreatUserDefinedInputPanel.setPreferredSize(new Dimension(300, 150));
	    this.preTreatUserDefinedInputPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
		    .createEtchedBorder(EtchedBorder.LOWERED), "Pre-Treatment Input",
		    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

	    // The single constraints object is reused for every cell. fill and insets set here carry
	    // over to every component, and only the grid fields and weights are overwritten per call.
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.insets = new Insets(5, 5, 5, 5);

	    // Shared row height. Widths per column: names 140, values 30, units 30 pixels.
	    int compHeight = 20; // 20

	    int column1Width = 140; // 140
	    int column2Width = 30; // 30
	    int column3Width = 30; // 30

	    // ///// User-defined Input

	    c.fill = GridBagConstraints.HORIZONTAL;
	    this.userDefSteamNameLabel = new JLabel("Steam");
	    this.userDefSteamNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
	    // Cell (0,0), one cell wide and high, weights 1 and 1. Every row below uses the same
	    // arguments, changing only the column 0–2 and the row index.
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefSteamNameLabel, 0, 0, 1, 1, 1,
		    1, gridbag, c);
	    // Value fields start as the text "0.0" and keep no numeric state. The text is what other
	    // code would read.
	    this.userDefSteamValueTextField = new JTextField("0.0");
	    this.userDefSteamValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefSteamValueTextField, 1, 0, 1, 1,
		    1, 1, gridbag, c);
	    this.userDefSteamMassLabel = new JLabel("kg");
	    this.userDefSteamMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefSteamMassLabel, 2, 0, 1, 1, 1,
		    1, gridbag, c);

	    c.fill = GridBagConstraints.HORIZONTAL;
	    this.userDefElectricityNameLabel = new JLabel("Electricity");
	    this.userDefElectricityNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefElectricityNameLabel, 0, 1, 1,
		    1, 1, 1, gridbag, c);
	    this.userDefElectricityValueTextField = new JTextField("0.0");
	    this.userDefElectricityValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefElectricityValueTextField, 1,
		    1, 1, 1, 1, 1, gridbag, c);
	    this.userDefElectricityMassLabel = new JLabel("kWh");
	    this.userDefElectricityMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefElectricityMassLabel, 2, 1, 1,
		    1, 1, 1, gridbag, c);

	    c.fill = GridBagConstraints.HORIZONTAL;
	    // The combo box shows the ANCILLARIES entries and, by JComboBox default, starts on the
	    // first entry.
	    this.userDefMaterial1NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
	    this.userDefMaterial1NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefMaterial1NameComboBox, 0, 2, 1,
		    1, 1, 1, gridbag, c);
	    this.userDefMaterial1ValueTextField = new JTextField("0.0");
	    this.userDefMaterial1ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefMaterial1ValueTextField, 1, 2,
		    1, 1, 1, 1, gridbag, c);
	    this.userDefMaterial1MassLabel = new JLabel("kg");
	    this.userDefMaterial1MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefMaterial1MassLabel, 2, 2, 1,
		    1, 1, 1, gridbag, c);

	    c.fill = GridBagConstraints.HORIZONTAL;
	    this.userDefMaterial2NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
	    this.userDefMaterial2NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefMaterial2NameComboBox, 0, 3, 1,
		    1, 1, 1, gridbag, c);
	    this.userDefMaterial2ValueTextField = new JTextField("0.0");
	    this.userDefMaterial2ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefMaterial2ValueTextField, 1, 3,
		    1, 1, 1, 1, gridbag, c);
	    this.userDefMaterial2MassLabel = new JLabel("kg");
	    this.userDefMaterial2MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedInputPanel, this.userDefMaterial2MassLabel, 2, 3, 1,
		    1, 1, 1, gridbag, c);

	}
	return this.preTreatUserDefinedInputPanel;
    }

    /**
     * Places one component in a GridBag cell. It first writes the grid position, span and weights
     * into the shared constraints, then registers them for the component, then adds the component.
     * Because GridBagLayout.setConstraints stores a copy, reusing c for the next component does
     * not change this one.
     */
    private void addGridBagComponent(JPanel parentPanel, Component comp, int gridX, int gridY, int gridWidth,
	    int gridHeight, int weightX, int weightY, GridBagLayout gridbag, GridBagConstraints c) {
	// This must run before setConstraints, or the component would be registered with the previous
	// cell's position.
	setGridBagConstrainstAtOnce(gridX, gridY, gridWidth, gridHeight, weightX, weightY, c);
	gridbag.setConstraints(comp, c);
	// add is called without a constraint argument. The layout uses the constraints already
	// registered for comp in the previous step.
	parentPanel.add(comp);
    }

    /**
     * Copies six values into c. The int weights widen to the double weightx and weighty fields, so
     * a 1 becomes 1.0.
     */
    private void setGridBagConstrainstAtOnce(int gridX, int gridY, int gridWidth, int gridHeight, int weightX,
	    int weightY, GridBagConstraints c) {
	c.gridx = gridX;
	c.gridy = gridY;
	c.gridwidth = gridWidth;
	c.gridheight = gridHeight;
	c.weightx = weightX;
	c.weighty = weightY;
    }

    /**
     * Builds the content area holding both mode layouts. All three mode panels are hidden before
     * it is returned, so the screen starts empty, matching the preselected "no pre-treatment"
     * button.
     */
    private JPanel getPreTreatCenterPanel() {
	if (this.preTreatCenterPanel == null) {
	    this.preTreatCenterPanel = new JPanel();
	    // The user-defined wrapper getter also builds the input and output panels, so the
	    // setVisible calls below act on the cached instances already added here.
	    this.preTreatCenterPanel.add(this.getPreTreatmentUserDefinedPanel(), null);
	    this.preTreatCenterPanel.add(this.getPreTreatmentPreDistPanel(), null);
	    // Only the inner panels are hidden. Their wrapper stays visible, so showing them later
	    // needs no change to the container.
	    this.getPreTreatUserDefinedInputPanel().setVisible(false);
	    this.getPreTreatUserDefinedOutputPanel().setVisible(false);
	    this.getPreTreatmentPreDistPanel().setVisible(false);
	}
	return this.preTreatCenterPanel;
    }

    /**
     * Shows or hides the two mode layouts together. The first flag drives both user-defined panels
     * and the second drives the pre-distillation panel. Passing false, false hides everything, and
     * true, true would show both at once. The getters build the panels if they do not exist yet.
     */
    public void setPreTreatDistVisible(boolean userDefinedVisible, boolean simpleVisible) {

	this.getPreTreatUserDefinedInputPanel().setVisible(userDefinedVisible);
	this.getPreTreatUserDefinedOutputPanel().setVisible(userDefinedVisible);
	this.getPreTreatmentPreDistPanel().setVisible(simpleVisible);
    }

    /**
     * Lazily builds the pre-distillation grid. Column 0 holds the check box, columns 1–3 hold six
     * name, value and unit rows, and column 4 holds the residue-treatment heading and value.
     */
    private JPanel getPreTreatmentPreDistPanel() {
	if (this.preTreatmentPreDistPanel == null) {
	    this.preTreatmentPreDistPanel = new JPanel();
	    GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
	    this.preTreatmentPreDistPanel.setLayout(gridbag);
	    this.preTreatmentPreDistPanel.setPreferredSize(new Dimension(450, 150));

	    c.fill = GridBagConstraints.HORIZONTAL;
	    // Insets here are 2 pixels, against 5 in the user-defined input grid.
	    c.insets = new Insets(2, 2, 2, 2);

	    int compHeight = 20; // 20

	    // Column widths: check box 50, names 70, values 50, units 30, residue treatment 80.
	    int column1Width = 50;
	    int column2Width = 70;
	    int column3Width = 50;
	    int column4Width = 30;
	    int column5Width = 80;

	    // ///// Pre-Destillation

	    this.preDistDetailCheckBox = new JCheckBox("Detailed");
	    // The check box starts ticked and is placed at (0,0). Rows 1–5 leave column 0 empty.
	    this.preDistDetailCheckBox.setSelected(true);
	    this.preDistDetailCheckBox.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistDetailCheckBox, 0, 0, 1, 1, 1, 1,
		    gridbag, c);

	    // Water is row 0 in columns 1–3, next to the check box. Steam through Outlet Air follow in
	    // rows 1 to 5.
	    this.preDistWaterNameLabel = new JLabel("Water");
	    this.preDistWaterNameLabel.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistWaterNameLabel, 1, 0, 1, 1, 1, 1,
		    gridbag, c);
	    this.preDistWaterValueTextField = new JTextField("0.0");
	    this.preDistWaterValueTextField.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistWaterValueTextField, 2, 0, 1, 1, 1,
		    1, gridbag, c);
	    this.preDistWaterMassLabel = new JLabel("kg");
	    this.preDistWaterMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistWaterMassLabel, 3, 0, 1, 1, 1, 1,
		    gridbag, c);

	    c.fill = GridBagConstraints.HORIZONTAL;
	    this.preDistSteamNameLabel = new JLabel("Steam");
	    this.preDistSteamNameLabel.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistSteamNameLabel, 1, 1, 1, 1, 1, 1,
		    gridbag, c);
	    this.preDistSteamValueTextField = new JTextField("0.0");
	    this.preDistSteamValueTextField.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistSteamValueTextField, 2, 1, 1, 1, 1,
		    1, gridbag, c);
	    this.preDistSteamMassLabel = new JLabel("kg");
	    this.preDistSteamMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistSteamMassLabel, 3, 1, 1, 1, 1, 1,
		    gridbag, c);

	    c.fill = GridBagConstraints.HORIZONTAL;
	    this.preDistElectricityNameLabel = new JLabel("Electricity");
	    this.preDistElectricityNameLabel.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistElectricityNameLabel, 1, 2, 1, 1, 1,
		    1, gridbag, c);
	    this.preDistElectricityValueTextField = new JTextField("0.0");
	    this.preDistElectricityValueTextField.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistElectricityValueTextField, 2, 2, 1,
		    1, 1, 1, gridbag, c);
	    this.preDistElectricityMassLabel = new JLabel("kWh");
	    this.preDistElectricityMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistElectricityMassLabel, 3, 2, 1, 1, 1,
		    1, gridbag, c);

	    c.fill = GridBagConstraints.HORIZONTAL;
	    this.preDistNitrogenNameLabel = new JLabel("Nitrogen");
	    this.preDistNitrogenNameLabel.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistNitrogenNameLabel, 1, 3, 1, 1, 1, 1,
		    gridbag, c);
	    this.preDistNitrogenValueTextField = new JTextField("0.0");
	    this.preDistNitrogenValueTextField.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistNitrogenValueTextField, 2, 3, 1, 1,
		    1, 1, gridbag, c);
	    // Nitrogen and Outlet Air are given in Nm3, water and steam in kg, and electricity in kWh.
	    this.preDistNitrogenMassLabel = new JLabel("Nm3");
	    this.preDistNitrogenMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistNitrogenMassLabel, 3, 3, 1, 1, 1, 1,
		    gridbag, c);

	    c.fill = GridBagConstraints.HORIZONTAL;
	    this.preDistCoolingWaterNameLabel = new JLabel("Cooling Water");
	    this.preDistCoolingWaterNameLabel.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistCoolingWaterNameLabel, 1, 4, 1, 1, 1,
		    1, gridbag, c);
	    this.preDistCoolingWaterValueTextField = new JTextField("0.0");
	    this.preDistCoolingWaterValueTextField.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistCoolingWaterValueTextField, 2, 4, 1,
		    1, 1, 1, gridbag, c);
	    this.preDistCoolingWaterMassLabel = new JLabel("kg");
	    this.preDistCoolingWaterMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistCoolingWaterMassLabel, 3, 4, 1, 1, 1,
		    1, gridbag, c);

	    c.fill = GridBagConstraints.HORIZONTAL;
	    this.preDistOutletAirNameLabel = new JLabel("Outlet Air");
	    this.preDistOutletAirNameLabel.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistOutletAirNameLabel, 1, 5, 1, 1, 1, 1,
		    gridbag, c);
	    this.preDistOutletAirValueTextField = new JTextField("0.0");
	    this.preDistOutletAirValueTextField.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistOutletAirValueTextField, 2, 5, 1, 1,
		    1, 1, gridbag, c);
	    this.preDistOutletAirMassLabel = new JLabel("Nm3");
	    this.preDistOutletAirMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistOutletAirMassLabel, 3, 5, 1, 1, 1, 1,
		    gridbag, c);

	    // The pre-distillation residue treatment is fixed to the entry at index 2 of
	    // RESIDUETREATMENT. The array must therefore hold at least three entries, or this line
	    // throws ArrayIndexOutOfBoundsException while the panel is being built.
	    String[] resTreat = ConstantsManager.RESIDUETREATMENT;
	    String residueTreatment = resTreat[2];
	    this.preDistResTreatNameLabel = new JLabel("Residue Treatment");
	    this.preDistResTreatNameLabel.setPreferredSize(new Dimension(column5Width, compHeight));
	    // A gridwidth of 0 is GridBagConstraints.REMAINDER, which makes this label the last cell
	    // in row 0. The technology label below does the same in row 1.
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistResTreatNameLabel, 4, 0, 0, 1, 1, 1,
		    gridbag, c);
	    this.preDistResTreatTechnologyLabel = new JLabel(residueTreatment);
	    this.preDistResTreatTechnologyLabel.setPreferredSize(new Dimension(column5Width, compHeight));
	    this.addGridBagComponent(this.preTreatmentPreDistPanel, this.preDistResTreatTechnologyLabel, 4, 1, 0, 1,
		    1, 1, gridbag, c);

	}
	return this.preTreatmentPreDistPanel;
    }

    /**
     * Wraps the user-defined input and output panels in one FlowLayout panel so they appear side
     * by side.
     */
    private JPanel getPreTreatmentUserDefinedPanel() {
	if (this.preTreatmentUserDefinedPanel == null) {
	    this.preTreatmentUserDefinedPanel = new JPanel();
	    this.preTreatmentUserDefinedPanel.add(this.getPreTreatUserDefinedInputPanel(), null);
	    this.preTreatmentUserDefinedPanel.add(this.getPreTreatUserDefinedOutputPanel(), null);
	}
	return this.preTreatmentUserDefinedPanel;
    }

    /**
     * Lazily builds the "Pre-Treatment Output" grid. Column 0 holds the names of components one to
     * four plus "Impurity" and "Total", columns 1–2 hold values and units, and column 3 holds the
     * residue-treatment label and combo box.
     */
    private JPanel getPreTreatUserDefinedOutputPanel() {
	if (this.preTreatUserDefinedOutputPanel == null) {
	    this.preTreatUserDefinedOutputPanel = new JPanel();
	    GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
	    this.preTreatUserDefinedOutputPanel.setLayout(gridbag);
	    this.preTreatUserDefinedOutputPanel.setPreferredSize(new Dimension(400, 150));
	    this.preTreatUserDefinedOutputPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
		    .createEtchedBorder(EtchedBorder.LOWERED), "Pre-Treatment Output",
		    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.insets = new Insets(2, 2, 2, 2);

	    int compHeight = 20; // 20

	    int column1Width = 140;
	    int column2Width = 30;
	    int column3Width = 30;
	    int column4Width = 60;

	    // Component names are read from the GUI once, at build time. The labels show whatever the
	    // GUI returns at that moment.
	    String comp1Name = this.gui.getNameOfComponent(1);
	    String comp2Name = this.gui.getNameOfComponent(2);
	    String comp3Name = this.gui.getNameOfComponent(3);
	    String comp4Name = this.gui.getNameOfComponent(4);
	    String impurityName = "Impurity";
	    String totalName = "Total";

	    // ///// User Defined Output

	    this.userDefComp1NameLabel = new JLabel(comp1Name);
	    this.userDefComp1NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp1NameLabel, 0, 0, 1, 1, 1,
		    1, gridbag, c);
	    // Default output masses are 0.1, 0.6, 0.05, 0.0 and 0.0 kg for components one to four and
	    // the impurity.
	    this.userDefComp1ValueTextField = new JTextField("0.1");
	    this.userDefComp1ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp1ValueTextField, 1, 0, 1,
		    1, 1, 1, gridbag, c);
	    this.userDefComp1MassLabel = new JLabel("kg");
	    this.userDefComp1MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp1MassLabel, 2, 0, 1, 1, 1,
		    1, gridbag, c);

	    this.userDefComp2NameLabel = new JLabel(comp2Name);
	    this.userDefComp2NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp2NameLabel, 0, 1, 1, 1, 1,
		    1, gridbag, c);
	    this.userDefComp2ValueTextField = new JTextField("0.6");
	    this.userDefComp2ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp2ValueTextField, 1, 1, 1,
		    1, 1, 1, gridbag, c);
	    this.userDefComp2MassLabel = new JLabel("kg");
	    this.userDefComp2MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp2MassLabel, 2, 1, 1, 1, 1,
		    1, gridbag, c);

	    this.userDefComp3NameLabel = new JLabel(comp3Name);
	    this.userDefComp3NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp3NameLabel, 0, 2, 1, 1, 1,
		    1, gridbag, c);
	    this.userDefComp3ValueTextField = new JTextField("0.05");
	    this.userDefComp3ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp3ValueTextField, 1, 2, 1,
		    1, 1, 1, gridbag, c);
	    this.userDefComp3MassLabel = new JLabel("kg");
	    this.userDefComp3MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp3MassLabel, 2, 2, 1, 1, 1,
		    1, gridbag, c);

	    this.userDefComp4NameLabel = new JLabel(comp4Name);
	    this.userDefComp4NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp4NameLabel, 0, 3, 1, 1, 1,
		    1, gridbag, c);
	    this.userDefComp4ValueTextField = new JTextField("0.0");
	    this.userDefComp4ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp4ValueTextField, 1, 3, 1,
		    1, 1, 1, gridbag, c);
	    this.userDefComp4MassLabel = new JLabel("kg");
	    this.userDefComp4MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefComp4MassLabel, 2, 3, 1, 1, 1,
		    1, gridbag, c);

	    this.userDefImpurityNameLabel = new JLabel(impurityName);
	    this.userDefImpurityNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefImpurityNameLabel, 0, 4, 1, 1,
		    1, 1, gridbag, c);
	    this.userDefImpurityValueTextField = new JTextField("0.0");
	    this.userDefImpurityValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefImpurityValueTextField, 1, 4,
		    1, 1, 1, 1, gridbag, c);
	    this.userDefImpurityMassLabel = new JLabel("kg");
	    this.userDefImpurityMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefImpurityMassLabel, 2, 4, 1, 1,
		    1, 1, gridbag, c);

	    // The five default texts are trimmed and passed in the fixed order of components one to
	    // four then impurity. The check method reads by index, so this order must match it.
	    String comp1MassString = this.userDefComp1ValueTextField.getText().trim();
	    String comp2MassString = this.userDefComp2ValueTextField.getText().trim();
	    String comp3MassString = this.userDefComp3ValueTextField.getText().trim();
	    String comp4MassString = this.userDefComp4ValueTextField.getText().trim();
	    String impurityMassString = this.userDefImpurityValueTextField.getText().trim();
	    String[] outputStrings = { comp1MassString, comp2MassString, comp3MassString, comp4MassString,
		    impurityMassString };
	    // The returned array has six entries: the five parsed masses at 0–4 and their sum at 5.
	    // With the defaults, index 5 is 0.1 + 0.6 + 0.05 + 0 + 0, about 0.75 after floating-point
	    // rounding.
	    double[] outputDoubles = this.checkWSPreTreatmentOutputAndCalculateWSPreTreatmentOutputTotal(outputStrings);
	    // Only the total is used here. The parsed masses at indexes 0–4 are discarded.
	    double total = outputDoubles[5];
	    String totalAsString = String.valueOf(total);

	    this.userDefTotalNameLabel = new JLabel(totalName);
	    this.userDefTotalNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefTotalNameLabel, 0, 5, 1, 1, 1,
		    1, gridbag, c);
	    // The total field is created empty and then given the computed total as text, using
	    // Double's default string form.
	    this.userDefTotalValueTextField = new JTextField();
	    this.userDefTotalValueTextField.setText(totalAsString);
	    this.userDefTotalValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefTotalValueTextField, 1, 5, 1,
		    1, 1, 1, gridbag, c);
	    this.userDefTotalMassLabel = new JLabel("kg");
	    this.userDefTotalMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefTotalMassLabel, 2, 5, 1, 1, 1,
		    1, gridbag, c);

	    // The residue-treatment label and combo box take column 3, rows 0 and 1, beside the
	    // component rows.
	    this.userDefResTreatTechnologyLabel = new JLabel("Residue Treatment Technology");
	    this.userDefResTreatTechnologyLabel.setPreferredSize(new Dimension(column4Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefResTreatTechnologyLabel, 3, 0,
		    1, 1, 1, 1, gridbag, c);
	    this.userDefResTreatTechnologyComboBox = new JComboBox(ConstantsManager.RESIDUETREATMENT_PRETREAT);
	    // Index 0 makes the first RESIDUETREATMENT_PRETREAT entry the starting choice. The array
	    // must not be empty, or this call throws.
	    this.userDefResTreatTechnologyComboBox.setSelectedIndex(0);
	    this.userDefResTreatTechnologyComboBox.setPreferredSize(new Dimension(column4Width, compHeight));
	    this.addGridBagComponent(this.preTreatUserDefinedOutputPanel, this.userDefResTreatTechnologyComboBox, 3,
		    1, 1, 1, 1, 1, gridbag, c);
	}
	return this.preTreatUserDefinedOutputPanel;
    }

    /**
	 * Checks the value textfields at the output composition. If a value has
     * not the right format a warning is submitted. Produces also the Total to
     * show to the user. The input strings are the masses of components one to
     * four followed by the impurity mass.
     * 
     * @return the parsed masses followed by their total
     */
    private double[] checkWSPreTreatmentOutputAndCalculateWSPreTreatmentOutputTotal(String[] inputStrings) {

	// All results start at 0, so any value not parsed before an exception is returned as 0.
	double comp1Mass = 0;
	double comp2Mass = 0;
	double comp3Mass = 0;
	double comp4Mass = 0;
	double impurityMass = 0;
	double totalMass = 0;

	// The five values are parsed in order, and the total is summed only once all five succeed. If
	// the third string fails, for example, components one and two keep their parsed values, three
	// to five stay 0, and the total stays 0.
	try {
	    // Parsing uses Double.parseDouble on the strings as given. A null entry throws
	    // NullPointerException, and a text that is not a number throws NumberFormatException. Both
	    // land in the catch below.
	    comp1Mass = Double.parseDouble(inputStrings[0]);
	    comp2Mass = Double.parseDouble(inputStrings[1]);
	    comp3Mass = Double.parseDouble(inputStrings[2]);
	    comp4Mass = Double.parseDouble(inputStrings[3]);
	    impurityMass = Double.parseDouble(inputStrings[4]);
	    // Plain double addition with no rounding or range check, so negative values are summed as
	    // entered.
	    totalMass = comp1Mass + comp2Mass + comp3Mass + comp4Mass + impurityMass;
	} catch (Exception ex) {
	    // The warning is modal and uses this panel as parent. When called during panel
	    // construction, it appears before the panel is shown.
	    JOptionPane
		    .showMessageDialog(
			    this,
			    "At least one of the mass outputs at\nthe output composition does not correspond\nto a decimal number.\nPlease correct the appropriate value!",
			    "Zenvirix Warning", JOptionPane.WARNING_MESSAGE);
	    // The exception is printed to standard error with an "@CompositionPanel" prefix, and the
	    // method returns normally.
	    System.err.println("@CompositionPanel: \n" + ex);
	}
	// Layout is the five masses in input order followed by the total, so the total is always at
	// index 5.
	double[] inputDouble = { comp1Mass, comp2Mass, comp3Mass, comp4Mass, impurityMass, totalMass };
	return inputDouble;
    }
}
