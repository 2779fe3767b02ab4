package com.alviren.booking.ui.home.view.menu;

import androidx.annotation.Nullable;

/**
 * What the side menu does once it has closed. A menu item of the menu-items file names its action
 * by key: the action's name (e.g. "CHECK_IN") or the CMS key of its title (e.g. "Menu_Checkin").
 */
public enum MenuActionType {
    DEFAULT(null),
    HOME("Menu_Home"),
    BOOK_FLIGHT("Menu_Book"),
    CHECK_IN("Menu_Checkin"),
    FLIGHT_STATUS("Menu_FlightStatus"),
    COOKIE_CONSENT("Menu_Cookie_Consent"),
    FAQ("Menu_FAQ"),
    ESHOP("Menu_in_flight_retail"),
    MY_BOOKINGS("Menu_Trips"),
    NOTIFICATION(null),
    MY_PROFILE("Menu_MyProfile"),
    PROFILE(null),
    LOGIN(null),
    REGISTER(null),
    SETTINGS(null),
    OFFERS("Menu_Offer");

    @Nullable
    private final String key;

    MenuActionType(@Nullable String key) {
        this.key = key;
    }

    /**
     * The action for a menu item's key, or null when the key names none (the item then opens its
     * link).
     */
    @Nullable
    public static MenuActionType getInstanceOf(@Nullable String key) {
        if (key == null) {
            return null;
        }
        String trimmedKey = key.trim();
        for (MenuActionType type : values()) {
            if (type.name().equalsIgnoreCase(trimmedKey) || (type.key != null && type.key.equalsIgnoreCase(trimmedKey))) {
                return type;
            }
        }
        return null;
    }
}
