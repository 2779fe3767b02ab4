// Stand-in for the Microblink SDK's
// com.microblink.recognizers.blinkocr.engine.BlinkOCREngineOptions (the SDK's core is not served):
// the default options of the OCR engine; the stand-in has none to set.
package com.microblink.recognizers.blinkocr.engine;

import android.os.Parcel;

public class BlinkOCREngineOptions extends AbstractOCREngineOptions {

    public BlinkOCREngineOptions() {
    }

    private BlinkOCREngineOptions(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<BlinkOCREngineOptions> CREATOR = new Creator<BlinkOCREngineOptions>() {
        @Override
        public BlinkOCREngineOptions createFromParcel(Parcel in) {
            return new BlinkOCREngineOptions(in);
        }

        @Override
        public BlinkOCREngineOptions[] newArray(int size) {
            return new BlinkOCREngineOptions[size];
        }
    };
}
