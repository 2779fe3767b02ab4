/*
 * Base for detector settings backed by a native object whose handle subclasses store in
 * nativeContext. The constructor loads the native library so subclass constructors can call native
 * code, and finalize destroys any nonzero handle.
 */
package com.microblink.detectors;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.secured.NativeLibraryLoader;

public abstract class DetectorSettings implements Parcelable {

    protected long nativeContext = 0;

    protected DetectorSettings() {
        NativeLibraryLoader.ensureLoaded();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses call this first and append their own fields, so it adds no leading bytes to their
     * parcel layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nothing to write
    }

    /**
     * @return long representing this object's native object context
     */
    public long getNativeContext() {
        return nativeContext;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (nativeContext != 0) {
            nativeDestruct(nativeContext);
        }
    }

    private static native void nativeDestruct(long nativeContext);
}
