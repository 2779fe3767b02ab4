package com.alviren.booking.ui.multicity.calender.view.interfaces;

import java.util.Calendar;
import java.util.Date;

/**
 * The calendar of one multi-city leg.
 */
public interface MulticityCalenderView {

    /**
     * Builds the calendar from the first month shown (selectedMulticityDate) and the leg's first
     * selectable day.
     */
    void showCalendar(Calendar selectedMulticityDate, Date multicityDate);

    void clearCalendarAndSelectDate(Date date);

    /**
     * Shows the chosen day, given in the search form ("M/d/yyyy hh:mm aa").
     */
    void setDepartureDate(String date);
}
