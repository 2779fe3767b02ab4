/*
 * Callbacks for the passengers page. Each request it reports (retrieving the booking, adding FFP,
 * adding APIS) has a success and an error callback. Progress hooks and the generic success and
 * error pop-ups stand apart; the success pop-up takes a message key, the error pop-up plain text.
 */
package com.alviren.booking.ui.modify.retrievePnr.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.AddAPISResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * The manage passengers page as its presenter reports to it.
 */
public interface PassengersFragmentView {
    void showProgress();

    void hideProgress();

    void onRetrievePNRSuccess(RetrievePnrResponse retrievePnrResponse, String flow);

    void onRetrievePNRFailure(AlviRenError error);

    void onAddFFPSuccess();

    void onAddFFPError(AlviRenError error);

    void onAddAPISuccess(AddAPISResponse addAPISResponse);

    void onAddApisError(AlviRenError error);

    void showSuccessPopIp(String successMsgKey);

    void showErrorPopUp(String message);
}
