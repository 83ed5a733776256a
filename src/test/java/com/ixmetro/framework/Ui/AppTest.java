package com.ixmetro.framework.Ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the game as Android would: Robolectric creates the application from the manifest, and for
 * each EpicScreen.show the next activity is built from the intent it starts. Each test starts as
 * a fresh process would, with the game's static state cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class AppTest {
	private final List<ActivityController<EpicAndroidActivity>> controllers = new ArrayList<ActivityController<EpicAndroidActivity>>();
	private ActivityController<EpicAndroidActivity> current;

	@Before
	public void freshProcess() throws Exception {
		setStatic("com.brivitra.hva.Engine.PlayerState", "savedState", null);
		EpicSoundManager.soundEnabled = true;
	}

	@After
	public void endActivities() {
		for (ActivityController<EpicAndroidActivity> controller : controllers) {
			if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
		}
	}

	/** Starts the game as a new process would: the application starts again with cleared state. */
	protected void newProcess() throws Exception {
		freshProcess();
		RuntimeEnvironment.getApplication().onCreate();
	}

	protected static void setStatic(String className, String field, Object value) throws Exception {
		Field f = Class.forName(className).getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	protected static Object getStatic(Class<?> type, String field) throws Exception {
		Field f = type.getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}

	/** Starts the launcher activity. */
	protected EpicAndroidActivity launch() {
		return start(Robolectric.buildActivity(EpicAndroidActivity.class));
	}

	private EpicAndroidActivity start(ActivityController<EpicAndroidActivity> controller) {
		controllers.add(controller);
		current = controller.setup();
		ShadowLooper.idleMainLooper();
		return current.get();
	}

	protected EpicAndroidActivity activity() {
		return current.get();
	}

	protected EpicScreen screen() {
		return current.get().epicScreen;
	}

	/**
	 * Follows the last EpicScreen.show: the current activity pauses, the new one is built from
	 * the intent and shown, and the old one stops, and is destroyed if it is finishing.
	 */
	protected EpicScreen follow() {
		ActivityController<EpicAndroidActivity> old = current;
		Intent intent = shadowOf(old.get()).getNextStartedActivity();
		assertNotNull("no screen was shown", intent);
		old.pause();
		start(Robolectric.buildActivity(EpicAndroidActivity.class, intent));
		old.stop();
		if (old.get().isFinishing()) old.destroy();
		return screen();
	}

	/** The image buttons of the current screen, in the order the screen added them. */
	protected List<ImageButton> buttons() {
		List<ImageButton> found = new ArrayList<ImageButton>();
		collect(current.get().getWindow().getDecorView(), found);
		return found;
	}

	private static void collect(View view, List<ImageButton> found) {
		if (view instanceof ImageButton) found.add((ImageButton) view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
		}
	}

	protected static void click(View view) {
		view.performClick();
		ShadowLooper.idleMainLooper();
	}

	/** The alert dialog showing now, or null. */
	protected static AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	protected static String dialogMessage() {
		return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
	}

	protected static void clickDialog(int which) {
		click(dialog().getButton(which));
	}

	/** A tap, down and up, at x, y in the view's pixels. */
	protected static void tap(View view, int x, int y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper();
	}

	/** The options menu as it opens now: its items, or null when the screen has none. */
	protected String[] openMenu() {
		menu = new RoboMenu(current.get());
		if (!current.get().onPrepareOptionsMenu(menu)) return null;
		String[] titles = new String[menu.size()];
		for (int i = 0; i < titles.length; i++) titles[i] = menu.getItem(i).getTitle().toString();
		return titles;
	}

	/** Chooses an item of the open menu, which then closes. */
	protected void chooseMenuItem(int index) {
		current.get().onOptionsItemSelected(menu.getItem(index));
		current.get().onOptionsMenuClosed(menu);
		ShadowLooper.idleMainLooper();
	}

	private RoboMenu menu;

	/** Every text that drawing the view puts on a canvas, in order. */
	protected static List<String> drawnText(View view) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) texts.add(shadowOf(canvas).getDrawnTextEvent(i).text);
		return texts;
	}
}
