// Stand-in for com.samsung.android.sdk.samsungpay.v2.SamsungPay (Samsung Pay SDK, not served). The
// Samsung Pay app is not on this machine, so the status is always SPAY_NOT_SUPPORTED with the reason
// ERROR_SPAY_PKG_NOT_FOUND, and there is nothing to activate.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

public class SamsungPay extends SpaySdk {

    private final Context context;
    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_PKG_NOT_FOUND);
        listener.onSuccess(SPAY_NOT_SUPPORTED, bundle);
    }

    public void activateSamsungPay() {
    }
}
