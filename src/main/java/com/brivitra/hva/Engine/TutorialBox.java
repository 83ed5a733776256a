/*
 * Holds one tutorial message, its freezeAt value and the on-screen box as left, top, right and
 * bottom. The two-argument constructor places the box from (100,120) to (550,320).
 */
package com.brivitra.hva.Engine;

public class TutorialBox{
	public static final int CLICK_TEXT_PADDING = 25;
	public static final int MARGIN = 10;

	private static final int DEFAULT_BOTTOM = 320;
	private static final int DEFAULT_LEFT = 100;
	private static final int DEFAULT_RIGHT = 550;
	private static final int DEFAULT_TOP = 120;

	public TutorialBox(int freezeAt, String text) {
		this(freezeAt, text, DEFAULT_LEFT, DEFAULT_TOP, DEFAULT_RIGHT, DEFAULT_BOTTOM);
	}

	public TutorialBox(int freezeAt, String text, int left, int top, int right, int bottom) {
		this.freezeAt = freezeAt;
		this.text = text;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public int freezeAt;
	public String text;
	public int left;
	public int top;
	public int right;
	public int bottom;
}
