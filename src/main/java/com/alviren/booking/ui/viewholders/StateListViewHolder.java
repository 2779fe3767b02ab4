/*
 * Shows one state in the state picker and reports taps on it. setAdapter stores the adapter, and
 * render keeps the item as the current state. The click handler later passes that kept state and
 * the row's binding position to the adapter's listener.
 */
package com.alviren.booking.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.ui.adapters.BaseAdapter;

/**
 * A row of the state picker: the state's name. A tap hands the state to the list's listener.
 */
public class StateListViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final TextView tvNationality;
    private BaseAdapter adapter;
    private StateList state;

    public StateListViewHolder(@NonNull View itemView) {
        super(itemView);
        tvNationality = itemView.findViewById(R.id.tvNationality);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
        itemView.setOnClickListener(this);
    }

    @Override
    public void render(Object item) {
        // Anything but a StateList fails the cast with ClassCastException; a null item is allowed
        // and shows an empty name.
        state = (StateList) item;
        tvNationality.setText(state == null ? "" : state.getStateName());
    }

    @Override
    public void onClick(View view) {
        // With no adapter or no listener the tap does nothing.
        if (adapter != null && adapter.getOnListItemClickListener() != null) {
            adapter.getOnListItemClickListener().onListItemClicked(state, getBindingAdapterPosition());
        }
    }
}
