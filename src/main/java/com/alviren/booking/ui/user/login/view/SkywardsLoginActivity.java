package com.alviren.booking.ui.user.login.view;

import android.os.Bundle;

import com.alviren.booking.ui.user.BaseSkywardsActivity;
import com.alviren.booking.utils.AppConfig;

/**
 * Logs the member in on the loyalty web page; the page's callback hands the token to the login.
 */
public class SkywardsLoginActivity extends BaseSkywardsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOrStartProfile();
    }

    @Override
    protected String getScreenName() {
        return "Login";
    }

    /**
     * The member's page on the loyalty site: it asks for the login and then redirects to the
     * callback.
     */
    @Override
    protected String getURLToLoad() {
        return AppConfig.SKYWARDS_PROFILE;
    }

    /**
     * After an error the page is loaded again, so the member can retry.
     */
    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
        loadOrStartProfile();
    }
}
