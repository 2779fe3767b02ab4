// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served): the
// payment response JSON. The stand-in PaymentsClient never produces one.
package com.google.android.gms.wallet;

public final class PaymentData {

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }
}
