/*
 * Declares an empty class with no fields or methods.
 */
package com.alviren.booking.ui.profile.bookings.adapters;

public class MyBookingsPagerAdapter {
}
