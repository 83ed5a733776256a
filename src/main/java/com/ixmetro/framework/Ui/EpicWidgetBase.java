package com.ixmetro.framework.Ui;

import android.view.View;

/**
 * Base of every widget: each one wraps a single Android view.
 */
public abstract class EpicWidgetBase {
	abstract View getAndroidView();

	public int getWidth() {
		return getAndroidView().getWidth();
	}

	public int getHeight() {
		return getAndroidView().getHeight();
	}

	public void invalidate() {
		getAndroidView().invalidate();
	}
}
