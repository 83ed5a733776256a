package com.ixmetro.framework.Ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * The one activity: every screen runs in an instance of it, bound in onCreate to the screen that
 * EpicScreen.show stashed.
 */
public class EpicAndroidActivity extends Activity {
	EpicScreen epicScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EpicScreen.bindToActivity(this);
		epicScreen.onCreate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		epicScreen.onShow();
	}

	@Override
	protected void onPause() {
		epicScreen.onHide();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		epicScreen.onDestroy();
		super.onDestroy();
	}

	/** The items are asked for each time the menu opens; a screen that gives none has no menu. */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.clear();
		String[] items = epicScreen.onOptionsMenuOpened();
		if (items == null) {
			return false;
		}
		for (int i = 0; i < items.length; i++) {
			menu.add(Menu.NONE, i, i, items[i]);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		epicScreen.onMenuItemSelected(item.getItemId());
		return true;
	}

	@Override
	public void onOptionsMenuClosed(Menu menu) {
		epicScreen.onOptionsMenuClosed();
	}

	/** A screen whose onBackKey returns true has handled the key. */
	@Override
	public void onBackPressed() {
		if (!epicScreen.onBackKey()) {
			super.onBackPressed();
		}
	}
}
