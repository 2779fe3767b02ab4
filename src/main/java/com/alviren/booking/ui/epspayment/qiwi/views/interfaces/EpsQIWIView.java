package com.alviren.booking.ui.epspayment.qiwi.views.interfaces;

import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;

import java.util.List;

/**
 * The QIWI form of payment as its presenter sees it.
 */
public interface EpsQIWIView {

    List<FOPSearchItem> getItems();
}
