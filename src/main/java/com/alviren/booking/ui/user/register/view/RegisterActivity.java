package com.alviren.booking.ui.user.register.view;

import android.os.Bundle;

import com.alviren.booking.ui.user.BaseSkywardsActivity;
import com.alviren.booking.utils.AppConfig;

/**
 * Joins the loyalty programme on its web page; the page's callback logs the new member in.
 */
public class RegisterActivity extends BaseSkywardsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOrStartProfile();
    }

    @Override
    protected String getScreenName() {
        return "Register";
    }

    @Override
    protected String getURLToLoad() {
        return AppConfig.SKYWARDS_DISCOVERME;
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
