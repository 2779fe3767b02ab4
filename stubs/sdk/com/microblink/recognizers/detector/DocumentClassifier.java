// Stand-in for the Microblink SDK's com.microblink.recognizers.detector.DocumentClassifier (the
// SDK's core is not served): classifies a detected document from the values its classification
// parsers read; the host app implements it (the stand-in engine never asks it).
package com.microblink.recognizers.detector;

import android.os.Parcelable;

public interface DocumentClassifier extends Parcelable {
}
