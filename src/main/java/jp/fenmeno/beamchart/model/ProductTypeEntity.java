/*
 * One step of a product, filled by ProductEntity from four CSV columns: image name, step name,
 * brightness and time, all kept as text. Brightness may already carry digit grouping, such as
 * "1,500lm", and every field is null until set.
 */
package jp.fenmeno.beamchart.model;

public class ProductTypeEntity {

	private String imageName;
	private String stepName;
	private String brightness;
	private String timeString;

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public String getStepName() {
		return stepName;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getBrightness() {
		return brightness;
	}

	public void setBrightness(String brightness) {
		this.brightness = brightness;
	}

	public String getTimeString() {
		return timeString;
	}

	public void setTimeString(String timeString) {
		this.timeString = timeString;
	}

}
