package com.ixmetro.framework.Ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Hashtable;

/**
 * One instance per image name. The Android bitmap is decoded on first use and again after
 * recycleAllImages, so instances can be made in static initialisers before any context exists.
 */
public class EpicBitmap {
	private static final Hashtable<String, EpicBitmap> bitmaps = new Hashtable<String, EpicBitmap>();

	private final int resourceId;
	private Bitmap bitmap;

	private EpicBitmap(String name) {
		resourceId = EpicImages.lookup(name);
	}

	public static synchronized EpicBitmap loadBitmapByName(String name) {
		EpicBitmap bitmap = bitmaps.get(name);
		if (bitmap == null) {
			bitmap = new EpicBitmap(name);
			bitmaps.put(name, bitmap);
		}
		return bitmap;
	}

	public synchronized Bitmap getAndroidBitmap() {
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(EpicApplication.getAndroidContext().getResources(), resourceId);
		}
		return bitmap;
	}

	public static synchronized void recycleAllImages() {
		for (EpicBitmap image : bitmaps.values()) {
			synchronized (image) {
				if (image.bitmap != null) {
					image.bitmap.recycle();
					image.bitmap = null;
				}
			}
		}
	}
}
