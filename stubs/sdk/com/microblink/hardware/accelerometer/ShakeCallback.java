// Stand-in for the Microblink SDK's com.microblink.hardware.accelerometer.ShakeCallback (the SDK's
// core is not served): told when the device starts and stops shaking.
package com.microblink.hardware.accelerometer;

public interface ShakeCallback {

    void onShakingStarted();

    void onShakingStopped();
}
