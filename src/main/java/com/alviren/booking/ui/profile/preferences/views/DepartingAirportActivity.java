package com.alviren.booking.ui.profile.preferences.views;

import android.os.Bundle;

import com.alviren.booking.ui.profile.claimpoints.views.AirportActivity;

/**
 * The departing airport picker: the airport picker showing the airports that flights leave from.
 * It returns the chosen airport under AirportActivity.AIRPORT_ITEM_EXTRA ("airport_item") with
 * RESULT_OK.
 */
public class DepartingAirportActivity extends AirportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The origin list, unless the caller asked otherwise.
        getIntent().putExtra(IS_FROM_ORIGIN, getIntent().getBooleanExtra(IS_FROM_ORIGIN, true));
        super.onCreate(savedInstanceState);
    }
}
