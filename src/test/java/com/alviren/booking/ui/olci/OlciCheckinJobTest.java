package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.olci.olciboardingpass.view.OlciBoardingPassActivity;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.olci.olciconfirmation.viewholder.OlciConfPaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciUpdatePaxDetails;
import com.alviren.booking.ui.olci.olciselectpax.view.fragment.VisaRequirementsDialogFragment;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciAddExtrasButtonViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciDisclaimerListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciUpdatePaxListViewHolder;
import com.alviren.booking.ui.epspayment.EpsRun;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.olci.review.view.OlciReviewActivity;
import com.alviren.booking.ui.paxdetails.ExtrasRun;
import com.alviren.booking.ui.selectextras.baggage.view.BaggageActivity;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;
import com.alviren.booking.ui.selectextras.seat.view.SeatMapActivity;
import com.alviren.booking.utils.ViewUtils;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Online check-in as a person runs it, against the backend stand-in: the app starts from its
 * launcher, Home's check-in tile opens the check-in screen, the booking is found by its PNR and
 * last name (its questionnaire's links open the dangerous-goods notice and the visa-requirements
 * pop-up), two passengers are ticked and give travel documents, each is given a seat on the seat
 * map and they are checked in (the confirmation retrieves the booking again and fetches the
 * boarding passes, which show the seats). A bag bought at check-in is held in its session, paid by
 * card at the payment hub, and the passengers are then checked in with it; a seat change from the
 * confirmation then goes through the same payment step.
 */
