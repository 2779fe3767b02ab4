package com.alviren.booking.ui.olci.ifr.model;

import com.google.gson.annotations.SerializedName;

/**
 * An in-flight retail banner of the CMS banner list: the page that shows it, its image and the
 * promotion it opens.
 */
public class InFlightRetail {

    @SerializedName("page")
    private String page;

    @SerializedName("bannerImgURL")
    private String bannerImgURL;

    @SerializedName("promotionURL")
    private String promotionURL;

    public String getPage() {
        return page;
    }

    public String getBannerImgURL() {
        return bannerImgURL;
    }

    public String getPromotionURL() {
        return promotionURL;
    }
}
