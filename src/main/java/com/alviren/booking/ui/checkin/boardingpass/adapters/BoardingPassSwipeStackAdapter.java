/*
 * Supplies one boarding-pass view per passenger to an adapter-backed widget. The item count and
 * the items come from the passenger list. The leg list, stop count and confirmation number are
 * kept from the constructor. getView inflates the item layout.
 */
package com.alviren.booking.ui.checkin.boardingpass.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindString;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.CheckInLeg;

import java.util.List;

public class BoardingPassSwipeStackAdapter extends BaseAdapter {
    private List<BoardingPassenger> mData;
    private Context context;
    private List<CheckInLeg> mLeg;
    private int stops=0;
    private String confNum="";
    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static final String API_TIME_FORMAT = "hh:mm:ss";
    public static final String API_DATE_FORMAT = "dd MMMM yyyy";
    /**
     * Stays null until the companion binding class is constructed with this adapter and fills it
     * from resources.
     */
    @BindString(R.string.board_tier_open)
    String open;
    public BoardingPassSwipeStackAdapter(List<BoardingPassenger> mData, List<CheckInLeg> mLeg, int stops, String confNum, Context context) {
        this.mData = mData;
        this.mLeg = mLeg;
        this.confNum=confNum;
        this.stops=stops;
        this.context = context;
    }

    /**
     * Splits on ':' and uses the first two parts, for example "02:35" gives "02 h35 min"; input
     * with no colon throws ArrayIndexOutOfBoundsException.
     */
    private String getDuration(String duration){
        String[] durationParts=duration.split(":");
        return durationParts[0]+" h"+durationParts[1]+" min";
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public BoardingPassenger getItem(int position) {
        return mData.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @SuppressLint({"ResourceType", "LongLogTag"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = convertView;

        // A new view is inflated on every call even when convertView is given; convertView is
        // returned unchanged only if no inflater is available. attachToRoot is false, so the
        // caller adds the view to the parent.
        if (inflater != null) {
            v = inflater.inflate(R.layout.layout_boarding_pass_item, parent, false);
        }

        return v;
    }


}
