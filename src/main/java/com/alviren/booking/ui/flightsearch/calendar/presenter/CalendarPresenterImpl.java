/*
 * Keeps the dates being chosen inside the availability request itself: leg 0 of its search
 * criteria is the outbound, leg 1 the return. Each date is stored as text in SEARCH_DATE_FORMAT
 * and parsed again on every read. Taps flow through onDateRangeSelected to onDepartureSelected or
 * onReturnSelected, which update the legs, redraw the calendar through the view and, once the
 * journey is complete, send the request back to the search. The schedules response limits the days
 * each route can fly and is matched to legs by position and route. For a booked trip, the PNR
 * gives the bounds of a new date and the passengers whose ages are checked against it; after
 * onDestroy clears the view, methods that need it return early.
 */
package com.alviren.booking.ui.flightsearch.calendar.presenter;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Route;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.DateRestrictions;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.flightsearch.calendar.presenter.interfaces.CalendarPresenter;
import com.alviren.booking.ui.flightsearch.calendar.view.interfaces.CalendarView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The search calendar works in two steps, departure then return: the step is the view's
 * "departure date change" flag. A departure after the return drops the return; the return can't
 * be before the departure (the calendar starts at the departure). Once the dates a journey needs
 * are chosen (one for a one-way, two for a return), the request goes back to the flight search.
 * The change-date calendar of a booking picks the date of one leg.
 */
public class CalendarPresenterImpl implements CalendarPresenter {

    /**
     * The format of the legs' dates in the availability request.
     */
    public static final String SEARCH_DATE_FORMAT = "M/d/yyyy hh:mm aa";
    /**
     * Format of the day texts handed to the view's setDepartureDate and setReturnDate.
     */
    public static final String DISPLAY_DATE_FORMAT = "dd MMMM yyyy";
    /**
     * The format of the schedules' keys.
     */
    public static final String SCHEDULE_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Format of a flight's departure time and of a date of birth that carries a time.
     */
    private static final String API_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Positions of the outbound and return legs in the search criteria, also used for the
     * schedules' routes and the booked travel dates.
     */
    private static final int DEPARTURE_INDEX = 0;
    private static final int RETURN_INDEX = 1;
    /**
     * How far ahead a flight can be searched.
     */
    private static final int BOOKING_WINDOW_MONTHS = 12;
    /**
     * Ages in whole years: a passenger of the type must be younger than this on the travel day.
     */
    private static final int CHILD_MAX_AGE = 12;
    private static final int INFANT_MAX_AGE = 2;

    /**
     * Nulled by onDestroy, hence the null checks before each use.
     */
    private CalendarView view;
    /**
     * Not final: replaced by setAvailabilityRequest and created by setDepartureDate when missing.
     */
    private AvailabilityRequest availabilityRequest;
    /**
     * Schedules of the routes, in the order of the request's legs; when it is null,
     * getScheduledDatesMap gives null.
     */
    private final FlightSchedulesResponse flightSchedulesResponse;

    public CalendarPresenterImpl(CalendarView view, AvailabilityRequest availabilityRequest, FlightSchedulesResponse flightSchedulesResponse) {
        this.view = view;
        this.availabilityRequest = availabilityRequest;
        this.flightSchedulesResponse = flightSchedulesResponse;
    }

    /**
     * The next read of any leg uses the new request; nothing stored from the old one carries over.
     */
    @Override
    public void setAvailabilityRequest(AvailabilityRequest availabilityRequest) {
        this.availabilityRequest = availabilityRequest;
    }

    // region dates of the request

