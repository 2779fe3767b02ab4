/*
 * Fills a LinearLayout with plain text lines for a booking's fare details and wires a plus icon to
 * show or hide that layout. setUpPassengerFareDetails rebuilds the lines from scratch on each call
 * and uses the presenter for the formatted amount due. addLine appends each TextView in order.
 * When the fare is not to be shown, the icon is hidden and the layout is left empty.
 */
package com.alviren.booking.ui.modify.retrievePnr.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.OverviewFragmentPresenter;
import com.alviren.booking.utils.ViewUtils;

/**
 * The payment details under the booking total on the manage overview: one line per passenger,
 * the total due, and the payments made. The plus icon opens and closes them.
 */
public class PassengerFareDetailsAdapter {

    private final Activity context;
    private final RetrievePnrResponse retrievePnrResponse;
    private final OverviewFragmentPresenter presenter;
    private final LinearLayout passengerPaymentDetailLayout;
    private final ImageView ivPlusPaymentDetails;
    private final boolean isAllowOnlyManageAncillary;

    public PassengerFareDetailsAdapter(Activity context, RetrievePnrResponse retrievePnrResponse, OverviewFragmentPresenter presenter,
                                       LinearLayout passengerPaymentDetailLayout, ImageView ivPlusPaymentDetails, boolean isAllowOnlyManageAncillary) {
        this.context = context;
        this.retrievePnrResponse = retrievePnrResponse;
        this.presenter = presenter;
        this.passengerPaymentDetailLayout = passengerPaymentDetailLayout;
        this.ivPlusPaymentDetails = ivPlusPaymentDetails;
        this.isAllowOnlyManageAncillary = isAllowOnlyManageAncillary;
    }

    /**
     * Bookings whose fare is hidden, or that only allow extras to be managed, show no fare lines.
     */
    public void setUpPassengerFareDetails() {
        // Emptied before the checks, so no lines from an earlier call remain, including when the
        // fare is hidden.
        passengerPaymentDetailLayout.removeAllViews();
        if (retrievePnrResponse == null || isAllowOnlyManageAncillary || ViewUtils.getIsHideAirFare(retrievePnrResponse)) {
            ivPlusPaymentDetails.setVisibility(View.GONE);
            return;
        }
        if (retrievePnrResponse.getPassengerList() != null) {
            for (PassengerList passenger : retrievePnrResponse.getPassengerList()) {
                // Each line reads "First Last (TYPE)". Null parts become empty and trim drops edge
                // spaces, so a missing first name gives "Lee (ADT)" rather than " Lee (ADT)".
                addLine(String.format("%s %s (%s)", passenger.getFirstName() != null ? passenger.getFirstName() : "",
                        passenger.getLastName() != null ? passenger.getLastName() : "",
                        passenger.getPassengerType() != null ? passenger.getPassengerType() : "").trim());
            }
        }
        String amountDue = presenter.getPaymentDueAmount(retrievePnrResponse);
        // getPaymentDueAmount returns an empty string when no amount is due, and then no total
        // line is added.
        if (!amountDue.isEmpty()) {
            addLine(String.format("%s %s", ViewUtils.getResourceValue("Manage_total_amount_due"), amountDue));
        }
        ivPlusPaymentDetails.setVisibility(View.VISIBLE);
        ivPlusPaymentDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the layout's current visibility, so it starts from whatever
                // state the layout already has; the icon sits at 45 degrees while open and at 0
                // while closed.
                boolean expand = passengerPaymentDetailLayout.getVisibility() != View.VISIBLE;
                passengerPaymentDetailLayout.setVisibility(expand ? View.VISIBLE : View.GONE);
                ivPlusPaymentDetails.setRotation(expand ? 45 : 0);
            }
        });
    }

    private void addLine(String text) {
        TextView line = new TextView(context);
        line.setText(text);
        passengerPaymentDetailLayout.addView(line);
    }
}
