package com.alviren.booking.ui.olci.base.presenter.interfaces;

/**
 * Check-in calls shared by the payment screens.
 */
public interface OLCIBasePresenter {

    void validateAndRetrieveCheckInPNR(String pnr, String lastName, boolean forceValidate, int paymentReference, boolean isPayLaterFlow);

    void cancelPayment(String sessionId);
}
