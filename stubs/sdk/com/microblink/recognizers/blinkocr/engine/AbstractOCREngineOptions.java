// Stand-in for the Microblink SDK's
// com.microblink.recognizers.blinkocr.engine.AbstractOCREngineOptions (the SDK's core is not
// served): the base of the OCR engine's options.
package com.microblink.recognizers.blinkocr.engine;

import android.os.Parcelable;

public abstract class AbstractOCREngineOptions implements Parcelable {

    /** Handle of the native options object (0 here: there is no native engine). */
    protected long nativeContext;

    public long getNativeContext() {
        return nativeContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
