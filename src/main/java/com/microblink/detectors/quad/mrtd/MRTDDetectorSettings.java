/*
 * Settings for MRTD detection that wrap a native settings object built from decoding infos and
 * optionally narrowed by one to three MRTD specifications. The constructors collect each decoding
 * info's native context and pass them to nativeConstruct. The full-document flag lives only in
 * native state. Parceling writes the decoding infos, the flag, an optional specification block and
 * then the parent's data, and the Parcel constructor reads the first three back in that order to
 * rebuild native state.
 */
package com.microblink.detectors.quad.mrtd;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.DetectorSettings;
import com.microblink.geometry.Rectangle;
import com.microblink.secured.Environment;

public class MRTDDetectorSettings extends DetectorSettings {

    private DecodingInfo[] decodingInfos;
    private MRTDSpecification[] mrtdSpecifications;

    /**
     * Wraps the count in a single decoding info over a rectangle at the origin with width and
     * height 1.
     */
    public MRTDDetectorSettings(@IntRange(from = 1) int minimumMatchesInMRZ) {
        this(createDecodingInfos(minimumMatchesInMRZ));
    }

    public MRTDDetectorSettings(@Size(min = 1) @NonNull DecodingInfo[] decodingInfos) {
        // The array is kept for parceling, while native code receives only the contexts copied
        // from it.
        this.decodingInfos = decodingInfos;

        long[] contexts = getNativeContexts(decodingInfos);
        this.nativeContext = nativeConstruct(contexts);
    }

    /**
     * Keeps the input order, so result index i matches input index i. An empty array yields an
     * empty result.
     */
    private static long[] getNativeContexts(@NonNull DecodingInfo[] decodingInfos) {
        long[] contexts = new long[decodingInfos.length];
        for (int i = 0; i < decodingInfos.length; ++i) {
            contexts[i] = decodingInfos[i].getNativeContext();
        }
        return contexts;
    }

    private static native long nativeConstruct(long[] decodingInfos);

    /**
     * Queries native state on every call because no Java copy of the flag exists. writeToParcel
     * relies on this call to capture the flag.
     */
    public boolean shouldDetectFullDocument() {
        return nativeShouldDetectFullDocument(this.nativeContext);
    }

    public void setDetectFullDocument(boolean detectFullDocument) {
        nativeSetDetectFullDocument(this.nativeContext, detectFullDocument);
    }

    public void setMRTDSpecifications(@Size(min = 1, max = 3) @NonNull MRTDSpecification[] mrtdSpecifications) {
        // Accepts one to three entries. Null, empty or longer arrays throw
        // IllegalArgumentException before any state changes, and after that the array is stored
        // for parceling and its contexts are sent in order.
        if (mrtdSpecifications == null || mrtdSpecifications.length == 0 || mrtdSpecifications.length > 3) {
            throw new IllegalArgumentException("MRTD specifications array must contain at least one element and at most three elements!");
        }
        this.mrtdSpecifications = mrtdSpecifications;

        long[] contexts = new long[mrtdSpecifications.length];
        for (int i = 0; i < mrtdSpecifications.length; ++i) {
            contexts[i] = mrtdSpecifications[i].getNativeContext();
        }
        nativeSetMRTDSpecifications(this.nativeContext, contexts);
    }

    private static native boolean nativeShouldDetectFullDocument(long nativeContext);

    private static native void nativeSetDetectFullDocument(long nativeContext, boolean shouldDetect);

    private static native void nativeSetMRTDSpecifications(long nativeContext, long[] mrtdSpecifications);

    @Override
    public int describeContents() {
        return 0;
    }

    // parcelable functionality
    protected MRTDDetectorSettings(Parcel in) {
        // Called first, ahead of every native call in this constructor.
        Environment.readSecretAndInit();
        int decInfoLength = in.readInt();
        decodingInfos = new DecodingInfo[decInfoLength];
        in.readTypedArray(decodingInfos, DecodingInfo.CREATOR);
        long[] contexts = getNativeContexts(decodingInfos);
        nativeContext = nativeConstruct(contexts);
        // A byte of 0x01 means true. The flag must be applied after nativeConstruct, because it
        // goes straight into the new native object.
        setDetectFullDocument(in.readByte() == (byte)0x01);
        // A presence byte comes before the optional block. 0x01 is followed by a length and the
        // typed array, and any other value means no specifications were set.
        if (in.readByte() == (byte)0x01) {
            int mrtdSpecificationsLength = in.readInt();
            mrtdSpecifications = new MRTDSpecification[mrtdSpecificationsLength];
            in.readTypedArray(mrtdSpecifications, MRTDSpecification.CREATOR);
            contexts = new long[mrtdSpecifications.length];
            for (int i = 0; i < mrtdSpecifications.length; ++i) {
                contexts[i] = mrtdSpecifications[i].getNativeContext();
            }
            nativeSetMRTDSpecifications(nativeContext, contexts);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor: infos length, infos, flag byte, presence
        // byte and optional specifications, with the parent's data written last.
        dest.writeInt(this.decodingInfos.length);
        dest.writeTypedArray(this.decodingInfos, 0);
        dest.writeByte(shouldDetectFullDocument() ? (byte) 0x01 : (byte) 0x00);
        if (mrtdSpecifications != null) {
            dest.writeByte((byte) 0x01);
            dest.writeInt(mrtdSpecifications.length);
            dest.writeTypedArray(mrtdSpecifications, 0);
        } else {
            dest.writeByte((byte) 0x00);
        }
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<MRTDDetectorSettings> CREATOR = new Parcelable.Creator<MRTDDetectorSettings>() {
        @Override
        public MRTDDetectorSettings createFromParcel(Parcel in) {
            return new MRTDDetectorSettings(in);
        }

        @Override
        public MRTDDetectorSettings[] newArray(int size) {
            return new MRTDDetectorSettings[size];
        }
    };

    /**
     * For example, an argument of 2 yields one DecodingInfo over the rectangle (0, 0, 1, 1) with 2
     * as its second argument and the name "wholeMRZ".
     */
    private static DecodingInfo[] createDecodingInfos(int minimumMatchesInMRZ) {
        float quadX = 0.0f;
        float quadY = 0.0f;
        float quadWidth = 1.0f;
        float quadHeight = 1.0f;
        Rectangle quadRectangle = new Rectangle(quadX, quadY, quadWidth, quadHeight);

        return new DecodingInfo[] { new DecodingInfo(quadRectangle, minimumMatchesInMRZ, "wholeMRZ") };
    }

}
