/*
 * Builds rows into a LinearLayout rather than running as a RecyclerView adapter: setUpList
 * inflates every row at once and must be called after construction. It can be called again to
 * rebuild the rows. Each row passes its own View to the listener on a tap.
 */
package com.alviren.booking.ui.offers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OfferCabin;
import com.alviren.booking.ui.offers.interfaces.OnOfferListItemClickListener;

import java.util.List;

/**
 * Lays the fares of an offer out as rows in a container; each row's id is its index in the offer's
 * whole list (of which the fares shown may be a search's part), which the click listener reads back.
 */
public class SpecialFareListAdapter {

    private final Context context;
    private final List<? extends OfferCabin> fares;
    private final List<? extends OfferCabin> allFares;
    private final LinearLayout container;
    private final OnOfferListItemClickListener listener;

    public SpecialFareListAdapter(Context context, List<? extends OfferCabin> fares, List<? extends OfferCabin> allFares, LinearLayout container, OnOfferListItemClickListener listener) {
        this.context = context;
        this.fares = fares;
        this.allFares = allFares;
        this.container = container;
        this.listener = listener;
    }

    public void setUpList() {
        // The container is cleared first, so calling setUpList again does not duplicate the rows.
        container.removeAllViews();
        // A null fare list leaves the container empty.
        if (fares == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int index = 0; index < fares.size(); index++) {
            OfferCabin fare = fares.get(index);
            View row = inflater.inflate(R.layout.layout_offers_item, container, false);
            // indexOf compares with equals. For example, with allFares [A, B, C] and fares [C],
            // the single row gets id 2. A fare missing from allFares gets -1, and two equal fares
            // both get the first index.
            row.setId(allFares.indexOf(fare));
            ((TextView) row.findViewById(R.id.offerHeading)).setText(fare.getTitle());
            ((TextView) row.findViewById(R.id.offerPriceOneTitle)).setText(fare.getOrgin());
            ((TextView) row.findViewById(R.id.offerPriceTwoTitle)).setText(fare.getDestination());
            ((ImageView) row.findViewById(R.id.offerImage)).setVisibility(View.GONE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored. The listener receives the tapped
                    // row, so it can read the index back with getId.
                    if (listener != null) {
                        listener.onOfferItemClick(v);
                    }
                }
            });
            container.addView(row);
        }
    }
}
