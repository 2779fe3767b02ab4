package com.alviren.booking.ui.olci.olciselectpax.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciAddExtrasButtonViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciUpdatePaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciUpdatePaxTripListViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The passenger details list of online check-in: one trip row per flight, then one row per
 * passenger to update, then the button row that goes on to the extras.
 */
public class OlciUpdatePaxDetailsListAdapter extends BaseAdapter<OlciPaxList> {

    private static final int TRIP_VIEW_TYPE = 0;
    private static final int PAX_VIEW_TYPE = 1;
    private static final int ADD_EXTRAS_VIEW_TYPE = 2;

    private final OlciCheckinResponse checkinResponse;
    private final Context context;
    /**
     * The layout position of the passenger whose FFP field was opened last; -1 when none.
     */
    private int clickedFFPPosition = -1;
    /**
     * A scroll that waits for its row to be laid out; null when none.
     */
    private ScrollInfo scrollInfo;

    public OlciUpdatePaxDetailsListAdapter(List<OlciPaxList> items, OlciCheckinResponse checkinResponse, Context context) {
        super(items, null);
        this.checkinResponse = checkinResponse;
        this.context = context;
    }

    private int getFlightCount() {
        return checkinResponse == null || checkinResponse.getFlights() == null ? 0 : checkinResponse.getFlights().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getFlightCount()) {
            return TRIP_VIEW_TYPE;
        }
        return position == getItemCount() - 1 ? ADD_EXTRAS_VIEW_TYPE : PAX_VIEW_TYPE;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TRIP_VIEW_TYPE:
                return new OlciUpdatePaxTripListViewHolder(inflater.inflate(R.layout.olci_layout_item, parent, false));
            case ADD_EXTRAS_VIEW_TYPE:
                return new OlciAddExtrasButtonViewHolder(inflater.inflate(R.layout.checkin_olci_add_extras_button, parent, false));
            default:
                return new OlciUpdatePaxListViewHolder(inflater.inflate(R.layout.olci_expand_item, parent, false));
        }
    }

    /**
     * Trip rows show their flight; the other rows show their passenger.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TRIP_VIEW_TYPE) {
            holder.setAdapter(this);
            holder.render(checkinResponse.getFlights().get(position));
            holder.setListeners();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public int getVermilionColor() {
        return ContextCompat.getColor(context, R.color.vermillion);
    }

    public int getLogoBlueColor() {
        return ContextCompat.getColor(context, R.color.alviren_logo_blue);
    }

    public int getGreyColor() {
        return ContextCompat.getColor(context, R.color.grey);
    }

    public int getGrey22Color() {
        return ContextCompat.getColor(context, R.color.grey_with_opacity_22);
    }

    public int getClickedFFPPosition() {
        return clickedFFPPosition;
    }

    public void clickedFFPPosition(int position) {
        this.clickedFFPPosition = position;
    }

    public ScrollInfo getScrollInfo() {
        return scrollInfo;
    }

    public void setScrollInfo(ScrollInfo scrollInfo) {
        this.scrollInfo = scrollInfo;
    }

    /**
     * Scrolls the screen's list so that the row stands at the given offset from the top.
     */
    public void scrollToView(int position, View view, int offset) {
        if (context instanceof IChildViewScrollHelper) {
            ((IChildViewScrollHelper) context).scrollToView(position, view, offset);
        }
    }

    /**
     * The three-letter code of the country with the given key; the key itself when the country
     * list does not hold it.
     */
    public String getCountryCode(String country) {
        MetaItem metaItem = getCountryMeta(country);
        if (metaItem != null && metaItem.getMeta() != null && metaItem.getMeta().getAlphaNumeric3() != null) {
            return metaItem.getMeta().getAlphaNumeric3();
        }
        return country;
    }

    /**
     * The country whose key or three-letter code is the given text; null when there is none or
     * the country list is not loaded.
     */
    public MetaItem getCountryMeta(String country) {
        CountryListResponse response = AlviRenApp.getCountryList();
        if (country == null || response == null || response.getCategory() == null || response.getCategory().isEmpty()) {
            return null;
        }
        for (MetaItem item : response.getCategory().get(0).getItem()) {
            if (country.equalsIgnoreCase(item.getKey())
                    || (item.getMeta() != null && country.equalsIgnoreCase(item.getMeta().getAlphaNumeric3()))) {
                return item;
            }
        }
        return null;
    }
}
