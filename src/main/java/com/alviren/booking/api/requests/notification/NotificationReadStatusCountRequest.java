package com.alviren.booking.api.requests.notification;

public class NotificationReadStatusCountRequest {
    public void setChannelType(P_NotificationReadStatusCountRequest__setChannelType v) { }
    public static class P_NotificationReadStatusCountRequest__setChannelType {}
    public void setTarget(P_NotificationReadStatusCountRequest__setTarget v) { }
    public static class P_NotificationReadStatusCountRequest__setTarget {}
    public void setUnread(P_NotificationReadStatusCountRequest__setUnread v) { }
    public static class P_NotificationReadStatusCountRequest__setUnread {}
}
