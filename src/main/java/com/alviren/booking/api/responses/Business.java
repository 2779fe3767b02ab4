package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.OfferCabin;

public class Business extends OfferCabin {

    /**
     * No args constructor for use in serialization
     *
     */
    public Business() {
    }

}
