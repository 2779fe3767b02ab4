/*
 * Looks up an airport by code in the app's airport map and copies its key, city, name, description
 * and metro flag into the origin or destination fields of a flight search. Both setters change the
 * given criterium in place and return it for chaining. Null input on either side leaves it
 * unchanged.
 */
package com.alviren.booking.utils.deeplink;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.utils.Utils;

/**
 * Fills a flight search from a deep link's airport codes.
 */
public final class DeepLinkUtil {

    private DeepLinkUtil() {
    }

    /** The airport of the airport list with the code, or null. */
    public static AirportListItem getAirportWithKey(String code) {
        // The code is upper-cased before lookup, so a code in any case finds the same entry; a
        // null code gives null without touching the map.
        return code == null ? null : Utils.getAirportMap().get(code.toUpperCase());
    }

    public static SearchCriterium setOriginSearchCriteria(SearchCriterium criterium, AirportListItem airport) {
        if (criterium != null && airport != null) {
            criterium.setOrigin(airport.getKey());
            criterium.setOriginCity(airport.getCity());
            criterium.setOriginAirportName(airport.getValue());
            criterium.setOriginDesc(airport.getDescription());
            criterium.setOriginMetro(airport.getIsMetro());
        }
        // Returned even when nothing was copied, which may be null.
        return criterium;
    }

    public static SearchCriterium setDestinationSearchCriteria(SearchCriterium criterium, AirportListItem airport) {
        if (criterium != null && airport != null) {
            criterium.setDest(airport.getKey());
            criterium.setDestinationCity(airport.getCity());
            criterium.setDestinationAirportName(airport.getValue());
            criterium.setDestDesc(airport.getDescription());
            criterium.setDestMetro(airport.getIsMetro());
        }
        return criterium;
    }
}
