/*
 * A serializable type with no fields, so serializing it carries no data.
 */
package com.alviren.booking.api.models;

import java.io.Serializable;

public class PopularDestinationData implements Serializable {

    public PopularDestinationData() {
    }
}
