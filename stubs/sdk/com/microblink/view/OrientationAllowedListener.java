// Stand-in for the Microblink SDK's com.microblink.view.OrientationAllowedListener (the SDK's core
// is not served): asked whether the camera view may turn to an orientation.
package com.microblink.view;

import com.microblink.hardware.orientation.Orientation;

public interface OrientationAllowedListener {

    boolean isOrientationAllowed(Orientation orientation);
}
