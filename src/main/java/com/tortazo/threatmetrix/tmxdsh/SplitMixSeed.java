package com.tortazo.threatmetrix.tmxdsh;

/**
 * Produces an int key from a SplitMix64-style sequence. The sequence is
 * advanced on first use only; later calls return the same value.
 */
public class SplitMixSeed {
	public static int one = 1;
	public static int two;
	public static boolean initialized;
	public static int seedMark;
	public static int expected;
	public static long cached;
	public static Object lock;
	public static long state;

	static {
		SplitMixSeed.seedMark = 84;
		two = 2;
		int mark = SplitMixSeed.seedMark;
		if ((one + mark) * mark % two != expected) {
			SplitMixSeed.seedMark = forty();
			expected = 50;
		}
		Object monitor;
		try {
			cached = 1L;
			monitor = new Object();
		} catch (Exception e) {
			throw e;
		}
		try {
			lock = monitor;
			state = 6154872572876292151L;
		} catch (Exception e) {
			throw e;
		}
	}

	public static int forty() {
		return 40;
	}

	/**
	 * Advances the sequence ten times on first use and returns the last
	 * value, truncated to an int.
	 */
	public static int seedInt() {
		if (!initialized) {
			synchronized (lock) {
				if (!initialized) {
					for (long k = 0L; k < 10L; k += 1L) {
						cached = nextSeed();
					}
					initialized = true;
				}
			}
		}
		return (int) cached;
	}

	/**
	 * Returns the next 64 bits of the sequence.
	 */
	public static long nextSeed() {
		long next = state + -7046029254386353131L;
		state = next;
		long h = (next ^ next >> 30) * -4658895280553007687L;
		long mixed = (h ^ h >> 27) * -7723592293110705685L;
		int divisor = 5;
		// Both loops throw at once; the result is returned from the inner handler.
		try {
			while (true) {
				int[] probe = new int[-1];
			}
		} catch (Exception e) {
			try {
				while (true) {
					divisor /= 0;
				}
			} catch (Exception e1) {
				return mixed ^ mixed >> 31;
			}
		}
	}
}
