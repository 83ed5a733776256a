/*
 * Places child widgets in rectangles given in background units, a grid of bgWidth by bgHeight, and
 * turns them into pixels on each layout pass. addChild checks a rectangle against the current
 * units and stores it in LayoutParams on the child's view. The inner ViewGroup reads those params
 * in onLayout, can shrink a rectangle to keep its unit-space aspect ratio, then measures and
 * places the child. An optional background bitmap is stretched under all children while drawing.
 */
package com.ixmetro.framework.Ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ixmetro.framework.util.EpicFail;
import com.ixmetro.framework.util.EpicLog;

/** Keeps children views at fixed locations as percents.
 */
public class EpicPercentLayout extends EpicLayoutBase {
	EpicAndroidPercentLayout layout;
	EpicBitmap backgroundImage;
	/**
	 * With the default of 1 by 1, coordinates are fractions of the layout's size.
	 */
	float bgWidth = 1, bgHeight = 1;

	/** Create an epic layout with a custom number of units */
	public EpicPercentLayout(float bgWidth, float bgHeight) {
		layout = new EpicAndroidPercentLayout();
		this.bgWidth = bgWidth;
		this.bgHeight = bgHeight;
	}

	/** Create an epic layout with a unit of 1 */
	public EpicPercentLayout() {
		this(1.0f, 1.0f);
	}

	public void setBackground(EpicBitmap image) {
		backgroundImage = image;
	}
	
	ViewGroup getAndroidViewGroup() {
		return layout;
	}
	
	private class EpicAndroidPercentLayout extends ViewGroup {
		public EpicAndroidPercentLayout() {
			super(EpicApplication.getAndroidContext());
		}

		/** Draws the background bitmap stretched over the whole layout.
		 * It is drawn before the children, which makes it
		 * go below everything
		 */
		private void drawMeBitch(Canvas canvas) {
			if (backgroundImage != null) {
				Bitmap bitmap = backgroundImage.getAndroidBitmap();
				Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
				// The whole bitmap maps onto the whole layout, so it is stretched and its own
				// aspect ratio is not kept.
				Rect dst = new Rect(0, 0,  getWidth(), getHeight());
				Paint paint = new Paint();
				canvas.drawBitmap(bitmap, src, dst, paint);
			}
		}
		
		@Override
		protected void dispatchDraw(Canvas canvas) {
			// The background is drawn first so the children drawn by super paint over it.
			drawMeBitch(canvas);
			super.dispatchDraw(canvas);
		}

		@Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
			int viewCount = getChildCount();
			for(int i = 0; i < viewCount; i++) {
				View view = getChildAt(i);
				ViewGroup.LayoutParams params = view.getLayoutParams();
				// Every child must carry these params, which addChild supplies; any other child
				// view throws here.
				if(params instanceof EpicPercentLayout.LayoutParams) {
					EpicPercentLayout.LayoutParams layoutParams = (EpicPercentLayout.LayoutParams)params;

					float w = r - l;
					float h = b - t;
					// Adding .5 before truncating rounds non-negative values to the nearest pixel,
					// e.g. left 2.5 with w 800 and bgWidth 10 gives 2.5*800/10+.5 = 200.5, so px_l
					// is 200.
					int px_l = (int) (layoutParams.left * w / bgWidth + .5);
					int px_t = (int) (layoutParams.top * h / bgHeight + .5);
					int px_r = (int) (layoutParams.right * w / bgWidth + .5);
					int px_b = (int) (layoutParams.bottom * h / bgHeight + .5);

					// Maintain aspect ratio by "shrinking" the longer side
					if (layoutParams.maintainAspect) {
						float orig_width = layoutParams.right - layoutParams.left;
						float orig_height = layoutParams.bottom - layoutParams.top;
						float orig_asp = orig_width / orig_height;
						// The unit-space ratio is compared with the pixel ratio, so a child keeps
						// the shape it has in units whatever the screen's shape.
						float new_asp = (px_r - px_l) / (float)(px_b - px_t);

						EpicLog.e("DEBUG: " + orig_asp + " vs " + new_asp);

						// too wide
						if (new_asp > orig_asp) {
							// Trimming width by this fraction makes the new width equal height
							// times orig_asp. Example: new_asp 2, orig_asp 1 gives 0.5; half of it
							// comes off each side, so a 400 px wide box loses 100 px left and
							// right.
							float shrink_efficiency = (new_asp - orig_asp) / new_asp;
							float shrink_factor = shrink_efficiency / 2.0f;
							int px_w = px_r - px_l;
							px_l = (int) (px_l + px_w * shrink_factor);
							px_r = (int) (px_r - px_w * shrink_factor);
						} else {
							// too tall
							float new_shrink_efficiency = ((1.0f / new_asp) - (1.0f / orig_asp)) / (1.0f / new_asp);
							float shrink_factor = new_shrink_efficiency / 2.0f;
							int px_h = px_b - px_t;
							px_t = (int) (px_t + px_h * shrink_factor);
							px_b = (int) (px_b - px_h * shrink_factor);
						}						
					}
					
					EpicLog.df("Laying out child (%d, %d, %d, %d) parent = (%d, %d, %d, %d)", px_l, px_t, px_r, px_b, l, t, r, b);
					
					// Measuring with EXACTLY before layout makes the child's measured size match
					// the rectangle it is given.
					view.measure(MeasureSpec.makeMeasureSpec(px_r - px_l, MeasureSpec.EXACTLY), 
							     MeasureSpec.makeMeasureSpec(px_b - px_t, MeasureSpec.EXACTLY));
					view.layout(px_l, px_t, px_r, px_b);
				}
				else
					throw new RuntimeException("layoutParams should be EpicLayout.LayoutParams");
			}
		}
	}
	
	/**
	 * Only later addChild checks and the next layout pass see the new units; children already
	 * added are not checked again.
	 */
	public void setBgSize(float bgWidth, float bgHeight) {
		this.bgWidth = bgWidth;
		this.bgHeight = bgHeight;
	}

	public EpicWidgetBase addChild(float left, float top, float right, float bottom, EpicWidgetBase child) {
		return addChild(left, top, right, bottom, child, false);
	}
	
	public EpicWidgetBase addChildMaintainAspect(float left, float top, float right, float bottom, EpicWidgetBase child) {
		return addChild(left, top, right, bottom, child, true);
	}
	
	private EpicWidgetBase addChild(float left, float top, float right, float bottom, EpicWidgetBase child, boolean maintainAspect) {
		// Requires 0 <= left <= right <= bgWidth and 0 <= top <= bottom <= bgHeight; equal edges
		// are accepted as zero-size rectangles.
		if (left < 0)
			throw EpicFail.invalid_argument("left", left);
		if (left > right)
			throw EpicFail.invalid_argument("left > right");
		if (right > bgWidth)
			throw EpicFail.invalid_argument("right out of bounds", right);

		if (top < 0)
			throw EpicFail.invalid_argument("top < 0", top);
		if (top > bottom)
			throw EpicFail.invalid_argument("top > bottom");
		if (bottom > bgHeight)
			throw EpicFail.invalid_argument("bottom out of bounds", bottom);

		// onLayout later reads these params back from the view to place it.
		layout.addView(child.getAndroidView(), new LayoutParams(left, top, right, bottom, maintainAspect));
		
		return child;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public float left, top, right, bottom;
		public boolean maintainAspect;
		public LayoutParams(float left, float top, float right, float bottom, boolean maintainAspect) {
			// The FILL_PARENT sizes are not used for placement; onLayout uses only the float
			// edges.
			super(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
			this.maintainAspect = maintainAspect;
		}
	}
}
