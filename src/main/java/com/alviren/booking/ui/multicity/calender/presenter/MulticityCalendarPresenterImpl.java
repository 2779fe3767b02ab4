package com.alviren.booking.ui.multicity.calender.presenter;

import com.alviren.booking.ui.multicity.calender.presenter.interfaces.MulticityCalendarPresenter;
import com.alviren.booking.ui.multicity.calender.view.interfaces.MulticityCalenderView;
import com.alviren.booking.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * The calendar of a multi-city leg: it opens on the leg's first possible day (today, or the day of
 * the leg before), lets only the days between the legs before and after be chosen, and hands the
 * chosen day back in the search form (the screen turns it into the legs' form).
 */
public class MulticityCalendarPresenterImpl implements MulticityCalendarPresenter {

    private final MulticityCalenderView view;

    public MulticityCalendarPresenterImpl(MulticityCalenderView view) {
        this.view = view;
    }

    @Override
    public void setCalendar(Date firstDate) {
        Date first = firstDate != null ? firstDate : DateUtils.getDateWithoutTime(new Date());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(first);
        // Without a leg after this one, the calendar runs a year ahead.
        calendar.add(Calendar.YEAR, 1);
        view.showCalendar(calendar, first);
    }

    /**
     * From the first selectable day (inclusive) up to the end (exclusive); a day with no bounds
     * given is selectable.
     */
    @Override
    public boolean isSelectableDate(Date date, Date selectableStartDate, Date selectableEndDate) {
        if (date == null) {
            return false;
        }
        Date day = DateUtils.getDateWithoutTime(date);
        if (selectableStartDate != null && day.before(DateUtils.getDateWithoutTime(selectableStartDate))) {
            return false;
        }
        return selectableEndDate == null || day.before(selectableEndDate);
    }

    @Override
    public void onMulticityDateSelected(Date date) {
        if (date != null) {
            view.setDepartureDate(DateUtils.getFormattedDate(DateUtils.SEARCH_DATE_FORMAT, date));
        }
    }
}
