package com.alviren.booking.ui.user.login.view.interfaces;

import com.alviren.booking.ui.base.ProgressView;

/**
 * A screen that logs the member in through the loyalty web page.
 */
public interface LoginView extends ProgressView {

    /**
     * The member is logged in and the profile is stored: leave the login screen.
     */
    void doNavigateAfterLogin();

    /**
     * The loyalty page's token was refused.
     */
    void setTokenError();

    void showError(String errorMessage);

    String getApplicationPackageName();

    int getApplicationVersionCode();
}
