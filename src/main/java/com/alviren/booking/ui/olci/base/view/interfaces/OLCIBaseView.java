package com.alviren.booking.ui.olci.base.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;

/**
 * A payment screen that goes back into online check-in: it validates and retrieves the check-in
 * booking again, and may cancel a check-in payment.
 */
public interface OLCIBaseView {

    void showProgress();

    void hideProgress();

    void onRetrieveCheckInPNRSuccess(OlciCheckinResponse response);

    void onRetrieveCheckInPNRError(AlviRenError error);

    /**
     * A screen that starts no check-in payment cancel only stops its progress here.
     */
    default void onCheckInCancelPaymentSuccess(EPSPaymentResponse response) {
        hideProgress();
    }

    default void onCheckInCancelPaymentError(AlviRenError error) {
        hideProgress();
    }
}
