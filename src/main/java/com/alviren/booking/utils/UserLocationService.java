/*
 * Finds the device's position once and turns it into a stored city, country code, latitude and
 * longitude. It uses Huawei location services when AlviRenApp.isHuaweiBuild() is true and Google
 * Play services otherwise. getUserLocation checks the fine-location permission, then
 * showSettingDialog checks the location settings, and on success startLocationUpdates subscribes a
 * callback. The first fix unsubscribes that callback and hands the location to GetCityNameTask,
 * which reverse-geocodes it off the main thread, writes four preference keys and notifies the
 * OnGeocoderFinishedListener. getLocationServiceStatus runs the same settings check but only
 * reports enabled or disabled, and clearReferences stops updates and drops the context, clients
 * and listener.
 */
package com.alviren.booking.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.tutorial.view.TutorialActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.SettingsClient;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class UserLocationService {

    /**
     * Built anew by getmLocationRequest on each Google settings check and read by
     * startLocationUpdates, so it stays null until a settings check has run.
     */
    private com.google.android.gms.location.LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    private com.google.android.gms.location.FusedLocationProviderClient mFusedLocationClient;
    /**
     * May be any Context; only an Activity lets the settings checks show a resolution dialog.
     * clearReferences sets it to null, after which getUserLocation and startLocationUpdates take
     * their no-permission paths.
     */
    private Context activity;
    private OnGeocoderFinishedListener onGeocoderFinishedListener;
    public static final long GPS_LOCATION_LOCK_WAIT_TIME = 10000;
    /**
     * Request codes handed to startResolutionForResult; the host Activity gets them back when the
     * settings dialog closes.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    public static final int REQUEST_ENABLE_HUAWEI_LOCATION_SETTINGS = 10;

    //================================ HUAWEI BUILD ============================================
    private SettingsClient mSettingsClient;
    /**
     * Assigned by getHuaweiLocationRequest during a settings check; startLocationUpdates passes it
     * on the Huawei path, so the check must come first.
     */
    private LocationRequest huaweiLocationRequest;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * The requests' priority; Google's and Huawei's PRIORITY_* constants have the same values.
     */
    private int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;

    /**
     * Only the fused client for the current build flavour is created; the other client field stays
     * null, so every later use branches on isHuaweiBuild() the same way.
     */
    public UserLocationService(Context activity) {
        this.activity = activity;

        if (AlviRenApp.isHuaweiBuild()) {
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this.activity);
        } else {
            mFusedLocationClient = com.google.android.gms.location.LocationServices
                    .getFusedLocationProviderClient(this.activity);
        }
    }

    /**
     * Without a listener the location callbacks still stop updates, but no geocoding is started.
     */
    public UserLocationService(Context activity, OnGeocoderFinishedListener onGeocoderFinishedListener) {
        this(activity);
        this.onGeocoderFinishedListener = onGeocoderFinishedListener;
    }

    /**
     * The priority is read only when a request object is built, so a change applies from the next
     * getUserLocation or getLocationServiceStatus call; running updates keep the old value.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Updates are removed first, while the clients are still set; any exception along the way is
     * swallowed, so this can be called repeatedly.
     */
    public void clearReferences() {
        try {
            removeLocationUpdate();
            mFusedLocationClient = null;
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
            mGoogleApiClient = null;
            activity = null;
            onGeocoderFinishedListener = null;
            mFusedLocationProviderClient = null;
            mSettingsClient = null;
        } catch (Exception e) {

        }
    }

    /**
     * When permission is missing or the context has been cleared, the four cached location keys
     * are overwritten with empty strings, so no earlier fix remains stored.
     */
    public void getUserLocation() {
        if (activity != null && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.
                ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showSettingDialog();
        } else {
            AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_city", "");
            AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_country", "");
            AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_lattitude", "");
            AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_longitude", "");
        }
    }

    /**
     * The permission is checked again here because this runs from asynchronous settings callbacks.
     * The Huawei path delivers fixes on the main looper and logs the asynchronous result of the
     * request.
     */
    public void startLocationUpdates() {
        if (activity != null && ContextCompat.checkSelfPermission(this.activity, android.Manifest.permission.
                ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (AlviRenApp.isHuaweiBuild()) {
                mFusedLocationProviderClient.requestLocationUpdates(huaweiLocationRequest, huaweiLocationCallback,
                        Looper.getMainLooper())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Logger.i("requestLocationUpdatesWithCallback onSuccess");
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Logger.e("requestLocationUpdatesWithCallback onFailure:" + e.getMessage());
                            }
                        });
            } else {
                // The Google path uses the calling thread's looper for delivering callbacks.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        googleLocationCallback,
                        Looper.myLooper());
            }
        }
    }

    /**
     * A missing permission reports disabled at once, without running a settings check.
     */
    public void isLocationEnabledAndHasPermission(Context context, LocationServiceStatusCallback callback) {
        if (checkLocationPermissionEnabled(context)) {
            getLocationServiceStatus(callback);
        } else {
            callback.onLocationServiceDisabled();
        }
    }

    private boolean checkLocationPermissionEnabled(Context context) {

        final int permissionFineLocation = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionFineLocation == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each path calls back asynchronously. On Huawei, a failed check or any exception while
     * building the request reports disabled; on Google, the result's status code picks the
     * callback.
     */
    public void getLocationServiceStatus(final LocationServiceStatusCallback callback) {
        if (AlviRenApp.isHuaweiBuild()) {
            try {
                com.huawei.hms.location.LocationSettingsRequest.Builder builder =
                        new com.huawei.hms.location.LocationSettingsRequest.Builder();
                builder.addLocationRequest(getHuaweiLocationRequest());
                com.huawei.hms.location.LocationSettingsRequest locationSettingsRequest = builder.build();

                mSettingsClient = LocationServices.getSettingsClient(activity);
                Task<LocationSettingsResponse> task = mSettingsClient.checkLocationSettings(locationSettingsRequest);
                task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        Logger.i("check location settings success");
                        callback.onLocationServiceEnabled();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.e("checkLocationSetting onFailure:" + e.getMessage());
                        // The status code is only logged; every failure ends in
                        // onLocationServiceDisabled.
                        int statusCode = ((ApiException) e).getStatusCode();
                        Logger.d("statusCode is***" + statusCode);
                        callback.onLocationServiceDisabled();
                    }
                });
            } catch (Exception e) {
                callback.onLocationServiceDisabled();
            }

        } else {
            getPendingResultObject().setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                    // A null callback is ignored on this path only; the Huawei path calls it
                    // unguarded.
                    if (callback == null) {
                        return;
                    }
                    final Status status = locationSettingsResult.getStatus();
                    // Status codes other than these three produce no callback at all.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            callback.onLocationServiceEnabled();
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            callback.onLocationServiceDisabled();
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            callback.onLocationServiceDisabled();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Each call builds and connects a new client and stores it in mGoogleApiClient;
     * clearReferences disconnects the one stored last.
     */
    private GoogleApiClient initGoogleAPIClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(com.google.android.gms.location.LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        return mGoogleApiClient;
    }

    /**
     * Acts as a one-shot. The first result with a last location removes the updates and then
     * geocodes that location, so later results are not processed.
     */
    LocationCallback googleLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult.getLastLocation() != null) {
                removeLocationUpdate();
                if (activity != null && onGeocoderFinishedListener != null) {
                    new GetCityNameTask(activity,
                            locationResult.getLastLocation(),
                            onGeocoderFinishedListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }
    };

    /**
     * Runs the settings check that precedes updates. Success starts them, and a resolvable failure
     * shows the system dialog if the context allows it; the request built here is the one
     * startLocationUpdates later uses.
     */
    private void showSettingDialog() {
        if (AlviRenApp.isHuaweiBuild()) {
            try {
                com.huawei.hms.location.LocationSettingsRequest.Builder builder =
                        new com.huawei.hms.location.LocationSettingsRequest.Builder();
                builder.addLocationRequest(getHuaweiLocationRequest());
                com.huawei.hms.location.LocationSettingsRequest locationSettingsRequest = builder.build();
                mSettingsClient = LocationServices.getSettingsClient(activity);
                // The Huawei fused client is fetched again from the current context, so the
                // success callback's startLocationUpdates has a client to use.
                mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);

                Task<LocationSettingsResponse> locationSettingsResponseTask = mSettingsClient.
                        checkLocationSettings(locationSettingsRequest);
                locationSettingsResponseTask.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        Logger.i("check location settings success");
                        startLocationUpdates();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.e("checkLocationSetting onFailure" + e.getMessage());
                        int statusCode = ((ApiException) e).getStatusCode();
                        Logger.d("statusCode is***" + statusCode);
                        // The Huawei status code is compared with Google's RESOLUTION_REQUIRED
                        // constant; any other code ends the attempt with only the log line.
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    // The dialog is shown only when the context is an Activity,
                                    // and the outcome comes back to it with
                                    // REQUEST_ENABLE_HUAWEI_LOCATION_SETTINGS.
                                    if (activity instanceof Activity) {
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        rae.startResolutionForResult((Activity) activity, REQUEST_ENABLE_HUAWEI_LOCATION_SETTINGS);
                                    }
                                } catch (IntentSender.SendIntentException sie) {
                                    Logger.e("PendingIntent unable to execute request.");
                                }
                                break;

                            default:
                                break;

                        }
                    }
                });
            } catch (Exception e) {
                Logger.e("requestLocationUpdatesWithCallback exception:" + e.getMessage());
            }

        } else {
            final PendingResult<LocationSettingsResult> result = getPendingResultObject();
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                    if (locationSettingsResult != null) {
                        final Status status = locationSettingsResult.getStatus();
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                startLocationUpdates();
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    // Only these two activity types get the resolution dialog;
                                    // from any other context a fixable settings problem ends
                                    // silently.
                                    if (activity instanceof TutorialActivity
                                            || activity instanceof RouteSelectionActivity) {
                                        // Show the dialog by calling startResolutionForResult(),
                                        // and check the result in onActivityResult().
                                        status.startResolutionForResult((Activity) activity, REQUEST_CHECK_SETTINGS);
                                    }
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                // Location settings are not satisfied. However, we have no way to fix the
                                // settings so we won't show the dialog.

                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Updates are removed as soon as a result carries a last location. The loop logs each location
     * until one is reached while the context and listener are both set, then geocodes the result's
     * last location, not the loop's element, and stops. Example: three locations with a listener
     * set logs the first and geocodes the third. With no listener it logs all three and geocodes
     * none.
     */
    com.huawei.hms.location.LocationCallback huaweiLocationCallback = new com.huawei.hms.location.LocationCallback() {
        @Override
        public void onLocationResult(com.huawei.hms.location.LocationResult locationResult) {
            if (locationResult != null) {
                List<Location> locations = locationResult.getLocations();
                if (locationResult.getLastLocation() != null) {
                    removeHuaweiLocationUpdates();
                }
                if (!locations.isEmpty()) {
                    for (Location location : locations) {
                        Logger.i("onLocationResult location[Longitude,Latitude,Accuracy]:"
                                + location.getLongitude() + "," + location.getLatitude()
                                + "," + location.getAccuracy());
                        if (activity != null && onGeocoderFinishedListener != null) {
                            new GetCityNameTask(activity,
                                    locationResult.getLastLocation(),
                                    onGeocoderFinishedListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            break;
                        }
                    }
                }
            }
        }
    };

    /**
     * Exceptions are swallowed, for example when the flavour's client has already been cleared.
     */
    public void removeLocationUpdate() {
        try {
            if (AlviRenApp.isHuaweiBuild()) {
                removeHuaweiLocationUpdates();
            } else {
                mFusedLocationClient.removeLocationUpdates(googleLocationCallback);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * The removal finishes asynchronously; its success or failure is only logged and does not
     * affect the caller.
     */
    public void removeHuaweiLocationUpdates() {
        try {
            mFusedLocationProviderClient.removeLocationUpdates(huaweiLocationCallback)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Logger.i("removeLocationUpdates onSuccess");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Logger.e("removeLocationUpdates onFailure:" + e.getMessage());
                        }
                    });
        } catch (Exception e) {
            Logger.e("removeLocationUpdates exception:" + e.getMessage());
        }
    }

    /**
     * Builds the Google settings request from a fresh getmLocationRequest, which also refreshes
     * the mLocationRequest field. The returned PendingResult comes from SettingsApi on a newly
     * connected GoogleApiClient, and callers attach their ResultCallback to it.
     */
    private PendingResult<LocationSettingsResult> getPendingResultObject() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(getmLocationRequest());

        // Asks that the settings dialog be offered whenever resolution is needed.
        builder.setAlwaysShow(true);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        com.google.android.gms.location.LocationServices.getSettingsClient(activity)
                .checkLocationSettings(locationSettingsRequest);

        return com.google.android.gms.location.LocationServices.SettingsApi
                .checkLocationSettings(initGoogleAPIClient(), builder.build());
    }

    private LocationRequest getHuaweiLocationRequest() {
        // A new request is created on every call, so the current priority is applied each time and
        // the field always holds the request from the latest check.
        huaweiLocationRequest = new LocationRequest();

        // Sets the interval for requesting location updates in milliseconds
        huaweiLocationRequest.setPriority(priority);
        // Updates every 30000 ms, and no more often than every 5000 ms.
        huaweiLocationRequest.setInterval(30000);
        huaweiLocationRequest.setFastestInterval(5000);
        return huaweiLocationRequest;
    }

    /**
     * Same 30 s / 5 s settings and priority as the Huawei request, so both flavours ask for the
     * same thing.
     */
    private com.google.android.gms.location.LocationRequest getmLocationRequest() {
        mLocationRequest = com.google.android.gms.location.LocationRequest.create();
        // Sets the interval for requesting location updates in milliseconds
        mLocationRequest.setPriority(priority);
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(5000);
        return mLocationRequest;
    }

    /**
     * For each status check, exactly one of these methods is called, except on the Google path
     * when the status code is outside the three handled ones or the callback is null.
     */
    public interface LocationServiceStatusCallback {

        void onLocationServiceEnabled();

        void onLocationServiceDisabled();

    }

    /**
     * Static, so it does not keep the enclosing service alive, and it holds the context only
     * weakly while the lookup runs.
     */
    private static class GetCityNameTask extends AsyncTask<Void, Integer, List<Address>> {

        private Location location;
        private WeakReference<Context> activityReference;
        private OnGeocoderFinishedListener listener;

        GetCityNameTask(Context context, Location location, OnGeocoderFinishedListener listener) {
            activityReference = new WeakReference<Context>(context);
            this.location = location;
            this.listener = listener;
        }

        @Override
        protected List<Address> doInBackground(Void... voids) {
            List<Address> addresses = null;
            try {
                Geocoder geocoder = new Geocoder(activityReference.get().getApplicationContext(), Locale.getDefault());
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            } catch (Exception ex) {

            }
            return addresses;
        }

        @Override
        protected void onPostExecute(List<Address> addresses) {
            try {
                // Only the first address is used. A non-null but empty list matches neither
                // branch, so no preference is written and the listener is not called.
                if (addresses != null && addresses.size() > 0) {
                    String cityName = addresses.get(0).getLocality();
                    String countryName = addresses.get(0).getCountryCode();
                    AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_city", cityName);
                    AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_country", countryName);
                    AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_lattitude",
                            String.valueOf(location.getLatitude()));
                    AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_longitude",
                            String.valueOf(location.getLongitude()));
                    if (listener != null) {
                        listener.onGeocoderFinished();
                    }
                } else if (addresses == null && listener != null) {
                    listener.onGeocoderError();
                }
            } catch (Exception e) {
                e.printStackTrace();
                AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_city", "");
                AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_country", "");
                AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_lattitude", "");
                AlviRenPreferenceManager.getInstance().saveAppStringData("user_current_longitude", "");
                if (listener != null) {
                    listener.onGeocoderError();
                }
            }
        }
    }
}
