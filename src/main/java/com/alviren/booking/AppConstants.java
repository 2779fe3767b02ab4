package com.alviren.booking;

/**
 * App-wide constant values.
 */
public final class AppConstants {

    /**
     * Key alias for the data that the app stores encrypted (profile, saved passengers).
     */
    public static final String CONST = "alviren_booking_store";

    public static final String JOD = "JOD";

    public static final String RUBLE = "RUB";

    public static final String TRANSACTION_STATUS_REVIEW = "REVIEW";

    private AppConstants() {
    }
}
