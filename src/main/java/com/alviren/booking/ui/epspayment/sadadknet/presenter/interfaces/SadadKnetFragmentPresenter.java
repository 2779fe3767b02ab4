package com.alviren.booking.ui.epspayment.sadadknet.presenter.interfaces;

import com.alviren.booking.api.requests.PaymentAPMRequest;

public interface SadadKnetFragmentPresenter {

    /**
     * Pays by the alternative payment method (Sadad, KNET, Benefit, NAPS ...) of the request.
     */
    void payByAPM(PaymentAPMRequest request);
}
