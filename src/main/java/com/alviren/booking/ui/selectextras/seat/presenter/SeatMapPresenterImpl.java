/*
 * Answers the seat selection screen from the data its view holds, and each call reads that data
 * again. When the view reports check-in, the seat quotes and passengers come from the check-in
 * response, and otherwise from the booking's passenger details. Counts and checks first build one
 * seat list per passenger who gets a seat. They then look at a single page's slot, at the slots of
 * every page of one logical flight, or at all slots. The view is the only state and onDestroy
 * drops it, so no method that reads the view may run after that. Some methods change the SeatInfo
 * objects they reach: the passenger names, the leg ids, and the selected state of a quote's
 * copies.
 */
package com.alviren.booking.ui.selectextras.seat.presenter;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.ui.selectextras.landing.presenter.RandomSeatSelectionPresenterImpl;
import com.alviren.booking.ui.selectextras.seat.presenter.interfaces.SeatMapPresenter;
import com.alviren.booking.ui.selectextras.seat.view.interfaces.SeatMapView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Presenter of the seat selection screen. Page i shows seat quote i, and every passenger keeps
 * the seat of page i at index i of its selected seats, so counting and checking seats walks those
 * slots. Infants get no seat of their own.
 */
public class SeatMapPresenterImpl extends RandomSeatSelectionPresenterImpl implements SeatMapPresenter {

    /**
     * Booking passenger types are text and are matched ignoring case, while check-in types are
     * matched with Objects.equals against the next constant, so a passenger with a null type in
     * either mode counts as one who gets a seat.
     */
    private static final String PASSENGER_TYPE_INFANT = "Infant";
    private static final int OLCI_PASSENGER_TYPE_INFANT = 5;
    /**
     * getHeaderDate reads departure dates in this pattern and rewrites them in the next one, which
     * keeps the day, month and year and drops the time.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String HEADER_DATE_FORMAT = "dd MMM yyyy";

    /**
     * Supplies every quote and passenger list and receives the pager setup; it is null once
     * onDestroy has run.
     */
    private SeatMapView view;

    public SeatMapPresenterImpl(SeatMapView view) {
        this.view = view;
    }

    /**
     * Never returns null: a missing response or quote list becomes an empty list, so callers can
     * loop and take the size without a null test.
     */
    private List<SeatQuote> getQuotes() {
        if (view.getIsOlci()) {
            return view.getOlciSelectExtrasResponse() == null || view.getOlciSelectExtrasResponse().getSeatQuotes() == null
                    ? new ArrayList<>() : view.getOlciSelectExtrasResponse().getSeatQuotes();
        }
        return view.getSeatQuotes() == null ? new ArrayList<>() : view.getSeatQuotes();
    }

