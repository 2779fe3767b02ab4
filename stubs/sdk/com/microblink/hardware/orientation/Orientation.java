// Stand-in for the Microblink SDK's com.microblink.hardware.orientation.Orientation (the SDK's core
// is not served): the orientations of the device and its screen.
package com.microblink.hardware.orientation;

public enum Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_LEFT,
    ORIENTATION_UNKNOWN
}
