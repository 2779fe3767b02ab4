package com.alviren.booking.ui.olci.common.view;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.CancelCheckInResponse;

/**
 * A screen from which passengers' check-in is cancelled.
 */
public interface CancelCheckInView {

    void showProgress();

    void hideProgress();

    void onCancelCheckInSuccess(CancelCheckInResponse response);

    void onCancelCheckInError(AlviRenError alviRenError);
}
