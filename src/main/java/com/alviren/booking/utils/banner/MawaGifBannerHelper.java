package com.alviren.booking.utils.banner;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.Flight;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The airport parking (Mawagif) banner of a booking: configured per departure airport in the
 * CMS banner file.
 */
public final class MawaGifBannerHelper {

    private MawaGifBannerHelper() {
    }

    /** The departure airport of the booking's first flight, or null. */
    public static String getAirportCode(List<Flight> flights) {
        return flights == null || flights.isEmpty() || flights.get(0) == null ? null : flights.get(0).getOrigin();
    }

    /** The banner configured for the airport, or null. */
    public static JSONObject getBannerDetailsJson(String airportCode) {
        JSONArray banners = AlviRenApp.getMawagifBannerDetailsJsonArray();
        if (banners == null || airportCode == null) {
            return null;
        }
        for (int i = 0; i < banners.length(); i++) {
            JSONObject banner = banners.optJSONObject(i);
            if (banner != null && airportCode.equalsIgnoreCase(banner.optString("airportCode"))) {
                return banner;
            }
        }
        return null;
    }
}
