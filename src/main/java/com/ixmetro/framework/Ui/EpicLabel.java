/*
 * Wraps an Android TextView built from the application context, black text unless a color is
 * given. Setters pass straight through to that view, and getAndroidView hands it to whichever
 * layout adds this label.
 */
package com.ixmetro.framework.Ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class EpicLabel extends EpicWidgetBase {
	TextView textView;
	int lastValue = Integer.MIN_VALUE;
	
	public EpicLabel() {
		textView = new TextView(EpicApplication.getAndroidContext());
		textView.setTextColor(Color.BLACK);
	}
	
	public EpicLabel(String text) {
		textView = new TextView(EpicApplication.getAndroidContext());
		textView.setText(text);
		textView.setTextColor(Color.BLACK);
	}
	
	public EpicLabel(String text, int color) {
		textView = new TextView(EpicApplication.getAndroidContext());
		textView.setText(text);
		textView.setTextColor(color);
	}
	
	public void setText(String text) {
		textView.setText(text);
		// Marks the view for redraw so the new text shows on the next frame.
		textView.invalidate();
	}
	
	public void setTextSize(int size) {
		textView.setTextSize(size);
	}
	
	public void setTextColor(int color) {
		textView.setTextColor(color);
	}

	@Override
	View getAndroidView() {
		return textView;
	}
}
