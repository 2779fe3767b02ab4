// Stand-in for the Microblink SDK's com.microblink.metadata.OcrMetadata (the SDK's core is not
// served): the characters read in a frame.
package com.microblink.metadata;

import com.microblink.results.ocr.OcrResult;

public class OcrMetadata extends Metadata {

    private final OcrResult ocrResult;

    public OcrMetadata(OcrResult ocrResult) {
        this.ocrResult = ocrResult;
    }

    public OcrResult getOcrResult() {
        return ocrResult;
    }
}
