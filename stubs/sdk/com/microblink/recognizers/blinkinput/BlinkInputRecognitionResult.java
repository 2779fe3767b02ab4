// Stand-in for the Microblink SDK's
// com.microblink.recognizers.blinkinput.BlinkInputRecognitionResult (the SDK's core is not served):
// the result of the BlinkInput recognizer: the text each parser read.
package com.microblink.recognizers.blinkinput;

import android.os.Bundle;
import android.os.Parcel;
import com.microblink.recognizers.segment.SegmentRecognizerSettings;
import com.microblink.secured.TemplatingRecognitionResult;

public class BlinkInputRecognitionResult extends TemplatingRecognitionResult {

    /** The default parser group, the one addParser puts parsers in. */
    private static final String DEFAULT_PARSER_GROUP = SegmentRecognizerSettings.kDefaultParserGroup;

    public BlinkInputRecognitionResult(long nativeContext, boolean firstFlag, boolean secondFlag) {
        super(nativeContext, firstFlag, secondFlag);
    }

    /** A result made from the texts read by each parser of the default group, keyed by parser name. */
    public BlinkInputRecognitionResult(Bundle parsedResults) {
        super(toParserKeys(parsedResults));
    }

    private static Bundle toParserKeys(Bundle parsedResults) {
        Bundle values = new Bundle();
        if (parsedResults != null) {
            for (String parserName : parsedResults.keySet()) {
                values.putString(parserKey(DEFAULT_PARSER_GROUP, parserName), parsedResults.getString(parserName));
            }
        }
        return values;
    }

    protected BlinkInputRecognitionResult(Parcel in) {
        super(in);
    }

    public String getParsedResult(String parserName) {
        return getParsedResult(DEFAULT_PARSER_GROUP, parserName);
    }

    public static final Creator<BlinkInputRecognitionResult> CREATOR = new Creator<BlinkInputRecognitionResult>() {
        @Override
        public BlinkInputRecognitionResult createFromParcel(Parcel in) {
            return new BlinkInputRecognitionResult(in);
        }

        @Override
        public BlinkInputRecognitionResult[] newArray(int size) {
            return new BlinkInputRecognitionResult[size];
        }
    };
}
