/*
 * The assert methods throw an IllegalStateException whose message starts with "Assertion failed:".
 * The factory methods return the exception instead of throwing it, so the caller writes throw in
 * front and the compiler sees that branch end.
 */
package com.ixmetro.framework.util;

/**
 * Checks that throw, and the exceptions that callers throw themselves.
 */
public class EpicFail {
	public static void assertTrue(boolean condition, String message) {
		if (!condition) throw assertionFailed(message);
	}

	/** Throws unless low <= value < high. */
	public static void assertBounds(int low, int value, int high) {
		// With low 0 and high 5, a value of 4 passes and 5 throws.
		if (value < low || value >= high)
			throw assertionFailed("Out of bounds: " + low + " <= " + value + " < " + high);
	}

	public static RuntimeException assertionFailed(String message) {
		return new IllegalStateException("Assertion failed: " + message);
	}

	public static RuntimeException invalid_argument(String message) {
		return new IllegalArgumentException(message);
	}

	public static RuntimeException invalid_argument(String message, float value) {
		return new IllegalArgumentException(message + ": " + value);
	}

	public static RuntimeException unhandled_case() {
		return new IllegalStateException("Unhandled case");
	}
}
