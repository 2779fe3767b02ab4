/*
 * Stand-in for the fork of android-times-square (com.squareup.timessquare) that the app was built
 * on and that no registry serves: only the members the app calls, working.
 */
package com.squareup.timessquare;

/**
 * Makes the content of a day cell.
 */
public interface DayViewAdapter {

    void makeCellView(CalendarCellView parent);
}
