/*
 * Fills the banner's fare text with the route of every economy leg in a check-in response, written
 * as "origin - destination" and joined by commas. Taps on the upgrade link go to a listener that
 * the screen sets.
 */
package com.alviren.booking.ui.selectextras.landing.view.olci;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.responses.OlciCheckinResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The extra-legroom seat banner of the check-in extras screen. It names the economy legs of the
 * check-in that the offer is for, and hands a tap on its upgrade link to the screen.
 */
public class SelectExtrasOLCIXLGRLayoutManager {

    /**
     * Compared ignoring case, so "Economy" and "ECONOMY" legs match as well.
     */
    private static final String CABIN_ECONOMY = "economy";

    private final ConstraintLayout rootView;
    private final TextView fareInfoTV;

    public SelectExtrasOLCIXLGRLayoutManager(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.fareInfoTV = rootView.findViewById(R.id.tv_fare_info);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // The view is looked up on each call, so a layout without tv_upgrade throws here.
        rootView.findViewById(R.id.tv_upgrade).setOnClickListener(listener);
    }

    public void render(OlciCheckinResponse checkinResponse) {
        List<String> routes = new ArrayList<>();
        // A null response, flight list, flight, leg list or leg is skipped; with nothing left, the
        // text becomes an empty string.
        if (checkinResponse != null && checkinResponse.getFlights() != null) {
            for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
                if (flight == null || flight.getLegs() == null) {
                    continue;
                }
                for (OlciCheckInLeg leg : flight.getLegs()) {
                    if (leg != null && CABIN_ECONOMY.equalsIgnoreCase(leg.getCabinClass())) {
                        // Example: an economy leg A to B and a business leg B to C produce "A - B"
                        // only.
                        routes.add(leg.getOrigin() + " - " + leg.getDestination());
                    }
                }
            }
        }
        // The constructor's lookup may have returned null; in that case the text is left
        // untouched.
        if (fareInfoTV != null) {
            fareInfoTV.setText(android.text.TextUtils.join(", ", routes));
        }
    }
}
