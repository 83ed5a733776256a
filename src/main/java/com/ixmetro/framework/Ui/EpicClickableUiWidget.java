package com.ixmetro.framework.Ui;

/**
 * A region of a paintable panel, with bounds in the 800x480 design space. It is drawn and hit
 * tested by the panel that holds it.
 */
public abstract class EpicClickableUiWidget {
	private static final int DESIGN_WIDTH = 800;
	private static final int DESIGN_HEIGHT = 480;

	public int left, top, right, bottom;

	public EpicClickableUiWidget(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/** Scales the bounds to a panel of realWidth by realHeight pixels and draws there. */
	public void render(EpicCanvas canvas, int realWidth, int realHeight) {
		render(canvas, left * realWidth / DESIGN_WIDTH, top * realHeight / DESIGN_HEIGHT,
				right * realWidth / DESIGN_WIDTH, bottom * realHeight / DESIGN_HEIGHT, realWidth, realHeight);
	}

	protected abstract void render(EpicCanvas canvas, int left, int top, int right, int bottom, int realWidth, int realHeight);

	/**
	 * x and y are in design units. Returns true, after calling onClick, when they fall inside the
	 * bounds.
	 */
	public boolean processCLick(int x, int y) {
		if (x >= left && x < right && y >= top && y < bottom) {
			onClick(x, y);
			return true;
		}
		return false;
	}

	public abstract void onClick(int x, int y);
}
