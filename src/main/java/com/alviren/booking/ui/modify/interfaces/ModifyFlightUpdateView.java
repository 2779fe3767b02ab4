package com.alviren.booking.ui.modify.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.FareConfirmationResponse;

/**
 * A flight list that puts the flight chosen for a date change into the change in progress.
 */
public interface ModifyFlightUpdateView {
    void showProgress();

    void hideProgress();

    void onUpgradeFlightSuccess(FareConfirmationResponse response);

    void onUpgradeFlightError(AlviRenError error);
}
