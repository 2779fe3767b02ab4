/*
 * A RecyclerView adapter over IncludedItem rows for the fare details panel, where
 * FareListingActivity builds a fresh one each time a fare's details open. It only creates rows;
 * the base adapter and the view holder handle binding.
 */
package com.alviren.booking.ui.farelisting.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.farelisting.model.IncludedItem;
import com.alviren.booking.ui.farelisting.viewholders.FareIncludedItemsViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * What a fare includes, a row an item.
 */
public class FareIncludedItemsAdapter extends BaseAdapter<IncludedItem> {

    public FareIncludedItemsAdapter(List<IncludedItem> includedItems) {
        super(includedItems, null);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, since every row uses the same layout. The row is inflated with
        // attachToRoot false so the RecyclerView attaches it.
        return new FareIncludedItemsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fare_detail_item_row_view, parent, false));
    }
}
