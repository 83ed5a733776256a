package com.ixmetro.framework.util;

import android.util.Log;

/**
 * Logging for the whole app, under one tag.
 */
public class EpicLog {
	public static final String TAG = "Epic";

	public static void v(String msg) { Log.v(TAG, msg); }
	public static void d(String msg) { Log.d(TAG, msg); }
	public static void i(String msg) { Log.i(TAG, msg); }
	public static void w(String msg) { Log.w(TAG, msg); }
	public static void e(String msg) { Log.e(TAG, msg); }

	/** Debug message built with String.format. */
	public static void df(String format, Object... args) {
		Log.d(TAG, String.format(format, args));
	}
}
