package com.alviren.booking.utils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.Fare;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.constants.FlightSortType;

import java.util.ArrayList;
import java.util.List;

/**
 * Facts about flights for the listings and summaries.
 */
public final class FlightUtils {

    private FlightUtils() {
    }

    public static boolean checkIfFlightIsInterlineOrCodeShare(Flight flight) {
        return flight != null && (Boolean.TRUE.equals(flight.getInterline()) || Boolean.TRUE.equals(flight.getCodeShare()));
    }

    public static boolean checkIfAnyFlightIsInterlineOrCodeShare(List<Flight> flights) {
        if (flights != null) {
            for (Flight flight : flights) {
                if (checkIfFlightIsInterlineOrCodeShare(flight)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when a leg of the flight with that logical id serves a free meal. */
    public static boolean checkIfMealIncludedForParticularLeg(String logicalFlightId, List<Flight> flights) {
        if (flights == null || logicalFlightId == null) {
            return false;
        }
        for (Flight flight : flights) {
            if (flight != null && logicalFlightId.equals(flight.getLfId()) && flight.getLegs() != null) {
                for (Leg leg : flight.getLegs()) {
                    if (leg != null && Boolean.TRUE.equals(leg.getHasFreeMeals())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A search of more than one-way or return ("ow", "rt"). */
    public static boolean checkIfMultiCityFlight(AvailabilityRequest request) {
        return request != null && request.getJourneyType() != null
                && !"ow".equalsIgnoreCase(request.getJourneyType()) && !"rt".equalsIgnoreCase(request.getJourneyType());
    }

    /** The aircraft's name for the flight's aircraft code (CMS text), or the code. */
    public static String getAircraftType(Flight flight) {
        if (flight == null || flight.getAircraftType() == null) {
            return "";
        }
        String name = ViewUtils.getResourceValueAsNullIfKeyNotPresent(flight.getAircraftType());
        return name != null ? name : flight.getAircraftType();
    }

    /** "Operated by ..." of a code-share flight: the operating carriers of its legs. */
    public static String getCodeShareOperatorMessage(Flight flight) {
        return ViewUtils.getResourceValue("Codeshare_operated_by").replace("{carrier}", operatingCarriers(flight));
    }

    /** "Operated by ..." of an interline flight: the operating carriers of its legs. */
    public static String getInterlineOperatorMessage(Flight flight) {
        return ViewUtils.getResourceValue("Interline_operated_by").replace("{carrier}", operatingCarriers(flight));
    }

    private static String operatingCarriers(Flight flight) {
        List<String> carriers = new ArrayList<>();
        if (flight != null && flight.getLegs() != null) {
            for (Leg leg : flight.getLegs()) {
                if (leg != null && leg.getOperatingCarrier() != null && !carriers.contains(leg.getOperatingCarrier())) {
                    carriers.add(leg.getOperatingCarrier());
                }
            }
        }
        return android.text.TextUtils.join(", ", carriers);
    }

    /** The legs' flight numbers, "AV 101, AV 102". */
    public static String getFlightNumbers(List<Leg> legs) {
        List<String> numbers = new ArrayList<>();
        if (legs != null) {
            for (Leg leg : legs) {
                if (leg != null && leg.getFlightNumber() != null) {
                    numbers.add(leg.getFlightNumber());
                }
            }
        }
        return android.text.TextUtils.join(", ", numbers);
    }

    /** The image of the hold-my-fare banner (CMS). */
    public static String getHoldAvailabilityBannerURL() {
        String path = ViewUtils.getResourceValue("Hold_fare_banner_image");
        return StringUtils.isNullOrEmptyWhileTrim(path) ? null : com.alviren.booking.api.helpers.AppURLHelper.getAbsoluteImageURLFor(path);
    }

    /** True when the search answer names the hold-my-fare banner. */
    public static boolean isHoldBannerConfigured(List<String> banners) {
        if (banners != null) {
            for (String banner : banners) {
                if ("HOLD".equalsIgnoreCase(banner) || "HOLD_FARE".equalsIgnoreCase(banner)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The legs of the check-in flight that the baggage quote is for. */
    public static List<OlciCheckInLeg> getLegsFromCheckInResponse(OlciCheckinResponse response, BaggageQuote quote) {
        List<OlciCheckInLeg> legs = new ArrayList<>();
        if (response == null || response.getFlights() == null || quote == null) {
            return legs;
        }
        for (OlciCheckInFlight flight : response.getFlights()) {
            if (flight != null && quote.getLogicalFlightId() != null && quote.getLogicalFlightId().equals(flight.getLogicalFlightID())
                    && flight.getLegs() != null) {
                legs.addAll(flight.getLegs());
            }
        }
        return legs;
    }

    /** True when any of the flights has a stop or connection. */
    public static boolean isConnectionRoute(List<Flight> flights) {
        if (flights != null) {
            for (Flight flight : flights) {
                if (flight != null && (flight.getConnectingFlight() != null || flight.getLegs() != null && flight.getLegs().size() > 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Connecting or interline lists sort by journey time, direct ones by departure time. */
    public static FlightSortType getDefaultSortType(boolean isConnectionOrInterline) {
        return isConnectionOrInterline ? FlightSortType.SORT_TYPE_JOURNEY_TIME : FlightSortType.SORT_TYPE_DEPARTURE_TIME;
    }

    public static String getMulticityDefaultSortType(boolean isConnectionRoute) {
        return getDefaultSortType(isConnectionRoute).getSortType();
    }

    /** True when the master airports list routes from this airport. */
    public static boolean isDestinationExistForOriginAirport(String code) {
        List<MasterAirport> airports = AlviRenApp.getMasterAirportList();
        if (airports != null && code != null) {
            for (MasterAirport airport : airports) {
                if (airport != null && code.equalsIgnoreCase(airport.getAirportCode())) {
                    return !StringUtils.isNullOrEmptyWhileTrim(airport.getAirportRoutes());
                }
            }
        }
        return false;
    }

    /** A fare with a discount (a lower fare than before the discount). */
    public static boolean isDiscountAvailable(Fare fare) {
        return fare != null && Utils.parseDouble(fare.getDiscount()) > 0;
    }

    /** Sets each flight's total fare to that of its selected fare type. */
    public static void updateTotalFare(List<Flight> flights) {
        if (flights == null) {
            return;
        }
        for (Flight flight : flights) {
            FareType fareType = flight == null ? null : flight.getSelectedFare();
            if (fareType != null && fareType.getFare() != null) {
                fareType.setTotalFare(fareType.getFare().getTotalFare());
            }
        }
    }
}
