package com.alviren.booking.ui.notification.constants;

/**
 * Keys of the notification events configuration (master file) and of push message data.
 */
public final class NotificationConfig {

    public static final String EVENT_NAME = "eventName";
    public static final String ACTION_TYPE = "actionType";
    public static final String URL = "url";

    private NotificationConfig() {
    }
}
