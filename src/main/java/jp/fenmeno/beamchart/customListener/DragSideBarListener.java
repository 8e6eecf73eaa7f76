/*
 * Drags a side bar sideways by changing its left margin, and snaps it open or shut on release. The
 * lower limit of the margin is read once from the bar's layout params in the constructor, so the
 * bar must already have margin params then; the upper limit is 0, which is fully open. MOVE shifts
 * the margin by the finger's travel inside those limits. UP sets the margin to 0 or to minus the
 * board's width, and shows or hides MainActivity.sidemenu_close to match. The static touch_flg is
 * true from the first MOVE until UP.
 */
package jp.fenmeno.beamchart.customListener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.fenmeno.beamchart.activity.MainActivity;

public class DragSideBarListener implements View.OnTouchListener {
	private int start_x;
	private int oldx = 0;
	private RelativeLayout sidebar;
	private ImageView sidebord;
	/**
	 * Lowest allowed left margin; if it is positive, no move passes the clamp.
	 */
	private int range ;
	public static boolean touch_flg = false;

	public DragSideBarListener(RelativeLayout view,ImageView board) {
		sidebar = view;
		RelativeLayout.MarginLayoutParams vlp = (ViewGroup.MarginLayoutParams) sidebar
				.getLayoutParams();
		range = vlp.leftMargin;
		sidebord = board;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x = (int) event.getRawX();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				start_x = x;
				oldx = x;
				break;

			case MotionEvent.ACTION_UP:
				touch_flg = false;
				// A left swipe of more than 10 px closes the bar, e.g. down at 300 and up at 285;
				// anything else, including a tap, opens it.
				if (start_x - x > 10) {
					RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) sidebar
							.getLayoutParams();
					param.setMargins(-sidebord.getWidth(), 0, 0, 0);
					sidebar.setLayoutParams(param);
					MainActivity.sidemenu_close.setVisibility(View.GONE);
				} else {
					RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) sidebar
							.getLayoutParams();
					param.setMargins(0, 0, 0, 0);
					sidebar.setLayoutParams(param);
					MainActivity.sidemenu_close.setVisibility(View.VISIBLE);
				}
				break;

			case MotionEvent.ACTION_MOVE:
				touch_flg = true;
				MainActivity.sidemenu_close.setVisibility(View.VISIBLE);
				ViewGroup.MarginLayoutParams vlp = (ViewGroup.MarginLayoutParams) sidebar
						.getLayoutParams();
				// Adds the movement since the DOWN or the last accepted MOVE, e.g. margin -100 and x
				// from 130 to 150 gives -80.
				int left = vlp.leftMargin + (x - oldx);
				if(left<=0 && left>= range){
					RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) sidebar
							.getLayoutParams();
					param.setMargins(left, 0, 0, 0);
					sidebar.setLayoutParams(param);
					// oldx moves only when a step is accepted, so a step past a limit is added to
					// the next step's travel.
					oldx = x;
				}
				break;
		}

		// Returning true keeps the later MOVE and UP events of the gesture coming to this
		// listener.
		return true;
	}
}
