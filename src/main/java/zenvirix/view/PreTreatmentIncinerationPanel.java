/*
 * Builds the Swing panel where the user picks either no pre-treatment or a user-defined
 * pre-treatment, and enters the user-defined inputs and outputs. The constructor stores the GUI
 * and runs initialize, which calls lazily built getters. Those getters create a north panel with
 * two radio buttons in one ButtonGroup, and a center panel that holds the input and output grids.
 * Both grids are hidden at first. The radio buttons report their action commands to the GUI's
 * shared listener, and setPreTreatIncinVisible shows or hides both grids together. The output grid
 * parses its own default masses once to fill its Total field, and addGridBagComponent places every
 * grid cell.
 */
package zenvirix.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Contains pre-treatment data of the operating data panel (tab incineration).
 * 
 */
public class PreTreatmentIncinerationPanel extends JPanel {

    /**
     * Owning GUI that supplies the shared action listener and the component names. It must be set
     * before initialize runs, because initialize and the getters dereference it.
     */
    private ZenvirixGUI gui = null;
    private JPanel preTreatmentIncinerationPanel = null;
    private DistillationStep1Panel distillationStepPanel = null;
    private JPanel preTreatNorthPanel = null;
    private JRadioButton noPreTreatRadioButton = null;
    private JRadioButton userDefinedPreTreatRadioButton = null;
    /**
     * Groups the two radio buttons so that selecting one clears the other.
     */
    private ButtonGroup preTreatmentButtonGroup = null;
    private JPanel preTreatUserDefinedInputPanel = null;
    private JPanel preTreatCenterPanel = null;
    private JLabel userDefSteamNameLabel = null;
    private JComboBox userDefSteamTechnologyComboBox = null;
    private JTextField userDefSteamValueTextField = null;
    private JLabel userDefSteamMassLabel = null;
    private JLabel userDefElectricityNameLabel = null;
    private JComboBox userDefElectricityTechnologyComboBox = null;
    private JTextField userDefElectricityValueTextField = null;
    private JLabel userDefElectricityMassLabel = null;

    private JComboBox userDefMaterial1NameComboBox = null;
    private JTextField userDefMaterial1ValueTextField = null;
    private JLabel userDefMaterial1MassLabel = null;

    private JComboBox userDefMaterial2NameComboBox = null;
    private JTextField userDefMaterial2ValueTextField = null;
    private JLabel userDefMaterial2MassLabel = null;

    private JPanel preTreatmentUserDefinedPanel = null;
    private JPanel preTreatUserDefinedOutputPanel = null;
    private JPanel preTreatmentUserDefinedOutputPanel = null;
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
    private JLabel userDefTotalNameLabel;
    /**
     * Shows the sum of the five output masses as computed at build time; nothing in this class
     * recomputes it when the other output fields change.
     */
    private JTextField userDefTotalValueTextField;
    private JLabel userDefTotalMassLabel;
    private JLabel userDefResTreatTechnologyLabel;
    private JComboBox userDefResTreatTechnologyComboBox;

    /**
     * Creates the panel for the given GUI.
     */
    public PreTreatmentIncinerationPanel(ZenvirixGUI gui_in) {
        super();
        // Assigned before initialize because the getters it triggers read gui for the listener and
        // the component names.
        gui = gui_in;
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        gui.getFrameSize();

        // Stacks children vertically; the glue added after the pre-treatment panel takes up extra
        // height instead of stretching the panel.
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.setPreferredSize(new Dimension(ZenvirixGUI.windowWidth, 300));
        this.add(getPreTreatmentIncinerationPanel(), null);
        this.add(Box.createVerticalGlue());
    }

    /**
     * Like every getX here, this builds its component on the first call and returns the same
     * instance afterwards, so later calls always reach the components on screen.
     */
    private JPanel getPreTreatmentIncinerationPanel() {
        if (preTreatmentIncinerationPanel == null) {
            preTreatmentIncinerationPanel = new JPanel();
            preTreatmentIncinerationPanel
                    .setLayout(new BoxLayout(preTreatmentIncinerationPanel, BoxLayout.Y_AXIS));
            preTreatmentIncinerationPanel.setPreferredSize(new Dimension(ZenvirixGUI.windowWidth, 200));
            preTreatmentIncinerationPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
                    .createEtchedBorder(EtchedBorder.LOWERED), "Pre-Treatment",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            preTreatmentIncinerationPanel.add(getPreTreatNorthPanel(), null);
            preTreatmentIncinerationPanel.add(getPreTreatCenterPanel(), null);

            // The glue goes to this outer panel, not to the pre-treatment panel. initialize
            // evaluates this getter as the argument of its own add, so this glue is added first,
            // and the outer order ends up glue, pre-treatment panel, glue.
            this.add(Box.createVerticalGlue());
        }
        return preTreatmentIncinerationPanel;
    }

