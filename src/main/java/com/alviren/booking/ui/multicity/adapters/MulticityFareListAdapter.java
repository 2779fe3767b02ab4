/*
 * Builds one leg's RecyclerView fare list from the leg's Flight, its FareType list and the
 * search's messages. getItemCount and getItemViewType put an optional header at position 0.
 * Whether the header exists is worked out on each call by filtering the messages on the leg's
 * route, so fare rows shift by one when it is there. Each fare row gets its text from getPrice,
 * which reads the cash flag that updateViewType changes. Taps go to the listener with the fare's
 * index in fareTypes.
 */
package com.alviren.booking.ui.multicity.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;
import java.util.Map;

/**
 * The fares of one multi-city leg in the chosen cabin: a header with the leg's messages (when it
 * has any), then a row a fare with its price in cash or in points (from the search's conversion
 * table) and a link to its details. A tap on a row selects or unselects the fare.
 */
public class MulticityFareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds. The header kind is used only when the leg has route messages.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FARE = 1;

    public interface MulticityFareListViewHolderListener {

        void onKnowMoreClicked(FareType fareType, int position);

        void onFareSelected(FareType fareType, int position);
    }

    private final Activity activity;
    private final Flight flight;
    private final List<FareType> fareTypes;
    private final MulticityFareListViewHolderListener listener;
    /**
     * Raw map from a fare's totalFare string to its points amount; it is read only in points mode.
     */
    private final Map conversions;
    private final List<Message> messages;
    private boolean isFareViewTypeCash;

    public MulticityFareListAdapter(Activity activity, Flight flight, List<FareType> fareTypes, MulticityFareListViewHolderListener listener,
                                    Map conversions, boolean isFareViewTypeCash, List<Message> messages) {
        this.activity = activity;
        this.flight = flight;
        this.fareTypes = fareTypes;
        this.listener = listener;
        this.conversions = conversions;
        this.isFareViewTypeCash = isFareViewTypeCash;
        this.messages = messages;
    }

    /**
     * Switches between cash and points prices. Every row is redrawn because every price depends on
     * this flag.
     */
    public void updateViewType(boolean isFareViewTypeCash) {
        this.isFareViewTypeCash = isFareViewTypeCash;
        notifyDataSetChanged();
    }

    private boolean hasHeader() {
        return !CollectionUtil.isNullOrEmpty(getFlightMessages());
    }

    /**
     * Worked out again on every call. Returns null when messages or flight is null. Otherwise it
     * returns the messages whose CMS key contains the route as origin-dest: for a leg from DXB to
     * LHR, any key containing DXB-LHR.
     */
    private List<Message> getFlightMessages() {
        if (messages == null || flight == null) {
            return null;
        }
        List<Message> flightMessages = new java.util.ArrayList<>();
        for (Message message : messages) {
            if (message != null && message.getCmsKey() != null && message.getCmsKey().contains(flight.getOrigin() + "-" + flight.getDest())) {
                flightMessages.add(message);
            }
        }
        return flightMessages;
    }

    @Override
    public int getItemCount() {
        // Fares plus one row for the header. For example, 3 fares with route messages give 4 rows,
        // and without messages 3. A null fare list counts as zero fares.
        return (fareTypes == null ? 0 : fareTypes.size()) + (hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasHeader() && position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_FARE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The header needs no holder fields, so a bare anonymous holder is enough;
        // onBindViewHolder fills it.
        if (viewType == VIEW_TYPE_HEADER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_multicity_fare_header_item, parent, false)) {
            };
        }
        return new FareViewHolder(inflater.inflate(R.layout.layout_confirm_fare_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FareViewHolder) {
            // Steps back over the header: with a header, adapter position 1 is fare 0. The
            // listener gets this fare index, not the adapter position.
            int farePosition = hasHeader() ? position - 1 : position;
            ((FareViewHolder) holder).bind(fareTypes.get(farePosition), farePosition);
        } else {
            // Joins the text of all the leg's messages into the header's single title view, one
            // message per line.
            StringBuilder text = new StringBuilder();
            for (Message message : getFlightMessages()) {
                if (text.length() > 0) text.append("\n");
                text.append(ViewUtils.getExceptionValue(message.getCmsKey()));
            }
            ((TextView) holder.itemView.findViewById(R.id.flightLevelMessageTitleTextView)).setText(text.toString());
        }
    }

    /**
     * Returns empty text when the fare has no Fare. Cash mode formats totalFare in its currency.
     * Points mode looks totalFare up in conversions and shows points plus currency and tax; it
     * uses 0 points when there is no map, no total or no entry. Example: a total mapped to 45000,
     * with tax 150 in AED, gives "45000 <points label> + AED 150".
     */
    private String getPrice(FareType fareType) {
        if (fareType.getFare() == null) {
            return "";
        }
        String currencyCode = fareType.getFare().getCurrencyCode();
        String totalFare = fareType.getFare().getTotalFare();
        if (isFareViewTypeCash) {
            return Utils.getFormattedFareBasedOnCurrency(currencyCode, totalFare);
        }
        Object points = conversions == null || totalFare == null ? null : conversions.get(totalFare);
        return String.format("%s %s + %s %s", points == null ? "0" : points, ViewUtils.getResourceValue("SKY_Availability_points"),
                currencyCode, fareType.getFare().getTax());
    }

    private class FareViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvFareTitle;
        private final TextView tvFare;
        private final TextView tvCabin;
        private final TextView tvBaggage;
        private final TextView tvKnowMore;

        /**
         * Reuses the confirm-fare row layout: its journey-type, date and change-flight views hold
         * the cabin, the baggage and the know-more link, and its route block is hidden.
         */
        FareViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFareTitle = itemView.findViewById(R.id.tvFareTitle);
            tvFare = itemView.findViewById(R.id.tvFare);
            tvCabin = itemView.findViewById(R.id.tvJourneyType);
            tvBaggage = itemView.findViewById(R.id.journeyDate);
            tvKnowMore = itemView.findViewById(R.id.tvChangeFlight);
            itemView.findViewById(R.id.originDestinationAirportRL).setVisibility(View.GONE);
        }

        void bind(final FareType fareType, final int position) {
            tvFareTitle.setText(fareType.getFareTypeName());
            tvCabin.setText(fareType.getCabin());
            tvBaggage.setText(fareType.getBaggageDescription());
            tvFare.setText(getPrice(fareType));
            tvKnowMore.setText(ViewUtils.getResourceValue("Fare_know_more"));
            // The row's selected and activated states both mirror the fare's flag. Nothing here
            // changes that flag, so the row looks different only after the fare is updated and the
            // row is bound again.
            itemView.setSelected(fareType.isSelected());
            itemView.setActivated(fareType.isSelected());
            // Listeners are replaced on every bind, so a recycled row reports the fare it now
            // shows. Without a listener, taps do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) listener.onFareSelected(fareType, position);
            });
            tvKnowMore.setOnClickListener(v -> {
                if (listener != null) listener.onKnowMoreClicked(fareType, position);
            });
        }
    }
}
