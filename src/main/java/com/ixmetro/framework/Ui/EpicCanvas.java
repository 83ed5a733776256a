package com.ixmetro.framework.Ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Drawing calls in pixels over the Android canvas that is bound for the current paint.
 */
public class EpicCanvas {
	private Canvas canvas;
	private final Paint paint = new Paint();
	private final Rect src = new Rect();
	private final Rect dst = new Rect();

	/** Width and height are the panel's; every call below draws in its pixels. */
	public void setAndroidCanvas(Canvas canvas, int width, int height) {
		this.canvas = canvas;
	}

	/** Draws the whole bitmap stretched into the box. */
	public void drawBitmap(EpicBitmap bitmap, int left, int top, int right, int bottom) {
		drawBitmap(bitmap, left, top, right, bottom, 255);
	}

	/** The same, at an alpha of 0-255. */
	public void drawBitmap(EpicBitmap bitmap, int left, int top, int right, int bottom, int alpha) {
		android.graphics.Bitmap b = bitmap.getAndroidBitmap();
		src.set(0, 0, b.getWidth(), b.getHeight());
		dst.set(left, top, right, bottom);
		paint.reset();
		paint.setAlpha(alpha);
		canvas.drawBitmap(b, src, dst, paint);
	}

	public void applyFill(int left, int top, int right, int bottom, int argb) {
		paint.reset();
		paint.setColor(argb);
		canvas.drawRect(left, top, right, bottom, paint);
	}

	public void drawBorder(int left, int top, int right, int bottom, int color, int width) {
		paint.reset();
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
		canvas.drawRect(left, top, right, bottom, paint);
	}

	public void drawCircle(int color, int alpha, int x, int y, int radius) {
		paint.reset();
		paint.setColor(EpicColor.withAlpha(alpha, color));
		canvas.drawCircle(x, y, radius, paint);
	}

	/** Text with its baseline at y. */
	public void drawText(String text, int x, int y, float size, int color) {
		textPaint(size, color);
		canvas.drawText(text, x, y, paint);
	}

	/** Text wrapped at word breaks to the box's width; lines that don't fit the box are left out. */
	public void drawTextBox(String text, int left, int top, int right, int bottom, float size, int color) {
		textPaint(size, color);
		float lineHeight = size * 1.2f;
		float y = top + size;
		String line = "";
		for (String word : text.split(" ")) {
			String longer = line.length() == 0 ? word : line + " " + word;
			if (line.length() > 0 && paint.measureText(longer) > right - left) {
				if (y > bottom) return;
				canvas.drawText(line, left, y, paint);
				y += lineHeight;
				line = word;
			} else {
				line = longer;
			}
		}
		if (y <= bottom) canvas.drawText(line, left, y, paint);
	}

	private void textPaint(float size, int color) {
		paint.reset();
		paint.setAntiAlias(true);
		paint.setTextSize(size);
		paint.setColor(color);
	}
}
