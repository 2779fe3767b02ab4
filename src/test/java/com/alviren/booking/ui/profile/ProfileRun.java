package com.alviren.booking.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.user.LoyaltyPage;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;

import org.robolectric.Robolectric;

/**
 * The profile tests' run: the member logs in from Home's drawer on the loyalty page, and Home
 * (shown again under the finished login) opens the drawer's entries.
 */
final class ProfileRun {
    private ProfileRun() {
    }

    /** Launches the app, logs the member in from the drawer; Home as it shows again after the login. */
    static HomeActivity loggedIn(String login, String password) throws Exception {
        // The preferences outlive a test in the same run: no member is logged in at the start.
        AlviRenPreferenceManager.getInstance().clearData();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        Activity home = StartRun.launch();
        Activity screen = fromDrawer(home, R.id.btn_login);
        assertEquals(SkywardsLoginActivity.class, screen.getClass());
        WebView webView = screen.findViewById(R.id.webView);
        String callback = LoyaltyPage.submitForm(shadowOf(webView).getLastLoadedUrl(), "login", login, "password", password);
        LoyaltyPage.receiveCallback(webView, callback);
        StartRun.follow(screen);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the drawer, taps one of its entries and follows the screen that it opens. */
    static Activity fromDrawer(Activity home, int entryId) throws Exception {
        ((BaseNavDrawerActivity) home).openDrawer();
        StartRun.runFrames(home);
        home.findViewById(entryId).performClick();
        StartRun.runFrames(home);
        return StartRun.follow(home);
    }
}
