/*
 * Feeds a list of AllCampaign entries to a spinner-style ArrayAdapter and shows each entry's
 * getValue() in the single text view of one row layout. Rows are reused through convertView.
 */
package com.alviren.booking.ui.offers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.responses.AllCampaign;

import java.util.List;

/**
 * The locations of the offers, one row each, for the location chooser.
 */
public class OfferCityAdapter extends ArrayAdapter<AllCampaign> {

    public OfferCityAdapter(@NonNull Context context, List<AllCampaign> locations) {
        super(context, R.layout.layout_offer_city_item, locations);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A row is inflated only when no recycled row is offered; otherwise the old row is filled
        // again.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_city_item, parent, false);
        }
        // If the list holds a null entry, the row shows an empty string instead of throwing.
        AllCampaign location = getItem(position);
        ((TextView) convertView.findViewById(R.id.offerCityTextView)).setText(location == null ? "" : location.getValue());
        return convertView;
    }
}
