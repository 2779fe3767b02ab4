/*
 * Binds the origin/destination screen's views to fields of the activity, wires three of them to
 * its click handlers, and reads one string resource into a field. The constructor does every
 * lookup against a source view and fails fast if a required id is missing or has the wrong type.
 * It keeps the three clickable views so their listeners can be removed later. unbind() reverses
 * this: it nulls every view field it set, leaves the string alone, detaches the listeners, and may
 * be called only once per binding.
 */
package com.alviren.booking.ui.flightsearch.destination.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

/**
 * Holds the activity until unbind(); a null target marks the binding as already cleared.
 */
public class OriginDestinationActivity_ViewBinding implements Unbinder {
    private OriginDestinationActivity target;

    /**
     * Clickable views are kept apart from the activity's fields so their listeners can still be
     * detached after those fields have been nulled.
     */
    private View viewChangeAirport;

    private View viewBtnClose;

    private View viewMulticityDestinations;

    @UiThread
    public OriginDestinationActivity_ViewBinding(OriginDestinationActivity target) {
        // Without an explicit source view, lookups search the whole window from its decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OriginDestinationActivity_ViewBinding(final OriginDestinationActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException naming this field and method, and castView
        // likewise throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.change_airport, "field 'tvChangeAirport' and method 'changeOriginAirport'");
        target.tvChangeAirport = Utils.castView(view, R.id.change_airport, "field 'tvChangeAirport'", TextView.class);
        viewChangeAirport = view;
        // The debouncing listener drops clicks that come in a rapid burst, so a quick double tap
        // does not run changeOriginAirport twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeOriginAirport();
            }
        });
        // Views with no click handler are looked up and cast in a single call.
        target.destinationListRecyclerView = Utils.findRequiredViewAsType(source, R.id.destination_list, "field 'destinationListRecyclerView'", RecyclerView.class);
        target.destinationHistoryList = Utils.findRequiredViewAsType(source, R.id.destination_history_layout, "field 'destinationHistoryList'", LinearLayout.class);
        target.destinationAirport = Utils.findRequiredViewAsType(source, R.id.destination_airport, "field 'destinationAirport'", EditText.class);
        target.tvDepartingAirport = Utils.findRequiredViewAsType(source, R.id.departing_airport_text, "field 'tvDepartingAirport'", TextView.class);
        target.departingAirportLayout = Utils.findRequiredViewAsType(source, R.id.departing_airport_layout, "field 'departingAirportLayout'", LinearLayout.class);
        target.tvDepartingAirportName = Utils.findRequiredViewAsType(source, R.id.departing_airport_name, "field 'tvDepartingAirportName'", TextView.class);
        target.tvDepartingAirportCode = Utils.findRequiredViewAsType(source, R.id.departing_airport_code, "field 'tvDepartingAirportCode'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUsername'", TextView.class);
        target.tvFrequentDestinationDesc = Utils.findRequiredViewAsType(source, R.id.frequent_destination_desc, "field 'tvFrequentDestinationDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'closeOriginDestinationScreen'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        viewBtnClose = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeOriginDestinationScreen();
            }
        });
        target.originDestinationLayout = Utils.findRequiredViewAsType(source, R.id.origin_destination_airport_layout, "field 'originDestinationLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.multicityDestinationsTextView, "field 'multicityDestinationsTextView' and method 'onMultiCityDestinationsClicked'");
        target.multicityDestinationsTextView = Utils.castView(view, R.id.multicityDestinationsTextView, "field 'multicityDestinationsTextView'", TextView.class);
        viewMulticityDestinations = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiCityDestinationsClicked();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();
        // This is the only non-view binding: the string is resolved through the source view's
        // context and is not cleared in unbind().
        target.to = resources.getString(R.string.to_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        OriginDestinationActivity target = this.target;
        // A second unbind() call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first lets the activity go even though the listeners below still
        // capture it until they are detached.
        this.target = null;

        target.tvChangeAirport = null;
        target.destinationListRecyclerView = null;
        target.destinationHistoryList = null;
        target.destinationAirport = null;
        target.tvDepartingAirport = null;
        target.departingAirportLayout = null;
        target.tvDepartingAirportName = null;
        target.tvDepartingAirportCode = null;
        target.tvUsername = null;
        target.tvFrequentDestinationDesc = null;
        target.btnClose = null;
        target.originDestinationLayout = null;
        target.multicityDestinationsTextView = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity and stops
        // clicks from reaching it after unbind.
        viewChangeAirport.setOnClickListener(null);
        viewChangeAirport = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        viewMulticityDestinations.setOnClickListener(null);
        viewMulticityDestinations = null;

    }
}
