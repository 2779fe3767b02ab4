package com.alviren.booking.ui.paxdetails;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;

import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.ApiResult;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.FareConfirmationRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.SearchFlightResponse;
import com.alviren.booking.ui.flightlisting.presenter.FlightListFragmentPresenterImpl;
import com.alviren.booking.ui.flightsearch.JobRun;
import com.alviren.booking.ui.paxdetails.view.PaxDetailsActivity;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.resource.AppResourceFile;

import com.google.android.material.textfield.TextInputLayout;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * What the passenger details and extras tests do beyond the start's run (StartRun): the booking
 * steps before passenger details (search, fare chosen, fare confirmed) through the app's own api
 * against the stand-in, as the flight list and fare confirmation screens send them, and the
 * Intent that fare confirmation then sends to passenger details.
 */
public final class ExtrasRun {

    private ExtrasRun() {
    }

    /**
     * Searches DXB to MCT in ten days for the given passengers, takes the first flight on sale
     * with its first fare, confirms it and opens passenger details with fare confirmation's Intent.
     */
    public static PaxDetailsActivity openPaxDetails(Activity from, int adults, int children) throws InterruptedException {
        return openPaxDetails(from, adults, children, "MCT");
    }

    /** As above, to another destination from DXB. */
    public static PaxDetailsActivity openPaxDetails(Activity from, int adults, int children, String dest) throws InterruptedException {
        AvailabilityRequest search = new AvailabilityRequest();
        search.setJourneyType("ow");
        search.setCabinClass("Economy");
        PaxInfo pax = new PaxInfo();
        pax.setAdultCount(adults);
        pax.setChildCount(children);
        search.setPaxInfo(pax);
        SearchCriterium leg = new SearchCriterium();
        leg.setOrigin("DXB");
        leg.setDest(dest);
        leg.setDate(LocalDate.now().plusDays(10).atTime(0, 0).format(DateTimeFormatter.ofPattern("M/d/yyyy hh:mm a", Locale.US)));
        List<SearchCriterium> legs = new ArrayList<>();
        legs.add(leg);
        search.setSearchCriteria(legs);
        ApiResult<SearchFlightResponse> found = new ApiResult<>();
        ApiManager.getInstance().getAPI().searchFlight(AppURLHelper.getAbsoluteURLFor("/flights/search"), search, found);
        SearchFlightResponse offers = found.body();
        FileUtils.writeObjectToFile(AppResourceFile.CONVERSIONS.getFileName(), offers.getConversions());

        Flight chosen = null;
        for (Flight flight : offers.getSegments().get(0).getFlights()) {
            if (chosen == null && flight.getAvailabile()) {
                chosen = flight;
            }
        }
        chosen.setSelectedFare(chosen.getFareTypes().get(0));
        FareConfirmationRequest request = new FareConfirmationRequest();
        List<Flight> selected = new ArrayList<>();
        selected.add(chosen);
        request.setSelectedFlights(selected);
        ApiResult<FareConfirmationResponse> confirmed = new ApiResult<>();
        ApiManager.getInstance().getAPI().confirmFare(AppURLHelper.getAbsoluteURLFor("/fare/confirm"), request, confirmed);
        FareConfirmationResponse confirmation = confirmed.body();

        // As FareConfirmationActivity.onFareConfirmationSuccess prepares and sends it.
        List<Flight> flights = confirmation.getSelectedFlights();
        HashMap conversions = (HashMap) FileUtils.readObjectFromFile(AppResourceFile.CONVERSIONS.getFileName());
        new FlightListFragmentPresenterImpl(null).updateListWithFareTypePointsAndSecurityToken(conversions, flights);
        FlightUtils.updateTotalFare(flights);
        Utils.updateDefaultPassengerNames(confirmation.getPassengerList());
        Intent intent = new Intent(from, PaxDetailsActivity.class);
        intent.putExtra("extra_deeplink_block_insurance_preselect", false);
        intent.putExtra("extra_fare_confirmation", (Parcelable) confirmation);
        intent.putExtra("extra_flight_pos", 0);
        intent.putExtra("extra_coming_from_multicity", false);
        intent.putExtra("extra_currency_conversion", (Parcelable) null);
        intent.putExtra("extra_multicity_rt_flow", false);
        return Robolectric.buildActivity(PaxDetailsActivity.class, intent).setup().get();
    }

    /**
     * Opens passenger details as fare confirmation does, fills in one adult and continues: the
     * select extras screen that passenger details starts, once it waits for a person.
     */
    public static Activity openSelectExtras(Activity from) throws InterruptedException {
        PaxDetailsActivity screen = openPaxDetails(from, 1, 0);
        View row = passengerRow(screen, 0);
        fillPassenger(screen, row, "Omar", "Haddad", R.id.rbCategory1);
        type(row, R.id.emailET, "omar.haddad@example.com");
        type(row, R.id.mobileNumberET, "501234567");
        click(row.findViewById(R.id.nextPassengerBtn));
        Intent next = StartRun.awaitStarted(screen);
        return StartRun.follow(Robolectric.buildActivity(SelectExtrasActivity.class, parcelled(next)).setup().get());
    }

    /**
     * The Intent as the started screen gets it from the system: its extras written to a Parcel
     * and read back (every model handed on must be Parcelable or Serializable).
     */
    public static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(ExtrasRun.class.getClassLoader());
            if (copy.getExtras() != null) {
                for (String key : copy.getExtras().keySet()) {
                    copy.getExtras().get(key);
                }
            }
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The row of a passenger, dragged up or down until it heads the list, as a person scrolls to it
     * (the focused form keeps a jump to a position from taking).
     */
    public static View passengerRow(Activity screen, int passenger) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        for (int step = 0; step < 1000 && rows.findFirstVisibleItemPosition() != passenger + 1; step++) {
            list.scrollBy(0, rows.findFirstVisibleItemPosition() < passenger + 1 ? 40 : -40);
        }
        StartRun.runFrames(screen);
        return list.findViewHolderForAdapterPosition(passenger + 1).itemView;
    }

    /** Types the passenger's names and taps the title. */
    public static void fillPassenger(Activity screen, View row, String firstName, String lastName, int title) {
        type(row, R.id.firstNameET, firstName);
        type(row, R.id.lastNameET, lastName);
        click(row.findViewById(title));
    }

    /** Types into a field, or into the box that a label (TextInputLayout) holds. */
    public static void type(View row, int id, String text) {
        View view = row.findViewById(id);
        ((EditText) (view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : view)).setText(text);
    }

    /** Clicks and lets the main thread run (ButterKnife takes one click per main-thread turn). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread for a while (the stand-in's answers arrive on it). */
    public static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
