/*
 * Checks where a tap on the title goes: to the help screen while the "check_id" preference is
 * unset or true, and to MainActivity once it is false.
 */
package jp.fenmeno.beamchart.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.fenmeno.beamchart.R;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

	private String tapTitle() {
		// A new activity is built on each call, so each tap reads the current preference.
		TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
		activity.findViewById(R.id.title_main).performClick();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void tapOpensHelpUntilTheFlagIsCleared() {
		assertEquals(HelpActivity.class.getName(), tapTitle());

		// commit writes at once, so the next activity sees false.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("check_id", false).commit();
		assertEquals(MainActivity.class.getName(), tapTitle());
	}
}
