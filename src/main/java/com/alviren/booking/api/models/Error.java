/*
 * Empty Serializable type with no fields and no behavior.
 */
package com.alviren.booking.api.models;

import java.io.Serializable;

public class Error implements Serializable {

    public Error() {
    }
}
