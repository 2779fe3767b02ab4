/*
 * Checks the member profile screens under Robolectric after a login, each against data in the
 * backend that StandInRule supplies. Before each test a paid booking open for check-in is created
 * and tied to the member, the member logs in, and the profile landing is opened from the drawer.
 * The landing activity and the booking's PNR are kept in fields that the tests share through the
 * open helper. Rows on the landing open their screens, and links to the loyalty site are caught as
 * started intents through Robolectric's shadow application.
 */
package com.alviren.booking.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.profile.bookings.views.MyBookingActivity;
import com.alviren.booking.ui.profile.claimpoints.views.ClaimPointsActivity;
import com.alviren.booking.ui.profile.landing.views.ProfileLandingActivity;
import com.alviren.booking.ui.profile.personalprofile.views.PersonalDetailsActivity;
import com.alviren.booking.ui.profile.points.view.PointsActivity;
import com.alviren.booking.ui.profile.traveldocuments.view.TravelDocumentsActivity;
import com.alviren.booking.ui.profile.vouchers.view.VoucherActivity;
import com.alviren.booking.utils.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

/**
 * The member's profile after login, opened from the drawer: the landing with the member and her
 * points, and the screens that its rows open, each with what the stand-in holds for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /**
     * JUnit makes a new test object per method, so the rule, profile and pnr are fresh for every
     * test.
     */
    @Rule
    public final StandInRule backend = new StandInRule();
    /**
     * The profile landing whose rows open clicks; set before each test.
     */
    private Activity profile;
    /**
     * PNR of the booking created before each test, used to find it in lists, overviews and the
     * request log.
     */
    private String pnr;

    @Before
    public void openProfile() throws Exception {
        // A booking that the member made earlier (paid, check-in open), besides her flown one.
        pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Sara", "Haddad");
        // Setting memberId on the stored booking ties it to the logged-in member, so it is listed
        // among her bookings.
        backend.state().bookings().get(pnr).memberId = "100200300";
        Activity home = ProfileRun.loggedIn("100200300", "Falcon2026");
        // The drawer row with id userDetailsLL opens the profile; the exact class is checked so a
        // wrong screen fails here rather than in each test.
        profile = ProfileRun.fromDrawer(home, R.id.userDetailsLL);
        assertEquals(ProfileLandingActivity.class, profile.getClass());
    }

    @Test
    public void landingShowsTheMemberAndPointsListsHerActivities() throws Exception {
        // The texts are also passed as the failure message, so a failed containsAll prints every
        // text on screen.
        List<String> texts = StartRun.visibleTexts(profile);
        assertTrue(texts.toString(), texts.containsAll(List.of("Sara Haddad", "100200300", "Silver", "Personal details", "My bookings", "Claim missing points")));
        // Her 3,400 tier miles of the 7,500 that Gold takes, by the year's end; her miles, earned
        // since 2026, expire at the end of 2029.
        assertTrue(texts.toString(), texts.containsAll(List.of("Earn 4,100.00 tier Miles by 31 Dec " + LocalDate.now().getYear() + " to reach Gold tier.",
                "12,500.00 Miles will expire on 31 Dec 2029")));

        // The points row opens the points history.
        Activity points = open(R.id.profilePointsRL);

        assertEquals(PointsActivity.class, points.getClass());
        // The history must show a partner-flight entry and the same miles balance seen on the
        // landing.
        assertTrue(StartRun.visibleTexts(points).toString(), StartRun.visibleTexts(points).containsAll(List.of("Partner flight EK 2043", "12,500")));
    }

    @Test
    public void vouchersTravelDocumentsAndPersonalDetailsShowTheMembersOwn() throws Exception {
        Activity vouchers = open(R.id.myVouchersView);
        assertEquals(VoucherActivity.class, vouchers.getClass());
        // Voucher codes are matched as whole visible texts.
        assertTrue(StartRun.visibleTexts(vouchers).containsAll(List.of("VCH-100200300-01", "Travel voucher", "VCH-100200300-02")));
        // Each screen is finished before the next row is clicked, so it does not stay open above
        // the landing.
        vouchers.finish();

        Activity documents = open(R.id.travelDocumentsView);
        assertEquals(TravelDocumentsActivity.class, documents.getClass());
        assertTrue(StartRun.visibleTexts(documents).contains("N1234567"));
        documents.finish();

        Activity details = open(R.id.personalProfileView);
        assertEquals(PersonalDetailsActivity.class, details.getClass());
        assertTrue(StartRun.visibleTexts(details).containsAll(List.of("Sara Haddad", "sara.haddad@example.com", "501234567")));
        // Changes are made on the loyalty site: the update button asks, then opens its profile page.
        details.findViewById(R.id.updateProfileBtn).performClick();
        // btnOne confirms the dialog, and only then is the browser intent started.
        StartRun.shownDialog().findViewById(R.id.btnOne).performClick();
        // getNextStartedActivity takes the next intent that the app started, so each call sees a
        // new one.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A view intent for the profile address in AppConfig, left for a browser to handle.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AppConfig.SKYWARDS_PROFILE, browser.getDataString());
    }

    @Test
    public void preferencesAndChangePasswordOpenTheLoyaltySiteAfterAWarning() throws Exception {
        // Like the personal details, preferences and the password are changed on the loyalty site.
        profile.findViewById(R.id.preferencesView).performClick();
        // The warning is found among the landing's visible texts while the dialog is up.
        assertTrue(StartRun.visibleTexts(profile).toString(), StartRun.visibleTexts(profile).contains("This opens the loyalty website outside the app. Continue?"));
        StartRun.shownDialog().findViewById(R.id.okBtn).performClick();
        // This intent is for preferences; the password change starts the next one.
        assertEquals(AppConfig.SKYWARDS_PROFILE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The password change sits on the personal details screen, not on the landing.
        Activity details = open(R.id.personalProfileView);
        details.findViewById(R.id.changepassword).performClick();
        StartRun.shownDialog().findViewById(R.id.btnOne).performClick();
        assertEquals(AppConfig.SKYWARDS_PROFILE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void myBookingsListTheMembersBookingsAndCheckInOpensItsCheckIn() throws Exception {
        Activity bookings = open(R.id.myBookingsView);

        assertEquals(MyBookingActivity.class, bookings.getClass());
        List<String> texts = StartRun.visibleTexts(bookings);
        // The booking to come (open for check-in) and the flown one.
        assertTrue(texts.toString(), texts.containsAll(List.of(pnr, "Check in", "QX7Y2B", "Muscat")));
        // In this list, the button with id flightStatusBtn is the one that opens check-in for the
        // booking to come.
        bookings.findViewById(R.id.flightStatusBtn).performClick();
        Activity checkIn = StartRun.follow(bookings);

        assertEquals(OlciSelectPaxActivity.class, checkIn.getClass());
        // Check-in opens with the created booking's reference, so the row passes its PNR on.
        assertTrue(StartRun.visibleTexts(checkIn).contains("Booking reference " + pnr));
    }

    @Test
    public void bookingTappedInMyBookingsOpensItsManageOverview() throws Exception {
        Activity bookings = open(R.id.myBookingsView);
        // findText locates the view showing the PNR inside the list.
        View row = StartRun.findText(bookings.getWindow().getDecorView(), pnr);
        // Climbs from that text up to the item view the RecyclerView holds, so the click lands on
        // the whole row; with no RecyclerView above it, the cast throws once the climb passes the
        // decor view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity overview = StartRun.follow(bookings);

        assertEquals(ModifyActivity.class, overview.getClass());
        assertTrue(StartRun.visibleTexts(overview).toString(), StartRun.visibleTexts(overview).containsAll(List.of("Booking reference " + pnr, "Sara Haddad")));
        // The overview is loaded through a retrieve request built from the PNR and the last name.
        assertTrue(backend.state().requests().contains("GET /booking/booking/retrieve/" + pnr + "/Haddad"));
    }

    @Test
    public void claimedFlightAddsItsPointsToTheCard() throws Exception {
        Activity claim = open(R.id.claimPointsView);
        assertEquals(ClaimPointsActivity.class, claim.getClass());

        ((EditText) claim.findViewById(R.id.pnrET)).setText("qx7y2b");
        ((EditText) claim.findViewById(R.id.eTicketET)).setText("1412345678901");
        // The lowercase reference is the flown booking shown in my bookings, so the claim must
        // accept it in lowercase.
        claim.findViewById(R.id.saveBtn).performClick();
        StartRun.follow(claim);
        assertTrue(StartRun.visibleTexts(claim).contains("Updated successfully"));
        // The success dialog's OK button closes the claim screen.
        StartRun.shownDialog().findViewById(R.id.okBtn).performClick();
        // The card's award miles must then be above 12,500, the balance that the landing and
        // points screen showed before the claim.
        assertTrue(claim.isFinishing());
        // The flown flight's points are on the member's card.
        assertTrue(backend.state().member("100200300").getAsJsonObject("memberCard").get("awardMiles").getAsInt() > 12500);
    }

    @Test
    public void claimWithoutBookingOrTicketShowsTheFieldErrors() throws Exception {
        Activity claim = open(R.id.claimPointsView);
        // Requests are counted before the click, so an equal count afterwards means nothing was
        // sent.
        int sent = backend.state().requests().size();

        // No follow comes after the click, so the field errors must show at once.
        claim.findViewById(R.id.saveBtn).performClick();

        assertEquals(View.VISIBLE, claim.findViewById(R.id.pnrErrorTV).getVisibility());
        assertEquals(View.VISIBLE, claim.findViewById(R.id.eTicketErrorTV).getVisibility());
        // The error text comes from the app's own string resource, not from a fixed text.
        assertEquals(claim.getString(R.string.validation_failed), ((TextView) claim.findViewById(R.id.pnrErrorTV)).getText().toString());
        assertEquals(sent, backend.state().requests().size());
    }

    /**
     * Clicks a landing row and returns the activity that follow reports in front.
     */
    private Activity open(int rowId) throws Exception {
        profile.findViewById(rowId).performClick();
        return StartRun.follow(profile);
    }
}
