/*
 * Starts zenvirix.view.Zenvirix before each test, finds the configuration window by its title, and
 * disposes every frame afterwards. Helpers find a button by action command, a tabbed pane by
 * component name, and a component by the title of its TitledBorder, each throwing AssertionError
 * when nothing matches. The tests check the configuration tabs and the composition total row, that
 * the view commands show one pane at a time, that the pre-treatment choices for distillation and
 * incineration show and hide their panels, and the exact text printed by five menu commands.
 */
package zenvirix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import zenvirix.TestSupport;

/**
 * Drives the configuration window as zenvirix.view.Zenvirix builds it.
 */
public class ZenvirixGUITest {

    private Frame frame;

    @Before
    public void startProgram() {
        // This is the main of the view package, not the zenvirix.Zenvirix that opens the Monte
        // Carlo window.
        Zenvirix.main(new String[0]);
        frame = TestSupport.frame("Zenvirix by A. Example");
    }

    @After
    public void closeWindows() {
        // Every test starts the program again, so all windows are disposed to keep each test
        // seeing only its own frame.
        TestSupport.disposeAllFrames();
    }

    private void click(Component root, String actionCommand) {
        // Clicks the first matching button or menu item below root, so when a command is used in
        // several places, passing a smaller root chooses among them.
        TestSupport.button(root, actionCommand).doClick();
    }

    /**
     * Matches the component name set with setName, not a tab title.
     */
    private JTabbedPane pane(String name) {
        for (JTabbedPane p : TestSupport.find(frame, JTabbedPane.class)) {
            if (name.equals(p.getName())) return p;
        }
        throw new AssertionError("no pane " + name);
    }

    /**
     * Returns the first component in depth-first tree order whose TitledBorder has this title, so
     * each tab is searched on its own to tell apart panels with the same title.
     */
    private Component titled(Component root, String title) {
        for (JComponent c : TestSupport.find(root, JComponent.class)) {
            if (c.getBorder() instanceof TitledBorder && title.equals(((TitledBorder) c.getBorder()).getTitle())) return c;
        }
        throw new AssertionError("no panel " + title);
    }

    @Test
    public void compositionOverviewTotalsTheDefaultMasses() {
        JTabbedPane configuration = pane("configurationTabbedPane");
        String[] tabs = { "Composition", "Pre-Distillation", "Distillation Step 1", "Distillation Step 2",
                "Incineration", "WWTP" };
        // The configuration pane must have exactly these six tabs, in this order.
        assertEquals(tabs.length, configuration.getTabCount());
        for (int i = 0; i < tabs.length; i++) assertEquals(tabs[i], configuration.getTitleAt(i));

        JTable table = TestSupport.find(configuration.getComponentAt(0), JTable.class).get(0);
        // The last row of the composition table is the Total row; all rows above it are solvents.
        int last = table.getRowCount() - 1;
        double sum = 0;
        // The cast expects column 1 of the table model to hold Double values.
        for (int row = 0; row < last; row++) sum += (Double) table.getValueAt(row, 1);
        assertEquals("pentane", table.getValueAt(0, 0));
        assertEquals("Total", table.getValueAt(last, 0));
        assertEquals(sum, (Double) table.getValueAt(last, 1), 1e-9);
        // With the default masses the total row reads 10.0, and it must equal the sum of the rows
        // above it.
        assertEquals(10.0, (Double) table.getValueAt(last, 1), 1e-9);
    }

    @Test
    public void viewCommandsShowOnePaneAtATime() {
        String[] panes = { "configurationTabbedPane", "resultsTabbedPane", "preferencesTabbedPane" };
        String[][] steps = { { "Results", "resultsTabbedPane" }, { "Preferences", "preferencesTabbedPane" },
                { "Configuration", "configurationTabbedPane" } };
        for (String[] step : steps) {
            click(frame, step[0]);
            // The message names both the command and the pane, so a failure shows which command
            // left the wrong pane visible or hidden.
            for (String p : panes) assertEquals(step[0] + " shows " + p, p.equals(step[1]), pane(p).isVisible());
        }
    }

    @Test
    public void preTreatmentChoicesShowAndHideTheirPanels() {
        JTabbedPane configuration = pane("configurationTabbedPane");
        Component preDistillation = configuration.getComponentAt(1);
        Component input = titled(preDistillation, "Pre-Treatment Input");
        Component output = titled(preDistillation, "Pre-Treatment Output");
        Component simple = null;
        for (AbstractButton b : TestSupport.find(preDistillation, AbstractButton.class)) {
            // The panel of the simple pre-distillation option is reached as the parent of its
            // Detailed button.
            if ("Detailed".equals(b.getText())) simple = b.getParent();
        }
        // With no choice made yet, none of the three pre-distillation panels is visible.
        assertFalse(input.isVisible() || output.isVisible() || simple.isVisible());

        // User-defined pre-treatment shows the input and output panels and hides the simple panel.
        click(preDistillation, "UserDefinedPreTreatmentForDestillation");
        assertTrue(input.isVisible() && output.isVisible());
        assertFalse(simple.isVisible());
        // Simple pre-distillation swaps them: the simple panel is shown and the input and output
        // panels are hidden.
        click(preDistillation, "SimplePreDestillationForDestillation");
        assertFalse(input.isVisible() || output.isVisible());
        assertTrue(simple.isVisible());
        // Choosing no pre-treatment hides all three panels again.
        click(preDistillation, "NoPreTreatmentForDestillation");
        assertFalse(input.isVisible() || output.isVisible() || simple.isVisible());

        // Tab index 4 is Incineration; its panels are searched only within that tab because the
        // pre-distillation tab has panels with the same titles.
        Container incineration = (Container) configuration.getComponentAt(4);
        Component incinerationInput = titled(incineration, "Pre-Treatment Input");
        Component incinerationOutput = titled(incineration, "Pre-Treatment Output");
        assertFalse(incinerationInput.isVisible() || incinerationOutput.isVisible());
        click(incineration, "UserDefinedPreTreatmentForIncineration");
        assertTrue(incinerationInput.isVisible() && incinerationOutput.isVisible());
        click(incineration, "NoPreTreatmentForIncineration");
        assertFalse(incinerationInput.isVisible() || incinerationOutput.isVisible());
    }

    @Test
    public void runSaveLoadHelpAndAboutPrintTheirNames() {
        TestSupport console = new TestSupport();
        try {
            // The five commands are clicked in this order, and the output must list their names in
            // the same order.
            for (String command : new String[] { "RunMC", "SaveInputConfiguration", "LoadInputConfiguration", "Help", "About" }) {
                click(frame, command);
            }
        } finally {
            console.restore();
        }
        // %n in String.format gives the platform line separator, so the expected text is exactly
        // five lines and nothing else may be printed.
        assertEquals(String.format("Run Monte Carlo Simulation%nSave Input Configuration%nLoad Input Configuration%nHelp%nAbout%n"),
                console.printed());
    }
}
