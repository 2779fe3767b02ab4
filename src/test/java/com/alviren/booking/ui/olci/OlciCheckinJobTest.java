package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciUpdatePaxDetails;
import com.alviren.booking.ui.olci.olciselectpax.view.fragment.VisaRequirementsDialogFragment;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciAddExtrasButtonViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciDisclaimerListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciUpdatePaxListViewHolder;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;
import com.alviren.booking.utils.ViewUtils;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Online check-in as a person runs it, against the backend stand-in: the app starts from its
 * launcher, Home's check-in tile opens the check-in screen, the booking is found by its PNR and
 * last name, a passenger is ticked and gives a travel document, skips the extras and is checked
 * in (the confirmation retrieves the booking again and fetches the boarding passes).
 */
@RunWith(RobolectricTestRunner.class)
public class OlciCheckinJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void bookingFoundByPnrAndLastNameOpensPassengerSelection() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.openCheckinFromHome();

        JobRun.type(screen, R.id.bookingRefNo, pnr.toLowerCase());
        JobRun.type(screen, R.id.checkInLastName, "haddad");
        screen = JobRun.click(screen, screen.findViewById(R.id.btnCheckIn));

        assertEquals(OlciSelectPaxActivity.class, screen.getClass());
        OlciCheckinResponse booking = ((OlciSelectPaxActivity) screen).getCheckinResponse();
        assertEquals(pnr, booking.getConfirmationNumber());
        assertEquals("Haddad", booking.getPaxList().get(0).getLastName());
        assertTrue(backend.state().requests().contains("GET /olci/api/v1/pnr/validate/" + pnr + "/HADDAD"));

        // The questionnaire's dangerous-goods link opens its notice; dismiss closes it.
        View questions = JobRun.inRow(screen, R.id.rvCheckinDetails, OlciDisclaimerListViewHolder.class, R.id.checkinDisclaimer);
        StartRun.findText(questions, "What are dangerous goods?").performClick();
        Dialog notice = StartRun.shownDialog();
        assertEquals(ViewUtils.getResourceValue("olci_dangerous_goods_msg"), ((TextView) notice.findViewById(R.id.goodsMsg)).getText().toString());
        notice.findViewById(R.id.dismissBtn).performClick();
        assertFalse(notice.isShowing());

        // Its travel-document link opens the visa-requirements pop-up, which asks the api for a
        // Serbian resident of the Emirates flying to Kuwait.
        StartRun.findText(questions, "Check visa requirements").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment visa = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag(VisaRequirementsDialogFragment.TAG_VISA_REQUIREMENT_FRAGMENT);
        View popup = visa.getDialog().getWindow().getDecorView();
        JobRun.pickCountry(screen, popup.findViewById(R.id.passportHoldingCountryET), "Serbia");
        JobRun.pickCountry(screen, popup.findViewById(R.id.residencyET), "United Arab Emirates");
        JobRun.pickCountry(screen, popup.findViewById(R.id.travellingToET), "Kuwait");
        JobRun.click(screen, popup.findViewById(R.id.findRequirementBtn));
        assertTrue(backend.state().requests().contains("POST /olci/api/v1/visa/requirements"));
        assertTrue(StartRun.visibleTexts(popup).toString(), StartRun.visibleTexts(popup).contains("Nationals of RS need a visa for KW"));
    }

    @Test
    public void selectedPassengerWithTravelDocumentIsCheckedIn() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.checkinToExtras(pnr, "Haddad");
        assertEquals(SelectExtrasActivity.class, screen.getClass());
        assertTrue(screen.getIntent().getBooleanExtra("is_checkin", false));
        assertEquals("P1234567 RS 2031-01-01", CheckinBookings.documentOf(backend.standIn(), pnr));

        screen = JobRun.click(screen, screen.findViewById(R.id.btn_proceed));
        Dialog restrictions = StartRun.shownDialog();
        restrictions.findViewById(R.id.btnContinue).performClick();
        screen = StartRun.follow(screen);

        assertEquals(OlciConfirmationActivity.class, screen.getClass());
        assertEquals("CheckedIn 6A", CheckinBookings.checkinOf(backend.standIn(), pnr));
        List<String> requests = backend.state().requests();
        assertTrue(requests.indexOf("GET /olci/api/v1/pnr/confirm/") > requests.indexOf("POST /olci/api/v1/passenger/checkinWithoutSSR"));
        assertEquals("GET /olci/api/v1/BoardingPass/BoardingPass", requests.get(requests.size() - 1));
        assertTrue(StartRun.visibleTexts(screen).contains("Booking reference " + pnr));
    }

    @Test
    public void travelDocumentWithoutNationalityIsNotSent() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.openCheckinFromHome();
        JobRun.type(screen, R.id.bookingRefNo, pnr);
        JobRun.type(screen, R.id.checkInLastName, "Haddad");
        screen = JobRun.click(screen, screen.findViewById(R.id.btnCheckIn));
        screen = JobRun.click(screen, JobRun.inRow(screen, R.id.rvCheckinDetails, OlciPaxListViewHolder.class, R.id.selectedItemBox));
        screen = JobRun.click(screen, screen.findViewById(R.id.btn_continue_checkin));
        ((EditText) JobRun.inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.donET)).setText("P1234567");
        ((EditText) JobRun.inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.doeET)).setText("01/01/2031");

        screen = JobRun.click(screen, JobRun.inRow(screen, R.id.rvCheckinDetails, OlciAddExtrasButtonViewHolder.class, R.id.btn_continue_pax));

        assertEquals(OlciUpdatePaxDetails.class, screen.getClass());
        assertFalse(backend.state().requests().contains("POST /olci/api/v1/passenger/updateApis"));
        assertTrue(JobRun.inRow(screen, R.id.rvCheckinDetails, OlciUpdatePaxListViewHolder.class, R.id.natErrorTV).isShown());
    }

    /** The check-in answer goes to passenger selection in an Intent, so it parcels with its primary contact. */
    @Test
    public void checkinAnswerParcelsWithItsPrimaryContact() {
        OlciCheckinResponse answer = new Gson().fromJson("{\"confirmationNumber\":\"ABC123\",\"paxList\":[{\"lastName\":\"Haddad\"}],"
                + "\"primaryContact\":{\"countryCode\":\"971\",\"email\":\"omar@example.com\",\"mobileNumber\":\"501234567\"}}", OlciCheckinResponse.class);
        Parcel parcel = Parcel.obtain();
        answer.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        OlciCheckinResponse copy = OlciCheckinResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("ABC123", copy.getConfirmationNumber());
        assertEquals("Haddad", copy.getPaxList().get(0).getLastName());
        assertEquals("971", copy.getPrimaryContact().getCountryCode());
    }

    @Test
    public void emptyLastNameIsRefusedOnTheScreen() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity screen = JobRun.openCheckinFromHome();

        JobRun.type(screen, R.id.bookingRefNo, pnr);
        JobRun.type(screen, R.id.checkInLastName, "  ");
        screen.findViewById(R.id.btnCheckIn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TextView error = screen.findViewById(R.id.toggleErrorTV);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.last_name_error_message), error.getText().toString());
        assertFalse(backend.state().requests().stream().anyMatch(r -> r.startsWith("GET /olci/")));
    }
}
