/*
 * One Random is shared by the whole app; n must be positive or nextInt throws.
 */
package com.ixmetro.framework.util;

import java.util.Random;

public class EpicRandom {
	private static final Random random = new Random();

	/** 0 <= result < n. */
	public static int nextInt(int n) {
		return random.nextInt(n);
	}
}
