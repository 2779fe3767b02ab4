package com.alviren.booking.api.manage.pnr.modify.interfaces;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.manage.models.PNRChangeRequest;
import com.alviren.booking.api.manage.models.PNRInitRequest;
import com.alviren.booking.api.manage.models.PaymentRequest;

import java.util.Map;

/**
 * Pays for and confirms a change of a booking.
 */
public interface ManageItineraryPresenter extends BasePresenter {

    /**
     * Starts the payment of a booking that is not paid yet; the answer gives the change id.
     */
    void itineraryPayment(PNRInitRequest request);

    void itineraryPayment(PNRChangeRequest request, PaymentRequest paymentRequest);

    void itineraryConfirm(PNRChangeRequest request);

    /**
     * Confirms with the payment page's result as query parameters.
     */
    void itineraryConfirm(PNRChangeRequest request, Map<String, String> queryMap);

    PaymentRequest getPaymentRequest(String webSessionId, String changeId);
}
