package zenvirix.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

/**
 *  The graphical user interface
 *  Includes: mainFrame and mainPanel --> configuration (tabbed pane) + results (tabbed pane) + preferences (tabbed pane)
 */


public class ZenvirixGUI {

    /** dimension of mainFrame **/
    public final static int windowHeight = 800;
    public final static int windowWidth = 960;

    private ActionListener onlyGUIListener;     //actionListener for buttons,...

    private JFrame zenvirixFrame = null;

    private JPanel jContentPane = null;

    /**
     * Order matters only for the constructor, which shows comp[0], the configuration pane, first.
     */
    private JComponent[] comp;  //saves the tabbed panes of which only one is visible at a time

    //tabbledPanes for the basicpanels
    private JTabbedPane configurationTabbedPane = null;

    private CompositionPanel compositionPanel = null;
    private PreTreatmentDistillationPanel preTreatmentDistillationPanel = null;
    private DistillationStep1Panel distillationStep1Panel = null;
    private DistillationStep2Panel distillationStep2Panel = null;
    private IncinerationPanel incinerationPanel = null;

    private JMenuBar menuBar = null;

    private JMenu fileMenu = null;
    private JMenu infoMenu = null;

    private JMenuItem helpMenuItem = null;
    private JMenuItem aboutMenuItem = null;
    private JMenuItem loadInputConfMenuItem = null;
    private JMenuItem saveInputConfMenuItem = null;

    private JToolBar mainToolBar = null;

    private JMenu viewMenu = null;
    private JMenuItem configurationMenuItem = null;
    private JMenuItem preferencesMenuItem = null;
    private JMenuItem resultsMenuItem = null;

    private JButton configurationButton = null;
    private JButton mcButton = null;
    private JButton resultButton = null;
    private JButton preferencesButton = null;

    private JPanel wwtpPanel = null;

    private JTabbedPane resultsTabbedPane = null;

    private ResultOverviewPanel resultOverviewPanel = null;
    private ResultDetailPanel resultDetailPanel = null;

    private JTabbedPane preferencesTabbedPane = null;

    private DefaultPanel defaultPanel = null;
    private JPanel mcPanel = null;
    private BackgroundPanel backgroundPanel = null;

    private JPanel mainPanel = null;

    private JMenu mcMenu = null;
    private JMenuItem runMcMenuItem = null;


    /**
     *  Constructor of GUI
     */
    public ZenvirixGUI() {
        super();

        // Must be created before the frame is built, because every menu item and toolbar button
        // registers this listener while it is being created.
        this.onlyGUIListener = new OnlyGUIListener(this);

        // Building the frame creates the whole component tree through the lazy getters, including
        // all three tabbed panes. The getters below therefore return those same instances rather
        // than new ones.
        this.zenvirixFrame = getZenvirixFrame();

        //collects the configuration, results and preferences tabbed panes
        this.comp = new JComponent[3];

        // These getters return the instances already created while building the frame.
        comp[0] = this.getConfigurationTabbedPane();
        comp[1] = this.getResultsTabbedPane();
        comp[2] = this.getPreferencesTabbedPane();

        // Must run after the three tabbed panes exist. It dereferences their fields directly and
        // would throw NullPointerException otherwise.
        this.setPreferredSizeForTabbedPanes();

        //shows the configuration tabbed pane by default
        setComponentVisible(comp[0]);

    }

