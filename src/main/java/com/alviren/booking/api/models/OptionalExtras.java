/*
 * Five string values that Gson reads from the keys businessInFlightEntertainment,
 * inFlightEntertainment, businessBaggage, baggageAllowance and baggageUpgrade. There are getters
 * only, and Passenger holds one of these under "optionalExtras". Each field is a String, so an
 * absent key gives null, not an empty string.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OptionalExtras {

    @SerializedName("businessInFlightEntertainment")
    private String businessInFlightEntertainment;
    @SerializedName("inFlightEntertainment")
    private String inFlightEntertainment;
    @SerializedName("businessBaggage")
    private String businessBaggage;
    @SerializedName("baggageAllowance")
    private String baggageAllowance;
    @SerializedName("baggageUpgrade")
    private String baggageUpgrade;

    public OptionalExtras() {
    }

    public String getBusinessInFlightEntertainment() {
        return businessInFlightEntertainment;
    }

    public String getInFlightEntertainment() {
        return inFlightEntertainment;
    }

    public String getBusinessBaggage() {
        return businessBaggage;
    }

    public String getBaggageAllowance() {
        return baggageAllowance;
    }

    public String getBaggageUpgrade() {
        return baggageUpgrade;
    }
}
