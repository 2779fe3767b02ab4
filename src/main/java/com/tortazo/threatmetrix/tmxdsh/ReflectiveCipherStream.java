/*
 * Decrypts a wrapped stream through CipherInputStream and overrides only available(), which
 * returns in.available(), the wrapped stream's count, instead of the cipher stream's own buffered
 * count. Around that read, available() finds static no-argument methods by class and method names
 * decoded at run time and calls them reflectively. It stores their Integer results in the shared
 * statics factor and lastValue, which later calls read back. Any failure, checked or not, leaves
 * the method unwrapped through rethrowUnchecked.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class ReflectiveCipherStream extends CipherInputStream {

    /**
     * Starts at 0 and is compared with the remainders computed in available().
     */
    public static int lastValue;

    public static int one = 1;

    public static int factor = 40;

    public static int two = 2;

    public ReflectiveCipherStream(InputStream input, Cipher cipher) {
        super(input, cipher);
    }

    public static int two() {
        return 2;
    }

    public static int modulus() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    @Override
    public int available() throws IOException {
        try {
            int current = factor;
            // While one is 1 and two is 2, (1 + factor) * factor is a product of consecutive ints
            // and so even, giving remainder 0. With factor 40, 41 * 40 = 1640 and 1640 % 2 = 0, so
            // this block runs only once lastValue is nonzero.
            if ((one + current) * current % two != lastValue) {
                factor = 56;
                Method m = Class.forName(StringDecoder.decodeShort("",
                        (char) (KeySource.keyInt() ^ 0x73d7e52d),
                        (char) (KeySource.keyInt() ^ 0x73d7e5db)))
                        .getMethod(StringDecoder.decode("",
                        (char) (XorShiftSource.nextInt() ^ 0xec24726c),
                        (char) (KeySource.keyInt() ^ 0x73d7e594),
                        (char) (KeySource.keyInt() ^ 0x73d7e5da)));
                Object[] args = new Object[0];
                Object result;
                try {
                    // A null receiver works only for static methods. An exception thrown inside
                    // the target arrives wrapped in InvocationTargetException and is unwrapped so
                    // callers see the original.
                    result = m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A null or non-Integer result fails here with NullPointerException or
                // ClassCastException.
                lastValue = (Integer) result;
            }
            // Read before the later reflective calls, so the returned count does not depend on
            // them.
            int v1 = in.available();
            int before = factor;
            Method method = Class.forName(StringDecoder.decode("",
                    (char) (SplitMixSeed.seedInt() ^ 0x17bdf24a),
                    (char) (KeySource.keyInt() ^ 0x73d7e57b),
                    (char) (KeySource.keyInt() ^ 0x73d7e5db)))
                    .getMethod(StringDecoder.decodeShort("",
                    (char) (MaskSource.maskInt() ^ 0xc028810e), (char) (MaskSource.maskInt() ^ 0xc0288104)));
            Object[] args = new Object[0];
            Object v2;
            try {
                v2 = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Adds the reflective result to the earlier factor snapshot and multiplies by the
            // current factor. Int overflow wraps silently.
            int val = (before + ((Integer) v2).intValue()) * factor;
            Method divisorMethod = Class.forName(StringDecoder.decodeShort("",
                    (char) (KeySource.keyInt() ^ 0x73d7e538),
                    (char) (0x73d7e5db ^ KeySource.keyInt())))
                    .getMethod(StringDecoder.decodeShort("",
                    (char) (XorShiftSource.nextInt() ^ 0xec2472a6),
                    (char) (SplitMixSeed.seedInt() ^ 0x17bdf29b)));
            Object[] divisorArgs = new Object[0];
            Object divisor;
            try {
                divisor = divisorMethod.invoke(null, divisorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A divisor of 0 throws ArithmeticException, which is passed on. When the remainder
            // differs from lastValue, both statics are replaced by two more reflective results,
            // factor first and then lastValue.
            if (val % ((Integer) divisor).intValue() != lastValue) {
                Method factorMethod = Class.forName(StringDecoder.decodeShort("",
                        (char) (KeySource.keyInt() ^ 0x73d7e5fc),
                        (char) (KeySource.keyInt() ^ 0x73d7e5da)))
                        .getMethod(StringDecoder.decodeShort("",
                        (char) (MaskSource.maskInt() ^ 0xc0288184),
                        (char) (KeySource.keyInt() ^ 0x73d7e5de)));
                Object[] factorArgs = new Object[0];
                Object newFactor;
                try {
                    newFactor = factorMethod.invoke(null, factorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                factor = (Integer) newFactor;
                Method lastMethod = Class.forName(StringDecoder.decodeShort("",
                        (char) (KeySource.keyInt() ^ 0x73d7e569),
                        (char) (0x73d7e5da ^ KeySource.keyInt())))
                        .getMethod(StringDecoder.decode("",
                        (char) (XorShiftSource.nextInt() ^ 0xec247203),
                        (char) (XorShiftSource.nextInt() ^ 0xec247222),
                        (char) (MaskSource.maskInt() ^ 0xc0288105)));
                Object[] lastArgs = new Object[0];
                Object newLast;
                try {
                    newLast = lastMethod.invoke(null, lastArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                lastValue = (Integer) newLast;
            }
            return v1;
        } catch (Throwable thrown) {
            // Catching Throwable means lookup failures such as ClassNotFoundException or
            // NoSuchMethodException leave available() as they are, not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The RuntimeException return
        // type only lets callers write throw rethrowUnchecked(...), since the method never
        // returns.
        throw (T) thrown;
    }
}
