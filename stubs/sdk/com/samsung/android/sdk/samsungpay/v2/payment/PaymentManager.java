// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager (Samsung Pay SDK, not
// served). The Samsung Pay app is not on this machine, so no sheet opens and nothing is paid: every
// payment fails at once with ERROR_SPAY_PKG_NOT_FOUND.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public class PaymentManager extends SpaySdk {

    private final Context context;
    private final PartnerInfo partnerInfo;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo paymentInfo, CustomSheetTransactionInfoListener listener) {
        Bundle errorData = new Bundle();
        errorData.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_PKG_NOT_FOUND);
        listener.onFailure(ERROR_SPAY_PKG_NOT_FOUND, errorData);
    }

    public void updateSheet(CustomSheet sheet) {
    }

    public interface CustomSheetTransactionInfoListener {

        void onCardInfoUpdated(CardInfo cardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }
}