@RunWith(RobolectricTestRunner.class)
public class OlciCheckinJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void bookingFoundByPnrAndLastNameOpensPassengerSelection() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.openCheckinFromHome();

        // The PNR is typed in lower case and the last name as "haddad", yet the request checked
        // below carries the PNR as seeded and HADDAD, so the app sends both in upper case.
        JobRun.type(screen, R.id.bookingRefInputLayout, pnr.toLowerCase());
        JobRun.type(screen, R.id.lastNameInputLayout, "haddad");
        screen = JobRun.click(screen, screen.findViewById(R.id.btnCheckIn));

        assertEquals(OlciSelectPaxActivity.class, screen.getClass());
        // The selection screen holds the validated booking, so its PNR and first passenger are
        // read from it directly rather than from the screen's text.
        OlciCheckinResponse booking = ((OlciSelectPaxActivity) screen).getCheckinResponse();
        assertEquals(pnr, booking.getConfirmationNumber());
        assertEquals("Haddad", booking.getPaxList().get(0).getLastName());
        assertTrue(backend.state().requests().contains("GET /olci/api/v1/pnr/validate/" + pnr + "/HADDAD"));

        // The questionnaire's dangerous-goods link opens its notice; dismiss closes it.
        View questions = JobRun.inRow(screen, R.id.rvCheckinDetails, OlciDisclaimerListViewHolder.class, R.id.checkinDisclaimer);
        // The link is found by its visible text inside the questionnaire row, then clicked like a
        // tap.
        StartRun.findText(questions, "What are dangerous goods?").performClick();
        Dialog notice = StartRun.shownDialog();
        assertEquals(ViewUtils.getResourceValue("olci_dangerous_goods_msg"), ((TextView) notice.findViewById(R.id.goodsMsg)).getText().toString());
        notice.findViewById(R.id.dismissBtn).performClick();
        // The notice counts as closed only when its dialog is no longer showing after dismiss.
        assertFalse(notice.isShowing());

        // Its travel-document link opens the visa-requirements pop-up, which asks the api for a
        // Serbian resident of the Emirates flying to Kuwait.
        StartRun.findText(questions, "Check visa requirements").performClick();
        // The link commits the visa dialog fragment asynchronously, so the looper is idled before
        // the fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment visa = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag(VisaRequirementsDialogFragment.TAG_VISA_REQUIREMENT_FRAGMENT);
        // Searching from the dialog window's decor view finds the pop-up's fields, which are not
        // part of the activity's own view tree.
        View popup = visa.getDialog().getWindow().getDecorView();
        JobRun.pickCountry(screen, popup.findViewById(R.id.passportHoldingCountryET), "Serbia");
        JobRun.pickCountry(screen, popup.findViewById(R.id.residencyET), "United Arab Emirates");
        JobRun.pickCountry(screen, popup.findViewById(R.id.travellingToET), "Kuwait");
        // The three countries feed one requirements request, which is logged as a POST.
        JobRun.click(screen, popup.findViewById(R.id.findRequirementBtn));
        assertTrue(backend.state().requests().contains("POST /olci/api/v1/visa/requirements"));
        assertTrue(StartRun.visibleTexts(popup).toString(), StartRun.visibleTexts(popup).contains("Nationals of RS need a visa for KW"));
    }

    @Test
    public void selectedPassengersWithTravelDocumentsAndSeatsAreCheckedIn() throws Exception {
        // Seeds a two-passenger family booking, and the trailing 2 makes JobRun tick both
        // passengers on the way to the extras.
        String pnr = CheckinBookings.paidFamilyBookingOpenForCheckin(backend.standIn(), "Haddad", "Omar", "Layla");
        Activity screen = JobRun.checkinToExtras(pnr, "Haddad", 2);
        assertEquals(SelectExtrasActivity.class, screen.getClass());
        // The extras screen is reached with the is_checkin flag set, telling it the check-in flow
        // opened it.
        assertTrue(screen.getIntent().getBooleanExtra("is_checkin", false));
        assertEquals("P1234567 RS 2031-01-01", CheckinBookings.documentOf(backend.standIn(), pnr));
        assertTrue(screen.findViewById(R.id.btn_proceed).isShown());

        // Each passenger is given a seat on the map: a seat in row 8, then the one behind it.
        ExtrasRun.click(screen.findViewById(R.id.seatCL).findViewById(R.id.addExtraBtn));
        ExtrasRun.click(StartRun.shownDialog().findViewById(R.id.chooseSeatRL));
        // Robolectric records a started activity rather than launching it, so the case reads the
        // Intent and builds SeatMapActivity itself.
        Intent asked = StartRun.awaitStarted(screen);
        assertEquals(SeatMapActivity.class.getName(), asked.getComponent().getClassName());
        FragmentActivity seatMap = Robolectric.buildActivity(SeatMapActivity.class, ExtrasRun.parcelled(asked)).setup().get();
        StartRun.runFrames(seatMap);
        View page = seatMap.getSupportFragmentManager().getFragments().get(0).getView();
        // Passenger 0 taps a seat at adapter position 7 and assigns it through assign-list
        // position 1; passenger 1 uses positions 8 and 2, which yields the 8C and 9C asserted
        // after check-in.
        for (int passenger = 0; passenger < 2; passenger++) {
            RecyclerView rows = page.findViewById(R.id.recyclerView);
            rows.scrollToPosition(7 + passenger);
            StartRun.runFrames(seatMap);
            ExtrasRun.click(rows.findViewHolderForAdapterPosition(7 + passenger).itemView.findViewById(R.id.cSeatTV));
            StartRun.runFrames(seatMap);
            RecyclerView assign = page.findViewById(R.id.seatAssignRecyclerView);
            ExtrasRun.click(assign.findViewHolderForAdapterPosition(1 + passenger).itemView.findViewById(R.id.btnAssign));
            // Waits 1500 ms after each assignment so work delayed after it can run before the next
            // row is scrolled.
            ExtrasRun.runFor(1500);
            StartRun.runFrames(seatMap);
        }
        ExtrasRun.click(page.findViewById(R.id.nextLegNavigationBtn));
        // Hands the seat map's result code and Intent back to the extras screen, as the system
        // would when the seat map finishes.
        shadowOf(screen).receiveResult(asked, shadowOf(seatMap).getResultCode(), ExtrasRun.parcelled(shadowOf(seatMap).getResultIntent()));
        StartRun.runFrames(screen);

        screen = JobRun.click(screen, screen.findViewById(R.id.btn_proceed));
        Dialog restrictions = StartRun.shownDialog();
        // Proceeding shows a restrictions dialog, and check-in goes on only after its continue
        // button.
        restrictions.findViewById(R.id.btnContinue).performClick();
        screen = StartRun.follow(screen);

        assertEquals(OlciConfirmationActivity.class, screen.getClass());
        assertEquals("CheckedIn 8C", CheckinBookings.checkinOf(backend.standIn(), pnr));
        assertEquals("CheckedIn 9C", CheckinBookings.checkinOf(backend.standIn(), pnr, 1));
        List<String> requests = backend.state().requests();
        // The booking must be confirmed again only after the check-in call, so the confirm
        // request's index must be greater.
        assertTrue(requests.indexOf("GET /olci/api/v1/pnr/confirm/") > requests.indexOf("POST /olci/api/v1/passenger/checkinWithoutSSR"));
        // The boarding passes must be the very last request, fetched after both the check-in and
        // the confirm.
        assertEquals("GET /olci/api/v1/BoardingPass/BoardingPass", requests.get(requests.size() - 1));
        assertTrue(StartRun.visibleTexts(screen).contains("Booking reference " + pnr));
        // Each row pairs a passenger's full name with the seat given on the map, matched by
        // confirmation row index.
        String[][] passes = {{"Omar Haddad", "8C"}, {"Layla Haddad", "9C"}};
        for (int passenger = 0; passenger < 2; passenger++) {
            // Opens each passenger's pass from that passenger's own confirmation row; the pass
            // screen is checked but not left, so the next loop clicks on the same confirmation
            // screen.
            Activity pass = JobRun.click(screen, JobRun.inRow(screen, R.id.rvCheckinDetails, OlciConfPaxListViewHolder.class, R.id.btn_view_pass, passenger));
            assertEquals(OlciBoardingPassActivity.class, pass.getClass());
            List<String> texts = StartRun.visibleTexts(pass);
            assertTrue(texts.toString(), texts.contains(passes[passenger][0]) && texts.contains(passes[passenger][1]));
        }
    }

    @Test
    public void bagBoughtAtCheckinIsPaidAtTheHubAndThePassengerCheckedInWithIt() throws Exception {
        backend.approveCards();
        String pnr = CheckinBookings.paidFamilyBookingOpenForCheckin(backend.standIn(), "Nasr", "Hadi", "Salwa");
        Activity screen = JobRun.checkinToExtras(pnr, "Nasr", 2);

        // Hadi takes a 20 kg bag on the extras; it is held in the check-in session.
        ExtrasRun.click(screen.findViewById(R.id.baggageCL).findViewById(R.id.addExtraBtn));
        StartRun.runFrames(screen);
        ExtrasRun.click(screen.findViewById(R.id.baggageVP).findViewById(R.id.editBaggageIV));
        Intent asked = StartRun.awaitStarted(screen);
        Activity bags = Robolectric.buildActivity(BaggageActivity.class, ExtrasRun.parcelled(asked)).setup().get();
        StartRun.runFrames(bags);
        RecyclerView options = bags.findViewById(R.id.baggageDetailsRecyclerView);
        // Adapter position 1 is the option that the review later shows as "1 x 20 kg".
        ExtrasRun.click(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.baggageItemBtnSelect));
        ExtrasRun.click(bags.findViewById(R.id.BaggageDoneBtn));
        shadowOf(screen).receiveResult(asked, shadowOf(bags).getResultCode(), ExtrasRun.parcelled(shadowOf(bags).getResultIntent()));
        StartRun.runFrames(screen);
        assertTrue(backend.state().requests().contains("POST /olci/api/v1/baggage/hold"));
        // The fare shown on the extras card is kept as text and must match both the pay button and
        // the review's total.
        String price = ((TextView) screen.findViewById(R.id.baggageCL).findViewById(R.id.extraFareTV)).getText().toString();

        // Review and continue; the random seat is taken; the review lists the bag at its price, and the total.
        screen.findViewById(R.id.btn_proceed).performClick();
        // Proceeding without a seat asks whether to accept a random one, and accepting is what
        // leads to the review.
        StartRun.shownDialog().findViewById(R.id.accept_random_seat_btn).performClick();
        // The next tap comes a second later, as a person's does (quicker repeats are ignored).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity review = JobRun.click(screen, screen.findViewById(R.id.btn_proceed));
        assertEquals(OlciReviewActivity.class, review.getClass());
        TextView pay = review.findViewById(R.id.btnContinueToPayment);
        List<String> texts = StartRun.visibleTexts(review);
        assertTrue(texts.toString(), texts.contains("Extra checked baggage") && texts.contains("1 x 20 kg"));
        assertEquals("Continue to pay " + price, pay.getText().toString());
        RecyclerView reviewed = review.findViewById(R.id.rvReviewDetails);
        // The total sits in the review list's last row, which is bound only once it is scrolled
        // into view.
        reviewed.scrollToPosition(reviewed.getAdapter().getItemCount() - 1);
        StartRun.runFrames(review);
        texts = StartRun.visibleTexts(review);
        assertTrue(texts.toString(), texts.contains("Total") && texts.contains(price));

        // Its continue goes back to the extras, which ask for the payment and open the hub, where
        // the card pays (the secure page goes on with check-in's confirm and boarding passes).
        pay.performClick();
        // The review was started for a result by the extras screen, so its Intent is taken back
        // and the review's result is delivered to it.
        Intent reviewIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(reviewIntent, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        Activity hub = StartRun.follow(screen);
        assertEquals(EPSPaymentActivity.class, hub.getClass());
        EpsRun.chooseMethodAndAgree(hub, "CARD");
        EpsRun.fillCard(hub, "4111111111111111");
        hub.findViewById(R.id.btnPayNow).performClick();
        Activity securePage = StartRun.follow(hub);
        // The secure page is submitted with a null code, and following it returns to check-in's
        // confirmation.
        EpsRun.submitSecureCode(securePage, null);
        screen = StartRun.follow(securePage);

        // Paid, both are checked in, Hadi with his bag on the booking.
        assertEquals(OlciConfirmationActivity.class, screen.getClass());
        assertTrue(CheckinBookings.checkinOf(backend.standIn(), pnr).startsWith("CheckedIn "));
        assertTrue(CheckinBookings.checkinOf(backend.standIn(), pnr, 1).startsWith("CheckedIn "));
        assertEquals("Confirmed", backend.state().bookings().get(pnr).status);
        // The first passenger's first selected bag must carry the code BAG20, proving the held bag
        // ended up on the booking.
        assertEquals("BAG20", backend.state().bookings().get(pnr).passengers().get(0).getAsJsonObject()
                .getAsJsonArray("selectedBaggageInfos").get(0).getAsJsonObject().get("codeType").getAsString());

        // A seat change from the confirmation (what its seat link calls) goes on from the extras
        // without a new seat: the payment of nothing held, the confirm, back to the confirmation.
        ((OlciConfirmationActivity) screen).onOlciSeatChangeClicked(true);
        screen = StartRun.follow(screen);
        assertTrue(screen.getIntent().getBooleanExtra("is_seatchange", false));
        JobRun.click(screen, screen.findViewById(R.id.btn_proceed));
        StartRun.shownDialog().findViewById(R.id.btnContinue).performClick();
        screen = StartRun.follow(screen);
        assertEquals(OlciConfirmationActivity.class, screen.getClass());
        List<String> requests = backend.state().requests();
        // With no new seat chosen, the payment call is still made; it sits third from the end and
        // the confirm second from the end, leaving one later request.
        assertEquals("POST /olci/api/v1/Payment/Process", requests.get(requests.size() - 3));
        assertEquals("GET /olci/api/v1/pnr/confirm/", requests.get(requests.size() - 2));
    }

    @Test
    public void travelDocumentWithoutNationalityIsNotSent() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.openCheckinFromHome();
        JobRun.type(screen, R.id.bookingRefInputLayout, pnr);
        JobRun.type(screen, R.id.lastNameInputLayout, "Haddad");
        screen = JobRun.click(screen, screen.findViewById(R.id.btnCheckIn));
        // Ticks the only passenger, then continues to the travel-document form.
        screen = JobRun.click(screen, JobRun.inRow(screen, R.id.rvCheckinDetails, OlciPaxListViewHolder.class, R.id.selectedItemBox));
        screen = JobRun.click(screen, screen.findViewById(R.id.btn_continue_checkin));
        ((EditText) JobRun.inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.donET)).setText("P1234567");
        ((EditText) JobRun.inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.doeET)).setText("01/01/2031");

        // Only the document number and expiry are filled, with nationality left empty, before
        // pressing continue.
        screen = JobRun.click(screen, JobRun.inRow(screen, R.id.rvCheckinDetails, OlciAddExtrasButtonViewHolder.class, R.id.btn_continue_pax));

        assertEquals(OlciUpdatePaxDetails.class, screen.getClass());
        // Validation stops on the screen: the document update is never sent, and the nationality
        // error is shown.
        assertFalse(backend.state().requests().contains("POST /olci/api/v1/passenger/updateApis"));
        assertTrue(JobRun.inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.natErrorTV).isShown());
    }

    /**
     * The check-in answer goes from screen to screen in Intents, so it parcels with its primary
     * contact, messages and validation rules.
     */
    @Test
    public void checkinAnswerParcelsWithItsContactMessagesAndRules() {
        // The JSON keys follow the response model's field names as written, apisFileds included,
        // so Gson fills every part being checked.
        OlciCheckinResponse answer = new Gson().fromJson("{\"confirmationNumber\":\"ABC123\",\"paxList\":[{\"lastName\":\"Haddad\"}],"
                + "\"primaryContact\":{\"countryCode\":\"971\",\"email\":\"omar@example.com\",\"mobileNumber\":\"501234567\"},"
                + "\"messages\":[{\"cmsCode\":\"OLCI_MSG\"}],\"validationRules\":{\"apisFileds\":{\"required\":[\"DON\"]}}}", OlciCheckinResponse.class);
        Parcel parcel = Parcel.obtain();
        answer.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the first byte that writeToParcel
        // wrote.
        parcel.setDataPosition(0);

        OlciCheckinResponse copy = OlciCheckinResponse.CREATOR.createFromParcel(parcel);
        // The copy has been read out before the parcel is recycled back to the pool.
        parcel.recycle();
        assertEquals("ABC123", copy.getConfirmationNumber());
        assertEquals("Haddad", copy.getPaxList().get(0).getLastName());
        assertEquals("971", copy.getPrimaryContact().getCountryCode());
        assertEquals("OLCI_MSG", copy.getMessages().get(0).getCmsCode());
        // The list of required fields prints as [DON], so one string comparison checks both its
        // size and its content.
        assertEquals("[DON]", copy.getValidationRules().getApisFileds().getRequired().toString());
    }

    @Test
    public void emptyLastNameIsRefusedOnTheScreen() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.openCheckinFromHome();

        JobRun.type(screen, R.id.bookingRefInputLayout, pnr);
        // A last name of only spaces must count as empty.
        JobRun.type(screen, R.id.lastNameInputLayout, "  ");
        screen.findViewById(R.id.btnCheckIn).performClick();
        // Idles two seconds of main-looper time so any posted validation or request can run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TextView error = screen.findViewById(R.id.toggleErrorTV);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.last_name_error_message), error.getText().toString());
        // Refusal happens before any network call: no GET to the check-in API is logged.
        assertFalse(backend.state().requests().stream().anyMatch(r -> r.startsWith("GET /olci/")));
    }
}
