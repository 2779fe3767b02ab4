package com.alviren.booking.ui.profile.personalprofile.views.interfaces;

import com.alviren.booking.api.responses.UserPinChangeResponse;

/**
 * The change password screen as ChangePasswordPresenterImpl sees it.
 */
public interface ChangePasswordView {

    void onChangePasswordSuccess(UserPinChangeResponse response);

    void onChangePasswordError(String msg);
}
