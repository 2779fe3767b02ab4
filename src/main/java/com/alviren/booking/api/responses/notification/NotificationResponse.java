package com.alviren.booking.api.responses.notification;

public class NotificationResponse {
}
