/*
 * Declares what a booking itinerary view asks of its presenter about a Flight and its Legs, from
 * flight numbers and stops to airports, times, dates and day offsets. Unlike the check-in form, a
 * leg rather than a flight number selects the non-zero duration, which comes back as text of the
 * type getFormattedTime(String) takes.
 */
package com.alviren.booking.ui.presenter.interfaces;

import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;

import java.util.List;

public interface FlightItineraryPresenter {

    String getFlightNumbers(Flight flight);

    boolean isSameFlightInDifferentLegsExistsWithFlightDurationZero(List<Leg> legs, Leg leg);

    String getNonZeroFlightDuration(List<Leg> legs, Leg leg);

    boolean isValidStopsIndex(int index, Flight flight);

    AirportItem getAirportDetails(String airportCode);

    String getCarrierName(String carrierCode);

    String getAircraftType(Leg leg);

    String getFormattedTime(String duration);

    String getDepartureTime(Leg leg);

    String getArrivalTime(Leg leg);

    String getDepartureDate(Leg leg, String format);

    String getArrivalDate(Leg leg, String format);

    int getDepartureDaysDifference(String legDate, String firstDepartureDate);

    int getArrivalDaysDifference(String legDate, String firstDepartureDate);
}
