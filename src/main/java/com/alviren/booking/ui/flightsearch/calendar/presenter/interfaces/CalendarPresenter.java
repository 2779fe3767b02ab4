package com.alviren.booking.ui.flightsearch.calendar.presenter.interfaces;

import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.DateRestrictions;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The dates of a search (departure, return or none) or of one leg of a booking that changes its
 * date, and the rules of which days can be picked.
 */
public interface CalendarPresenter {

    void setAvailabilityRequest(AvailabilityRequest availabilityRequest);

    /**
     * Draws the calendar for the step the screen is at, with the dates chosen so far.
     */
    void selectDates();

    /**
     * Draws the calendar for leg {@code index} (0 departure, 1 return) with that leg's schedules.
     */
    void setCalendar(List<Date> travelDates, Date currentDate, int index, DateRestrictions dateRestrictions, Map<String, String> scheduledDatesMap);

    /**
     * As above, with the leg's booked departure time ("yyyy-MM-dd'T'HH:mm:ss").
     */
    void setCalendar(List<Date> travelDates, String departureTime, int index, DateRestrictions dateRestrictions, Map<String, String> scheduledDatesMap);

    void onUserManuallySelectedDateFirstTime(Date selectedDate);

    void onDateRangeSelected(int selectedDatesCount, Date selectedDate);

    void onSkipReturnClicked();

    void onDateSelected(Date selectedDate, int flightPosition);

    Map<String, String> getScheduledDatesMap(String origin, String destination);

    String getOriginOfIndex(AvailabilityRequest availabilityRequest, int index);

    String getDestinationOfIndex(AvailabilityRequest availabilityRequest, int index);

    /**
     * True when no schedules are known, or the day is one of them ("yyyy-MM-dd").
     */
    boolean isSelectableDate(Date date, List<String> scheduledDates);

    boolean isSelectableDate(Date date, Date windowStartDate, Date windowEndDate);

    boolean isSelectableDate(Date date, RetrievePnrResponse retrievePnrResponse, int flightPosition);

    boolean isRoundTrip(RetrievePnrResponse retrievePnrResponse);

    List<Date> getInitialTravelDates(RetrievePnrResponse retrievePnrResponse);

    boolean isChildAvailable(RetrievePnrResponse retrievePnrResponse);

    boolean isChildValidationSuccess(Date travelDate, RetrievePnrResponse retrievePnrResponse);

    boolean isInfantAvailable(RetrievePnrResponse retrievePnrResponse);

    boolean isInfantValidationSuccess(Date travelDate, RetrievePnrResponse retrievePnrResponse);

    void onDestroy();
}
