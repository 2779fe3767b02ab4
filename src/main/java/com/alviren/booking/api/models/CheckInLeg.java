/*
 * Empty model with only a no-arg constructor; it holds no fields.
 */
package com.alviren.booking.api.models;

public class CheckInLeg {

    public CheckInLeg() {
    }
}
