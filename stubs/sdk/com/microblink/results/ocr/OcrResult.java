// Stand-in for the Microblink SDK's com.microblink.results.ocr.OcrResult (the SDK's core is not
// served): the characters the OCR engine read in one frame. The stand-in engine reads none, so no
// OcrResult is ever made; it only travels through a Parcel as results do.
package com.microblink.results.ocr;

import android.os.Parcel;
import android.os.Parcelable;

public class OcrResult implements Parcelable {

    protected OcrResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<OcrResult> CREATOR = new Creator<OcrResult>() {
        @Override
        public OcrResult createFromParcel(Parcel in) {
            return new OcrResult(in);
        }

        @Override
        public OcrResult[] newArray(int size) {
            return new OcrResult[size];
        }
    };
}
