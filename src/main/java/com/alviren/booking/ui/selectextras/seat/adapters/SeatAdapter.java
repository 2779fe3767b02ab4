/*
 * Binds each list row, which holds one cabin row's seats, to six fixed seat views. Column i shows
 * the seat whose letter equals character i of the column label, compared without case, and the row
 * number is taken from the first seat. At bind time each seat view gets its text, its selected and
 * enabled state, a background and a click listener. The click handler changes the SeatInfo object
 * itself and reports it to the listener that it reads through the adapter passed to setAdapter.
 */
package com.alviren.booking.ui.selectextras.seat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.alviren.booking.R;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.databinding.LayoutSeatItemBinding;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The seat map of one leg: one row of the cabin a list row, with the six seats in the order of
 * the column label (for example "ABCDEF") and the row number. A tap on a free seat selects it, or
 * frees it again, and hands it to the list's listener.
 */
public class SeatAdapter extends BaseAdapter<List<SeatInfo>> {

    /**
     * Shared by every holder; only its first six characters are used, one per seat view.
     */
    private final String columnLabel;

    public SeatAdapter(List<List<SeatInfo>> seatRows, String columnLabel) {
        super(seatRows, null);
        this.columnLabel = columnLabel;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeatRowViewHolder(LayoutSeatItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), columnLabel);
    }

    static class SeatRowViewHolder extends BaseViewHolder<List<SeatInfo>> {

        private final TextView[] seatViews;
        private final TextView rowIndexTV;
        private final String columnLabel;
        /**
         * Read by the click handler to reach the list listener. While it is null, a tap still
         * toggles the seat but reports nothing.
         */
        private BaseAdapter adapter;

        SeatRowViewHolder(LayoutSeatItemBinding binding, String columnLabel) {
            super(binding.getRoot());
            this.seatViews = new TextView[]{binding.aSeatTV, binding.bSeatTV, binding.cSeatTV, binding.dSeatTV, binding.eSeatTV, binding.fSeatTV};
            this.rowIndexTV = binding.rowIndexTV;
            this.columnLabel = columnLabel;
        }

        @Override
        public void setAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Left empty because each seat's click listener is set in bindSeat, where that seat is
         * known.
         */
        @Override
        public void setListeners() {
        }

        @Override
        public void render(List<SeatInfo> row) {
            // An empty row, or one whose first seat has no row number, shows no number.
            rowIndexTV.setText(row.isEmpty() || row.get(0).getRow() == null ? "" : String.valueOf(row.get(0).getRow()));
            for (int column = 0; column < seatViews.length; column++) {
                // With label "ABCDEF", column 2 looks for seat "C". A label character that no seat
                // carries, or a label shorter than six, leaves that view invisible while it keeps
                // its space in the layout.
                SeatInfo seatInfo = findSeat(row, column < columnLabel.length() ? String.valueOf(columnLabel.charAt(column)) : null);
                bindSeat(seatViews[column], seatInfo);
            }
        }

        private SeatInfo findSeat(List<SeatInfo> row, String seatLetter) {
            if (seatLetter == null) {
                return null;
            }
            for (SeatInfo seatInfo : row) {
                if (seatInfo != null && seatLetter.equalsIgnoreCase(seatInfo.getSeat())) {
                    // If two seats share a letter, the first one in the row wins.
                    return seatInfo;
                }
            }
            return null;
        }

        private void bindSeat(TextView seatView, final SeatInfo seatInfo) {
            if (seatInfo == null) {
                seatView.setVisibility(View.INVISIBLE);
                // The listener is cleared so that a reused view does not act for a seat of an
                // earlier row.
                seatView.setOnClickListener(null);
                return;
            }
            seatView.setVisibility(View.VISIBLE);
            // A null availability counts as taken.
            boolean isFree = Boolean.TRUE.equals(seatInfo.isAvailable());
            seatView.setText(seatInfo.getSeat());
            seatView.setSelected(seatInfo.isSelected());
            // A taken seat stays tappable only when this booking has selected it, so that it can
            // be given back.
            seatView.setEnabled(isFree || seatInfo.isSelected());
            // Selection takes precedence over availability: a selected seat shows the selected
            // background even when it is also free.
            int background = seatInfo.isSelected() ? R.drawable.svg_seat_category_selected
                    : isFree ? R.drawable.svg_seat_category_available : R.drawable.svg_seat_category_reserved;
            seatView.setBackground(AppCompatResources.getDrawable(seatView.getContext(), background));
            seatView.setOnClickListener(view -> {
                // isFree was captured at bind time, so this check uses availability as it was when
                // the view was drawn.
                if (!isFree && !seatInfo.isSelected()) {
                    return;
                }
                // The holder does not redraw the view here, so the new state shows on the next
                // bind. The listener is looked up at tap time, so one set after binding is still
                // reached.
                seatInfo.setSelected(!seatInfo.isSelected());
                OnListItemClickListener listener = adapter == null ? null : adapter.getOnListItemClickListener();
                if (listener != null) {
                    listener.onListItemClicked(seatInfo, null);
                }
            });
        }
    }

}
