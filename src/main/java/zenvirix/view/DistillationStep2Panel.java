/*
 * Builds the second distillation input screen as three stacked sections: recovered solvent and
 * distillation technology, ancillaries with residue treatment, and energy with other inputs. Each
 * sub-panel is created lazily by its own getter, which caches it in a field, so a later call
 * returns the same instance. The getters that read other widgets depend on call order. The purity
 * panel reads the recovered-solvent combo box, and the secondary-components panel reads the purity
 * panel's name label. Component names come from the ZenvirixGUI reference. Most grid sections are
 * placed through one helper that copies position and weights into a reused GridBagConstraints
 * before adding each widget.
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
 * GUI class for the second distillation panel.
 */
public class DistillationStep2Panel extends JPanel
{
  /**
   * Source of the four component names used to label the combo box, the purity row, the secondary
   * rows and the residue table rows. It must be assigned before initialize() runs, because the
   * builders call getNameOfComponent on it.
   */
  private ZenvirixGUI gui;

  /**
   * Lazily built section panels. A null value means the matching getter has not run yet. After the
   * first call, each getter returns the cached instance instead of building a second one.
   */
  private JPanel distillationTechnologyPanel = null;
  private JPanel ancillariesPanel = null;
  private JPanel residueTreatmentPanel = null;
  private JPanel energyAndOtherPanel = null;
  private JPanel energyPanel = null;
  private JPanel otherPanel = null;

  /**
   * Residue treatment widgets. The choice panel holds the combo box and the hint text. The detail
   * panel holds the table together with its separately placed header.
   */
  private JPanel residueTreatChoicePanel = null;
  private JPanel residueTreatDetailPanel = null;
  private JComboBox residueTreatmentComboBox = null;
  private JTable residueTreatmentTable = null;
  /**
   * Backing array for the residue table: six rows and six cells per row. The table model built
   * from it by the JTable(Object[][], Object[]) constructor writes edited cell values back into
   * this array.
   */
  private Object[][] residueTreatmentTableRowData = null;
  private Object[] residueTreatmentTableColumnNames = null;
  private JTextArea residueTreatmentInfoTextArea = null;

  /**
   * Ancillary widgets: a choice combo box plus three rows of product name, amount field and unit
   * label in a grid.
   */
  private JPanel ancillariesChoicePanel = null;
  private JPanel ancillariyProductsPanel = null;
  private JComboBox ancillariesChoiceComboBox = null;

  private JComboBox ancillaryProduct1NameComboBox;
  private JTextField ancillaryProduct1ValueTextField;
  private JLabel ancillaryProduct1MassLabel;

  private JComboBox ancillaryProduct2NameComboBox;
  private JTextField ancillaryProduct2ValueTextField;
  private JLabel ancillaryProduct2MassLabel;

  private JComboBox ancillaryProduct3NameComboBox;
  private JTextField ancillaryProduct3ValueTextField;
  private JLabel ancillaryProduct3MassLabel;

  /**
   * The three sub-panels of the distillation technology section. They must be built in the order
   * recovered solvent, purity, secondary components, because each later one reads a widget created
   * by the one before it.
   */
  private JPanel distTechRecoveredSolventPanel = null;
  private JPanel distTechPurityPanel = null;
  private JPanel distTechSecondaryComponentsPanel = null;

  /**
   * Recovered-solvent inputs. The combo box lists the four component names. The name label in the
   * purity panel copies the combo box's selection at build time, and the secondary rows compare
   * against that label's text.
   */
  private JLabel revoveredSolventLabel;
  private JComboBox revoveredSolventComboBox;
  private JLabel distillationTechnologyLabel;
  private JComboBox distillationTechnologyComboBox;
  private JRadioButton revoveredSolventNoInfoRadioButton;
  private JRadioButton revoveredSolventDetailInfoRadioButton;
  private ButtonGroup revoveredSolventButtonGroup;

  private JLabel revoveredSolventNameLabel;
  private JTextField revoveredSolventValueTextField;
  private JLabel revoveredSolventMassLabel;
  private JLabel revoveredSolventPurityLabel;
  private JTextField revoveredSolventPurityTextField;
  private JLabel revoveredSolventPurityMassLabel;

  /**
   * Four secondary-component rows and a total row. Each row is a name label, a mass field and a
   * "kg" unit label. A name label shows "-" when its component is the recovered solvent.
   */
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
   * Shows the sum of the four secondary masses. The sum is computed once, when the panel is built.
   */
  private JTextField recSolvSecondaryTotalTextField;
  private JLabel recSolvSecondaryTotalMassLabel;

  /**
   * Energy section widgets: amount and production choices for steam and electricity, with value
   * fields and unit labels beside them.
   */
  private JLabel energySteamAmountNameLabel;
  private JComboBox energySteamAmountComboBox;

  private JLabel energySteamAmountRefluxRationLabel;
  private JTextField energySteamAmountRefluxRatioValueTextField;
  private JLabel energySteamAmountRefluxRationMassLabel;

  private JLabel energySteamAmountMeasuredValueLabel;
  private JTextField energySteamAmountMeasuredValueTextField;
  private JLabel energySteamAmountMeasuredValueMassLabel;

  private JLabel energySteamProductionNameLabel;
  private JComboBox energySteamProductionComboBox;
  private JLabel energyElectricityAmountNameLabel;
  private JComboBox energyElectricityAmountComboBox;

  private JTextField energyElectricityAmountValueTextField;
  private JLabel energyElectricityAmountRefluxRationMassLabel;

  private JLabel energyElectricityProductionNameLabel;
  private JComboBox energyElectricityProductionComboBox;

