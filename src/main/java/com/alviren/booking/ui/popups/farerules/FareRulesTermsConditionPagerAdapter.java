/*
 * Supplies one page per flight segment of the first passenger in the fare list answer. It falls
 * back to an empty list, so a missing answer yields zero pages. Each page is an inflated view that
 * is itself the key object: instantiateItem adds it to the container, isViewFromObject compares by
 * identity and destroyItem removes it. The request is only stored for getFareListRequest.
 */
package com.alviren.booking.ui.popups.farerules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alviren.booking.R;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.models.farerules.FlightSegment;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per flight segment of the first passenger of the fare list answer: the segment's route
 * and its rules' heading.
 */
public class FareRulesTermsConditionPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<FlightSegment> flightSegments;
    private final FareListRequest fareListRequest;

    public FareRulesTermsConditionPagerAdapter(Context context, FareListResponse fareListResponse, FareListRequest fareListRequest) {
        this.context = context;
        this.fareListRequest = fareListRequest;
        this.flightSegments = getFlightSegments(fareListResponse);
    }

    /**
     * Each level is checked before the next one is read. For example, an empty passenger list or a
     * first passenger without segments gives an empty list, and getCount returns 0.
     */
    private static List<FlightSegment> getFlightSegments(FareListResponse fareListResponse) {
        if (fareListResponse != null && fareListResponse.getPaxDetails() != null && !fareListResponse.getPaxDetails().isEmpty()
                && fareListResponse.getPaxDetails().get(0) != null
                && fareListResponse.getPaxDetails().get(0).getFlightSegments() != null
                && fareListResponse.getPaxDetails().get(0).getFlightSegments().getFlightSegment() != null) {
            return fareListResponse.getPaxDetails().get(0).getFlightSegments().getFlightSegment();
        }
        return new ArrayList<>();
    }

    @Override
    public int getCount() {
        return flightSegments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        FlightSegment segment = flightSegments.get(position);
        // Serves as the tab text through setupWithViewPager and as the page title; for example,
        // origin DXB and destination KTM give DXB-KTM.
        return String.format("%s-%s", segment.getOrigin(), segment.getDestination());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With attachToRoot false, inflate returns the page itself, which is added to the
        // container explicitly and returned as the key.
        View page = LayoutInflater.from(context).inflate(R.layout.layout_fare_rules_title_subtitle, container, false);
        TextView rulesTitle = page.findViewById(R.id.rulesTitle);
        TextView rulesSubTitle = page.findViewById(R.id.rulesSubTitle);
        rulesTitle.setText(getPageTitle(position));
        // Follows the popup's tab rule: the outbound title for the first page and the inbound
        // title for every other page.
        rulesSubTitle.setText(ViewUtils.getResourceValue(position == 0 ? "FareRules_OBtitle" : "FareRules_IBtitle"));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public FareListRequest getFareListRequest() {
        return fareListRequest;
    }
}
