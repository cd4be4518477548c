package zenvirix.model.db;

import static org.junit.Assert.assertEquals;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import zenvirix.TestSupport;

public class DefaultTest {

    @Test
    public void kernelDensityDrawsFollowTheEmpiricalShares() {
        TestSupport console = new TestSupport();
        try {
            Default.main(new String[0]);
        } finally {
            console.restore();
        }
        Matcher m = Pattern.compile("Obs1: (\\d+) \\((.+)\\)\\RObs2: (\\d+) \\((.+)\\)\\ROtherObs: (\\d+) ")
                .matcher(console.printed());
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
}
