/*
 * Fills a list widget with one cell for each Segment. Each cell shows the departure day,
 * reformatted from the API timestamp, and either a "from" label with that day's lowest adult fare
 * or a no-flights text. A recycled cell view is reused when one is given. Disabled days cannot be
 * tapped, through isEnabled, and are drawn at 40% opacity. Fares are formatted through the
 * currency response, so they can appear converted.
 */
package com.alviren.booking.ui.flightlisting.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * The seven-day strip shown when the day searched has no flights: a cell a day with the lowest
 * adult fare of that day (in the chosen currency when there is a conversion). Days that cannot be
 * chosen are dimmed.
 */
public class SevenDayCalendarAdapter extends BaseAdapter {

    /**
     * Segment departure dates arrive in API_DATE_FORMAT and are shown in CELL_DATE_FORMAT as
     * weekday, day and short month.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String CELL_DATE_FORMAT = "EEE dd MMM";

    private final Context context;
    private final List<Segment> segments;
    private final boolean isDeparture;
    private final AvailabilityRequest availabilityRequest;
    private final ConvertCurrencyResponse currencyResponse;

    public SevenDayCalendarAdapter(Context context, List<Segment> segments, boolean isDeparture, AvailabilityRequest availabilityRequest, ConvertCurrencyResponse currencyResponse) {
        this.context = context;
        this.segments = segments;
        this.isDeparture = isDeparture;
        this.availabilityRequest = availabilityRequest;
        this.currencyResponse = currencyResponse;
    }

    @Override
    public int getCount() {
        // A null segment list counts as zero cells, so the widget shows nothing instead of reading
        // from the list.
        return segments == null ? 0 : segments.size();
    }

    @Override
    public Segment getItem(int position) {
        return segments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // The widget consults this to block taps: a null entry or a segment that is not enabled
        // cannot be chosen.
        return getItem(position) != null && getItem(position).isEnabled();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is filled again in full below, so every text, visibility and alpha value
        // has to be set on each call.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_seven_day_card_item, parent, false);
        }
        TextView dateTV = view.findViewById(R.id.dateTV);
        TextView fareTV = view.findViewById(R.id.fareTV);
        TextView fromTV = view.findViewById(R.id.fromTV);
        Segment segment = getItem(position);
        dateTV.setText(DateUtils.getDate(segment.getDepartureDate(), API_DATE_FORMAT, CELL_DATE_FORMAT));
        // A fare is shown only for an enabled day with a non-blank lowest fare. Any other case
        // shows the no-flights text and hides the "from" label with INVISIBLE, which keeps its
        // space in the cell layout.
        if (segment.isEnabled() && !StringUtils.isNullOrEmptyWhileTrim(segment.getLowestAdultFarePerPax())) {
            fromTV.setText(ViewUtils.getResourceValue("Aavilability_from"));
            fromTV.setVisibility(View.VISIBLE);
            fareTV.setText(Utils.getFormattedFareBasedOnCurrency(segment.getCurrencyCode(), segment.getLowestAdultFarePerPax(), currencyResponse));
        } else {
            fromTV.setVisibility(View.INVISIBLE);
            fareTV.setText(ViewUtils.getResourceValue("Aavilability_no_flights"));
        }
        // Alpha is set on every pass because a recycled cell may still carry the dimming of a
        // disabled day.
        view.setAlpha(segment.isEnabled() ? 1f : 0.4f);
        return view;
    }
}
