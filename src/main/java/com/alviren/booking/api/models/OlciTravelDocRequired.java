/*
 * Gson fills this read-only holder with a value, a link text and link value, and a nested
 * OlciPopover. It uses the same keys as OlciDangerousGoods but is a separate type, and only
 * deserialization sets its fields.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciTravelDocRequired implements Serializable {

    @SerializedName("value")
    private String value;
    @SerializedName("mobileLinkText")
    private String mobileLinkText;
    @SerializedName("mobileLinkValue")
    private String mobileLinkValue;
    @SerializedName("popover")
    private OlciPopover popover;

    public OlciTravelDocRequired() {
    }

    public String getValue() {
        return value;
    }

    public String getMobileLinkText() {
        return mobileLinkText;
    }

    public String getMobileLinkValue() {
        return mobileLinkValue;
    }

    public OlciPopover getPopover() {
        return popover;
    }
}