  private JPanel ancillariesAndResTreatmentPanel = null;

  /**
   * Other section widgets: outlet air treatment, nitrogen amount with its volume field, and
   * transport with its distance field.
   */
  private JLabel outletAirTreatmentLabel;
  private JComboBox outletAirTreatmentComboBox;
  private JLabel nitrogenNameLabel;
  private JComboBox nitrogenComboBox;
  private JTextField nitrogenTextField;
  private JLabel nitrogenMassLabel;
  private JLabel wsTransportationNameLabel;
  private JComboBox wsTransportComboBox;
  private JLabel wsTransportDistanceLabel;
  private JTextField wsTransportDistanceValueTextField;
  private JLabel wsTransportDistanceMassLabel;

  // Constructor of the distillation panel (step 2)
  public DistillationStep2Panel(ZenvirixGUI gui_in)
  {
    // The reference is stored before initialize() because every builder reached from there reads
    // names through gui.
    gui = gui_in;
    initialize();
  }
  

  /**
   * Stacks the three top-level sections vertically in a single pass. The trailing vertical glue
   * takes up any spare height, so the sections stay packed at the top instead of spreading apart.
   */
  private void initialize()
  {
    this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    // Adding in this order places the sections top to bottom. This call also builds the
    // distillation sub-panels, which must exist before anything reads their widgets.
    this.add(getDistillationTechnologyPanel(), null);
    this.add(getAncillariesAndResTreatmentPanel(), null);
    this.add(getEnergyAndOtherPanel(), null);
    this.add(Box.createVerticalGlue());
  }


