package com.alviren.booking.ui.notification;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device with Google Play services: Robolectric's device has none installed (so the app's
 * availability check answers SERVICE_MISSING), and the push tests run on one that has them.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesDevice {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
