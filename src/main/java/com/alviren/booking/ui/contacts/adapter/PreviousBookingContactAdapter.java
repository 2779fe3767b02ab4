package com.alviren.booking.ui.contacts.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.ui.contacts.viewholder.PreviousBookingContactsViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The passengers of earlier bookings, one contact row each, searchable through the given filter;
 * rows can be ticked in multi-selection.
 */
public class PreviousBookingContactAdapter extends SelectableContactAdapter<PassengerList> {

    public PreviousBookingContactAdapter(List<PassengerList> items, String filterType) {
        super(items, filterType);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PreviousBookingContactsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_contact_list_item, parent, false));
    }
}
