/*
 * Carries the payment call's reply, made of an entity id, poll links, a redirection URL, 3-D
 * Secure info and a form string, which Gson parses and Android components pass around as a
 * Parcelable. writeToParcel puts the five fields in one fixed order, and the Parcel constructor
 * reads them back in that same order when CREATOR is invoked. The nested Links class repeats this
 * pattern for its single statusPoll field. Each value goes through writeValue, which writes a type
 * tag before the value, so null fields come back as null.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.eps.ThreeDSecureInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSPaymentResponse implements Parcelable {

    @SerializedName("entityId")
    @Expose
    private String entityId;

    @SerializedName("links")
    @Expose
    private Links links;

    @SerializedName("redirectionURL")
    @Expose
    private String redirectionURL;

    @SerializedName("threeDSecureInfo")
    @Expose
    private ThreeDSecureInfo threeDSecureInfo;

    @SerializedName("uaePgRequestForm")
    @Expose
    private String uaePgRequestForm;

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel, and newArray
     * lets the framework allocate typed arrays.
     */
    public final static Parcelable.Creator<EPSPaymentResponse> CREATOR = new Creator<EPSPaymentResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public EPSPaymentResponse createFromParcel(Parcel in) {
            return new EPSPaymentResponse(in);
        }

        public EPSPaymentResponse[] newArray(int size) {
            return (new EPSPaymentResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected EPSPaymentResponse(Parcel in) {
        // Reads must follow writeToParcel's order exactly; swapping two lines would load one
        // field's value into another or make the cast fail.
        this.entityId = ((String) in.readValue((String.class.getClassLoader())));
        // readValue rebuilds the nested Links through its own CREATOR, using the Links class
        // loader to resolve it.
        this.links = ((Links) in.readValue((Links.class.getClassLoader())));
        this.redirectionURL = ((String) in.readValue((String.class.getClassLoader())));
        this.threeDSecureInfo = ((ThreeDSecureInfo) in.readValue((ThreeDSecureInfo.class.getClassLoader())));
        this.uaePgRequestForm = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSPaymentResponse() {
    }

    public String getEntityId() {
        return entityId;
    }

    public Links getLinks() {
        return links;
    }

    public String getRedirectionURL() {
        return redirectionURL;
    }

    public ThreeDSecureInfo getThreeDSecureInfo() {
        return threeDSecureInfo;
    }

    public String getUaePgRequestForm() {
        return uaePgRequestForm;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with EPSPaymentResponse(Parcel): entityId, links,
        // redirectionURL, threeDSecureInfo, uaePgRequestForm.
        dest.writeValue(entityId);
        dest.writeValue(links);
        dest.writeValue(redirectionURL);
        dest.writeValue(threeDSecureInfo);
        dest.writeValue(uaePgRequestForm);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Wraps the statusPoll object from the JSON links block, and is Parcelable with its own
     * CREATOR so the outer class can nest it through writeValue.
     */
    public static class Links implements Parcelable {

        @SerializedName("statusPoll")
        @Expose
        private StatusPoll statusPoll;

        public final static Parcelable.Creator<Links> CREATOR = new Creator<Links>() {

            @SuppressWarnings({
                    "unchecked"
            })
            public Links createFromParcel(Parcel in) {
                return new Links(in);
            }

            public Links[] newArray(int size) {
                return (new Links[size]);
            }

        };

        @SuppressWarnings({
                "unchecked"
        })
        protected Links(Parcel in) {
            this.statusPoll = ((StatusPoll) in.readValue((StatusPoll.class.getClassLoader())));
        }

        public Links() {
        }

        public StatusPoll getStatusPoll() {
            return statusPoll;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(statusPoll);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
