/*
 * Turns the booking's extras lists (baggage, entertainment, meals, seats) into per-passenger
 * values and summary lines. Every method keeps only the items that isFor matches to the passenger.
 * The line builders prefix each item with a flight number: flightNumberOf finds it among the
 * flight's legs by physical flight id, and getSelectedSeatListFlightNumber matches a separate leg
 * list by the seat's leg id. Display names come from the item, the CMS resources or the meal list,
 * with the raw code as the last fallback.
 */
package com.alviren.booking.utils;

import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.SeatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The extras (SSRs) selected for one passenger on one flight, as the summaries show them.
 */
public final class SelectedSSRUtil {

    private SelectedSSRUtil() {
    }

    /**
     * The null check is on the requested id, so a null request matches nothing, and an item with a
     * null id never equals a real one.
     */
    private static boolean isFor(String itemPassengerId, String passengerId) {
        return passengerId != null && passengerId.equals(itemPassengerId);
    }

    /**
     * The passenger's checked baggage: the weight that the fare includes plus what was bought,
     * "30 kg"; null when there is none.
     */
    public static String getSelectedBaggageDetails(List<BaggageInfo> baggage, FareType fareType, Flight flight, String passengerId) {
        int weight = 0;
        if (baggage != null) {
            for (BaggageInfo info : baggage) {
                if (info != null && isFor(info.getPassengerId(), passengerId)) {
                    // Per entry, a purchased weight replaces the entry's own weight; an entry
                    // without one counts its weight.
                    weight += info.getPurchasedWeight() != null ? info.getPurchasedWeight() : info.getWeight();
                }
            }
        }
        if (fareType != null) {
            // The fare's included check-in weight is added to the bought total, e.g. 20 bought
            // plus 10 included gives "30 kg". A total of 0 or less returns null, so no baggage
            // line is shown.
            weight += NumberUtils.getIntegerFromString(fareType.getCheckinWeightFromBaggageDescription());
        }
        return weight > 0 ? weight + " kg" : null;
    }

    /** The passenger's entertainment packages. */
    public static List<IfeInfo> getSelectedIfeList(List<IfeInfo> ifes, String passengerId) {
        List<IfeInfo> selected = new ArrayList<>();
        if (ifes != null) {
            for (IfeInfo info : ifes) {
                if (info != null && isFor(info.getPassengerId(), passengerId)) {
                    selected.add(info);
                }
            }
        }
        return selected;
    }

    public static boolean isIFESelected(List<IfeInfo> ifes, String passengerId) {
        return !getSelectedIfeList(ifes, passengerId).isEmpty();
    }

    /** "AV 101: <package>" for each entertainment package of the passenger. */
    public static List<String> getSelectedIFEListWithFlightNumber(Flight flight, List<IfeInfo> ifes, String passengerId) {
        List<String> lines = new ArrayList<>();
        for (IfeInfo info : getSelectedIfeList(ifes, passengerId)) {
            // The CMS text for the code type is used when present, else the code itself.
            String name = ViewUtils.getResourceValueAsNullIfKeyNotPresent(info.getCodeType());
            lines.add(flightNumberOf(flight, info.getPhysicalFlightId()) + ": " + (name != null ? name : info.getCodeType()));
        }
        return lines;
    }

    /** "AV 101: <meal>" for each meal of the passenger. */
    public static List<String> getSelectedMealList(Flight flight, List<MealsInfo> meals, String passengerId) {
        List<String> lines = new ArrayList<>();
        if (meals != null) {
            for (MealsInfo meal : meals) {
                if (meal != null && isFor(meal.getPassengerId(), passengerId)) {
                    // The meal's own name is preferred, then the meal list's name for its code,
                    // which in turn falls back to the code.
                    String name = meal.getMealName() != null ? meal.getMealName() : Utils.getMealNameFromMealList(meal.getCodeType());
                    lines.add(flightNumberOf(flight, meal.getPhysicalFlightId()) + ": " + name);
                }
            }
        }
        return lines;
    }

    /** The passenger's seats ("12A"). */
    public static List<String> getSelectedSeatList(List<SeatInfo> seats, String passengerId) {
        List<String> lines = new ArrayList<>();
        if (seats != null) {
            for (SeatInfo seat : seats) {
                if (seat != null && isFor(seat.getPassengerId(), passengerId)) {
                    lines.add(seatOf(seat));
                }
            }
        }
        return lines;
    }

    /** "AV 101: 12A" for each seat of the passenger, by the leg that the seat is on. */
    public static List<String> getSelectedSeatListFlightNumber(List<SeatInfo> seats, String passengerId, List<Leg> legs) {
        List<String> lines = new ArrayList<>();
        if (seats != null) {
            for (SeatInfo seat : seats) {
                if (seat != null && isFor(seat.getPassengerId(), passengerId)) {
                    String number = seat.getLegId();
                    if (legs != null) {
                        for (Leg leg : legs) {
                            // The loop checks every leg without stopping, so the last matching
                            // leg's number is used. With no match, the raw leg id stays as the
                            // label.
                            if (leg != null && seat.getLegId() != null && seat.getLegId().equals(leg.getPfId())) {
                                number = leg.getFlightNumber();
                            }
                        }
                    }
                    lines.add(number + ": " + seatOf(seat));
                }
            }
        }
        return lines;
    }

    private static String seatOf(SeatInfo seat) {
        // A null row adds nothing and a null seat letter adds "", so row 12 with seat A gives
        // "12A", while a missing row gives just "A".
        return (seat.getRow() == null ? "" : String.valueOf(seat.getRow())) + StringUtils.normalizeNull(seat.getSeat());
    }

    private static String flightNumberOf(Flight flight, String physicalFlightId) {
        if (flight != null && flight.getLegs() != null) {
            for (Leg leg : flight.getLegs()) {
                if (leg != null && physicalFlightId != null && physicalFlightId.equals(leg.getPfId())) {
                    return leg.getFlightNumber();
                }
            }
            // When no leg matches, or the id is null, the first leg's number is used. With a null
            // flight or no legs the label is "", so the line starts with ": ".
            if (!flight.getLegs().isEmpty() && flight.getLegs().get(0) != null) {
                return flight.getLegs().get(0).getFlightNumber();
            }
        }
        return "";
    }
}
