package com.alviren.booking.ui.home.view.menu;

/**
 * The entries that the side menu can hold.
 */
public enum DrawerMenuItem {
    HOME,
    BOOK_FLIGHT,
    BOOK_HOTEL,
    BOOK_CAR,
    CHECK_IN,
    MY_BOOKINGS,
    MY_PROFILE,
    FLIGHT_STATUS,
    OFFERS,
    IN_FLIGHT_RETAIL,
    REWARDS,
    OPERATIONAL_UPDATES,
    CONTACT_US,
    FAQ,
    COOKIE_CONSENT
}
