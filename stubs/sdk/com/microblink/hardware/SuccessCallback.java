// Stand-in for the Microblink SDK's com.microblink.hardware.SuccessCallback (the SDK's core is not
// served): told whether a camera operation (e.g. switching the torch) worked.
package com.microblink.hardware;

public interface SuccessCallback {

    void onOperationDone(boolean success);
}
