/*
 * Holds a browser name and a nested BrowserDetails object, which Gson writes under the keys
 * "browser" and "browserDetails". Both are set through setters, and there are no getters.
 */
package com.alviren.booking.api.models.eps;

import com.google.gson.annotations.SerializedName;

public class Device {

    @SerializedName("browser")
    private String browser;
    @SerializedName("browserDetails")
    private BrowserDetails browserDetails;

    public Device() {
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setBrowserDetails(BrowserDetails browserDetails) {
        this.browserDetails = browserDetails;
    }
}
