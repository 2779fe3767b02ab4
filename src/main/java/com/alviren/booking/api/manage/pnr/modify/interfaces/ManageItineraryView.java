package com.alviren.booking.api.manage.pnr.modify.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;

/**
 * A screen that pays for or confirms a change of a booking. Each screen takes the results of the
 * steps that it starts; the defaults give the common handling, and a failed step is shown as the
 * screen shows a failed confirm.
 */
public interface ManageItineraryView {

    /** Keeps the id of the change that the payment and confirm steps are made for. */
    void setChangeId(String changeId);

    /** The init answer names the change; no answer is a failure. */
    default void onInitPaymentSuccess(PNRInitResponse response) {
        if (response == null) {
            onInitPaymentFailure(null);
            return;
        }
        setChangeId(response.getChangeId());
    }

    /** No change was started: its id is cleared. */
    default void onInitPaymentFailure(AlviRenError error) {
        setChangeId("");
        onConfirmFailure(error);
    }

    /**
     * The payment step's answer. One that still sends the user to a payment page (PCI flow with a
     * redirect URL) is for the screens that open that page themselves; here it fails like no
     * answer. Otherwise the change is complete and goes on as a confirmed one.
     */
    default void onPaymentSuccess(PNRChangeResponse response) {
        if (response == null || Boolean.TRUE.equals(response.getPciFlow())
                && response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
            onPaymentFailure(null);
            return;
        }
        onConfirmSuccess(response);
    }

    default void onPaymentFailure(AlviRenError error) {
        onConfirmFailure(error);
    }

    default void onConfirmSuccess(PNRChangeResponse response) {
    }

    default void onConfirmFailure(AlviRenError error) {
    }
}
