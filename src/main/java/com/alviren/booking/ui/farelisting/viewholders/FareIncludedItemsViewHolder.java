/*
 * Binds one included item of a fare to an icon, a label and an optional sub-text line, and wires
 * taps to the adapter's click listener when that listener implements the seat-aware interface
 * below. render stores the item that setListeners later reads, so render has to run before
 * setListeners for the seat check to see the current item. The icon comes from a remote URL
 * through Glide when one is given, else from a drawable resource. The sub-text colour falls back
 * to the colour the layout started with.
 */
package com.alviren.booking.ui.farelisting.viewholders;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.farelisting.model.IncludedItem;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.bumptech.glide.Glide;

/**
 * One thing a fare includes. When the legs have different seats, the seat row's line opens the
 * list of seats.
 */
public class FareIncludedItemsViewHolder extends BaseViewHolder<IncludedItem> {

    /**
     * The adapter's click listener must implement this for any tap to be wired; any other listener
     * type, or no adapter, makes setListeners return without setting handlers.
     */
    public interface FareIncludedItemsViewHolderListener extends OnListItemClickListener {

        void onSeatOptionsClicked(View view, int fareTypePos);

        int getSeatItemListSize();

        String getSegmentRoute();
    }

    private final ImageView ivItemIcon;
    private final TextView tvItemInfo;
    private final TextView tvItemSubInfo;
    /**
     * Read once from the inflated layout, so a row reused after an item with its own sub-text
     * colour can go back to the layout's colours.
     */
    private final ColorStateList defaultSubInfoColors;
    private BaseAdapter adapter;
    private IncludedItem item;

    public FareIncludedItemsViewHolder(@NonNull View itemView) {
        super(itemView);
        ivItemIcon = itemView.findViewById(R.id.ivItemIcon);
        tvItemInfo = itemView.findViewById(R.id.tvItemInfo);
        tvItemSubInfo = itemView.findViewById(R.id.tvItemSubInfo);
        defaultSubInfoColors = tvItemSubInfo.getTextColors();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void render(IncludedItem item) {
        this.item = item;
        // A non-null URL takes priority over the resource id; with no URL and a resource id of 0,
        // nothing is set on the image view.
        if (item.getIconUrl() != null) {
            Glide.with(itemView.getContext()).load(AppURLHelper.getAbsoluteImageURLFor(item.getIconUrl())).into(ivItemIcon);
        } else if (item.getIconResId() != 0) {
            ivItemIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), item.getIconResId()));
        }
        tvItemInfo.setText(item.getLabel());
        tvItemSubInfo.setText(item.getSubText());
        // Null and empty sub-text both hide the line with GONE, so it takes no space in the row.
        tvItemSubInfo.setVisibility(item.getSubText() == null || item.getSubText().isEmpty() ? View.GONE : View.VISIBLE);
        // A colour resource id of 0 means the item gives no colour of its own.
        if (item.getSubTextColorResId() != 0) {
            tvItemSubInfo.setTextColor(ContextCompat.getColor(itemView.getContext(), item.getSubTextColorResId()));
        } else {
            tvItemSubInfo.setTextColor(defaultSubInfoColors);
        }
    }

    @Override
    public void setListeners() {
        final FareIncludedItemsViewHolderListener listener = adapter == null || !(adapter.getOnListItemClickListener() instanceof FareIncludedItemsViewHolderListener)
                ? null : (FareIncludedItemsViewHolderListener) adapter.getOnListItemClickListener();
        if (listener == null) {
            return;
        }
        // Only the seat row of legs with different seats has options to show.
        boolean hasSeatOptions = item != null && item.getIconResId() == R.drawable.svg_select_seat && listener.getSeatItemListSize() > 1;
        // Passing null clears a handler left from a seat row this holder showed before.
        tvItemSubInfo.setOnClickListener(hasSeatOptions ? v -> listener.onSeatOptionsClicked(v, getAdapterPosition()) : null);
        // A tap anywhere on the row reports the item and its current adapter position.
        itemView.setOnClickListener(v -> listener.onListItemClicked(item, getAdapterPosition()));
    }
}
