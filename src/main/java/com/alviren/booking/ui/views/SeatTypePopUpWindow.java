/*
 * Shows a tooltip popup below an anchor with a header and one "leg: seat type" line per item, and
 * closes it through its close icon, an outside tap or dismissTooltip. Only one popup is kept at a
 * time, because showToolTip first dismisses the previous one and then replaces tipWindow.
 * fareTypePos picks the arrow: the left one for position 0 and the centred one for any other.
 */
package com.alviren.booking.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.ui.farelisting.model.SeatTypeItem;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * A tooltip under a fare that lists the seat type of each leg.
 */
public class SeatTypePopUpWindow {

    private final Context context;
    private final List<SeatTypeItem> seatTypeItems;
    /**
     * The popup last shown; null until showToolTip is first called.
     */
    private PopupWindow tipWindow;

    public SeatTypePopUpWindow(Context context, List<SeatTypeItem> seatTypeItems) {
        this.context = context;
        this.seatTypeItems = seatTypeItems;
    }

    public void showToolTip(View anchor, int fareTypePos) {
        dismissTooltip();
        // Inflated with no parent, so the WRAP_CONTENT sizes given to the PopupWindow decide its
        // size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_info_tool_tip_popup, null);
        TextView headerTV = contentView.findViewById(R.id.headerTV);
        TextView messageTV = contentView.findViewById(R.id.messageTV);
        headerTV.setText(ViewUtils.getResourceValue("Seat_view_title"));
        StringBuilder message = new StringBuilder();
        if (seatTypeItems != null) {
            for (SeatTypeItem item : seatTypeItems) {
                // A newline goes between items but not after the last, so two items give exactly
                // two lines; a null list gives an empty message.
                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(item.getLegName()).append(": ").append(item.getSeatType());
            }
        }
        messageTV.setText(message.toString());
        contentView.findViewById(R.id.upArrowCenter).setVisibility(fareTypePos == 0 ? View.GONE : View.VISIBLE);
        contentView.findViewById(R.id.upArrowLeft).setVisibility(fareTypePos == 0 ? View.VISIBLE : View.GONE);

        // A focusable popup takes focus from the window below, so the back key closes it.
        tipWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the popup dismisses it.
        tipWindow.setOutsideTouchable(true);
        contentView.findViewById(R.id.closeIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissTooltip();
            }
        });
        tipWindow.showAsDropDown(anchor);
    }

    public void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }
}
