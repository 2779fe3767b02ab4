package com.alviren.booking.api.responses.notification;

public class NotificationResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public NotificationResponse() {
    }

}
