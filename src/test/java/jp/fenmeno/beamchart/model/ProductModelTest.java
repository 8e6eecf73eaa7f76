/*
 * Loads a one-row product CSV through mocked Resources and AssetManager and reads the product back
 * by its full name. This checks that a row whose last text column is empty still loads.
 */
package jp.fenmeno.beamchart.model;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductModelTest {

	@Test
	public void rowWithAnEmptyLastTextColumnLoads() throws Exception {
		// The row ends with a comma, so column 27, the other-language text, is empty; the Japanese
		// text is in column 26.
		String csv = "LED light,EL540,EL540 LED light,el540_img_s.png,el540_img.png,,"
				+ "el540_high.png,High,540lm,2h,el540_low.png,Low,100lm,10h,,,,,,,,,,,,,ja@text,\n";
		AssetManager assets = mock(AssetManager.class);
		// The model reads the asset lightCSV_jpen.csv through Resources.getAssets(); the mocks
		// serve this string in place of a real file.
		when(assets.open("lightCSV_jpen.csv"))
				.thenReturn(new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)));
		Resources resources = mock(Resources.class);
		when(resources.getAssets()).thenReturn(assets);

		ProductModel model = new ProductModel();
		// loadData must run before getProduct can find anything.
		model.loadData(resources);

		// Products are found by the third column, the full name.
		ProductEntity product = model.getProduct("EL540 LED light");
		assertEquals(2, product.getStep());
		assertEquals("ja,text", product.getProductTextEntity().getJaText());
		// The empty last column comes back as an empty string.
		assertEquals("", product.getProductTextEntity().getOtherText());
	}
}
