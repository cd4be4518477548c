/*
 * Lays out a three-section Swing input form for one distillation step, prefilled with default
 * values: recovered solvent, distillation technology, purity and secondary component masses;
 * ancillary products beside a residue treatment table; then energy use and other inputs such as
 * nitrogen and transport. Each sub-panel is built by a getter that creates it on first call and
 * caches it in a field, and initialize reaches every getter through the three section getters.
 * Component names come from the gui reference and feed the solvent combo box, the secondary
 * component rows and the table rows. The three solvent sub-panels must be built in a fixed order,
 * because each reads a widget made by the one before.
 */
package zenvirix.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;

/**
 * Keeps each input widget in its own field. initialize reaches every lazy getter during
 * construction, so the widgets already exist once the constructor returns, and later getter calls
 * return the same cached instances.
 */
public class DistillationStep1Panel extends JPanel {

    /**
     * Supplies component names through getNameOfComponent(1) to (4). It is queried while the panel
     * is being built, so it must already be able to answer when this panel is constructed.
     */
    private ZenvirixGUI gui;

    /**
     * components: JPanels
     */
    private JPanel distillationTechnologyPanel = null;
    /**
     * Left half of the middle section: an ancillary choice combo box beside a grid of three
     * ancillary product rows.
     */
    private JPanel ancillariesPanel = null;
    /**
     * Right half of the middle section: the residue treatment combo box with a hint text, beside
     * the detail table.
     */
    private JPanel residueTreatmentPanel = null;
    /**
     * Bottom section, holding the energy grid and the other-inputs grid side by side.
     */
    private JPanel energyAndOtherPanel = null;
    private JPanel energyPanel = null;
    private JPanel otherPanel = null;
    /**
     * Column made of the residue treatment combo box, a spacer and a read-only hint text.
     */
    private JPanel residueTreatChoicePanel = null;
    /**
     * Holds the residue treatment table under its own header, using a BorderLayout.
     */
    private JPanel residueTreatDetailPanel = null;

    /**
     * Offers the ConstantsManager.RESIDUETREATMENT entries; it is created on first use by its
     * getter.
     */
    private JComboBox residueTreatmentComboBox = null;
    /**
     * Six rows, one for each of the four components, then impurity, then ancillaries; each row has
     * a name cell followed by five numeric cells that all start at 0.0.
     */
    private JTable residueTreatmentTable = null;
    /**
     * Row array handed to the JTable constructor; it is filled in getResidueTreatmentTable.
     */
    private Object [][] residueTreatmentTableRowData = null;
    /**
     * Set from ConstantsManager.RESIDUETREATMENT_DETAILCOLUMNS. The table's column count follows
     * the length of this array.
     */
    private Object [] residueTreatmentTableColumnNames = null;
    /**
     * Hint text placed under the residue treatment combo box; the user cannot edit it.
     */
    private JTextArea residueTreatmentInfoTextArea = null;

    /**
     * JPanel: ancillaries
     */
    private JPanel ancillariesChoicePanel = null;
    /**
     * Three product rows in a grid, each made of a product combo box, an editable amount and a kg
     * unit label.
     */
    private JPanel ancillariyProductsPanel = null;
    // choice ComboBox
    private JComboBox ancillariesChoiceComboBox = null;
    // first product row
    private JComboBox ancillaryProduct1NameComboBox;
    /**
     * Prefilled with 2.0; the amounts are plain text fields, and nothing in this class parses
     * them.
     */
    private JTextField ancillaryProduct1ValueTextField;
    private JLabel ancillaryProduct1MassLabel;
    // second product row
    private JComboBox ancillaryProduct2NameComboBox;
    /**
     * Prefilled with 1.0.
     */
    private JTextField ancillaryProduct2ValueTextField;
    private JLabel ancillaryProduct2MassLabel;
    // third product row
    private JComboBox ancillaryProduct3NameComboBox;
    /**
     * Prefilled with 1.0.
     */
    private JTextField ancillaryProduct3ValueTextField;
    private JLabel ancillaryProduct3MassLabel;



    /**
     * JPannels: distillation technology
     */
    private JPanel distTechRecoveredSolventPanel = null;
    /**
     * Titled "Purity"; it shows the recovered solvent's mass and purity in percent.
     */
    private JPanel distTechPurityPanel = null;
    /**
     * Titled "Secondary Components"; it holds four component mass rows and a total row computed
     * from them.
     */
    private JPanel distTechSecondaryComponentsPanel = null;
    // recovered solvent panel
    private JLabel revoveredSolventLabel;
    /**
     * Lists the four component names from gui. Whatever it has selected when the panel is built
     * decides the purity label text, and through that label, which secondary row shows a dash.
     */
    private JComboBox revoveredSolventComboBox;
    private JLabel distillationTechnologyLabel;
    /**
     * Offers ConstantsManager.DISTILLATIONTECHNOLOGIES, with the second entry selected at build
     * time.
     */
    private JComboBox distillationTechnologyComboBox;
    /**
     * Paired with the detail-info button in revoveredSolventButtonGroup, so only one of the two
     * can be selected at a time.
     */
    private JRadioButton revoveredSolventNoInfoRadioButton;
    private JRadioButton revoveredSolventDetailInfoRadioButton;
    /**
     * Makes the two information radio buttons mutually exclusive. Selecting one clears the other.
     */
    private ButtonGroup revoveredSolventButtonGroup;
    // purity panel
    private JLabel revoveredSolventNameLabel;
    /**
     * Recovered solvent mass in kg, prefilled with 4.0.
     */
    private JTextField revoveredSolventValueTextField;
    private JLabel revoveredSolventMassLabel;
    private JLabel revoveredSolventPurityLabel;
    /**
     * Purity in percent, prefilled with 90.
     */
    private JTextField revoveredSolventPurityTextField;
    private JLabel revoveredSolventPurityMassLabel;
    // secondary components panel
    private JLabel recSolvSecondaryComponent1NameLabel;
    private JTextField recSolvSecondaryComponent1ValueTextField;
    private JLabel recSolvSecondaryComponent1MassLabel;
    private JLabel recSolvSecondaryComponent2NameLabel;
    private JTextField recSolvSecondaryComponent2ValueTextField;
    private JLabel recSolvSecondaryComponent2MassLabel;
    private JLabel recSolvSecondaryComponent3NameLabel;
    private JTextField recSolvSecondaryComponent3ValueTextField;
    private JLabel recSolvSecondaryComponent3MassLabel;
    private JLabel recSolvSecondaryComponent4NameLabel;
    private JTextField recSolvSecondaryComponent4ValueTextField;
    private JLabel recSolvSecondaryComponent4MassLabel;
    private JLabel recSolvSecondaryTotalNameLabel;
    /**
     * Shows the sum of the four secondary masses as it was computed when the panel was built.
     * Editing the four fields afterwards does not change it, because nothing in this class
     * recalculates it.
     */
    private JTextField recSolvSecondaryTotalTextField;
    private JLabel recSolvSecondaryTotalMassLabel;

