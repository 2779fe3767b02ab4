package com.alviren.booking.api.models.farebrands;

import com.google.gson.annotations.SerializedName;

public class PricingKey {

    public PricingKey() {
    }
}