    /**
     * Uses the default FlowLayout, so the two radio buttons sit side by side in one row.
     */
    private JPanel getPreTreatNorthPanel() {
        if (preTreatNorthPanel == null) {
            preTreatNorthPanel = new JPanel();
            preTreatNorthPanel.add(getNoPreTreatRadioButton(), null);
            preTreatNorthPanel.add(getUserDefinedPreTreatRadioButton(), null);

            // The repeated getter calls return the instances already added above, so the group and
            // the panel hold the same two buttons.
            preTreatmentButtonGroup = new ButtonGroup();
            preTreatmentButtonGroup.add(getNoPreTreatRadioButton());
            preTreatmentButtonGroup.add(getUserDefinedPreTreatRadioButton());
        }
        return preTreatNorthPanel;
    }

    private JRadioButton getNoPreTreatRadioButton() {
        if (noPreTreatRadioButton == null) {
            noPreTreatRadioButton = new JRadioButton();
            noPreTreatRadioButton.setText("no pre-treatment");
            // No pre-treatment is the starting choice, which matches the center grids being hidden
            // in getPreTreatCenterPanel.
            noPreTreatRadioButton.setSelected(true);
            // The action command is how the shared listener tells the two buttons apart, since
            // both report to the same listener object.
            noPreTreatRadioButton.setActionCommand(ConstantsManager.NOPRETREATMENT_INCINERATION);
            noPreTreatRadioButton.addActionListener(gui.getOnlyGUIListener());
        }
        return noPreTreatRadioButton;
    }

    private JRadioButton getUserDefinedPreTreatRadioButton() {
        if (userDefinedPreTreatRadioButton == null) {
            userDefinedPreTreatRadioButton = new JRadioButton();
            userDefinedPreTreatRadioButton.setText("user-defined pre-treatment");
            userDefinedPreTreatRadioButton.setActionCommand(ConstantsManager.USERDEFINEDPRETREATMENT_INCINERATION);
            userDefinedPreTreatRadioButton.addActionListener(gui.getOnlyGUIListener());
        }
        return userDefinedPreTreatRadioButton;
    }

