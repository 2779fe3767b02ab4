/*
 * Drives the ListView of legs on the multi-city search screen from a MulticityData list that the
 * screen passes in; removeFlight edits that list in place. getView rebuilds every field of a
 * possibly reused row from the leg at its position. It wires taps that store the position in the
 * activity's selectedPosition before opening the airport picker or the calendar. refreshList turns
 * the incomplete-leg error marks on or off. removeFlight also shows the add-another button again
 * and resizes the list.
 */
package com.alviren.booking.ui.multicity.adapters;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MulticityData;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionFragment;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.multicity.MulticitySearchActivity;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * The legs of the multi-city search form, a row a leg: origin, destination and date. Tapping an
 * airport opens the airport picker, tapping the date opens the leg's calendar; both answer to the
 * search screen for the leg tapped. Legs after the second can be removed.
 */
public class MulticityFlightListAdapter extends BaseAdapter {

    /**
     * The first two legs are fixed: they get no remove link, and removeFlight never goes below
     * this count.
     */
    private static final int MIN_FLIGHT_COUNT = 2;

    public interface MulticityFlightListAdapterListener {
        void handleCalendarNavigation(int position, List<MulticityData> multicityData);
    }

    private final MulticitySearchActivity activity;
    private final List<MulticityData> multicityList;
    private final ListView listView;
    private final Button addAnotherFlightBtn;
    /**
     * Off until refreshList(true). After that, rows drawn show the error under any leg that lacks
     * an origin, a destination or a date.
     */
    private boolean showErrors;

    public MulticityFlightListAdapter(MulticitySearchActivity activity, List<MulticityData> multicityList, ListView listView, Button addAnotherFlightBtn) {
        this.activity = activity;
        this.multicityList = multicityList;
        this.listView = listView;
        this.addAnotherFlightBtn = addAnotherFlightBtn;
    }

    /**
     * Redraws the legs; with showErrors the fields still empty are marked.
     */
    public void refreshList(boolean showErrors) {
        this.showErrors = showErrors;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return multicityList == null ? 0 : multicityList.size();
    }

    @Override
    public MulticityData getItem(int position) {
        return multicityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A reused row may still hold another leg's data, so every text, visibility and listener
        // below is set again.
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.layout_multicity_flight_item, parent, false);
        MulticityData data = getItem(position);

        ((TextView) view.findViewById(R.id.flightNumberLabel)).setText(ViewUtils.getResourceValue("Multi_flight").replace("{#}", "" + (position + 1)));
        ((TextView) view.findViewById(R.id.addOriginLabel)).setText(ViewUtils.getResourceValue("Book_From"));
        ((TextView) view.findViewById(R.id.addDestinationLabel)).setText(ViewUtils.getResourceValue("Book_To"));
        ((TextView) view.findViewById(R.id.departureLabel)).setText(ViewUtils.getResourceValue("Book_Departure"));

        // A missing origin key shows the add-origin placeholder in place of the filled block. The
        // destination below works the same way.
        boolean hasOrigin = data.getOriginKey() != null;
        view.findViewById(R.id.originLayout).setVisibility(hasOrigin ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.addOriginLayout).setVisibility(hasOrigin ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.originKey)).setText(data.getOriginKey());
        ((TextView) view.findViewById(R.id.originCity)).setText(data.getOriginCity());

        boolean hasDest = data.getDestKey() != null;
        view.findViewById(R.id.destLayout).setVisibility(hasDest ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.addDestinationLayout).setVisibility(hasDest ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.destKey)).setText(data.getDestKey());
        ((TextView) view.findViewById(R.id.destCity)).setText(data.getDestCity());

        TextView departDate = view.findViewById(R.id.departDate);
        // A null date shows the select-date prompt as the date text.
        departDate.setText(data.getDepartDate() == null ? ViewUtils.getResourceValue("Multi_select_date") : data.getDepartDate());
        TextView departDateErrorTV = view.findViewById(R.id.departDateErrorTV);
        // A leg is incomplete if any of its three parts is missing, but the error shows only after
        // errors were asked for.
        boolean incomplete = !hasOrigin || !hasDest || data.getDepartDate() == null;
        departDateErrorTV.setText(ViewUtils.getResourceValue("Multi_flight_error"));
        departDateErrorTV.setVisibility(showErrors && incomplete ? View.VISIBLE : View.GONE);

        // The captured position is the leg this row shows now. The placeholder and the filled
        // block open the same picker.
        View.OnClickListener originClick = v -> openAirportPicker(position, true);
        View.OnClickListener destClick = v -> openAirportPicker(position, false);
        view.findViewById(R.id.addOriginMainLayout).setOnClickListener(originClick);
        view.findViewById(R.id.originLayout).setOnClickListener(originClick);
        view.findViewById(R.id.addDestMainLayout).setOnClickListener(destClick);
        view.findViewById(R.id.destLayout).setOnClickListener(destClick);
        // Stores the tapped leg on the activity, then hands the activity the whole list so it can
        // open the calendar for that leg.
        view.findViewById(R.id.rlvDate).setOnClickListener(v -> {
            activity.selectedPosition = position;
            activity.handleCalendarNavigation(position, multicityList);
        });

        TextView removeTextView = view.findViewById(R.id.removeTextView);
        removeTextView.setText(ViewUtils.getResourceValue("Multi_remove"));
        // Only legs from the third one on get a remove link.
        removeTextView.setVisibility(position >= MIN_FLIGHT_COUNT ? View.VISIBLE : View.GONE);
        removeTextView.setOnClickListener(v -> removeFlight(position));
        return view;
    }

    /**
     * Stores the leg on the activity and starts the airport picker for a result. When the picker
     * is for the destination of a leg that already has an origin, that origin goes along as an
     * extra.
     */
    private void openAirportPicker(int position, boolean isOrigin) {
        activity.selectedPosition = position;
        Intent intent = new Intent(activity, RouteSelectionActivity.class);
        intent.putExtra(RouteSelectionFragment.EXTRAS_UI_SELECTION, isOrigin ? UISelection.ORIGIN : UISelection.DESTINATION);
        intent.putExtra(RouteSelectionFragment.EXTRAS_FLOW, (Parcelable) NavigationFlow.get(AppFlow.CREATE, AppSubFlow.MULTI_CITY));
        if (!isOrigin && getItem(position).getOriginKey() != null) {
            intent.putExtra(RouteSelectionFragment.EXTRAS_MULTI_CITY_ORIGIN, getItem(position).getOriginKey());
        }
        activity.startActivityForResult(intent, MulticitySearchActivity.MULTICITY_REQUESTCODE);
    }

    private void removeFlight(int position) {
        // Ignores a stale or out-of-range position and never removes a leg when only two are left.
        // Example: with 4 legs, removing index 2 leaves 3, and the old fourth leg is drawn as the
        // third.
        if (position < 0 || position >= getCount() || getCount() <= MIN_FLIGHT_COUNT) {
            return;
        }
        multicityList.remove(position);
        notifyDataSetChanged();
        // The add button is shown again after any removal, and the ListView's height is then
        // worked out again for the new row count.
        addAnotherFlightBtn.setVisibility(View.VISIBLE);
        ViewUtils.setListViewHeightBasedOnChildren(listView);
    }
}
