package com.alviren.booking.location.callback;

import androidx.annotation.NonNull;

/**
 * The answer to a location status check.
 */
public interface LocationResultCallback {

    void onResult(@NonNull LocationStatus locationStatus);
}
