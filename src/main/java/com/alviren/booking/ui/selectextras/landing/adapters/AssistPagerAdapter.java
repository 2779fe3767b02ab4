/*
 * Builds one ViewPager page per position as a vertical LinearLayout. The page gets one inflated
 * assist row for each passenger in the assist quote at that position. Each row's AssistViewHolder
 * gets the check-in responses, its row index, the page position and the quote, then is given this
 * adapter and rendered. The holders of a page are kept in registeredViewHolders from
 * instantiateItem until destroyItem, so callers can reach the rows of a page the pager currently
 * holds. The ExtraItemListener is held here for the holders to use.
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
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.viewholders.AssistViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Special assistance at check-in: one page per flight with an assist quote, each with one row per
 * passenger of the quote. A row's edit tap goes to the ExtraItemListener.
 */
public class AssistPagerAdapter extends BasePagerAdapter {

    private final OlciSelectExtrasResponse olciSelectExtrasResponse;
    private final OlciCheckinResponse olciCheckinResponse;
    private final List<AssistQuote> assistQuotes;
    private final Context context;
    /**
     * Maps a page position to the holders of its rows, in passenger order. An entry exists only
     * while the pager holds that page.
     */
    private final SparseArray<List<AssistViewHolder>> registeredViewHolders = new SparseArray<>();
    private ExtraItemListener extraItemListener;

    public AssistPagerAdapter(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse, List<String> titles, Context context, List<AssistQuote> assistQuotes) {
        super(titles);
        this.olciSelectExtrasResponse = olciSelectExtrasResponse;
        this.olciCheckinResponse = olciCheckinResponse;
        this.assistQuotes = assistQuotes;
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
        List<AssistViewHolder> holders = new ArrayList<>();
        // A position past the end of the quote list gives a null quote instead of an exception.
        AssistQuote quote = itemAt(assistQuotes, position);
        // A null quote, or a quote with no passenger list, gives a page with no rows.
        List<OlciPassengerList> passengers = quote == null || quote.getPassengerList() == null ? new ArrayList<>() : quote.getPassengerList();
        for (int i = 0; i < passengers.size(); i++) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_select_extra_assist_item, page, false);
            // The passenger list comes from the quote itself, so two pages can have different row
            // counts.
            AssistViewHolder holder = new AssistViewHolder(olciSelectExtrasResponse, olciCheckinResponse, itemView, i, context, position, quote);
            holder.setAdapter(this);
            // setAdapter runs before render, so the holder already has its adapter when it fills
            // the row.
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
        // After the page is destroyed, getRegisteredViewHolder returns null for its position.
        registeredViewHolders.remove(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) items.get(position);
    }

    private static <T> T itemAt(List<T> list, int position) {
        // Bounds check for the end of the list only. With a list of size 2, position 1 returns the
        // second element and position 2 returns null.
        return list != null && position < list.size() ? list.get(position) : null;
    }
}
