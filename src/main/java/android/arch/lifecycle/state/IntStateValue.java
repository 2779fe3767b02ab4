package android.arch.lifecycle.state;

import android.os.Bundle;

/**
 * A state value holder for saved state integers.
 */
public class IntStateValue extends Saveable {
    /**
     * Package-private: only classes in this package can create one, starting from the given value.
     */
    private int mValue;
    IntStateValue(int value) {
        mValue = value;
    }

    @Override
    void save(Bundle outState, String key) {
        // Bundle.putInt replaces any entry already under key, so saving twice keeps only the
        // latest value.
        outState.putInt(key, mValue);
    }

    /**
     * Returns the current value.
     */
    public int get() {
        return mValue;
    }

    /**
     * Replace the saved int.
     */
    public void set(int value) {
        mValue = value;
    }
}
