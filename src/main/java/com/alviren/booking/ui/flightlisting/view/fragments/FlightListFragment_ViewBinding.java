/*
 * Binds a FlightListFragment to the views of its layout and wires two of them to its click
 * handlers. The constructor looks up each required view by resource id, casts it to its widget
 * type and stores it in the fragment's fields. It also attaches debounced click listeners to the
 * previous and next containers, which forward to previousClicked and nextClicked. unbind reverses
 * this by nulling those fields and detaching both listeners, and it may run only once per binding.
 */
package com.alviren.booking.ui.flightlisting.view.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

/**
 * Class contains method bindings of {@link com.alviren.booking.ui.flightlisting.view.fragments.FlightListFragment}
 */
public class FlightListFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; set to null by unbind, which marks the
     * binding as already cleared.
     */
    private FlightListFragment target;

    /**
     * Kept only so unbind can detach the click listener from the previousRL view; the next field
     * does the same for nextRL.
     */
    private View view7f0b09ce;
    private View view7f0b0848;

    @UiThread
    public FlightListFragment_ViewBinding(final FlightListFragment target, View source) {
        this.target = target;

        // The description string names the field for the error raised when the id is missing from
        // the layout or the view has another type, so a bad layout fails here instead of leaving a
        // null field.
        target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
        target.flightListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvFlightList, "field 'flightListRecyclerView'", RecyclerView.class);
        target.flightListError = Utils.findRequiredViewAsType(source, R.id.flightListError, "field 'flightListError'", TextView.class);
        target.calendarGridView = Utils.findRequiredViewAsType(source, R.id.calendarGridView, "field 'calendarGridView'", GridView.class);
        target.sevenDayCalendarRL = Utils.findRequiredViewAsType(source, R.id.sevenDayCalendarRL, "field 'sevenDayCalendarRL'", RelativeLayout.class);

        // Bind the click event for the 'previousRL' field and assign listener
        View view = Utils.findRequiredView(source, R.id.previousRL, "field 'previousRL' and method 'previousClicked'");
        target.previousRL = Utils.castView(view, R.id.previousRL, "field 'previousRL'", RelativeLayout.class);
        view7f0b09ce = view; // Store reference to the 'previousRL' view
        // The debouncing listener ignores clicks that follow one another too quickly, so a fast
        // double tap calls previousClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previousClicked(p0); // Call previousClicked method when clicked
            }
        });

        // Bind the click event for the 'nextRL' field and assign listener
        View view1 = Utils.findRequiredView(source, R.id.nextRL, "field 'nextRL' and method 'nextClicked'");
        target.nextRL = Utils.castView(view1, R.id.nextRL, "field 'nextRL'", RelativeLayout.class);
        view7f0b0848 = view1; // Store reference to the 'nextRL' view
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClicked(p0); // Call nextClicked method when clicked
            }
        });


        target.tvOriginAirport = Utils.findRequiredViewAsType(source, R.id.tvOriginAirport, "field 'tvOriginAirport'", TextView.class);
        target.tvDestinationAirport = Utils.findRequiredViewAsType(source, R.id.tvDestinationAirport, "field 'tvDestinationAirport'", TextView.class);
        target.journeyAirportRL = Utils.findRequiredViewAsType(source, R.id.journeyAirportRL, "field 'journeyAirportRL'", RelativeLayout.class);
        target.nextTV = Utils.findRequiredViewAsType(source, R.id.nextTV, "field 'nextTV'", TextView.class);
        target.previousTV = Utils.findRequiredViewAsType(source, R.id.previousTV, "field 'previousTV'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FlightListFragment target = this.target;
        // A second unbind is reported as an explicit state error rather than a null dereference
        // further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.progressBarRL = null;
        target.flightListRecyclerView = null;
        target.flightListError = null;
        target.calendarGridView = null;
        target.sevenDayCalendarRL = null;
        target.previousRL = null;
        target.nextRL = null;
        target.tvOriginAirport = null;
        target.tvDestinationAirport = null;
        target.journeyAirportRL = null;
        target.nextTV = null;
        target.previousTV = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        view7f0b09ce.setOnClickListener(null);
        view7f0b09ce = null;
        view7f0b0848.setOnClickListener(null);
        view7f0b0848 = null;
    }
}
