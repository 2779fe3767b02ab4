// Stand-in for the Microblink SDK's com.microblink.view.recognition.ScanResultListener (the SDK's
// core is not served): told the results when a scan is done.
package com.microblink.view.recognition;

import com.microblink.recognizers.RecognitionResults;

public interface ScanResultListener {

    void onScanningDone(RecognitionResults results);
}
