/*
 * Declares a final utility class with one static method that takes the confirmation screen's
 * passenger-list listener and a passenger list.
 */
package com.alviren.booking.ui.olci.olciconfirmation.viewholder;

import com.alviren.booking.api.models.OlciPaxList;

public final class OlciConfPaxListUtils {

    public static void handlePaxList(OlciConfPaxListViewHolder.ConfPaxListViewHolderListener listener, OlciPaxList paxList) {
    }
}
