/*
 * Holds three consent flags mapped by Gson. The first two are boxed Booleans that are null when
 * the JSON leaves them out, and their is-getters return that null unchanged.
 * readyToSignUpForOffers is a primitive that defaults to false and has only a setter.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Preferences implements Serializable {

    @SerializedName("acceptedForSocialMediaUpdates")
    private Boolean acceptedForSocialMediaUpdates;
    @SerializedName("subscribedToPromotions")
    private Boolean subscribedToPromotions;
    @SerializedName("readyToSignUpForOffers")
    private boolean readyToSignUpForOffers;

    public Preferences() {
    }

    public Boolean isAcceptedForSocialMediaUpdates() {
        return acceptedForSocialMediaUpdates;
    }

    public Boolean isSubscribedToPromotions() {
        return subscribedToPromotions;
    }

    public void setReadyToSignUpForOffers(boolean readyToSignUpForOffers) {
        this.readyToSignUpForOffers = readyToSignUpForOffers;
    }
}
