/*
 * Wraps a native object that holds one image area's position rectangle, a dewarped height and a
 * name, and refers to it by a long handle. The public constructor checks its input and creates the
 * native object; the long constructor wraps a handle that already exists. writeToParcel reads the
 * position, height and name back out of native code, and the Parcel constructor reads them in the
 * same order to build a new native object. finalize destroys any nonzero handle.
 */
package com.microblink.detectors;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.microblink.geometry.Rectangle;
import com.microblink.secured.NativeLibraryLoader;

/**
 * Defines a decoding information for one part of image
 */
public class DecodingInfo implements Parcelable{

    /**
     * Handle to the native object; zero means none was created, and finalize then skips
     * destruction.
     */
    private long nativeContext = 0;

    public static final Parcelable.Creator<DecodingInfo> CREATOR = new Creator<DecodingInfo>() {
        public DecodingInfo createFromParcel(final Parcel source) {
            return new DecodingInfo(source);
        }

        public DecodingInfo[] newArray(final int size) {
            return new DecodingInfo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: four position floats, then the dewarped
     * height, then the name. readFloatArray needs the preallocated length to match the written
     * length of four.
     */
    protected DecodingInfo(final Parcel source) {
        NativeLibraryLoader.ensureLoaded();
        float[] pos = new float[4];
        source.readFloatArray(pos);
        int dewarpedHeight = source.readInt();
        String name = source.readString();

        nativeContext = nativeConstruct(pos[0], pos[1], pos[2], pos[3], dewarpedHeight, name);
    }

    /**
     * Constructor
     * @param position Position of area within document
     * @param dewarpedHeight Height of dewarped document
     * @param name Name of area
     */
    public DecodingInfo(@NonNull final Rectangle position, @IntRange(from = 1) final int dewarpedHeight, @NonNull final String name) {
        NativeLibraryLoader.ensureLoaded();
        if (position == null) {
            throw new NullPointerException("Position cannot be null");
        }
        // Zero and negative heights are rejected here, but the name is passed to native code
        // unchecked.
        if (dewarpedHeight <= 0) {
            throw new IllegalArgumentException("Dewarp height must be a positive integer!");
        }
        nativeContext = nativeConstruct(position.getX(), position.getY(), position.getWidth(), position.getHeight(), dewarpedHeight, name);
    }

    /**
     * Used by Specification.loadDecodingInfos to wrap handles that native code returns; no
     * validation or construction happens, and finalize still destroys the handle when it is
     * nonzero.
     */
    public DecodingInfo(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pos is filled natively and later read by the Parcel constructor as x, y, width, height.
        float[] pos = new float[4];
        nativeGetPosition(nativeContext, pos);
        dest.writeFloatArray(pos);
        dest.writeInt(nativeGetDewarpHeight(nativeContext));
        dest.writeString(nativeGetName(nativeContext));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (nativeContext != 0) {
            nativeDestruct(nativeContext);
        }
    }

    private static native long nativeConstruct(float x, float y, float width, float height, int dewarpedHeight, String name);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeGetPosition(long nativeContext, float[] pos);
    private static native int nativeGetDewarpHeight(long nativeContext);
    private static native String nativeGetName(long nativeContext);
}
