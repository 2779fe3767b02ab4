/*
 * Wraps an offer and a currency code so they can pass through a Parcel. writeToParcel turns the
 * offer into JSON with Gson, and the Parcel constructor parses it back into a new object. The read
 * order must match the write order: offer JSON first, then currency.
 */
package com.alviren.booking.ui.olci.olcilanding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.responses.OLCIUpgradeOffer;
import com.google.gson.Gson;

/**
 * Carries a check-in upgrade offer, with the currency of its amount, from the extras screen to
 * the upgrade offers screen. The offer travels as its JSON.
 */
public class OLCIUpgradeWrapper implements Parcelable {

    private final OLCIUpgradeOffer upgradeOffer;
    private final String currencyCode;

    public OLCIUpgradeWrapper(OLCIUpgradeOffer upgradeOffer, String currencyCode) {
        this.upgradeOffer = upgradeOffer;
        this.currencyCode = currencyCode;
    }

    /**
     * Reached through CREATOR; reads the two strings in the order writeToParcel wrote them.
     */
    protected OLCIUpgradeWrapper(Parcel in) {
        String offerJson = in.readString();
        // A null string means no offer was written. The parsed offer is a new object, and fields
        // Gson skips, such as transient ones, come back unset.
        upgradeOffer = offerJson == null ? null : new Gson().fromJson(offerJson, OLCIUpgradeOffer.class);
        currencyCode = in.readString();
    }

    public OLCIUpgradeOffer getUpgradeOffer() {
        return upgradeOffer;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, which the reading side turns back into a null offer.
        dest.writeString(upgradeOffer == null ? null : new Gson().toJson(upgradeOffer));
        dest.writeString(currencyCode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<OLCIUpgradeWrapper> CREATOR = new Creator<OLCIUpgradeWrapper>() {
        @Override
        public OLCIUpgradeWrapper createFromParcel(Parcel in) {
            return new OLCIUpgradeWrapper(in);
        }

        @Override
        public OLCIUpgradeWrapper[] newArray(int size) {
            return new OLCIUpgradeWrapper[size];
        }
    };
}
