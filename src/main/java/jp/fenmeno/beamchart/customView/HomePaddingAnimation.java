/*
 * Animates a panel's width from startwidth to targetwidth and gives MainActivity.left_panel the
 * same width each frame, e.g. 100 to 300 at time 0.5 gives 200. left_panel is read once in the
 * constructor, so it must be set before the animation is built.
 */
package jp.fenmeno.beamchart.customView;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import jp.fenmeno.beamchart.activity.MainActivity;

public class HomePaddingAnimation extends Animation {

	RelativeLayout panel,left_panel;
	public int start;
	public int end;
	int startwidth;
	int targetwidth;

	public HomePaddingAnimation(RelativeLayout p, int sw, int tw) {
		panel = p;
		targetwidth = tw;
		startwidth = sw;
		left_panel = MainActivity.left_panel;
	}

	@Override
	protected void applyTransformation(float interpolatedTime , Transformation t) {
		int newwidth = (int) (startwidth
				+ (targetwidth - startwidth) * interpolatedTime);
		panel.getLayoutParams().width = newwidth;
		left_panel.getLayoutParams().width = newwidth;
		// panel.getWidth() is the width from the last layout pass, not newwidth, so the padding
		// uses the width laid out before this frame.
		left_panel.setPadding(0, 0, panel.getWidth() - MainActivity.window_x/2 - MainActivity.window_x, 0);
		panel.requestLayout();
		left_panel.requestLayout();
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		// The panel's parent width replaces the one passed in, and the cast needs that parent to
		// be a RelativeLayout.
		super.initialize(width, height, ((RelativeLayout) panel.getParent()).getWidth(), parentHeight);
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
