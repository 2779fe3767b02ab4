/*
 * Builds one ViewPager page per position as a vertical LinearLayout. The page has one baggage row
 * for each passenger in the list given to the constructor. Every page shows the same passengers,
 * and only the fare type and baggage quote change with the position. A row's BaggageViewHolder is
 * given this adapter before it renders. The holders of each page are kept in registeredViewHolders
 * between instantiateItem and destroyItem, so callers can reach the rows of pages the pager
 * currently holds.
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
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Baggage of the booking: one page per flight (its fare type and baggage quote), each with one row
 * per passenger. A row's choices go to the ExtraItemListener.
 */
public class BaggagePagerAdapter extends BasePagerAdapter {

    private final List<FareType> fareTypeList;
    private final List<PassengerList> passengerList;
    private final List<BaggageQuote> baggageQuotes;
    private final Context context;
    /**
     * Maps a page position to its holders, in passenger order. An entry exists only while the
     * pager holds that page.
     */
    private final SparseArray<List<BaggageViewHolder>> registeredViewHolders = new SparseArray<>();
    private ExtraItemListener extraItemListener;

    public BaggagePagerAdapter(List<FareType> fareTypeList, List<String> titles, List<PassengerList> passengerList, Context context, List<BaggageQuote> baggageQuotes) {
        super(titles);
        this.fareTypeList = fareTypeList;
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
        List<BaggageViewHolder> holders = new ArrayList<>();
        // A null passenger list gives pages with no rows.
        List<PassengerList> passengers = passengerList == null ? new ArrayList<>() : passengerList;
        for (int i = 0; i < passengers.size(); i++) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_select_extra_baggage_item, page, false);
            // Fare type and quote are picked by page position. Past the end of either list, the
            // holder gets null for that value.
            BaggageViewHolder holder = new BaggageViewHolder(itemView, itemAt(fareTypeList, position), i, context, position, itemAt(baggageQuotes, position));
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
        // Bounds check for the end of the list only. With a list of size 3, position 3 returns
        // null.
        return list != null && position < list.size() ? list.get(position) : null;
    }
}
