/*
 * Declares what a check-in itinerary view asks of its presenter about a check-in flight and its
 * legs: flight numbers, repeats of a flight number with zero duration, airports, carriers,
 * terminals, aircraft, durations, dates and day offsets from the first departure. Several
 * signatures match public methods of ItineraryPresenterHelper, so an implementation that extends
 * it can take those from there.
 */
package com.alviren.booking.ui.presenter.interfaces;

import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;

import java.util.List;

public interface CheckinFlightItineraryPresenter {

    String getFlightNumbers(OlciCheckInFlight flight);

    boolean isSameFlightInDifferentLegsExistsWithFlightDurationZero(List<OlciCheckInLeg> legs, String flightNumber);

    /**
     * The duration in minutes of the leg of this flight number that has one.
     */
    int getNonZeroFlightDuration(List<OlciCheckInLeg> legs, String flightNumber);

    AirportItem getAirportDetails(String airportCode);

    String getCarrierName(String carrierCode);

    String getTerminalName(String terminal, String airportCode);

    String getAircraftType(OlciCheckInLeg leg);

    String getFormattedTime(String duration);

    String getFormattedTime(int minutes);

    String getDepartureDate(OlciCheckInLeg leg, String format);

    String getArrivalDate(OlciCheckInLeg leg, String format);

    int getDepartureDaysDifference(String legDate, String firstDepartureDate);

    int getArrivalDaysDifference(String legDate, String firstDepartureDate);
}
