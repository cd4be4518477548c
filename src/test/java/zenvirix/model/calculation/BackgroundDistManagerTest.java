/*
 * Draws 20000 runs from three generators of BackgroundDistManager, calling
 * prepareGeneratorsForNextRun before each draw, and checks that each mean lies within 2% of its
 * configured value and that the water value differs from the one read before the loop.
 */
package zenvirix.model.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BackgroundDistManagerTest {

    @Test
    public void drawsAverageToTheConfiguredMeans() {
        BackgroundDistManager manager = new BackgroundDistManager();
        int runs = 20000;
        double water = 0, steamAlv = 0, steamBoilerHouse = 0;
        // This value is read before any preparation, so it is what the final assertNotEquals
        // compares against.
        double previous = manager.getActualDoubleFromBgWaterGWPgenerator();
        for (int i = 0; i < runs; i++) {
            manager.prepareGeneratorsForNextRun();
            water += manager.getActualDoubleFromBgWaterGWPgenerator();
            steamAlv += manager.getActualDoubleFromBgSteamALVGWPgenerator();
            steamBoilerHouse += manager.getActualDoubleFromBgSteamBoilerHouseGWPgenerator();
        }
        assertNotEquals(previous, manager.getActualDoubleFromBgWaterGWPgenerator(), 0.0);
        // The tolerance is relative: 2% of 0.00125 allows a mean from 0.001225 to 0.001275.
        assertEquals(0.00125, water / runs, 0.00125 * 0.02);
        assertEquals(0.325, steamAlv / runs, 0.325 * 0.02);
        assertEquals(0.245, steamBoilerHouse / runs, 0.245 * 0.02);
    }
}