    /**
     * Builds a four-column grid of name, technology, amount and unit. Rows 0 and 1 are steam and
     * electricity, each with a technology combo box in column 1. Rows 2 and 3 are ancillary
     * materials, where the name is a combo box in column 0 and column 1 stays empty.
     */
    private JPanel getPreTreatUserDefinedInputPanel() {
        if (preTreatUserDefinedInputPanel == null) {
            preTreatUserDefinedInputPanel = new JPanel();
            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            preTreatUserDefinedInputPanel.setLayout(gridbag);
            preTreatUserDefinedInputPanel.setPreferredSize(new Dimension(450, 150));
            preTreatUserDefinedInputPanel
                    .setBorder(BorderFactory
                            .createTitledBorder(BorderFactory
                                    .createEtchedBorder(EtchedBorder.LOWERED), "Pre-Treatment Input",
                                    TitledBorder.DEFAULT_JUSTIFICATION,
                                    TitledBorder.DEFAULT_POSITION, null, null));
            // Natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
            // Five pixels on every side of each cell; the constraints object carries this into
            // every later placement because setGridBagConstrainstAtOnce never resets it.
            c.insets = new Insets(5, 5, 5, 5); // padding

            // These sizes are only preferred sizes; GridBagLayout may stretch the cells
            // horizontally because fill is HORIZONTAL and every weight is 1.
            int compHeight = 20; // for the height of single components
            int column1Width = 140; // for the name of materials (first column in input panel)
            int column2Width = 140; // for the name and composition of
            // technologies (second column in input panel)
            int column3Width = 30; // for the mass values at the inputs of
            // technologies (third column in input panel)
            int column4Width = 30; // for the dimension of the
            // corresponding mass at the inputs (forth
            // column in input panel)

            // FIRST ROW

            c.fill = GridBagConstraints.HORIZONTAL;
            userDefSteamNameLabel = new JLabel("Steam");
            userDefSteamNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            // The single constraints object c is reused for every cell;
            // GridBagLayout.setConstraints stores a copy, so changing c for the next cell leaves
            // earlier cells unchanged.
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefSteamNameLabel, 0, 0, 1, 1,
                    1, 1, gridbag, c);

            // The items come from the shared constant array in ConstantsManager; the selection at
            // index 1 below requires at least two entries, or JComboBox throws
            // IllegalArgumentException.
            userDefSteamTechnologyComboBox = new JComboBox(ConstantsManager.STEAMPRODUCTION);
            userDefSteamTechnologyComboBox.setPreferredSize(new Dimension(column2Width,
                    compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefSteamTechnologyComboBox, 1, 0,
                    1, 1, 1, 1, gridbag, c);
            userDefSteamTechnologyComboBox.setSelectedIndex(1);

            // The amount fields hold plain text; this class never parses the input amounts, so any
            // value can be typed here without a check.
            userDefSteamValueTextField = new JTextField("0.0");
            userDefSteamValueTextField.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefSteamValueTextField, 2, 0, 1,
                    1, 1, 1, gridbag, c);

            userDefSteamMassLabel = new JLabel("kg");
            userDefSteamMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefSteamMassLabel, 3, 0, 1, 1,
                    1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            userDefElectricityNameLabel = new JLabel("Electricity");
            userDefElectricityNameLabel
                    .setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefElectricityNameLabel, 0, 1,
                    1, 1, 1, 1, gridbag, c);

            userDefElectricityTechnologyComboBox = new JComboBox(
                    ConstantsManager.ELECTRICITYPRODUCTION);
            userDefElectricityTechnologyComboBox.setPreferredSize(new Dimension(column2Width,
                    compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel,
                    userDefElectricityTechnologyComboBox, 1, 1, 1, 1, 1, 1, gridbag, c);
            // Index 0 requires the electricity array to have at least one entry.
            userDefElectricityTechnologyComboBox.setSelectedIndex(0);

            userDefElectricityValueTextField = new JTextField("0.0");
            userDefElectricityValueTextField
                    .setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefElectricityValueTextField, 2,
                    1, 1, 1, 1, 1, gridbag, c);

