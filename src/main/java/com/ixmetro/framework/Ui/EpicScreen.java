package com.ixmetro.framework.Ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.ixmetro.framework.util.EpicLog;

/** Represents a screen on Android.
 */
public abstract class EpicScreen {
	/* Note: the Android activity is created by the system, so we need to
	 * find a way to pass state to our new class.  Use this variable to
	 * pass it through.
	 */
	private static EpicScreen hackPassThrough = null;
	EpicAndroidActivity androidActivity;

	/**
	 * Sets the content of this screen to a portion of the view hierarchy
	 * @param content The widget to use as the content.
	 * @return The content variable returned, for chaining.
	 */
	public EpicWidgetBase setContent(EpicWidgetBase content) {
		// Needs the screen bound to an activity. Until bindToActivity runs, androidActivity is
		// null and this and the other activity calls fail.
		androidActivity.setContentView(content.getAndroidView());
		EpicLog.i("Set screen content view");
		// Any content set on a screen keeps the display on while it is shown.
		content.getAndroidView().setKeepScreenOn(true);
		EpicLog.i("Locked screen on");
		return content;
	}

	public static void setHackPassThrough(EpicScreen passThroughContext) {
		hackPassThrough = passThroughContext;
	}

	/**
	 * Called by the newly created activity to pick up the screen stashed by show(). The stash is
	 * not cleared, so only one screen can be pending, and a second show before creation replaces
	 * the first.
	 */
	static void bindToActivity(EpicAndroidActivity activity) {
		if (hackPassThrough == null) {
			throw new RuntimeException("Ack, hackPassThrough should have been set");
		}
		activity.epicScreen = hackPassThrough;
		hackPassThrough.androidActivity = activity;
	}

	/**
	 * Open the options menu.
	 */
	public void openOptionsMenu() {
		androidActivity.openOptionsMenu();
	}

	/**
	 * Close the options menu.
	 */
	public void closeOptionsMenu() {
		androidActivity.closeOptionsMenu();
	}

	Activity getAndroidActivity() {
		return androidActivity;
	}

	/**
	 * startActivity returns before the activity exists, so androidActivity is still unset when
	 * show returns. onCreate is the earliest point to call setContent.
	 */
	public EpicScreen show(EpicScreen currentScreen) {
		Intent intent = new Intent(currentScreen.getAndroidActivity(), EpicAndroidActivity.class);
		setHackPassThrough(this);
		currentScreen.getAndroidActivity().startActivity(intent);
		EpicLog.i("Started activity...");
		return this;
	}

	/**
	 * Makes this current screen close, and navigates back to the last screen
	 * somebody was shown.
	 */
	public void close() {
		androidActivity.finish();
	}

	/**
	 * Determines if the screen is currently closing
	 * @return True if the screen is stopping.
	 */
	public boolean isFinishing() {
		return androidActivity.isFinishing();
	}


	/** Hide the titlebar */
	public void disableTitlebar() {
		// requestFeature only works before content is set, so call this before setContent.
		androidActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		androidActivity.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	}

	///////////////////////////////////////////
	// Callbacks to be implemented by the screen
	///////////////////////////////////////////

	/**
	 * Called when options menu is closed.  
	 * Has an empty default implemetation. Apps can override as needed.
	 */
	protected void onOptionsMenuClosed()  {}

	/**
	 * Options menu items.
	 */
	protected abstract String[] onOptionsMenuOpened();
	/**
	 * Default only logs the index.
	 */
	public void onMenuItemSelected(int index) {
		EpicLog.i("Menu item " + index + " selected.");
	}


	/**
	 * Called when the current activity is becoming visible to the user.
	 */
	protected abstract void onShow();
	/**
	 * Called when focus is being given down to other activities.
	 */
	protected abstract void onHide();
	/**
	 * Called when the screen is created.
	 */
	protected abstract void onCreate();
	/** 
	 * Called when the screen is destroyed.
	 */
	protected abstract void onDestroy();


	/** Called when BACK button is pressed.
	 * @return True if the default behavior should occur (like closing the screen)
	 */
	public boolean onBackKey() {
		// Returning true keeps the default BACK behavior.
		return true;
	}
}
