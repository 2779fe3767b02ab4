/*
 * Callbacks the booking-lookup screen implements to toggle progress and to show the retrieved
 * booking or an error.
 */
package com.alviren.booking.ui.modify.enterPnr.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.RetrievePnrResponse;

public interface EnterPnrView {
    void showProgressView();
    void hideProgressView();
    void onRetrievePnrSuccess(RetrievePnrResponse response);
    void onRetrievePnrError(AlviRenError error);
}
