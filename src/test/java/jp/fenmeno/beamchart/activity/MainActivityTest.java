/*
 * Drives MainActivity through its views, touch events and dialogs, and asserts the state that
 * results: the drawable resources shown, visibilities, layout widths and margins, and the intents
 * started. The main looper is paused, so each test advances it with idle to run posted work and
 * finish animations. click calls performClick directly, while tap sends a real DOWN and UP through
 * the decor view, so that only a view that is on screen and on top can receive it. Each test
 * starts from a fresh activity built in open.
 */
package jp.fenmeno.beamchart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.fenmeno.beamchart.R;

/**
 * MainActivity as the app opens it, window focused, on an 800 x 480 px screen (mdpi).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void open() {
		// idle(0) runs the tasks already due on the main looper, so each test starts from a
		// settled screen.
		activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
		idle(0);
	}

	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private View view(String name) {
		// Ids are looked up by name at run time, so a misspelt name fails only when the test runs,
		// not when it compiles.
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	private String text(String name) {
		return ((TextView) view(name)).getText().toString();
	}

	private int background(String name) {
		// getCreatedFromResId gives the resource the drawable was built from, so tests compare
		// resources, not pixels.
		return shadowOf(view(name).getBackground()).getCreatedFromResId();
	}

	private int picture(int id) {
		// The cast fails if the ImageView does not hold a BitmapDrawable.
		return shadowOf(((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap())
				.getCreatedFromResId();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/** A finger's DOWN and UP at the middle of the view as it stands on screen, through the window. */
	private void tap(int id) {
		// Advancing the clock 100 ms lets pending layout or animation work finish before the
		// view's position is read.
		idle(100);
		View target = activity.findViewById(id);
		int[] at = new int[2];
		target.getLocationInWindow(at);
		// The centre in window coordinates: for example, a 60 x 80 view at (0, 40) is hit at (30,
		// 80).
		int x = at[0] + target.getWidth() / 2;
		int y = at[1] + target.getHeight() / 2;
		long t = SystemClock.uptimeMillis();
		View decor = activity.getWindow().getDecorView();
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle(0);
	}

	private int width(int id) {
		return activity.findViewById(id).getLayoutParams().width;
	}

	private int leftMargin(int id) {
		return ((ViewGroup.MarginLayoutParams) activity.findViewById(id).getLayoutParams()).leftMargin;
	}

	private static MotionEvent touch(int action, long time, int x, int y) {
		// The down time is fixed at 0; only the event time varies between calls.
		return MotionEvent.obtain(0, time, action, x, y, 0);
	}

	/**
	 * Two taps at the screen centre, 100 ms apart from the first UP to the second DOWN, well
	 * inside the platform's double-tap timeout.
	 */
	private void doubleTap() {
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, t, 400, 240));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, t + 50, 400, 240));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, t + 150, 400, 240));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, t + 200, 400, 240));
	}

	private AlertDialog choose(int position) {
		// The most recently shown AlertDialog is used, so this must follow the click that opened
		// the picker.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog.getListView()).performItemClick(position);
		return dialog;
	}

	private AlertDialog pick(int id, int position) {
		click(id);
		return choose(position);
	}

	@Test
	public void firstProductShowsOnTheLeft() {
		assertEquals("VOLT1600\nLED light", text("light_icon_text"));
		assertEquals(R.drawable.volt1600_img_s, picture(R.id.light_icon));
		assertEquals(R.drawable.volt1600_high, background("img_left"));
		// Three steps stand right-aligned in slots 3 to 5.
		assertEquals(View.GONE, view("button2_left").getVisibility());
		assertEquals(View.VISIBLE, view("button3_left").getVisibility());
		assertEquals("High", text("button3_left"));
		assertEquals("1.5h\n1,600lm", text("button3_text_left"));
		assertEquals("Low", text("button5_left"));
		assertEquals("12h\n200lm", text("button5_text_left"));
		assertEquals(R.drawable.mode_on, background("button3_left"));
		assertEquals(R.drawable.mode_off, background("button4_left"));
	}

	@Test
	public void stepButtonShowsItsPictureAndLightsOnlyItself() {
		view("button4_left").performClick();

		assertEquals(R.drawable.volt1600_middle, background("img_left"));
		assertEquals(R.drawable.mode_off, background("button3_left"));
		assertEquals(R.drawable.mode_on, background("button4_left"));
		assertEquals(R.drawable.mode_off, background("button5_left"));
		// The activity's soundPool field is checked through its shadow for the click sound.
		assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.click));
	}

	@Test
	public void pickerShowsTheChosenProductOnEachSide() {
		// The double-tap handler is called directly with no event; the right picker must still not
		// open while in single mode.
		activity.onDoubleTap(null);
		click(R.id.double_select);
		assertNull("no right picker in single mode", ShadowAlertDialog.getLatestAlertDialog());

		// Position 2 is the third row of the list, EL540.
		AlertDialog dialog = pick(R.id.single_select, 2);
		ListAdapter items = dialog.getListView().getAdapter();
		assertEquals(7, items.getCount());
		assertEquals("VOLT1600 LED light", items.getItem(0));
		assertEquals("VOLT800 LED light", items.getItem(6));
		assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// After the choice the left image is back to the full window width held in window_x.
		assertEquals(MainActivity.window_x, width(R.id.img_left));

		// EL540 has two steps, so slot 3 of the three-step product before it is hidden again.
		assertEquals("EL540\nLED light", text("light_icon_text"));
		assertEquals(R.drawable.el540_img_s, picture(R.id.light_icon));
		assertEquals(R.drawable.el540_img_s, picture(R.id.single_select));
		assertEquals(R.drawable.el540_high, background("img_left"));
		assertEquals(View.GONE, view("button3_left").getVisibility());
		assertEquals(View.GONE, view("button3_text_left").getVisibility());
		assertEquals("High", text("button4_left"));
		assertEquals(R.drawable.mode_on, background("button4_left"));

		// tap, not click, so that the side menu and compare button are reached only once they are
		// on screen; idle(600) lets the split animation end.
		tap(R.id.sidebar);
		tap(R.id.compare);
		idle(600);
		// Compare mode closes the side menu; the right icon is on it.
		tap(R.id.sidebar);
		tap(R.id.double_select);
		// Position 3 is VOLT100.
		choose(3);
		assertEquals("VOLT100\nLED light", text("light_icon_text_r"));
		assertEquals(R.drawable.volt100_img_s, picture(R.id.right_icon));
		assertEquals(R.drawable.volt100_high, background("img_right"));
		assertEquals(View.GONE, view("button3_right").getVisibility());
		assertEquals(R.drawable.mode_on, background("button4_right"));
		assertEquals(R.drawable.mode_off, background("button5_right"));
	}

	@Test
	@Config(qualifiers = "+ja")
	public void japaneseSystemReadsTheJapaneseFileAndText() {
		assertEquals("ハイ", text("button3_left"));

		click(R.id.light_icon);
		click(R.id.plan_close);
		assertEquals("三段階の明るさ切替,充電式。\n数値は仮のものです。", text("description"));
	}

	@Test
	public void compareSplitsTheScreenAndSingleRestoresIt() {
		tap(R.id.sidebar);
		tap(R.id.compare);
		idle(600);
		// The animation ends with both panels at half of 800 px plus 53 dp.
		assertEquals(453, width(R.id.back_left_panel));
		assertEquals(453, width(R.id.left_panel));
		assertEquals(View.VISIBLE, view("textView_line").getVisibility());
		assertEquals(View.VISIBLE, view("img_right").getVisibility());
		assertEquals(R.drawable.volt6000_high, background("img_right"));
		assertEquals(R.drawable.volt6000_img_s, picture(R.id.right_icon));
		assertEquals(View.VISIBLE, view("right_icon").getVisibility());
		assertEquals("VOLT6000\nLED light", text("light_icon_text_r"));
		assertEquals("All night", text("button5_right"));
		assertEquals(R.drawable.mode_on, background("button1_right"));
		// The picker icon's filter color is 0, which is fully transparent.
		assertEquals(0, ((PorterDuffColorFilter) ((ImageView) view("double_select")).getColorFilter()).getColor());

		// The drag line resizes both panels by the drag, the left one kept 200 px from either edge.
		View line = view("textView_line");
		View left = view("left_panel");
		View back = view("back_left_panel");
		int leftWidth = left.getWidth();
		int backWidth = back.getWidth();
		// The events use coordinates local to the line view; moving from x 430 to 480 is a 50 px
		// drag.
		line.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 430, 100));
		line.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 480, 100));
		assertEquals(leftWidth + 50, width(R.id.left_panel));
		assertEquals(backWidth + 50, width(R.id.back_left_panel));
		// idle(0) lets the new widths be laid out, so getWidth returns them; extra is the
		// difference between the two panels, which the later drags keep.
		idle(0);
		int extra = back.getWidth() - left.getWidth();
		// A left panel of 650 px would come within 150 px of the right edge, so its width stops at
		// 800 - 200 = 600.
		line.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 700, 100));
		assertEquals(600, width(R.id.left_panel));
		assertEquals(600 + extra, width(R.id.back_left_panel));
		// Dragging far left stops the left panel at its 200 px minimum.
		line.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 25, 150, 100));
		assertEquals(200, width(R.id.left_panel));
		line.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 30, 700, 100));

		click(R.id.single);
		idle(600);
		// Single mode gives both panels the full 800 px width again.
		assertEquals(800, width(R.id.back_left_panel));
		assertEquals(800, width(R.id.left_panel));
		assertEquals(View.GONE, view("right_icon").getVisibility());
		assertEquals(View.GONE, view("light_icon_text_r").getVisibility());
		assertEquals(View.GONE, view("textView_line").getVisibility());
	}

	@Test
	public void compareAgainLightsOnlyTheFirstRightButton() {
		// compare is reached here by click, and the right buttons are changed before single mode,
		// to show that compare resets them.
		click(R.id.compare);
		idle(600);
		view("button2_right").performClick();
		click(R.id.single);
		idle(600);
		click(R.id.compare);
		idle(600);

		assertEquals(R.drawable.mode_on, background("button1_right"));
		assertEquals(R.drawable.mode_off, background("button2_right"));
		assertEquals(R.drawable.volt6000_high, background("img_right"));
	}

	@Test
	public void iconTapsCyclePlanTextAndNothing() {
		click(R.id.light_icon);
		assertEquals(View.VISIBLE, view("lightplan").getVisibility());
		assertEquals(R.drawable.volt1600_img, picture(R.id.lightplan));
		assertEquals(View.VISIBLE, view("plan_close").getVisibility());

		click(R.id.plan_close);
		assertEquals(View.GONE, view("lightplan").getVisibility());
		assertEquals(View.GONE, view("plan_close").getVisibility());
		assertEquals(View.VISIBLE, view("description").getVisibility());
		assertEquals("3 brightness steps, rechargeable.\nThe figures are placeholders.", text("description"));

		click(R.id.plantext_close);
		assertEquals(View.GONE, view("description").getVisibility());
		assertEquals(View.GONE, view("plantext_close").getVisibility());

		// The right icon starts the same cycle with the right product.
		click(R.id.compare);
		click(R.id.right_icon);
		assertEquals(R.drawable.volt6000_img, picture(R.id.lightplan));
		assertEquals(View.VISIBLE, view("plan_close_r").getVisibility());
	}

	@Test
	public void doubleTapZoomsAndDragPansInsideTheScreen() {
		doubleTap();
		// Zoom doubles the 800 px image to 1600 px.
		assertEquals(1600, width(R.id.img_left));
		assertEquals(-200, view("zoom_panel").getPaddingLeft());
		idle(0);

		View image = view("img_left");
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1000, 400, 240));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 1010, 300, 240));
		// The 100 px drag to the left moves the image's left edge from -200 to -300.
		assertEquals(-300, image.getLeft());
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 1020, 900, 240));
		// A long drag to the right stops with the left edge at 0.
		assertEquals(0, image.getLeft());
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 1030, -900, 240));
		// A long drag to the left stops with the right edge at the screen edge: 800 - 1600 = -800.
		assertEquals(MainActivity.window_x - image.getWidth(), image.getLeft());
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1040, -900, 240));

		doubleTap();
		assertEquals(800, width(R.id.img_left));

		click(R.id.compare);
		doubleTap();
		assertEquals("no zoom in compare mode", 800, width(R.id.img_left));
	}

	@Test
	public void sideBarDragOpensTheMenuAndSwipeOrTapClosesIt() {
		View sidebar = view("sidebar");
		// A closed menu sits off screen to the left, held there by its negative left margin.
		int closed = leftMargin(R.id.sidemenu);
		assertTrue(closed < 0);

		sidebar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 10, 240));
		sidebar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 100, 240));
		// During a drag the margin follows the finger: 100 - 10 = 90 px.
		assertEquals(closed + 90, leftMargin(R.id.sidemenu));
		sidebar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 20, 100, 240));
		// On release the menu opens fully, to margin 0.
		assertEquals(0, leftMargin(R.id.sidemenu));
		assertEquals(View.VISIBLE, view("sidemenu_close").getVisibility());
		idle(0);

		sidebar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 30, 300, 240));
		// A 50 px swipe to the left closes it.
		sidebar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 250, 240));
		assertEquals(closed, leftMargin(R.id.sidemenu));
		assertEquals(View.GONE, view("sidemenu_close").getVisibility());

		sidebar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 10, 240));
		// A DOWN and UP at the same x open the menu like a tap.
		sidebar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 60, 10, 240));
		assertEquals(0, leftMargin(R.id.sidemenu));
		click(R.id.sidemenu_close);
		assertEquals(closed, leftMargin(R.id.sidemenu));
		assertEquals(View.GONE, view("sidemenu_close").getVisibility());
	}

	@Test
	public void homeOpensTheSite() {
		click(R.id.home);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The home button views the URL held in the site_url string.
		assertEquals(activity.getString(R.string.site_url), intent.getDataString());
	}

	@Test
	public void helpOpensTheHelpScreenFromMain() {
		click(R.id.help);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
		// The help screen gets the "main" extra, set to true.
		assertTrue(intent.getBooleanExtra("main", false));
	}
}
