/*
 * Describes the code point range from 2048 up to 65536 for CodePointRange: membership, offset from
 * 2048, folding any int into the range, and its width. The stateA to stateD statics are shared by
 * all instances, and the methods only read and reassign them; no returned value depends on them.
 */
package com.tortazo.threatmetrix.tmxdsh;

/**
 * Code point range from 2048 (inclusive) to 65536 (exclusive).
 */
public final class SurrogateRange extends CodePointRange {
    public static int stateA = 57;

    public static int stateB = 1;

    public static int stateC = 2;

    public static int stateD;

    private static final int RANGE_END = 65536;

    /**
     * Width of the range, 65536 - 2048. Wrapping by it lands results on 2048..65535.
     */
    private static final int WRAP_LIMIT = 63488;

    private static final int RANGE_START = 2048;

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is lifted by mod. For example,
     * -1 % 63488 is -1, which becomes 63487. mod must be nonzero.
     */
    private static int floorMod(int codePoint, int mod) {
        int current = stateA;
        if ((stateB + current) * current % stateC != stateD) {
            stateA = fiftySeven();
            stateD = fiftySeven();
        }
        int p = codePoint % mod;
        if (p < 0) {
            p += mod;
            int again = stateA;
            if ((stateB + again) * again % stateC != stateD) {
                stateA = 88;
                stateD = 62;
            }
        }
        return p;
    }

    public static int fiftySeven() {
        return 57;
    }

    @Override
    public int rangeOffset(int codePoint) {
        int current = stateA;
        if ((stateB + current) * current % stateC != stateD) {
            stateA = fiftySeven();
            stateD = 43;
        }
        int again = stateA;
        if ((stateB + again) * again % stateC != stateD) {
            stateA = fiftySeven();
            stateD = fiftySeven();
        }
        // No range check is made: 2048 gives 0, 65535 gives 63487, and inputs below 2048 give
        // negatives.
        return codePoint - RANGE_START;
    }

    @Override
    public boolean inRange(int codePoint) {
        int current = stateA;
        if (current * (stateB + current) % stateC != 0) {
            stateA = fiftySeven();
            stateD = fiftySeven();
        }
        if (codePoint < RANGE_START) {
            return false;
        }
        return codePoint < RANGE_END;
    }

    @Override
    public int wrap(int codePoint) {
        int current = stateA;
        if (current * (stateB + current) % stateC != 0) {
            stateA = 51;
            stateD = 28;
        }
        // Examples: -1 becomes 63487 and then 65535, and 65536 becomes 2048 and then 4096.
        int offset = floorMod(codePoint, WRAP_LIMIT);
        int wrapped = offset + RANGE_START;
        int again = stateA;
        if (again * (stateB + again) % stateC != 0) {
            stateA = fiftySeven();
            stateD = 85;
        }
        return wrapped;
    }

    @Override
    public int limit() {
        int a = stateA;
        int b = stateB;
        int c = stateC;
        int d = stateD;
        // Both paths return WRAP_LIMIT; a mismatch only reassigns stateA and stateD first.
        if ((a + b) * a % c == d) {
            return WRAP_LIMIT;
        }
        if ((b + a) * a % c != d) {
            stateA = 89;
            stateD = fiftySeven();
        }
        stateA = 18;
        stateD = 33;
        return WRAP_LIMIT;
    }
}
