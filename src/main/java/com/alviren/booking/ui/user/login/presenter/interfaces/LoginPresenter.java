package com.alviren.booking.ui.user.login.presenter.interfaces;

import com.alviren.booking.api.requests.SkywardsLoginRequest;

/**
 * Logs the member in with the token (or code and state) that the loyalty page handed back.
 */
public interface LoginPresenter {

    void doSkywardsLogin(SkywardsLoginRequest skywardsLoginRequest);

    void onDestroy();
}
