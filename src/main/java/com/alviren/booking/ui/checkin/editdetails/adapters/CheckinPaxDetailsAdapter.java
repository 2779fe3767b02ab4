/*
 * Builds a list with one row per passenger, taken from the base adapter, and a single footer row
 * at the end. The item count is the passenger count plus one, and the position after the last
 * passenger gets the footer type. The footer's error state is a static flag. The constructor or
 * updateFooterValue sets it, and the footer reads it when it is created and again each time it is
 * bound.
 */
package com.alviren.booking.ui.checkin.editdetails.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.checkin.editdetails.viewholders.CheckinPaxDetailsListViewHolder;
import com.alviren.booking.ui.checkin.editdetails.viewholders.PaxDetailsFooterViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The passengers whose details are edited, one row each, then the footer with the agreement
 * check box. Whether the footer shows its error is kept for the whole list (updateFooterValue).
 */
public class CheckinPaxDetailsAdapter extends BaseAdapter<Passenger> {

    private static final int VIEW_TYPE_PASSENGER = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    /**
     * This field is static, so every instance of this adapter shares one value, and the last
     * constructor or updateFooterValue call wins.
     */
    private static boolean isShowError;

    public CheckinPaxDetailsAdapter(List<Passenger> passengers, boolean isShowError) {
        super(passengers, null);
        CheckinPaxDetailsAdapter.isShowError = isShowError;
    }

    public static void updateFooterValue(boolean isShowError) {
        CheckinPaxDetailsAdapter.isShowError = isShowError;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three passengers, positions 0 to 2 are passenger rows and position 3 is the footer.
        return position < super.getItemCount() ? VIEW_TYPE_PASSENGER : VIEW_TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_FOOTER) {
            return new PaxDetailsFooterViewHolder(inflater.inflate(R.layout.layout_edit_pax_footer, parent, false), isShowError);
        }
        return new CheckinPaxDetailsListViewHolder(inflater.inflate(R.layout.checkin_editpax_item, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof PaxDetailsFooterViewHolder) {
            holder.setAdapter(this);
            holder.render(isShowError);
            holder.setListeners();
            // Returns before the call to super because no passenger stands behind the footer's
            // position.
            return;
        }
        super.onBindViewHolder(holder, position);
    }
}
