package com.alviren.booking.ui.selectextras.seat.presenter.interfaces;

import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OlciCheckinResponse;

import java.util.List;

/**
 * The rules of one leg's seat map: its rows of seats and which seats are taken.
 */
public interface SeatMapFragmentPresenter {

    void setAdapter();

    void onClearAll(SeatQuote seatQuote);

    boolean isSame(SeatInfo seatInfo, SeatInfo otherSeatInfo);

    void keepSeat(SeatInfo seatInfo, SeatQuote seatQuote, boolean isKept);

    void onSeatRemoved(SeatInfo seatInfo, SeatQuote seatQuote);

    List<List<SeatInfo>> getFilteredSeatInfoList(OlciCheckinResponse olciCheckinResponse, List<List<SeatInfo>> seatInfoLists, int position);
}
