/*
 * Binds the recent flight status searches to Android's built-in two-line list item. The first line
 * is the route text from getRouteText. The second is the search date, reformatted from yyyyMMdd to
 * dd MMM yyyy. A recycled row is reused when the list gives one. The list is kept by reference, so
 * changes the owner makes to it appear after a data-set refresh.
 */
package com.alviren.booking.ui.flightstatus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alviren.booking.api.models.RecentFlightStatusSearchInfo;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent flight status searches of the search screen, a row each: the route with its cities
 * (and the flight number, when the search had one), and the searched day.
 */
public class RecentSearchListAdapter extends BaseAdapter {

    private final Context context;
    private final List<RecentFlightStatusSearchInfo> recentSearches;

    public RecentSearchListAdapter(Context context, List<RecentFlightStatusSearchInfo> recentSearches) {
        this.context = context;
        // A null list becomes an empty one, so getCount and getItem never touch null.
        this.recentSearches = recentSearches == null ? new ArrayList<>() : recentSearches;
    }

    @Override
    public int getCount() {
        return recentSearches.size();
    }

    @Override
    public RecentFlightStatusSearchInfo getItem(int position) {
        return recentSearches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the model, so the item at every position must be non-null.
        return recentSearches.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        RecentFlightStatusSearchInfo recentSearch = getItem(position);
        TextView routeView = view.findViewById(android.R.id.text1);
        TextView dateView = view.findViewById(android.R.id.text2);
        routeView.setText(getRouteText(recentSearch));
        String date = DateUtils.getDate(recentSearch.getSearchDate(), "yyyyMMdd", "dd MMM yyyy");
        // When reformatting gives a blank result, the stored date string is shown as it is.
        dateView.setText(StringUtils.isNullOrEmptyWhileTrim(date) ? recentSearch.getSearchDate() : date);
        return view;
    }

    /**
     * For example "Dubai (DXB) - Muscat (MCT)", followed by "  FZ 123" for a flight number search.
     */
    private String getRouteText(RecentFlightStatusSearchInfo recentSearch) {
        StringBuilder text = new StringBuilder();
        // Each part is added only when its value is non-blank. A search with only a flight number
        // therefore shows just "FZ" and the number, with no leading separator.
        if (!StringUtils.isNullOrEmptyWhileTrim(recentSearch.getAirportFrom())) {
            text.append(Utils.getAirportCityFromCode(recentSearch.getAirportFrom())).append(" (").append(recentSearch.getAirportFrom()).append(")");
        }
        if (!StringUtils.isNullOrEmptyWhileTrim(recentSearch.getAirportTo())) {
            text.append(" - ").append(Utils.getAirportCityFromCode(recentSearch.getAirportTo())).append(" (").append(recentSearch.getAirportTo()).append(")");
        }
        if (!StringUtils.isNullOrEmptyWhileTrim(recentSearch.getFlightNumber())) {
            if (text.length() > 0) {
                // Two spaces separate the flight number from a route, and only when there is a
                // route before it.
                text.append("  ");
            }
            text.append("FZ ").append(recentSearch.getFlightNumber());
        }
        return text.toString();
    }
}
