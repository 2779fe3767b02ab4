/*
 * Declares the calendar presenter contract: open the calendar, test a day's selectability, report
 * a chosen day.
 */
package com.alviren.booking.ui.multicity.calender.presenter.interfaces;

import java.util.Date;

public interface MulticityCalendarPresenter {

    void setCalendar(Date firstDate);

    boolean isSelectableDate(Date date, Date selectableStartDate, Date selectableEndDate);

    void onMulticityDateSelected(Date date);
}
