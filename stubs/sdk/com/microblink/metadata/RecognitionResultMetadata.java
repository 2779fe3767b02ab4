// Stand-in for the Microblink SDK's com.microblink.metadata.RecognitionResultMetadata (the SDK's
// core is not served): a partial result reported before the scan is done.
package com.microblink.metadata;

import com.microblink.recognizers.BaseRecognitionResult;

public class RecognitionResultMetadata extends Metadata {

    private final BaseRecognitionResult scannedResult;

    public RecognitionResultMetadata(BaseRecognitionResult scannedResult) {
        this.scannedResult = scannedResult;
    }

    public BaseRecognitionResult getScannedResult() {
        return scannedResult;
    }
}
