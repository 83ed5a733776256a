/*
 * Wraps AlertDialog.Builder so screens can build a dialog with framework click listeners. Each
 * setter returns this so calls can be chained, and show builds and displays the dialog. The
 * builder is bound to the screen's activity in the constructor, so that activity has to exist by
 * then.
 */
package com.ixmetro.framework.Ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * An alert dialog on a screen's activity; each button calls its listener.
 */
public class EpicDialogBuilder {
	private final AlertDialog.Builder builder;

	public EpicDialogBuilder(EpicScreen screen) {
		builder = new AlertDialog.Builder(screen.getAndroidActivity());
	}

	public EpicDialogBuilder setMessage(String message) {
		builder.setMessage(message);
		return this;
	}

	public EpicDialogBuilder setPositiveButton(String text, EpicClickListener listener) {
		builder.setPositiveButton(text, call(listener));
		return this;
	}

	public EpicDialogBuilder setNegativeButton(String text, EpicClickListener listener) {
		builder.setNegativeButton(text, call(listener));
		return this;
	}

	public EpicDialogBuilder setCancelable(boolean cancelable) {
		builder.setCancelable(cancelable);
		return this;
	}

	public void show() {
		builder.show();
	}

	/**
	 * Adapts a no-argument listener to Android's, dropping the dialog and button index that
	 * Android passes.
	 */
	private static DialogInterface.OnClickListener call(final EpicClickListener listener) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.onClick();
			}
		};
	}
}
