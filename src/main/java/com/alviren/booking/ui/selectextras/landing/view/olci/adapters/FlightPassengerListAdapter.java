/*
 * Adapter for a RecyclerView that mixes header rows and passenger rows in one list. The runtime
 * type of each entry picks its row. A String becomes a header showing that text. Any other entry
 * is treated as a ChoiceSeatItem, and its recased passenger name and seat status fill a passenger
 * row. getItemViewType drives both onCreateViewHolder and onBindViewHolder, so each holder matches
 * the type of its entry.
 */
package com.alviren.booking.ui.selectextras.landing.view.olci.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.seatselection.ChoiceSeatItem;

import java.util.ArrayList;

public class FlightPassengerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids that getItemViewType returns and that holder creation and binding switch on.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Kept by reference with no copy, so a caller that changes this list must notify the adapter.
     */
    private ArrayList<Object> listdata;

    public FlightPassengerListAdapter(ArrayList<Object> listdata) {
        this.listdata = listdata;
    }

    /**
     * This converts the first character of each word to capitalize
     * @param str String value
     * @return String value
     */
    public static String capitalizeEachWord(String str) {
        // Null and empty input are returned unchanged.
        if (str == null || str.isEmpty()) {
            return str;
        }

        // Splitting on single spaces yields empty strings for repeated spaces, and those are
        // skipped. For example "JOHN  smith" gives "John " and "Smith ", which trim to "John
        // Smith". Tabs and other whitespace do not split words.
        String[] words = str.split(" ");
        StringBuilder capitalized = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                capitalized.append(word.substring(0, 1).toUpperCase())
                        .append(word.substring(1).toLowerCase()).append(" ");
            }
        }
        return capitalized.toString().trim();
    }

    public Object getItemAt(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size-1, as ArrayList.get
        // does.
        return listdata.get(position);
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (listdata.get(position) instanceof String) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * True exactly when the entry at position is a String.
     */
    public boolean isHeader(int position) {
        return getItemViewType(position) == TYPE_HEADER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.header_tv.setText((String) listdata.get(position));
            // The header height is forced to WRAP_CONTENT on every bind, so a recycled header fits
            // its new text whatever height item_layout_header sets.
            ViewGroup.LayoutParams layoutParams = headerViewHolder.header_tv.getLayoutParams();
            // Set the height of the header to wrap its content
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            headerViewHolder.header_tv.setLayoutParams(layoutParams);
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Any entry that is not a String is cast here, so an entry of another type throws
            // ClassCastException.
            ChoiceSeatItem item = (ChoiceSeatItem) listdata.get(position);
            // The name is recased, for example "ANNA MARIE" becomes "Anna Marie"; the status is
            // shown as given.
            String passengerName = capitalizeEachWord(item.getPassengerName());
            itemViewHolder.passenger_tv.setText(passengerName);
            itemViewHolder.status_tv.setText(item.getSeatStatus());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_layout_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_layout_choose_seat, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Each holder looks up its views once when the row is inflated, so binding only has to set
     * text.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header_tv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            header_tv = itemView.findViewById(R.id.departure_destination_tv);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView passenger_tv;
        public TextView status_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            passenger_tv = itemView.findViewById(R.id.passengerNameTV);
            status_tv = itemView.findViewById(R.id.passenger_statusTV);
        }
    }
}
