/*
 * Lists one leg's flights in a RecyclerView, followed by at most one footer row.
 * FlightViewHolder.bind fills each flight row: it formats times from the API date pattern, picks
 * the operator and promo marks, and sends select and itinerary taps to the listener. A flight's
 * route messages go into a nested RouteMessageAdapter, which keeps the open message index with the
 * listener, keyed by flight number. The showAll flag and the listener's isPromoNeeded decide
 * whether there is a footer, and isUIClickable gates every tap and the select button.
 */
package com.alviren.booking.ui.multicity.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.ui.multicity.presenter.interfaces.FlightListFragmentUpdator;
import com.alviren.booking.ui.multicity.presenter.interfaces.MulticityFlightListFragmentPresenter;
import com.alviren.booking.ui.multicity.viewholders.MulticityFlightListFooterViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The flights of one multi-city leg: a row a flight (times, route, number, stops, duration, the
 * messages of its route, and a button that chooses it), and a footer with "show all" when the
 * list is cut and the promo note when a flight has a promo.
 */
public class MulticityFlightSegmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_FLIGHT = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    /**
     * Departure and arrival come as strings in this pattern and are shown as hours and minutes
     * only.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String TIME_FORMAT = "HH:mm";

    /**
     * Callbacks to the owning screen. Besides taps, the screen holds the open route-message index
     * for each flight number and says whether the promo note is needed.
     */
    public interface MulticityFlightListViewHolderListener {

        void onFlightSelectedClicked(int position);

        void onFlightUnselected();

        void onItineraryClicked(Flight flight);

        void onShowAllClicked();

        void onFlightRemoved(int position);

        void setCurrentlyOpenedRouteMessageIndex(int openedRouteMessageIndex, String flightNumber);

        int getCurrentlyOpenedRouteMessageIndex(String flightNumber);

        boolean isPromoNeeded();

        String getSegmentRoute();
    }

    /**
     * Never null: the constructor and setFlightList put an empty list in place of a null one.
     */
    private List<Flight> flights;
    private final Activity activity;
    private final MulticityFlightListViewHolderListener listItemClickListener;
    private final FlightListFragmentUpdator fragmentUpdator;
    /**
     * True while only part of the list is shown; the footer is then rendered in its show-all
     * state.
     */
    private boolean showAll;
    private final MulticityFlightResponse flightResponse;
    private final MulticityFlightListFragmentPresenter presenter;
    private final String expoBannerURL;
    /**
     * When false, select buttons are disabled and row taps are ignored. setUIClickable redraws so
     * the buttons pick up the change.
     */
    private boolean isUIClickable = true;

    public MulticityFlightSegmentAdapter(List<Flight> flights, Activity activity, MulticityFlightListViewHolderListener listItemClickListener,
                                         FlightListFragmentUpdator fragmentUpdator, boolean showAll, MulticityFlightResponse flightResponse,
                                         MulticityFlightListFragmentPresenter presenter, String expoBannerURL) {
        this.flights = flights == null ? new ArrayList<Flight>() : flights;
        this.activity = activity;
        this.listItemClickListener = listItemClickListener;
        this.fragmentUpdator = fragmentUpdator;
        this.showAll = showAll;
        this.flightResponse = flightResponse;
        this.presenter = presenter;
        this.expoBannerURL = expoBannerURL;
    }

    public MulticityFlightListViewHolderListener getListItemClickListener() {
        return listItemClickListener;
    }

    public String getExpoBannerURL() {
        return expoBannerURL;
    }

    public boolean getUIClickable() {
        return isUIClickable;
    }

    public void setUIClickable(boolean isUIClickable) {
        this.isUIClickable = isUIClickable;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the caller must notify afterwards, as showHideFooter does.
     */
    public void setFlightList(List<Flight> flights) {
        this.flights = flights == null ? new ArrayList<Flight>() : flights;
    }

    /**
     * Shows the whole list; the "show all" button goes.
     */
    public void showHideFooter(List<Flight> allFlights) {
        // Clearing showAll removes the footer, unless the listener still wants the promo note;
        // then the footer stays, with showAll false.
        setFlightList(allFlights);
        showAll = false;
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        // A footer is added for a cut list, or when the listener asks for the promo note. A null
        // listener means no promo.
        return showAll || (listItemClickListener != null && listItemClickListener.isPromoNeeded());
    }

    @Override
    public int getItemCount() {
        // Example: 5 flights with a cut list give 6 rows, and the last row is the footer.
        return flights.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the flights is the footer. There can be only one, since getItemCount
        // adds at most one row.
        return position < flights.size() ? VIEW_TYPE_FLIGHT : VIEW_TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == VIEW_TYPE_FOOTER) {
            return new MulticityFlightListFooterViewHolder(inflater.inflate(R.layout.layout_multicity_flight_list_item_footer, parent, false));
        }
        return new FlightViewHolder(inflater.inflate(R.layout.layout_multicity_flight_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MulticityFlightListFooterViewHolder) {
            MulticityFlightListFooterViewHolder footer = (MulticityFlightListFooterViewHolder) holder;
            // The footer gets this adapter on each bind, together with the current showAll flag.
            footer.setAdapter(this);
            footer.render(showAll);
        } else {
            ((FlightViewHolder) holder).bind(flights.get(position), position);
        }
    }

    /**
     * Returns the messages whose CMS key contains the flight's origin-dest pair. When there are
     * none it returns an empty list, never null, so bind can call isEmpty.
     */
    private List<Message> getRouteMessages(Flight flight) {
        List<Message> routeMessages = new ArrayList<>();
        if (flightResponse == null || flightResponse.getMessages() == null) {
            return routeMessages;
        }
        for (Message message : flightResponse.getMessages()) {
            if (message != null && message.getCmsKey() != null && message.getCmsKey().contains(flight.getOrigin() + "-" + flight.getDest())) {
                routeMessages.add(message);
            }
        }
        return routeMessages;
    }

    private class FlightViewHolder extends RecyclerView.ViewHolder {

        private final TextView originTV;
        private final TextView destinationTV;
        private final TextView departureTimeTV;
        private final TextView arrivalTimeTV;
        private final TextView arrivalDelayTV;
        private final TextView flightNumberTV;
        private final TextView flightOperatorTV;
        private final TextView stopsNumberTV;
        private final TextView totalDurationTV;
        private final TextView flightNotAvailableTextView;
        private final Button selectFlightBtn;
        private final View skywardsPromoIV;
        private final View flightLevelMessageLayout;
        private final RecyclerView routeMsgRecyclerView;

        FlightViewHolder(@NonNull View itemView) {
            super(itemView);
            originTV = itemView.findViewById(R.id.originTV);
            destinationTV = itemView.findViewById(R.id.destinationTV);
            departureTimeTV = itemView.findViewById(R.id.departureTimeTV);
            arrivalTimeTV = itemView.findViewById(R.id.arrivalTimeTV);
            arrivalDelayTV = itemView.findViewById(R.id.arrivalDelayTV);
            flightNumberTV = itemView.findViewById(R.id.flightNumberTV);
            flightOperatorTV = itemView.findViewById(R.id.flightOperatorTV);
            stopsNumberTV = itemView.findViewById(R.id.stopsNumberTV);
            totalDurationTV = itemView.findViewById(R.id.totalDurationTV);
            flightNotAvailableTextView = itemView.findViewById(R.id.flightNotAvailableTextView);
            selectFlightBtn = itemView.findViewById(R.id.selectFlightBtn);
            skywardsPromoIV = itemView.findViewById(R.id.skywardsPromoIV);
            flightLevelMessageLayout = itemView.findViewById(R.id.flightLevelMessageLayout);
            routeMsgRecyclerView = itemView.findViewById(R.id.routeMsgRecyclerView);
        }

        void bind(final Flight flight, final int position) {
            originTV.setText(flight.getOrigin());
            destinationTV.setText(flight.getDest());
            departureTimeTV.setText(DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, TIME_FORMAT));
            arrivalTimeTV.setText(DateUtils.getDate(flight.getArrivalTime(), API_DATE_FORMAT, TIME_FORMAT));
            // Both times are parsed again to full dates to count the days between them. When the
            // helper reports arrival one day after departure, the row shows (+1). The text is set
            // even while the view is hidden.
            int days = DateUtils.getDaysDifferenceFromDates(DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT), DateUtils.getDate(flight.getArrivalTime(), API_DATE_FORMAT));
            arrivalDelayTV.setVisibility(days > 0 ? View.VISIBLE : View.GONE);
            arrivalDelayTV.setText(String.format("(+%s)", days));
            flightNumberTV.setText(flight.getFlightNum());
            // Interline wins over codeshare, and a null flag counts as false. With neither flag
            // set, the operator line is hidden.
            String operator = Boolean.TRUE.equals(flight.getInterline()) ? FlightUtils.getInterlineOperatorMessage(flight)
                    : Boolean.TRUE.equals(flight.getCodeShare()) ? FlightUtils.getCodeShareOperatorMessage(flight) : null;
            flightOperatorTV.setText(operator);
            flightOperatorTV.setVisibility(operator == null || operator.isEmpty() ? View.GONE : View.VISIBLE);
            // A null stop list counts as a direct flight; otherwise the number of stops is shown.
            int stops = flight.getStops() == null ? 0 : flight.getStops().size();
            stopsNumberTV.setText(stops == 0 ? ViewUtils.getResourceValue("Aavilability_direct") : String.valueOf(stops));
            totalDurationTV.setText(flight.getTotalDuration());
            // The static fare-type flag picks which promo counts: the accrual promo in cash mode,
            // the redemption promo otherwise.
            boolean promo = Flight.isFareTypeCash() ? Boolean.TRUE.equals(flight.getHasAccrualPromo()) : Boolean.TRUE.equals(flight.getHasRedemptionPromo());
            skywardsPromoIV.setVisibility(promo ? View.VISIBLE : View.GONE);

            boolean available = flight.getAvailabile();
            flightNotAvailableTextView.setText(ViewUtils.getResourceValue("Multi_flight_not_available"));
            flightNotAvailableTextView.setVisibility(available ? View.GONE : View.VISIBLE);
            // Select is enabled only for an available flight while the UI is clickable. An
            // unavailable flight shows the not-available note instead.
            selectFlightBtn.setEnabled(available && isUIClickable);
            selectFlightBtn.setSelected(flight.isSelected());
            selectFlightBtn.setText(ViewUtils.getResourceValue(flight.isSelected() ? "Multi_selected" : "Multi_select"));
            // Tapping a selected flight unselects it here and redraws before telling the listener.
            // Tapping an unselected flight only reports the position; the adapter does not mark it
            // selected, so the button changes only once the flight's flag is set and the row is
            // bound again.
            selectFlightBtn.setOnClickListener(v -> {
                if (!isUIClickable || listItemClickListener == null) return;
                if (flight.isSelected()) {
                    flight.setSelected(false);
                    notifyDataSetChanged();
                    listItemClickListener.onFlightUnselected();
                } else {
                    listItemClickListener.onFlightSelectedClicked(position);
                }
            });
            // The stops count and the departure time both open the flight's itinerary.
            View.OnClickListener itinerary = v -> {
                if (isUIClickable && listItemClickListener != null) listItemClickListener.onItineraryClicked(flight);
            };
            stopsNumberTV.setOnClickListener(itinerary);
            departureTimeTV.setOnClickListener(itinerary);

            List<Message> routeMessages = getRouteMessages(flight);
            flightLevelMessageLayout.setVisibility(routeMessages.isEmpty() ? View.GONE : View.VISIBLE);
            // A new layout manager and message adapter are set on every bind, because the row may
            // have been recycled from another flight.
            routeMsgRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            routeMsgRecyclerView.setAdapter(new RouteMessageAdapter(routeMessages, flight.getFlightNum()));
        }
    }

    /**
     * The route messages of a flight; one of them is open at a time.
     */
    private class RouteMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Message> messages;
        /**
         * The key under which the listener stores this flight's open message index.
         */
        private final String flightNumber;

        RouteMessageAdapter(List<Message> messages, String flightNumber) {
            this.messages = messages;
            this.flightNumber = flightNumber;
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_multicity_route_msg_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            Message message = messages.get(position);
            // The open index is read from the listener on each bind, so it survives the nested
            // adapter being created again. -1, also used when there is no listener, means no
            // message is open.
            int opened = listItemClickListener == null ? -1 : listItemClickListener.getCurrentlyOpenedRouteMessageIndex(flightNumber);
            TextView title = holder.itemView.findViewById(R.id.flightLevelMessageTitleTextView);
            TextView text = holder.itemView.findViewById(R.id.flightLevelMessageTextView);
            title.setText(ViewUtils.getResourceValue("RouteMSG_title"));
            text.setText(ViewUtils.getExceptionValue(message.getCmsKey()));
            // Only the open message shows its text; all messages share one title.
            text.setVisibility(opened == position ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listItemClickListener != null) {
                    // Tapping the open message closes it (-1). Tapping another message opens it
                    // and so closes the former one, since only one index is kept per flight.
                    // Example: with message 0 open, a tap on 1 stores 1, and a second tap on 1
                    // stores -1.
                    listItemClickListener.setCurrentlyOpenedRouteMessageIndex(opened == position ? -1 : position, flightNumber);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
