/*
 * Lists ReturnChoiceSeatItem entries, one item_layout_choose_seat row each, with passenger name
 * and seat status shown as given. Unlike FlightPassengerListAdapter, it does not recase names. The
 * list is held by reference, so a caller that changes it must notify the adapter.
 */
package com.alviren.booking.ui.selectextras.landing.view.olci.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.seatselection.ReturnChoiceSeatItem;

import java.util.ArrayList;

public class RandomReturnSeatSelectionAdviseAdapter extends RecyclerView.Adapter<RandomReturnSeatSelectionAdviseAdapter.ViewHolder> {
    private ArrayList<ReturnChoiceSeatItem> listdata;

    public RandomReturnSeatSelectionAdviseAdapter(ArrayList<ReturnChoiceSeatItem> listdata) {
        this.listdata = listdata;
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Name and status are set straight from the item at position, with no formatting.
        holder.passenger_tv.setText(listdata.get(position).getPassengerName());
        holder.status_tv.setText(listdata.get(position).getSeatStatus());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as FlightPassengerListAdapter's passenger rows.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_choose_seat, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView passenger_tv;
        public TextView status_tv;
        public RelativeLayout relativeLayout;

        /**
         * Finds the two TextViews by the ids that FlightPassengerListAdapter's item holder also
         * uses, since both inflate item_layout_choose_seat.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            passenger_tv = itemView.findViewById(R.id.passengerNameTV);
            status_tv = itemView.findViewById(R.id.passenger_statusTV);
        }
    }
}