    /**
     * JPanels: Energy
     */
    // Energy: steam amount
    private JLabel energySteamAmountNameLabel;
    /**
     * Offers ConstantsManager.STEAMAMOUNT and starts on its first entry.
     */
    private JComboBox energySteamAmountComboBox;
    private JLabel energySteamAmountRefluxRationLabel;
    /**
     * Reflux ratio in percent, prefilled with 0. It shares grid columns 3 and 4 with the measured
     * value row below it.
     */
    private JTextField energySteamAmountRefluxRatioValueTextField;
    private JLabel energySteamAmountRefluxRationMassLabel;
    private JLabel energySteamAmountMeasuredValueLabel;
    /**
     * Measured value in percent, prefilled with 0. It sits in grid row 1, directly under the
     * reflux ratio field.
     */
    private JTextField energySteamAmountMeasuredValueTextField;
    private JLabel energySteamAmountMeasuredValueMassLabel;
    // Energy: steam production
    private JLabel energySteamProductionNameLabel;
    private JComboBox energySteamProductionComboBox;
    // Energy: electricity amount
    private JLabel energyElectricityAmountNameLabel;
    private JComboBox energyElectricityAmountComboBox;
    /**
     * Electricity amount in kWh, prefilled with 0.0. It sits in grid column 3, lined up with the
     * two steam value fields above it.
     */
    private JTextField energyElectricityAmountValueTextField;
    private JLabel energyElectricityAmountRefluxRationMassLabel;
    // Energy: electricity production
    private JLabel energyElectricityProductionNameLabel;
    private JComboBox energyElectricityProductionComboBox;


    /**
     * Puts the ancillaries section and the residue treatment section side by side, using JPanel's
     * default FlowLayout.
     */
    private JPanel ancillariesAndResTreatmentPanel = null;
    private JLabel outletAirTreatmentLabel;
    private JComboBox outletAirTreatmentComboBox;
    private JLabel nitrogenNameLabel;
    private JComboBox nitrogenComboBox;
    /**
     * Nitrogen amount in m3, prefilled with 0.0.
     */
    private JTextField nitrogenTextField;
    private JLabel nitrogenMassLabel;
    private JLabel wsTransportationNameLabel;
    /**
     * Offers ConstantsManager.WSTRANSPORTATION, with the second entry selected at build time.
     */
    private JComboBox wsTransportComboBox;
    private JLabel wsTransportDistanceLabel;
    /**
     * Transport distance in km, prefilled with 0.
     */
    private JTextField wsTransportDistanceValueTextField;
    private JLabel wsTransportDistanceMassLabel;


    /**
     * Stores gui before calling initialize. The solvent panels and the residue table call
     * gui.getNameOfComponent while they are built, so reversing these two steps would hit a null
     * gui.
     */
    public DistillationStep1Panel(ZenvirixGUI gui_in) {
        super();
        gui = gui_in;
        initialize();
    }

