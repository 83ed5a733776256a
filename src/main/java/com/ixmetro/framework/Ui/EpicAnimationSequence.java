package com.ixmetro.framework.Ui;

/**
 * The frames of one animation, named from the first frame on with the last three digits counting
 * up: a_00045_000, a_00045_001, ... The render fields are the size and offset in game tix.
 */
public class EpicAnimationSequence {
	public final EpicBitmap[] frames;
	public int type_render_x_offset;
	public int type_render_y_offset;
	public int type_render_width_scale;
	public int type_render_height_scale;

	public EpicAnimationSequence(String firstFrame, int count) {
		String prefix = firstFrame.substring(0, firstFrame.length() - 3);
		int first = Integer.parseInt(firstFrame.substring(firstFrame.length() - 3));
		frames = new EpicBitmap[count];
		for (int i = 0; i < count; i++) {
			frames[i] = EpicBitmap.loadBitmapByName(prefix + String.format("%03d", first + i));
		}
	}

	/** Frame n, wrapping around at the end. */
	public EpicBitmap getFrame(int n) {
		return frames[n % frames.length];
	}
}
