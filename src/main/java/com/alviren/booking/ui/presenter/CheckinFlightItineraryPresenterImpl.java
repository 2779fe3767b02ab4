/*
 * Formats the legs of a check-in flight for the itinerary, using toMinutes and formatDate from
 * ItineraryPresenterHelper. A flight number can run over several legs with a zero duration on some
 * of them. isSameFlightInDifferentLegsExistsWithFlightDurationZero detects that case, and
 * getNonZeroFlightDuration supplies the minutes from the leg that has them.
 */
package com.alviren.booking.ui.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.ui.presenter.interfaces.CheckinFlightItineraryPresenter;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The itinerary of a flight being checked in, leg by leg.
 */
public class CheckinFlightItineraryPresenterImpl extends ItineraryPresenterHelper implements CheckinFlightItineraryPresenter {

    @Override
    public String getFlightNumbers(OlciCheckInFlight flight) {
        // A LinkedHashSet keeps first-seen order and drops repeats. For example, legs XY 100, XY
        // 100 and XY 200 give "XY 100, XY 200", and no legs give an empty string.
        Set<String> flightNumbers = new LinkedHashSet<>();
        if (flight != null && flight.getLegs() != null) {
            for (OlciCheckInLeg leg : flight.getLegs()) {
                flightNumbers.add(String.format("%s %s", leg.getSellingCarrier(), leg.getSellingCarrierFlightNumber()));
            }
        }
        return TextUtils.join(", ", flightNumbers);
    }

    @Override
    public boolean isSameFlightInDifferentLegsExistsWithFlightDurationZero(List<OlciCheckInLeg> legs, String flightNumber) {
        if (legs == null || flightNumber == null) {
            return false;
        }
        int sameFlightLegs = 0;
        boolean zeroDuration = false;
        // Example: two legs numbered 100 with 0 and 95 minutes give a count of 2 with a zero, so
        // the result is true. A single zero-minute leg gives false.
        for (OlciCheckInLeg leg : legs) {
            if (flightNumber.equals(leg.getFlightNum())) {
                sameFlightLegs++;
                if (toMinutes(leg.getDuration()) == 0) {
                    zeroDuration = true;
                }
            }
        }
        return sameFlightLegs > 1 && zeroDuration;
    }

    @Override
    public int getNonZeroFlightDuration(List<OlciCheckInLeg> legs, String flightNumber) {
        if (legs != null && flightNumber != null) {
            for (OlciCheckInLeg leg : legs) {
                // Returns the first matching leg's positive minutes (95 in that example), or 0
                // when no matching leg has any.
                int minutes = toMinutes(leg.getDuration());
                if (flightNumber.equals(leg.getFlightNum()) && minutes > 0) {
                    return minutes;
                }
            }
        }
        return 0;
    }

    /**
     * "Terminal 3" for terminal "3"; "" when there is no terminal.
     */
    @Override
    public String getTerminalName(String terminal, String airportCode) {
        // A blank or whitespace-only terminal gives an empty string; the airport code plays no
        // part.
        if (StringUtils.isNullOrEmptyWhileTrim(terminal)) {
            return "";
        }
        return String.format("%s %s", ViewUtils.getResourceValue("Terminal"), terminal.trim());
    }

    /**
     * A check-in leg carries no aircraft type, so there is none to show (null hides the row).
     */
    @Override
    public String getAircraftType(OlciCheckInLeg leg) {
        return null;
    }

    @Override
    public String getDepartureDate(OlciCheckInLeg leg, String format) {
        // A null leg gives an empty string; otherwise formatDate applies the pattern.
        return leg == null ? "" : formatDate(leg.getDepartureDate(), format);
    }

    @Override
    public String getArrivalDate(OlciCheckInLeg leg, String format) {
        return leg == null ? "" : formatDate(leg.getArrivalDate(), format);
    }
}
