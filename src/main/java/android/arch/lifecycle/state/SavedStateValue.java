package android.arch.lifecycle.state;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * A state value holder for saved state objects derived from {@link android.os.Parcelable}.
 */
@SuppressWarnings("WeakerAccess") // Public API
public class SavedStateValue<T extends Parcelable> extends Saveable {
    /**
     * The Parcelable bound lets save pass the value straight to putParcelable.
     */
    private T mValue;
    SavedStateValue(T value) {
        mValue = value;
    }

    @Override
    void save(Bundle outState, String key) {
        outState.putParcelable(key, mValue);
    }

    /**
     * Returns the current value.
     */
    public T get() {
        return mValue;
    }

    /**
     * Replace the saved state object.
     */
    public void set(T value) {
        // Does not touch a Bundle written earlier; call save again to record the new value there.
        mValue = value;
    }
}
