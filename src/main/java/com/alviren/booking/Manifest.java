package com.alviren.booking;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {

    /**
     * One constant per permission the app declares itself; each value is a full permission name.
     */
    public static final class permission {

        /**
         * Permission required to receive C2DM messages from the server
         */
        public static final String C2D_MESSAGE = "com.alviren.booking.permission.C2D_MESSAGE";
    }
}
