/*
 * Declares the calls the seat selection screen makes on its presenter, on top of those of
 * RandomSeatSelectionPresenter, which an implementation must also answer. Booking and check-in get
 * parallel methods that differ only in the passenger and flight types they take.
 */
package com.alviren.booking.ui.selectextras.seat.presenter.interfaces;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.RandomSeatSelectionPresenter;

import java.util.List;

/**
 * The rules of the seat selection screen: its pages, the seats counted on them, and the check that
 * a passenger seated on one leg of a connection is seated on every leg of it.
 */
public interface SeatMapPresenter extends RandomSeatSelectionPresenter {

    void setUpPager();

    /**
     * Called when the screen goes away.
     */
    void onDestroy();

    void setSelectedNameandSeat(OlciSelectExtrasResponse olciSelectExtrasResponse);

    void setSelectedSeatInfo(SeatInfo seatInfo);

    boolean didAllPassengersSelectSeats(int pageIndex);

    /**
     * The three overloads count selected seats over all pages, on one leg, and on one page.
     */
    int getSelectedSeatCount();

    int getSelectedSeatCount(String logicalFlightId, String physicalFlightId);

    int getSelectedSeatCount(int pageIndex);

    String getHeaderDate(SeatQuote seatQuote);

    String getOrgDestText(int pageIndex);

    /**
     * Answers true when none of the given passengers holds a seat, and 542 is the check-in form of
     * the same question.
     */
    boolean isSelectedSeatQuoteNull(List<PassengerList> passengers);

    /**
     * Runs for one flight, while the method after it checks a list of flights and returns whether
     * their seating is valid.
     */
    void validateSeatInfo(List<PassengerList> passengers, Flight flight);

    boolean validateSeatInfoForAllSelectedFlight(List<PassengerList> passengers, List<Flight> flights);

    boolean isSelectedOlciSeatQuoteNull(List<OlciPassengerList> passengers);

    void validateOlciSeatInfo(List<OlciPassengerList> passengers, OlciCheckInFlight flight);

    boolean validateOlciSeatInfoForAllSelectedFlight(List<OlciPassengerList> passengers, List<OlciCheckInFlight> flights);

    List<String> getRandomSeatPopupContent();
}
