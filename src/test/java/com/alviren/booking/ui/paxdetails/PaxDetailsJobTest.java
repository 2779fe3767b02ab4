/*
 * Tests the passenger details screen as a person fills it in, each test opened by
 * ExtrasRun.openPaxDetails for a given mix of adults, children and destination. Rows are reached
 * through ExtrasRun.passengerRow, typed into and tapped. Country and phone code pickers are built
 * from the Intent the screen asked for, driven, and their results fed back with receiveResult.
 * Outcomes are read from the Intent started next, after a Parcel round trip, and from the backend
 * rule's request log.
 */
package com.alviren.booking.ui.paxdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.flightsearch.JobRun;
import com.alviren.booking.ui.paxdetails.view.PaxDetailsActivity;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * Passenger details as a person fills them in after fare confirmation (the flight searched and
 * its fare confirmed at the stand-in, then fare confirmation's Intent): the passenger's names,
 * title, contact with the phone code picked from the code list, a loyalty number checked with the
 * stand-in, then the passengers, extras and insurance asked for select extras.
 */
@RunWith(RobolectricTestRunner.class)
public class PaxDetailsJobTest {

    /**
     * One rule per test instance, so every request list checked below holds only this test's
     * calls.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void passengerWithLoyaltyNumberGoesOnToSelectExtras() throws Exception {
        // One adult, no child, to the default destination: one passenger row, whose button then
        // ends the form.
        PaxDetailsActivity screen = ExtrasRun.openPaxDetails(StartRun.launch(), 1, 0);
        // The list has one row ahead of the passengers, so passenger 0 is adapter position 1; the
        // row is scrolled into place, not jumped to.
        View row = ExtrasRun.passengerRow(screen, 0);
        ExtrasRun.fillPassenger(screen, row, "Sara", "Haddad", R.id.rbCategory2);
        ExtrasRun.type(row, R.id.emailET, "sara.haddad@example.com");
        ExtrasRun.type(row, R.id.mobileNumberET, "791234567");
        // Done before the rewards number is typed. It returns the code field's text as it reads
        // after the picker's result, checked below as "+962".
        String code = pickPhoneCode(screen, row, "Jordan");
        // With the last name Haddad this number passes the backend's member check, and the
        // response carries the tier "SILVER" asserted below; the next test sends it with another
        // last name.
        ExtrasRun.type(row, R.id.rewardsNumberET, "100200300");
        ExtrasRun.click(row.findViewById(R.id.nextPassengerBtn));
        // Round-tripped through a Parcel, so the extras asserted are the ones that survive being
        // written and read back, as the started screen would get them.
        Intent next = ExtrasRun.parcelled(StartRun.awaitStarted(screen));

        assertEquals("+962", code);
        assertEquals(SelectExtrasActivity.class.getName(), next.getComponent().getClassName());
        PaxDetailsResponse booked = next.getParcelableExtra("extra_pax_details");
        PassengerList passenger = booked.getPassengerList().get(0);
        assertEquals("Sara", passenger.getFirstName());
        assertEquals("Ms", passenger.getTitle());
        assertEquals("100200300", passenger.getMemberId());
        assertEquals("SILVER", passenger.getTierName());
        assertNotNull(next.getSerializableExtra("extra_optional_extras"));
        // containsAll checks only that each call was made, not how often or in what order.
        assertTrue(backend.state().requests().containsAll(java.util.List.of("POST /booking/loyalty/member/id/validate",
                "POST /booking/passengers", "POST /booking/optionalExtras", "POST /booking/optionalExtras/insurance")));
    }

    @Test
    public void formRefusesAMissingLastNameAndTheStandInAnUnknownLoyaltyNumber() throws Exception {
        // Same setup as the test above, but the last name is only spaces, which the form treats as
        // missing.
        PaxDetailsActivity screen = ExtrasRun.openPaxDetails(StartRun.launch(), 1, 0);
        View row = ExtrasRun.passengerRow(screen, 0);
        ExtrasRun.fillPassenger(screen, row, "Sara", "  ", R.id.rbCategory2);
        ExtrasRun.type(row, R.id.emailET, "sara.haddad@example.com");
        ExtrasRun.type(row, R.id.mobileNumberET, "501234567");
        ExtrasRun.click(row.findViewById(R.id.nextPassengerBtn));

        // The form's own check shows the error and stops before any request, so no passengers POST
        // is logged.
        assertEquals(View.VISIBLE, row.findViewById(R.id.lastNameErrorTV).getVisibility());
        assertEquals("Enter the last name", ((TextView) row.findViewById(R.id.lastNameErrorTV)).getText().toString());
        assertFalse(backend.state().requests().contains("POST /booking/passengers"));

        // A member's number given with another last name: the stand-in refuses it.
        ExtrasRun.type(row, R.id.lastNameET, "Nasser");
        // The last name has just been set to Nasser on the same row; the rewards number is added
        // so the next tap goes to the member check.
        ExtrasRun.type(row, R.id.rewardsNumberET, "100200300");
        ExtrasRun.click(row.findViewById(R.id.nextPassengerBtn));
        // Nothing new is started here, so instead of waiting for a started Intent the main looper
        // is run for two seconds to let the refused check's answer arrive.
        ExtrasRun.runFor(2000);

        assertTrue(backend.state().requests().contains("POST /booking/loyalty/member/id/validate"));
        assertNotNull("error dialog shown", StartRun.shownDialog());
        // The refusal stops the flow before the passengers call.
        assertFalse(backend.state().requests().contains("POST /booking/passengers"));
    }

    @Test
    public void routeThatChecksDocumentsTakesThePassengersDocument() throws Exception {
        // A KTM flight, whose route rules open the travel documents section on the passenger row.
        PaxDetailsActivity screen = ExtrasRun.openPaxDetails(StartRun.launch(), 1, 0, "KTM");
        View row = ExtrasRun.passengerRow(screen, 0);
        ExtrasRun.fillPassenger(screen, row, "Sara", "Haddad", R.id.rbCategory2);
        ExtrasRun.type(row, R.id.emailET, "sara.haddad@example.com");
        ExtrasRun.type(row, R.id.mobileNumberET, "501234567");
        // Each picker works on a freshly looked-up row (see pickCountry). The row view held
        // earlier can be recycled once the list redraws after a result, so the row is fetched
        // again before typing.
        pickCountry(screen, R.id.nationalityET, "Jordan");
        ExtrasRun.type(ExtrasRun.passengerRow(screen, 0), R.id.documentNumberET, "N1234567");
        pickCountry(screen, R.id.issuingCountryET, "Jordan");
        row = ExtrasRun.passengerRow(screen, 0);
        // advdobTextInputLayout is a TextInputLayout; ExtrasRun.type writes into the EditText it
        // holds.
        ExtrasRun.type(row, R.id.advdobTextInputLayout, "14/03/1990");
        ExtrasRun.type(row, R.id.issueDateET, "01/02/2022");
        ExtrasRun.type(row, R.id.expiryDateET, "01/02/2032");
        ExtrasRun.click(row.findViewById(R.id.nextPassengerBtn));
        Intent next = ExtrasRun.parcelled(StartRun.awaitStarted(screen));

        PassengerList passenger = ((PaxDetailsResponse) next.getParcelableExtra("extra_pax_details")).getPassengerList().get(0);
        assertEquals("N1234567", passenger.getDocumentNumber());
        // Jordan picked from the nationality list is sent as its code "JO".
        assertEquals("JO", passenger.getNationality());
        // Dates are typed day/month/year, so "01/02/2032" reaches the request as 1 February 2032
        // in ISO form.
        assertEquals("2032-02-01", passenger.getDocumentExpiryDate());
    }

    @Test
    public void routeThatChecksDocumentsRefusesAPassengerWithoutADocumentNumber() throws Exception {
        PaxDetailsActivity screen = ExtrasRun.openPaxDetails(StartRun.launch(), 1, 0, "KTM");
        View row = ExtrasRun.passengerRow(screen, 0);
        ExtrasRun.fillPassenger(screen, row, "Sara", "Haddad", R.id.rbCategory2);
        ExtrasRun.type(row, R.id.emailET, "sara.haddad@example.com");
        ExtrasRun.type(row, R.id.mobileNumberET, "501234567");
        // A single space as the document number, with the section open, must be refused as empty.
        ExtrasRun.type(row, R.id.documentNumberET, " ");
        ExtrasRun.click(row.findViewById(R.id.nextPassengerBtn));
        // Draws the frames so the error view's shown state is current before it is asserted.
        StartRun.runFrames(screen);

        // The route's rules ask for travel documents: the section is open and the number missed.
        assertTrue(row.findViewById(R.id.documentNumberET).isShown());
        assertTrue(row.findViewById(R.id.documentNumberErrorTV).isShown());
        assertEquals("Please enter a valid passport number", ((TextView) row.findViewById(R.id.documentNumberErrorTV)).getText().toString());
        assertFalse(backend.state().requests().contains("POST /booking/passengers"));
    }

    /**
     * Two adults then a child: the price summary names the fare's cabin and each passenger by the
     * default name until named; the child's row, drawn in a row that showed an adult, shows only
     * the child's own date of birth. Only the passenger being filled in has its form open.
     */
    @Test
    public void familyRowsAndSummaryShowEachPassengersOwn() throws Exception {
        // Two adults and a child make three passenger rows, at adapter positions 1 to 3.
        PaxDetailsActivity screen = ExtrasRun.openPaxDetails(StartRun.launch(), 2, 1);
        // The return layout opens the price summary as a dialog; follow lets it show.
        StartRun.tap(screen.findViewById(R.id.returnLayout));
        StartRun.follow(screen);
        List<String> summary = StartRun.visibleTexts(StartRun.shownDialog().getWindow().getDecorView());
        // "Adult 1" is matched by prefix while "Adult 2" and "Child 1" must be whole texts; no
        // text may contain "null", which a missing name or cabin would print.
        assertTrue(summary.toString(), summary.containsAll(List.of("Economy LITE", "Adult 2", "Child 1"))
                && summary.stream().anyMatch(text -> text.startsWith("Adult 1")) && summary.stream().noneMatch(text -> text.contains("null")));
        // The summary dialog is closed first, so the rows below are read from the screen, not from
        // under the dialog.
        StartRun.tap(StartRun.shownDialog().findViewById(R.id.closeButtonIV));
        StartRun.follow(screen);

        // The first passenger's form stands open; the second's is folded under its name.
        View second = ExtrasRun.passengerRow(screen, 1);
        // The folded row still shows its passenger name while its form fields and button are
        // hidden.
        assertTrue(second.findViewById(R.id.tvPassengerName).isShown());
        assertFalse(second.findViewById(R.id.firstNameET).isShown() || second.findViewById(R.id.nextPassengerBtn).isShown());
        View row = ExtrasRun.passengerRow(screen, 0);
        assertTrue(row.findViewById(R.id.firstNameET).isShown() && row.findViewById(R.id.nextPassengerBtn).isShown());
        ExtrasRun.fillPassenger(screen, row, "Omar", "Haddad", R.id.rbCategory1);
        ExtrasRun.type(row, R.id.advdobTextInputLayout, "14/03/1980");
        ExtrasRun.type(row, R.id.emailET, "omar.haddad@example.com");
        ExtrasRun.type(row, R.id.mobileNumberET, "501234567");
        // The first passenger's date of birth and contact are filled so that "next passenger"
        // accepts the form.
        ExtrasRun.click(row.findViewById(R.id.nextPassengerBtn));
        // "Next passenger" folds the filled first form and opens the second's.
        assertFalse(ExtrasRun.passengerRow(screen, 0).findViewById(R.id.firstNameET).isShown());
        row = ExtrasRun.passengerRow(screen, 1);
        assertTrue(row.findViewById(R.id.firstNameET).isShown());
        ExtrasRun.fillPassenger(screen, row, "Sara", "Haddad", R.id.rbCategory2);
        ExtrasRun.type(row, R.id.advdobTextInputLayout, "20/07/1984");
        // The second adult gives no contact; only names, title and date of birth are filled before
        // moving on.
        ExtrasRun.click(row.findViewById(R.id.nextPassengerBtn));
        // The child is passenger 2, adapter position 3. Its date field is dobTextInputLayout, not
        // the adults' advdobTextInputLayout.
        row = ExtrasRun.passengerRow(screen, 2);
        ExtrasRun.type(row, R.id.dobTextInputLayout, "02/05/2018");

        List<String> child = StartRun.visibleTexts(row);
        // The row must not show the first adult's 14/03/1980. That date would appear if a recycled
        // row kept an adult's value.
        assertTrue(child.toString(), child.contains("Child 1") && child.contains("02/05/2018") && !child.contains("14/03/1980"));
    }

    /** Taps a country field, searches the country in the list that opens and picks it. */
    private static void pickCountry(PaxDetailsActivity screen, int field, String country) throws Exception {
        // Looks the row up again so the click lands on the current view of passenger 0.
        ExtrasRun.click(ExtrasRun.passengerRow(screen, 0).findViewById(field));
        // The picker is started for a result; its recorded Intent carries the request code that
        // receiveResult matches below.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The same start is also queued as a plain started activity. Popping it keeps a later
        // next-started read, as in the test's awaitStarted, from returning this picker.
        shadowOf(screen).getNextStartedActivity();
        // Built from the asked Intent, so the picker gets whatever extras passenger details gave
        // it.
        Activity picker = Robolectric.buildActivity(NationalityListActivity.class, asked.intent).setup().get();
        ((EditText) picker.findViewById(R.id.nationality)).setText(country);
        // Runs frames so the list filters to the typed country and lays out its rows before one is
        // searched for.
        StartRun.runFrames(picker);
        StartRun.tap(StartRun.findText(picker.findViewById(R.id.rvNationality), country));
        // Delivers the picker's own result code and Intent to passenger details' onActivityResult.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the screen redraw the field with the chosen country before the caller looks the row
        // up again.
        StartRun.runFrames(screen);
    }

    /** Taps the phone code, picks the country in the code list, and hands its choice back. */
    private static String pickPhoneCode(PaxDetailsActivity screen, View row, String country) throws Exception {
        ExtrasRun.click(row.findViewById(R.id.mobileCodeET));
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The code field must open the code list, not another picker.
        assertEquals(CodeListActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(CodeListActivity.class, asked.intent).setup().get();
        ((EditText) picker.findViewById(R.id.searchET)).setText(country);
        StartRun.runFrames(picker);
        // A code list row reads as the country and its code, e.g. "Jordan (+962)".
        TextView found = StartRun.findText(picker.findViewById(R.id.rvCodeList), country + " (+962)");
        StartRun.tap(found);
        // Choosing a row finishes the picker, which is what sets the result handed back below.
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StartRun.runFrames(screen);
        // Clears the queue of started activities. Otherwise the picker's Intent could be the one
        // awaitStarted finds after the next tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The code is read after the result from a fresh row lookup, so it is the text the screen
        // now shows.
        return ((EditText) ExtrasRun.passengerRow(screen, 0).findViewById(R.id.mobileCodeET)).getText().toString();
    }
}
