package com.alviren.booking.ui.contacts.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Relation;
import com.alviren.booking.ui.contacts.viewholder.FavoriteViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The member's favourites (travel club), one contact row each, searchable through the given filter;
 * rows can be ticked in multi-selection.
 */
public class FavoritesAdapter extends SelectableContactAdapter<Relation> {

    public FavoritesAdapter(List<Relation> items, String filterType) {
        super(items, filterType);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_contact_list_item, parent, false));
    }
}
