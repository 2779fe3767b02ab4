/*
 * Wraps a document-face recognition result, built either from a native context or, through
 * CREATOR, from a parcel, and exposes the detection data that its result holder stores under the
 * key "detectionResult".
 */
package com.microblink.recognizers.blinkid.documentface;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.detectors.DetectorResult;
import com.microblink.recognizers.BaseRecognitionResult;

/**
 * BlinkID DocumentFace recognition results
 */
public class DocumentFaceRecognitionResult extends BaseRecognitionResult {

    /**
     * Rebuilds results on the receiving side of a Parcel by handing the parcel to the protected
     * constructor, which passes it to the base class.
     */
    public static final Parcelable.Creator<DocumentFaceRecognitionResult> CREATOR = new Parcelable.Creator<DocumentFaceRecognitionResult>() {

        @Override
        public DocumentFaceRecognitionResult createFromParcel(Parcel parcel) {
            return new DocumentFaceRecognitionResult(parcel);
        }

        @Override
        public DocumentFaceRecognitionResult[] newArray(int size) {
            return new DocumentFaceRecognitionResult[size];
        }
    };

    @Keep
    public DocumentFaceRecognitionResult(long nativeContext, boolean createOwnNativeContext, boolean allowMultipleOwners) {
        super(nativeContext, createOwnNativeContext, allowMultipleOwners);
    }

    protected DocumentFaceRecognitionResult(Parcel parcel) {
        super(parcel);
    }

    /**
     * Get detection results that contain info from which the DocumentFace is obtained. May be null.
     * @return detection results
     */
    @Nullable
    public DetectorResult getDetectorResult() {
        // The stored value is cast to DetectorResult, and a null entry passes through the cast as
        // null.
        return (DetectorResult) getResultHolder().getParcelable("detectionResult");
    }
}
