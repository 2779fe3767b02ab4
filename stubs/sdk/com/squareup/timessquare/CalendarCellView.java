/*
 * Stand-in for the fork of android-times-square (com.squareup.timessquare) that the app was built
 * on and that no registry serves: only the members the app calls, working.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One day of a month in the picker. Its content comes from the picker's {@link DayViewAdapter};
 * the day's number goes into {@link #getDayOfMonthTextView()}.
 */
public class CalendarCellView extends FrameLayout {

    private TextView dayOfMonthTextView;
    private boolean selectable;
    private boolean currentMonth;
    private boolean today;
    private boolean available;

    public CalendarCellView(Context context) {
        super(context);
    }

    public void setDayOfMonthTextView(TextView textView) {
        dayOfMonthTextView = textView;
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    public boolean isSelectable() {
        return selectable;
    }

    void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isToday() {
        return today;
    }

    void setToday(boolean today) {
        this.today = today;
    }

    /**
     * True when the day is one of the picker's available dates (or no such dates are set).
     */
    public boolean isAvailable() {
        return available;
    }

    void setAvailable(boolean available) {
        this.available = available;
    }
}
