package com.tortazo.threatmetrix.tmxdsh;

import java.util.HashSet;
import java.util.Set;

/**
 * A small, thread-safe registry of short descriptions taken from
 * security exceptions, with a way to read back a snapshot of them.
 */
public final class SecurityLog {
    public static int two = 2;
    public static int guard;
    public static int one;
    private static final String LABEL;
    private static Set<String> recorded;
    private static final Object lock;

    static {
        one = 1;
        SecurityLog.guard = 31;
        int current = SecurityLog.guard;
        if ((one + current) * current % two != zero()) {
            SecurityLog.guard = fortyNine();
            one = 44;
        }
        try {
            LABEL = StringDecoder.decode("",
                    (char) (SplitMixSeed.seedInt() ^ 0x17bdf2fa),
                    (char) (XorShiftSource.nextInt() ^ 0xec247228), (char) (XorShiftSource.nextInt() ^ 0xec2472e4));
        } catch (Exception e) {
            throw e;
        }
        try {
            recorded = new HashSet<>();
            lock = new Object();
        } catch (Exception e) {
            throw e;
        }
    }

    public static int zero() {
        return 0;
    }

    public static int fortyNine() {
        return 49;
    }

    /**
     * Returns a copy of everything recorded so far.
     */
    public static Set<String> snapshot() {
        Set<String> copy = new HashSet<>();
        synchronized (lock) {
            if (!recorded.isEmpty()) {
                copy.addAll(recorded);
            }
            return copy;
        }
    }

    /**
     * Records a short description taken from the error's text when the
     * error is a SecurityException; ignores anything else.
     */
    public static void record(Exception ref) {
        if (ref instanceof SecurityException) {
            String description = TextUtil.substringBetween(ref.toString(),
                    StringDecoder.decode("", (char) (XorShiftSource.nextInt() ^ 0xec247220),
                    (char) (KeySource.keyInt() ^ 0x73d7e597),
                    (char) (KeySource.keyInt() ^ 0x73d7e5de)),
                    StringDecoder.decodeShort("", (char) (XorShiftSource.nextInt() ^ 0xec24722a),
                    (char) (MaskSource.maskInt() ^ 0xc0288107)), true);
            if (TextUtil.isNotEmpty(description)) {
                synchronized (lock) {
                    recorded.add(description);
                }
            }
        }
    }

    private SecurityLog() {}
}