    private SearchCriterium getLeg(int index) {
        // Null when there is no request, no legs, or fewer legs than the index needs. E.g. a
        // one-way request with one leg gives null for RETURN_INDEX.
        if (availabilityRequest == null || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())
                || availabilityRequest.getSearchCriteria().size() <= index) {
            return null;
        }
        return availabilityRequest.getSearchCriteria().get(index);
    }

    /**
     * The date is parsed anew on each call, so it always reflects the stored text; a missing leg
     * or a blank date gives null.
     */
    private Date getLegDate(int index) {
        SearchCriterium leg = getLeg(index);
        return leg == null || StringUtils.isNullOrEmptyWhileTrim(leg.getDate()) ? null : DateUtils.getDate(leg.getDate(), SEARCH_DATE_FORMAT);
    }

    private Date getDepartureDate() {
        return getLegDate(DEPARTURE_INDEX);
    }

    private Date getReturnDate() {
        return getLegDate(RETURN_INDEX);
    }

    /**
     * When the outbound leg is missing, creates the request if needed and replaces any leg list
     * with a single new outbound leg. Otherwise only the date of the existing leg changes.
     */
    private void setDepartureDate(Date date) {
        SearchCriterium leg = getLeg(DEPARTURE_INDEX);
        if (leg == null) {
            if (availabilityRequest == null) {
                availabilityRequest = new AvailabilityRequest();
            }
            List<SearchCriterium> searchCriteria = new ArrayList<>();
            leg = new SearchCriterium();
            leg.setDirection("outBound");
            searchCriteria.add(leg);
            availabilityRequest.setSearchCriteria(searchCriteria);
        }
        // The day is stored with its time stripped, so the time part of the text is always
        // midnight and comparisons with getToday work per day.
        leg.setDate(DateUtils.getFormattedDate(SEARCH_DATE_FORMAT, DateUtils.getDateWithoutTime(date)));
    }

    /**
     * The return leg mirrors the outbound leg; a null date removes it.
     */
    private void setReturnDate(Date date) {
        // Without an outbound leg there is nothing to mirror, and the request is left unchanged.
        SearchCriterium outbound = getLeg(DEPARTURE_INDEX);
        if (outbound == null) {
            return;
        }
        // The list is rebuilt from the outbound leg and, when a date is given, the return, so any
        // leg past the second is dropped.
        List<SearchCriterium> searchCriteria = new ArrayList<>();
        searchCriteria.add(outbound);
        if (date != null) {
            // An existing return leg keeps its own route fields; only a new one copies the
            // outbound route with origin and destination swapped.
            SearchCriterium inbound = getLeg(RETURN_INDEX);
            if (inbound == null) {
                inbound = new SearchCriterium();
                inbound.setOrigin(outbound.getDest());
                inbound.setDest(outbound.getOrigin());
                inbound.setOriginDesc(outbound.getDestDesc());
                inbound.setDestDesc(outbound.getOriginDesc());
                inbound.setOriginMetro(outbound.getDestMetro());
                inbound.setDestMetro(outbound.getOriginMetro());
                inbound.setOriginAirportName(outbound.getDestinationAirportName());
                inbound.setOriginCity(outbound.getDestinationCity());
                inbound.setDestinationAirportName(outbound.getOriginAirportName());
                inbound.setDestinationCity(outbound.getOriginCity());
            }
            // Direction and date are set on a reused leg as well.
            inbound.setDirection("inBound");
            inbound.setDate(DateUtils.getFormattedDate(SEARCH_DATE_FORMAT, DateUtils.getDateWithoutTime(date)));
            searchCriteria.add(inbound);
        }
        // availabilityRequest is non-null here, because the outbound leg came from it.
        availabilityRequest.setSearchCriteria(searchCriteria);
    }

    /**
     * An empty text for a missing date lets the view clear the label.
     */
    private String getDisplayDate(Date date) {
        return date == null ? "" : DateUtils.getFormattedDate(DISPLAY_DATE_FORMAT, date);
    }

    private boolean isOneWay() {
        // On the search screen the view's one-way choice decides; elsewhere the request's journey
        // type does, with "ow" matched ignoring case.
        if (view != null && view.getIsFromFlightSearchScreen()) {
            return view.getIsOneWay();
        }
        return availabilityRequest != null && "ow".equalsIgnoreCase(availabilityRequest.getJourneyType());
    }

    private boolean isDepartureStep() {
        // With no view, the departure step is assumed.
        return view == null || view.getIsDepartureDateChange();
    }

    private Date getToday() {
        // Midnight of the current day, the lower bound of every selectable date.
        return DateUtils.getDateWithoutTime(new Date());
    }

    /**
     * The last month that can be searched.
     */
    private Calendar getMaxCalendar() {
        // The calendar reaches 12 months past today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getToday());
        calendar.add(Calendar.MONTH, BOOKING_WINDOW_MONTHS);
        return calendar;
    }

    /**
     * Dates to highlight: nothing unless the departure is set and not before today. The return is
     * added only when asked for and not before the departure. E.g. a departure already in the past
     * gives an empty list even with a return set.
     */
    private List<Date> getSelectedDates(boolean withReturn) {
        List<Date> selectedDates = new ArrayList<>();
        if (getDepartureDate() != null && !getDepartureDate().before(getToday())) {
            selectedDates.add(getDepartureDate());
            if (withReturn && getReturnDate() != null && !getReturnDate().before(getDepartureDate())) {
                selectedDates.add(getReturnDate());
            }
        }
        return selectedDates;
    }
    // endregion

    /**
     * Outside the flight search, the step follows the dates: no departure yet means the departure
     * step, else the return step.
     */
    @Override
    public void selectDates() {
        if (view == null) {
            return;
        }
        if (!view.getIsFromFlightSearchScreen()) {
            // Outside the search screen the step is derived: departure when no departure is stored
            // or the trip is one-way, return otherwise.
            view.setIsDepartureDateChange(getDepartureDate() == null || isOneWay());
        }
        view.setUserManuallySelectedADateFalse();
        if (isDepartureStep()) {
            showDepartureCalendar();
        } else {
            showReturnCalendar();
        }
    }

    private void showDepartureCalendar() {
        // The return is highlighted along with the departure only on the search screen for a round
        // trip. Days start at today, and the schedules are those of the outbound route.
        view.showCalendar(getMaxCalendar(), getSelectedDates(view.getIsFromFlightSearchScreen() && !isOneWay()), getToday(),
                getScheduledDatesMap(getOriginOfIndex(availabilityRequest, DEPARTURE_INDEX), getDestinationOfIndex(availabilityRequest, DEPARTURE_INDEX)));
        // Labels are set only once a departure exists; the last argument is false here, unlike
        // onDepartureSelected outside the search screen.
        if (getDepartureDate() != null) {
            view.setDepartureDate(getDisplayDate(getDepartureDate()), getDisplayDate(getReturnDate()), true, false);
        }
    }

    private void showReturnCalendar() {
        Date departureDate = getDepartureDate();
        // The outbound origin and destination are passed to getScheduledDatesMap swapped, which
        // picks the return leg when it exists and otherwise the second route.
        String origin = getOriginOfIndex(availabilityRequest, DEPARTURE_INDEX);
        String destination = getDestinationOfIndex(availabilityRequest, DEPARTURE_INDEX);
        // No day before the departure can be picked; with no departure, the calendar starts at
        // today.
        view.showCalendar(getMaxCalendar(), getSelectedDates(true), departureDate == null ? getToday() : departureDate,
                getScheduledDatesMap(destination, origin));
        view.setReturnDate(getDisplayDate(getReturnDate()), getDisplayDate(departureDate), true);
    }

    @Override
    public void setCalendar(List<Date> travelDates, String departureTime, int index, DateRestrictions dateRestrictions, Map<String, String> scheduledDatesMap) {
        // A blank departure time gives a null current date; otherwise the text is read in the API
        // date-time format.
        Date currentDate = StringUtils.isNullOrEmptyWhileTrim(departureTime) ? null : DateUtils.getDate(departureTime, API_DATE_TIME_FORMAT);
        setCalendar(travelDates, currentDate, index, dateRestrictions, scheduledDatesMap);
    }

    /**
     * The range form draws the search calendar for the leg; the single form the change-date
     * calendar on the booked date. Each screen draws only the form it uses.
     */
    @Override
    public void setCalendar(List<Date> travelDates, Date currentDate, int index, DateRestrictions dateRestrictions, Map<String, String> scheduledDatesMap) {
        if (view == null) {
            return;
        }
        // Any index other than DEPARTURE_INDEX puts the view in the return step.
        view.setIsDepartureDateChange(index == DEPARTURE_INDEX);
        Date departureDate = getDepartureDate();
        // For the return leg both stored dates are highlighted and days start at the departure.
        // For the outbound only the departure is highlighted, and days start at today.
        List<Date> selectedDates = getSelectedDates(index != DEPARTURE_INDEX);
        Date minDate = index != DEPARTURE_INDEX && departureDate != null ? departureDate : getToday();
        view.showCalendar(getMaxCalendar(), selectedDates, minDate, scheduledDatesMap);
        view.showCalendar(getMaxCalendar(), currentDate, scheduledDatesMap);
    }

    @Override
    public void onUserManuallySelectedDateFirstTime(Date selectedDate) {
        // The first manual tap counts as a single-date selection.
        onDateRangeSelected(1, selectedDate);
    }

    /**
     * In the departure step a tap that extends a shown range starts over from the tapped day.
     */
    @Override
    public void onDateRangeSelected(int selectedDatesCount, Date selectedDate) {
        // Nothing happens with no view or no date.
        if (view == null || selectedDate == null) {
            return;
        }
        if (isDepartureStep()) {
            // E.g. a tap that makes the shown range two days long clears the range and selects
            // only the tapped day, without storing it.
            if (selectedDatesCount > 1) {
                view.clearCalendarAndSelectDate(selectedDate);
                return;
            }
            // The time of the tap is dropped before storing.
            onDepartureSelected(DateUtils.getDateWithoutTime(selectedDate));
        } else {
            onReturnSelected(DateUtils.getDateWithoutTime(selectedDate));
        }
    }

    private void onDepartureSelected(Date departureDate) {
        // The departure is stored first so that the return check below compares against the new
        // day.
        setDepartureDate(departureDate);
        Date returnDate = getReturnDate();
        // A return before the new departure is removed; a return on the same day is kept.
        if (returnDate != null && returnDate.before(departureDate)) {
            setReturnDate(null);
            returnDate = null;
        }
        // One-way: any return is cleared, the journey type is set and the request is sent back at
        // once.
        if (isOneWay()) {
            setReturnDate(null);
            availabilityRequest.setJourneyType("ow");
            view.setDepartureDate(getDisplayDate(departureDate), "", true, false);
            view.navigateToFlightSearchActivity(availabilityRequest);
            return;
        }
        // Round trip: the view moves to the return step, and the return calendar opens from the
        // new departure.
        view.setIsDepartureDateChange(false);
        // The last flag is true only outside the search screen.
        view.setDepartureDate(getDisplayDate(departureDate), getDisplayDate(returnDate), false, !view.getIsFromFlightSearchScreen());
        showReturnCalendar();
        view.setUserManuallySelectedADateFalse();
    }

    private void onReturnSelected(Date returnDate) {
        Date departureDate = getDepartureDate();
        // A tap before the departure, or with none stored, becomes the new departure. E.g. with
        // the departure on day 10, tapping day 8 moves the departure to day 8 and, for a round
        // trip, reopens the return calendar. Tapping day 10 itself gives a valid same-day return.
        if (departureDate == null || returnDate.before(departureDate)) {
            view.setIsDepartureDateChange(true);
            onDepartureSelected(returnDate);
            return;
        }
        // Only a complete journey reaches this point: the return is stored, the type set to "rt"
        // and the request sent back.
        setReturnDate(returnDate);
        availabilityRequest.setJourneyType("rt");
        view.setReturnDate(getDisplayDate(returnDate), getDisplayDate(departureDate), true);
        view.navigateToFlightSearchActivity(availabilityRequest);
    }

    /**
     * A one-way journey on the chosen departure.
     */
    @Override
    public void onSkipReturnClicked() {
        // Skipping needs a view and a stored departure; otherwise nothing changes.
        if (view == null || getDepartureDate() == null) {
            return;
        }
        setReturnDate(null);
        availabilityRequest.setJourneyType("ow");
        view.navigateToFlightSearchActivity(availabilityRequest);
    }

    /**
     * The change-date calendar: the leg of the booking gets the date.
     */
    @Override
    public void onDateSelected(Date selectedDate, int flightPosition) {
        // A null date changes nothing.
        if (selectedDate == null) {
            return;
        }
        SearchCriterium leg = getLeg(flightPosition);
        // A position with no leg still updates the labels below.
        if (leg != null) {
            leg.setDate(DateUtils.getFormattedDate(SEARCH_DATE_FORMAT, DateUtils.getDateWithoutTime(selectedDate)));
        }
        if (view == null) {
            return;
        }
        String displayDate = getDisplayDate(selectedDate);
        // Position 0 updates the departure labels and any other position the return labels, with
        // the chosen day in both texts.
        if (flightPosition == DEPARTURE_INDEX) {
            view.setDepartureDate(displayDate, displayDate, true, false);
        } else {
            view.setReturnDate(displayDate, displayDate, true);
        }
    }

    /**
     * The schedules come in the order of the request's legs; the leg of the route (either way)
     * gives the index.
     */
    @Override
    public Map<String, String> getScheduledDatesMap(String origin, String destination) {
        // Null when there are no schedules, no routes or no legs.
        if (flightSchedulesResponse == null || CollectionUtil.isNullOrEmpty(flightSchedulesResponse.getRoutes())
                || availabilityRequest == null || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            return null;
        }
        List<SearchCriterium> legs = availabilityRequest.getSearchCriteria();
        List<Route> routes = flightSchedulesResponse.getRoutes();
        // Leg i is paired with route i, and both ends must match, ignoring case; the loop stops at
        // the shorter of the two lists.
        for (int i = 0; i < legs.size() && i < routes.size(); i++) {
            SearchCriterium leg = legs.get(i);
            if (leg != null && routes.get(i) != null && isSame(leg.getOrigin(), origin) && isSame(leg.getDest(), destination)) {
                return routes.get(i).getSchedulesMap();
            }
        }
        // The outbound route's schedules are the first route, the way back the second.
        SearchCriterium outbound = legs.get(0);
        // The reverse of the outbound gives the second route, or null when there is only one
        // route.
        if (outbound != null && isSame(outbound.getDest(), origin) && isSame(outbound.getOrigin(), destination)) {
            return routes.size() > RETURN_INDEX && routes.get(RETURN_INDEX) != null ? routes.get(RETURN_INDEX).getSchedulesMap() : null;
        }
        // Any other pair falls back to the first route's schedules.
        return routes.get(0) != null ? routes.get(0).getSchedulesMap() : null;
    }

    /**
     * A null first value never matches, and a null second one fails equalsIgnoreCase.
     */
    private boolean isSame(String first, String second) {
        return first != null && first.equalsIgnoreCase(second);
    }

    /**
     * Reads the request passed in, not the presenter's own. An index inside the list that holds a
     * null leg falls through to the same fallback as a missing one.
     */
    @Override
    public String getOriginOfIndex(AvailabilityRequest availabilityRequest, int index) {
        if (availabilityRequest == null || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            return null;
        }
        if (availabilityRequest.getSearchCriteria().size() > index && availabilityRequest.getSearchCriteria().get(index) != null) {
            return availabilityRequest.getSearchCriteria().get(index).getOrigin();
        }
        // A return leg not made yet flies back from the outbound destination.
        SearchCriterium outbound = availabilityRequest.getSearchCriteria().get(0);
        // Any other missing index gives null.
        return index == RETURN_INDEX && outbound != null ? outbound.getDest() : null;
    }

    @Override
    public String getDestinationOfIndex(AvailabilityRequest availabilityRequest, int index) {
        if (availabilityRequest == null || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            return null;
        }
        if (availabilityRequest.getSearchCriteria().size() > index && availabilityRequest.getSearchCriteria().get(index) != null) {
            return availabilityRequest.getSearchCriteria().get(index).getDest();
        }
        // Likewise, the way back ends at the outbound origin.
        SearchCriterium outbound = availabilityRequest.getSearchCriteria().get(0);
        return index == RETURN_INDEX && outbound != null ? outbound.getOrigin() : null;
    }

    @Override
    public boolean isSelectableDate(Date date, List<String> scheduledDates) {
        if (date == null) {
            return false;
        }
        // Days before today are never selectable.
        if (DateUtils.getDateWithoutTime(date).before(getToday())) {
            return false;
        }
        // With no schedule list, any day from today is selectable; otherwise the day, as
        // yyyy-MM-dd, must be listed.
        return CollectionUtil.isNullOrEmpty(scheduledDates) || scheduledDates.contains(DateUtils.getFormattedDate(SCHEDULE_DATE_FORMAT, date));
    }

    @Override
    public boolean isSelectableDate(Date date, Date windowStartDate, Date windowEndDate) {
        if (date == null) {
            return false;
        }
        Date day = DateUtils.getDateWithoutTime(date);
        // Both bounds are inclusive and compared by day; a null bound leaves that side open.
        return (windowStartDate == null || !day.before(DateUtils.getDateWithoutTime(windowStartDate)))
                && (windowEndDate == null || !day.after(DateUtils.getDateWithoutTime(windowEndDate)));
    }

    /**
     * A new outbound date can't be after the booked return, a new return not before the booked
     * outbound; no day before today.
     */
    @Override
    public boolean isSelectableDate(Date date, RetrievePnrResponse retrievePnrResponse, int flightPosition) {
        if (date == null) {
            return false;
        }
        Date day = DateUtils.getDateWithoutTime(date);
        if (day.before(getToday())) {
            return false;
        }
        // Bounds apply only when the booking has more than one flight, and a null booked date
        // leaves that side open. A position past the return is checked against today only.
        List<Date> travelDates = getInitialTravelDates(retrievePnrResponse);
        if (travelDates.size() > 1) {
            if (flightPosition == DEPARTURE_INDEX && travelDates.get(RETURN_INDEX) != null) {
                return !day.after(DateUtils.getDateWithoutTime(travelDates.get(RETURN_INDEX)));
            }
            if (flightPosition == RETURN_INDEX && travelDates.get(DEPARTURE_INDEX) != null) {
                return !day.before(DateUtils.getDateWithoutTime(travelDates.get(DEPARTURE_INDEX)));
            }
        }
        return true;
    }

    @Override
    public boolean isRoundTrip(RetrievePnrResponse retrievePnrResponse) {
        // More than one selected flight counts as a round trip.
        return retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null
                && retrievePnrResponse.getSelectedFlights().size() > 1;
    }

    /**
     * The booked departure of each flight, in order (null where it can't be read).
     */
    @Override
    public List<Date> getInitialTravelDates(RetrievePnrResponse retrievePnrResponse) {
        List<Date> travelDates = new ArrayList<>();
        if (retrievePnrResponse == null || CollectionUtil.isNullOrEmpty(retrievePnrResponse.getSelectedFlights())) {
            return travelDates;
        }
        for (Flight flight : retrievePnrResponse.getSelectedFlights()) {
            // A null flight keeps its place with null, so indexes still match flight positions.
            travelDates.add(flight == null ? null : DateUtils.getDate(flight.getDepartureTime(), API_DATE_TIME_FORMAT));
        }
        return travelDates;
    }

    @Override
    public boolean isChildAvailable(RetrievePnrResponse retrievePnrResponse) {
        // Passengers are matched by type, ignoring case.
        return !getPassengersOfType(retrievePnrResponse, "Child").isEmpty();
    }

    @Override
    public boolean isInfantAvailable(RetrievePnrResponse retrievePnrResponse) {
        return !getPassengersOfType(retrievePnrResponse, "Infant").isEmpty();
    }

    /**
     * A child must still be under 12 on the new travel date.
     */
    @Override
    public boolean isChildValidationSuccess(Date travelDate, RetrievePnrResponse retrievePnrResponse) {
        // The first child who fails shows the error once and ends the check.
        for (PassengerList child : getPassengersOfType(retrievePnrResponse, "Child")) {
            if (!isYoungerThan(child.getDob(), CHILD_MAX_AGE, travelDate)) {
                showDobError("Contact_age_Child");
                return false;
            }
        }
        return true;
    }

    /**
     * An infant must be born by the travel date and still be under 2 on it.
     */
    @Override
    public boolean isInfantValidationSuccess(Date travelDate, RetrievePnrResponse retrievePnrResponse) {
        for (PassengerList infant : getPassengersOfType(retrievePnrResponse, "Infant")) {
            Date dob = getDob(infant.getDob());
            // && binds before ||, so the infant fails when born after the travel date or when not
            // younger than 2 on it. A missing date of birth or travel date passes the first part.
            if (dob != null && travelDate != null && dob.after(travelDate) || !isYoungerThan(infant.getDob(), INFANT_MAX_AGE, travelDate)) {
                showDobError("Contact_age_Infant");
                return false;
            }
        }
        return true;
    }

    /**
     * The message is the resource text for the key; without a view the check still fails but shows
     * nothing.
     */
    private void showDobError(String messageKey) {
        if (view != null) {
            view.showDobValidationErrorDialog(ViewUtils.getResourceValue(messageKey));
        }
    }

    /**
     * Null passengers are skipped; no match gives an empty list.
     */
    private List<PassengerList> getPassengersOfType(RetrievePnrResponse retrievePnrResponse, String passengerType) {
        List<PassengerList> passengers = new ArrayList<>();
        if (retrievePnrResponse == null || CollectionUtil.isNullOrEmpty(retrievePnrResponse.getPassengerList())) {
            return passengers;
        }
        for (PassengerList passenger : retrievePnrResponse.getPassengerList()) {
            if (passenger != null && passengerType.equalsIgnoreCase(passenger.getPassengerType())) {
                passengers.add(passenger);
            }
        }
        return passengers;
    }

    private Date getDob(String dob) {
        if (StringUtils.isNullOrEmptyWhileTrim(dob)) {
            return null;
        }
        // The form with a time is tried first; when that parse gives null, the plain-day form is
        // tried.
        Date date = DateUtils.getDate(dob, API_DATE_TIME_FORMAT);
        return date != null ? date : DateUtils.getDate(dob, SCHEDULE_DATE_FORMAT);
    }

    /**
     * A date of birth that can't be read passes.
     */
    private boolean isYoungerThan(String dobText, int years, Date travelDate) {
        Date dob = getDob(dobText);
        if (dob == null || travelDate == null) {
            return true;
        }
        Calendar birthday = Calendar.getInstance();
        birthday.setTime(dob);
        // The birthday is moved on by the age limit, and the traveller counts as younger only if
        // the travel day is strictly before that anniversary. So a child turning 12 on the travel
        // day fails.
        birthday.add(Calendar.YEAR, years);
        return DateUtils.getDateWithoutTime(travelDate).before(DateUtils.getDateWithoutTime(birthday.getTime()));
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped: the request and the schedules stay, and methods that check the
        // view return early from now on.
        view = null;
    }
}
