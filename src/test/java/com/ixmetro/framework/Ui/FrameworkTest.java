/*
 * Checks framework pieces one at a time under Robolectric, without launching an activity: text box
 * wrapping on an EpicCanvas over a real canvas, the unit bounds and aspect placement of
 * EpicPercentLayout, frame lookup in EpicAnimationSequence, reloading of recycled EpicBitmap
 * images, and the state drawables of EpicImageButton. Drawn text is read back from the canvas
 * shadow, whose history keeps growing across draws on the same canvas.
 */
package com.ixmetro.framework.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FrameworkTest extends AppTest {
	@Test
	public void textBoxesWrapAtWordsInsideTheBox() {
		Canvas android = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
		EpicCanvas canvas = new EpicCanvas();
		canvas.setAndroidCanvas(android, 200, 100);
		Paint paint = new Paint();
		paint.setTextSize(10);
		// The box is exactly as wide as "alpha beta", so two words fit on a line and the six words
		// wrap into three lines.
		int width = (int) paint.measureText("alpha beta");
		canvas.drawTextBox("alpha beta gamma zeta delta iota", 0, 0, width, 34, 10, 0xFF000000);
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < shadowOf(android).getTextHistoryCount(); i++) lines.add(shadowOf(android).getDrawnTextEvent(i).text);
		assertEquals(List.of("alpha beta", "gamma zeta", "delta iota"), lines);

		// One unit less height leaves room for only two lines; the history still holds the first
		// call's three, so 3 + 2 = 5.
		canvas.drawTextBox("alpha beta gamma zeta delta iota", 0, 0, width, 33, 10, 0xFF000000);
		assertEquals(5, shadowOf(android).getTextHistoryCount());
	}

	@Test
	public void percentLayoutsRejectChildrenOutsideTheirUnits() {
		EpicPercentLayout layout = new EpicPercentLayout(800, 480);
		// A box filling the whole 800x480 unit space is accepted, so edges equal to the limits are
		// allowed.
		layout.addChild(0, 0, 800, 480, new EpicLabel());
		// Read as left, top, right, bottom: each box breaks one rule, either by one unit past a
		// limit or by reversed edges, such as left 20 past right 10 or bottom 481 past 480.
		float[][] boxes = {{-1, 0, 10, 10}, {20, 0, 10, 10}, {0, 0, 801, 10}, {0, -1, 10, 10}, {0, 20, 10, 10}, {0, 0, 10, 481}};
		for (float[] box : boxes) {
			try {
				layout.addChild(box[0], box[1], box[2], box[3], new EpicLabel());
				fail();
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void aspectKeepingChildrenKeepTheirRatioCentredInTheirBox() {
		EpicPercentLayout layout = new EpicPercentLayout(100, 100);
		EpicLabel child = new EpicLabel();
		layout.addChildMaintainAspect(0, 0, 100, 100, child);
		// The 100x100 unit box is square, so in a 200x100 view the child is 100 square, centred
		// with (200 - 100) / 2 = 50 on each side.
		layout.getAndroidView().layout(0, 0, 200, 100);
		assertEquals(List.of(50, 0, 150, 100), edges(child));
		// In a tall view the same square is placed 50 from the top instead.
		layout.getAndroidView().layout(0, 0, 100, 200);
		assertEquals(List.of(0, 50, 100, 150), edges(child));
	}

	private static List<Integer> edges(EpicWidgetBase widget) {
		View view = widget.getAndroidView();
		return List.of(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	}

	@Test
	public void animationFramesCountUpAndWrap() {
		EpicAnimationSequence sequence = new EpicAnimationSequence("a_00045_000", 16);
		// Frame 15 is the sixteenth image, named by counting up the last digits of the first
		// frame's name.
		assertSame(EpicBitmap.loadBitmapByName("a_00045_015"), sequence.getFrame(15));
		// Index 17 is past the last frame, 15, so it wraps to 17 % 16 = 1.
		assertSame(sequence.frames[1], sequence.getFrame(17));
	}

	@Test
	public void recycledImagesLoadAgainOnTheirNextUse() {
		EpicBitmap image = EpicBitmap.loadBitmapByName("shadow");
		Bitmap first = image.getAndroidBitmap();
		// Recycling frees the Android bitmap but keeps the EpicBitmap usable, so its next
		// getAndroidBitmap loads a new one.
		EpicBitmap.recycleAllImages();
		assertTrue(first.isRecycled());
		Bitmap again = image.getAndroidBitmap();
		assertNotSame(first, again);
		assertFalse(again.isRecycled());
	}

	@Test
	public void imageButtonsShowTheirPressedImageWhereThereIsOne() {
		EpicImageButton button = new EpicImageButton("proxy_button_replay_main_default", EpicClickListener.NoOp);
		StateListDrawable states = (StateListDrawable) button.button.getDrawable();
		// The two names give drawables with two and three states; the count depends on the images
		// found for each name.
		assertEquals(2, states.getStateCount());
		assertEquals(3, ((StateListDrawable) new EpicImageButton("button_mainmenu_default", EpicClickListener.NoOp).button.getDrawable()).getStateCount());
	}
}
