/*
 * Holds two SSR flags that are sent as JSON booleans. Being boxed Booleans, they stay null until
 * set, and by default Gson leaves a null field out instead of sending false.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSProcessRequest {

    @SerializedName("onlyFreeSSR")
    @Expose
    private Boolean onlyFreeSSR;

    @SerializedName("changeSSR")
    @Expose
    private Boolean changeSSR;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSProcessRequest() {
    }

    public void setOnlyFreeSSR(Boolean onlyFreeSSR) {
        this.onlyFreeSSR = onlyFreeSSR;
    }

    public void setChangeSSR(Boolean changeSSR) {
        this.changeSSR = changeSSR;
    }
}
