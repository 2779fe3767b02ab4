/*
 * Finds the row's name text view and code button inside the given view and assigns them to the
 * view holder's fields. unbind clears those fields and the held target, so a second call to unbind
 * throws IllegalStateException.
 */
package com.alviren.booking.ui.flightsearch.destination.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class DestinationListViewHolder_ViewBinding implements Unbinder {
    private DestinationListViewHolder target;

    @UiThread
    public DestinationListViewHolder_ViewBinding(DestinationListViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has the wrong type, and the quoted
        // field name is used in the failure message.
        target.airportName = Utils.findRequiredViewAsType(source, R.id.airport_name, "field 'airportName'", TextView.class);
        target.airportCode = Utils.findRequiredViewAsType(source, R.id.airport_code, "field 'airportCode'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DestinationListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.airportName = null;
        target.airportCode = null;
    }
}