            userDefElectricityMassLabel = new JLabel("kWh");
            userDefElectricityMassLabel
                    .setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefElectricityMassLabel, 3, 1, 1,
                    1, 1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            // Both material rows draw on the same ANCILLARIES array, but each combo box keeps its
            // own selection, so the two rows may name the same material.
            userDefMaterial1NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
            userDefMaterial1NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefMaterial1NameComboBox, 0, 2,
                    1, 1, 1, 1, gridbag, c);

            userDefMaterial1ValueTextField = new JTextField("0.0");
            userDefMaterial1ValueTextField.setPreferredSize(new Dimension(column3Width,
                    compHeight));
            // Placed at gridx 2, skipping column 1, so the amount lines up under the steam and
            // electricity amounts.
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefMaterial1ValueTextField, 2, 2,
                    1, 1, 1, 1, gridbag, c);

            userDefMaterial1MassLabel = new JLabel("kg");
            userDefMaterial1MassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefMaterial1MassLabel, 3, 2, 1,
                    1, 1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            userDefMaterial2NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
            userDefMaterial2NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefMaterial2NameComboBox, 0, 3,
                    1, 1, 1, 1, gridbag, c);

            userDefMaterial2ValueTextField = new JTextField("0.0");
            userDefMaterial2ValueTextField.setPreferredSize(new Dimension(column3Width,
                    compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefMaterial2ValueTextField, 2, 3,
                    1, 1, 1, 1, gridbag, c);

            userDefMaterial2MassLabel = new JLabel("kg");
            userDefMaterial2MassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(preTreatUserDefinedInputPanel, userDefMaterial2MassLabel, 3, 3, 1,
                    1, 1, 1, gridbag, c);
        }

        return preTreatUserDefinedInputPanel;
    }

    /**
     * Places one component in a GridBagLayout panel: it fills c with position, span and weights,
     * registers c for the component, then adds the component. The int weights widen to double;
     * every caller passes 1, so spare space is spread evenly over rows and columns.
     */
    private void addGridBagComponent(JPanel parentPanel, Component comp, int gridX, int gridY,
            int gridWidth, int gridHeight, int weightX, int weightY, GridBagLayout gridbag,
            GridBagConstraints c) {

        setGridBagConstrainstAtOnce(gridX, gridY, gridWidth, gridHeight, weightX,
                weightY, c);
        gridbag.setConstraints(comp, c);
        // add is called without constraints, so the layout uses the ones just registered by
        // setConstraints.
        parentPanel.add(comp);
    }

    /**
     * Writes only position, span and weights; fill and insets keep whatever the caller last set on
     * c.
     */
    private void setGridBagConstrainstAtOnce(int gridX, int gridY, int gridWidth,
            int gridHeight, int weightX, int weightY, GridBagConstraints c) {
        c.gridx = gridX;
        c.gridy = gridY;
        c.gridwidth = gridWidth;
        c.gridheight = gridHeight;
        c.weightx = weightX;
        c.weighty = weightY;
    }

    /**
     * Wraps the input and output grids and hides both right after building them, so the view opens
     * in the no pre-treatment state.
     */
    private JPanel getPreTreatCenterPanel() {
        if (preTreatCenterPanel == null) {
            preTreatCenterPanel = new JPanel();
            preTreatCenterPanel.add(getPreTreatmentUserDefinedPanel(), null);
            // getPreTreatmentUserDefinedPanel, called just above, has already built both grids, so
            // these calls return the existing instances instead of new ones.
            getPreTreatUserDefinedInputPanel().setVisible(false);
            getPreTreatUserDefinedOutputPanel().setVisible(false);
        }
        return preTreatCenterPanel;
    }

    /**
     * Shows both grids for true and hides both for false. After construction the getters return
     * the grids already in place, so only their visibility changes.
     */
    public void setPreTreatIncinVisible(boolean userDefinedVisible) {
        getPreTreatUserDefinedInputPanel().setVisible(userDefinedVisible);
        getPreTreatUserDefinedOutputPanel().setVisible(userDefinedVisible);
    }

    /**
     * Default FlowLayout places the input grid and the output grid next to each other.
     */
    private JPanel getPreTreatmentUserDefinedPanel() {
        if (preTreatmentUserDefinedPanel == null) {
            preTreatmentUserDefinedPanel = new JPanel();
            preTreatmentUserDefinedPanel.add(getPreTreatUserDefinedInputPanel(), null);
            preTreatmentUserDefinedPanel.add(getPreTreatUserDefinedOutputPanel(), null);
        }
        return preTreatmentUserDefinedPanel;
    }

    /**
     * Builds the output grid. Rows 0 to 5 of columns 0 to 2 hold name, mass and unit for the four
     * components, the impurity and the total. Column 3 holds the residue treatment label in row 0
     * and its combo box in row 1.
     */
    private JPanel getPreTreatUserDefinedOutputPanel() {
        if (preTreatUserDefinedOutputPanel == null) {
            preTreatUserDefinedOutputPanel = new JPanel();
            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            preTreatUserDefinedOutputPanel.setLayout(gridbag);
            preTreatUserDefinedOutputPanel.setPreferredSize(new Dimension(400, 150));
            preTreatUserDefinedOutputPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
                    .createEtchedBorder(EtchedBorder.LOWERED), "Pre-Treatment Output",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

            // Natural height, maximum width
            c.fill = GridBagConstraints.HORIZONTAL;
            // Tighter two-pixel padding than the input grid, so that six rows fit in the same
            // 150-pixel preferred height.
            c.insets = new Insets(2, 2, 2, 2); // padding

            int compHeight = 20; // for the height of single components
            int column1Width = 140; // for the name of materials
            int column2Width = 30; // for the mass values of the outputs
            int column3Width = 30; // for the dimension of mass at the outputs
            int column4Width = 60; // for the residue treatment technology

            // get the component name for the mass flow compositions

            String comp1Name = gui.getNameOfComponent(1);
            // Component names are read from the GUI once, at build time; nothing in this class
            // updates these labels afterwards.
            String comp2Name = gui.getNameOfComponent(2);
            String comp3Name = gui.getNameOfComponent(3);
            String comp4Name = gui.getNameOfComponent(4);
            String impurityName = "Impurity";
            String totalName = "Total";

            userDefComp1NameLabel = new JLabel(comp1Name);
            userDefComp1NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp1NameLabel, 0, 0, 1, 1,
                    1, 1, gridbag, c);

            // The defaults for the five mass fields are 0.1, 0.6, 0.05, 0.0 and 0.0, which add up
            // to 0.75 for the Total field.
            userDefComp1ValueTextField = new JTextField("0.1");
            userDefComp1ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp1ValueTextField, 1, 0, 1,
                    1, 1, 1, gridbag, c);

            userDefComp1MassLabel = new JLabel("kg");
            userDefComp1MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp1MassLabel, 2, 0, 1, 1,
                    1, 1, gridbag, c);

            userDefComp2NameLabel = new JLabel(comp2Name);
            userDefComp2NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp2NameLabel, 0, 1, 1, 1,
                    1, 1, gridbag, c);

            userDefComp2ValueTextField = new JTextField("0.6");
            userDefComp2ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp2ValueTextField, 1, 1, 1,
                    1, 1, 1, gridbag, c);

            userDefComp2MassLabel = new JLabel("kg");
            userDefComp2MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp2MassLabel, 2, 1, 1, 1,
                    1, 1, gridbag, c);

            userDefComp3NameLabel = new JLabel(comp3Name);
            userDefComp3NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp3NameLabel, 0, 2, 1, 1,
                    1, 1, gridbag, c);

            userDefComp3ValueTextField = new JTextField("0.05");
            userDefComp3ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp3ValueTextField, 1, 2, 1,
                    1, 1, 1, gridbag, c);

            userDefComp3MassLabel = new JLabel("kg");
            userDefComp3MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp3MassLabel, 2, 2, 1, 1,
                    1, 1, gridbag, c);

            userDefComp4NameLabel = new JLabel(comp4Name);
            userDefComp4NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp4NameLabel, 0, 3, 1, 1,
                    1, 1, gridbag, c);
            userDefComp4ValueTextField = new JTextField("0.0");
            userDefComp4ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp4ValueTextField, 1, 3, 1,
                    1, 1, 1, gridbag, c);
            userDefComp4MassLabel = new JLabel("kg");
            userDefComp4MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefComp4MassLabel, 2, 3, 1, 1,
                    1, 1, gridbag, c);

            userDefImpurityNameLabel = new JLabel(impurityName);
            userDefImpurityNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefImpurityNameLabel, 0, 4, 1,
                    1, 1, 1, gridbag, c);
            userDefImpurityValueTextField = new JTextField("0.0");
            userDefImpurityValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefImpurityValueTextField, 1, 4,
                    1, 1, 1, 1, gridbag, c);
            userDefImpurityMassLabel = new JLabel("kg");
            userDefImpurityMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefImpurityMassLabel, 2, 4, 1,
                    1, 1, 1, gridbag, c);

            String comp1MassString = userDefComp1ValueTextField.getText().trim(); // removes
                                                                                  // leading
                                                                                  // and
                                                                                  // trailing
                                                                                  // blanks

            String comp2MassString = userDefComp2ValueTextField.getText().trim(); // removes
                                                                                  // leading
                                                                                  // and
                                                                                  // trailing
                                                                                  // blanks

            String comp3MassString = userDefComp3ValueTextField.getText().trim(); // removes
                                                                                  // leading
                                                                                  // and
                                                                                  // trailing
                                                                                  // blanks

            String comp4MassString = userDefComp4ValueTextField.getText().trim(); // removes
                                                                                  // leading
                                                                                  // and
                                                                                  // trailing
                                                                                  // blanks

            String impurityMassString = userDefImpurityValueTextField.getText().trim(); // removes
                                                                                        // leading
                                                                                        // and
                                                                                        // trailing
                                                                                        // blanks

            String[] outputStrings = new String[] {comp1MassString, comp2MassString, comp3MassString,
                    comp4MassString, impurityMassString};

            // Runs the default texts through the same parse-and-sum check. If a default were not a
            // number, a warning dialog would appear while the panel is still being built.
            double[] outputDoubles = checkWSPreTreatmentOutputAndCalculateWSPreTreatmentOutputTotal(outputStrings);

            // Index 5 holds the total; indexes 0 to 4 repeat the five parsed masses in field
            // order.
            double total = outputDoubles[5];

            // String.valueOf uses Double.toString, so the field shows "0.75" for the defaults.
            String totalAsString = String.valueOf(total);

            userDefTotalNameLabel = new JLabel(totalName);
            userDefTotalNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefTotalNameLabel, 0, 5, 1, 1,
                    1, 1, gridbag, c);
            userDefTotalValueTextField = new JTextField();
            userDefTotalValueTextField.setText(totalAsString);
            userDefTotalValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefTotalValueTextField, 1, 5, 1,
                    1, 1, 1, gridbag, c);
            userDefTotalMassLabel = new JLabel("kg");
            userDefTotalMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefTotalMassLabel, 2, 5, 1, 1,
                    1, 1, gridbag, c);

            userDefResTreatTechnologyLabel = new JLabel("Residue Treatment Technology");
            userDefResTreatTechnologyLabel.setPreferredSize(new Dimension(column4Width,
                    compHeight));
            // The residue treatment label and combo box are stacked in column 3, rows 0 and 1,
            // leaving rows 2 to 5 of that column empty.
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefResTreatTechnologyLabel, 3,
                    0, 1, 1, 1, 1, gridbag, c);

            userDefResTreatTechnologyComboBox = new JComboBox(
                    ConstantsManager.RESIDUETREATMENT_PRETREAT);
            // Index 0 requires RESIDUETREATMENT_PRETREAT to have at least one entry.
            userDefResTreatTechnologyComboBox.setSelectedIndex(0);
            userDefResTreatTechnologyComboBox
                    .setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(preTreatUserDefinedOutputPanel, userDefResTreatTechnologyComboBox,
                    3, 1, 1, 1, 1, 1, gridbag, c);

        }
        return preTreatUserDefinedOutputPanel;
    }

    /**
     * Parses five strings, in order, as component 1 to 4 masses and the impurity mass. It returns
     * those five values plus their sum as a six-element array. Double.parseDouble ignores
     * surrounding whitespace and accepts forms such as "1e-2" or "NaN", and a NaN carries through
     * into the total.
     */
    private double[] checkWSPreTreatmentOutputAndCalculateWSPreTreatmentOutputTotal(
            String[] inputStrings) {

        double[] inputDouble;
        double comp1Mass = 0.0;
        double comp2Mass = 0.0;
        double comp3Mass = 0.0;
        double comp4Mass = 0.0;
        double impurityMass = 0.0;
        double totalMass = 0.0;

        // Any failure is caught here: a non-number, a null entry, or fewer than five strings.
        // Values parsed before the failure keep their parsed values, while later values and the
        // total stay 0.0. For example, {"0.1","x","0","0","0"} returns 0.1, then 0.0 for the rest
        // and 0.0 as the total.
        try {

            comp1Mass = Double.parseDouble(inputStrings[0]);
            comp2Mass = Double.parseDouble(inputStrings[1]);
            comp3Mass = Double.parseDouble(inputStrings[2]);
            comp4Mass = Double.parseDouble(inputStrings[3]);
            impurityMass = Double.parseDouble(inputStrings[4]);

            totalMass = comp1Mass + comp2Mass + comp3Mass + comp4Mass + impurityMass;

        } catch (Exception ex) {
            // The warning is modal and uses this panel as its parent; the user must dismiss it
            // before the build continues.
            JOptionPane
                    .showMessageDialog(
                            this,
                            "At least one of the mass outputs at\nthe output composition does not correspond\nto a decimal number.\nPlease correct the appropriate value!",
                            "Zenvirix Warning", JOptionPane.WARNING_MESSAGE);
            System.err.println("@CompositionPanel: \n" + ex);
        }

        // Built outside the try block, so the caller always gets six values, even after a parse
        // failure.
        inputDouble = new double[] {comp1Mass, comp2Mass, comp3Mass, comp4Mass, impurityMass,
                totalMass};
        return inputDouble;
    }
}
