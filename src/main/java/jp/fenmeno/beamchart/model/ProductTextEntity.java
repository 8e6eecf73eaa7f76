/*
 * Holds a product's Japanese text and its other-language text, both empty strings until set;
 * ProductEntity sets them with @ already turned into commas.
 */
package jp.fenmeno.beamchart.model;

public class ProductTextEntity {
	private String jaText = "";
	private String otherText = "";

	public String getJaText() {
		return jaText;
	}

	public void setJaText(String jaText) {
		this.jaText = jaText;
	}

	public String getOtherText() {
		return otherText;
	}

	public void setOtherText(String otherText) {
		this.otherText = otherText;
	}

}
