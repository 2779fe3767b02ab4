package com.alviren.booking.ui.checkin.disclaimer.presenter.interfaces;

import com.alviren.booking.api.responses.CheckinResponse;

import java.util.List;

/**
 * Presenter of the older check-in's disclaimer screen: checks in the passengers once the
 * disclaimer is agreed to.
 */
public interface DisclaimerPresenter {

    void doCheckin(CheckinResponse checkinResponse, List<String> passengerIds);
}
