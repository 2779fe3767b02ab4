package com.alviren.booking.ui.checkin.disclaimer.view.interfaces;

import com.alviren.booking.api.responses.CheckinBoarding;

/**
 * The older check-in's disclaimer screen as DisclaimerPresenterImpl sees it.
 */
public interface DisclaimerView {

    void showProgress();

    void hideProgress();

    /**
     * The passengers are checked in; their boarding passes.
     */
    void onCheckinSuccess(CheckinBoarding checkinBoarding);

    void showError(String errorMessage);
}
