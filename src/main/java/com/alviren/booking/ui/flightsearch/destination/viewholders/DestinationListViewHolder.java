/*
 * A list row that shows an airport's value as its name and its key as its code. When tapped, it
 * forwards that airport and its adapter position to the click listener held by the owning adapter.
 */
package com.alviren.booking.ui.flightsearch.destination.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

public class DestinationListViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.airport_name)
    TextView airportName;

    @BindView(R.id.airport_code)
    Button airportCode;

    private AirportListItem airport;
    private BaseAdapter adapter;

    public DestinationListViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so setAdapter must be called before
        // any tap. A null listener turns the tap into a no-op.
        OnListItemClickListener onDestinationItemClickListener = adapter.getOnListItemClickListener();
        if (onDestinationItemClickListener != null) {
            onDestinationItemClickListener.onListItemClicked(airport, getAdapterPosition());
        }
    }

    @Override
    public void render(Object item) {
        // The stored airport is what onClick sends, so render has to run before the row can report
        // a useful click.
        airport = (AirportListItem) item;
        airportName.setText(airport.getValue());
        airportCode.setText(airport.getKey());
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
    }


}
