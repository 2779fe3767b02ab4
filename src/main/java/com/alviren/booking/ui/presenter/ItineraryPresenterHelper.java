package com.alviren.booking.ui.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

/**
 * What the itinerary presenters share: airports and carriers from the master files, durations in
 * hours and minutes, and day differences between dates.
 */
abstract class ItineraryPresenterHelper {

    /**
     * The airport with this code from the airport list master file, or null.
     */
    public AirportItem getAirportDetails(String airportCode) {
        AirportListResponse airportList = AlviRenApp.getAirportList();
        if (airportCode == null || airportList == null || airportList.getCategory() == null) {
            return null;
        }
        for (AirportCategory category : airportList.getCategory()) {
            if (category == null || category.getItem() == null) {
                continue;
            }
            for (AirportListItem item : category.getItem()) {
                if (item != null && airportCode.equalsIgnoreCase(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The carrier's name from the carrier list master file; the code itself when it is not there.
     */
    public String getCarrierName(String carrierCode) {
        CarrierListResponse carrierData = AlviRenApp.getCarrierData();
        if (carrierCode != null && carrierData != null && carrierData.getCarriers() != null) {
            for (Carrier carrier : carrierData.getCarriers()) {
                if (carrier != null && carrierCode.equalsIgnoreCase(carrier.getCarrierCode())) {
                    return carrier.getCarrierName();
                }
            }
        }
        return carrierCode;
    }

    /**
     * A duration given as "hours:minutes" (e.g. "05:30") as "5h 30min" with the CMS labels;
     * anything else is shown as it is.
     */
    public String getFormattedTime(String duration) {
        if (StringUtils.isNullOrEmpty(duration)) {
            return "";
        }
        String[] parts = duration.trim().split(":");
        if (parts.length < 2) {
            return duration;
        }
        try {
            return getFormattedTime(Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim()));
        } catch (NumberFormatException e) {
            return duration;
        }
    }

    /**
     * A duration in minutes as "5h 30min" with the CMS labels.
     */
    public String getFormattedTime(int minutes) {
        return String.format("%s%s %s%s", minutes / 60, ViewUtils.getResourceValue("Aavilability_h"),
                minutes % 60, ViewUtils.getResourceValue("Aavilability_min"));
    }

    /**
     * Minutes in an "hours:minutes" duration, 0 when it is missing or malformed.
     */
    static int toMinutes(String duration) {
        if (StringUtils.isNullOrEmpty(duration)) {
            return 0;
        }
        String[] parts = duration.trim().split(":");
        try {
            if (parts.length < 2) {
                return Integer.parseInt(parts[0].trim());
            }
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Calendar days from the first departure to the leg's date (both API date-times), 0 when they
     * cannot be read.
     */
    public int getDepartureDaysDifference(String legDate, String firstDepartureDate) {
        return getDaysDifference(firstDepartureDate, legDate);
    }

    public int getArrivalDaysDifference(String legDate, String firstDepartureDate) {
        return getDaysDifference(firstDepartureDate, legDate);
    }

    private int getDaysDifference(String from, String to) {
        java.util.Date fromDate = parseDate(from);
        java.util.Date toDate = parseDate(to);
        return DateUtils.getDaysDifferenceFromDates(fromDate, toDate);
    }

    /**
     * Reads an API date-time or an M/d/yyyy date.
     */
    static java.util.Date parseDate(String date) {
        if (StringUtils.isNullOrEmpty(date)) {
            return null;
        }
        java.util.Date parsed = DateUtils.getDate(date, DateUtils.API_DATE_TIME_FORMAT);
        return parsed != null ? parsed : DateUtils.getDate(date, "M/d/yyyy");
    }

    static String formatDate(String date, String outputFormat) {
        java.util.Date parsed = parseDate(date);
        return parsed == null ? "" : DateUtils.getDate(parsed, outputFormat);
    }
}
