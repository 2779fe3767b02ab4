/*
 * Answers the seat assign panel's questions from the lists it is given: which passengers may take
 * a seat, which check-in leg a seat quote belongs to, whether a passenger holds a wheelchair seat,
 * and whether a passenger has an infant. It also frees the panel leg's seat in the booking and
 * check-in passenger lists read from the view. The filtering methods build new lists and leave
 * their input untouched, while clearAll writes into the lists the view returns.
 */
package com.alviren.booking.ui.selectextras.seat.presenter;

import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.selectextras.seat.presenter.interfaces.SeatAssignPresenter;
import com.alviren.booking.ui.selectextras.seat.view.interfaces.SeatAssignView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Presenter of the seat assign panel. Infants sit on an adult's lap, so they get no seat; the
 * leg of the seat quote tells whether the fare includes the seat or a pet travels in the cabin.
 */
public class SeatAssignPresenterImpl implements SeatAssignPresenter {

    /**
     * Booking passengers are matched against this type name without regard to case.
     */
    private static final String PASSENGER_TYPE_INFANT = "Infant";
    /**
     * Check-in passengers carry a numeric passenger type, and this value marks an infant.
     */
    private static final int OLCI_PASSENGER_TYPE_INFANT = 5;

    private final SeatAssignView view;

    public SeatAssignPresenterImpl(SeatAssignView view) {
        this.view = view;
    }

    @Override
    public List<PassengerList> getFilteredPassengerList(List<PassengerList> passengerList) {
        List<PassengerList> filtered = new ArrayList<>();
        // A null input gives an empty list, never null. A passenger with no type is kept.
        if (passengerList != null) {
            for (PassengerList passenger : passengerList) {
                if (!PASSENGER_TYPE_INFANT.equalsIgnoreCase(passenger.getPassengerType())) {
                    filtered.add(passenger);
                }
            }
        }
        return filtered;
    }

    @Override
    public List<OlciPassengerList> getFilteredOlciPassengerList(List<OlciPassengerList> olciPassengerList) {
        List<OlciPassengerList> filtered = new ArrayList<>();
        if (olciPassengerList != null) {
            for (OlciPassengerList passenger : olciPassengerList) {
                if (!Objects.equals(OLCI_PASSENGER_TYPE_INFANT, passenger.getPassengerType())) {
                    filtered.add(passenger);
                }
            }
        }
        return filtered;
    }

    /**
     * Searches every leg of every flight and returns the first leg whose physical flight id equals
     * the quote's id as text: id 1234 matches a leg id of "1234". Any null input, or no match,
     * gives null.
     */
    private OlciCheckInLeg getLegOf(List<OlciCheckInFlight> flights, SeatQuote seatQuote) {
        if (flights == null || seatQuote == null || seatQuote.getPhysicalFlightId() == null) {
            return null;
        }
        for (OlciCheckInFlight flight : flights) {
            if (flight.getLegs() == null) {
                continue;
            }
            for (OlciCheckInLeg leg : flight.getLegs()) {
                if (String.valueOf(seatQuote.getPhysicalFlightId()).equals(leg.getPhysicalFlightID())) {
                    return leg;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isPetIncluded(SeatQuote seatQuote, OlciCheckinResponse olciCheckinResponse) {
        OlciCheckInLeg leg = olciCheckinResponse == null ? null : getLegOf(olciCheckinResponse.getFlights(), seatQuote);
        // With no matching leg the answer is false.
        return leg != null && leg.isPetIncluded();
    }

    @Override
    public boolean isSeatInclusiveFare(List<OlciCheckInFlight> flights, SeatQuote seatQuote) {
        OlciCheckInLeg leg = getLegOf(flights, seatQuote);
        return leg != null && leg.isSeatInclusiveFare();
    }

    /**
     * Frees the seat of every passenger on the panel's leg; the slot stays, so the other legs keep
     * their places in the list.
     */
    @Override
    public void clearAll() {
        int pageIndex = view.getPageIndex();
        // Booking passengers and check-in passengers are each cleared when the view holds them,
        // and either list may be null.
        if (view.getPaxDetailsResponse() != null && view.getPaxDetailsResponse().getPassengerList() != null) {
            for (PassengerList passenger : view.getPaxDetailsResponse().getPassengerList()) {
                clearSeatAt(passenger.getSelectedSeatInfos(), pageIndex);
            }
        }
        if (view.getOlciPaxResponse() != null) {
            for (OlciPassengerList passenger : view.getOlciPaxResponse()) {
                clearSeatAt(passenger.getSelectedSeatInfos(), pageIndex);
            }
        }
    }

    private void clearSeatAt(List<SeatInfo> seatInfos, int pageIndex) {
        // An index outside the list is skipped: page 2 with a two-entry list leaves that list
        // untouched.
        if (seatInfos != null && pageIndex >= 0 && pageIndex < seatInfos.size()) {
            seatInfos.set(pageIndex, null);
        }
    }

    /**
     * True when the passenger already holds a seat chosen with a wheelchair, which an exit row
     * seat cannot take.
     */
    @Override
    public boolean isWheelChairAssignedForPassenger(String paxId, Long logicalFlightId, PaxDetailsResponse paxDetailsResponse) {
        // A null id, or a missing response or passenger list, gives false.
        if (paxId == null || paxDetailsResponse == null || paxDetailsResponse.getPassengerList() == null) {
            return false;
        }
        for (PassengerList passenger : paxDetailsResponse.getPassengerList()) {
            if (paxId.equals(passenger.getPassengerId()) && passenger.getSelectedSeatInfos() != null) {
                for (SeatInfo seatInfo : passenger.getSelectedSeatInfos()) {
                    // Any seat in the passenger's list counts, whatever its leg, and a null
                    // wheelchair flag counts as no wheelchair.
                    if (seatInfo != null && Boolean.TRUE.equals(seatInfo.getWithWheelChair())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private OlciPaxList getInfantOf(OlciPassengerList olciPassengerList, List<OlciPaxList> paxList) {
        if (olciPassengerList == null || olciPassengerList.getResPaxId() == null || paxList == null) {
            return null;
        }
        for (OlciPaxList pax : paxList) {
            // The first pax travelling with this passenger's reservation id is taken as the
            // infant; any later ones are ignored.
            if (Objects.equals(olciPassengerList.getResPaxId(), pax.getTravelsWithPassengerId())) {
                return pax;
            }
        }
        return null;
    }

    @Override
    public boolean isPassengerWithAccompanyingInfant(OlciPassengerList olciPassengerList, List<OlciPaxList> paxList) {
        return getInfantOf(olciPassengerList, paxList) != null;
    }

    @Override
    public String getAssignedInfantName(OlciPassengerList olciPassengerList, List<OlciPaxList> paxList) {
        OlciPaxList infant = getInfantOf(olciPassengerList, paxList);
        // String.format prints a missing name part as "null".
        return infant == null ? null : String.format("%s %s", infant.getFirstName(), infant.getLastName());
    }
}
