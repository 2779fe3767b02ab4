package com.alviren.booking.ui.selectextras.seat.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.PaxDetailsResponse;

import java.util.List;

/**
 * The seat map of one leg, as its presenter sees it: the leg's seat quote and the booking, and
 * the rows of seats it draws.
 */
public interface SeatMapFragmentView {

    PaxDetailsResponse getPaxDetailsExtra();

    SeatQuote getSeatQuoteExtra();

    void showProgress();

    void hideProgress();

    void onHoldSeatError(AlviRenError error);

    void onHoldSeatSuccess();

    void setUpAdapter(List<List<SeatInfo>> seatInfoLists);
}
