/*
 * Binds a FareType to the row's title, cabin, baggage and price text, and routes taps to the
 * adapter's click listener. The price text depends on the static cash or points mode read from
 * Flight and on whether the screen behind the listener reports an interline or codeshare journey;
 * conversion data comes from the FareListAdapter. Selection shows as the selected and activated
 * flags plus a dimmed alpha for the other rows once a fare is chosen. The listener is looked up on
 * each tap rather than kept at bind time.
 */
package com.alviren.booking.ui.farelisting.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.farelisting.adapters.FareListAdapter;
import com.alviren.booking.ui.farelisting.view.interfaces.FareListingView;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * One fare of the flight: its name and cabin, what it includes in baggage, and its price (in cash,
 * in the chosen currency when there is a conversion, or in points plus taxes). A tap selects or
 * unselects it; the link under it shows its details.
 */
public class FareListViewHolder extends BaseViewHolder<FareType> {

    public interface FareListViewHolderListener extends OnListItemClickListener {

        void onKnowMoreClicked(FareType fareType);

        void onSelectButtonClicked(FareType fareType, int position, boolean isSelected);
    }

    private final TextView tvFareTitle;
    private final TextView tvFare;
    private final TextView tvCabin;
    private final TextView tvBaggage;
    private final TextView tvKnowMore;
    private FareListAdapter adapter;
    private FareType fareType;

    public FareListViewHolder(@NonNull View itemView) {
        super(itemView);
        tvFareTitle = itemView.findViewById(R.id.tvFareTitle);
        tvFare = itemView.findViewById(R.id.tvFare);
        tvCabin = itemView.findViewById(R.id.tvJourneyType);
        tvBaggage = itemView.findViewById(R.id.journeyDate);
        tvKnowMore = itemView.findViewById(R.id.tvChangeFlight);
        // Hides the route block of the shared row layout, which a fare row does not fill.
        itemView.findViewById(R.id.originDestinationAirportRL).setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The cast means this holder must be bound by a FareListAdapter; any other BaseAdapter
        // throws ClassCastException here.
        this.adapter = (FareListAdapter) adapter;
    }

    @Override
    public void render(FareType item) {
        this.fareType = item;
        tvFareTitle.setText(item.getFareTypeName());
        tvCabin.setText(StringUtils.capitalize(item.getCabin()));
        tvBaggage.setText(item.getBaggageDescription());
        tvFare.setText(getPrice(item));
        tvKnowMore.setText(ViewUtils.getResourceValue("Fare_know_more"));
        tvKnowMore.setVisibility(View.VISIBLE);
        itemView.setSelected(item.isSelected());
        itemView.setActivated(item.isSelected());
        // Dims to 60% opacity only when some fare is selected and this one is not; with no
        // selection, or with no adapter, every row is fully opaque.
        itemView.setAlpha(adapter != null && adapter.isAnyFareSelected() && !item.isSelected() ? 0.6f : 1f);
    }

    /**
     * Returns an empty string when the fare has no Fare object; the FareType's own currency code
     * is preferred over the Fare's.
     */
    private String getPrice(FareType item) {
        if (item.getFare() == null) {
            return "";
        }
        String currencyCode = item.getCurrencyCode() != null ? item.getCurrencyCode() : item.getFare().getCurrencyCode();
        // Cash mode or an interline or codeshare journey shows the total fare formatted in its
        // currency, with the adapter's conversion response, or null when there is no adapter.
        if (Flight.isFareTypeCash() || isInterlineOrCodeshare()) {
            return Utils.getFormattedFareBasedOnCurrency(currencyCode, item.getFare().getTotalFare(), adapter == null ? null : adapter.getCurrencyResponse());
        }
        // Points mode: 12000 points, code "USD" and tax 45 give "12000 <points label> + USD 45".
        // Missing points print "0", and a missing tax-for-points falls back to the Fare's tax.
        return String.format("%s %s + %s %s", item.getFarePoints() == null ? "0" : item.getFarePoints(), ViewUtils.getResourceValue("SKY_Availability_points"),
                currencyCode, item.getTaxForPoints() == null ? item.getFare().getTax() : item.getTaxForPoints());
    }

    /**
     * True only when the listener is also a FareListingView that reports the flag; otherwise
     * false.
     */
    private boolean isInterlineOrCodeshare() {
        OnListItemClickListener listener = adapter == null ? null : adapter.getOnListItemClickListener();
        return listener instanceof FareListingView && ((FareListingView) listener).isInterlineOrCodeshare();
    }

    private FareListViewHolderListener getListener() {
        OnListItemClickListener listener = adapter == null ? null : adapter.getOnListItemClickListener();
        return listener instanceof FareListViewHolderListener ? (FareListViewHolderListener) listener : null;
    }

    @Override
    public void setListeners() {
        itemView.setOnClickListener(v -> {
            FareListViewHolderListener listener = getListener();
            if (listener != null && fareType != null) {
                // Sends the opposite of the current selection, so the listener receives the wanted
                // new state; the holder itself does not change fareType.
                listener.onSelectButtonClicked(fareType, getAdapterPosition(), !fareType.isSelected());
            }
        });
        // Only the know-more link opens the details; its own handler keeps the tap from also
        // reaching the row's select handler.
        tvKnowMore.setOnClickListener(v -> {
            FareListViewHolderListener listener = getListener();
            if (listener != null && fareType != null) {
                listener.onKnowMoreClicked(fareType);
            }
        });
    }
}
