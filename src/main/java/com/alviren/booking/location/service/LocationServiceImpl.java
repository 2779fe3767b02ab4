/*
 * Adapts one UserLocationService, created in the constructor for the given context, to the
 * LocationService interface. Geocoder results from it go to a single forwarding listener, which
 * passes each one to every listener added so far. Status checks become SUCCESS or DISABLED results
 * through a shared adapter. clearReferences ends the link: it clears the underlying service,
 * empties the listener list and drops the context, so later geocoder results reach no listener.
 */
package com.alviren.booking.location.service;

import android.content.Context;

import com.alviren.booking.constants.GeoLocationError;
import com.alviren.booking.location.LocationService;
import com.alviren.booking.location.callback.LocationResultCallback;
import com.alviren.booking.location.callback.LocationStatus;
import com.alviren.booking.utils.OnGeocoderFinishedListener;
import com.alviren.booking.utils.UserLocationService;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link LocationService} over the app's {@link UserLocationService} (Google or Huawei location
 * and the geocoder), handing its results to every added listener.
 */
public class LocationServiceImpl implements LocationService {

    /**
     * The field is not final because clearReferences sets it to null;
     * isLocationEnabledAndHasPermission checks for that.
     */
    private Context context;
    private final List<OnGeocoderFinishedListener> listeners = new ArrayList<>();
    private final UserLocationService userLocationService;

    public LocationServiceImpl(Context context) {
        this.context = context;
        userLocationService = new UserLocationService(context, new OnGeocoderFinishedListener() {
            @Override
            public void onGeocoderFinished() {
                // Iterates over a copy, so a listener that adds another listener during the
                // callback causes no ConcurrentModificationException; a listener added then is
                // first called on the next result.
                for (OnGeocoderFinishedListener listener : new ArrayList<>(listeners)) {
                    listener.onGeocoderFinished();
                }
            }

            @Override
            public void onGeocoderError(GeoLocationError error, boolean shouldShowUiMessage) {
                for (OnGeocoderFinishedListener listener : new ArrayList<>(listeners)) {
                    listener.onGeocoderError(error, shouldShowUiMessage);
                }
            }
        });
    }

    /** The priority of the location requests (LocationRequest.PRIORITY_*). */
    public void setPriority(int priority) {
        userLocationService.setPriority(priority);
    }

    @Override
    public void addOnGeocoderFinishedListener(OnGeocoderFinishedListener listener) {
        // Null listeners are skipped; the same listener added twice is called twice per result.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void getLocationServiceStatus(final LocationResultCallback callback) {
        userLocationService.getLocationServiceStatus(statusCallback(callback));
    }

    /** SUCCESS only when location is on and the app may use it. */
    public void isLocationEnabledAndHasPermission(final LocationResultCallback callback) {
        // After clearReferences there is no context to check with, so the answer is DISABLED at
        // once, on the calling thread.
        if (context == null) {
            callback.onResult(LocationStatus.DISABLED);
            return;
        }
        userLocationService.isLocationEnabledAndHasPermission(context, statusCallback(callback));
    }

    /**
     * Maps the two status callbacks one to one onto the enum, so callers only ever see SUCCESS or
     * DISABLED.
     */
    private static UserLocationService.LocationServiceStatusCallback statusCallback(final LocationResultCallback callback) {
        return new UserLocationService.LocationServiceStatusCallback() {
            @Override
            public void onLocationServiceEnabled() {
                callback.onResult(LocationStatus.SUCCESS);
            }

            @Override
            public void onLocationServiceDisabled() {
                callback.onResult(LocationStatus.DISABLED);
            }
        };
    }

    @Override
    public void getUserLocation() {
        userLocationService.getUserLocation();
    }

    @Override
    public void startLocationUpdates() {
        userLocationService.startLocationUpdates();
    }

    @Override
    public void removeLocationUpdate() {
        userLocationService.removeLocationUpdate();
    }

    @Override
    public void clearReferences() {
        userLocationService.clearReferences();
        listeners.clear();
        context = null;
    }
}
