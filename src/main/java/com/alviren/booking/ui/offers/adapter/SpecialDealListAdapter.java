/*
 * Binds a list of Campaign objects into RecyclerView cards, each with a title and an image that
 * Glide loads. A tap on a card is passed to an optional listener. The list and the context are
 * fixed at construction. The listener can be set or replaced at any time, because each click
 * handler reads the field at the moment of the tap.
 */
package com.alviren.booking.ui.offers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.responses.Campaign;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The campaigns of the chosen location, as cards of a horizontal list (image and title).
 */
public class SpecialDealListAdapter extends RecyclerView.Adapter<SpecialDealListAdapter.DealViewHolder> {

    /**
     * Hears taps on a campaign card.
     */
    public interface OnDealListClickListener {
        void onDealClicked(Campaign item);
    }

    private final List<Campaign> deals;
    private final Context context;
    /**
     * Optional; while it is null, taps on cards do nothing.
     */
    private OnDealListClickListener onDealClickedListener;

    public SpecialDealListAdapter(List<Campaign> deals, Context context) {
        this.deals = deals;
        this.context = context;
    }

    public void setOnDealClickedListener(OnDealListClickListener onDealClickedListener) {
        this.onDealClickedListener = onDealClickedListener;
    }

    @NonNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DealViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_offers_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DealViewHolder holder, int position) {
        final Campaign deal = deals.get(position);
        holder.title.setText(deal.getTitle());
        // A path that already starts with "http" (which includes "https") is loaded as it is. Any
        // other path, such as "/img/deal.jpg", is made absolute through AppURLHelper first.
        if (deal.getImage() != null && !deal.getImage().isEmpty()) {
            Glide.with(context).load(deal.getImage().startsWith("http") ? deal.getImage() : AppURLHelper.getAbsoluteImageURLFor(deal.getImage())).into(holder.image);
        } else {
            // Cancels any pending load and empties the recycled ImageView, so a campaign without
            // an image does not show the picture of the card that used this view before.
            Glide.with(context).clear(holder.image);
        }
        // A new handler is made on every bind and captures this position's campaign, so a recycled
        // card never reports the campaign it showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDealClickedListener != null) {
                    onDealClickedListener.onDealClicked(deal);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never asked to index into it.
        return deals == null ? 0 : deals.size();
    }

    static class DealViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;

        DealViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.offerHeading);
            image = itemView.findViewById(R.id.offerImage);
        }
    }
}
