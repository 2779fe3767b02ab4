package com.alviren.booking.api.manage.pnr.modify.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;

/**
 * A screen that pays for or confirms a change of a booking. Each screen takes the results of the
 * steps that it starts; the others are left alone.
 */
public interface ManageItineraryView {

    default void onInitPaymentSuccess(PNRInitResponse response) {
    }

    default void onInitPaymentFailure(AlviRenError error) {
    }

    default void onPaymentSuccess(PNRChangeResponse response) {
    }

    default void onPaymentFailure(AlviRenError error) {
    }

    default void onConfirmSuccess(PNRChangeResponse response) {
    }

    default void onConfirmFailure(AlviRenError error) {
    }
}
