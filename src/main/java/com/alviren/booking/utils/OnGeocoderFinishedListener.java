package com.alviren.booking.utils;

import com.alviren.booking.constants.GeoLocationError;

/**
 * Told when the device's location has been found and turned into a city and country (kept in the
 * preferences), or why that failed. A listener takes the failure in either form; the plain one
 * hands on to the detailed one.
 */
public interface OnGeocoderFinishedListener {

    void onGeocoderFinished();

    default void onGeocoderError() {
        onGeocoderError(GeoLocationError.DEFAULT, true);
    }

    default void onGeocoderError(GeoLocationError error, boolean shouldShowUiMessage) {
    }
}
