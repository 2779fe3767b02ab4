package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.OfferCabin;

public class Economy extends OfferCabin {

    /**
     * No args constructor for use in serialization
     *
     */
    public Economy() {
    }

}
