/*
 * Supplies one boarding-pass view per BoardingPassenger in the given list, inflated from
 * layout_boarding_pass_item. The adapter also holds the check-in legs, stop count, confirmation
 * number and context. Its "open" string is filled in by
 * OlciBoardingPassSwipeStackAdapter_ViewBinding, not by the constructor. getCount, getItem and
 * getItemId all index into the passenger list.
 */
package com.alviren.booking.ui.olci.olciboardingpass.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindString;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.OlciCheckInLeg;

import java.util.List;

/**
 * This Class is used to show boarding pass details
 */
public class OlciBoardingPassSwipeStackAdapter extends BaseAdapter {
    /**
     * API_TIME_FORMAT uses hh, a 12-hour hour from 01 to 12, while REQ_TIME_FORMAT uses HH, from
     * 00 to 23.
     */
    public static final String API_TIME_FORMAT = "hh:mm:ss";
    public static final String API_DATE_FORMAT = "dd MMMM yyyy";
    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";
    public static final String REQ_TIME_FORMAT = "HH:mm";
    private List<BoardingPassenger> mData;
    private List<OlciCheckInLeg> mLeg;
    private Context context;
    private int stops;
    private String confNum;
    /**
     * Stays null until an OlciBoardingPassSwipeStackAdapter_ViewBinding is built for this adapter.
     */
    @BindString(R.string.board_tier_open) String open;

    /**
     * Instantiates a new Boarding pass swipe stack adapter.
     *
     * @param data    the data
     * @param leg     the leg
     * @param stops   the stops
     * @param confNum the conf num
     * @param context the context
     */
    public OlciBoardingPassSwipeStackAdapter(List<BoardingPassenger> data, List<OlciCheckInLeg> leg, int stops, String confNum, Context context) {
        this.stops = 0;
        this.confNum = "";
        this.mData = data;
        this.mLeg = leg;
        this.confNum = confNum;
        this.stops = stops;
        this.context = context;
    }

    /**
     * Splits on colons and joins the first two parts, so "02:35:00" becomes "02 h35 min" and the
     * seconds are dropped. Input without a colon throws ArrayIndexOutOfBoundsException.
     */
    private String getDuration(String duration) {
        String value = "";
        String[] parts = duration.split(":");
        value = parts[0] + " h" + parts[1] + " min";
        return value;
    }

    @Override
    public int getCount() {
        // The count is the size of the passenger list, so a null list throws here.
        return this.mData.size();
    }

    @Override
    public BoardingPassenger getItem(int i) {
        return this.mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Each item's id is simply its position.
        return (long) i;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // A new item view is inflated on every call, and the recycled contentView is not reused.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.layout_boarding_pass_item, parent, false);
    }
}
