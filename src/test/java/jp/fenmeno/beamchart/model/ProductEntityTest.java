/*
 * Checks that a 28-column row keeps only its filled brightness steps, in order, and restores
 * commas in its text: "@" becomes ",".
 */
package jp.fenmeno.beamchart.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductEntityTest {

	@Test
	public void rowKeepsItsFilledStepsAndRestoresCommas() {
		String[] row = new String[28];
		// Every column starts empty, so any step left unset counts as missing.
		Arrays.fill(row, "");
		row[6] = "a_high.png";
		row[7] = "High";
		row[8] = "1200lm";
		row[9] = "1h";
		// The second step is empty; the third follows the first.
		row[14] = "a_low.png";
		row[15] = "Low";
		row[16] = "12 lm";
		row[17] = "9h";
		// Column 26 holds the Japanese text and column 27 the other-language text.
		row[26] = "ja@text";
		row[27] = "other@ text¥n";

		ProductEntity entity = new ProductEntity(row);

		// The empty second step is dropped, leaving 2 steps, and the third step moves to index 1.
		assertEquals(2, entity.getStep());
		// "1200lm" gains a thousands separator, while "12 lm", with its space, is kept as it
		// stands.
		assertEquals("1,200lm", entity.getProductTypeEntities().get(0).getBrightness());
		ProductTypeEntity low = entity.getProductTypeEntities().get(1);
		assertEquals("a_low.png", low.getImageName());
		assertEquals("Low", low.getStepName());
		assertEquals("12 lm", low.getBrightness());
		assertEquals("ja,text", entity.getProductTextEntity().getJaText());
		assertEquals("other, text¥n", entity.getProductTextEntity().getOtherText());
	}
}
