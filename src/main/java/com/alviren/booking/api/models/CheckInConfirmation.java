/*
 * Empty model with only a no-arg constructor; any JSON read into it keeps no data.
 */
package com.alviren.booking.api.models;

public class CheckInConfirmation {

    public CheckInConfirmation() {
    }
}
