/*
 * Stand-in for the fork of android-times-square (com.squareup.timessquare) that the app was built
 * on and that no registry serves: only the members the app calls, working.
 */
package com.squareup.timessquare;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A day cell that shows the day of the month, centred.
 */
public class DefaultDayViewAdapter implements DayViewAdapter {

    @Override
    public void makeCellView(CalendarCellView parent) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setDuplicateParentStateEnabled(true);
        parent.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.setDayOfMonthTextView(textView);
    }
}
