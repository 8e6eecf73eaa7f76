/*
 * Holds shared constants: MAX_STEP caps how many four-column step groups ProductEntity reads from
 * each CSV row, and JA is matched against the system language to pick the Japanese data file.
 */
package jp.fenmeno.beamchart.common;

public class Const {

    //StepID
	public static final int MAX_STEP = 5;

    // ライト種類
	public static final int LIGHT_TEXT = 2;
	public static final int LIGHT_PLAN = 1;
    public static final int LIGHT_TEXT_GONE = 3;

    // language
    public static final String JA = "ja";
    public static final String EN = "en";
    public static final String UK = "en-GB";
    public static final String DE = "de";
    public static final String TEST = "test";
}
