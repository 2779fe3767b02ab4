/*
 * Declares no fields, only a public no-argument constructor, so instances carry no data.
 */
package com.alviren.booking.api.models;

public class UserDetails {

    public UserDetails() {
    }
}
