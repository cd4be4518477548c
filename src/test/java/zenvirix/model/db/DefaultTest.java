/*
 * Runs Default.main with standard output recorded and parses what it prints. The first test
 * extracts both simulations' counts and percentages for two observations and expects 10000 draws
 * split about 80 to 20, within 3 points, with none elsewhere. The second resets the package seed
 * of MRG32k3a to one fixed value before each of three runs and expects the first simulation's text
 * to differ at least once, which only happens if that simulation takes its seed from the clock.
 */
package zenvirix.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import umontreal.iro.lecuyer.rng.MRG32k3a;
import zenvirix.TestSupport;

public class DefaultTest {

    private static String printedByMain() {
        TestSupport console = new TestSupport();
        try {
            Default.main(new String[0]);
        } finally {
            console.restore();
        }
        return console.printed();
    }

    @Test
    public void kernelDensityDrawsFollowTheEmpiricalShares() {
        // The groups hold the Obs1 count and percentage, the Obs2 count and percentage, and the
        // OtherObs count.
        Matcher m = Pattern.compile("Obs1: (\\d+) \\((.+)\\)\\RObs2: (\\d+) \\((.+)\\)\\ROtherObs: (\\d+) ")
                .matcher(printedByMain());
        int simulations = 0;
        while (m.find()) {
            simulations++;
            assertEquals(10000, Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)));
            assertEquals(80.0, Double.parseDouble(m.group(2)), 3.0);
            assertEquals(20.0, Double.parseDouble(m.group(4)), 3.0);
            assertEquals("0", m.group(5));
        }
        assertEquals(2, simulations);
    }

    @Test
    public void firstSimulationIsSeededFromTheClock() throws InterruptedException {
        Set<String> firstSimulations = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // With the package seed the same each time, identical output would be expected if this
            // seed alone decided the draws.
            MRG32k3a.setPackageSeed(new long[] {12345, 12345, 12345, 12345, 12345, 12345});
            String printed = printedByMain();
            firstSimulations.add(printed.substring(printed.indexOf("Obs1"), printed.indexOf("Obs2")));
            // The pause lets the clock move on between runs so that seeds read from it can differ.
            Thread.sleep(5);
        }
        assertTrue(firstSimulations.size() > 1);
    }
}
