package com.alviren.booking.ui.expo.presenter.interfaces;

import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * Sends the Expo pass of the booking in session again, to the primary passenger's email.
 */
public interface ExpoBannerPresenter {
    void resendExpoPass();

    String getEmailOfPrimaryPax(RetrievePnrResponse retrievePnrResponse);
}
