/*
 * Stand-in for the fork of android-times-square (com.squareup.timessquare) that the app was built
 * on and that no registry serves: only the members the app calls, working.
 */
package com.squareup.timessquare;

import java.util.Date;

/**
 * Changes a day cell after the picker has drawn it.
 */
public interface CalendarCellDecorator {

    void decorate(CalendarCellView cellView, Date date);
}
