/*
 * Replaces calculateAllMethods of ResultManager with one that always throws, runs an McSimulation
 * with it through go(), and records standard output. It polls for up to 10 seconds until the
 * interruption message appears, then waits a further 300 ms so that any later output can still
 * arrive. The message must appear exactly once and the completion message never.
 */
package zenvirix.model.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import zenvirix.TestSupport;
import zenvirix.model.MainEngine;
import zenvirix.model.calculation.PrePurification;
import zenvirix.model.calculation.ResultManager;
import zenvirix.model.db.Background;

public class McSimulationTest {

    @Test
    public void aFailingStepEndsTheSimulationWithoutCompletion() throws InterruptedException {
        Background background = new Background();
        // An anonymous subclass makes every calculation step fail on its first call.
        ResultManager failing = new ResultManager(new PrePurification(background), background) {
            public void calculateAllMethods(McEngine mcEngine, int stepOfRun, int totalOfRuns) {
                throw new IllegalStateException("calculation failed");
            }
        };
        MainEngine mainEngine = new MainEngine();
        McSimulation simulation = new McSimulation(new McEngine(failing, mainEngine), failing, mainEngine, 0, 3);
        TestSupport console = new TestSupport();
        try {
            simulation.go();
            long deadline = System.currentTimeMillis() + 10000;
            while (!console.printed().contains("ActualTask interrupted") && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            // This extra pause lets a second interruption message or a completion message appear
            // before the output is checked.
            Thread.sleep(300);
        } finally {
            console.restore();
        }
        String printed = console.printed();
        // The -1 limit keeps trailing empty strings, so the piece count minus one equals the
        // number of occurrences even when the message ends the output.
        assertEquals(1, printed.split("ActualTask interrupted", -1).length - 1);
        assertFalse(printed.contains("@MainEngine: Hier ist die Simulation abgeschlossen."));
    }
}
