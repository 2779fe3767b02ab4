package com.alviren.booking.ui.epspayment;

/**
 * How the secure (3-D Secure / OTP) page's WebView is set up, read from the resource value
 * "OTPFixConfiguration": NONE keeps the plain WebView; CONFIGURATION_1..4 switch on zoom and
 * scrolling, and in addition custom headers on the redirect (1, 3, 4) and script-opened windows
 * (2, 3, 4).
 */
public enum OTPFixConfiguration {
    NONE,
    DEFAULT,
    CONFIGURATION_1,
    CONFIGURATION_2,
    CONFIGURATION_3,
    CONFIGURATION_4;

    /**
     * The constant whose name matches value (case ignored, surrounding blanks trimmed), else
     * defaultValue.
     */
    public static OTPFixConfiguration getInstanceOf(String value, OTPFixConfiguration defaultValue) {
        if (value != null) {
            for (OTPFixConfiguration configuration : values()) {
                if (configuration.name().equalsIgnoreCase(value.trim())) {
                    return configuration;
                }
            }
        }
        return defaultValue;
    }
}