  private JPanel getDistillationTechnologyPanel()
  {
    // The three sub-panels sit side by side in the panel's default FlowLayout and wrap to a new
    // line if the width is too small. The call order below matters: the purity panel reads
    // revoveredSolventComboBox, and the secondary panel reads revoveredSolventNameLabel. Swapping
    // the calls would leave those fields null when they are read.
    if (distillationTechnologyPanel == null) {
      distillationTechnologyPanel = new JPanel();
      distillationTechnologyPanel.setBorder(BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Recovered Solvent and distillation technology", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

      distillationTechnologyPanel.add(getDistTechRecoveredSolventPanel(), null);
      distillationTechnologyPanel.add(getDistTechPurityPanel(), null);
      distillationTechnologyPanel.add(getDistTechSecondaryComponentsPanel(), null);
    }
    return distillationTechnologyPanel;
  }


  private JPanel getAncillariesPanel()
  {
    // Groups the ancillaries choice combo box and the product grid under one titled border. The
    // preferred size of 410 by 160 leaves room for the 240 by 120 product panel beside the combo
    // box.
    if (ancillariesPanel == null) {
      ancillariesPanel = new JPanel();
      ancillariesPanel.setBorder(BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Ancillaries", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
      ancillariesPanel.setPreferredSize(new java.awt.Dimension(410, 160));

      ancillariesPanel.add(getAncillariesChoicePanel(), null);
      ancillariesPanel.add(getAncillariyProductsPanel(), null);
    }
    return ancillariesPanel;
  }


  private JPanel getResidueTreatmentPanel()
  {
    // Puts the residue-treatment combo box with its hint on the left and the detail table on the
    // right. The preferred size is 500 by 160.
    if (residueTreatmentPanel == null) {
      residueTreatmentPanel = new JPanel();
      residueTreatmentPanel.setBorder(BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Residue Treatment", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
      residueTreatmentPanel.setPreferredSize(new java.awt.Dimension(500, 160));

      residueTreatmentPanel.add(getResidueTreatChoicePanel(), null);
      residueTreatmentPanel.add(getResidueTreatDetailPanel(), null);
    }
    return residueTreatmentPanel;
  }


  private JPanel getEnergyAndOtherPanel()
  {
    // Unlike the other titled borders here, this one gives an explicit bold 12-point Dialog font
    // and a dark grey colour. The others pass null, so their title look falls back to the current
    // look-and-feel.
    if (energyAndOtherPanel == null) {
      energyAndOtherPanel = new JPanel();
      energyAndOtherPanel.setBorder(BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Energy and Other", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));

      energyAndOtherPanel.add(getEnergyPanel(), null);
      energyAndOtherPanel.add(getOtherPanel(), null);
    }
    return energyAndOtherPanel;
  }


  private JPanel getEnergyPanel()
  {
    // Lays out steam and electricity inputs on a five-row, five-column grid. Column 0 holds
    // captions, column 1 holds choices, column 2 holds captions for numbers, column 3 holds number
    // fields and column 4 holds units. Row 1 fills only columns 2 to 4, under the reflux ratio
    // entry. Row 3 skips column 2, so the electricity value field sits directly after its combo
    // box. Every cell has weight 1, so spare space is shared evenly between columns and rows.
    if (energyPanel == null) {
      energyPanel = new JPanel();
      energyPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Energy", TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, null, null));
      energyPanel.setPreferredSize(new java.awt.Dimension(500, 150));

      GridBagLayout gridbag = new GridBagLayout();
      // One constraints object is reused for every widget. This works because
      // GridBagLayout.setConstraints stores a copy, so later changes to c do not move widgets
      // already placed. The fill and insets set here carry over to every later call.
      GridBagConstraints c = new GridBagConstraints();
      energyPanel.setLayout(gridbag);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(2, 2, 2, 2);
      // Preferred sizes in pixels. Every row is 20 high, and each widget takes the width of the
      // column it is placed in.
      int compHeight = 20;
      int column1Width = 105;
      int column2Width = 125;
      int column3Width = 70;
      int column4Width = 20;
      int column5Width = 15;

      // ** add Steam components **

      // add steam combo box
      c.fill = GridBagConstraints.HORIZONTAL;
      energySteamAmountNameLabel = new JLabel("Steam (amount)");
      energySteamAmountNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(energyPanel, energySteamAmountNameLabel, 0, 0, 1, 1, 1, 1, gridbag, c);

      // Index 0 is preselected. The combo box lists the entries of ConstantsManager.STEAMAMOUNT in
      // array order.
      energySteamAmountComboBox = new JComboBox(ConstantsManager.STEAMAMOUNT);
      energySteamAmountComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
      energySteamAmountComboBox.setSelectedIndex(0);
      addGridBagComponent(energyPanel, energySteamAmountComboBox, 1, 0, 1, 1, 1, 1, gridbag, c);

      energySteamAmountRefluxRationLabel = new JLabel("Reflux Ratio");
      energySteamAmountRefluxRationLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(energyPanel, energySteamAmountRefluxRationLabel, 2, 0, 1, 1, 1, 1, gridbag, c);

      // The initial text "0" is a default only. Nothing in this class parses this field.
      energySteamAmountRefluxRatioValueTextField = new JTextField("0");
      energySteamAmountRefluxRatioValueTextField.setPreferredSize(new Dimension(column4Width, compHeight));
      addGridBagComponent(energyPanel, energySteamAmountRefluxRatioValueTextField, 3, 0, 1, 1, 1, 1, gridbag, c);

      energySteamAmountRefluxRationMassLabel = new JLabel("%");
      energySteamAmountRefluxRationMassLabel.setPreferredSize(new Dimension(column5Width, compHeight));
      addGridBagComponent(energyPanel, energySteamAmountRefluxRationMassLabel, 4, 0, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;
      energySteamAmountMeasuredValueLabel = new JLabel("Meas. Value");
      energySteamAmountMeasuredValueLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      // This row starts at column 2, so its caption, field and unit line up under the reflux ratio
      // entry in the row above. Columns 0 and 1 of this row stay empty.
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
      addGridBagComponent(energyPanel, energySteamProductionNameLabel, 0, 2, 1, 1, 1, 1, gridbag, c);

      energySteamProductionComboBox = new JComboBox(ConstantsManager.STEAMPRODUCTION);
      energySteamProductionComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
      energySteamProductionComboBox.setSelectedIndex(0);
      addGridBagComponent(energyPanel, energySteamProductionComboBox, 1, 2, 1, 1, 1, 1, gridbag, c);

      // ** add Electricity components **

      // add electricity combo box
      c.fill = GridBagConstraints.HORIZONTAL;
      energyElectricityAmountNameLabel = new JLabel("Electricity (amount)");
      energyElectricityAmountNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(energyPanel, energyElectricityAmountNameLabel, 0, 3, 1, 1, 1, 1, gridbag, c);

      energyElectricityAmountComboBox = new JComboBox(ConstantsManager.ELECTRICITYAMOUNT);
      energyElectricityAmountComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
      energyElectricityAmountComboBox.setSelectedIndex(0);
      addGridBagComponent(energyPanel, energyElectricityAmountComboBox, 1, 3, 1, 1, 1, 1, gridbag, c);

      // This field goes straight to column 3. Column 2 stays empty in this row, so the value lines
      // up with the steam value fields above it.
      energyElectricityAmountValueTextField = new JTextField("0.0");
      energyElectricityAmountValueTextField.setPreferredSize(new Dimension(column4Width, compHeight));
      addGridBagComponent(energyPanel, energyElectricityAmountValueTextField, 3, 3, 1, 1, 1, 1, gridbag, c);

      energyElectricityAmountRefluxRationMassLabel = new JLabel("kWh");
      energyElectricityAmountRefluxRationMassLabel.setPreferredSize(new Dimension(column5Width, compHeight));
      addGridBagComponent(energyPanel, energyElectricityAmountRefluxRationMassLabel, 4, 3, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;
      energyElectricityProductionNameLabel = new JLabel("Electricity (production)");
      energyElectricityProductionNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(energyPanel, energyElectricityProductionNameLabel, 0, 4, 1, 1, 1, 1, gridbag, c);

      energyElectricityProductionComboBox = new JComboBox(ConstantsManager.ELECTRICITYPRODUCTION);
      energyElectricityProductionComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
      energyElectricityProductionComboBox.setSelectedIndex(0);
      addGridBagComponent(energyPanel, energyElectricityProductionComboBox, 1, 4, 1, 1, 1, 1, gridbag, c);
    }
    return energyPanel;
  }


  private JPanel getOtherPanel()
  {
    // Lays out air treatment, nitrogen and transport inputs in three grid rows, using the same
    // column scheme and shared-constraints approach as the energy panel.
    if (otherPanel == null) {
      otherPanel = new JPanel();
      otherPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Other", TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, null, null));
      otherPanel.setPreferredSize(new Dimension(400, 150));

      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      otherPanel.setLayout(gridbag);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(2, 2, 2, 2);
      int compHeight = 20;
      int column1Width = 100;
      int column2Width = 120;
      // Column 2 holds both the nitrogen field and the distance caption, and column 3 holds the
      // "m3" unit and the distance field. That is why those pairs share the same preferred widths.
      int column3Width = 40;
      int column4Width = 25;
      int column5Width = 15;

      c.fill = GridBagConstraints.HORIZONTAL;
      outletAirTreatmentLabel = new JLabel("Outlet Air Treatment");
      outletAirTreatmentLabel.setPreferredSize(new Dimension(column1Width, compHeight));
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
      // This is the only combo box in this panel that starts at index 1 instead of 0.
      // WSTRANSPORTATION must therefore have at least two entries, or setSelectedIndex throws
      // IllegalArgumentException.
      wsTransportComboBox.setSelectedIndex(1);
      addGridBagComponent(otherPanel, wsTransportComboBox, 1, 2, 1, 1, 1, 1, gridbag, c);

      wsTransportDistanceLabel = new JLabel("Distance");
      wsTransportDistanceLabel.setPreferredSize(new Dimension(column3Width, compHeight));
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


  private JPanel getResidueTreatChoicePanel()
  {
    // The text area is created inside the null check, so it is made only once, together with the
    // panel that holds it.
    if (residueTreatChoicePanel == null) {
      residueTreatmentInfoTextArea = new JTextArea();
      residueTreatmentInfoTextArea.setText("Input the appropriate\ndetailed treatment in %");
      // Read-only, so the hint is shown as static text while keeping the line break from the "\n".
      residueTreatmentInfoTextArea.setEditable(false);
      residueTreatChoicePanel = new JPanel();
      // A preferred width of 130 keeps this column narrow next to the table.
      residueTreatChoicePanel.setPreferredSize(new Dimension(130, 80));
      // The field is assigned just above, so this nested getter call takes the non-null branch
      // and returns the same panel. Moving that assignment below this line would make the getter
      // recurse until the stack overflows. BoxLayout must be given the very container it lays out,
      // and this call guarantees it.
      residueTreatChoicePanel.setLayout(new BoxLayout(getResidueTreatChoicePanel(), BoxLayout.Y_AXIS));

      residueTreatChoicePanel.add(getResidueTreatmentComboBox(), null);
      // A fixed 20-pixel rigid area keeps the combo box and the hint apart in the vertical stack.
      residueTreatChoicePanel.add(Box.createRigidArea(new java.awt.Dimension(20, 20)));
      residueTreatChoicePanel.add(residueTreatmentInfoTextArea, null);

    }
    return residueTreatChoicePanel;
  }


  private JPanel getResidueTreatDetailPanel()
  {
    // A JTable that is not inside a scroll pane does not show its column header. The header is
    // therefore added explicitly at the top of a BorderLayout, with the table in the centre. Both
    // calls return the same cached table.
    if (residueTreatDetailPanel == null) {
      residueTreatDetailPanel = new JPanel();
      residueTreatDetailPanel.setLayout(new BorderLayout());
      residueTreatDetailPanel.add(getResidueTreatmentTable().getTableHeader(), BorderLayout.PAGE_START);
      residueTreatDetailPanel.add(getResidueTreatmentTable(), BorderLayout.CENTER);
    }
    return residueTreatDetailPanel;
  }


  private JComboBox getResidueTreatmentComboBox()
  {
    // The choices come straight from ConstantsManager.RESIDUETREATMENT. No index is set here, so
    // the combo box shows its default selection.
    if (residueTreatmentComboBox == null) {
      residueTreatmentComboBox = new JComboBox(ConstantsManager.RESIDUETREATMENT);
    }

    return residueTreatmentComboBox;
  }


  /*****************************************************************************************************************************************************************
   * Fill in the basic composition of the solvent mixture given on input/output screen.
   * @return JTable recovered solvent, used for getting the residue treatment tab.
   ****************************************************************************************************************************************************************/
  private JTable getResidueTreatmentTable()
  {
    // Builds the residue table once. It has six rows, one for each of component names 1 to 4 as
    // returned by gui, then "Impurity" and "Ancillaries". Each row has the name plus five cells
    // that start at 0.0. The column titles come from RESIDUETREATMENT_DETAILCOLUMNS.
    if (residueTreatmentTable == null) {
      String comp1Name = gui.getNameOfComponent(1);
      String comp2Name = gui.getNameOfComponent(2);
      String comp3Name = gui.getNameOfComponent(3);
      String comp4Name = gui.getNameOfComponent(4);
      String impurityName = "Impurity";
      String ancillariesName = "Ancillaries";

      // Create the table row data array
      Double d = new Double(0.0);
      // All cells share one immutable Double. An edit replaces the cell's reference and does not
      // change the shared value, so the other cells keep 0.0. Each row has exactly six entries to
      // match the six columns sized below.
      this.residueTreatmentTableRowData = new Object[][] { { comp1Name, d, d, d, d, d }, { comp2Name, d, d, d, d, d }, { comp3Name, d, d, d, d, d }, { comp4Name, d, d, d, d, d },
          { impurityName, d, d, d, d, d }, { ancillariesName, d, d, d, d, d } };

      // Create the column names
      this.residueTreatmentTableColumnNames = ConstantsManager.RESIDUETREATMENT_DETAILCOLUMNS;

      // fill the table with the data and column names
      this.residueTreatmentTable = new JTable(this.residueTreatmentTableRowData, this.residueTreatmentTableColumnNames);
      // The line border marks the table's edge, since it has no scroll pane border around it.
      this.residueTreatmentTable.setBorder(new LineBorder(Color.BLACK));

      // set some properties of the JTable residueTreatmentTable: allow columns to be selected
      this.residueTreatmentTable.setCellSelectionEnabled(true);
      // Column selection is switched on together with cell selection. A click then selects only
      // the clicked cell, while a drag can select a block of cells.
      this.residueTreatmentTable.setColumnSelectionAllowed(true);

      // set the widths of the columns: the first one normally bigger
      TableColumn column = null;
      // This loop expects at least six column titles. With fewer, getColumn(i) throws. Widths by
      // index: column 0 gets 80, columns 2 and 4 get 70, and columns 1, 3 and 5 get 30. For
      // example, i = 3 fails the first test and the i == 0 test, so it gets 30.
      for (int i = 0; i < 6; i++) {
        column = this.residueTreatmentTable.getColumnModel().getColumn(i);
        if ((i == 2) || (i == 4)) {
          column.setPreferredWidth(70);
        }
        else {
          if (i == 0) {
            column.setPreferredWidth(80);
          }
          else {
            column.setPreferredWidth(30);
          }
        }
      }
    }

    return this.residueTreatmentTable;
  }

  // ************************
  // *** Ancillaries ****
  // ***********************

  private JPanel getAncillariesChoicePanel()
  {
    // Wraps the choice combo box in its own FlowLayout panel, so the box keeps its preferred size
    // instead of stretching across the row.
    if (ancillariesChoicePanel == null) {
      ancillariesChoicePanel = new JPanel();

      ancillariesChoicePanel.add(getAncillariesChoiceComboBox(), null);
    }
    return ancillariesChoicePanel;
  }


  private JPanel getAncillariyProductsPanel()
  {
    // Builds a three-row grid. Each row is a name combo box from ConstantsManager.ANCILLARIES, an
    // amount field and a "kg" label. The rows start with indices 2, 7 and 0 and amounts 2.0, 1.0
    // and 1.0.
    if (ancillariyProductsPanel == null) {
      ancillariyProductsPanel = new JPanel();
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      ancillariyProductsPanel.setLayout(gridbag);
      ancillariyProductsPanel.setPreferredSize(new Dimension(240, 120));
      ancillariyProductsPanel.setBorder(BorderFactory
          .createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Ancillary Products", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(2, 2, 2, 2);
      int compHeight = 20;
      int column1Width = 140;
      int column2Width = 60;
      int column3Width = 15;

      c.fill = GridBagConstraints.HORIZONTAL;
      this.ancillaryProduct1NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
      this.ancillaryProduct1NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
      // setSelectedIndex(7) on the second row needs ANCILLARIES to hold at least eight entries. A
      // shorter array makes JComboBox throw IllegalArgumentException while the panel is being
      // built.
      this.ancillaryProduct1NameComboBox.setSelectedIndex(2);
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct1NameComboBox, 0, 0, 1, 1, 1, 1, gridbag, c);

      this.ancillaryProduct1ValueTextField = new JTextField("2.0");
      this.ancillaryProduct1ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct1ValueTextField, 1, 0, 1, 1, 1, 1, gridbag, c);

      this.ancillaryProduct1MassLabel = new JLabel("kg");
      this.ancillaryProduct1MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct1MassLabel, 2, 0, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;
      this.ancillaryProduct2NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
      this.ancillaryProduct2NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
      this.ancillaryProduct2NameComboBox.setSelectedIndex(7);
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct2NameComboBox, 0, 1, 1, 1, 1, 1, gridbag, c);

      this.ancillaryProduct2ValueTextField = new JTextField("1.0");
      this.ancillaryProduct2ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct2ValueTextField, 1, 1, 1, 1, 1, 1, gridbag, c);

      this.ancillaryProduct2MassLabel = new JLabel("kg");
      this.ancillaryProduct2MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct2MassLabel, 2, 1, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;
      this.ancillaryProduct3NameComboBox = new JComboBox(ConstantsManager.ANCILLARIES);
      this.ancillaryProduct3NameComboBox.setPreferredSize(new Dimension(column1Width, compHeight));
      this.ancillaryProduct3NameComboBox.setSelectedIndex(0);
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct3NameComboBox, 0, 2, 1, 1, 1, 1, gridbag, c);

      this.ancillaryProduct3ValueTextField = new JTextField("1.0");
      this.ancillaryProduct3ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct3ValueTextField, 1, 2, 1, 1, 1, 1, gridbag, c);

      this.ancillaryProduct3MassLabel = new JLabel("kg");
      this.ancillaryProduct3MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(ancillariyProductsPanel, this.ancillaryProduct3MassLabel, 2, 2, 1, 1, 1, 1, gridbag, c);
    }
    return ancillariyProductsPanel;
  }


  private JComboBox getAncillariesChoiceComboBox()
  {
    if (ancillariesChoiceComboBox == null) {
      // The choices come from ConstantsManager.ANCILLARIES_CHOICE, which is separate from the
      // ANCILLARIES list used by the product rows.
      ancillariesChoiceComboBox = new JComboBox(ConstantsManager.ANCILLARIES_CHOICE);
    }
    return ancillariesChoiceComboBox;
  }


  /**
   * Places comp at grid cell (gridX, gridY) in parentPanel. gridbag must be the layout already
   * installed on parentPanel. setConstraints registers a copy of c for comp. The plain add that
   * follows passes null constraints, and GridBagLayout keeps the registered copy instead of
   * replacing it.
   */
  private void addGridBagComponent(JPanel parentPanel, Component comp, int gridX, int gridY, int gridWidth, int gridHeight, int weightX, int weightY, GridBagLayout gridbag,
      GridBagConstraints c)
  {
    // The constraints are filled in first, so the copy taken by setConstraints already holds this
    // widget's position and weights.
    setGridBagConstrainstAtOnce(gridX, gridY, gridWidth, gridHeight, weightX, weightY, c);
    gridbag.setConstraints(comp, c);
    parentPanel.add(comp);
  }


  /**
   * Overwrites only position, span and weight on c. Fill and insets keep whatever the caller set
   * earlier. The int weights widen to double, so every caller here passes 1, which gives equal
   * shares of spare space.
   */
  private void setGridBagConstrainstAtOnce(int gridX, int gridY, int gridWidth, int gridHeight, int weightX, int weightY, GridBagConstraints c)
  {
    c.gridx = gridX;
    c.gridy = gridY;
    c.gridwidth = gridWidth;
    c.gridheight = gridHeight;
    c.weightx = weightX;
    c.weighty = weightY;
  }


  // *******************
  // *** Distillation Technology ****
  // ******************

  private JPanel getDistTechRecoveredSolventPanel()
  {
    // Builds the recovered-solvent chooser, the distillation technology chooser and two exclusive
    // radio buttons on a two-column grid. This panel has no border and a preferred size of 340 by
    // 150.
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

      // Combo index i maps to component i + 1 in gui's numbering, so setSelectedIndex(1) below
      // preselects component 2.
      String[] recoveredSolventArray = { this.gui.getNameOfComponent(1), this.gui.getNameOfComponent(2), this.gui.getNameOfComponent(3), this.gui.getNameOfComponent(4) };

      c.fill = GridBagConstraints.HORIZONTAL;
      this.revoveredSolventLabel = new JLabel("Recovered Solvent");
      this.revoveredSolventLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(distTechRecoveredSolventPanel, this.revoveredSolventLabel, 0, 0, 1, 1, 1, 1, gridbag, c);

      this.revoveredSolventComboBox = new JComboBox(recoveredSolventArray);
      this.revoveredSolventComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
      // This selection is read once by the purity panel's name label. Changing it here changes
      // which secondary row shows "-". With names A, B, C, D, index 1 gives B, so the second
      // secondary row shows "-".
      this.revoveredSolventComboBox.setSelectedIndex(1);
      addGridBagComponent(distTechRecoveredSolventPanel, this.revoveredSolventComboBox, 1, 0, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;
      this.distillationTechnologyLabel = new JLabel("Distillation Technology");
      this.distillationTechnologyLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(distTechRecoveredSolventPanel, this.distillationTechnologyLabel, 0, 1, 1, 1, 1, 1, gridbag, c);

      this.distillationTechnologyComboBox = new JComboBox(ConstantsManager.DISTILLATIONTECHNOLOGIES);
      this.distillationTechnologyComboBox.setPreferredSize(new Dimension(column2Width, compHeight));
      // DISTILLATIONTECHNOLOGIES must have at least two entries, because index 1 is preselected.
      this.distillationTechnologyComboBox.setSelectedIndex(1);
      addGridBagComponent(distTechRecoveredSolventPanel, this.distillationTechnologyComboBox, 1, 1, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;
      this.revoveredSolventNoInfoRadioButton = new JRadioButton("No additional information");
      this.revoveredSolventNoInfoRadioButton.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(distTechRecoveredSolventPanel, this.revoveredSolventNoInfoRadioButton, 0, 2, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;
      this.revoveredSolventDetailInfoRadioButton = new JRadioButton("Detailed information");
      this.revoveredSolventDetailInfoRadioButton.setPreferredSize(new Dimension(column1Width, compHeight));
      // "Detailed information" starts selected. The button group below keeps at most one of the
      // two buttons selected after that.
      this.revoveredSolventDetailInfoRadioButton.setSelected(true);
      addGridBagComponent(distTechRecoveredSolventPanel, this.revoveredSolventDetailInfoRadioButton, 0, 3, 1, 1, 1, 1, gridbag, c);

      // construct ButtonGroup to only select one option of secondary
      // components
      this.revoveredSolventButtonGroup = new ButtonGroup();
      this.revoveredSolventButtonGroup.add(this.revoveredSolventNoInfoRadioButton);
      this.revoveredSolventButtonGroup.add(this.revoveredSolventDetailInfoRadioButton);
    }
    return distTechRecoveredSolventPanel;
  }


  private JPanel getDistTechPurityPanel()
  {
    // Builds a grid with two rows. The first row shows the recovered solvent's name with a mass
    // field, default 4.0 kg. The second row shows a purity field, default 90 %.
    if (distTechPurityPanel == null) {
      distTechPurityPanel = new JPanel();
      distTechPurityPanel.setBorder(BorderFactory
          .createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Purity", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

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
      String[] recoveredSolventArray = { this.gui.getNameOfComponent(1), this.gui.getNameOfComponent(2), this.gui.getNameOfComponent(3), this.gui.getNameOfComponent(4) };
      String purityName = "Purity";

      c.fill = GridBagConstraints.HORIZONTAL;

      this.revoveredSolventNameLabel = new JLabel();
      // Copies the current selection of revoveredSolventComboBox into the label. This needs
      // getDistTechRecoveredSolventPanel to have run first, or the combo box field is still null.
      // The copy is taken once and is not tied to later changes of the selection.
      this.revoveredSolventNameLabel.setText(this.revoveredSolventComboBox.getSelectedItem().toString());
      this.revoveredSolventNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(distTechPurityPanel, this.revoveredSolventNameLabel, 0, 0, 1, 1, 1, 1, gridbag, c);

      this.revoveredSolventValueTextField = new JTextField("4.0");
      this.revoveredSolventValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(distTechPurityPanel, this.revoveredSolventValueTextField, 1, 0, 1, 1, 1, 1, gridbag, c);

      this.revoveredSolventMassLabel = new JLabel("kg");
      this.revoveredSolventMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(distTechPurityPanel, this.revoveredSolventMassLabel, 2, 0, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;
      this.revoveredSolventPurityLabel = new JLabel(purityName);
      this.revoveredSolventPurityLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(distTechPurityPanel, this.revoveredSolventPurityLabel, 0, 1, 1, 1, 1, 1, gridbag, c);

      // The initial purity text "90" is paired with a "%" unit label in the next column.
      this.revoveredSolventPurityTextField = new JTextField("90");
      this.revoveredSolventPurityTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(distTechPurityPanel, this.revoveredSolventPurityTextField, 1, 1, 1, 1, 1, 1, gridbag, c);

      this.revoveredSolventPurityMassLabel = new JLabel("%");
      this.revoveredSolventPurityMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(distTechPurityPanel, this.revoveredSolventPurityMassLabel, 2, 1, 1, 1, 1, 1, gridbag, c);
    }
    return distTechPurityPanel;
  }


  private JPanel getDistTechSecondaryComponentsPanel()
  {
    // Builds five grid rows: four component rows with default masses 0.3, 0.0, 0.1 and 0.1 kg,
    // then a total row. A row's name label shows "-" when its component name equals the
    // recovered-solvent label text from the purity panel, so that panel must be built first.
    if (distTechSecondaryComponentsPanel == null) {
      distTechSecondaryComponentsPanel = new JPanel();
      distTechSecondaryComponentsPanel.setBorder(BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Secondary Components", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      this.distTechSecondaryComponentsPanel.setLayout(gridbag);
      this.distTechSecondaryComponentsPanel.setPreferredSize(new Dimension(180, 150));
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(2, 2, 2, 2);
      int compHeight = 20;
      int column1Width = 100;
      int column2Width = 50;
      int column3Width = 15;
      String[] recoveredSolventArray = { this.gui.getNameOfComponent(1), this.gui.getNameOfComponent(2), this.gui.getNameOfComponent(3), this.gui.getNameOfComponent(4) };
      String purityName = "Purity";
      String totalName = "Total";

      c.fill = GridBagConstraints.HORIZONTAL;

      this.recSolvSecondaryComponent1NameLabel = new JLabel();

      // check whether the actual selected component in the Recovered Solvent
      // at Option B / Option C is not selected also it appears as secondary
      // component
      if (this.revoveredSolventNameLabel.getText().equals(this.gui.getNameOfComponent(1))) {
        this.recSolvSecondaryComponent1NameLabel.setText("-");
      }
      else {
        this.recSolvSecondaryComponent1NameLabel.setText(this.gui.getNameOfComponent(1));
      }

      this.recSolvSecondaryComponent1NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent1NameLabel, 0, 0, 1, 1, 1, 1, gridbag, c);

      // Default masses 0.3, 0.0, 0.1 and 0.1 are parsed below to compute the initial total.
      this.recSolvSecondaryComponent1ValueTextField = new JTextField("0.3");
      this.recSolvSecondaryComponent1ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent1ValueTextField, 1, 0, 1, 1, 1, 1, gridbag, c);

      this.recSolvSecondaryComponent1MassLabel = new JLabel("kg");
      this.recSolvSecondaryComponent1MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent1MassLabel, 2, 0, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;

      this.recSolvSecondaryComponent2NameLabel = new JLabel();

      // check whether the actual selected component in the Recovered Solvent
      // at Option B / Option C is not selected also it appears as secondary
      // component
      if (this.revoveredSolventNameLabel.getText().equals(this.gui.getNameOfComponent(2))) {
        this.recSolvSecondaryComponent2NameLabel.setText("-");
      }
      else {
        this.recSolvSecondaryComponent2NameLabel.setText(this.gui.getNameOfComponent(2));
      }

      this.recSolvSecondaryComponent2NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent2NameLabel, 0, 1, 1, 1, 1, 1, gridbag, c);

      this.recSolvSecondaryComponent2ValueTextField = new JTextField("0.0");
      this.recSolvSecondaryComponent2ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent2ValueTextField, 1, 1, 1, 1, 1, 1, gridbag, c);

      this.recSolvSecondaryComponent2MassLabel = new JLabel("kg");
      this.recSolvSecondaryComponent2MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent2MassLabel, 2, 1, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;

      this.recSolvSecondaryComponent3NameLabel = new JLabel();

      // check whether the actual selected component in the Recovered Solvent
      // at Option B / Option C is not selected also it appears as secondary
      // component
      if (this.revoveredSolventNameLabel.getText().equals(this.gui.getNameOfComponent(3))) {
        this.recSolvSecondaryComponent3NameLabel.setText("-");
      }
      else {
        this.recSolvSecondaryComponent3NameLabel.setText(this.gui.getNameOfComponent(3));
      }

      this.recSolvSecondaryComponent3NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent3NameLabel, 0, 2, 1, 1, 1, 1, gridbag, c);

      this.recSolvSecondaryComponent3ValueTextField = new JTextField("0.1");
      this.recSolvSecondaryComponent3ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent3ValueTextField, 1, 2, 1, 1, 1, 1, gridbag, c);

      this.recSolvSecondaryComponent3MassLabel = new JLabel("kg");
      this.recSolvSecondaryComponent3MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent3MassLabel, 2, 2, 1, 1, 1, 1, gridbag, c);

      c.fill = GridBagConstraints.HORIZONTAL;

      this.recSolvSecondaryComponent4NameLabel = new JLabel();

      // check whether the actual selected component in the Recovered Solvent
      // at Option B / Option C is not selected also it appears as secondary
      // component
      if (this.revoveredSolventNameLabel.getText().equals(this.gui.getNameOfComponent(4))) {
        this.recSolvSecondaryComponent4NameLabel.setText("-");
      }
      else {
        this.recSolvSecondaryComponent4NameLabel.setText(this.gui.getNameOfComponent(4));
      }

      this.recSolvSecondaryComponent4NameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent4NameLabel, 0, 3, 1, 1, 1, 1, gridbag, c);

      this.recSolvSecondaryComponent4ValueTextField = new JTextField("0.1");
      this.recSolvSecondaryComponent4ValueTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent4ValueTextField, 1, 3, 1, 1, 1, 1, gridbag, c);

      this.recSolvSecondaryComponent4MassLabel = new JLabel("kg");
      this.recSolvSecondaryComponent4MassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryComponent4MassLabel, 2, 3, 1, 1, 1, 1, gridbag, c);

      
      // ** Calculate the secondary component Total from the secondary components **

