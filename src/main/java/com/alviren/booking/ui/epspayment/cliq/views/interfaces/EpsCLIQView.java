package com.alviren.booking.ui.epspayment.cliq.views.interfaces;

import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;

import java.util.List;

/**
 * The CLIQ form of payment as its presenter sees it.
 */
public interface EpsCLIQView {

    List<FOPSearchItem> getItems();
}
