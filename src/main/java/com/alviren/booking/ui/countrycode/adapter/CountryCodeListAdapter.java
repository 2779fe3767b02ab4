/*
 * Turns a full list of entries, plus an optional popular list, into the rows the list shows. The
 * rows list mixes Header markers with entries, and getItemViewType, getItemCount, getItemAt and
 * onBindViewHolder all index into it. The constructor, setData and each published filter result
 * rebuild it. Subclasses supply only the text shown and the text searched, and may change the
 * layout or the popular rule. Filtering copies allItems under its lock; publishResults then stores
 * the search text before rebuilding, and that text is what hides the popular section during a
 * search.
 */
package com.alviren.booking.ui.countrycode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a country picker: the popular entries under their title first (when there are
 * any), then every entry. Typing searches every entry (the popular section is left out while a
 * search text is given). A tap hands the entry to the list's listener.
 */
public abstract class CountryCodeListAdapter<T> extends BaseAdapter<T> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * A private copy of the full list, changed only by setData and locked on itself, because
     * filtering reads it on a worker thread.
     */
    private final List<T> allItems;
    /**
     * Kept as the caller's list without copying, and never touched by setData.
     */
    private final List<T> popularItems;
    private final String popularTitle;
    /**
     * What the list actually shows: Header objects mixed with entries. Adapter positions index
     * this list, not allItems.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * The last published search, trimmed; while it is non-empty, the popular section is left out.
     */
    private String searchText = "";

    protected CountryCodeListAdapter(List<T> items, List<T> popularItems, String popularTitle, String filterType) {
        super(items, filterType);
        this.allItems = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        this.popularItems = popularItems == null ? new ArrayList<T>() : popularItems;
        this.popularTitle = popularTitle;
        // This runs before any subclass constructor body, so an override of showPopularSection
        // sees its own fields still unset here; such a subclass calls rebuildRows afterwards.
        buildRows(allItems);
    }

    /**
     * The text a row shows for the entry.
     */
    protected abstract String getDisplayText(T item);

    /**
     * The text that a search is matched against.
     */
    protected abstract String getSearchText(T item);

    protected int getItemLayout() {
        return R.layout.nationality_list_item;
    }

    protected int getItemTextViewId() {
        return R.id.tvNationality;
    }

    protected boolean showPopularSection() {
        return !popularItems.isEmpty();
    }

    /**
     * Builds the rows again, e.g. once a subclass has set what showPopularSection reads.
     */
    protected void rebuildRows() {
        buildRows(allItems);
    }

    private void buildRows(List<T> items) {
        rows.clear();
        // With no search, 3 popular and 200 entries give 205 rows: the titled header, the 3
        // popular entries, a blank header, then all 200, so popular entries appear twice.
        if (StringUtils.isNullOrEmpty(searchText) && showPopularSection()) {
            rows.add(new Header(popularTitle));
            rows.addAll(popularItems);
            // A blank header renders as GONE, so it only separates the sections.
            rows.add(new Header(""));
        }
        rows.addAll(items);
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof Header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getItemAt(int position) {
        // Out-of-range positions and header rows both give null, so a Header is never cast to T.
        Object row = position < 0 || position >= rows.size() ? null : rows.get(position);
        return row instanceof Header ? null : (T) row;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.nationality_list_item_header, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Headers are not entries, so they are bound here directly; entry rows go through the base
        // class.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).render((Header) rows.get(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void setData(List<T> items) {
        // The same lock as in performFiltering, so a search never copies a half-refilled list.
        synchronized (allItems) {
            allItems.clear();
            if (items != null) {
                allItems.addAll(items);
            }
        }
        // The rows are rebuilt from the full list, not from the last search's matches.
        buildRows(allItems);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both sides are uppercased, so matching ignores case: " fr " becomes "FR" and
                // finds "France FR". Empty text matches every entry.
                String text = constraint == null ? "" : constraint.toString().trim().toUpperCase();
                List<T> matches = new ArrayList<>();
                List<T> snapshot;
                synchronized (allItems) {
                    // The copy is taken under the lock, so the matching loop runs without holding
                    // it.
                    snapshot = new ArrayList<>(allItems);
                }
                for (T item : snapshot) {
                    String searchable = getSearchText(item);
                    if (text.isEmpty() || (searchable != null && searchable.toUpperCase().contains(text))) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The search text is stored before the rebuild, so clearing the search brings the
                // popular section back and any text hides it.
                searchText = constraint == null ? "" : constraint.toString().trim();
                buildRows((List<T>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    private static class Header {
        private final String title;

        Header(String title) {
            this.title = title;
        }
    }

    /**
     * Header rows do nothing on setAdapter or setListeners, so they cannot be tapped.
     */
    private static class HeaderViewHolder extends BaseViewHolder<Header> {

        private final TextView tvNationalityHeader;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNationalityHeader = itemView.findViewById(R.id.tvNationalityHeader);
        }

        @Override
        public void setAdapter(BaseAdapter adapter) {
        }

        @Override
        public void setListeners() {
        }

        @Override
        public void render(Header item) {
            tvNationalityHeader.setText(item.title);
            tvNationalityHeader.setVisibility(StringUtils.isNullOrEmpty(item.title) ? View.GONE : View.VISIBLE);
        }
    }

    private class ItemViewHolder extends BaseViewHolder<T> implements View.OnClickListener {

        private final TextView textView;
        private T item;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(getItemTextViewId());
        }

        @Override
        public void setAdapter(BaseAdapter adapter) {
        }

        @Override
        public void setListeners() {
            itemView.setOnClickListener(this);
        }

        @Override
        public void render(T item) {
            this.item = item;
            textView.setText(getDisplayText(item));
        }

        @Override
        public void onClick(View view) {
            if (getOnListItemClickListener() != null) {
                // The second argument is the position in rows, which counts header rows.
                getOnListItemClickListener().onListItemClicked(item, getBindingAdapterPosition());
            }
        }
    }
}
