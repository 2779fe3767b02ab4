package com.alviren.booking.ui.profile.personalprofile.presenter.interfaces;

import com.alviren.booking.api.requests.ChangeMemberPinRequest;

/**
 * Calls of the change password screen.
 */
public interface ChangePasswordPresenter {

    void changepassord(ChangeMemberPinRequest request);

    void onDestroy();
}
