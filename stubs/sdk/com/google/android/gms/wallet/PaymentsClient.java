// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet, not served).
// Google Pay is not available on this machine: isReadyToPay answers "not ready" and loadPaymentData
// "not paid", both as tasks that fail with an ApiException (API_NOT_CONNECTED), the way the SDK
// fails when the Google Pay service cannot be reached. Nothing is ever charged.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    private static final String NOT_AVAILABLE = "Google Pay is not available on this device";

    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, NOT_AVAILABLE)));
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, NOT_AVAILABLE)));
    }
}
