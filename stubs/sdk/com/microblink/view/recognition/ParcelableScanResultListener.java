// Stand-in for the Microblink SDK's com.microblink.view.recognition.ParcelableScanResultListener
// (the SDK's core is not served): a scan result listener that can be passed to a scan screen in an
// Intent.
package com.microblink.view.recognition;

import android.os.Parcelable;

public interface ParcelableScanResultListener extends ScanResultListener, Parcelable {
}
