// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served):
// the result code that reports an error in a payment result.
package com.google.android.gms.wallet;

public class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }
}
