/*
 * Passes a meal quote only when both its logical and physical flight ids equal the given ones,
 * compared case-sensitively. A null quote fails, and if either given id is null every quote fails,
 * so both ids must be set for any match.
 */
package com.alviren.booking.utils.collection;

import com.alviren.booking.api.models.MealQuote;

/**
 * Meal quotes of one leg: the flight's logical id and the leg's physical id.
 */
public class PredicateMealsFlight implements IPredicate<MealQuote> {

    private final String logicalFlightId;
    private final String physicalFlightId;

    public PredicateMealsFlight(String logicalFlightId, String physicalFlightId) {
        this.logicalFlightId = logicalFlightId;
        this.physicalFlightId = physicalFlightId;
    }

    @Override
    public boolean apply(MealQuote quote) {
        return quote != null && logicalFlightId != null && logicalFlightId.equals(quote.getLogicalFlightId())
                && physicalFlightId != null && physicalFlightId.equals(quote.getPhysicalFlightId());
    }
}
