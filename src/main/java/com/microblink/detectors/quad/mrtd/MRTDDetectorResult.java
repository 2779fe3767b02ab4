/*
 * Detection result for machine readable travel documents that extends the sized quad result with
 * an MRTD-specific code and a handle to a native object. Codes beyond the shared DetectionCode
 * range are mapped into MRTDDetectionCode and reported as SUCCESS on the shared code. The name and
 * ordinal overrides reverse that mapping, and finalization releases the native handle.
 */
package com.microblink.detectors.quad.mrtd;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.microblink.detectors.DetectorResult;
import com.microblink.detectors.quad.QuadWithSizeDetectorResult;

public class MRTDDetectorResult extends QuadWithSizeDetectorResult {

    /**
     * Zero means no native object, and finalize destructs only a non-zero handle. The Parcel
     * constructor never sets it, so parceled copies keep zero.
     */
    private long nativeHandle;
    private MRTDDetectionCode mrtdDetectionCode;

    @Keep
    public MRTDDetectorResult(int detectionCode,
                              int detectionSubcode,
                              @Size(9) float[] homography,
                              @Size(8) float[] originalCorners,
                              @Size(8) float[] dewarpedCorners,
                              float physicalSizeInInches,
                              long nativeHandle) {
        super(detectionCode, detectionSubcode, homography, originalCorners, dewarpedCorners, physicalSizeInInches);
        this.nativeHandle = nativeHandle;
    }

    @Nullable
    public MRTDDetectionCode getMRTDDetectionCode() {
        return this.mrtdDetectionCode;
    }

    @Override
    protected String getDetectionCodeName() {
        // A set MRTD code takes precedence over the shared code, which is SUCCESS whenever an MRTD
        // code was chosen.
        if (mrtdDetectionCode != null) {
            return mrtdDetectionCode.name();
        }
        return super.getDetectionCodeName();
    }

    @Override
    protected int getDetectionCodeOrdinal() {
        if (this.mrtdDetectionCode != null) {
            // MRTD codes are numbered after the shared ones, which inverts setDetectionCode. For
            // example, with N shared codes MRZ_TD2 yields N + 1.
            return DetectorResult.DetectionCode.values().length + mrtdDetectionCode.ordinal();
        }
        return mDetectionCode.ordinal();
    }

    @Override
    protected void setDetectionCode(int detectionCode) {
        int numberOfDetectionCodes = DetectorResult.DetectionCode.values().length;
        // Codes at or above the shared count select an MRTD code by offset. With N shared codes, N
        // + 5 gives MRTD_TD3 and the shared code becomes SUCCESS. An offset past the six MRTD
        // values throws ArrayIndexOutOfBoundsException.
        if (detectionCode >= numberOfDetectionCodes) {
            mDetectionCode = DetectorResult.DetectionCode.SUCCESS;
            this.mrtdDetectionCode = MRTDDetectionCode.values()[detectionCode - numberOfDetectionCodes];
        } else {
            super.setDetectionCode(detectionCode);
            // Cleared so that an earlier MRTD code no longer overrides the name and ordinal.
            this.mrtdDetectionCode = null;
        }
    }

    // parcelable functionality
    public MRTDDetectorResult(Parcel in) {
        // Reads no extra fields, matching writeToParcel, which adds nothing after the parent's
        // data.
        super(in);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (this.nativeHandle != 0) {
            nativeDestruct(this.nativeHandle);
        }
    }

    public static final Parcelable.Creator<MRTDDetectorResult> CREATOR = new Parcelable.Creator<MRTDDetectorResult>() {

        @Override
        public MRTDDetectorResult createFromParcel(Parcel parcel) {
            return new MRTDDetectorResult(parcel);
        }

        @Override
        public MRTDDetectorResult[] newArray(int size) {
            return new MRTDDetectorResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    private static native void nativeDestruct(long nativeHandle);

    /**
     * Declaration order matters: setDetectionCode and getDetectionCodeOrdinal offset these
     * ordinals by the shared code count, so reordering would change how incoming codes map.
     */
    public enum MRTDDetectionCode {
        MRZ_TD1,
        MRZ_TD2,
        MRZ_TD3,
        MRTD_TD1,
        MRTD_TD2,
        MRTD_TD3
    }
}
