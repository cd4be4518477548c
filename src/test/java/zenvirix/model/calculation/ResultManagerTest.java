/*
 * Generates the sample properties, prints them through checkSampleProperties while standard output
 * is recorded, and splits the text at the separator lines. It checks the block count, the number
 * of lines per method, and exact values at chosen block and property indices.
 */
package zenvirix.model.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zenvirix.TestSupport;
import zenvirix.model.db.Background;

public class ResultManagerTest {

    @Test
    public void checkSamplePropertiesPrintsTheValuesGenerated() {
        Background background = new Background();
        ResultManager resultManager = new ResultManager(new PrePurification(background), background);
        TestSupport console = new TestSupport();
        try {
            resultManager.generateSampleProperties();
            resultManager.checkSampleProperties();
        } finally {
            console.restore();
        }
        // \R matches any line break, so the split works with both \n and \r\n endings.
        String[] blocks = console.printed().split("///////////////////////\\R");
        // five methods between six separator lines, each 18 blocks of 7 properties
        assertEquals(6, blocks.length);
        for (int m = 1; m <= 5; m++) {
            // 18 blocks with 7 properties each gives 126 lines per method, one line per
            // prop(block, property) value.
            assertEquals(18 * 7, blocks[m].split("\\R").length);
        }
        // Exact digits can only match if sample generation gives the same values on every run.
        assertTrue(blocks[1].contains("prop(0, 0)= 100000\n"));
        assertTrue(blocks[1].contains("prop(17, 6)= 0.5175425801483509\n"));
        assertTrue(blocks[2].contains("prop(3, 0)= 500\n"));
        assertTrue(blocks[2].contains("prop(3, 1)= 0.7728592353517575\n"));
        assertTrue(blocks[2].contains("prop(3, 5)= 1.466988425299194\n"));
        assertTrue(blocks[4].contains("prop(5, 1)= 1.546659435281546E-5\n"));
    }
}
