// Stand-in for the Microblink SDK's com.microblink.recognizers.blinkid.mrtd.MRTDDocumentClassifier
// (the SDK's core is not served): classifies a travel document; the host app implements it (the
// stand-in engine never asks it).
package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcelable;

public interface MRTDDocumentClassifier extends Parcelable {
}
