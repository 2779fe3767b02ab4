package com.alviren.booking.ui.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.ui.presenter.interfaces.FlightItineraryPresenter;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The itinerary of a searched or booked flight, leg by leg. A flight number that spans several
 * legs (a stop without a change of aircraft) keeps its duration on one of them.
 */
public class FlightItineraryPresenterImpl extends ItineraryPresenterHelper implements FlightItineraryPresenter {

    /**
     * The legs' flight numbers, each once, e.g. "FZ 2112, FZ 17".
     */
    @Override
    public String getFlightNumbers(Flight flight) {
        Set<String> flightNumbers = new LinkedHashSet<>();
        if (flight != null && flight.getLegs() != null) {
            for (Leg leg : flight.getLegs()) {
                flightNumbers.add(String.format("%s %s", leg.getMarketingCarrier(), leg.getMarketingFlightNum()));
            }
        }
        return TextUtils.join(", ", flightNumbers);
    }

    private static boolean isSameFlight(Leg first, Leg second) {
        return first != null && second != null && first.getFlightNumber() != null
                && first.getFlightNumber().equals(second.getFlightNumber());
    }

    @Override
    public boolean isSameFlightInDifferentLegsExistsWithFlightDurationZero(List<Leg> legs, Leg leg) {
        if (legs == null || leg == null) {
            return false;
        }
        int sameFlightLegs = 0;
        boolean zeroDuration = false;
        for (Leg other : legs) {
            if (isSameFlight(other, leg)) {
                sameFlightLegs++;
                if (toMinutes(other.getFlightDuration()) == 0) {
                    zeroDuration = true;
                }
            }
        }
        return sameFlightLegs > 1 && zeroDuration;
    }

    @Override
    public String getNonZeroFlightDuration(List<Leg> legs, Leg leg) {
        if (legs != null) {
            for (Leg other : legs) {
                if (isSameFlight(other, leg) && toMinutes(other.getFlightDuration()) > 0) {
                    return other.getFlightDuration();
                }
            }
        }
        return leg == null ? "" : leg.getFlightDuration();
    }

    /**
     * True when the flight has a stop at this index (stop i lies between leg i and leg i + 1).
     */
    @Override
    public boolean isValidStopsIndex(int index, Flight flight) {
        return flight != null && flight.getStops() != null && index >= 0 && index < flight.getStops().size();
    }

    /**
     * The aircraft type is given per flight (Flight.getAircraftType), not per leg, so a leg shows
     * none and its row stays hidden.
     */
    @Override
    public String getAircraftType(Leg leg) {
        return "";
    }

    @Override
    public String getDepartureTime(Leg leg) {
        return leg == null ? "" : leg.getDepartureTime();
    }

    @Override
    public String getArrivalTime(Leg leg) {
        return leg == null ? "" : leg.getArrivalTime();
    }

    @Override
    public String getDepartureDate(Leg leg, String format) {
        return leg == null ? "" : formatDate(leg.getDepartureDate(), format);
    }

    @Override
    public String getArrivalDate(Leg leg, String format) {
        return leg == null ? "" : formatDate(leg.getArrivalDate(), format);
    }
}
