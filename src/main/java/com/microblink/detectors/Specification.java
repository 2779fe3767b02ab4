/*
 * Base for document specifications backed by a native object. It keeps a Java array of
 * DecodingInfo alongside the native list of their handles. The array arrives through the array
 * constructor, setDecodingInfos, readFromParcel, or loadDecodingInfos, which rebuilds it from the
 * native list. The parcel form is the array length followed by the typed array.
 */
package com.microblink.detectors;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.microblink.secured.NativeLibraryLoader;

public abstract class Specification implements Parcelable {
    static {
        NativeLibraryLoader.ensureLoaded();
    }

    protected long nativeContext = 0;

    /**
     * Array of document decoding info.
     */
    protected DecodingInfo[] decodingInfos;

    protected Specification() {
        // empty on purpose
    }

    /**
     * Only stores the array; nothing is sent to native code here. A null or an empty array both
     * throw NullPointerException.
     */
    protected Specification(@NonNull @Size(min = 1) final DecodingInfo[] decodingInfos) {
        if (decodingInfos == null || decodingInfos.length == 0) {
            throw new NullPointerException("Decoding infos cannot be null nor empty");
        }
        this.decodingInfos = decodingInfos;
    }

    @CallSuper
    protected final void readFromParcel(Parcel source) {
        // The length comes first because readTypedArray fills a preallocated array whose size must
        // equal the count writeToParcel wrote.
        decodingInfos = new DecodingInfo[source.readInt()];
        source.readTypedArray(decodingInfos, DecodingInfo.CREATOR);
    }

    protected final void loadDecodingInfos() {
        // Replaces the Java array with one DecodingInfo per native handle; for example, three
        // returned handles give a three-element array.
        long[] diContexts = nativeGetDecodingInfos(nativeContext);
        decodingInfos = new DecodingInfo[diContexts.length];
        for (int i = 0; i < diContexts.length; ++i) {
            decodingInfos[i] = new DecodingInfo(diContexts[i]);
        }
    }

    /**
     * Collects handles in array order; a null element throws NullPointerException.
     */
    protected static long[] toNativeContexts(final DecodingInfo[] dewarpInfos) {
        final long[] diContexts = new long[dewarpInfos.length];
        for (int i = 0; i < dewarpInfos.length; ++i) {
            diContexts[i] = dewarpInfos[i].getNativeContext();
        }
        return diContexts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return physical size of the document in inches
     */
    public float getPhysicalSizeInInches() {
        return nativeGetPhysicalSizeInInches(nativeContext);
    }

    /**
     * Sets document decoding info array.
     *
     * @param decodingInfos new decoding infos
     */
    public void setDecodingInfos(@NonNull @Size(min = 1) final DecodingInfo[] decodingInfos) {
        if (decodingInfos == null || decodingInfos.length == 0) {
            throw new NullPointerException("Decoding infos cannot be null nor empty");
        }
        this.decodingInfos = decodingInfos;
        // The same handles go to native code, so the Java array and the native list stay in step.
        nativeSetDecodingInfos(nativeContext, toNativeContexts(decodingInfos));
    }

    @Override
    @CallSuper
    public void writeToParcel(Parcel dest, int flags) {
        // Length before elements, matching readFromParcel.
        dest.writeInt(decodingInfos.length);
        dest.writeTypedArray(decodingInfos, 0);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (nativeContext != 0) {
            nativeDestruct(nativeContext);
        }
    }

    private static native void nativeDestruct(long nativeContext);
    private static native long[] nativeGetDecodingInfos(long nativeContext);
    private static native float nativeGetPhysicalSizeInInches(long nativeContext);
    private static native void nativeSetDecodingInfos(long nativeContext, long[] dewarpInfos);
}
