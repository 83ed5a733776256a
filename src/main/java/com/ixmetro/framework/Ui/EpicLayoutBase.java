/*
 * Base for container widgets: the widget's view is the subclass's ViewGroup, so layouts nest like
 * ordinary widgets.
 */
package com.ixmetro.framework.Ui;

import android.view.View;
import android.view.ViewGroup;

public abstract class EpicLayoutBase extends EpicWidgetBase {
	@Override public View getAndroidView() {
		return getAndroidViewGroup();
	}
	abstract ViewGroup getAndroidViewGroup();
}
