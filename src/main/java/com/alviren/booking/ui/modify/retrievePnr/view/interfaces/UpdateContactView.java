/*
 * Callbacks for the update-contact dialog in two success/failure pairs, one for the contact
 * details and one for saving the reservation, whose failure comes as plain text. Progress hooks
 * and an error pop-up stand apart.
 */
package com.alviren.booking.ui.modify.retrievePnr.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.UpdateContactDetailsResponse;

/**
 * The update-contact dialog as its presenter reports to it.
 */
public interface UpdateContactView {
    void showProgress();

    void hideProgress();

    void onUpdateContactDetailsSuccess(UpdateContactDetailsResponse response);

    void onUpdateContactDetailsFailure(AlviRenError error);

    void onSuccessSaveReservation();

    void onFailSaveReservation(String errorMsg);

    void showErrorPopUp(String errorMessage);
}
