/*
 * Builds the header row of the seat assign list from a SeatQuote: the route text, and, only when
 * pricing applies, the amount, its note and nothing else. Whether pricing applies is asked of the
 * adapter's click listener, which is cast to SeatAssignHeaderListener. So setAdapter must run
 * before render, or the header always shows as unpriced. The points view is hidden on every
 * render.
 */
package com.alviren.booking.ui.selectextras.seat.viewholders;

import android.view.View;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

/**
 * The head of the seat assign list: the leg's route, and its seat price when the
 * seats of the leg are priced.
 */
public class SeatAssignHeaderViewHolder extends BaseViewHolder {

    private final TextView tvHeaderAssignee;
    private final TextView tvHeaderAmount;
    private final TextView tvHeaderPoints;
    private final TextView priceDiffNoteTxt;
    /**
     * Null until setAdapter runs; while null, render takes the leg as unpriced.
     */
    private BaseAdapter adapter;

    public SeatAssignHeaderViewHolder(View itemView) {
        super(itemView);
        tvHeaderAssignee = itemView.findViewById(R.id.tvHeaderAssignee);
        tvHeaderAmount = itemView.findViewById(R.id.tvHeaderAmount);
        tvHeaderPoints = itemView.findViewById(R.id.tvHeaderPoints);
        priceDiffNoteTxt = itemView.findViewById(R.id.priceDiff_noteTxt);
    }

    @Override
    public void render(Object item) {
        SeatQuote seatQuote = (SeatQuote) item;
        // A null item gives an empty route; origin "ABC" and destination "XYZ" give "ABC - XYZ".
        tvHeaderAssignee.setText(seatQuote == null ? "" : String.format("%s - %s", seatQuote.getOrigin(), seatQuote.getDestination()));
        // The cast throws ClassCastException if the adapter's listener does not implement
        // SeatAssignHeaderListener; a null listener stays null.
        SeatAssignHeaderListener listener = adapter == null ? null : (SeatAssignHeaderListener) adapter.getOnListItemClickListener();
        // Every check must pass; the seatQuote null check comes before getTotalAmount so a null
        // item never dereferences.
        boolean isPriced = listener != null && listener.isSeatPricingEnabled() && seatQuote != null && seatQuote.getTotalAmount() != null;
        // Joins currency and amount with a space, for example "USD" and 120 give "USD 120";
        // unpriced rows get empty text, which also clears a recycled row.
        tvHeaderAmount.setText(isPriced ? String.format("%s %s", seatQuote.getCurrency(), seatQuote.getTotalAmount()) : "");
        tvHeaderAmount.setVisibility(isPriced ? View.VISIBLE : View.GONE);
        priceDiffNoteTxt.setVisibility(isPriced ? View.VISIBLE : View.GONE);
        tvHeaderPoints.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Nothing to wire: the header has no clickable views of its own.
     */
    @Override
    public void setListeners() {
    }

    /**
     * The adapter's click listener must implement this for the cast in this holder to succeed.
     */
    public interface SeatAssignHeaderListener extends OnListItemClickListener {

        boolean isSeatPricingEnabled();
    }
}