    /**
     * This method initializes zenvirixFrame
     *
     * @return javax.swing.JFrame
     */
    private JFrame getZenvirixFrame() {
        if (zenvirixFrame == null) {
            zenvirixFrame = new JFrame();
            zenvirixFrame.setResizable(true);
            zenvirixFrame.setTitle("Zenvirix by A. Example");
            // Closing the window ends the whole JVM, not just this frame.
            zenvirixFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            zenvirixFrame.setJMenuBar(getMenuBar());
            zenvirixFrame.setContentPane(getJContentPane());
            // Compute the Position of the mainFrame so that it is centered in the screen.
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centres the window on the primary screen. A 1920 x 1080 screen gives (480, 140). On
            // a screen smaller than the window the coordinates go negative.
            zenvirixFrame.setLocation(
                    (screenSize.width / 2) - (ZenvirixGUI.windowWidth / 2),
                    (screenSize.height / 2) - (ZenvirixGUI.windowHeight / 2));

            zenvirixFrame.setSize(ZenvirixGUI.windowWidth, ZenvirixGUI.windowHeight);
            // The frame is shown here, before the constructor has hidden two of the three tabbed
            // panes. For a moment all three are visible.
            zenvirixFrame.setVisible(true);
        }
        return zenvirixFrame;
    }

    /**
     * Activates/Deactivates the PreTreatDistillation Activities
     *
     * @param userDefinedVisible visibility of the user defined part of the panel
     * @param simpleVisible visibility of the simple part of the panel
     */
    public void setPreTreatDistillationVisible(boolean userDefinedVisible, boolean simpleVisible){

        // Requires the panel created through getConfigurationTabbedPane. Calling this before that
        // has run throws NullPointerException.
        preTreatmentDistillationPanel.setPreTreatDistVisible(userDefinedVisible, simpleVisible);

    }

    /**
     * Activates/Deactivates the PreTreatInineration Activities
     *
     * @param userDefinedVisible visibility of the user defined part of the panel
     */
    public void setPreTreatIncinerationVisible(boolean userDefinedVisible){

        // Same precondition as above: incinerationPanel must already have been created by
        // getConfigurationTabbedPane.
        incinerationPanel.setPreTreatIncinVisible(userDefinedVisible);

    }


