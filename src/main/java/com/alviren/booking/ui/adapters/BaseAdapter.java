/*
 * Shows a list of items in a RecyclerView, with an optional text search. The adapter keeps two
 * lists: items, the full data, and filteredItems, the rows on screen, which starts as a copy of
 * items. onCreateViewHolder picks one row holder for every row from the viewHolderType fixed at
 * construction. getFilter builds a search filter from the filterType string the first time it is
 * asked, and hands it the full list. clearFilteredData and addAllFilteredData replace the shown
 * rows, and the second one reports the new count to a listener. setData resets both lists and
 * gives the new data to the filter.
 */
package com.alviren.booking.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.ui.checkin.confirmation.viewholder.CheckinBoardListViewHolder;
import com.alviren.booking.ui.checkin.confirmation.viewholder.CheckinConfListViewHolder;
import com.alviren.booking.ui.contacts.filters.ContactFilter;
import com.alviren.booking.ui.contacts.filters.FavoriteFilter;
import com.alviren.booking.ui.contacts.filters.PreviousBookingFilter;
import com.alviren.booking.ui.epspayment.aepg.views.filter.AepgBankListFilter;
import com.alviren.booking.ui.epspayment.aepg.views.viewholder.AepgBankListViewHolder;
import com.alviren.booking.ui.filters.BaseFilter;
import com.alviren.booking.ui.filters.StateFilter;
import com.alviren.booking.ui.flightsearch.destination.filters.OriginDestinationFilter;
import com.alviren.booking.ui.flightsearch.destination.viewholders.DestinationListViewHolder;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.notification.viewholders.ContactLessBoardingPassViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.profile.points.viewholder.PointListViewHolder;
import com.alviren.booking.ui.profile.preferences.filters.AirportFilter;
import com.alviren.booking.ui.profile.vouchers.viewholder.VouchersListViewHolder;
import com.alviren.booking.ui.selectextras.assist.viewholders.AssistInfoItemViewHolder;
import com.alviren.booking.ui.selectextras.meals.viewholders.MealsBusinessViewHolder;
import com.alviren.booking.ui.selectextras.meals.viewholders.MealsEconomyViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.ui.viewholders.StateListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's list adapter. A list names the kind of row it shows (one of the *_VIEW_HOLDER
 * constants), the row's layout and, if it can be searched, its filter (one of the *_FILTER
 * constants). The adapter shows the items that the filter let through (all of them until a
 * search), hands each row itself and its item, and keeps the listener that the rows report taps
 * to. A subclass with rows of its own overrides onCreateViewHolder.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    /**
     * Row kinds for onCreateViewHolder. The whole adapter holds one of these values, so every row
     * in a list is built by the same holder class.
     */
    public static final int STATE_LIST_ITEM_VIEW_HOLDER = 1;
    public static final int AIRPORT_LIST_VIEW_HOLDER = 2;
    public static final int DESTINATION_ITEM_VIEW_HOLDER = 3;
    public static final int POINT_ITEM_VIEW_HOLDER = 4;
    public static final int VOUCHER_ITEM_VIEW_HOLDER = 5;
    public static final int OLCI_TRIP_LIST_VIEW_HOLDER = 6;
    public static final int CONTACT_LESS_BOARDING_PASS_LIST_VIEW_HOLDER = 7;
    public static final int CHECKIN_CONF_LIST_VIEW_HOLDER = 8;
    public static final int CHECKIN_BOARD_LIST_VIEW_HOLDER = 9;
    public static final int MEALS_ITEM_VIEW_HOLDER = 10;
    public static final int MEALS_CATEGORY_VIEW_HOLDER = 11;
    public static final int AEPG_BANK_LIST_VIEW_HOLDER = 12;
    public static final int ASSIST_INFO_VIEWHOLDER = 13;

    /**
     * Filter keys that createFilter matches by string. A key not in this set leaves the list
     * without a filter.
     */
    public static final String STATE_LIST_FILTER = "state_list_filter";
    public static final String AIRPORT_LIST_FILTER = "airport_list_filter";
    public static final String ORIGIN_DESTINATION_FILTER = "origin_destination_filter";
    public static final String AEPG_BANK_LIST_FILTER = "aepg_bank_list_filter";
    public static final String FAVORITE_LIST_FILTER = "favorite_list_filter";
    public static final String CONTACTS_LIST_FILTER = "contacts_list_filter";
    public static final String PREVIOUSBOOKING_LIST_FILTER = "previous_booking_list_filter";

    /**
     * Hears how many rows the list shows after each search.
     */
    public interface BaseAdapterListItemCountUpdateListener {
        /**
         * Called from addAllFilteredData with getItemCount, after the new rows have been added and
         * the view notified.
         */
        void listItemCount(int itemCount);
    }

    /**
     * The full, unfiltered data. The filter is handed this list and not filteredItems, so each
     * search starts from every item.
     */
    protected List<T> items;
    /**
     * The rows on screen. It is always its own ArrayList copy, so clearing or adding to it leaves
     * items unchanged.
     */
    private List<T> filteredItems;
    /**
     * Stays 0 when the two-argument constructor is used. onCreateViewHolder then throws unless a
     * subclass overrides it.
     */
    private int viewHolderType;
    /**
     * Layout inflated for every row. It is 0 after the two-argument constructor.
     */
    private int layoutId;
    /**
     * Null means the list has no search, and getFilter then returns null.
     */
    private final String filterType;
    /**
     * Null until getFilter first builds it.
     */
    private BaseFilter filter;
    private OnListItemClickListener onListItemClickListener;
    private BaseAdapterListItemCountUpdateListener listItemCountUpdateListener;

    /**
     * Delegates first, so the lists and filterType are set before the row kind and layout.
     */
    public BaseAdapter(List<T> items, int viewHolderType, int layoutId, @Nullable String filterType) {
        this(items, filterType);
        this.viewHolderType = viewHolderType;
        this.layoutId = layoutId;
    }

    public BaseAdapter(List<T> items, @Nullable String filterType) {
        // A null list becomes an empty one, so the copy below and later size checks always have a
        // list to work on.
        this.items = items == null ? new ArrayList<T>() : items;
        this.filteredItems = new ArrayList<>(this.items);
        this.filterType = filterType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Switches on the field, not on the viewType argument, so the adapter's item view type
        // does not change which holder is built.
        switch (viewHolderType) {
            case STATE_LIST_ITEM_VIEW_HOLDER:
                return new StateListViewHolder(view);
            // Airport and destination lists share the same holder and differ only in their layout.
            case AIRPORT_LIST_VIEW_HOLDER:
            case DESTINATION_ITEM_VIEW_HOLDER:
                return new DestinationListViewHolder(view);
            case POINT_ITEM_VIEW_HOLDER:
                return new PointListViewHolder(view);
            case VOUCHER_ITEM_VIEW_HOLDER:
                return new VouchersListViewHolder(view);
            case OLCI_TRIP_LIST_VIEW_HOLDER:
                return new OlciExtrasPaxTripListViewHolder(view);
            case CONTACT_LESS_BOARDING_PASS_LIST_VIEW_HOLDER:
                return new ContactLessBoardingPassViewHolder(view);
            case CHECKIN_CONF_LIST_VIEW_HOLDER:
                return new CheckinConfListViewHolder(view);
            case CHECKIN_BOARD_LIST_VIEW_HOLDER:
                return new CheckinBoardListViewHolder(view);
            case MEALS_ITEM_VIEW_HOLDER:
                return new MealsEconomyViewHolder(view);
            case MEALS_CATEGORY_VIEW_HOLDER:
                return new MealsBusinessViewHolder(view);
            case AEPG_BANK_LIST_VIEW_HOLDER:
                return new AepgBankListViewHolder(view);
            case ASSIST_INFO_VIEWHOLDER:
                return new AssistInfoItemViewHolder(view);
            // Reached with type 0 after the two-argument constructor, or with any value not listed
            // above.
            default:
                throw new IllegalArgumentException("Unknown view holder type " + viewHolderType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each bind gives the holder the adapter, then the item at this position, then has it set
        // its listeners. A recycled holder goes through all three again for its new item.
        holder.setAdapter(this);
        holder.render(getItemAt(position));
        holder.setListeners();
    }

    @Override
    public int getItemCount() {
        // Counts the shown rows, not the full data. With 10 items and a search that leaves 3, this
        // returns 3.
        return filteredItems == null ? 0 : filteredItems.size();
    }

    public T getItemAt(int position) {
        // A position outside the shown rows gives null instead of throwing. With 3 rows, positions
        // -1 and 3 both return null.
        return filteredItems == null || position < 0 || position >= filteredItems.size() ? null : filteredItems.get(position);
    }

    /**
     * Same lookup as getItemAt, over the shown rows.
     */
    public T getItem(int position) {
        return getItemAt(position);
    }

    /**
     * The items the list shows now (after the last search).
     */
    public List<T> getItems() {
        return filteredItems;
    }

    /**
     * New data drops any search result: every new item is shown, and the filter gets the new full
     * list for its next search.
     */
    public void setData(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        this.filteredItems = new ArrayList<>(this.items);
        if (filter != null) {
            filter.setData(this.items);
        }
        notifyDataSetChanged();
    }

    public void refreshList() {
        notifyDataSetChanged();
    }

    /**
     * Does not notify the view. addAllFilteredData or refreshList has to follow before the
     * RecyclerView sees the change.
     */
    public void clearFilteredData() {
        filteredItems.clear();
    }

    /**
     * Appends rather than replaces, so clearFilteredData comes first when a new result takes the
     * place of the old one. A null list adds nothing, but the view is still notified and the count
     * still reported.
     */
    public void addAllFilteredData(List<T> data) {
        if (data != null) {
            filteredItems.addAll(data);
        }
        notifyDataSetChanged();
        if (listItemCountUpdateListener != null) {
            listItemCountUpdateListener.listItemCount(getItemCount());
        }
    }

    public OnListItemClickListener getOnListItemClickListener() {
        return onListItemClickListener;
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    public void setListItemCountUpdateListener(BaseAdapterListItemCountUpdateListener listItemCountUpdateListener) {
        this.listItemCountUpdateListener = listItemCountUpdateListener;
    }

    /**
     * The list's search filter, made on first use and handed the full list; null when the list
     * has none.
     */
    @Override
    public Filter getFilter() {
        // Built once and then reused. A filterType that matches no key gives null, and
        // createFilter is tried again on every call.
        if (filter == null && filterType != null) {
            filter = createFilter(filterType);
            if (filter != null) {
                // The filter gets the full list, so a search that narrows and then widens can
                // still find every item.
                filter.setData(items);
            }
        }
        return filter;
    }

    @Nullable
    private BaseFilter createFilter(@NonNull String filterType) {
        // A switch on a String compares with equals, so the key must match a constant's text
        // exactly.
        switch (filterType) {
            case STATE_LIST_FILTER:
                // Each filter is built with this adapter.
                return new StateFilter(this);
            case AIRPORT_LIST_FILTER:
                return new AirportFilter(this);
            case ORIGIN_DESTINATION_FILTER:
                return new OriginDestinationFilter(this);
            case AEPG_BANK_LIST_FILTER:
                return new AepgBankListFilter(this);
            case FAVORITE_LIST_FILTER:
                return new FavoriteFilter(this);
            case CONTACTS_LIST_FILTER:
                return new ContactFilter(this);
            case PREVIOUSBOOKING_LIST_FILTER:
                return new PreviousBookingFilter(this);
            default:
                return null;
        }
    }
}
