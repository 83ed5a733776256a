package com.ixmetro.framework.Ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game under Robolectric, its host, and prints what shows. Not a test: the start
 * command in the README runs it on its own. Robolectric creates the application from the manifest;
 * this starts the launcher activity and runs the main looper, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		EpicAndroidActivity activity = Robolectric.buildActivity(EpicAndroidActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("Screen: " + activity.epicScreen.getClass().getSimpleName());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof AlertDialog && dialog.isShowing()) {
			TextView message = dialog.findViewById(android.R.id.message);
			System.out.println("Dialog: " + message.getText());
		}
	}
}
