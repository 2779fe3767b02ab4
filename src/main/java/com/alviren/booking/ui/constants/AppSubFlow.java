package com.alviren.booking.ui.constants;

import androidx.annotation.Nullable;

/**
 * The screen inside a journey that asked for a shared screen (e.g. the route selection).
 */
public enum AppSubFlow {
    DEFAULT,
    FLIGHT_SEARCH,
    FLIGHT_STATUS,
    MULTI_CITY,
    DEEP_LINK;

    public boolean is(@Nullable AppSubFlow subFlow) {
        return this == subFlow;
    }

    public boolean isNot(@Nullable AppSubFlow subFlow) {
        return this != subFlow;
    }
}
