package com.alviren.booking.ui.offers.interfaces;

import android.view.View;

/**
 * Hears taps on the fare rows of an offer; the row's id is its index in the offer's fare list.
 */
public interface OnOfferListItemClickListener {

    void onOfferItemClick(View v);
}
