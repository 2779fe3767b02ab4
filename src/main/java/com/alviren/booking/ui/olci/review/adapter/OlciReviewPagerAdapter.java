/*
 * Turns one check-in response into pages for a view pager. The constructor flattens the legs of
 * all flights into one list and passes it to the base class. Each page is a freshly inflated item
 * layout that OlciReviewPagerViewHolder renders for the one passenger, and each page title comes
 * from the leg at that position.
 */
package com.alviren.booking.ui.olci.review.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.olci.review.viewholder.OlciReviewPagerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The review pages of one passenger: one page per flight leg of the check-in, with what the
 * passenger has on that leg.
 */
public class OlciReviewPagerAdapter extends BasePagerAdapter {

    private final OlciCheckinResponse checkinResponse;
    private final Context context;
    private final OlciPaxList passenger;

    public OlciReviewPagerAdapter(OlciCheckinResponse checkinResponse, Context context, OlciPaxList passenger) {
        // getLegsOf is static because the instance cannot be used before super returns.
        super(getLegsOf(checkinResponse));
        this.checkinResponse = checkinResponse;
        this.context = context;
        this.passenger = passenger;
    }

    /**
     * Legs keep flight order, then leg order, so a flight with two legs and another with one give
     * three pages. A null response, flight list or leg list adds nothing, so the pager can be
     * empty.
     */
    private static List<OlciCheckInLeg> getLegsOf(OlciCheckinResponse checkinResponse) {
        List<OlciCheckInLeg> legs = new ArrayList<>();
        if (checkinResponse != null && checkinResponse.getFlights() != null) {
            for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
                if (flight.getLegs() != null) {
                    legs.addAll(flight.getLegs());
                }
            }
        }
        return legs;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached and then added to container, because a pager adapter adds its own
        // pages.
        View page = LayoutInflater.from(context).inflate(R.layout.layout_olci_review_pager_item, container, false);
        // The holder receives the whole response and the page position, not the leg itself.
        OlciReviewPagerViewHolder holder = new OlciReviewPagerViewHolder(checkinResponse, page, context, position);
        holder.setAdapter(this);
        holder.render(passenger);
        container.addView(page);
        return page;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        OlciCheckInLeg leg = (OlciCheckInLeg) items.get(position);
        // Gives the origin and destination joined by " - "; a null end prints as null.
        return leg.getOrigin() + " - " + leg.getDestination();
    }
}
