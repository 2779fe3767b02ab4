package com.alviren.booking.constants;

/**
 * What a screen broadcast carries.
 */
public enum BroadcastEventType {
    TOTAL
}
