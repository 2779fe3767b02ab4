/*
 * Builds one ViewPager page per position by inflating the entertainment header layout. The page is
 * filled by an IfeHeaderViewHolder from the entertainment quote at that position. Unlike the other
 * extras adapters, a page has one header holder and no per-passenger rows, and no holders are
 * registered. The ExtraItemListener is held here for the holder to use.
 */
package com.alviren.booking.ui.selectextras.landing.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.R;
import com.alviren.booking.api.models.IfeQuote;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;

import java.util.List;

/**
 * In-flight entertainment of the booking: one page per flight leg with an entertainment quote,
 * headed by the quote's flight.
 */
public class EntertainmentPagerAdapter extends BasePagerAdapter {

    private final List<IfeQuote> ifeQuotes;
    private final Context context;
    private ExtraItemListener extraItemListener;

    /**
     * Only the titles, context and quotes are kept. The passenger list and the flag are not
     * stored.
     */
    public EntertainmentPagerAdapter(List<String> titles, List<PassengerList> passengerList, Context context,
                                     List<IfeQuote> ifeQuotes, boolean isAllowOnlyManageAncillary) {
        super(titles);
        this.ifeQuotes = ifeQuotes;
        this.context = context;
    }

    public ExtraItemListener getExtraItemListener() {
        return extraItemListener;
    }

    public void setExtraItemListener(ExtraItemListener extraItemListener) {
        this.extraItemListener = extraItemListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The header is inflated against the container but not attached to it; it is added below,
        // after rendering.
        View page = LayoutInflater.from(context).inflate(R.layout.layout_ife_header, container, false);
        IfeHeaderViewHolder holder = new IfeHeaderViewHolder(page, position);
        holder.setAdapter(this);
        // A position past the end of the quote list, or a null list, renders with a null quote.
        holder.render(ifeQuotes != null && position < ifeQuotes.size() ? ifeQuotes.get(position) : null);
        container.addView(page);
        return page;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) items.get(position);
    }
}
