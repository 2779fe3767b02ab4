package com.alviren.booking.ui.notification.enums;

/**
 * What opening a notification does, as the events configuration names it.
 */
public enum NotificationActionType {
    MANAGE("manage"),
    PAYMENT("payment"),
    BOARDING_PASS("boardingPass"),
    CHECK_IN("checkIn"),
    OFFER("offer"),
    OFFER_URL("offerUrl"),
    URL("url"),
    URL_ANDROID("urlAndroid"),
    URL_HUAWEI("urlHuawei");

    private final String value;

    NotificationActionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The type of the configured value (case-insensitive), or null for an unknown one.
     */
    public static NotificationActionType getInstanceOf(String value) {
        for (NotificationActionType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
