package com.alviren.booking.ui.epspayment.itpy.views.interfaces;

import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;

import java.util.List;

/**
 * The IATA Pay form of payment as its presenter sees it.
 */
public interface EpsITPYView {

    List<FOPSearchItem> getItems();
}
