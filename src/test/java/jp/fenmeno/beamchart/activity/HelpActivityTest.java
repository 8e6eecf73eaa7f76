/*
 * Checks the help screen: once the window has focus, the panel and the picture are sized from the
 * panel's width, the checkbox reads and writes the "check_id" default preference, and the close
 * button starts MainActivity. A second HelpActivity built in the same test reads the flag the
 * first one stored, because both use the same default preferences.
 */
package jp.fenmeno.beamchart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.fenmeno.beamchart.R;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	@Test
	public void helpScreenSizesThePictureStoresTheFlagAndOpensMain() {
		// The sizes are read only after window focus is reported, since the test expects the panel
		// to have been laid out and resized by then.
		ActivityController<HelpActivity> controller =
				Robolectric.buildActivity(HelpActivity.class).setup().windowFocusChanged(true);
		HelpActivity activity = controller.get();

		// beamcharthelp is 240 x 360, so the panel and the picture are 1.5 times as high as wide.
		View panel = activity.findViewById(R.id.help_panel);
		int width = panel.getWidth();
		assertTrue(width > 0);
		// With integer division a width of 320 gives 480, and an odd width such as 321 gives 481.
		assertEquals(width * 3 / 2, panel.getLayoutParams().height);
		assertEquals(width, activity.findViewById(R.id.help).getLayoutParams().width);
		assertEquals(width * 3 / 2, activity.findViewById(R.id.help).getLayoutParams().height);

		CheckBox checkbox = activity.findViewById(R.id.checkbox);
		assertTrue(checkbox.isChecked());
		checkbox.performClick();
		// The default here is true, so only a stored false passes.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("check_id", true));

		// A help screen opened again starts from the stored flag.
		CheckBox again = Robolectric.buildActivity(HelpActivity.class).setup().get()
				.findViewById(R.id.checkbox);
		assertFalse(again.isChecked());
		again.performClick();
		// The default is now false, so only the true stored through the second screen passes, read
		// back through the first activity's context.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("check_id", false));

		activity.findViewById(R.id.help_close).performClick();
		// getNextStartedActivity returns the intent the activity asked to start, without starting
		// it.
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
