// Stand-in for the Microblink SDK's com.microblink.recognizers.blinkid.CombinedRecognitionResult
// (the SDK's core is not served): a result of a recognizer that scans both sides of a document.
package com.microblink.recognizers.blinkid;

public interface CombinedRecognitionResult {

    /** True when the data of the two sides matched. */
    boolean isDocumentDataMatch();
}
