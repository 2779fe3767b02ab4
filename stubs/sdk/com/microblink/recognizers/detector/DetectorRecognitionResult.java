// Stand-in for the Microblink SDK's com.microblink.recognizers.detector.DetectorRecognitionResult
// (the SDK's core is not served): the result of the detector recognizer (a document found by a
// detector, then read by its parsers).
package com.microblink.recognizers.detector;

import android.os.Parcel;
import com.microblink.secured.TemplatingRecognitionResult;

public class DetectorRecognitionResult extends TemplatingRecognitionResult {

    public DetectorRecognitionResult(long nativeContext, boolean firstFlag, boolean secondFlag) {
        super(nativeContext, firstFlag, secondFlag);
    }

    protected DetectorRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Creator<DetectorRecognitionResult> CREATOR = new Creator<DetectorRecognitionResult>() {
        @Override
        public DetectorRecognitionResult createFromParcel(Parcel in) {
            return new DetectorRecognitionResult(in);
        }

        @Override
        public DetectorRecognitionResult[] newArray(int size) {
            return new DetectorRecognitionResult[size];
        }
    };
}
