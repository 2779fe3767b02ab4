package com.alviren.booking.ui.flightsearch.calendar.view.interfaces;

import com.alviren.booking.api.requests.AvailabilityRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A date-picking screen as {@code CalendarPresenter} drives it. The search calendar picks a range
 * (departure and return) and draws {@link #showCalendar(Calendar, List, Date, Map)}; the change-date
 * calendar of a booking picks one date and draws {@link #showCalendar(Calendar, Date, Map)}. Each
 * screen leaves the other form empty.
 */
public interface CalendarView {

    /**
     * Range picker from minDate up to the end of the month of {@code calendar}, with the
     * selected dates marked and the scheduled dates ("yyyy-MM-dd" keys) available.
     */
    void showCalendar(Calendar calendar, List<Date> selectedDates, Date minDate, Map<String, String> scheduledDatesMap);

    /**
     * Single-date picker from today up to the end of the month of {@code calendar}.
     */
    void showCalendar(Calendar calendar, Date currentDate, Map<String, String> scheduledDatesMap);

    void clearCalendarAndSelectDate(Date selectedDate);

    void selectDate(Date date);

    void setDepartureDate(String departureDate, String returnDate, boolean isDepartureDateSelected, boolean isSkipBtnVisible);

    void setReturnDate(String returnDate, String departureDate, boolean isReturnDateSelected);

    boolean getIsDepartureDateChange();

    void setIsDepartureDateChange(boolean departureDateChange);

    boolean getIsDepartureViewSelected();

    boolean getIsFromFlightSearchScreen();

    boolean getIsOneWay();

    void setUserManuallySelectedADateFalse();

    void navigateToFlightSearchActivity(AvailabilityRequest availabilityRequest);

    void showDobValidationErrorDialog(String message);
}