      // calculate the Total of secondary components as the sum of their masses
      String comp1Str = this.recSolvSecondaryComponent1ValueTextField.getText().trim(); 
      String comp2Str = this.recSolvSecondaryComponent2ValueTextField.getText().trim();
      String comp3Str = this.recSolvSecondaryComponent3ValueTextField.getText().trim(); 
      String comp4Str = this.recSolvSecondaryComponent4ValueTextField.getText().trim();

      String[] secCompsAsString = { comp1Str, comp2Str, comp3Str, comp4Str }; // put them together for checking 
      double[] secComps = this.checkSecCompInputAndCalculateSecCompTotal(secCompsAsString);
      // Index 4 of the returned array holds the total: 0.3 + 0.0 + 0.1 + 0.1, about 0.5.
      // String.valueOf can show trailing digits from floating-point rounding.
      double total = secComps[4];

      c.fill = GridBagConstraints.HORIZONTAL;

      this.recSolvSecondaryTotalNameLabel = new JLabel(totalName);
      this.recSolvSecondaryTotalNameLabel.setPreferredSize(new Dimension(column1Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryTotalNameLabel, 0, 4, 1, 1, 1, 1, gridbag, c);

      // The total field starts with the computed sum as plain text. It stays an ordinary editable
      // field after that.
      this.recSolvSecondaryTotalTextField = new JTextField(String.valueOf(total));
      this.recSolvSecondaryTotalTextField.setPreferredSize(new Dimension(column2Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryTotalTextField, 1, 4, 1, 1, 1, 1, gridbag, c);

      this.recSolvSecondaryTotalMassLabel = new JLabel("kg");
      this.recSolvSecondaryTotalMassLabel.setPreferredSize(new Dimension(column3Width, compHeight));
      addGridBagComponent(this.distTechSecondaryComponentsPanel, this.recSolvSecondaryTotalMassLabel, 2, 4, 1, 1, 1, 1, gridbag, c);
    }

    return this.distTechSecondaryComponentsPanel;

  }


