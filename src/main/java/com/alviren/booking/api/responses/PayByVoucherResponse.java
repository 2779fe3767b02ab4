/*
 * Holds the single cmsKey string from a voucher payment response, filled by Gson. getCmsKey
 * returns null when the key is absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayByVoucherResponse {

    @SerializedName("cmsKey")
    @Expose
    private String cmsKey;

    /**
     * No args constructor for use in serialization
     *
     */
    public PayByVoucherResponse() {
    }

    public String getCmsKey() {
        return cmsKey;
    }
}
