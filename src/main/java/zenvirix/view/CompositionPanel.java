/*
 * Builds the Swing input form for a waste solvent. The form has four component columns, each with
 * a checkbox, a solvent list and a kg field; an impurity section with a radio group, a mass field,
 * a details checkbox and an embedded details panel; and an overview area with a summary table and
 * two treatment option lists. Every widget is created lazily by a getter that builds it on first
 * call and caches it in its field, so repeated calls return the same instance. The constructor
 * calls initialize, which pulls the sections in top-down order. The summary table reads the
 * component and impurity widgets once, when it is built. getNameOfComponent lets other classes
 * read the solvent currently chosen for a column.
 */
package zenvirix.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

/**
 * Waste solvent composition Input:
 */

public class CompositionPanel extends JPanel {

    /**
     * Owning window, stored in the constructor before initialize runs, because initialize calls it
     * straight away.
     */
    private ZenvirixGUI gui;
    private JPanel componentsPanel = null;
    private JPanel impurityPanel = null;
    private JPanel impurityDetailsPanel = null;
    private JPanel wasteSolventCompOverviewAndTreatmentPanel = null;
    private JList treatmentOneList = null;
    private JList treatmentTwoList = null;
    private JScrollPane comp1ScrollPane = null;
    private JScrollPane comp2ScrollPane = null;
    private JScrollPane comp3ScrollPane = null;
    private JScrollPane comp4ScrollPane = null;
    private JList comp1List = null;
    private JList comp2List = null;
    private JList comp3List = null;
    private JList comp4List = null;
    private JPanel comp1Panel = null;
    private JPanel comp2Panel = null;
    private JPanel comp3Panel = null;
    private JPanel comp4Panel = null;
    private JTextField comp1MassTextField = null;
    private JPanel comp1LabelPanel = null;
    private JCheckBox comp1CheckBox = null;
    private JLabel comp1Label = null;
    private JPanel comp2LabelPanel = null;
    private JPanel comp3LabelPanel = null;
    private JPanel comp4LabelPanel = null;
    private JCheckBox comp2CheckBox = null;
    private JCheckBox comp3CheckBox = null;
    private JCheckBox comp4CheckBox = null;
    private JLabel comp2Label = null;
    private JLabel comp3Label = null;
    private JLabel comp4Label = null;
    private JPanel comp1MassPanel = null;
    private JLabel comp1MassLabel = null;
    private JPanel comp2MassPanel = null;
    private JTextField comp2MassTextField = null;
    private JLabel comp2MassLabel = null;
    private JPanel comp3MassPanel = null;
    private JTextField comp3MassTextField = null;
    private JLabel comp3MassLabel = null;
    private JPanel comp4MassPanel = null;
    private JTextField comp4MassTextField = null;
    private JLabel comp4MassLabel = null;
    private JPanel kindOfImpurityPanel = null;
    private JPanel impMassDetailPanel = null;
    private JLabel kindOfImpLabel = null;
    private JRadioButton impurityNaRadioButton = null;
    private JRadioButton impuritySaltRadioButton = null;
    private JRadioButton impurityMetalsRadioButton = null;
    private ButtonGroup impurityButtonGroup = null;
    private JPanel impurityMassPanel = null;
    private JPanel impurityDetailCheckPanel = null;
    private JTextField impurityMassTextField = null;
    private JLabel impurityMassLabel = null;
    private JCheckBox impurityDetailsCheckBox = null;
    /**
     * Built once from the widget values that exist at construction time; only getCompositionTable
     * assigns it, so nothing in this class refreshes it after later edits.
     */
    private JTable compositionTable = null;
    private JPanel treatmentPanel = null;
    private JLabel vsLabel = null;
    private JPanel tablePanel = null;
    private JTable jTable = null;


    /**
     * The gui reference must be set before initialize runs, because initialize calls
     * gui.getFrameSize() at its start.
     */
    public CompositionPanel(ZenvirixGUI gui) {
        super();
        this.gui = gui;
        initialize();
    }


    private void initialize() {
        //Initialize GUI
        gui.getFrameSize();

        // A vertical BoxLayout stacks the sections in the order they are added below: components,
        // impurity, then overview.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // The size comes from the static window dimensions on ZenvirixGUI, so this panel matches
        // the frame rather than its children.
        setSize(new Dimension(ZenvirixGUI.windowWidth, ZenvirixGUI.windowHeight));
        // The components panel and the impurity panel must be added before the overview panel.
        // Building the overview panel reads comp1List to comp4List, the four mass fields and
        // impurityMassTextField directly through their fields. Those fields only exist once
        // getComponentsPanel and getImpurityPanel have run, so adding the overview panel first
        // gives a NullPointerException.
        add(getComponentsPanel(), null);
        add(getImpurityPanel(), null);
        add(getWasteSolventCompOverviewAndTreatmentPanel(), null);
        // The vertical glue takes up any leftover height at the bottom, so the three sections stay
        // packed at the top.
        add(Box.createVerticalGlue());

    }