    /**
     * Returns the Width and Hight of the mainFrame of Zenvirix
     *
     * @return int [] size = {windowWidth, windowHeight}
     */
    public int[] getFrameSize() {
        // A new array is returned on each call, so a caller changing it does not affect the
        // constants.
        int[] size = {windowWidth, windowHeight};
        return size;
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getMainPanel(), BorderLayout.CENTER);
            // The toolbar takes its preferred height at the top, and mainPanel fills the remaining
            // space in the centre.
            jContentPane.add(getMainToolBar(), BorderLayout.NORTH);
        }
        return jContentPane;
    }

    /**
     * This method initializes configurationTabbedPane
     *
     * @return javax.swing.JTabbedPane
     */
    public JTabbedPane getConfigurationTabbedPane() {
        // Lazy creation keeps repeated calls from the constructor, getMainPanel and outside
        // callers from adding the tabs twice.
        if (configurationTabbedPane == null) {
            configurationTabbedPane = new JTabbedPane();
            // This name is what setComponentVisible compares against. Keep it distinct from the
            // other two tabbed panes.
            configurationTabbedPane.setName("configurationTabbedPane");
            configurationTabbedPane.addTab("Composition", null, getCompositionPanel(), null);
            configurationTabbedPane.addTab("Pre-Distillation", null, getPreTreatmentDistillationPanel(), null);
            configurationTabbedPane.addTab("Distillation Step 1", null, getDistillationStep1Panel(), null);
            configurationTabbedPane.addTab("Distillation Step 2", null, getDistillationStep2Panel(), null);
            configurationTabbedPane.addTab("Incineration", null, getIncinerationPanel(), null);
            configurationTabbedPane.addTab("WWTP", null, getWwtpPanel(), null);
            // The indexes follow the addTab order above. Adding or reordering a tab shifts the
            // colours, and an index past the last tab throws IndexOutOfBoundsException.
            configurationTabbedPane.setBackgroundAt(0, Color.ORANGE);
            configurationTabbedPane.setBackgroundAt(1, Color.GREEN);
            configurationTabbedPane.setBackgroundAt(2, Color.GREEN);
            configurationTabbedPane.setBackgroundAt(3, Color.GREEN);
            configurationTabbedPane.setBackgroundAt(4, Color.YELLOW);
            configurationTabbedPane.setBackgroundAt(5, Color.PINK);
        }
        return configurationTabbedPane;
    }

    /**
     * Sets the appropriate size for the Tabbed Panes from the window size.
     */
    private void setPreferredSizeForTabbedPanes(){
        // Integer division, so the margin comes from the width alone and is reused for the height.
        // For 960 x 800 the delta is 9, giving 951 x 791.
        int delta = (ZenvirixGUI.windowWidth/100);
        int width = ZenvirixGUI.windowWidth-delta;

        int height = ZenvirixGUI.windowHeight - delta;

        // The preferred size is set after the frame is already visible, so it takes effect on the
        // next layout pass.
        this.configurationTabbedPane.setPreferredSize(new Dimension(width, height));

        this.preferencesTabbedPane.setPreferredSize(new Dimension(width, height));

        this.resultsTabbedPane.setPreferredSize(new Dimension(width, height));
    }

    /**
     * This method initializes compositionPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getCompositionPanel() {
        if (compositionPanel == null) {
            compositionPanel = new CompositionPanel(this);
            // The component name differs from the tab title "Composition". The tab title comes
            // from addTab, not from this name.
            compositionPanel.setName("Input Data");
        }

        return compositionPanel;
    }

    /**
     * This method initializes preTreatmentDistillationPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPreTreatmentDistillationPanel() {
        if (preTreatmentDistillationPanel == null) {
            preTreatmentDistillationPanel = new PreTreatmentDistillationPanel(this);
            preTreatmentDistillationPanel.setName("Pre-Treatment Distillation");
        }

        return preTreatmentDistillationPanel;
    }

     /**
     * This method initializes distillationStep1Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getDistillationStep1Panel() {
        if (distillationStep1Panel == null) {
            distillationStep1Panel = new DistillationStep1Panel(this);
            distillationStep1Panel.setName("Distillation Step 1");
        }

        return distillationStep1Panel;
    }

    /**
    * This method initializes distillationStep2Panel
    *
    * @return javax.swing.JPanel
    */
   private JPanel getDistillationStep2Panel() {
       if (distillationStep2Panel == null) {
           distillationStep2Panel = new DistillationStep2Panel(this);
           distillationStep2Panel.setName("Distillation Step 2");
       }

       return distillationStep2Panel;
   }

    /**
     * This method initializes incinerationPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getIncinerationPanel() {
        if (incinerationPanel == null) {
            incinerationPanel = new IncinerationPanel(this);
            incinerationPanel.setName("Incineration");
        }

        return incinerationPanel;
    }

    /**
     * This method initializes menuBar
     *
     * @return javax.swing.JMenuBar
     */
    private JMenuBar getMenuBar() {
        if (menuBar == null) {
            menuBar = new JMenuBar();
            // Only the height of 20 shapes the bar. The frame lays the menu bar out across its
            // full width.
            menuBar.setPreferredSize(new Dimension(39, 20));
            menuBar.add(getFileMenu());
            menuBar.add(getViewMenu());
            menuBar.add(getMcMenu());
            menuBar.add(getInfoMenu());
        }
        return menuBar;
    }

    /**
     * This method initializes fileMenu
     *
     * @return javax.swing.JMenu
     */
    private JMenu getFileMenu() {
        if (fileMenu == null) {
            fileMenu = new JMenu();
            fileMenu.setPreferredSize(new Dimension(35, 15));
            fileMenu.setText("File");
            fileMenu.setMnemonic(KeyEvent.VK_F);

            fileMenu.add(getSaveInputConfMenuItem());
            fileMenu.add(getLoadInputConfMenuItem());
        }
        return fileMenu;
    }


    /**
     * This method initializes infoMenu
     *
     * @return javax.swing.JMenu
     */
    private JMenu getInfoMenu() {
        if (infoMenu == null) {
            infoMenu = new JMenu();
            infoMenu.setName("");
            infoMenu.setText("Info");
            infoMenu.setPreferredSize(new Dimension(35, 15));

            infoMenu.add(getHelpMenuItem());
            infoMenu.add(getAboutMenuItem());
        }
        return infoMenu;
    }

    /**
     * This method initializes helpMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getHelpMenuItem() {
        if (helpMenuItem == null) {
            helpMenuItem = new JMenuItem();
            helpMenuItem.setMnemonic(KeyEvent.VK_F1);
            helpMenuItem.setActionCommand("Help");
            helpMenuItem.setText("Help");
            helpMenuItem.addActionListener(this.onlyGUIListener);
        }
        return helpMenuItem;
    }

    /**
     * Returns the actionListener for the GUI, which is instantiated for this GUI
     *
     * @return  this.onlyGUIListener
     */
    public ActionListener getOnlyGUIListener() {
        return onlyGUIListener;
    }

    /**
     * This method initializes aboutMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getAboutMenuItem() {
        if (aboutMenuItem == null) {
            aboutMenuItem = new JMenuItem();
            aboutMenuItem.setText("About");
            aboutMenuItem.setActionCommand("About");
            aboutMenuItem.addActionListener(this.onlyGUIListener);
        }
        return aboutMenuItem;
    }

    /**
     * This method initializes loadInputConfMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getLoadInputConfMenuItem() {
        if (loadInputConfMenuItem == null) {
            loadInputConfMenuItem = new JMenuItem();
            loadInputConfMenuItem.setText("Load Input Configuration");
            loadInputConfMenuItem.setActionCommand("LoadInputConfiguration");
            loadInputConfMenuItem.addActionListener(this.onlyGUIListener);
        }
        return loadInputConfMenuItem;
    }

    /**
     * This method initializes saveInputConfMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getSaveInputConfMenuItem() {
        if (saveInputConfMenuItem == null) {
            saveInputConfMenuItem = new JMenuItem();
            saveInputConfMenuItem.setText("Save Input Configuration");
            saveInputConfMenuItem.setActionCommand("SaveInputConfiguration");
            saveInputConfMenuItem.addActionListener(this.onlyGUIListener);
        }
        return saveInputConfMenuItem;
    }

    /**
     * This method initializes mainToolBar
     *
     * @return javax.swing.JToolBar
     */
    private JToolBar getMainToolBar() {
        if (mainToolBar == null) {
            mainToolBar = new JToolBar();
            // In the NORTH slot of a BorderLayout the width is stretched to the container, so only
            // the height of 40 takes effect.
            mainToolBar.setPreferredSize(new Dimension(18, 40));
            mainToolBar.add(getConfigurationButton());
            mainToolBar.add(getMcButton());
            mainToolBar.add(getResultButton());
            mainToolBar.add(getPreferencesButton());
        }
        return mainToolBar;
    }

    /**
     * This method initializes viewMenu
     *
     * @return javax.swing.JMenu
     */
    private JMenu getViewMenu() {
        if (viewMenu == null) {
            viewMenu = new JMenu();
            viewMenu.setText("View");
            viewMenu.add(getConfigurationMenuItem());
            viewMenu.add(getPreferencesMenuItem());
            viewMenu.add(getResultsMenuItem());
        }
        return viewMenu;
    }

    /**
     * This method initializes configurationMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getConfigurationMenuItem() {
        if (configurationMenuItem == null) {
            configurationMenuItem = new JMenuItem();
            configurationMenuItem.setText("Configuration");
            configurationMenuItem.setActionCommand("Configuration");
            configurationMenuItem.addActionListener(onlyGUIListener);
        }
        return configurationMenuItem;
    }

    /**
     * This method initializes preferencesMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getPreferencesMenuItem() {
        if (preferencesMenuItem == null) {
            preferencesMenuItem = new JMenuItem();
            preferencesMenuItem.setText("Preferences");
            preferencesMenuItem.setActionCommand("Preferences");
            preferencesMenuItem.addActionListener(onlyGUIListener);
        }
        return preferencesMenuItem;
    }

    /**
     * This method initializes resultsMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getResultsMenuItem() {
        if (resultsMenuItem == null) {
            resultsMenuItem = new JMenuItem();
            resultsMenuItem.setText("Results");
            resultsMenuItem.setActionCommand("Results");
            resultsMenuItem.addActionListener(onlyGUIListener);
        }
        return resultsMenuItem;
    }

    /**
     * This method initializes configurationButton
     * @return javax.swing.JButton
     */
    private JButton getConfigurationButton() {
        if (configurationButton == null) {
            configurationButton = new JButton();
            // getResource resolves the leading-slash path from the classpath root. A missing image
            // makes it return null, and constructing the ImageIcon then fails, which aborts
            // building the toolbar and the frame.
            configurationButton.setIcon(new ImageIcon(getClass().getResource("/toolbarButtonGraphics/refresh.jpg")));
            // Uses the same command string as configurationMenuItem, so the toolbar button and the
            // View menu entry reach onlyGUIListener identically.
            configurationButton.setActionCommand("Configuration");
            configurationButton.setToolTipText("Edit Configuration");
            configurationButton.addActionListener(onlyGUIListener);
        }
        return configurationButton;
    }

    /**
     * This method initializes mcButton
     *
     * @return javax.swing.JButton
     */
    private JButton getMcButton() {
        if (mcButton == null) {
            mcButton = new JButton();
            mcButton.setIcon(new ImageIcon(getClass().getResource("/toolbarButtonGraphics/montecarlo_icon.gif")));
            // Uses the same command string as runMcMenuItem.
            mcButton.setActionCommand("RunMC");
            mcButton.setToolTipText("Run Simulation");
            mcButton.addActionListener(onlyGUIListener);
        }
        return mcButton;
    }

    /**
     * This method initializes resultButton
     *
     * @return javax.swing.JButton
     */
    private JButton getResultButton() {
        if (resultButton == null) {
            resultButton = new JButton();
            resultButton.setIcon(new ImageIcon(getClass().getResource("/toolbarButtonGraphics/target.gif")));
            // Uses the same command string as resultsMenuItem.
            resultButton.setActionCommand("Results");
            resultButton.setToolTipText("Show Results");
            resultButton.addActionListener(onlyGUIListener);
        }
        return resultButton;
    }

    /**
     * This method initializes preferencesButton
     *
     * @return javax.swing.JButton
     */
    private JButton getPreferencesButton() {
        if (preferencesButton == null) {
            preferencesButton = new JButton();
            preferencesButton.setIcon(new ImageIcon(getClass().getResource("/toolbarButtonGraphics/preferences.png")));
            // Uses the same command string as preferencesMenuItem.
            preferencesButton.setActionCommand("Preferences");
            preferencesButton.setToolTipText("Edit Preferences");
            preferencesButton.addActionListener(onlyGUIListener);
        }
        return preferencesButton;
    }

    /**
     * This method initializes wwtpPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getWwtpPanel() {
        if (wwtpPanel == null) {
            // A plain empty panel. The WWTP tab has no content of its own.
            wwtpPanel = new JPanel();
        }
        return wwtpPanel;
    }

    /**
     * This method initializes resultsTabbedPane
     *
     * @return javax.swing.JTabbedPane
     */
    public JTabbedPane getResultsTabbedPane() {
        if (resultsTabbedPane == null) {
            resultsTabbedPane = new JTabbedPane();
            // Visibility is overridden later by setComponentVisible in the constructor.
            resultsTabbedPane.setVisible(true);
            // Name used by setComponentVisible. It must differ from the configuration and
            // preferences pane names.
            resultsTabbedPane.setName("resultsTabbedPane");
            resultsTabbedPane.addTab("Overview", null, getResultOverviewPanel(), null);
            resultsTabbedPane.addTab("Details", null, getResultDetailPanel(), null);
        }
        return resultsTabbedPane;
    }

    /**
     * This method initializes resultOverviewPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getResultOverviewPanel() {
        if (resultOverviewPanel == null) {
            resultOverviewPanel = new ResultOverviewPanel(this);
        }
        return resultOverviewPanel;
    }

    /**
     * This method initializes resultDetailPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getResultDetailPanel() {
        if (resultDetailPanel == null) {
            resultDetailPanel = new ResultDetailPanel(this);
        }
        return resultDetailPanel;
    }

    /**
     * This method initializes preferencesTabbedPane
     *
     * @return javax.swing.JTabbedPane
     */
    public JTabbedPane getPreferencesTabbedPane() {
        if (preferencesTabbedPane == null) {
            preferencesTabbedPane = new JTabbedPane();
            preferencesTabbedPane.setVisible(true);
            // Name used by setComponentVisible. It must differ from the configuration and results
            // pane names.
            preferencesTabbedPane.setName("preferencesTabbedPane");
            preferencesTabbedPane.addTab("Defaultvalues", null, getDefaultPanel(), null);
            preferencesTabbedPane.addTab("MC Simulation", null, getMcPanel(), null);
            preferencesTabbedPane.addTab("Background Data", null, getBackgroundPanel(), null);
        }
        return preferencesTabbedPane;
    }

    /**
     * This method initializes defaultPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getDefaultPanel() {
        if (defaultPanel == null) {
            defaultPanel = new DefaultPanel(this);
        }
        return defaultPanel;
    }

    /**
     * This method initializes mcPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getMcPanel() {
        if (mcPanel == null) {
            // The field is typed JPanel, so MonteCarloPanel-specific methods need a cast here.
            mcPanel = new MonteCarloPanel(this);
        }
        return mcPanel;
    }

    /**
     * This method initializes backgroundPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getBackgroundPanel() {
        if (backgroundPanel == null) {
            backgroundPanel = new BackgroundPanel(this);
        }
        return backgroundPanel;
    }

    /**
     * This method sets "component" visible and all other tabbed panes saved in comp
     * (configuration, results, preferences) as visible(false)
     *
     * @param component The tabPane that is visible(true)
     */
    public void setComponentVisible(JComponent component) {
        // Matching is by getName(), not by identity. Every entry in comp needs a non-null,
        // distinct name, or this throws or shows more than one pane. A component whose name
        // matches none of them hides all three.
        for (int i = 0; i < comp.length; i++) {

            if (comp[i].getName().equals(component.getName())) {

                comp[i].setVisible(true);
            } else {
                comp[i].setVisible(false);
            }
        }
    }

    /**
     * This method initializes mainPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new JPanel();
            // All three tabbed panes are added side by side. FlowLayout gives no space to
            // invisible components, so the one made visible by setComponentVisible takes the row.
            mainPanel.setLayout(new FlowLayout());
            mainPanel.add(getConfigurationTabbedPane(), null);
            mainPanel.add(getResultsTabbedPane(), null);
            mainPanel.add(getPreferencesTabbedPane(), null);
        }
        return mainPanel;
    }

    /**
     * This method initializes mcMenu
     *
     * @return javax.swing.JMenu
     */
    private JMenu getMcMenu() {
        if (mcMenu == null) {
            mcMenu = new JMenu();
            mcMenu.setText("Simulation");
            mcMenu.add(getRunMcMenuItem());
        }
        return mcMenu;
    }

    /**
     * This method initializes runMcMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getRunMcMenuItem() {
        if (runMcMenuItem == null) {
            runMcMenuItem = new JMenuItem();
            // Uses the same command string as mcButton in the toolbar.
            runMcMenuItem.setActionCommand("RunMC");
            runMcMenuItem.setText("Run");
            runMcMenuItem.addActionListener(onlyGUIListener);
        }
        return runMcMenuItem;
    }

    /**
     * Returns the name of the component No. number
     *
     * @param number Number of the component in the distillation
     * @return The name of the component from compositionPanel.getNameOfComponent(number)
     */
    public String getNameOfComponent(int number) {
        // Requires compositionPanel to exist, which the constructor ensures through
        // getConfigurationTabbedPane. The meaning and valid range of number are defined by
        // CompositionPanel.
        return compositionPanel.getNameOfComponent(number);
    }

}