    /**
     * The seats that the passengers who get a seat hold, one list a passenger.
     */
    private List<List<SeatInfo>> getSeatedPassengersSeats() {
        // One entry per passenger who gets a seat, in passenger-list order. An entry may itself be
        // null when a passenger has no selected seats, and seatAt and the counters allow for that.
        // When the current mode's data is missing the result is empty, so a check over all
        // passengers passes.
        List<List<SeatInfo>> seats = new ArrayList<>();
        if (view.getIsOlci()) {
            if (view.getOlciSelectExtrasResponse() != null && view.getOlciSelectExtrasResponse().getPassengerList() != null) {
                for (OlciPassengerList passenger : view.getOlciSelectExtrasResponse().getPassengerList()) {
                    if (!Objects.equals(OLCI_PASSENGER_TYPE_INFANT, passenger.getPassengerType())) {
                        seats.add(passenger.getSelectedSeatInfos());
                    }
                }
            }
        } else if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getPassengerList() != null) {
            for (PassengerList passenger : view.getPaxDetailsExtra().getPassengerList()) {
                if (!PASSENGER_TYPE_INFANT.equalsIgnoreCase(passenger.getPassengerType())) {
                    seats.add(passenger.getSelectedSeatInfos());
                }
            }
        }
        return seats;
    }

    /**
     * A null list or an index outside it gives null instead of throwing. For example, a passenger
     * with two slots asked about page 3 counts as unseated there.
     */
    private static SeatInfo seatAt(List<SeatInfo> seats, int index) {
        return seats != null && index >= 0 && index < seats.size() ? seats.get(index) : null;
    }

    /**
     * Builds an origin list and a destination list with one entry per quote in page order, so
     * pager title i matches page i. Check-in and booking use different pager calls on the view,
     * and with no quotes both lists are empty.
     */
    @Override
    public void setUpPager() {
        List<String> origins = new ArrayList<>();
        List<String> destinations = new ArrayList<>();
        for (SeatQuote seatQuote : getQuotes()) {
            origins.add(seatQuote.getOrigin());
            destinations.add(seatQuote.getDestination());
        }
        List<String> titles = Utils.getPagerTitles(origins, destinations);
        if (view.getIsOlci()) {
            view.setUpOlciViewPager(titles);
        } else {
            view.setUpViewPager(titles);
        }
    }

    /**
     * Any later call that reads view throws a NullPointerException, so this must be the last call
     * made.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * The seats the check-in passengers already hold carry their names on the seat map.
     */
    @Override
    public void setSelectedNameandSeat(OlciSelectExtrasResponse olciSelectExtrasResponse) {
        // Does nothing when the response or its passenger list is null.
        if (olciSelectExtrasResponse == null || olciSelectExtrasResponse.getPassengerList() == null) {
            return;
        }
        for (OlciPassengerList passenger : olciSelectExtrasResponse.getPassengerList()) {
            if (passenger.getSelectedSeatInfos() == null) {
                continue;
            }
            // Only seats whose name is still null get one, so a name already on a seat is kept.
            // The name is the first and last name joined by one space.
            for (SeatInfo seatInfo : passenger.getSelectedSeatInfos()) {
                if (seatInfo != null && seatInfo.getAssignedPassengerName() == null) {
                    seatInfo.setAssignedPassengerName(String.format("%s %s", passenger.getFirstName(), passenger.getLastName()));
                }
            }
        }
    }

    /**
     * Brings the seat quote's own copy of a seat that was just assigned or freed in line with it.
     */
    @Override
    public void setSelectedSeatInfo(SeatInfo seatInfo) {
        // A quote is skipped when it has no seat list, or when the seat's leg id and the quote's
        // physical flight id are both known and differ. If either one is unknown, the quote is
        // searched anyway. For example, leg id "42" and physical flight id 42 are equal, since
        // String.valueOf turns 42 into "42".
        if (seatInfo == null) {
            return;
        }
        for (SeatQuote seatQuote : getQuotes()) {
            if (seatQuote.getSeatInfo() == null || (seatInfo.getLegId() != null && seatQuote.getPhysicalFlightId() != null
                    && !seatInfo.getLegId().equals(String.valueOf(seatQuote.getPhysicalFlightId())))) {
                continue;
            }
            for (SeatInfo seat : seatQuote.getSeatInfo()) {
                // A seat matches on its row, where two null rows also match, and on its seat
                // letter ignoring case. The seat passed in is skipped by identity. The copy gets
                // both the selected flag and the name, so a freed seat with a null name clears the
                // name on the copy too.
                if (seat != seatInfo && Objects.equals(seat.getRow(), seatInfo.getRow())
                        && seat.getSeat() != null && seat.getSeat().equalsIgnoreCase(seatInfo.getSeat())) {
                    seat.setSelected(seatInfo.isSelected());
                    seat.setAssignedPassengerName(seatInfo.getAssignedPassengerName());
                }
            }
        }
    }

    /**
     * With no passenger who gets a seat this returns true. A negative page or a page past the end
     * of a passenger's list counts as unseated there.
     */
    @Override
    public boolean didAllPassengersSelectSeats(int pageIndex) {
        for (List<SeatInfo> seats : getSeatedPassengersSeats()) {
            if (seatAt(seats, pageIndex) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts every filled slot of every page for all passengers who get a seat. For example, lists
     * [A, null] and [B, C] give 3.
     */
    @Override
    public int getSelectedSeatCount() {
        int count = 0;
        for (List<SeatInfo> seats : getSeatedPassengersSeats()) {
            for (int index = 0; seats != null && index < seats.size(); index++) {
                if (seats.get(index) != null) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * The seats held on the leg with this physical flight id.
     */
    @Override
    public int getSelectedSeatCount(String logicalFlightId, String physicalFlightId) {
        // A seat counts only when its leg id equals physicalFlightId, which stampLegIds copies
        // from a quote. Seats without a leg id are not counted, and a null physicalFlightId gives
        // 0.
        int count = 0;
        for (List<SeatInfo> seats : getSeatedPassengersSeats()) {
            if (seats == null) {
                continue;
            }
            for (SeatInfo seatInfo : seats) {
                if (seatInfo != null && physicalFlightId != null && physicalFlightId.equals(seatInfo.getLegId())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Counts at most one seat per passenger, so the result never exceeds the number of passengers
     * who get a seat.
     */
    @Override
    public int getSelectedSeatCount(int pageIndex) {
        int count = 0;
        for (List<SeatInfo> seats : getSeatedPassengersSeats()) {
            if (seatAt(seats, pageIndex) != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Matches the flight by comparing the quote's logical flight id as text, and the first match
     * wins. A null quote or id, missing source data, or no match gives an empty string.
     */
    @Override
    public String getHeaderDate(SeatQuote seatQuote) {
        if (seatQuote == null || seatQuote.getLogicalFlightId() == null) {
            return "";
        }
        String logicalFlightId = String.valueOf(seatQuote.getLogicalFlightId());
        if (view.getIsOlci()) {
            if (view.getOlciRetrieveResponse() != null && view.getOlciRetrieveResponse().getFlights() != null) {
                for (OlciCheckInFlight flight : view.getOlciRetrieveResponse().getFlights()) {
                    if (logicalFlightId.equals(flight.getLogicalFlightID())) {
                        return DateUtils.getDate(flight.getDepartureDate(), API_DATE_FORMAT, HEADER_DATE_FORMAT);
                    }
                }
            }
        } else if (view.getPaxDetailsExtra() != null && view.getPaxDetailsExtra().getSelectedFlights() != null) {
            for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
                if (logicalFlightId.equals(flight.getLfId())) {
                    return DateUtils.getDate(flight.getDepartureDate(), API_DATE_FORMAT, HEADER_DATE_FORMAT);
                }
            }
        }
        return "";
    }

    /**
     * For example, origin "AAA" and destination "BBB" give "AAA - BBB", and a page outside the
     * quotes gives an empty string.
     */
    @Override
    public String getOrgDestText(int pageIndex) {
        List<SeatQuote> quotes = getQuotes();
        if (pageIndex < 0 || pageIndex >= quotes.size()) {
            return "";
        }
        return String.format("%s - %s", quotes.get(pageIndex).getOrigin(), quotes.get(pageIndex).getDestination());
    }

    /**
     * Unlike the counters this also looks at infants. It returns true for a null list, and true
     * when no passenger holds a non-null seat on any page.
     */
    @Override
    public boolean isSelectedSeatQuoteNull(List<PassengerList> passengers) {
        if (passengers != null) {
            for (PassengerList passenger : passengers) {
                if (hasAnySeat(passenger.getSelectedSeatInfos())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same rule as the booking version, applied to check-in passengers.
     */
    @Override
    public boolean isSelectedOlciSeatQuoteNull(List<OlciPassengerList> passengers) {
        if (passengers != null) {
            for (OlciPassengerList passenger : passengers) {
                if (hasAnySeat(passenger.getSelectedSeatInfos())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A list that holds only null slots counts as having no seat.
     */
    private static boolean hasAnySeat(List<SeatInfo> seats) {
        if (seats != null) {
            for (SeatInfo seatInfo : seats) {
                if (seatInfo != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The pages of the legs of one flight (a connection has several).
     */
    private List<Integer> getPagesOfFlight(String logicalFlightId) {
        // Page indices come back in ascending order, and a null id gives none. For example, quotes
        // with logical ids 7, 7 and 9 and the id "7" give pages 0 and 1.
        List<Integer> pages = new ArrayList<>();
        List<SeatQuote> quotes = getQuotes();
        for (int index = 0; index < quotes.size(); index++) {
            if (logicalFlightId != null && quotes.get(index).getLogicalFlightId() != null
                    && logicalFlightId.equals(String.valueOf(quotes.get(index).getLogicalFlightId()))) {
                pages.add(index);
            }
        }
        return pages;
    }

    /**
     * On a connection a passenger holds a seat on every leg or on none.
     */
    private boolean isConnectionSeatingValid(List<List<SeatInfo>> passengersSeats, String logicalFlightId) {
        // Fewer than two pages is not a connection, and that includes a flight with no pages, so
        // there is nothing to check.
        List<Integer> pages = getPagesOfFlight(logicalFlightId);
        if (pages.size() < 2) {
            return true;
        }
        // A passenger passes when seated on none or on all of the flight's pages. For example,
        // with pages 0 and 1, a seat on page 0 alone gives 1 seated, which is neither 0 nor 2, so
        // the check fails.
        for (List<SeatInfo> seats : passengersSeats) {
            int seated = 0;
            for (int page : pages) {
                if (seatAt(seats, page) != null) {
                    seated++;
                }
            }
            if (seated != 0 && seated != pages.size()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same infant rule as getSeatedPassengersSeats, but to the list the caller passes
     * in, and a null list gives an empty result.
     */
    private List<List<SeatInfo>> seatsOf(List<PassengerList> passengers) {
        List<List<SeatInfo>> seats = new ArrayList<>();
        if (passengers != null) {
            for (PassengerList passenger : passengers) {
                if (!PASSENGER_TYPE_INFANT.equalsIgnoreCase(passenger.getPassengerType())) {
                    seats.add(passenger.getSelectedSeatInfos());
                }
            }
        }
        return seats;
    }

    private List<List<SeatInfo>> olciSeatsOf(List<OlciPassengerList> passengers) {
        List<List<SeatInfo>> seats = new ArrayList<>();
        if (passengers != null) {
            for (OlciPassengerList passenger : passengers) {
                if (!Objects.equals(OLCI_PASSENGER_TYPE_INFANT, passenger.getPassengerType())) {
                    seats.add(passenger.getSelectedSeatInfos());
                }
            }
        }
        return seats;
    }

    /**
     * Each seat held on a leg of this flight names its leg (the physical flight of the page's seat
     * quote), as the seat requests of the booking need it.
     */
    @Override
    public void validateSeatInfo(List<PassengerList> passengers, Flight flight) {
        // A null flight does nothing.
        if (flight != null) {
            stampLegIds(seatsOf(passengers), flight.getLfId());
        }
    }

    @Override
    public void validateOlciSeatInfo(List<OlciPassengerList> passengers, OlciCheckInFlight flight) {
        if (flight != null) {
            stampLegIds(olciSeatsOf(passengers), flight.getLogicalFlightID());
        }
    }

    /**
     * A leg id that is already set is kept, and a page whose quote has a null physical flight id
     * leaves its seats without one.
     */
    private void stampLegIds(List<List<SeatInfo>> passengersSeats, String logicalFlightId) {
        List<SeatQuote> quotes = getQuotes();
        for (int page : getPagesOfFlight(logicalFlightId)) {
            Long physicalFlightId = quotes.get(page).getPhysicalFlightId();
            for (List<SeatInfo> seats : passengersSeats) {
                SeatInfo seatInfo = seatAt(seats, page);
                if (seatInfo != null && seatInfo.getLegId() == null && physicalFlightId != null) {
                    seatInfo.setLegId(String.valueOf(physicalFlightId));
                }
            }
        }
    }

    @Override
    public boolean validateSeatInfoForAllSelectedFlight(List<PassengerList> passengers, List<Flight> flights) {
        if (flights != null) {
            for (Flight flight : flights) {
                if (!isConnectionSeatingValid(seatsOf(passengers), flight.getLfId())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean validateOlciSeatInfoForAllSelectedFlight(List<OlciPassengerList> passengers, List<OlciCheckInFlight> flights) {
        if (flights != null) {
            for (OlciCheckInFlight flight : flights) {
                if (!isConnectionSeatingValid(olciSeatsOf(passengers), flight.getLogicalFlightID())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The routes on which the passengers without a seat get one at random.
     */
    @Override
    public List<String> getRandomSeatPopupContent() {
        // Uses the inherited helpers on the check-in response and the retrieve response, then
        // keeps only the String items of the flattened list and drops every other kind of item.
        List<String> content = new ArrayList<>();
        for (Object item : getFlatListForRandomSeatPopup(getPassengerListMapForSeat(view.getOlciSelectExtrasResponse(), view.getOlciRetrieveResponse()))) {
            if (item instanceof String) {
                content.add((String) item);
            }
        }
        return content;
    }
}
