/*
 * Builds one ViewPager page per position as a vertical LinearLayout for the check-in flow. The
 * page has one row for each passenger in the shared check-in passenger list, and it reuses the
 * booking baggage row layout. Each OlciBaggageViewHolder gets both check-in responses, its row
 * index, the page position and the baggage quote at that position. It is given this adapter before
 * it renders. Holders are kept per page in registeredViewHolders from instantiateItem until
 * destroyItem, and the ExtraItemListener is held here for the holders.
 */
package com.alviren.booking.ui.selectextras.landing.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.viewholders.OlciBaggageViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Baggage at check-in: one page per flight that has a baggage quote, each with one row per
 * passenger. A row's choices go to the ExtraItemListener.
 */
public class OlciBaggagePagerAdapter extends BasePagerAdapter {

    private final OlciSelectExtrasResponse olciSelectExtrasResponse;
    private final OlciCheckinResponse olciCheckinResponse;
    private final List<OlciPassengerList> passengerList;
    private final List<BaggageQuote> baggageQuotes;
    private final Context context;
    /**
     * Maps a page position to its holders, in passenger order. An entry exists only while the
     * pager holds that page.
     */
    private final SparseArray<List<OlciBaggageViewHolder>> registeredViewHolders = new SparseArray<>();
    private ExtraItemListener extraItemListener;

    public OlciBaggagePagerAdapter(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse, List<String> titles, List<OlciPassengerList> passengerList, Context context, List<BaggageQuote> baggageQuotes) {
        super(titles);
        this.olciSelectExtrasResponse = olciSelectExtrasResponse;
        this.olciCheckinResponse = olciCheckinResponse;
        this.passengerList = passengerList;
        this.baggageQuotes = baggageQuotes;
        this.context = context;
    }

    public ExtraItemListener getExtraItemListener() {
        return extraItemListener;
    }

    public void setExtraItemListener(ExtraItemListener extraItemListener) {
        this.extraItemListener = extraItemListener;
    }

    /**
     * The holders of a page that the pager holds, one per passenger in passenger order; null for a
     * page not built yet or already let go.
     */
    public List getRegisteredViewHolder(int position) {
        return registeredViewHolders.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        List<OlciBaggageViewHolder> holders = new ArrayList<>();
        // A null passenger list gives pages with no rows.
        List<OlciPassengerList> passengers = passengerList == null ? new ArrayList<>() : passengerList;
        for (int i = 0; i < passengers.size(); i++) {
            // This uses the same row layout as BaggagePagerAdapter but is bound by the check-in
            // holder.
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_select_extra_baggage_item, page, false);
            // The quote is picked by page position. Past the end of the quote list, or with a null
            // list, the holder gets null.
            OlciBaggageViewHolder holder = new OlciBaggageViewHolder(olciSelectExtrasResponse, olciCheckinResponse, itemView, i, context, position, itemAt(baggageQuotes, position));
            holder.setAdapter(this);
            holder.render(passengers.get(i));
            page.addView(itemView);
            holders.add(holder);
        }
        // Registering a position that is built again replaces its older holder list.
        registeredViewHolders.put(position, holders);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // After this, getRegisteredViewHolder returns null for the position.
        registeredViewHolders.remove(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) items.get(position);
    }

    private static <T> T itemAt(List<T> list, int position) {
        // Bounds check for the end of the list only. With a list of size 1, position 1 returns
        // null.
        return list != null && position < list.size() ? list.get(position) : null;
    }
}
