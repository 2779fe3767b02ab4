/*
 * Fills the head of an entertainment page. The flight number comes from the IfeQuote, and the
 * other text shows the adapter's page title for this holder's pager position. The type icon is
 * always hidden. setAdapter must be called before render, or the title text is set to null.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IfeQuote;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.selectextras.landing.adapters.EntertainmentPagerAdapter;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;

/**
 * The head of an entertainment page: the flight number and route that the page's entertainment
 * quote is for.
 */
public class IfeHeaderViewHolder extends BasePagerViewHolder {

    private final TextView ifeTypeTV;
    private final TextView ifeFareTV;
    private final ImageView ifeTypeIV;
    /**
     * Fixed at construction, this picks which page title the adapter returns.
     */
    private final int pagerPosition;
    private EntertainmentPagerAdapter adapter;

    public IfeHeaderViewHolder(View view, int pagerPosition) {
        super(view);
        this.pagerPosition = pagerPosition;
        ifeTypeTV = view.findViewById(R.id.ifeTypeTV);
        ifeFareTV = view.findViewById(R.id.ifeFareTV);
        ifeTypeIV = view.findViewById(R.id.ifeTypeIV);
    }

    @Override
    public void render(Object data) {
        // A null quote leaves the flight number empty instead of throwing. Data of any other type
        // throws ClassCastException.
        IfeQuote ifeQuote = (IfeQuote) data;
        ifeTypeTV.setText(ifeQuote == null ? "" : ifeQuote.getFlightNumber());
        ifeFareTV.setText(adapter == null ? null : adapter.getPageTitle(pagerPosition));
        ifeTypeIV.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(BasePagerAdapter adapter) {
        // Only an EntertainmentPagerAdapter may be passed; any other BasePagerAdapter throws
        // ClassCastException.
        this.adapter = (EntertainmentPagerAdapter) adapter;
    }

    /**
     * What an entertainment page asks of its screen: the cabin and the direction of the trip.
     */
    public interface IfeHeaderHolderListener extends OnListItemClickListener {

        boolean isBusiness(IfeInfo ifeAttribute);

        boolean isDeparture();
    }
}
