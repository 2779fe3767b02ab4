package com.alviren.booking.ui.user.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.user.LoyaltyPage;
import com.alviren.booking.ui.user.register.view.RegisterActivity;
import com.alviren.booking.utils.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Joining the loyalty programme from the drawer's sign-up button: the join page of the stand-in,
 * its callback logs the new member in, and the drawer shows the new member.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void newMemberJoinsOnThePageAndTheDrawerShowsTheMember() throws Exception {
        // The preferences outlive a test in the same run: no member is logged in at the start.
        AlviRenPreferenceManager.getInstance().clearData();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        BaseNavDrawerActivity home = (BaseNavDrawerActivity) StartRun.launch();
        home.openDrawer();
        StartRun.runFrames(home);
        home.findViewById(R.id.btn_register).performClick();
        StartRun.runFrames(home);
        Activity register = StartRun.follow(home);
        assertEquals(RegisterActivity.class, register.getClass());
        WebView webView = register.findViewById(R.id.webView);
        assertEquals(AppConfig.SKYWARDS_DISCOVERME, shadowOf(webView).getLastLoadedUrl());

        String callback = LoyaltyPage.submitForm(AppConfig.SKYWARDS_DISCOVERME, "title", "Ms", "name", "Lina", "surname", "Farouk",
                "email", "lina.farouk@example.com", "birthDate", "1990-04-12", "password", "Oasis2027");
        LoyaltyPage.receiveCallback(webView, callback);
        StartRun.follow(register);

        assertTrue(register.isFinishing());
        String memberId = AlviRenPreferenceManager.getInstance().getMemberId();
        assertFalse(memberId.isEmpty());
        // The drawer of Home (the screen under the join page) shows the member.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.openDrawer();
        StartRun.follow(home);
        assertEquals("Lina Farouk", ((TextView) home.findViewById(R.id.userName)).getText().toString());
        assertEquals(memberId, ((TextView) home.findViewById(R.id.tvSkywardsID)).getText().toString());
    }
}
