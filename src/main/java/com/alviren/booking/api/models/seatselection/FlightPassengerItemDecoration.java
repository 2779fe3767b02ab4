package com.alviren.booking.api.models.seatselection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.ui.selectextras.landing.view.olci.adapters.FlightPassengerListAdapter;

/**
 * The adapter mixes String headers with ChoiceSeatItem passengers. A divider goes below each
 * passenger except the last of its group, and never below a header. Each visible child rescans the
 * list, so the cost per frame grows with visible rows times item count.
 */
public class FlightPassengerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final FlightPassengerListAdapter adapter;
    private final int margin;

    public FlightPassengerItemDecoration(Context context, FlightPassengerListAdapter adapter) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.custom_divider);
        this.adapter = adapter;
        // Horizontal inset of the divider on both sides
        this.margin = context.getResources().getDimensionPixelSize(R.dimen.divider_margin);
    }

    /**
     * Finds the end position of a passenger group (the position just before the next header).
     * @param headerPosition The position of the header.
     * @return The position of the last passenger in the group.
     */
    private int findGroupEndPosition(int headerPosition) {
        // Example: for items [H, P, P, H, P], header 0 gives end 2 and header 3 gives end 4.
        for (int i = headerPosition + 1; i < adapter.getItemCount(); i++) {
            if (adapter.getItemAt(i) instanceof String) {
                return i - 1; // The item before the next header is the last passenger of the current group
            }
        }
        return adapter.getItemCount() - 1; // If it's the last group, return the last item in the list
    }

    /**
     * Finds the header position (String) that this passenger belongs to by searching backward.
     * @param passengerPosition The position of the current passenger item.
     * @return The position of the header (String) for this passenger's group, or 0 if not found.
     */
    private int findGroupStartPosition(int passengerPosition) {
        // Starts at passengerPosition itself, so a header position returns itself. With no header
        // above, it falls back to 0.
        for (int i = passengerPosition; i >= 0; i--) {
            if (adapter.getItemAt(i) instanceof String) {
                return i; // Found the group header
            }
        }
        return 0; // No header found
    }

    /**
     * Other item types, including ReturnChoiceSeatItem, always count as not last, so they get a
     * divider unless isHeader excludes them.
     */
    private boolean isLastPassengerInGroup(int position) {
        // Only handle passenger items
        if (!(adapter.getItemAt(position) instanceof ChoiceSeatItem)) {
            return false;
        }

        // Find the start of the current passenger's group
        int headerPosition = findGroupStartPosition(position);

        // Find the end of the group
        int endOfGroupPosition = findGroupEndPosition(headerPosition);

        // The current position is the last passenger of its group
        return position == endOfGroupPosition;
    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Either being null draws nothing for every frame.
        if (divider == null || adapter == null) return;

        // The margin narrows the divider on both sides inside the parent padding.
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;

        // Iterate only over the rendered children
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);

            // NO_POSITION appears for children being removed or not yet bound. Looking them up
            // would use an invalid index.
            if (childAdapterPosition == RecyclerView.NO_POSITION ||
                    adapter.isHeader(childAdapterPosition) ||
                    isLastPassengerInGroup(childAdapterPosition)) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
