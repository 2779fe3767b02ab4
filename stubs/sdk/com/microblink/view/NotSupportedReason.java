// Stand-in for the Microblink SDK's com.microblink.view.NotSupportedReason (the SDK's core is not
// served): why scanning cannot run on this device
package com.microblink.view;

public enum NotSupportedReason {
    UNSUPPORTED_ANDROID_VERSION,
    NO_CAMERA,
    NO_AUTOFOCUS_CAMERA,
    BLACKLISTED_DEVICE,
    UNSUPPORTED_PROCESSOR_ARCHITECTURE,
    INVALID_LICENSE_KEY,
    CUSTOM_UI_FORBIDDEN
}
