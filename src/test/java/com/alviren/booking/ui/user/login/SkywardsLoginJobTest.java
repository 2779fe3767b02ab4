package com.alviren.booking.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.user.JobRun;
import com.alviren.booking.ui.user.LoyaltyPage;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;
import com.alviren.booking.utils.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;


/**
 * Login through the loyalty web page, started by the drawer's Intent: the page of the stand-in, its callback seen by the activity's WebViewClient, the login call; the member and
 * token are stored and the drawer shows the member.
 */
@RunWith(RobolectricTestRunner.class)
public class SkywardsLoginJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void memberLogsInOnTheLoyaltyPageAndTheDrawerShowsTheMember() throws Exception {
        SkywardsLoginActivity login = openLoginFromTheDrawer();
        WebView webView = login.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        assertEquals(AppConfig.SKYWARDS_PROFILE, page.getLastLoadedUrl());

        // What the person does on the page: fills in the form; the page redirects to the callback.
        String callback = LoyaltyPage.submitForm(page.getLastLoadedUrl(), "login", "100200300", "password", "Falcon2026");
        assertTrue(callback, callback.startsWith(AppConfig.SKYWARDS_CALLBACK));
        LoyaltyPage.receiveCallback(webView, callback);

        StartRun.follow(login);
        assertTrue(login.isFinishing());
        assertEquals("100200300", AlviRenPreferenceManager.getInstance().getMemberId());
        assertFalse(AlviRenPreferenceManager.getInstance().getSecurityToken().isEmpty());
        assertEquals("100200300", AlviRenApp.getProfileDetailsResponse().getMemberProfile().getId());
        // The drawer of Home (the screen under the login) shows the member.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.openDrawer();
        StartRun.follow(home);
        assertEquals("Sara Haddad", ((TextView) home.findViewById(R.id.userName)).getText().toString());
        assertEquals("100200300", ((TextView) home.findViewById(R.id.tvSkywardsID)).getText().toString());
    }

    @Test
    public void callbackWithoutACodeShowsThePasswordError() throws Exception {
        SkywardsLoginActivity login = openLoginFromTheDrawer();
        WebView webView = login.findViewById(R.id.webView);
        // A callback page whose token field is empty: the login call refuses it.
        LoyaltyPage.receiveCallback(webView, AppConfig.SKYWARDS_CALLBACK + "?state=x");
        StartRun.follow(login);

        assertTrue(AlviRenPreferenceManager.getInstance().getMemberId().isEmpty());
        assertFalse(login.isFinishing());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(StartRun.visibleTexts(login).contains("We could not log you in. Please try again."));
    }

    /** The login screen as the drawer's login button opens it (Home stays under it). */
    private SkywardsLoginActivity openLoginFromTheDrawer() throws Exception {
        // The preferences outlive a test in the same run: no member is logged in at the start.
        AlviRenPreferenceManager.getInstance().clearData();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkywardsLoginActivity.class);
        intent.putExtra("should_navigate_to_home", false);
        Activity screen = JobRun.start(intent);
        assertEquals(SkywardsLoginActivity.class, screen.getClass());
        return (SkywardsLoginActivity) screen;
    }
}
