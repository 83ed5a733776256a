package com.ixmetro.framework.Ui;

import android.os.Handler;
import android.os.Looper;

import licensing.LicenseServer;

/**
 * Asks the licence service whether this copy is licensed. A refusal puts a dialog on the screen,
 * not cancelable, whose one button closes the screen.
 */
public class EpicLicenseChecker {
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static EpicLicenseChecker checkLicense(final EpicScreen screen) {
		EpicLicenseChecker checker = new EpicLicenseChecker();
		if (!LicenseServer.isLicensed(EpicApplication.getAndroidContext().getPackageName())) {
			// The answer is handled on the main thread once the screen is up.
			checker.handler.post(new Runnable() {
				public void run() {
					new EpicDialogBuilder(screen)
						.setMessage("This copy of the game is not licensed. Please buy it from the store.")
						.setCancelable(false)
						.setPositiveButton("Exit", new EpicClickListener() {
							public void onClick() {
								screen.close();
							}
						})
						.show();
				}
			});
		}
		return checker;
	}

	/** Drops a check whose answer has not been handled yet. */
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
