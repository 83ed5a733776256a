package com.ixmetro.framework.Ui;

public class EpicColor {
	/** The color with its alpha replaced by alpha, 0-255. */
	public static int withAlpha(int alpha, int color) {
		return (alpha << 24) | (color & 0x00FFFFFF);
	}
}