  /*****************************************************************************************************************************************************************
   * Checks whether the given mass values at the secondary components are double values.
   * If there are some problems with the input string a message dialog is shown up to notify this.
   * Returns a double array of the parsed mass values as well as their total.
   * @param inputStrings texts of the JTextfields specifying the secondary components
   * @return double array of the parsed mass values as well as their total
   ****************************************************************************************************************************************************************/
  private double[] checkSecCompInputAndCalculateSecCompTotal(String[] inputStrings)
  {
    // Every value starts at 0.0. If parsing stops part-way, values not yet reached stay 0.0 in the
    // result.
    double comp1Mass = 0.0;
    double comp2Mass = 0.0;
    double comp3Mass = 0.0;
    double comp4Mass = 0.0;
    double totalMass = 0.0;

    // Values are parsed in order, and the total is added only after all four succeed. For {"0.3",
    // "x", "0.1", "0.1"}, the second parse throws, giving [0.3, 0.0, 0.0, 0.0, 0.0]. The first
    // mass is kept and the total stays 0.0.
    try {
      comp1Mass = Double.parseDouble(inputStrings[0]);
      comp2Mass = Double.parseDouble(inputStrings[1]);
      comp3Mass = Double.parseDouble(inputStrings[2]);
      comp4Mass = Double.parseDouble(inputStrings[3]);

      totalMass = (comp1Mass + comp2Mass + comp3Mass + comp4Mass);
    }
    catch (Exception ex) {
      // Catching Exception means any failure inside the try takes this path: a non-numeric or
      // empty string, or an array shorter than four. The dialog is modal and parented to this
      // panel, and the call returns only after it is closed.
      JOptionPane.showMessageDialog(this, "At least one of the mass inputs at\n" + "the secondary components does not correspond\n" + "to a decimal number.\n"
          + "Please correct the appropriate value!", "Zenvirix Warning", JOptionPane.WARNING_MESSAGE);
      // The exception text is also written to standard error for diagnosis. The same five-element
      // array is returned afterwards, so callers never receive null.
      System.err.println("@CompositionPanel: \n" + ex);
    }

    // The layout of the result is fixed: indices 0 to 3 are the component masses in input order,
    // and index 4 is their sum.
    double[] inputDouble = { comp1Mass, comp2Mass, comp3Mass, comp4Mass, totalMass };
    return inputDouble;
  }


  private JPanel getAncillariesAndResTreatmentPanel()
  {
    // Puts the ancillaries panel and the residue-treatment panel side by side in a FlowLayout row.
    // Their preferred widths of 410 and 500 decide when the row wraps.
    if (ancillariesAndResTreatmentPanel == null) {
      ancillariesAndResTreatmentPanel = new JPanel();

      ancillariesAndResTreatmentPanel.add(getAncillariesPanel(), null);
      ancillariesAndResTreatmentPanel.add(getResidueTreatmentPanel(), null);
    }
    return ancillariesAndResTreatmentPanel;
  }

}
