package com.alviren.booking.ui.checkin.confirmation.view.interfaces;

import com.alviren.booking.api.responses.CheckinBoarding;
import com.alviren.booking.api.responses.CheckinResponse;

/**
 * The older check-in's confirmation screen as CheckinConfPresenterImpl sees it.
 */
public interface CheckinConfirmationView {

    void showProgress();

    void hideProgress();

    /**
     * The check-in response that the screen was started with.
     */
    void getCheckinRes(CheckinResponse checkinResponse);

    /**
     * The booking as retrieved again, before the remaining passengers go on to their details.
     */
    void showCheckinSuccess(CheckinResponse checkinResponse);

    void showSuccess(CheckinBoarding checkinBoarding);

    void showError(String errorMessage);
}
