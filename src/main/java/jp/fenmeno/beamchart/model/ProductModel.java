/*
 * Loads products from a CSV asset, one ProductEntity per line in file order, and looks them up by
 * full name. The file is chosen by the system locale's language rather than by the configuration
 * of the resources passed in. Each loadData call appends, so calling it twice duplicates every
 * product.
 */
package jp.fenmeno.beamchart.model;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import jp.fenmeno.beamchart.common.Const;

public class ProductModel {

	private List<ProductEntity> products;

	public ProductModel() {
		super();
		products = new ArrayList<ProductEntity>();
	}

	public void loadData(Resources resources) {
		AssetManager assetManager = resources.getAssets();
		String language = Resources.getSystem().getConfiguration().locale.getLanguage();
		InputStream in = null;
		try {
			// Only "ja" picks the Japanese file; every other language uses the second file.
			if(language.equals(Const.JA) ){
				in = assetManager.open("lightCSV_jp.csv");
			}else{
				in = assetManager.open("lightCSV_jpen.csv");
			}

		} catch (IOException e) {
			Log.e("test", e.getMessage(), e);
			// If the asset can't be opened, the list stays as it was.
			return;
		}

		BufferedReader br = new BufferedReader(new InputStreamReader(in));

		try {
			String line = null;
			while ((line = br.readLine()) != null) {
				// A limit of -1 keeps trailing empty fields, so an empty last text column still counts.
				String[] dataStr = line.split(",", -1);
				// A short row makes the constructor throw ArrayIndexOutOfBoundsException, which is
				// not caught here; rows read before it stay in the list.
				ProductEntity data = new ProductEntity(dataStr);
				products.add(data);
			}
		} catch (IOException e) {
			Log.d("test", e.getMessage(), e);
			throw new RuntimeException(e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				Log.d("test", e.getMessage(), e);
				throw new RuntimeException(e);
			}
		}
	}

	public List<ProductEntity> getProducts() {
		return products;
	}

	/**
	 * Returns the first product whose full name equals productName, or null if none does.
	 */
	public ProductEntity getProduct(String productName) {

		ProductEntity ret = null;
		for (ProductEntity p : products) {
			if (p.getFullName().equals(productName)) {
				ret = p;
				break;
			}
		}

		return ret;
	}
}
