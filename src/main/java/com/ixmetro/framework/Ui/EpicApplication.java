/*
 * Keeps the application context in a static field so the static helpers here, and framework
 * classes such as EpicBitmap, can reach Android without a reference being passed around. onCreate
 * has to run before any of them is used; it also starts the project config and hands the project's
 * first screen to EpicScreen. The file helpers work on the app's private storage and turn every
 * IOException into a RuntimeException.
 */
package com.ixmetro.framework.Ui;

import android.app.Application;
import android.content.Context;

import com.brivitra.cfg.EpicProjectConfig;
import com.ixmetro.framework.serialization.EpicInputStream;
import com.ixmetro.framework.serialization.EpicOutputStream;
import com.ixmetro.framework.serialization.EpicSerializableClass;
import com.ixmetro.framework.serialization.EpicSerializableClassType;

import java.io.IOException;

/**
 * The Application named in the manifest. It keeps the application context, starts the project
 * and stashes the first screen for the launcher activity.
 */
public class EpicApplication extends Application {
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the project start-up call below, so that call already has a context to use.
		context = getApplicationContext();
		EpicProjectConfig.onApplicationStart();
		EpicScreen.setHackPassThrough(EpicProjectConfig.getInitialScreenObject());
	}

	public static Context getAndroidContext() {
		return context;
	}

	/** Makes screen the first one that the launcher activity shows. */
	public static void blackberryMain(EpicScreen screen) {
		EpicScreen.setHackPassThrough(screen);
	}

	/** Files are the app's private files. */
	public static boolean isExistsFile(String name) {
		return context.getFileStreamPath(name).exists();
	}

	public static void touchFile(String name) {
		try {
			// Opening for output and closing at once leaves an empty file; MODE_PRIVATE also
			// truncates one that already exists.
			context.openFileOutput(name, Context.MODE_PRIVATE).close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void writeFile(String name, EpicSerializableClass object, EpicSerializableClassType type) {
		try {
			EpicOutputStream out = new EpicOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE));
			out.writeObject(object, type);
			out.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static EpicSerializableClass readFile(String name, EpicSerializableClassType type) {
		try {
			// Reading passes no object in, so type.serialize has to build the object itself and
			// return it.
			EpicInputStream in = new EpicInputStream(context.openFileInput(name));
			EpicSerializableClass object = in.readObject(type);
			in.close();
			return object;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void killProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
