/*
 * Lists phone contacts in rows built by FindAllContactsViewHolder. SelectableContactAdapter keeps
 * each row's tick state, and the filter type goes on to the base adapter.
 */
package com.alviren.booking.ui.contacts.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.ui.contacts.viewholder.FindAllContactsViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The phone contacts, one contact row each, searchable through the given filter;
 * rows can be ticked in multi-selection.
 */
public class FindAllContactAdapter extends SelectableContactAdapter<ContactsDetails> {

    public FindAllContactAdapter(List<ContactsDetails> items, String filterType) {
        super(items, filterType);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the row itself.
        return new FindAllContactsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_contact_list_item, parent, false));
    }
}
