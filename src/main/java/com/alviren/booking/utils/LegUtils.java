/*
 * Two legs count as the same leg when five fields agree: origin, destination, flight number,
 * departure date and departure time.
 */
package com.alviren.booking.utils;

import com.alviren.booking.api.models.Leg;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Legs compared by what identifies them: route, flight number and departure.
 */
public final class LegUtils {

    /**
     * Each field goes through StringUtils.normalizeNull before it is compared, and the fields are
     * compared in the order listed.
     */
    private static final Comparator<Leg> SAME_LEG = Comparator
            .comparing((Leg leg) -> StringUtils.normalizeNull(leg.getOrigin()))
            .thenComparing(leg -> StringUtils.normalizeNull(leg.getDestination()))
            .thenComparing(leg -> StringUtils.normalizeNull(leg.getFlightNumber()))
            .thenComparing(leg -> StringUtils.normalizeNull(leg.getDepartureDate()))
            .thenComparing(leg -> StringUtils.normalizeNull(leg.getDepartureTime()));

    private LegUtils() {
    }

    /** A set that keeps each leg once. */
    public static Set<Leg> getSet() {
        // A TreeSet finds duplicates with this comparator instead of equals, so a leg matching one
        // already held is not added.
        return new TreeSet<>(SAME_LEG);
    }

    public static boolean isLegsSame(Leg first, Leg second) {
        if (first == null || second == null) {
            // Two nulls match, but a null never matches a leg.
            return first == second;
        }
        return SAME_LEG.compare(first, second) == 0;
    }
}
