/*
 * Drives the forgot-password screen under Robolectric as a member reaches it. The login activity
 * is started by its Intent, the forgot-password link is found in the page its WebView last loaded,
 * that link is tapped, and the activity it starts is followed. Each test then types into the
 * fields, clicks reset and checks the visible texts, the error views and the mails queued in the
 * backend rule's loyalty outbox.
 */
package com.alviren.booking.ui.user.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.user.JobRun;
import com.alviren.booking.ui.user.LoyaltyPage;
import com.alviren.booking.ui.user.forgotpassword.view.ForgotPasswordActivity;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Forgot password, from the link of the loyalty login page (the login screen opened by the
 * drawer's Intent): by e-mail address with name and date of birth, and by member number; the
 * stand-in mails the member a link.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void memberAsksForAResetLinkByEmailAndByMemberNumber() throws Exception {
        Activity screen = openFromTheLoginPage();
        type(screen, R.id.email_address, "sara.haddad@example.com");
        // With only an e-mail address typed, this first click reveals the personal-details block
        // checked below.
        reset(screen);
        // An e-mail address asks for the name and the date of birth too.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.personalDetailsLL).getVisibility());
        type(screen, R.id.first_name, "Sara");
        type(screen, R.id.last_name, "Haddad");
        screen.findViewById(R.id.date_of_birth).performClick();
        StartRun.runFrames(screen);
        DatePickerDialog picker = (DatePickerDialog) StartRun.shownDialog();
        // DatePicker months count from zero, so month 3 is April: 1988, 3, 12 comes back in the
        // field as 1988-04-12.
        picker.updateDate(1988, 3, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartRun.runFrames(screen);
        assertEquals("1988-04-12", text(screen, R.id.date_of_birth));
        // This second click, with every detail filled in, is the one checked for a mail. Because
        // reset returns the screen, follow sees what the click started.
        StartRun.follow(reset(screen));

        assertTrue(StartRun.visibleTexts(screen).contains("We have sent you a link to reset your password."));
        JsonObject mail = lastMail();
        assertEquals("sara.haddad@example.com", mail.get("to").getAsString());
        assertEquals("RESET_PIN", mail.get("kind").getAsString());

        // By member number: no personal details, the link goes to the member's address.
        screen = openFromTheLoginPage();
        // A member number needs no personal details. The mail goes to an address the backend holds
        // for that member, not to anything typed, and its kind is CHANGE_PIN rather than
        // RESET_PIN.
        type(screen, R.id.email_address, "100200301");
        StartRun.follow(reset(screen));

        assertEquals(View.GONE, screen.findViewById(R.id.personalDetailsLL).getVisibility());
        assertTrue(StartRun.visibleTexts(screen).contains("We have sent you a link to reset your password."));
        assertEquals("omar.khalil@example.com", lastMail().get("to").getAsString());
        assertEquals("CHANGE_PIN", lastMail().get("kind").getAsString());
    }

    @Test
    public void emptyOrMalformedFieldIsRefusedAndAnUnknownMemberGetsTheStandInsError() throws Exception {
        Activity screen = openFromTheLoginPage();
        reset(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mailErrorTV).getVisibility());
        type(screen, R.id.email_address, "sara.haddad@");
        reset(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mailErrorTV).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.personalDetailsLL).getVisibility());
        assertEquals("Enter your member number or a valid e-mail address", ((TextView) screen.findViewById(R.id.mailErrorTV)).getText().toString());
        // An e-mail address without the name and date of birth: their errors, no request.
        type(screen, R.id.email_address, "sara.haddad@example.com");
        // Two clicks: the first reveals the name and date-of-birth fields, as in the first test.
        // The second checks them while they are empty, so their error views show and the outbox
        // stays empty.
        reset(screen);
        reset(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.firstNameErrorTV).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dobErrorTV).getVisibility());
        assertEquals("Enter your first name", ((TextView) screen.findViewById(R.id.firstNameErrorTV)).getText().toString());
        assertTrue(backend.state().loyalty().outbox().isEmpty());

        // An unknown number passes the field check and gets an error text back instead of a queued
        // mail.
        type(screen, R.id.email_address, "999999999");
        StartRun.follow(reset(screen));
        assertTrue(StartRun.visibleTexts(screen).contains("We could not find this member."));
        assertTrue(backend.state().loyalty().outbox().isEmpty());
    }

    /** The login screen as the drawer opens it; the page's forgot-password link tapped. */
    private static Activity openFromTheLoginPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkywardsLoginActivity.class);
        intent.putExtra("should_navigate_to_home", false);
        Activity login = JobRun.start(intent);
        WebView webView = login.findViewById(R.id.webView);
        String link = LoyaltyPage.link(shadowOf(webView).getLastLoadedUrl(), "Forgot your password?");
        assertTrue(LoyaltyPage.tapLink(webView, link));
        Activity screen = StartRun.follow(login);
        assertEquals(ForgotPasswordActivity.class, screen.getClass());
        return screen;
    }

    /**
     * Clicks reset and runs the screen's frames. It returns the same activity so the call can be
     * wrapped in StartRun.follow when the click may start another screen.
     */
    private static Activity reset(Activity screen) {
        screen.findViewById(R.id.btn_reset).performClick();
        StartRun.runFrames(screen);
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    private JsonObject lastMail() {
        List<JsonObject> outbox = backend.state().loyalty().outbox();
        // Assumes at least one mail. On an empty outbox the index is -1 and get throws
        // IndexOutOfBoundsException.
        return outbox.get(outbox.size() - 1);
    }
}
