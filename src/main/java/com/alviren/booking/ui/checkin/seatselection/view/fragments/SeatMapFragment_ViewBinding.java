/*
 * Connects SeatMapFragment to its layout. The constructor finds each required view by id, assigns
 * it to the fragment's field and wires debounced clicks to the fragment's handlers. It also loads
 * three strings from the view's resources. unbind reverses this by nulling the fields and removing
 * the listeners, and may be called only once per binding.
 */
package com.alviren.booking.ui.checkin.seatselection.view.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class SeatMapFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind so a second unbind is detected.
     */
    private SeatMapFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View nextLegNavigationBtnView;
    private View selectedCountTvView;
    private View arrowUpView;

    @UiThread
    public SeatMapFragment_ViewBinding(final SeatMapFragment fragment, View source) {
        this.target = fragment;

        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView throws if the id is missing from the layout; the description text goes
        // into that error message.
        View view = Utils.findRequiredView(source, R.id.nextLegNavigationBtn, "field 'nextLegNavigationBtn' and method 'onNextLegButtonClicked'");
        fragment.nextLegNavigationBtn = Utils.castView(view, R.id.nextLegNavigationBtn, "field 'nextLegNavigationBtn'", Button.class);
        nextLegNavigationBtnView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap
        // runs onNextLegButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onNextLegButtonClicked();
            }
        });
        // Both the count label and the arrow route to selectedCountViewClicked, so either opens
        // the assign panel.
        view = Utils.findRequiredView(source, R.id.selectedCountTv, "field 'selectedSeatTV' and method 'selectedCountViewClicked'");
        fragment.selectedSeatTV = Utils.castView(view, R.id.selectedCountTv, "field 'selectedSeatTV'", TextView.class);
        selectedCountTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selectedCountViewClicked();
            }
        });
        fragment.sourceAndDestinationTV = Utils.findRequiredViewAsType(source, R.id.sourceAndDestinationTV, "field 'sourceAndDestinationTV'", TextView.class);
        fragment.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
        fragment.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
        fragment.frameLayout = Utils.findRequiredViewAsType(source, R.id.seatAssignContainer, "field 'frameLayout'", FrameLayout.class);
        fragment.tvSeatAvailable = Utils.findRequiredViewAsType(source, R.id.tvSeatAvailable, "field 'tvSeatAvailable'", TextView.class);
        fragment.tvSeatSelected = Utils.findRequiredViewAsType(source, R.id.tvSeatSelected, "field 'tvSeatSelected'", TextView.class);
        fragment.tvSeatReserved = Utils.findRequiredViewAsType(source, R.id.tvSeatReserved, "field 'tvSeatReserved'", TextView.class);
        fragment.tvSeatExtra = Utils.findRequiredViewAsType(source, R.id.tvSeatExtra, "field 'tvSeatExtra'", TextView.class);
        arrowUpView = Utils.findRequiredView(source, R.id.arrowUp, "method 'selectedCountViewClicked'");
        arrowUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selectedCountViewClicked();
            }
        });

        // The strings are read from the inflated view's context, so they follow that context's
        // configuration.
        Resources res = source.getContext().getResources();
        fragment.fz = res.getString(R.string.fz_text);
        fragment.continuebtn = res.getString(R.string.checkin_seat_checkin_autoassign);
        fragment.skips = res.getString(R.string.checkin_seat_skip);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeatMapFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields lets the fragment outlive its view hierarchy without holding on
        // to it.
        target.recyclerView = null;
        target.nextLegNavigationBtn = null;
        target.selectedSeatTV = null;
        target.sourceAndDestinationTV = null;
        target.flightNumberTV = null;
        target.dateTV = null;
        target.frameLayout = null;
        target.tvSeatAvailable = null;
        target.tvSeatSelected = null;
        target.tvSeatReserved = null;
        target.tvSeatExtra = null;

        // Listeners are removed so the views no longer reference the fragment.
        nextLegNavigationBtnView.setOnClickListener(null);
        nextLegNavigationBtnView = null;
        selectedCountTvView.setOnClickListener(null);
        selectedCountTvView = null;
        arrowUpView.setOnClickListener(null);
        arrowUpView = null;
    }
}
