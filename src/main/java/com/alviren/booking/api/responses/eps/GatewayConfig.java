/*
 * Gson model of a gateway choice: the JSON keys gateway and paymentMethod fill two String fields,
 * each left null when its key is absent, and the class can also go through Java serialization.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GatewayConfig implements Serializable {

    @SerializedName("gateway")
    @Expose
    private String gateway;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

    /**
     * No args constructor for use in serialization
     *
     */
    public GatewayConfig() {
    }

    public String getGateway() {
        return gateway;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }
}
