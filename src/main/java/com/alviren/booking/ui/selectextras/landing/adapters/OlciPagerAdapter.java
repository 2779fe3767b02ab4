/*
 * Builds one ViewPager page per position from the flight-leg layout. Each page is filled by an
 * OlciPagerViewHolder that gets the whole check-in response and the page position, and renders the
 * passenger given to the constructor. No holders are kept after a page is built. The
 * OlciItemListener is held here for the holder to use.
 */
package com.alviren.booking.ui.selectextras.landing.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPagerViewHolder;

import java.util.List;

/**
 * The check-in pages of one passenger: one page per flight title, each showing the legs of that
 * flight with the extras the passenger has on them. Taps on a page go to the OlciItemListener.
 */
public class OlciPagerAdapter extends BasePagerAdapter {

    private final OlciCheckinResponse checkinResponse;
    private final Context context;
    private final OlciPaxList passenger;
    private OlciItemListener olciItemListener;

    public OlciPagerAdapter(OlciCheckinResponse checkinResponse, List<String> titles, Context context, OlciPaxList passenger) {
        super(titles);
        this.checkinResponse = checkinResponse;
        this.context = context;
        this.passenger = passenger;
    }

    public OlciItemListener getOlciItemListener() {
        return olciItemListener;
    }

    public void setOlciItemListener(OlciItemListener olciItemListener) {
        this.olciItemListener = olciItemListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated against the container but not attached to it; it is added after
        // rendering.
        View page = LayoutInflater.from(context).inflate(R.layout.layout_olci_flight_leg_with_ssr, container, false);
        // The holder gets the whole response and only the page position, so choosing which flight
        // the page shows is left to the holder.
        OlciPagerViewHolder holder = new OlciPagerViewHolder(checkinResponse, page, context, position);
        holder.setAdapter(this);
        // Every page renders the same passenger.
        holder.render(passenger);
        container.addView(page);
        return page;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) items.get(position);
    }
}