    /**
     * Stacks the three sections from top to bottom. The trailing vertical glue takes up any extra
     * height, so the sections stay packed at the top instead of spreading apart.
     */
    private void initialize() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(getDistillationTechnologyPanel(), null);
        add(getAncillariesAndResTreatmentPanel(), null);
        add(getEnergyAndOtherPanel(),null);
        add(Box.createVerticalGlue());
    }


    /**
     * Creates the first section on the first call and caches it. Later calls return the same
     * panel, so its children are never added twice.
     */
    private JPanel getDistillationTechnologyPanel() {
        if (distillationTechnologyPanel == null) {
            distillationTechnologyPanel = new JPanel();
            distillationTechnologyPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Recovered Solvent and distillation technology",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null,null));
            // The order of these three calls is required. The purity panel reads
            // revoveredSolventComboBox, which the recovered solvent panel creates, and the
            // secondary components panel reads revoveredSolventNameLabel, which the purity panel
            // creates; swapping any two calls would dereference a null field and throw a
            // NullPointerException.
            distillationTechnologyPanel.add(getDistTechRecoveredSolventPanel(), null);
            distillationTechnologyPanel.add(getDistTechPurityPanel(), null);
            distillationTechnologyPanel.add(getDistTechSecondaryComponentsPanel(), null);

        }
        return distillationTechnologyPanel;
    }

    private JPanel getAncillariesPanel() {
        if (ancillariesPanel == null) {
            ancillariesPanel = new JPanel();
            ancillariesPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Ancillaries",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null,null));
            // Fixed preferred size, so the side-by-side FlowLayout holder gives this section 410
            // by 160 pixels whatever its contents need.
            ancillariesPanel.setPreferredSize(new Dimension(410, 160));
            ancillariesPanel.add(getAncillariesChoicePanel(), null);
            ancillariesPanel.add(getAncillariyProductsPanel(), null);
        }
        return ancillariesPanel;
    }

    private JPanel getResidueTreatmentPanel() {
        if (residueTreatmentPanel == null) {
            residueTreatmentPanel = new JPanel();
            residueTreatmentPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Residue Treatment",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null,null));
            // 500 by 160 pixels, which leaves room for the table width set by the column loop in
            // getResidueTreatmentTable.
            residueTreatmentPanel.setPreferredSize(new Dimension(500, 160));
            residueTreatmentPanel.add(getResidueTreatChoicePanel(), null);
            residueTreatmentPanel.add(getResidueTreatDetailPanel(), null);
        }
        return residueTreatmentPanel;
    }


    private JPanel getEnergyAndOtherPanel() {
        if (energyAndOtherPanel == null) {
            energyAndOtherPanel = new JPanel();
            // Unlike the other titled borders in this class, this one sets an explicit bold
            // 12-point Dialog font and a dark grey colour. The others pass null for both, which
            // leaves TitledBorder to use the look-and-feel defaults.
            energyAndOtherPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Energy and Other",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new Font ("Dialog", Font.BOLD, 12), new Color (51, 51, 51)));
            energyAndOtherPanel.add(getEnergyPanel(), null);
            energyAndOtherPanel.add(getOtherPanel(), null);
        }
        return energyAndOtherPanel;
    }


    /**
     * Five-row grid with columns for name, option combo box, caption, value and unit. Some rows
     * leave columns empty so that the value fields line up vertically.
     */
    private JPanel getEnergyPanel() {
        if (energyPanel == null) {
            energyPanel = new JPanel();
            energyPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Energy",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            energyPanel.setPreferredSize(new Dimension(500, 150));

            // A fresh layout and constraints object for this panel only. The same constraints
            // object is then changed and reused for every cell through addGridBagComponent.
            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            energyPanel.setLayout(gridbag);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(2, 2, 2, 2);

            // Preferred pixel sizes for the cells. Every cell is added with weight 1, so any space
            // beyond these sizes is shared equally among the columns.
            int compHeight = 20;
            int column1Width = 105;
            int column2Width = 125;
            int column3Width = 70;
            int column4Width = 20;
            int column5Width = 15;

            c.fill = GridBagConstraints.HORIZONTAL;
            energySteamAmountNameLabel = new JLabel("Steam (amount)");
            energySteamAmountNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            // Row 0: name in column 0, combo box in column 1, reflux caption in column 2, value in
            // column 3 and unit in column 4.
            addGridBagComponent(energyPanel, energySteamAmountNameLabel, 0, 0, 1, 1, 1, 1, gridbag, c);
            energySteamAmountComboBox = new JComboBox(ConstantsManager.STEAMAMOUNT);
            energySteamAmountComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            // Selecting index 0 requires STEAMAMOUNT to have at least one entry; otherwise
            // setSelectedIndex throws IllegalArgumentException. The same holds for every combo box
            // in this class that selects index 0.
            energySteamAmountComboBox.setSelectedIndex(0);
            addGridBagComponent(energyPanel, energySteamAmountComboBox, 1, 0, 1, 1, 1, 1, gridbag, c);
            energySteamAmountRefluxRationLabel = new JLabel("Reflux Ratio");
            energySteamAmountRefluxRationLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(energyPanel, energySteamAmountRefluxRationLabel, 2, 0, 1, 1, 1, 1, gridbag, c);
            energySteamAmountRefluxRatioValueTextField = new JTextField("0");
            energySteamAmountRefluxRatioValueTextField.setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(energyPanel, energySteamAmountRefluxRatioValueTextField, 3, 0, 1, 1, 1, 1, gridbag, c);
            energySteamAmountRefluxRationMassLabel = new JLabel("%");
            energySteamAmountRefluxRationMassLabel.setPreferredSize(new Dimension(column5Width, compHeight));
            addGridBagComponent(energyPanel, energySteamAmountRefluxRationMassLabel, 4, 0, 1, 1, 1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            // Row 1 fills only columns 2 to 4, so the measured value sits directly under the
            // reflux ratio and belongs to the same steam amount row.
            energySteamAmountMeasuredValueLabel = new JLabel("Meas. Value");
            energySteamAmountMeasuredValueLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(energyPanel, energySteamAmountMeasuredValueLabel, 2, 1, 1, 1, 1, 1, gridbag, c);
            energySteamAmountMeasuredValueTextField = new JTextField("0");
            energySteamAmountMeasuredValueTextField.setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(energyPanel, energySteamAmountMeasuredValueTextField, 3, 1, 1, 1, 1, 1, gridbag, c);
            energySteamAmountMeasuredValueMassLabel = new JLabel("%");
            energySteamAmountMeasuredValueMassLabel.setPreferredSize(new Dimension(column5Width, compHeight));
            addGridBagComponent(energyPanel, energySteamAmountMeasuredValueMassLabel, 4, 1, 1, 1, 1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            energySteamProductionNameLabel = new JLabel("Steam (production)");
            energySteamProductionNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            // Row 2 holds just a name and a combo box; columns 2 to 4 stay empty.
            addGridBagComponent(energyPanel, energySteamProductionNameLabel, 0, 2, 1, 1, 1, 1, gridbag, c);
            energySteamProductionComboBox = new JComboBox(ConstantsManager.STEAMPRODUCTION);
            energySteamProductionComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            energySteamProductionComboBox.setSelectedIndex(0);
            addGridBagComponent(energyPanel, energySteamProductionComboBox, 1, 2, 1, 1, 1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            energyElectricityAmountNameLabel = new JLabel("Electricity (amount)");
            energyElectricityAmountNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(energyPanel, energyElectricityAmountNameLabel, 0, 3, 1, 1, 1, 1, gridbag, c);
            energyElectricityAmountComboBox = new JComboBox(ConstantsManager.ELECTRICITYAMOUNT);
            energyElectricityAmountComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            energyElectricityAmountComboBox.setSelectedIndex(0);
            addGridBagComponent(energyPanel, energyElectricityAmountComboBox, 1, 3, 1, 1, 1, 1, gridbag, c);
            // Row 3 leaves column 2 empty, which puts the kWh value in column 3, lined up with the
            // steam value fields above.
            energyElectricityAmountValueTextField = new JTextField("0.0");
            energyElectricityAmountValueTextField.setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(energyPanel, energyElectricityAmountValueTextField, 3, 3, 1, 1, 1, 1, gridbag, c);
            energyElectricityAmountRefluxRationMassLabel = new JLabel("kWh");
            energyElectricityAmountRefluxRationMassLabel.setPreferredSize(new Dimension(column5Width, compHeight));
            addGridBagComponent(energyPanel, energyElectricityAmountRefluxRationMassLabel, 4, 3, 1, 1, 1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            energyElectricityProductionNameLabel = new JLabel("Electricity (production)");
            energyElectricityProductionNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            // Row 4, the last row, holds a name and a combo box only.
            addGridBagComponent(energyPanel, energyElectricityProductionNameLabel, 0, 4, 1, 1, 1, 1, gridbag, c);
            energyElectricityProductionComboBox = new JComboBox(ConstantsManager.ELECTRICITYPRODUCTION);
            energyElectricityProductionComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            energyElectricityProductionComboBox.setSelectedIndex(0);
            addGridBagComponent(energyPanel, energyElectricityProductionComboBox, 1, 4, 1, 1, 1, 1, gridbag, c);
        }
        return energyPanel;
    }


    /**
     * Three-row grid for outlet air treatment, nitrogen and transport; the column sizes here are
     * independent of the energy grid.
     */
    private JPanel getOtherPanel() {
        if (otherPanel == null) {
            otherPanel = new JPanel();
            otherPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Other",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            otherPanel.setPreferredSize(new Dimension(400, 150));

            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            otherPanel.setLayout(gridbag);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(2, 2, 2, 2);

            int compHeight = 20;
            int column1Width = 100;
            int column2Width = 120;
            int column3Width = 40;
            int column4Width = 25;
            int column5Width = 15;

            c.fill = GridBagConstraints.HORIZONTAL;
            outletAirTreatmentLabel = new JLabel("Outlet Air Treatment");
            outletAirTreatmentLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            // Row 0 uses only the name and combo box columns.
            addGridBagComponent(otherPanel, outletAirTreatmentLabel, 0, 0, 1, 1, 1, 1, gridbag, c);
            outletAirTreatmentComboBox = new JComboBox(ConstantsManager.OUTLETAIRTREATMENT);
            outletAirTreatmentComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            outletAirTreatmentComboBox.setSelectedIndex(0);
            addGridBagComponent(otherPanel, outletAirTreatmentComboBox, 1, 0, 1, 1, 1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            nitrogenNameLabel = new JLabel("Nitrogen");
            nitrogenNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(otherPanel, nitrogenNameLabel, 0, 1, 1, 1, 1, 1, gridbag, c);
            nitrogenComboBox = new JComboBox(ConstantsManager.NITROGENAMOUNT);
            nitrogenComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            nitrogenComboBox.setSelectedIndex(0);
            addGridBagComponent(otherPanel, nitrogenComboBox, 1, 1, 1, 1, 1, 1, gridbag, c);
            // In the nitrogen row the value field takes the column 3 width and the m3 unit takes
            // the column 4 width. This is one column to the left of the transport row below, whose
            // caption occupies column 2.
            nitrogenTextField = new JTextField("0.0");
            nitrogenTextField.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(otherPanel, nitrogenTextField, 2, 1, 1, 1, 1, 1, gridbag, c);
            nitrogenMassLabel = new JLabel("m3");
            nitrogenMassLabel.setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(otherPanel, nitrogenMassLabel, 3, 1, 1, 1, 1, 1, gridbag, c);

            c.fill = GridBagConstraints.HORIZONTAL;
            wsTransportationNameLabel = new JLabel("Transport");
            wsTransportationNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(otherPanel, wsTransportationNameLabel, 0, 2, 1, 1, 1, 1, gridbag, c);
            wsTransportComboBox = new JComboBox(ConstantsManager.WSTRANSPORTATION);
            wsTransportComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            // Index 1 preselects the second transport option. WSTRANSPORTATION therefore needs at
            // least two entries, or setSelectedIndex throws IllegalArgumentException.
            wsTransportComboBox.setSelectedIndex(1);
            addGridBagComponent(otherPanel, wsTransportComboBox, 1, 2, 1, 1, 1, 1, gridbag, c);
            wsTransportDistanceLabel = new JLabel("Distance");
            wsTransportDistanceLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            // Transport row: Distance caption in column 2, value in column 3 and km unit in column
            // 4.
            addGridBagComponent(otherPanel, wsTransportDistanceLabel, 2, 2, 1, 1, 1, 1, gridbag, c);
            wsTransportDistanceValueTextField = new JTextField("0");
            wsTransportDistanceValueTextField.setPreferredSize(new Dimension(column4Width, compHeight));
            addGridBagComponent(otherPanel, wsTransportDistanceValueTextField, 3, 2, 1, 1, 1, 1, gridbag, c);
            wsTransportDistanceMassLabel = new JLabel("km");
            wsTransportDistanceMassLabel.setPreferredSize(new Dimension(column5Width, compHeight));
            addGridBagComponent(otherPanel, wsTransportDistanceMassLabel, 4, 2, 1, 1, 1, 1, gridbag, c);
        }
        return otherPanel;
    }


    /**
     * Builds the left half of the residue section. The hint text area is created before the panel
     * because it is added as the last child below.
     */
    private JPanel getResidueTreatChoicePanel() {
        if (residueTreatChoicePanel == null) {
            residueTreatmentInfoTextArea = new JTextArea();
            residueTreatmentInfoTextArea.setText("Input the appropriate" +
                    "\ndetailed treatment in %");
            residueTreatmentInfoTextArea.setEditable(false);

            residueTreatChoicePanel = new JPanel();
            residueTreatChoicePanel.setPreferredSize(new Dimension(130, 80));
            // BoxLayout must be given the very container it lays out. The getter call here returns
            // the field assigned two lines above, which is no longer null, so it does not recurse.
            residueTreatChoicePanel.setLayout(new BoxLayout(getResidueTreatChoicePanel(), BoxLayout.Y_AXIS));
            residueTreatChoicePanel.add(getResidueTreatmentComboBox(), null);
            // Fixed 20 by 20 spacer between the combo box and the hint text.
            residueTreatChoicePanel.add(Box.createRigidArea(new Dimension(20, 20)));
            residueTreatChoicePanel.add(residueTreatmentInfoTextArea, null);
        }
        return residueTreatChoicePanel;
    }

    /**
     * The table is not inside a JScrollPane, so Swing does not show its header automatically.
     * Adding the header at PAGE_START places the column titles above the rows.
     */
    private JPanel getResidueTreatDetailPanel() {
        if (residueTreatDetailPanel == null) {
            residueTreatDetailPanel = new JPanel();
            residueTreatDetailPanel.setLayout(new BorderLayout());
            residueTreatDetailPanel.add(getResidueTreatmentTable().getTableHeader(), BorderLayout.PAGE_START);
            // Both getter calls return the same cached table, so the header and the body belong to
            // one JTable.
            residueTreatDetailPanel.add(getResidueTreatmentTable(), BorderLayout.CENTER);
        }
        return residueTreatDetailPanel;
    }

    /**
     * @return JComboBox residue treatment
     */
    private JComboBox getResidueTreatmentComboBox() {
        // Created on first call only; the choice panel is the only caller.
        if (residueTreatmentComboBox == null) {
            residueTreatmentComboBox = new JComboBox(ConstantsManager.RESIDUETREATMENT);
        }
        return residueTreatmentComboBox;
    }

    /**
     * @return JTable residue treatment details
     */
    private JTable getResidueTreatmentTable() {
        // Builds the table on first call. The row names are read from gui once at that moment and
        // stored as plain strings.
        if (residueTreatmentTable == null) {
            // initial data
            String comp1Name = gui.getNameOfComponent(1);
            String comp2Name = gui.getNameOfComponent(2);
            String comp3Name = gui.getNameOfComponent(3);
            String comp4Name = gui.getNameOfComponent(4);
            String impurityName = "Impurity";
            String ancillariesName = "Ancillaries";
            // One Double zero fills every numeric cell. Double is immutable, so a change to one
            // cell can never alter another cell's value.
            Double d = new Double(0.0);
            residueTreatmentTableRowData = new Object [][]{
                    {comp1Name, d, d, d, d, d},
                    {comp2Name, d, d, d, d, d},
                    {comp3Name, d, d, d, d, d},
                    {comp4Name, d, d, d, d, d},
                    {impurityName, d, d, d, d, d},
                    {ancillariesName, d, d, d, d, d},
            };

            // The model's column count is the length of this array. Each row carries six entries
            // and the width loop below reads columns 0 to 5, so the array needs at least six
            // names; otherwise getColumn throws.
            residueTreatmentTableColumnNames = ConstantsManager.RESIDUETREATMENT_DETAILCOLUMNS;
            residueTreatmentTable = new JTable(residueTreatmentTableRowData, residueTreatmentTableColumnNames);
            residueTreatmentTable.setBorder(new LineBorder(Color.BLACK));
            // Lets the user select single cells instead of whole rows.
            residueTreatmentTable.setCellSelectionEnabled(true);
            residueTreatmentTable.setColumnSelectionAllowed(true);

            TableColumn column = null;
            // Width rule: column 0, the row name, gets 80; columns 2 and 4 get 70; columns 1, 3
            // and 5 get 30. For example, i = 3 fails both tests and falls through to 30.
            for (int i = 0; i < 6; i++) {
                column = residueTreatmentTable.getColumnModel().getColumn(i);
                if ((i == 2) || (i == 4)) {
                    column.setPreferredWidth(70);
                } else {
                    if (i == 0) {
                        column.setPreferredWidth(80);
                    } else {
                        column.setPreferredWidth(30);
                    }

                }
            }


        }
        return residueTreatmentTable;
    }


    /**
     * Wraps the ancillary choice combo box in its own FlowLayout panel, which sits left of the
     * product grid.
     */
    private JPanel getAncillariesChoicePanel() {
        if (ancillariesChoicePanel == null) {
            ancillariesChoicePanel = new JPanel();
            ancillariesChoicePanel.add(getAncillariesChoiceComboBox(), null);
        }
        return ancillariesChoicePanel;
    }

    /**
     * @return JPanel ancillary products
     */
    private JPanel getAncillariyProductsPanel() {
        // Built once. The three rows are identical in shape and differ only in grid row,
        // preselected product and default amount.
        if (ancillariyProductsPanel == null) {
            ancillariyProductsPanel = new JPanel();

            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            ancillariyProductsPanel.setLayout(gridbag);
            ancillariyProductsPanel.setPreferredSize(new Dimension(240, 120));
            ancillariyProductsPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Ancillary Products",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(2, 2, 2, 2);

            int compHeight = 20;
            int column1Width = 140;
            int column2Width = 60;
            int column3Width = 15;


            // first product row
            c.fill = GridBagConstraints.HORIZONTAL;
            // Each row gets its own combo box over the same ANCILLARIES array. Row 1 selects index
            // 2, row 2 index 7 and row 3 index 0, so the array needs at least eight entries or
            // setSelectedIndex(7) throws IllegalArgumentException.
            ancillaryProduct1NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
            ancillaryProduct1NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
            ancillaryProduct1NameComboBox.setSelectedIndex(2);
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct1NameComboBox, 0, 0, 1, 1, 1, 1, gridbag, c);
            ancillaryProduct1ValueTextField = new JTextField("2.0");
            ancillaryProduct1ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct1ValueTextField, 1, 0, 1, 1, 1, 1, gridbag, c);
            ancillaryProduct1MassLabel = new JLabel("kg");
            ancillaryProduct1MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct1MassLabel, 2, 0, 1, 1, 1, 1, gridbag, c);

            // second product row
            c.fill = GridBagConstraints.HORIZONTAL;
            ancillaryProduct2NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
            ancillaryProduct2NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
            ancillaryProduct2NameComboBox.setSelectedIndex(7);
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct2NameComboBox, 0, 1, 1, 1, 1, 1, gridbag, c);
            ancillaryProduct2ValueTextField = new JTextField("1.0");
            ancillaryProduct2ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct2ValueTextField, 1, 1, 1, 1, 1, 1, gridbag, c);
            ancillaryProduct2MassLabel = new JLabel("kg");
            ancillaryProduct2MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct2MassLabel, 2, 1, 1, 1, 1, 1, gridbag, c);

            // third product row
            c.fill = GridBagConstraints.HORIZONTAL;
            ancillaryProduct3NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
            ancillaryProduct3NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
            ancillaryProduct3NameComboBox.setSelectedIndex(0);
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct3NameComboBox, 0, 2, 1, 1, 1, 1, gridbag, c);
            ancillaryProduct3ValueTextField = new JTextField("1.0");
            ancillaryProduct3ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct3ValueTextField, 1, 2, 1, 1, 1, 1, gridbag, c);
            ancillaryProduct3MassLabel = new JLabel("kg");
            ancillaryProduct3MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(ancillariyProductsPanel, ancillaryProduct3MassLabel, 2, 2, 1, 1, 1, 1, gridbag, c);
        }
        return ancillariyProductsPanel;
    }


    private JComboBox getAncillariesChoiceComboBox() {
        // Offers ConstantsManager.ANCILLARIES_CHOICE, with no explicit selection set here.
        if (ancillariesChoiceComboBox == null) {
            ancillariesChoiceComboBox = new JComboBox(ConstantsManager.ANCILLARIES_CHOICE);
        }
        return ancillariesChoiceComboBox;
    }


    /**
     * Places comp at (gridX, gridY) with the given span and weights, then adds it to parentPanel.
     * GridBagLayout keeps its own copy of the constraints in setConstraints, so callers can change
     * and reuse one GridBagConstraints for every cell; fill and insets set earlier by the caller
     * carry over unchanged. parentPanel must already use gridbag as its layout for the registered
     * constraints to take effect.
     */
    private void addGridBagComponent(JPanel parentPanel, Component comp,
                                     int gridX, int gridY, int gridWidth, int gridHeight, int weightX, int weightY,
                                     GridBagLayout gridbag, GridBagConstraints c) {
        setGridBagConstrainstAtOnce(gridX, gridY, gridWidth, gridHeight, weightX, weightY, c);
        gridbag.setConstraints(comp, c);
        parentPanel.add(comp);
    }


    /**
     * Copies the six arguments into c. The int weights widen to the double weightx and weighty
     * fields. Every caller in this class passes 1 for span and weight, so each component fills one
     * cell and extra space is shared evenly.
     */
    private void setGridBagConstrainstAtOnce(int gridX, int gridY, int gridWidth, int gridHeight,
                                             int weightX, int weightY, GridBagConstraints c) {

        c.gridx = gridX;
        c.gridy = gridY;
        c.gridwidth = gridWidth;
        c.gridheight = gridHeight;
        c.weightx = weightX;
        c.weighty = weightY;
    }


    /**
     * Grid of four rows: the solvent combo box, the technology combo box and the two information
     * radio buttons. It must be built before the purity panel.
     */
    private JPanel getDistTechRecoveredSolventPanel() {
        if (distTechRecoveredSolventPanel == null) {
            distTechRecoveredSolventPanel = new JPanel();

            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            distTechRecoveredSolventPanel.setLayout(gridbag);
            distTechRecoveredSolventPanel.setPreferredSize(new Dimension(340, 150));
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(2, 2, 2, 2);

            int compHeight = 20;
            int column1Width = 130;
            int column2Width = 110;
            // The four component names in order. The combo box shows them by position, so index 1
            // is gui.getNameOfComponent(2).
            String[] recoveredSolventArray = new String[]{
                    gui.getNameOfComponent(1), gui.getNameOfComponent(2),
                    gui.getNameOfComponent(3), gui.getNameOfComponent(4),
            };

            // recovered solvent row
            c.fill = GridBagConstraints.HORIZONTAL;
            revoveredSolventLabel = new JLabel("Recovered Solvent");
            revoveredSolventLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechRecoveredSolventPanel, revoveredSolventLabel, 0, 0, 1, 1, 1, 1, gridbag, c);
            revoveredSolventComboBox = new JComboBox(recoveredSolventArray);
            revoveredSolventComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            // Index 1 preselects the second component name. With this default, the purity panel
            // labels its mass row with component 2's name and secondary row 2 shows a dash.
            revoveredSolventComboBox.setSelectedIndex(1);
            addGridBagComponent(distTechRecoveredSolventPanel, revoveredSolventComboBox, 1, 0, 1, 1, 1, 1, gridbag, c);

            // distillation technology row
            c.fill = GridBagConstraints.HORIZONTAL;
            distillationTechnologyLabel = new JLabel("Distillation Technology");
            distillationTechnologyLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechRecoveredSolventPanel, distillationTechnologyLabel, 0, 1, 1, 1, 1, 1, gridbag, c);
            distillationTechnologyComboBox = new JComboBox(ConstantsManager.DISTILLATIONTECHNOLOGIES);
            distillationTechnologyComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
            // Index 1 preselects the second technology, so DISTILLATIONTECHNOLOGIES needs at least
            // two entries or setSelectedIndex throws IllegalArgumentException.
            distillationTechnologyComboBox.setSelectedIndex(1);
            addGridBagComponent(distTechRecoveredSolventPanel, distillationTechnologyComboBox, 1, 1, 1, 1, 1, 1, gridbag, c);

            // no additional information row
            c.fill = GridBagConstraints.HORIZONTAL;
            revoveredSolventNoInfoRadioButton = new JRadioButton("No additional information");
            revoveredSolventNoInfoRadioButton.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechRecoveredSolventPanel, revoveredSolventNoInfoRadioButton, 0, 2, 1, 1, 1, 1, gridbag, c);

            // detailed information row
            c.fill = GridBagConstraints.HORIZONTAL;
            revoveredSolventDetailInfoRadioButton = new JRadioButton("Detailed information");
            revoveredSolventDetailInfoRadioButton.setPreferredSize(new Dimension(column1Width, compHeight));
            // Detailed information starts selected. The group below then allows only one of the
            // two buttons to be selected at a time.
            revoveredSolventDetailInfoRadioButton.setSelected(true);
            addGridBagComponent(distTechRecoveredSolventPanel, revoveredSolventDetailInfoRadioButton, 0, 3, 1, 1, 1, 1, gridbag, c);

            // assign to ButtonGroup so that only one radio button can be selected
            revoveredSolventButtonGroup = new ButtonGroup();
            revoveredSolventButtonGroup.add(revoveredSolventNoInfoRadioButton);
            revoveredSolventButtonGroup.add(revoveredSolventDetailInfoRadioButton);

        }
        return distTechRecoveredSolventPanel;
    }


    /**
     * Two-row grid: the recovered solvent's mass in kg and its purity in percent. It must be built
     * after the recovered solvent panel and before the secondary components panel.
     */
    private JPanel getDistTechPurityPanel() {
        if (distTechPurityPanel == null) {
            distTechPurityPanel = new JPanel();
            distTechPurityPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Purity",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            distTechPurityPanel.setLayout(gridbag);
            distTechPurityPanel.setPreferredSize(new Dimension(190, 150));
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(2, 2, 2, 2);

            int compHeight = 20;
            int column1Width = 100;
            int column2Width = 60;
            int column3Width = 15;
            String[] recoveredSolventArray = new String[]{
                    gui.getNameOfComponent(1), gui.getNameOfComponent(2),
                    gui.getNameOfComponent(3), gui.getNameOfComponent(4),
            };
            String purityName = "Purity";

            // recovered solvent mass row
            c.fill = GridBagConstraints.HORIZONTAL;
            revoveredSolventNameLabel = new JLabel();
            // Reads revoveredSolventComboBox, so getDistTechRecoveredSolventPanel must have run
            // first. The label copies the current selection once and does not follow later changes
            // to the combo box, since no listener is attached in this class.
            revoveredSolventNameLabel.setText(revoveredSolventComboBox.getSelectedItem().toString());
            revoveredSolventNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechPurityPanel, revoveredSolventNameLabel, 0, 0, 1, 1, 1, 1, gridbag, c);
            revoveredSolventValueTextField = new JTextField("4.0");
            revoveredSolventValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(distTechPurityPanel, revoveredSolventValueTextField, 1, 0, 1, 1, 1, 1, gridbag, c);
            revoveredSolventMassLabel = new JLabel("kg");
            revoveredSolventMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(distTechPurityPanel, revoveredSolventMassLabel, 2, 0, 1, 1, 1, 1, gridbag, c);

            // recovered solvent purity row
            c.fill = GridBagConstraints.HORIZONTAL;
            revoveredSolventPurityLabel = new JLabel(purityName);
            revoveredSolventPurityLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechPurityPanel, revoveredSolventPurityLabel, 0, 1, 1, 1, 1, 1, gridbag, c);
            // Purity in percent, prefilled with 90, with a % unit label beside it.
            revoveredSolventPurityTextField = new JTextField("90");
            revoveredSolventPurityTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(distTechPurityPanel, revoveredSolventPurityTextField, 1, 1, 1, 1, 1, 1, gridbag, c);
            revoveredSolventPurityMassLabel = new JLabel("%");
            revoveredSolventPurityMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(distTechPurityPanel, revoveredSolventPurityMassLabel, 2, 1, 1, 1, 1, 1, gridbag, c);
        }
        return distTechPurityPanel;
    }

    /**
     * contains calculation functionality
     * @return JPanel secondary components
     */
    private JPanel getDistTechSecondaryComponentsPanel() {
        // Four component rows plus a total row. The secondary components panel depends on
        // revoveredSolventNameLabel, so it must be built after the purity panel.
        if (distTechSecondaryComponentsPanel == null) {
            distTechSecondaryComponentsPanel = new JPanel();
            distTechSecondaryComponentsPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Secondary Components",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            distTechSecondaryComponentsPanel.setLayout(gridbag);
            distTechSecondaryComponentsPanel.setPreferredSize(new Dimension(180, 150));
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(2, 2, 2, 2);

            int compHeight = 20;
            int column1Width = 100;
            int column2Width = 50;
            int column3Width = 15;
            String[] recoveredSolventArray = new String[]{
                    gui.getNameOfComponent(1), gui.getNameOfComponent(2),
                    gui.getNameOfComponent(3), gui.getNameOfComponent(4),
            };
            String purityName = "Purity";
            String totalName = "Total";

            // secondary component 1 row
            c.fill = GridBagConstraints.HORIZONTAL;
            recSolvSecondaryComponent1NameLabel = new JLabel();
            // A row shows a dash instead of its component name when that name equals the recovered
            // solvent label text. With the default selection at index 1, row 2 is dashed and rows
            // 1, 3 and 4 keep their names. The comparison is by text, so several components with
            // the same name would all be dashed.
            if (revoveredSolventNameLabel.getText().equals(gui.getNameOfComponent(1))) {
                recSolvSecondaryComponent1NameLabel.setText("-");
            } else {
                recSolvSecondaryComponent1NameLabel.setText(gui.getNameOfComponent(1));
            }

            recSolvSecondaryComponent1NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent1NameLabel, 0, 0, 1, 1, 1, 1, gridbag, c);
            // Default secondary masses, in kg: 0.3, 0.0, 0.1 and 0.1 for rows 1 to 4. These
            // strings feed the total computed below.
            recSolvSecondaryComponent1ValueTextField = new JTextField("0.3");
            recSolvSecondaryComponent1ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent1ValueTextField, 1, 0, 1, 1, 1, 1, gridbag, c);
            recSolvSecondaryComponent1MassLabel = new JLabel("kg");
            recSolvSecondaryComponent1MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent1MassLabel, 2, 0, 1, 1, 1, 1, gridbag, c);


            // secondary component 2 row
            c.fill = GridBagConstraints.HORIZONTAL;
            recSolvSecondaryComponent2NameLabel = new JLabel();
            if (revoveredSolventNameLabel.getText().equals(gui.getNameOfComponent(2))) {
                recSolvSecondaryComponent2NameLabel.setText("-");
            } else {
                recSolvSecondaryComponent2NameLabel.setText(gui.getNameOfComponent(2));
            }
            recSolvSecondaryComponent2NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent2NameLabel, 0, 1, 1, 1, 1, 1, gridbag, c);
            recSolvSecondaryComponent2ValueTextField = new JTextField("0.0");
            recSolvSecondaryComponent2ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent2ValueTextField, 1, 1, 1, 1, 1, 1, gridbag, c);
            recSolvSecondaryComponent2MassLabel = new JLabel("kg");
            recSolvSecondaryComponent2MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent2MassLabel, 2, 1, 1, 1, 1, 1, gridbag, c);

            // secondary component 3 row
            c.fill = GridBagConstraints.HORIZONTAL;
            recSolvSecondaryComponent3NameLabel = new JLabel();
            if (revoveredSolventNameLabel.getText().equals(gui.getNameOfComponent(3))) {
                recSolvSecondaryComponent3NameLabel.setText("-");
            } else {
                recSolvSecondaryComponent3NameLabel.setText(gui.getNameOfComponent(3));
            }
            recSolvSecondaryComponent3NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent3NameLabel, 0, 2, 1, 1, 1, 1, gridbag, c);
            recSolvSecondaryComponent3ValueTextField = new JTextField("0.1");
            recSolvSecondaryComponent3ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent3ValueTextField, 1, 2, 1, 1, 1, 1, gridbag, c);
            recSolvSecondaryComponent3MassLabel = new JLabel("kg");
            recSolvSecondaryComponent3MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent3MassLabel, 2, 2, 1, 1, 1, 1, gridbag, c);

            // secondary component 4 row
            c.fill = GridBagConstraints.HORIZONTAL;
            recSolvSecondaryComponent4NameLabel = new JLabel();
            if (revoveredSolventNameLabel.getText().equals(gui.getNameOfComponent(4))) {
                recSolvSecondaryComponent4NameLabel.setText("-");
            } else {
                recSolvSecondaryComponent4NameLabel.setText(gui.getNameOfComponent(4));
            }
            recSolvSecondaryComponent4NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent4NameLabel, 0, 3, 1, 1, 1, 1, gridbag, c);
            recSolvSecondaryComponent4ValueTextField = new JTextField("0.1");
            recSolvSecondaryComponent4ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent4ValueTextField, 1, 3, 1, 1, 1, 1, gridbag, c);
            recSolvSecondaryComponent4MassLabel = new JLabel("kg");
            recSolvSecondaryComponent4MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryComponent4MassLabel, 2, 3, 1, 1, 1, 1, gridbag, c);


            // total row
            String[] secCompsAsString = new String[]{
                    recSolvSecondaryComponent1ValueTextField.getText().trim(),
                    recSolvSecondaryComponent2ValueTextField.getText().trim(),
                    recSolvSecondaryComponent3ValueTextField.getText().trim(),
                    recSolvSecondaryComponent4ValueTextField.getText().trim()};
            // Parses and sums left to right: ((0.3 + 0.0) + 0.1) + 0.1 comes out as exactly 0.5 in
            // double arithmetic, so the total field starts as "0.5". If any default fails to
            // parse, a warning dialog appears during construction and the total is 0.
            double[] secComps = checkSecCompInputAndCalculateSecCompTotal(secCompsAsString);
            // Index 4 of the returned array is the total; indexes 0 to 3 hold the individual
            // masses.
            double total = secComps[4];
            c.fill = GridBagConstraints.HORIZONTAL;
            recSolvSecondaryTotalNameLabel = new JLabel(totalName);
            recSolvSecondaryTotalNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryTotalNameLabel, 0, 4, 1, 1, 1, 1, gridbag, c);
            // The total is written once, as text in an ordinary editable field. Nothing in this
            // class recalculates it when the component fields change.
            recSolvSecondaryTotalTextField = new JTextField(String.valueOf(total));
            recSolvSecondaryTotalTextField.setPreferredSize(new Dimension(column2Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryTotalTextField, 1, 4, 1, 1, 1, 1, gridbag, c);
            recSolvSecondaryTotalMassLabel = new JLabel("kg");
            recSolvSecondaryTotalMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
            addGridBagComponent(distTechSecondaryComponentsPanel, recSolvSecondaryTotalMassLabel, 2, 4, 1, 1, 1, 1, gridbag, c);
        }
        return distTechSecondaryComponentsPanel;
    }


    /**
     * Returns five values: the four parsed masses at indexes 0 to 3 and their sum at index 4.
     * Parsing stops at the first string Double.parseDouble rejects, such as an empty or
     * non-numeric string. Masses parsed before that point keep their values, the rest stay 0, and
     * the total stays 0 because the sum is only computed once all four succeed. For example,
     * {"0.3", "x", "0.1", "0.1"} returns {0.3, 0, 0, 0, 0}.
     */
    private double[] checkSecCompInputAndCalculateSecCompTotal(String[] inputStrings) {

        double comp1Mass = 0;
        double comp2Mass = 0;
        double comp3Mass = 0;
        double comp4Mass = 0;
        double totalMass = 0;
        // Catching Exception also covers a null entry and an array with fewer than four strings,
        // so the method always returns a five-element array.
        try {
            comp1Mass = Double.parseDouble(inputStrings[0]);
            comp2Mass = Double.parseDouble(inputStrings[1]);
            comp3Mass = Double.parseDouble(inputStrings[2]);
            comp4Mass = Double.parseDouble(inputStrings[3]);
            totalMass = comp1Mass + comp2Mass + comp3Mass + comp4Mass;
        } catch (Exception ex) {
            // The message dialog is modal, so the calling code continues only after the user
            // closes it. The exception is also written to standard error.
            JOptionPane.showMessageDialog(this,
                    "At least one of the mass inputs at" +
                            "\nthe secondary components does not correspond" +
                            "\nto a decimal number.\nPlease correct the appropriate value!",
                    "Zenvirix Warning", JOptionPane.WARNING_MESSAGE);
            System.err.println("@CompositionPanel: \n" + ex);
        }

        double[] inputDouble = new double[]{comp1Mass, comp2Mass, comp3Mass, comp4Mass, totalMass};
        return inputDouble;
    }

    /**
     * Builds the middle section once. The ancillaries section is added before the residue
     * treatment section, so it appears on the left in the FlowLayout.
     */
    private JPanel getAncillariesAndResTreatmentPanel() {
        if (ancillariesAndResTreatmentPanel == null) {
            ancillariesAndResTreatmentPanel = new JPanel();
            ancillariesAndResTreatmentPanel.add(getAncillariesPanel(), null);
            ancillariesAndResTreatmentPanel.add(getResidueTreatmentPanel(), null);

        }
        return ancillariesAndResTreatmentPanel;
    }
}
