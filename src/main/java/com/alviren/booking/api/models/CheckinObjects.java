/*
 * Exposes one process-wide static boolean through a static getter.
 */
package com.alviren.booking.api.models;

public class CheckinObjects {

    private static boolean isBusinessClass;

    public CheckinObjects() {
    }

    public static boolean getIsBusinessClass() {
        return isBusinessClass;
    }
}