    /**
     * This method initializes componentsPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComponentsPanel() {
        // Lazy initialisation. The first call builds and configures the panel, and later calls
        // return the cached instance. The four column getters add their lists and mass fields to
        // the fields that the overview table reads later.
        if (componentsPanel == null) {
            componentsPanel = new JPanel();
            componentsPanel.setLayout(new FlowLayout());
            componentsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
                "Components",
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                new java.awt.Font("Dialog",
                    java.awt.Font.BOLD,
                    12),
                new Color(51, 51, 51)));
            // The preferred size is fixed at 300 by 200, and the FlowLayout wraps the four equally
            // built column panels within it.
            componentsPanel.setPreferredSize(new Dimension(300, 200));
            componentsPanel.add(getComp1Panel(), null);
            componentsPanel.add(getComp2Panel(), null);
            componentsPanel.add(getComp3Panel(), null);
            componentsPanel.add(getComp4Panel(), null);

        }
        return componentsPanel;
    }


    /**
     * This method initializes impurityPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getImpurityPanel() {
        // Building this panel creates impurityMassTextField through getImpMassDetailPanel, which
        // the composition table reads later.
        if (impurityPanel == null) {


            impurityPanel = new JPanel();
            impurityPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
                "Impurity",
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                new java.awt.Font("Dialog",
                    java.awt.Font.BOLD,
                    12),
                new Color(51, 51, 51)));
            // 100 pixels of preferred height for the three side-by-side sub-panels: kind of
            // impurity, mass with details checkbox, and the details panel.
            impurityPanel.setPreferredSize(new Dimension(300, 100));
            impurityPanel.add(getKindOfImpurityPanel(), null);
            impurityPanel.add(getImpMassDetailPanel(), null);
            impurityPanel.add(getImpurityDetailsPanel(), null);
        }
        return impurityPanel;
    }


    /**
     * This method initializes impurityDetailsPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getImpurityDetailsPanel() {
        // The panel is taken from a fresh ImpurityDetailsPanel, and only the returned JPanel is
        // cached. The helper object itself is not kept, so later calls cannot reach it again.
        if (impurityDetailsPanel == null) {
            ImpurityDetailsPanel imp = new ImpurityDetailsPanel();
            impurityDetailsPanel = imp.getImpurityDetailsPanel();

        }
        return impurityDetailsPanel;
    }


    /**
     * This method initializes wasteSolventCompOverviewAndTreatmentPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getWasteSolventCompOverviewAndTreatmentPanel() {
        // The order of the two adds matters: getTablePanel builds the composition table from the
        // current widget values, so it must run only after the component and impurity sections
        // exist.
        if (wasteSolventCompOverviewAndTreatmentPanel == null) {
            wasteSolventCompOverviewAndTreatmentPanel = new JPanel();

            wasteSolventCompOverviewAndTreatmentPanel.setLayout(new FlowLayout());
                     
            wasteSolventCompOverviewAndTreatmentPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
                "Waste Solvent Composition Overview and Treatment Options",
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                new java.awt.Font("Dialog",
                    java.awt.Font.BOLD,
                    12),
                new Color(51, 51, 51)));
            // A preferred size of 100 by 80 is smaller than the table and lists it holds. The
            // FlowLayout still places the table panel first and the treatment panel after it.
            wasteSolventCompOverviewAndTreatmentPanel.setPreferredSize(new Dimension(100, 80));

            wasteSolventCompOverviewAndTreatmentPanel.add(getTablePanel(), null);
            wasteSolventCompOverviewAndTreatmentPanel.add(getTreatmentPanel(), null);


        }
        return wasteSolventCompOverviewAndTreatmentPanel;
    }


    /**
     * This method initializes treatmentOneList
     * 
     * @return javax.swing.JList
     */
    private JList getTreatmentOneList() {
        // Both treatment lists share the same options array, so they offer identical choices and
        // differ only in their default selection.
        if (treatmentOneList == null) {
            treatmentOneList = new JList(ConstantsManager.SOLVENTREATMENTOPTIONS);
            // Index 0 is preselected here and index 1 in the second list, so the two lists start
            // on different options. The array needs at least two entries for the second list to
            // start with a selection.
            treatmentOneList.setSelectedIndex(0);
            treatmentOneList.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            // Single selection guarantees at most one option per list, which matches the
            // one-versus-one layout built in getTreatmentPanel.
            treatmentOneList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return treatmentOneList;
    }


    /**
     * This method initializes treatmentTwoList
     * 
     * @return javax.swing.JList
     */
    private JList getTreatmentTwoList() {
        if (treatmentTwoList == null) {

            // Same model data as getTreatmentOneList, so an index in one list refers to the same
            // option in the other.
            treatmentTwoList = new JList(ConstantsManager.SOLVENTREATMENTOPTIONS);
            treatmentTwoList.setSelectedIndex(1);
            treatmentTwoList.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            treatmentTwoList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return treatmentTwoList;
    }


    /**
     * This method initializes comp1ScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getComp1ScrollPane() {
        // The list is wrapped in a scroll pane so that the long solvent array scrolls within the
        // visible row count instead of stretching the column.
        if (comp1ScrollPane == null) {
            comp1ScrollPane = new JScrollPane();
            comp1ScrollPane.setViewportView(getComp1List());
        }
        return comp1ScrollPane;
    }


    /**
     * This method initializes comp2ScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getComp2ScrollPane() {
        if (comp2ScrollPane == null) {
            comp2ScrollPane = new JScrollPane();
            comp2ScrollPane.setViewportView(getComp2List());
        }
        return comp2ScrollPane;
    }


    /**
     * This method initializes comp3ScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getComp3ScrollPane() {
        if (comp3ScrollPane == null) {
            comp3ScrollPane = new JScrollPane();
            comp3ScrollPane.setViewportView(getComp3List());
        }
        return comp3ScrollPane;
    }


    /**
     * This method initializes comp4ScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getComp4ScrollPane() {
        // Unlike columns 1 to 3, column 4 starts inactive. Its list, scroll pane, mass field and
        // mass label are all disabled, and its checkbox starts unselected.
        if (comp4ScrollPane == null) {
            comp4ScrollPane = new JScrollPane();
            comp4ScrollPane.setViewportView(getComp4List());
            comp4ScrollPane.setEnabled(false);
        }
        return comp4ScrollPane;
    }


    /**
     * This method initializes comp1List
     * 
     * @return javax.swing.JList
     */
    private JList getComp1List() {
        // Each column gets its own JList over the same SOLVENTS array, so selections stay
        // independent while the names are shared. The default indices must lie within the array,
        // or the list stays unselected and the toString calls in getCompositionTable and
        // getNameOfComponent throw.
        if (comp1List == null) {
            comp1List = new JList(ConstantsManager.SOLVENTS);
            comp1List.setSelectedIndex(36);
            // ensureIndexIsVisible scrolls the default entry into view once the list sits in its
            // scroll pane, so the preselected solvent can be seen without scrolling.
            comp1List.ensureIndexIsVisible(36);
            comp1List.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Only column 1 sets a visible row count of 8. Columns 2 to 4 keep the JList default,
            // which gives their scroll panes a different preferred height.
            comp1List.setVisibleRowCount(8);
        }
        return comp1List;
    }


    /**
     * This method initializes comp2List
     * 
     * @return javax.swing.JList
     */
    private JList getComp2List() {
        if (comp2List == null) {
            // Same setup as comp1List, with a different default index and the default visible row
            // count.
            comp2List = new JList(ConstantsManager.SOLVENTS);
            comp2List.setSelectedIndex(17);
            comp2List.ensureIndexIsVisible(17);
            comp2List.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return comp2List;
    }


    /**
     * This method initializes comp3List
     * 
     * @return javax.swing.JList
     */
    private JList getComp3List() {
        if (comp3List == null) {
            comp3List = new JList(ConstantsManager.SOLVENTS);
            comp3List.setSelectedIndex(45);
            comp3List.ensureIndexIsVisible(45);
            comp3List.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return comp3List;
    }


    /**
     * This method initializes comp4List
     * 
     * @return javax.swing.JList
     */
    private JList getComp4List() {
        // The default index 0 is selected even though the list is disabled, so
        // getNameOfComponent(4) and the composition table still get a name for this column.
        if (comp4List == null) {
            comp4List = new JList(ConstantsManager.SOLVENTS);
            comp4List.setSelectedIndex(0);
            comp4List.ensureIndexIsVisible(0);
            comp4List.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // A disabled list ignores user selection, so column 4 keeps index 0 unless other code
            // enables it.
            comp4List.setEnabled(false);
        }
        return comp4List;
    }


    /**
     * This method initializes comp1Panel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp1Panel() {
        // Each column is a vertical stack: a checkbox and label row, a 5-pixel gap, the scrolling
        // solvent list, another 5-pixel gap, then the mass row. Columns 2 to 4 repeat this layout
        // exactly.
        if (comp1Panel == null) {
            comp1Panel = new JPanel();
            
            // The BoxLayout target is obtained through this same getter. That works only because
            // comp1Panel was assigned on the line above, so the nested call returns it instead of
            // building again. The same holds in the other three column getters.
            comp1Panel.setLayout(new javax.swing.BoxLayout(getComp1Panel(), javax.swing.BoxLayout.Y_AXIS));
            comp1Panel.add(getComp1LabelPanel(), null);
             comp1Panel.add(Box
                     .createRigidArea(new java.awt.Dimension(0, 5)));
             comp1Panel.add(getComp1ScrollPane(), null);
             comp1Panel.add(Box
                     .createRigidArea(new java.awt.Dimension(0, 5)));
             comp1Panel.add(getComp1MassPanel(), null);

        }
        return comp1Panel;
    }


    /**
     * This method initializes comp2Panel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp2Panel() {
        if (comp2Panel == null) {
            comp2Panel = new JPanel();
            comp2Panel.setLayout(new javax.swing.BoxLayout(getComp2Panel(), javax.swing.BoxLayout.Y_AXIS));
            comp2Panel.add(getComp2LabelPanel(), null);
           comp2Panel.add(Box
                     .createRigidArea(new java.awt.Dimension(0, 5)));
            comp2Panel.add(getComp2ScrollPane(), null);
            comp2Panel.add(Box
                     .createRigidArea(new java.awt.Dimension(0, 5)));
            comp2Panel.add(getComp2MassPanel(), null);
        }
        return comp2Panel;
    }


    /**
     * This method initializes comp3Panel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp3Panel() {
        if (comp3Panel == null) {
            comp3Panel = new JPanel();
            comp3Panel.setLayout(new javax.swing.BoxLayout(getComp3Panel(), javax.swing.BoxLayout.Y_AXIS));
            comp3Panel.add(getComp3LabelPanel(), null);
            comp3Panel.add(Box
                     .createRigidArea(new java.awt.Dimension(0, 5)));
            comp3Panel.add(getComp3ScrollPane(), null);
            comp3Panel.add(Box
                     .createRigidArea(new java.awt.Dimension(0, 5)));
            comp3Panel.add(getComp3MassPanel(), null);
        }
        return comp3Panel;
    }


    /**
     * This method initializes comp4Panel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp4Panel() {
        if (comp4Panel == null) {
            comp4Panel = new JPanel();
            comp4Panel.setLayout(new javax.swing.BoxLayout(getComp4Panel(), javax.swing.BoxLayout.Y_AXIS));
            comp4Panel.add(getComp4LabelPanel(), null);
            comp4Panel.add(Box
                     .createRigidArea(new java.awt.Dimension(0, 5)));
            comp4Panel.add(getComp4ScrollPane(), null);
            comp4Panel.add(Box
                     .createRigidArea(new java.awt.Dimension(0, 5)));
            comp4Panel.add(getComp4MassPanel(), null);
        }
        return comp4Panel;
    }


    /**
     * This method initializes comp1MassTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getComp1MassTextField() {
        // A 50 by 20 preferred size keeps the field narrow next to its kg label. The same size is
        // used for all four component mass fields.
        if (comp1MassTextField == null) {
            comp1MassTextField = new JTextField();
            comp1MassTextField
            .setPreferredSize(new java.awt.Dimension(50, 20));
            // The default masses are 2.0, 7.0 and 1.0 kg for columns 1 to 3, and 0.0 for the
            // disabled column 4. With a 0.0 impurity, the overview table therefore starts with a
            // total of 10.0.
            comp1MassTextField.setText("2.0");
        }
        return comp1MassTextField;
    }


    /**
     * This method initializes comp1LabelPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp1LabelPanel() {
        // The label is created inside the same null check as its panel, so it is built exactly
        // once, together with the panel that holds it.
        if (comp1LabelPanel == null) {
            comp1Label = new JLabel();
            comp1Label.setText("Component 1");
            comp1LabelPanel = new JPanel();
            comp1LabelPanel.setPreferredSize(new Dimension(100, 25));
            // The checkbox comes before the text label, so the row reads as a tick box followed by
            // "Component 1".
            comp1LabelPanel.add(getComp1CheckBox(), null);
            comp1LabelPanel.add(comp1Label, null);
        }
        return comp1LabelPanel;
    }


    /**
     * This method initializes comp1CheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getComp1CheckBox() {
        if (comp1CheckBox == null) {
            comp1CheckBox = new JCheckBox();
            // Columns 1 to 3 start ticked, matching their enabled widgets. Column 4's checkbox
            // starts unticked, matching its disabled list and field.
            comp1CheckBox.setSelected(true);
        }
        return comp1CheckBox;
    }


    /**
     * This method initializes comp2LabelPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp2LabelPanel() {
        if (comp2LabelPanel == null) {
            comp2Label = new JLabel();
            comp2Label.setText("Component 2");
            comp2LabelPanel = new JPanel();
            comp2LabelPanel.setPreferredSize(new Dimension(100, 25));
            comp2LabelPanel.add(getComp2CheckBox(), null);
            comp2LabelPanel.add(comp2Label, null);
        }
        return comp2LabelPanel;
    }


    /**
     * This method initializes comp3LabelPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp3LabelPanel() {
        if (comp3LabelPanel == null) {
            comp3Label = new JLabel();
            comp3Label.setText("Component 3");
            comp3LabelPanel = new JPanel();
            comp3LabelPanel.setPreferredSize(new Dimension(100, 25));
            comp3LabelPanel.add(getComp3CheckBox(), null);
            comp3LabelPanel.add(comp3Label, null);
        }
        return comp3LabelPanel;
    }


    /**
     * This method initializes comp4LabelPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp4LabelPanel() {
        if (comp4LabelPanel == null) {
            comp4Label = new JLabel();
            comp4Label.setText("Component 4");
            comp4LabelPanel = new JPanel();
            comp4LabelPanel.setPreferredSize(new Dimension(100, 25));
            comp4LabelPanel.add(getComp4CheckBox(), null);
            comp4LabelPanel.add(comp4Label, null);
        }
        return comp4LabelPanel;
    }


    /**
     * This method initializes comp2CheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getComp2CheckBox() {
        if (comp2CheckBox == null) {
            comp2CheckBox = new JCheckBox();
            comp2CheckBox.setSelected(true);
        }
        return comp2CheckBox;
    }


    /**
     * This method initializes comp3CheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getComp3CheckBox() {
        if (comp3CheckBox == null) {
            comp3CheckBox = new JCheckBox();
            comp3CheckBox.setSelected(true);
        }
        return comp3CheckBox;
    }


    /**
     * This method initializes comp4CheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getComp4CheckBox() {
        if (comp4CheckBox == null) {
            // setSelected is not called here, so this box starts unticked, unlike the first three.
            comp4CheckBox = new JCheckBox();
        }
        return comp4CheckBox;
    }


    /**
     * This method initializes comp1MassPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp1MassPanel() {
        // The mass row pairs the text field with a fixed "kg" unit label. This is the same layout
        // for all four columns.
        if (comp1MassPanel == null) {
            comp1MassLabel = new JLabel();
            comp1MassLabel.setText("kg");
            comp1MassPanel = new JPanel();
            comp1MassPanel.setPreferredSize(new Dimension(100, 25));
            comp1MassPanel.add(getComp1MassTextField(), null);
            comp1MassPanel.add(comp1MassLabel, null);
        }
        return comp1MassPanel;
    }


    /**
     * This method initializes comp2MassPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp2MassPanel() {
        if (comp2MassPanel == null) {
            comp2MassLabel = new JLabel();
            comp2MassLabel.setText("kg");
            comp2MassPanel = new JPanel();
            comp2MassPanel.setPreferredSize(new Dimension(100, 25));
            comp2MassPanel.add(getComp2MassTextField(), null);
            comp2MassPanel.add(comp2MassLabel, null);
        }
        return comp2MassPanel;
    }


    /**
     * This method initializes comp2MassTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getComp2MassTextField() {
        if (comp2MassTextField == null) {
            comp2MassTextField = new JTextField();
            comp2MassTextField
                    .setPreferredSize(new java.awt.Dimension(50, 20));
            comp2MassTextField.setText("7.0");
        }
        return comp2MassTextField;
    }


    /**
     * This method initializes comp3MassPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp3MassPanel() {
        if (comp3MassPanel == null) {
            comp3MassLabel = new JLabel();
            comp3MassLabel.setText("kg");
            comp3MassPanel = new JPanel();
            comp3MassPanel.setPreferredSize(new Dimension(100, 25));
            comp3MassPanel.add(getComp3MassTextField(), null);
            comp3MassPanel.add(comp3MassLabel, null);
        }
        return comp3MassPanel;
    }


    /**
     * This method initializes comp3MassTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getComp3MassTextField() {
        if (comp3MassTextField == null) {
            comp3MassTextField = new JTextField();
            comp3MassTextField
                    .setPreferredSize(new java.awt.Dimension(50, 20));
            comp3MassTextField.setText("1.0");
        }
        return comp3MassTextField;
    }


    /**
     * This method initializes comp4MassPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getComp4MassPanel() {
        if (comp4MassPanel == null) {
            comp4MassLabel = new JLabel();
            comp4MassLabel.setText("kg");
            // The unit label is disabled together with the field below, so the whole column 4 mass
            // row looks inactive.
            comp4MassLabel.setEnabled(false);
            comp4MassPanel = new JPanel();
            comp4MassPanel.setPreferredSize(new Dimension(100, 25));
            comp4MassPanel.add(getComp4MassTextField(), null);
            comp4MassPanel.add(comp4MassLabel, null);
        }
        return comp4MassPanel;
    }


    /**
     * This method initializes comp4MassTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getComp4MassTextField() {
        if (comp4MassTextField == null) {
            comp4MassTextField = new JTextField();
            comp4MassTextField
                    .setPreferredSize(new java.awt.Dimension(50, 20));
            // Disabled at creation. Its default "0.0" still parses, so it adds nothing to the
            // total in the composition table.
            comp4MassTextField.setEnabled(false);
            comp4MassTextField.setText("0.0");
        }
        return comp4MassTextField;
    }


    /**
     * This method initializes kindOfImpurityPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getKindOfImpurityPanel() {
        // A vertical stack with the caption on top and the three impurity choices below it.
        if (kindOfImpurityPanel == null) {
            kindOfImpLabel = new JLabel();

            kindOfImpLabel.setText("Kind of impurity");

            kindOfImpurityPanel = new JPanel();
            // Relies on kindOfImpurityPanel being assigned just above, otherwise this getter
            // would recurse.
            kindOfImpurityPanel.setLayout(new BoxLayout(getKindOfImpurityPanel(), BoxLayout.Y_AXIS));
            kindOfImpurityPanel.add(kindOfImpLabel, null);
            kindOfImpurityPanel.add(getImpurityNaRadioButton(), null);
            kindOfImpurityPanel.add(getImpuritySaltRadioButton(), null);
            kindOfImpurityPanel.add(getImpurityMetalsRadioButton(), null);
            // The ButtonGroup makes the three radio buttons mutually exclusive. Calling the
            // getters again returns the instances already added above, so the group and the panel
            // hold the same buttons.
            impurityButtonGroup = new ButtonGroup();
            impurityButtonGroup.add(getImpurityNaRadioButton());
            impurityButtonGroup.add(getImpuritySaltRadioButton());
            impurityButtonGroup.add(getImpurityMetalsRadioButton());

        }
        return kindOfImpurityPanel;
    }


    /**
     * This method initializes impMassDetailPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getImpMassDetailPanel() {
        // Stacks the impurity mass row above the "More Details" checkbox. Building it creates
        // impurityMassTextField, which the composition table needs.
        if (impMassDetailPanel == null) {
            impMassDetailPanel = new JPanel();

            // Relies on impMassDetailPanel being assigned just above, otherwise this getter would
            // recurse.
            impMassDetailPanel.setLayout(new BoxLayout(getImpMassDetailPanel(), BoxLayout.Y_AXIS));
            impMassDetailPanel.add(getImpurityMassPanel(), null);
            impMassDetailPanel.add(getImpurityDetailCheckPanel(), null);
        }
        return impMassDetailPanel;
    }


    /**
     * This method initializes impurityNaRadioButton
     * 
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getImpurityNaRadioButton() {
        if (impurityNaRadioButton == null) {
            impurityNaRadioButton = new JRadioButton();
            impurityNaRadioButton.setText("n.a.");
            // "n.a." is the preselected choice. Because of the ButtonGroup, selecting Salt or
            // Metals later deselects it.
            impurityNaRadioButton.setSelected(true);
        }
        return impurityNaRadioButton;
    }


    /**
     * This method initializes impuritySaltRadioButton
     * 
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getImpuritySaltRadioButton() {
        if (impuritySaltRadioButton == null) {
            impuritySaltRadioButton = new JRadioButton();
            impuritySaltRadioButton.setText("Salt");
        }
        return impuritySaltRadioButton;
    }


    /**
     * This method initializes impurityMetalsRadioButton
     * 
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getImpurityMetalsRadioButton() {
        if (impurityMetalsRadioButton == null) {
            impurityMetalsRadioButton = new JRadioButton();
            impurityMetalsRadioButton.setText("Metals");
        }
        return impurityMetalsRadioButton;
    }


    /**
     * This method initializes impurityMassPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getImpurityMassPanel() {
        // The same field-then-"kg" pattern as the component mass rows, without a fixed preferred
        // size on the row.
        if (impurityMassPanel == null) {
            impurityMassLabel = new JLabel();

            impurityMassLabel.setText("kg");
            impurityMassPanel = new JPanel();
            impurityMassPanel.add(getImpurityMassTextField(), null);
            impurityMassPanel.add(impurityMassLabel, null);
        }
        return impurityMassPanel;
    }


    /**
     * This method initializes impurityDetailCheckPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getImpurityDetailCheckPanel() {
        // A wrapper panel holding only the checkbox, so that the checkbox takes the default
        // FlowLayout spacing inside the vertical impMassDetailPanel.
        if (impurityDetailCheckPanel == null) {

            impurityDetailCheckPanel = new JPanel();

            impurityDetailCheckPanel.add(getImpurityDetailsCheckBox(), null);
        }
        return impurityDetailCheckPanel;
    }


    /**
     * This method initializes impurityMassTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getImpurityMassTextField() {
        if (impurityMassTextField == null) {
            // The impurity mass starts at "0.0" so that the initial total in the overview table
            // depends only on the component masses. The field is 60 pixels wide, wider than the
            // component fields.
            impurityMassTextField = new JTextField("0.0");
            impurityMassTextField.setPreferredSize(new Dimension(60, 20));
        }
        return impurityMassTextField;
    }


    /**
     * This method initializes impurityDetailsCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getImpurityDetailsCheckBox() {
        if (impurityDetailsCheckBox == null) {
            impurityDetailsCheckBox = new JCheckBox();
            impurityDetailsCheckBox.setText("More Details");
        }
        return impurityDetailsCheckBox;
    }


    /**
     * Checks if the input Strings representing the masses are decimals and sums
     * up the masses returning an array of doubles that represent the input
     * masses derived from the input string array and the sum of masses
     * 
     * @param inputStrings
     *            String array that should represent masses as decimals
     * @return the double array consisting of the values of 4 components
     *         impurity and the accumulated mass
     */
    private double[] checkWSInputAndCalculateWSTotal(
            String[] inputStrings) {
        // Every value starts at zero so that the returned array is always fully populated, even
        // when parsing stops early.
        double comp1Mass = 0;
        double comp2Mass = 0;
        double comp3Mass = 0;
        double comp4Mass = 0;
        double impurityMass = 0;
        double totalMass = 0;

        // Try to parse strings as decimal values and calculate total mass
        try {

            // The array must hold five entries in the order component 1 to 4, then impurity. A
            // shorter array throws ArrayIndexOutOfBoundsException, which the catch below also
            // handles. Double.parseDouble also accepts forms such as "NaN" or "Infinity", which
            // then flow into the total.
            comp1Mass = Double.parseDouble(inputStrings[0]);
            comp2Mass = Double.parseDouble(inputStrings[1]);
            comp3Mass = Double.parseDouble(inputStrings[2]);
            comp4Mass = Double.parseDouble(inputStrings[3]);
            impurityMass = Double.parseDouble(inputStrings[4]);
            // The total is computed only after all five parses succeed. For the defaults, 2.0 +
            // 7.0 + 1.0 + 0.0 + 0.0 gives 10.0.
            totalMass = comp1Mass + comp2Mass + comp3Mass + comp4Mass
                    + impurityMass;
        } catch (Exception ex) {
            // The warning dialog is modal and parented to this panel. The method returns only
            // after the user closes it, and the caller still receives the partial array.
            JOptionPane.showMessageDialog(this,
                    "At least one of the mass inputs at\nthe waste solvent composition does not correspond\nto a decimal number.\n"
                            + "Please correct the appropriate value!",
                    "Zenvirix Warning", JOptionPane.WARNING_MESSAGE);

            // The exception is also printed to standard error, so the parse failure is recorded
            // beyond the dialog.
            System.err.println("@CompositionPanel: \n" + ex);
        }
        // Index layout of the result: 0 to 3 are the component masses, 4 is the impurity, and 5 is
        // the total. getCompositionTable relies on this order when it builds its rows.
        double[] inputDouble = { comp1Mass, comp2Mass, comp3Mass, comp4Mass,
                impurityMass, totalMass };

        return inputDouble;

    }


    /**
     * This method initializes compositionTable
     * 
     * @return javax.swing.JTable
     */
    private JTable getCompositionTable() {
        // Reads the lists and text fields directly through their fields, not through their
        // getters. This is why the component and impurity sections must already be built; a null
        // field or a list with no selection throws a NullPointerException here.
        if (compositionTable == null) {

            // Get the entries from the components and impurity lists and text
            // fields
            String comp1Name = comp1List.getSelectedValue().toString();
            String comp2Name = comp2List.getSelectedValue().toString();
            String comp3Name = comp3List.getSelectedValue().toString();
            String comp4Name = comp4List.getSelectedValue().toString();
            String comp1MassString = comp1MassTextField.getText().trim();
            String comp2MassString = comp2MassTextField.getText().trim();
            String comp3MassString = comp3MassTextField.getText().trim();
            String comp4MassString = comp4MassTextField.getText().trim();
            String impurityName = "Impurity";
            String impurityMassString = impurityMassTextField.getText()
                    .trim();

            String totalName = "Total";

            // The masses are trimmed before parsing. The names do not go through the check,
            // because only numbers are validated.
            String[] inputStrings = { comp1MassString, comp2MassString,
                    comp3MassString, comp4MassString, impurityMassString };

            // The parsed values fill six rows: the four components, the impurity and the total.
            // Names come from the current list selections, and masses come from the indices
            // described in checkWSInputAndCalculateWSTotal. After a parse failure the total row
            // shows 0.
            double[] inputDoubles = checkWSInputAndCalculateWSTotal(inputStrings);
            // Display strings
            Object[][] rowData = new Object[][] {
                    { comp1Name, new Double(inputDoubles[0]) },
                    { comp2Name, new Double(inputDoubles[1]) },
                    { comp3Name, new Double(inputDoubles[2]) },
                    { comp4Name, new Double(inputDoubles[3]) },
                    { impurityName, new Double(inputDoubles[4]) },
                    { totalName, new Double(inputDoubles[5]) } };

            Object[] columnNames = new Object[] { "Components", "Mass [kg]" };

            // A JTable built from arrays uses a default model whose cells are editable. Edits made
            // in the table change only the table; they do not update the input fields or recompute
            // the total row.
            compositionTable = new JTable(rowData, columnNames);
            compositionTable.setBorder(new LineBorder(Color.BLACK));

            // setCellSelectionEnabled(false) turns off both row and column selection, so the table
            // works as a display rather than a picker.
            compositionTable.setCellSelectionEnabled(false);
            compositionTable.setColumnSelectionAllowed(false);

        }
        return compositionTable;
    }


    /**
     * This method initializes treatmentPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getTreatmentPanel() {
        if (treatmentPanel == null) {
            // The "VS" label sits between the two treatment lists, with a 50 by 20 preferred size,
            // so that the options read as one treatment versus the other.
            vsLabel = new JLabel();
            vsLabel.setText("VS");
            vsLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
            vsLabel.setPreferredSize(new Dimension(50, 20));
            treatmentPanel = new JPanel();
            // Relies on treatmentPanel being assigned just above, otherwise this getter would
            // recurse.
            treatmentPanel.setLayout(new BoxLayout(getTreatmentPanel(),
                    BoxLayout.X_AXIS));
                    // Horizontal layout: a 50-pixel lead gap, then list one, a 10-pixel gap, "VS",
                    // another 10-pixel gap and list two.
                    treatmentPanel.add(Box
                            .createRigidArea(new java.awt.Dimension(50, 0)));
                    
                    treatmentPanel.add(getTreatmentOneList(), null);
                               
                    treatmentPanel.add(Box
                            .createRigidArea(new java.awt.Dimension(10, 0)));
                    
            treatmentPanel.add(vsLabel, null);
                    treatmentPanel.add(Box
                            .createRigidArea(new java.awt.Dimension(10, 0)));
                    
            treatmentPanel.add(getTreatmentTwoList(), null);
        }
        return treatmentPanel;
    }


    /**
     * This method initializes tablePanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getTablePanel() {
        // The table is not placed in a JScrollPane, so its header is not shown automatically. The
        // header is therefore added separately at PAGE_START, with the table in CENTER.
        if (tablePanel == null) {
            tablePanel = new JPanel();
            tablePanel.setLayout(new BorderLayout());
            // Both calls return the same cached table, so the header and the body belong to one
            // JTable. The first call is the one that builds the table from the current inputs.
            tablePanel.add(getCompositionTable().getTableHeader(), BorderLayout.PAGE_START);
            tablePanel.add(getCompositionTable(), BorderLayout.CENTER);
            
        }
        return tablePanel;
    }


    /**
     * Maps a column number from 1 to 4 to the solvent currently selected in that column's list. It
     * reads the live selection, not the snapshot held in the composition table.
     */
    public String getNameOfComponent(int number) {
        // Any number outside 1 to 4 skips all branches and returns this empty string. For example,
        // getNameOfComponent(0) returns "".
        String name = "";

        // Each branch needs its list to be built and to have a selection; otherwise toString on
        // the null selection throws.
        if (number == 1) {
            name = comp1List.getSelectedValue().toString();
        }
        else if (number == 2) {
            name = comp2List.getSelectedValue().toString();
        }
        else if (number == 3) {
            name = comp3List.getSelectedValue().toString();
        }
        else if (number == 4) {
            name = comp4List.getSelectedValue().toString();
        }

        return name;

    }

}
