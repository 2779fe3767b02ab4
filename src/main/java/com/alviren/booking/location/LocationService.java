package com.alviren.booking.location;

import android.content.Context;

import com.alviren.booking.location.callback.LocationResultCallback;
import com.alviren.booking.location.service.LocationServiceImpl;
import com.alviren.booking.utils.OnGeocoderFinishedListener;

/**
 * Finds the device's location and its city and country (kept in the preferences for the
 * screens that pre-fill an origin).
 */
public interface LocationService {

    void addOnGeocoderFinishedListener(OnGeocoderFinishedListener listener);

    /** Checks that location is on (without asking the user). */
    void getLocationServiceStatus(LocationResultCallback callback);

    /** Asks for location to be turned on if needed, then looks the location up. */
    void getUserLocation();

    void startLocationUpdates();

    void removeLocationUpdate();

    /** Drops the context and the listeners; late results are then ignored. */
    void clearReferences();

    /**
     * Builds the app's location service for a context (an Activity, to host the settings dialog).
     */
    class Builder {

        private final Context context;
        private Integer priority;

        public Builder(Context context) {
            this.context = context;
        }

        /** The location request's priority (LocationRequest.PRIORITY_*); high accuracy if not set. */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public LocationService build() {
            LocationServiceImpl service = new LocationServiceImpl(context);
            if (priority != null) {
                service.setPriority(priority);
            }
            return service;
        }
    }
}
