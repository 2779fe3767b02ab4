// Stand-in for com.samsung.android.sdk.samsungpay.v2.SpaySdk (Samsung Pay SDK, not served): the
// status and error codes, service types and card brands that the app uses.
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {

    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    public static final int SPAY_NOT_ALLOWED_TEMPORALLY = 3;

    public static final String EXTRA_ERROR_REASON = "errorReason";
    public static final int ERROR_SPAY_PKG_NOT_FOUND = -351;

    public enum ServiceType {
        INAPP_PAYMENT
    }

    public enum Brand {
        AMERICANEXPRESS,
        DISCOVER,
        MASTERCARD,
        VISA
    }
}
