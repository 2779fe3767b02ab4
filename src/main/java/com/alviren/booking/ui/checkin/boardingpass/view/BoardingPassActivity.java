/*
 * Shows boarding passes inside the navigation-drawer screen. It reads the check-in response, the
 * boarding response and a passenger id from the intent, then sets the toolbar and builds the
 * passes. getPassengersToShow picks that passenger's passes, or all of them when none match.
 * setBoardingPasses gathers the legs of every flight, asks BoardingPassSwipeStackAdapter for one
 * view per position, and stacks all the views in one LinearLayout.
 */
package com.alviren.booking.ui.checkin.boardingpass.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.CheckInLeg;
import com.alviren.booking.api.responses.CheckinBoarding;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.checkin.boardingpass.adapters.BoardingPassSwipeStackAdapter;
import com.alviren.booking.ui.checkin.confirmation.view.CheckinConfirmationActivity;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The older check-in's boarding passes: the pass of the passenger tapped on the confirmation
 * screen, or every pass of the booking when that passenger has none.
 */
public class BoardingPassActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener {

    /**
     * Intent extra holding the passenger id as a long.
     */
    public static final String EXTRA_PASSENGER_ID = "passenger_id";

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private LinearLayout boardingLayout;

    private CheckinResponse checkinResponse;
    private CheckinBoarding checkinBoarding;
    private long passengerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is set before setContentView. setNavBarItems and setBoardingPasses below
        // read the views that findViews stores.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_boarding_pass);
        checkinResponse = getIntent().getParcelableExtra(CheckinConfirmationActivity.EXTRA_CHECKIN_REESPONSE);
        checkinBoarding = getIntent().getParcelableExtra(CheckinConfirmationActivity.EXTRA_BOARDING_REESPONSE);
        // With no extra the id is 0. Then only a passenger whose id string is "0" matches, and
        // otherwise every pass is shown.
        passengerId = getIntent().getLongExtra(EXTRA_PASSENGER_ID, 0);
        setNavBarItems();
        setBoardingPasses();
    }

    @Override
    public void findViews(DrawerLayout parent) {
        toolBarTitle = parent.findViewById(R.id.toolbar_title);
        notificationCount = parent.findViewById(R.id.notification_count);
        logoImage = parent.findViewById(R.id.logo);
        upButton = parent.findViewById(R.id.upBtn);
        boardingLayout = parent.findViewById(R.id.boardingLayout);
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        // The title text is looked up by resource key instead of a string resource id.
        toolBarTitle.setText(ViewUtils.getResourceValue("BP_title"));
        upButton.setVisibility(View.VISIBLE);
        // The up button acts the same as the system back.
        upButton.setOnClickListener(view -> onBackPressed());
    }

    private void setBoardingPasses() {
        List<BoardingPassenger> passengers = getPassengersToShow();
        List<CheckInLeg> legs = new ArrayList<>();
        // If the response or its journey details are missing, the adapter gets 0 flights, no legs
        // and an empty confirmation number.
        int flightCount = 0;
        String confirmationNumber = "";
        if (checkinResponse != null && checkinResponse.getJourneyDetails() != null) {
            confirmationNumber = checkinResponse.getJourneyDetails().getConfirmationNumber();
            List<CheckInFlight> flights = checkinResponse.getJourneyDetails().getFlights();
            if (flights != null) {
                flightCount = flights.size();
                for (CheckInFlight flight : flights) {
                    if (flight.getLegs() != null) {
                        // The legs of every flight go into one flat list, in flight order.
                        legs.addAll(flight.getLegs());
                    }
                }
            }
        }
        // The third argument is flightCount - 1, but never below 0. Two flights give 1, one flight
        // gives 0, and no flights give 0, not -1.
        BoardingPassSwipeStackAdapter adapter = new BoardingPassSwipeStackAdapter(passengers, legs,
                Math.max(flightCount - 1, 0), confirmationNumber, this);
        // Cleared first, so building again does not leave earlier pass views in the layout.
        boardingLayout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView means each view is made new. All passes are in the layout at
            // once, not recycled.
            boardingLayout.addView(adapter.getView(i, null, boardingLayout));
        }
    }

    /**
     * The tapped passenger's boarding pass; all of them when the passenger has none.
     */
    private List<BoardingPassenger> getPassengersToShow() {
        List<BoardingPassenger> passengers = new ArrayList<>();
        if (checkinBoarding == null || checkinBoarding.getPassengers() == null) {
            return passengers;
        }
        for (BoardingPassenger passenger : checkinBoarding.getPassengers()) {
            // The long id is compared as text with the pass's string id: 1234 matches "1234".
            if (String.valueOf(passengerId).equals(passenger.getPassengerId())) {
                passengers.add(passenger);
            }
        }
        // No match returns the whole list, not an empty one.
        if (passengers.isEmpty()) {
            passengers.addAll(checkinBoarding.getPassengers());
        }
        return passengers;
    }
}
