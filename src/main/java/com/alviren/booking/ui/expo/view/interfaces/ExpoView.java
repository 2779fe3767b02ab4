package com.alviren.booking.ui.expo.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.expo.ResendPassResponse;

/**
 * A screen with the Expo banner, from which the Expo pass of the booking can be sent again.
 */
public interface ExpoView {
    void showProgress();

    void hideProgress();

    void onResendExpoSuccess(ResendPassResponse resendPassResponse);

    void onResendExpoError(AlviRenError alviRenError);
}
