/*
 * Turns one CSV row into a product. Columns 0 to 4 hold the name, icon and detail, up to MAX_STEP
 * step groups follow, and columns 26 and 27 hold two texts in which @ stands for a comma. Column 5
 * is not read. Step groups with an empty image column are skipped, so getStep counts only filled
 * steps and the list has no gaps.
 */
package jp.fenmeno.beamchart.model;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.fenmeno.beamchart.common.Const;

public class ProductEntity {

	private String subName;
	private String name;
	private String fullName;
	private String icon;
	private String detail;
	private String jaText;
	private String otherText;
	private List<ProductTypeEntity> productTypeEntities;
	private ProductTextEntity productTextEntity;

	/**
	 * Reads up to index 27 directly, so a row needs at least 28 fields or this throws.
	 */
	public ProductEntity(String[] data) {
     	productTypeEntities = new ArrayList<ProductTypeEntity>();

		subName = data[0];
		name = data[1];
		fullName = data[2];
		icon = data[3];
		detail = data[4];

		jaText = data[26];
		otherText = data[27];


        setSubName(subName);
        setName(name);
        setFullName(fullName);
        setIcon(icon);
        setDetail(detail);
		// 各ステップは列6から4列ずつ（画像, 名前, 明るさ, 時間）
		for ( int i = 0; i < Const.MAX_STEP; i++) {
			// With MAX_STEP at 5, the last group (i = 4) uses columns 22 to 25, just before the
			// texts at 26. A skipped group shifts later steps down, so a list index need not match
			// its column group.
			if (!"".equals(data[4 + i * 4 + 2])) {
				ProductTypeEntity productTypeEntity = new ProductTypeEntity();
				productTypeEntity.setImageName(data[4 + i * 4 + 2]);
				productTypeEntity.setStepName(data[4 + i * 4 + 3]);
				String brightnessStr = commaNumber(data[4 + i * 4 + 4]);
				productTypeEntity.setBrightness(brightnessStr);
				productTypeEntity.setTimeString(data[4 + i * 4 + 5]);
				productTypeEntities.add(productTypeEntity);
			}
		}

		productTextEntity = new ProductTextEntity();
		productTextEntity.setJaText(stringReplacement(jaText));
		productTextEntity.setOtherText(stringReplacement(otherText));
		setProductTextEntity(productTextEntity);
	}

    /**
     * The pattern is a literal @, and every match becomes a comma, e.g. "A@B" gives "A,B". Rows
     * are split on commas, so a comma inside the text cannot be stored directly.
     */
    public String stringReplacement(String detail_text){
        String pat_detail = "@";
        Pattern p = Pattern.compile(pat_detail);
        Matcher matcher = p.matcher(detail_text);
        detail_text = matcher.replaceAll(",");
        return detail_text;
    }

    /**
     * Only a whole value of digits followed by lm is changed, grouped by the default locale, e.g.
     * "1500lm" gives "1,500lm" in an English locale; "1500 lm" is returned as is. More digits than
     * an int holds throw NumberFormatException.
     */
    public String commaNumber(String str){
        String pat_detail = "^(\\d+)(lm)$";
        Pattern p = Pattern.compile(pat_detail);
        Matcher matcher = p.matcher(str);

        if(matcher.find()){
            int brightness_int = Integer.parseInt(matcher.group(1));
            String brightness_lm = matcher.group(2);
            NumberFormat as = NumberFormat.getNumberInstance();
            str = as.format(brightness_int)+ brightness_lm;
        }

        return str;
    }

	/**
	 * Count of filled step groups, from 0 to MAX_STEP.
	 */
	public int getStep(){
		return productTypeEntities.size();
	}

	/**
	 * Returns the list itself, so changes made by callers show up in getStep.
	 */
	public List<ProductTypeEntity> getProductTypeEntities() {
		return productTypeEntities;
	}

	public void setProductTypeEntities(
			List<ProductTypeEntity> productTypeEntities) {
		this.productTypeEntities = productTypeEntities;
	}

	public ProductTextEntity getProductTextEntity() {
		return productTextEntity;
	}

	public void setProductTextEntity(ProductTextEntity productTextEntity) {
		this.productTextEntity = productTextEntity;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

}
