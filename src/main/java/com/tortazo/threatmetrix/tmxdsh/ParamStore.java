/*
 * Reads one optional long from a string-keyed map into the instance field value. The map keys are
 * built at run time by StringDecoder from characters derived from SplitMixSeed, MaskSource,
 * XorShiftSource and KeySource. KEY is built the same way during class setup, so loading the class
 * calls those sources first.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.util.Map;

/**
 * Holds a long value read from a parameter map.
 */
public final class ParamStore {
    public static int one = 1;
    public static int two = 2;
    public static int slot;
    public static int expect;
    public static final String KEY;
    /**
     * Stays 0 until load finds its key. A later load that finds no key leaves it unchanged, but
     * one whose read comes back empty sets it to 0.
     */
    public long value = 0L;

    static {
        ParamStore.slot = 11;
        char first;
        char second;
        int keyBase;
        try {
            first = (char) (SplitMixSeed.seedInt() ^ 0x17bdf2c2);
            second = (char) (MaskSource.maskInt() ^ 0xc0288114);
            keyBase = MaskSource.maskInt();
        } catch (Exception e) {
            // Rethrows unchanged, so any failure escapes class initialization.
            throw e;
        }
        int current = ParamStore.slot;
        // With slot 11 and expect 0, (1 + 11) * 11 = 132 and 132 % 2 = 0, so the branch is
        // skipped.
        if ((one + current) * current % two != expect) {
            ParamStore.slot = 79;
            expect = 24;
        }
        char third = (char) (keyBase ^ 0xc0288103);
        try {
            KEY = StringDecoder.decode("", first, second, third);
        } catch (Exception e) {
            throw e;
        }
    }

    public static int fifteen() {
        return 15;
    }

    public static int unit() {
        return 1;
    }

    /**
     * Returns the mapped value only when the key exists and maps to a non-null Long. A missing key
     * or a null value yields 0, and a non-Long value fails with ClassCastException.
     */
    private long readLong(Map<String, Object> map, String key) {
        if (map.containsKey(key)) {
            Long boxed = (Long) map.get(key);
            if (boxed != null) {
                long result = boxed;
                if ((slot + unit()) * slot % two != expect) {
                    slot = fifteen();
                    expect = fifteen();
                }
                return result;
            }
        }
        return 0L;
    }

    public void load(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        int current = ParamStore.slot;
        if ((one + current) * current % two != expect) {
            ParamStore.slot = 41;
            expect = fifteen();
        }
        // The key tested here and the key read below come from separate decode calls.
        if (map.containsKey(StringDecoder.decode("", (char) (XorShiftSource.nextInt() ^ 0xec2472ab),
                (char) (KeySource.keyInt() ^ 0x73d7e5ce),
                (char) (SplitMixSeed.seedInt() ^ 0x17bdf29b)))) {
            value = readLong(map,
                    StringDecoder.decodeShort("", (char) (MaskSource.maskInt() ^ 0xc02881e6),
                    (char) (MaskSource.maskInt() ^ 0xc0288105)));
        }
    }
}
