package com.ixmetro.framework.Ui;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Our shitty way of doing Canvas stuff.
 */
public abstract class EpicPaintablePanel extends EpicWidgetBase {
	
	/**
	 * Shared by all panels. onDraw rebinds it to the current Canvas and size before each paint, so
	 * it is only valid during onPaint.
	 */
	private static EpicCanvas epicCanvas = new EpicCanvas();
	EpicAndroidPaintablePanel realPanel;
	
	public EpicPaintablePanel() {
		realPanel = new EpicAndroidPaintablePanel(this);
		realPanel.epicPaintablePanel = this;
	}
	
	/**
	 * Surface for drawing and receiving touch events.
	 * Called when the touch is released.
	 * @param x The x coordinate of the touch.
	 * @param y The y coordinate of the touch.
	 * @return The result returned for the touch event.
	 */
	abstract protected boolean onClick(int x, int y);
	abstract protected void onPaint(EpicCanvas epicCanvas, int x, int y);

	@Override View getAndroidView() {
		return realPanel;
	}
	
	// This is the Android view that is a bridge between the platform SDK and us
	private static class EpicAndroidPaintablePanel extends View {
		private EpicPaintablePanel epicPaintablePanel;
		boolean isTouching = false;
		
		private int touching_x;
		private int touching_y;
		
		public EpicAndroidPaintablePanel(EpicPaintablePanel epicPaintablePanel) {
			super(EpicApplication.getAndroidContext());
			this.epicPaintablePanel = epicPaintablePanel;
		}
		
		protected void onDraw(Canvas canvas) {
			epicCanvas.setAndroidCanvas(canvas, getWidth(), getHeight());
			// onPaint gets -1, -1 when no touch is in progress.
			epicPaintablePanel.onPaint(epicCanvas, isTouching ? touching_x : -1, isTouching ? touching_y : -1);
		}
		
		public boolean onTouchEvent(MotionEvent event) {
			// Coordinates are stored for every action, so after UP or CANCEL they still hold the
			// last position while isTouching is false.
			touching_x = (int)event.getX();
			touching_y = (int)event.getY();
			
			switch(event.getAction()) {
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
				isTouching = false;
				break;
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				isTouching = true;
				break;
			case MotionEvent.ACTION_UP:
				isTouching = false;
				// Only a release reaches onClick, and its result is returned from onTouchEvent.
				// Other actions return true so the rest of the gesture keeps arriving.
				return epicPaintablePanel.onClick(touching_x, touching_y);
			}
			return true;
		}
	}
}
