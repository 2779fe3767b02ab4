/*
 * Drives the passenger section of a retrieved booking's overview through its screens against the
 * backend rule. One test adds a loyalty number and a travel document, then checks them on the
 * screen retrieved again, in the stored passengers, and in the check-in document. Another test
 * picks a phone code from the searchable code list and hands the list's result back to the
 * overview by hand. A third test enters a blank loyalty number and a short document number, and
 * checks the errors shown and that no modify request was sent.
 */
package com.alviren.booking.ui.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.payment.PaymentJobRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A passenger's loyalty number and travel document added on the passengers page of a retrieved
 * booking, as a person adds them, and seen when the booking is retrieved again.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerDetailsJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void loyaltyNumberAndTravelDocumentAddedShowWhenRetrievedAgain() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        // Taps are made through ModifyRun.click so that the main looper runs between them.
        ModifyRun.click(overview, R.id.memberffpNumberTV);
        ModifyRun.type(overview, R.id.memberffpNumberET, "100200300");
        ModifyRun.click(overview, R.id.addFfpBtn);
        // Lets the loyalty-number add finish before the document fields are touched.
        StartRun.follow(overview);

        // Each country field opens a picker, and the first country of each is taken for
        // nationality and for issuing country.
        ModifyRun.click(overview, R.id.nationality);
        PaymentJobRun.pickFirstCountry(overview);
        ModifyRun.click(overview, R.id.issuingCountry);
        PaymentJobRun.pickFirstCountry(overview);
        // The dates are typed in ISO yyyy-MM-dd form straight into the fields.
        ModifyRun.type(overview, R.id.date_of_birth, "1990-05-01");
        ModifyRun.type(overview, R.id.nationalId, "P1234567");
        ModifyRun.type(overview, R.id.expiry, "2031-01-31");
        ModifyRun.type(overview, R.id.issue, "2021-02-01");
        ModifyRun.click(overview, R.id.updateProfileBtn);
        StartRun.follow(overview);

        Activity again = ModifyRun.retrieve(pnr, "Haddad");
        // The document is checked in three places: the screen of a fresh retrieve, the stored
        // passengers' JSON for the memberId, and the document that check-in sees, which starts
        // with the number followed by a space.
        assertEquals("P1234567", ((android.widget.TextView) again.findViewById(R.id.passportTV)).getText().toString());
        assertTrue(backend.state().bookings().get(pnr).passengers().toString().contains("\"memberId\":\"100200300\""));
        assertTrue(CheckinBookings.documentOf(backend.standIn(), pnr).startsWith("P1234567 "));
    }

    @Test
    public void phoneCodePickedFromTheCodeListShowsInTheContactDetails() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        // The emergency contact is tapped first, before its code field.
        ModifyRun.click(overview, R.id.tvEmergencyContact);
        ModifyRun.click(overview, R.id.codeET);
        Activity codes = StartRun.follow(overview);
        // Typing narrows the list, and running frames lays out the filtered rows so that the entry
        // can be found and tapped.
        ModifyRun.type(codes, R.id.searchET, "Jordan");
        StartRun.runFrames(codes);
        StartRun.tap(StartRun.findText(codes.findViewById(R.id.rvCodeList), "Jordan (+962)"));
        // The code list's result is delivered to the overview by hand, as Robolectric does not
        // route it.
        shadowOf(overview).receiveResult(codes.getIntent(), shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());

        // Only the code part of the label, "+962", ends up in the field.
        assertEquals("+962", ((TextView) overview.findViewById(R.id.codeET)).getText().toString());
    }

    @Test
    public void emptyLoyaltyNumberAndMalformedDocumentAreRefusedOnTheScreen() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        ModifyRun.click(overview, R.id.memberffpNumberTV);
        // A loyalty number of one space, and a document number of two characters.
        ModifyRun.type(overview, R.id.memberffpNumberET, " ");
        ModifyRun.click(overview, R.id.addFfpBtn);
        ModifyRun.type(overview, R.id.nationalId, "P1");
        ModifyRun.click(overview, R.id.updateProfileBtn);
        StartRun.follow(overview);

        assertEquals(View.VISIBLE, overview.findViewById(R.id.addFFPErrorTV).getVisibility());
        assertEquals("Please enter a valid frequent flyer number", ((TextView) overview.findViewById(R.id.addFFPErrorTV)).getText().toString());
        assertEquals(View.VISIBLE, overview.findViewById(R.id.addAPIPassportErrorTV).getVisibility());
        // No modify request of any kind was sent, so both refusals happened on the device.
        assertFalse(backend.state().requests().stream().anyMatch(r -> r.startsWith("PUT /booking/modify/")));
    }
}
