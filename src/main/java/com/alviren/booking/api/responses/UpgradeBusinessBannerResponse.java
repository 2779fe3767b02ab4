/*
 * Read-only reply that Gson fills with a banner URL key, a navigation URL and an eligibility flag.
 * The two strings are null and the primitive flag is false when their keys are absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeBusinessBannerResponse {

    @SerializedName("bannerUrlKey")
    @Expose
    private String bannerUrlKey;

    @SerializedName("navigationUrl")
    @Expose
    private String navigationUrl;

    @SerializedName("statusEligible")
    @Expose
    private boolean statusEligible;

    /**
     * No args constructor for use in serialization
     *
     */
    public UpgradeBusinessBannerResponse() {
    }

    public String getBannerUrlKey() {
        return bannerUrlKey;
    }

    public String getNavigationUrl() {
        return navigationUrl;
    }

    public boolean isStatusEligible() {
        return statusEligible;
    }
}
