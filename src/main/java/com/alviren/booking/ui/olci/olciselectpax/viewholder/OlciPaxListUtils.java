package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import com.alviren.booking.api.models.OlciPaxList;

/*
 * Static helpers for the pax list view holder.
 */
public final class OlciPaxListUtils {

    public static void attachListener(final OlciPaxListViewHolder.OlciPaxListViewHolderListener listener,
                                      final OlciPaxList paxList) {

    }
}
