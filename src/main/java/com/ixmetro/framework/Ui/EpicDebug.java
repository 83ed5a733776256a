/*
 * Thin pass-throughs to Android's method tracing, which records into a trace file until
 * stopMethodTracing is called.
 */
package com.ixmetro.framework.Ui;

import android.os.Debug;

public class EpicDebug {
	public static void startMethodTracing(String name, int bufferSize) {
		Debug.startMethodTracing(name, bufferSize);
	}

	public static void stopMethodTracing() {
		Debug.stopMethodTracing();
	}
}
