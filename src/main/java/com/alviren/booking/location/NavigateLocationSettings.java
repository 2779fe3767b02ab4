package com.alviren.booking.location;

import android.app.Activity;

/**
 * A screen that can host the system dialog that turns location on.
 */
public interface NavigateLocationSettings {

    Activity getActivity();
}
