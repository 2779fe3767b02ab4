package com.alviren.booking.ui.selectextras.seat.presenter;

import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.selectextras.seat.presenter.interfaces.SeatMapFragmentPresenter;
import com.alviren.booking.ui.selectextras.seat.view.interfaces.SeatMapFragmentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Presenter of one leg's seat map. It lays the seats of the leg's seat quote out in rows, in row
 * order and seat letter order within a row, and marks seats taken or freed as the passengers of
 * the booking are seated.
 */
public class SeatMapFragmentPresenterImpl implements SeatMapFragmentPresenter {

    private final SeatMapFragmentView view;

    public SeatMapFragmentPresenterImpl(SeatMapFragmentView view) {
        this.view = view;
    }

    @Override
    public void setAdapter() {
        view.setUpAdapter(getSeatRows(view.getSeatQuoteExtra()));
    }

    private List<List<SeatInfo>> getSeatRows(SeatQuote seatQuote) {
        Map<Integer, List<SeatInfo>> rows = new TreeMap<>();
        if (seatQuote != null && seatQuote.getSeatInfo() != null) {
            for (SeatInfo seatInfo : seatQuote.getSeatInfo()) {
                if (seatInfo == null || seatInfo.getRow() == null) {
                    continue;
                }
                List<SeatInfo> row = rows.get(seatInfo.getRow());
                if (row == null) {
                    row = new ArrayList<>();
                    rows.put(seatInfo.getRow(), row);
                }
                row.add(seatInfo);
            }
        }
        List<List<SeatInfo>> seatRows = new ArrayList<>();
        for (List<SeatInfo> row : rows.values()) {
            Collections.sort(row, (first, second) -> String.valueOf(first.getSeat()).compareTo(String.valueOf(second.getSeat())));
            seatRows.add(row);
        }
        return seatRows;
    }

    /**
     * Frees every seat of the leg that this booking had chosen, and draws the map again.
     */
    @Override
    public void onClearAll(SeatQuote seatQuote) {
        if (seatQuote != null && seatQuote.getSeatInfo() != null) {
            for (SeatInfo seatInfo : seatQuote.getSeatInfo()) {
                if (seatInfo != null && seatInfo.getAssignedPassengerName() != null) {
                    seatInfo.setSelected(false);
                    seatInfo.setAssignedPassengerName(null);
                }
            }
        }
        setAdapter();
    }

    @Override
    public boolean isSame(SeatInfo seatInfo, SeatInfo otherSeatInfo) {
        return seatInfo != null && otherSeatInfo != null && Objects.equals(seatInfo.getRow(), otherSeatInfo.getRow())
                && seatInfo.getSeat() != null && seatInfo.getSeat().equalsIgnoreCase(otherSeatInfo.getSeat());
    }

    /**
     * Marks the leg's seat as kept for its passenger, or gives it back.
     */
    @Override
    public void keepSeat(SeatInfo seatInfo, SeatQuote seatQuote, boolean isKept) {
        SeatInfo seat = findSeat(seatInfo, seatQuote);
        if (seat != null) {
            seat.setSelected(isKept);
            seat.setAssignedPassengerName(isKept ? seatInfo.getAssignedPassengerName() : null);
        }
    }

    @Override
    public void onSeatRemoved(SeatInfo seatInfo, SeatQuote seatQuote) {
        SeatInfo seat = findSeat(seatInfo, seatQuote);
        if (seat != null) {
            seat.setSelected(false);
            seat.setAssignedPassengerName(null);
        }
    }

    private SeatInfo findSeat(SeatInfo seatInfo, SeatQuote seatQuote) {
        if (seatInfo == null || seatQuote == null || seatQuote.getSeatInfo() == null) {
            return null;
        }
        for (SeatInfo seat : seatQuote.getSeatInfo()) {
            if (isSame(seat, seatInfo)) {
                return seat;
            }
        }
        return null;
    }

    /**
     * At check-in the seats that the passengers of the check-in already hold show as theirs, with
     * the passenger's name, so that they can be changed.
     */
    @Override
    public List<List<SeatInfo>> getFilteredSeatInfoList(OlciCheckinResponse olciCheckinResponse, List<List<SeatInfo>> seatInfoLists, int position) {
        if (olciCheckinResponse == null || olciCheckinResponse.getPaxList() == null || seatInfoLists == null) {
            return seatInfoLists;
        }
        for (List<SeatInfo> row : seatInfoLists) {
            for (SeatInfo seat : row) {
                for (OlciPaxList pax : olciCheckinResponse.getPaxList()) {
                    if (seat.getResPaxId() != null && Objects.equals(seat.getResPaxId(), pax.getResPaxId())) {
                        seat.setSelected(true);
                        seat.setAssignedPassengerName(String.format("%s %s", pax.getFirstName(), pax.getLastName()));
                    }
                }
            }
        }
        return seatInfoLists;
    }
}
