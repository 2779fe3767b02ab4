package com.microblink.detectors.face;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.DetectorSettings;
import com.microblink.geometry.Rectangle;
import com.microblink.secured.NativeLoader;

/**
 * Settings for configuring document face detection.
 */
public class FaceDetectorSettings extends DetectorSettings {

    /**
     * Name of the face image that can be included in the resulting image.
     */
    public static final String FACE_IMAGE_NAME = "Face";

    /**
     * Name of the full document image that can be included in the resulting image.
     */
    public static final String FULL_DOCUMENT_IMAGE = "FullDocument";

    public static final Parcelable.Creator<FaceDetectorSettings> CREATOR = new Parcelable.Creator<FaceDetectorSettings>() {

        @Override
        public final FaceDetectorSettings createFromParcel(Parcel in) {
            return new FaceDetectorSettings(in);
        }

        @Override
        public final FaceDetectorSettings[] newArray(int size) {
            return new FaceDetectorSettings[size];
        }
    };

    private DecodingInfo decodingInfo;

    /**
     * Creates a FaceDetectorSettings that decodes the whole detected area as "wholeFace".
     *
     * @param maxWholeFaceOffset value passed to the whole face decoding info
     */
    public FaceDetectorSettings(@IntRange(from = 1) int maxWholeFaceOffset) {
        // Builds a DecodingInfo named "wholeFace" over the rectangle (0, 0, 1, 1) with the given
        // offset, then hands it to the DecodingInfo constructor.
        this(new DecodingInfo(new Rectangle(0, 0, 1, 1), maxWholeFaceOffset, "wholeFace"));
    }

    /**
     * Deserialization constructor.
     *
     * @param in the parcel to be deserialized from
     */
    protected FaceDetectorSettings(Parcel in) {
        // The native library must be loaded before nativeConstruct is called on this path.
        NativeLoader.load();
        nativeContext = nativeConstruct();
        // Reads the DecodingInfo written by writeToParcel. This path does not go through the null
        // check in setDecodingInfo.
        decodingInfo = (DecodingInfo) in.readParcelable(DecodingInfo.class.getClassLoader());
        // The native settings receive only the DecodingInfo's native context, so the Java field
        // and the native state are set together, as in setDecodingInfo.
        nativeSetDecodingInfo(nativeContext, decodingInfo.getNativeContext());
    }

    /**
     * Create a FaceDetectorSettings with desired document face detection algorithm
     * settings.
     *
     * @param decodingInfo decoding info to be used for document face detection
     * @throws NullPointerException if {@code decodingInfo} is {@code null}.
     */
    public FaceDetectorSettings(@NonNull DecodingInfo decodingInfo) {
        // Checked before nativeConstruct so that no native object is created for invalid input.
        if (decodingInfo == null) {
            throw new NullPointerException("Decoding info cannot be null");
        }
        nativeContext = nativeConstruct();
        setDecodingInfo(decodingInfo);
    }


    /**
     * Gets desired document face detection settings.
     *
     * @return desired document face detection settings.
     */
    public DecodingInfo getDecodingInfo() {
        return decodingInfo;
    }

    /**
     * Sets desired document face detection settings.
     *
     * @param decodingInfo settings to be used for document face detection
     * @throws NullPointerException if {@code decodingInfo} is {@code null}.
     */
    public void setDecodingInfo(@NonNull DecodingInfo decodingInfo) {
        if (decodingInfo == null) {
            throw new NullPointerException("Decoding info cannot be null");
        }
        // Holding the reference keeps the DecodingInfo reachable while the native settings use its
        // context. The field and the native call must change together so getDecodingInfo matches
        // what is applied.
        this.decodingInfo = decodingInfo;
        nativeSetDecodingInfo(nativeContext, decodingInfo.getNativeContext());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private static native long nativeConstruct();

    private static native void nativeSetDecodingInfo(long nativeContext, long decodingInfoNativeContext);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base data. The Parcel constructor reads it back with DecodingInfo's
        // class loader.
        dest.writeParcelable(decodingInfo, 0);
    }
}
