package com.alviren.booking.ui.selectextras.seat.view.interfaces;

import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.responses.PaxDetailsResponse;

import java.util.List;

/**
 * The seat assign panel of one leg, as its presenter sees it: the page it belongs to and the
 * passengers of the booking or the check-in.
 */
public interface SeatAssignView {

    int getPageIndex();

    PaxDetailsResponse getPaxDetailsResponse();

    List<OlciPassengerList> getOlciPaxResponse();
}
