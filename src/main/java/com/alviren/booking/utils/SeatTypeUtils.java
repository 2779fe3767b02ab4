package com.alviren.booking.utils;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.farelisting.model.SeatTypeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat type (CMS text per aircraft and cabin) of a flight, for the fare's "included" list.
 */
public final class SeatTypeUtils {

    private SeatTypeUtils() {
    }

    /** One item for the flight: its aircraft's seat in the cabin; empty when the CMS has none. */
    public static List<SeatTypeItem> getSeatTypeItemsList(boolean isEconomy, Flight flight) {
        List<SeatTypeItem> items = new ArrayList<>();
        if (flight == null || flight.getAircraftType() == null) {
            return items;
        }
        String seatType = ViewUtils.getResourceValueAsNullIfKeyNotPresent(
                flight.getAircraftType() + (isEconomy ? "_economy_seat_type" : "_business_seat_type"));
        if (seatType != null) {
            items.add(new SeatTypeItem(seatType));
        }
        return items;
    }

    public static boolean isSeatInfoPresent(List<SeatTypeItem> items) {
        if (items != null) {
            for (SeatTypeItem item : items) {
                if (item != null && !StringUtils.isNullOrEmptyWhileTrim(item.getSeatType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSameSeatType(List<SeatTypeItem> items) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        String first = items.get(0) == null ? null : items.get(0).getSeatType();
        for (SeatTypeItem item : items) {
            if (item == null || first == null || !first.equals(item.getSeatType())) {
                return false;
            }
        }
        return true;
    }
}
