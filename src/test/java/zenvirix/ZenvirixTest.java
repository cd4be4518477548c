/*
 * Starts the program through Zenvirix.main before each test, finds the first slider, label and
 * progress bar of the window it opens, and disposes every frame afterwards. The tests check that
 * the slider sets the run count shown by the label and the progress bar, that clicking start runs
 * each step and prints the expected totals, and that stop only prints a message. A simulation
 * counts as finished once the label's line border turns green, which runSimulation polls for while
 * it records standard output.
 */
package zenvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JToolBar;
import javax.swing.border.LineBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import zenvirix.model.db.Background;
import zenvirix.model.guiInterface.CompositionInterface;

/**
 * Drives the Monte Carlo window as Zenvirix.main builds it.
 */
public class ZenvirixTest {

    private Frame frame;
    private JSlider slider;
    private JLabel runsLabel;
    private JProgressBar progressBar;

    @Before
    public void startProgram() {
        Zenvirix.main(new String[0]);
        // TestSupport.frame skips frames that are no longer displayable, so windows disposed by an
        // earlier test cannot be picked up here.
        frame = TestSupport.frame("ZenvirixGUIStub");
        // get(0) takes the first match in depth-first tree order, so adding another slider, label
        // or progress bar earlier in the window changes which one these tests read.
        slider = TestSupport.find(frame, JSlider.class).get(0);
        runsLabel = TestSupport.find(frame, JLabel.class).get(0);
        progressBar = TestSupport.find(frame, JProgressBar.class).get(0);
    }

    @After
    public void closeWindows() {
        // Each test calls main again, so without disposing the frames every test would leave
        // another window open.
        TestSupport.disposeAllFrames();
    }

    @Test
    public void sliderSetsTheNumberOfRuns() {
        assertEquals(50, slider.getValue());
        assertEquals(10000, slider.getMaximum());
        assertEquals("50 Runs", runsLabel.getText());
        // Only buttons inside the first toolbar are counted, not buttons elsewhere in the window.
        assertEquals(5, TestSupport.find(TestSupport.find(frame, JToolBar.class).get(0), JButton.class).size());

        // The label text and the progress bar maximum both follow the slider's value, here 7.
        slider.setValue(7);

        assertEquals("7 Runs", runsLabel.getText());
        assertEquals(7, progressBar.getMaximum());
    }

    @Test
    public void startRunsEverySimulationAndReportsCompletion() throws Exception {
        slider.setValue(3);
        String printed = runSimulation();
        assertEquals(Color.GREEN, ((LineBorder) runsLabel.getBorder()).getLineColor());
        assertEquals(3, progressBar.getValue());
        // Runs are expected to be numbered from 0, so with 3 runs the last line reads Run 2 of 3
        // and Run 3 of 3 must never appear.
        assertTrue(printed.contains("@resultManager: Run 2 of 3:"));
        assertTrue(!printed.contains("Run 3 of 3"));
        assertTrue(printed.indexOf("@PlotManager: Plotting Graphs ...") > printed.indexOf("Run 2 of 3"));

        Background background = new Background();
        String cat = Background.organicSolventsCat;
        // The expected totals are built from the data file with the weights 1.8 and 12.4, so they
        // must match the printed numbers in exactly the form that string concatenation of a double
        // gives.
        double cFracTotal = 1.8 * background.getBackgroundValue(cat, CompositionInterface.solventComponent01Name, Background.CFRAC)
                + 12.4 * background.getBackgroundValue(cat, CompositionInterface.solventComponent02Name, Background.CFRAC);
        double clnaFracTotal = 12.4 * background.getBackgroundValue(cat, CompositionInterface.solventComponent02Name, Background.CLNAFRAC);
        assertTrue(printed.contains("cFracTotal= " + cFracTotal + "\n"));
        assertTrue(printed.contains("clnaFracTotal= " + clnaFracTotal + "\n"));
        assertTrue(printed.contains("h2oFracTotal= 2.9\n"));
        assertTrue(printed.contains("ethanolFracTotal= 5.0\n"));

        // a second simulation counts its runs from 0 again
        List<Integer> values = new CopyOnWriteArrayList<>();
        // The list is thread-safe because values may be added from a thread other than the one
        // that compares them; the expected 0, 1, 2, 3 means the bar restarts at 0 and then rises
        // once per run.
        progressBar.addChangeListener(e -> values.add(progressBar.getValue()));
        runSimulation();
        assertEquals(Arrays.asList(0, 1, 2, 3), values);
    }

    /**
     * Clicks start and checks the border every 50 ms until it turns green or 30 seconds pass; a
     * timeout does not fail here, so the callers' assertions catch it.
     */
    private String runSimulation() throws InterruptedException {
        TestSupport console = new TestSupport();
        try {
            TestSupport.button(frame, "start").doClick();
            long deadline = System.currentTimeMillis() + 30000;
            while (!Color.GREEN.equals(((LineBorder) runsLabel.getBorder()).getLineColor())
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
        } finally {
            // Restoring in finally keeps System.out usable for later tests even if the wait is
            // interrupted.
            console.restore();
        }
        return console.printed();
    }

    @Test
    public void stopOnlySaysTheSimulationCannotBeStopped() {
        TestSupport console = new TestSupport();
        try {
            TestSupport.button(frame, "stop").doClick();
        } finally {
            console.restore();
        }
        assertTrue(console.printed().contains("@MainEngine: It is not possible to stop the simulation."));
        // Stop leaves the progress bar at its starting value.
        assertEquals(0, progressBar.getValue());
    }
}
