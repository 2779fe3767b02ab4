package com.alviren.booking.utils;

/**
 * URLs of api calls that take their parameters in the path.
 */
public final class ApiUtils {

    private ApiUtils() {
    }

    /** The schedule (days with flights) of a route; metro codes are flagged as such. */
    public static String getFlightScheduleURLFor(String origin, String destination, boolean originIsMetro, boolean destinationIsMetro) {
        return AppConfig.BASEURL_BOOKING + "/flights/schedules/" + origin + "/" + destination
                + "?originMetro=" + originIsMetro + "&destMetro=" + destinationIsMetro;
    }
}
