package com.alviren.booking.utils.taskcallback;

/**
 * Why a task failed.
 */
public enum FailureCode {
    PLAY_SERVICE_UNAVAILABLE,
    TOKEN_UNAVAILABLE,
    UNKNOWN
}
