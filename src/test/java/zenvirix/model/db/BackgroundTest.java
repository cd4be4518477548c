/*
 * Reads solvent data from Background in the organic solvents category. It checks each numeric
 * column of one solvent against known values, the order of the elemental composition array, and
 * what happens for an unknown column and a solvent the test treats as absent.
 */
package zenvirix.model.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class BackgroundTest {

    private final Background background = new Background();
    private final String cat = Background.organicSolventsCat;

    @Test
    public void everyColumnIsReadFromTheDataFile() throws Exception {
        // Ten column constants, in the same order as the values in the chlorobenzene array below.
        String[] columns = { Background.CFRAC, Background.HFRAC, Background.OFRAC, Background.NFRAC,
                Background.SFRAC, Background.CLNAFRAC, Background.DENSITY, Background.MOLARMASS,
                Background.HVAP, Background.POLARITY };
        double[] chlorobenzene = { 0.6403, 0.0448, 0, 0, 0, 0.3150, 1.106, 112.56, 35.19, 0.188 };
        for (int i = 0; i < columns.length; i++) {
            // The column name is the assertion message, so a failure names the column that was
            // read wrong.
            assertEquals(columns[i], chlorobenzene[i],
                    background.getBackgroundValue(cat, "monochlorobenzene", columns[i]), 1e-9);
        }
        assertEquals(0.3412, background.getBackgroundValue(cat, "acetonitrile", Background.NFRAC), 1e-9);
    }

    @Test
    public void elementalCompositionIsCarbonHydrogenOxygenChlorineNitrogen() throws Exception {
        // The array order is carbon, hydrogen, oxygen, chlorine, nitrogen: dimethylformamide has
        // no chlorine, so index 3 is 0, while dichloromethane has 0.8348 there.
        assertArrayEquals(new double[] { 0.4930, 0.0965, 0.2189, 0, 0.1916 },
                background.getBackgroundElementalComposition(cat, "dimethylformamide"), 1e-9);
        assertArrayEquals(new double[] { 0.1414, 0.0237, 0, 0.8348, 0 },
                background.getBackgroundElementalComposition(cat, "dichloromethane"), 1e-9);
    }

    @Test
    public void unknownColumnThrowsAndUnknownSolventGivesNaN() throws Exception {
        try {
            // An unknown column name throws an Exception with a fixed message rather than
            // returning a value.
            background.getBackgroundValue(cat, "pentane", "Boiling Point");
            fail("an unknown column must throw");
        } catch (Exception expected) {
            assertEquals("Could not match the column name.", expected.getMessage());
        }
        // An unknown solvent gives NaN instead of throwing, and so does its composition, checked
        // here at the chlorine index 3.
        assertTrue(Double.isNaN(background.getBackgroundValue(cat, "benzene", Background.CFRAC)));
        assertTrue(Double.isNaN(background.getBackgroundElementalComposition(cat, "benzene")[3]));
    }
}
