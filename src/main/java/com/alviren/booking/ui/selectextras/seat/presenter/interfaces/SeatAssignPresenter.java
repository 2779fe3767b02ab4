package com.alviren.booking.ui.selectextras.seat.presenter.interfaces;

import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;

import java.util.List;

/**
 * The rules of the seat assign panel: who can get a seat, what the leg's fare includes, and the
 * infants and wheelchairs that limit where a passenger may sit.
 */
public interface SeatAssignPresenter {

    List<PassengerList> getFilteredPassengerList(List<PassengerList> passengerList);

    List<OlciPassengerList> getFilteredOlciPassengerList(List<OlciPassengerList> olciPassengerList);

    boolean isPetIncluded(SeatQuote seatQuote, OlciCheckinResponse olciCheckinResponse);

    boolean isSeatInclusiveFare(List<OlciCheckInFlight> flights, SeatQuote seatQuote);

    void clearAll();

    boolean isWheelChairAssignedForPassenger(String paxId, Long logicalFlightId, PaxDetailsResponse paxDetailsResponse);

    boolean isPassengerWithAccompanyingInfant(OlciPassengerList olciPassengerList, List<OlciPaxList> paxList);

    String getAssignedInfantName(OlciPassengerList olciPassengerList, List<OlciPaxList> paxList);
}
