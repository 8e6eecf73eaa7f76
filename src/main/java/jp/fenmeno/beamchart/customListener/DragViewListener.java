/*
 * Resizes a draggable panel by following the finger's raw x. While x stays strictly between 200
 * and left_panel_width, each MOVE widens or narrows dragView and MainActivity.back_left_panel by
 * the same step. Outside that range, setLayout snaps both to the limit and the event returns
 * false. text_line turns red during moves and white on release. DOWN has no case but still sets
 * oldx at the end, so the first MOVE measures from the touch point.
 */
package jp.fenmeno.beamchart.customListener;

import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import jp.fenmeno.beamchart.activity.MainActivity;

public class DragViewListener implements View.OnTouchListener {
    private int oldx = 0;
    private View lineView;
    private View text_line;
	private View dragView;
	private int left_panel_width = 0;

	public DragViewListener(View dragview, View lineview, View textline, int left_panel_w) {
        dragView = dragview;
        lineView = lineview;
        text_line = textline;
		left_panel_width = left_panel_w;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x = (int) event.getRawX();
		switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                text_line.setBackgroundColor(Color.WHITE);
                break;

			case MotionEvent.ACTION_MOVE:

                text_line.setBackgroundColor(Color.RED);

				int width = x - oldx;
				int maxwidth = (int) (70*MainActivity.density+0.5f);
				// 200は最小サイズ
				if (x > 200 && x < left_panel_width) {

					Log.d("test","dragView："+dragView.getWidth());
					dragView.setLayoutParams(new RelativeLayout.LayoutParams(
							dragView.getWidth() + width,
							dragView.getHeight()));
					// dragView.getWidth() still gives the width from before this new layout runs,
					// so the padding matches the new width, e.g. 400 + 20 - 1080 gives -660.
					dragView.setPadding(0, 0, dragView.getWidth() + width -MainActivity.window_x, 0);

					int back_width = MainActivity.back_left_panel.getWidth();
					Log.d("test","back_left_panel："+back_width);
					MainActivity.back_left_panel.setLayoutParams(new RelativeLayout.LayoutParams(
							back_width + width,
							dragView.getHeight()));
				}else if (x < 200) {
					setLayout(200,"left");
					// Returning before oldx is updated keeps the next step measured from the last
					// in-range position.
					return false;
				} else if (x > left_panel_width) {
					setLayout(left_panel_width,"right");
					return false;
				}

				break;
		}
		oldx = x;

		return true;
	}

	/**
	 * Snaps dragView to value and keeps the back panel wider than it by the same amount as before,
	 * e.g. back 500 and drag 300 with value 200 give 200 and 400. In "left" mode the right padding
	 * is minus window_x; otherwise it is value minus window_x.
	 */
	private void setLayout(int value ,String mode) {
		int backview_width = MainActivity.back_left_panel.getWidth() - dragView.getWidth();
		if (mode.equals("left")){
			dragView.setPadding(0, 0, -MainActivity.window_x, 0);
		}else{
			dragView.setPadding(0, 0, value - MainActivity.window_x, 0);
		}
		// New LayoutParams replace the old ones, so any rules or margins set on those are dropped.
		dragView.setLayoutParams(new RelativeLayout.LayoutParams(value, dragView.getHeight()));
		MainActivity.back_left_panel.setLayoutParams(new RelativeLayout.LayoutParams(value + backview_width, dragView.getHeight()));
	}
}
