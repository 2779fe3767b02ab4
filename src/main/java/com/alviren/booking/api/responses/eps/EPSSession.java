/*
 * Describes a payment session as the server returns it: amounts and currencies, allowed payment
 * methods and their configs, contact info, hold-fare and pay-later flags, system identifiers and
 * remaining time. Gson fills the fields from JSON through the no-arg constructor, and the object
 * then moves between Android components as a Parcelable. writeToParcel and the EPSSession(Parcel)
 * constructor walk the same 25 fields in the same order. Each write is paired with its matching
 * read: writeList with readArrayList, writeString with readString, writeSerializable with
 * readSerializable, and writeParcelable with readParcelable. There are no setters, so once parsed
 * the object changes only by being rebuilt.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.eps.SystemData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EPSSession implements Parcelable {

    /**
     * This list is null rather than empty when the key is missing, so consumers must check it
     * before iterating.
     */
    @SerializedName("allowedApmList")
    @Expose
    private List<String> allowedApmList;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("amountDue")
    @Expose
    private String amountDue;

    /**
     * The elements are GatewayConfig objects; for writeList to parcel them, each element must be a
     * type that Parcel.writeValue accepts.
     */
    @SerializedName("apmGatewayConfig")
    @Expose
    private List<GatewayConfig> apmGatewayConfig;

    @SerializedName("bankTransferDefaultCurrency")
    @Expose
    private String bankTransferDefaultCurrency;

    /**
     * Flags such as this one, holdFare, payLaterAllowed and paybyCashAllowed are Strings, so a
     * JSON true arrives as the text "true" and tests must compare text.
     */
    @SerializedName("canPayInMiles")
    @Expose
    private String canPayInMiles;

    @SerializedName("contactInfo")
    @Expose
    private ContactInfo contactInfo;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("entityId")
    @Expose
    private String entityId;

    @SerializedName("fopAdditionalConfigs")
    @Expose
    private List<FopAdditionalConfig> fopAdditionalConfigs;

    @SerializedName("holdFare")
    @Expose
    private String holdFare;

    /**
     * Duration and remaining-time values are kept as unparsed text, so parse them before doing
     * arithmetic and expect null when they are absent.
     */
    @SerializedName("holdFareDurationInHrs")
    @Expose
    private String holdFareDurationInHrs;

    @SerializedName("payLaterAllowed")
    @Expose
    private String payLaterAllowed;

    @SerializedName("paybyCashAllowed")
    @Expose
    private String paybyCashAllowed;

    @SerializedName("paymentId")
    @Expose
    private String paymentId;

    @SerializedName("preferredCountries")
    @Expose
    private List<String> preferredCountries;

    @SerializedName("requestType")
    @Expose
    private String requestType;

    @SerializedName("sessionValidity")
    @Expose
    private String sessionValidity;

    /**
     * SystemData is written with writeParcelable, so it must implement Parcelable; it is the only
     * field not written as a list, a string or a Serializable.
     */
    @SerializedName("systemData")
    @Expose
    private SystemData systemData;

    @SerializedName("systemId")
    @Expose
    private String systemId;

    @SerializedName("systemSessionId")
    @Expose
    private String systemSessionId;

    @SerializedName("systemSessionRemainingTimeInMin")
    @Expose
    private String systemSessionRemainingTimeInMin;

    @SerializedName("threatMetrixIMGurl")
    @Expose
    private String threatMetrixIMGurl;

    @SerializedName("threatMetrixPurl")
    @Expose
    private String threatMetrixPurl;

    @SerializedName("viewingCurrency")
    @Expose
    private String viewingCurrency;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSSession() {
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors travel in the parcel.
        return 0;
    }

    /**
     * The write order must match EPSSession(Parcel). The lists and the contact info travel as
     * Serializable values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeList stores the size and then every element through writeValue; a null list
        // stores -1 and comes back as null.
        dest.writeList(this.allowedApmList);
        dest.writeString(this.amount);
        dest.writeString(this.amountDue);
        dest.writeList(this.apmGatewayConfig);
        dest.writeString(this.bankTransferDefaultCurrency);
        dest.writeString(this.canPayInMiles);
        // ContactInfo implements Serializable, so this writes its class name followed by
        // Java-serialized bytes, which readSerializable reads back at the matching position.
        dest.writeSerializable(this.contactInfo);
        dest.writeString(this.currency);
        dest.writeString(this.entityId);
        dest.writeList(this.fopAdditionalConfigs);
        dest.writeString(this.holdFare);
        dest.writeString(this.holdFareDurationInHrs);
        dest.writeString(this.payLaterAllowed);
        dest.writeString(this.paybyCashAllowed);
        dest.writeString(this.paymentId);
        dest.writeList(this.preferredCountries);
        dest.writeString(this.requestType);
        dest.writeString(this.sessionValidity);
        // The caller's write flags are passed on to SystemData's own writeToParcel.
        dest.writeParcelable(this.systemData, flags);
        dest.writeString(this.systemId);
        dest.writeString(this.systemSessionId);
        dest.writeString(this.systemSessionRemainingTimeInMin);
        dest.writeString(this.threatMetrixIMGurl);
        dest.writeString(this.threatMetrixPurl);
        dest.writeString(this.viewingCurrency);
    }

    @SuppressWarnings("unchecked")
    protected EPSSession(Parcel in) {
        // readArrayList returns an untyped ArrayList that is assigned straight to the typed field,
        // hence the unchecked suppression; the EPSSession class loader is used to resolve element
        // classes.
        this.allowedApmList = in.readArrayList(EPSSession.class.getClassLoader());
        this.amount = in.readString();
        this.amountDue = in.readString();
        this.apmGatewayConfig = in.readArrayList(EPSSession.class.getClassLoader());
        this.bankTransferDefaultCurrency = in.readString();
        this.canPayInMiles = in.readString();
        // The cast restores the static type, and it succeeds only if the value at this position
        // was written as a ContactInfo or as null.
        this.contactInfo = (ContactInfo) in.readSerializable();
        this.currency = in.readString();
        this.entityId = in.readString();
        this.fopAdditionalConfigs = in.readArrayList(EPSSession.class.getClassLoader());
        this.holdFare = in.readString();
        this.holdFareDurationInHrs = in.readString();
        this.payLaterAllowed = in.readString();
        this.paybyCashAllowed = in.readString();
        this.paymentId = in.readString();
        this.preferredCountries = in.readArrayList(EPSSession.class.getClassLoader());
        this.requestType = in.readString();
        this.sessionValidity = in.readString();
        // SystemData's class loader is passed so the framework can load that class by name and
        // find its CREATOR.
        this.systemData = in.readParcelable(SystemData.class.getClassLoader());
        this.systemId = in.readString();
        this.systemSessionId = in.readString();
        this.systemSessionRemainingTimeInMin = in.readString();
        this.threatMetrixIMGurl = in.readString();
        this.threatMetrixPurl = in.readString();
        this.viewingCurrency = in.readString();
    }

    /**
     * Parcel and Intent extras use this public static CREATOR to rebuild an EPSSession, and it
     * delegates to the Parcel constructor.
     */
    public static final Creator<EPSSession> CREATOR = new Creator<EPSSession>() {
        @Override
        public EPSSession createFromParcel(Parcel source) {
            return new EPSSession(source);
        }

        @Override
        public EPSSession[] newArray(int size) {
            return new EPSSession[size];
        }
    };

    public List<String> getAllowedApmList() {
        return allowedApmList;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public List<GatewayConfig> getApmGatewayConfig() {
        return apmGatewayConfig;
    }

    public String getBankTransferDefaultCurrency() {
        return bankTransferDefaultCurrency;
    }

    public String getCanPayInMiles() {
        return canPayInMiles;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEntityId() {
        return entityId;
    }

    public List<FopAdditionalConfig> getFopAdditionalConfigs() {
        return fopAdditionalConfigs;
    }

    public String getHoldFare() {
        return holdFare;
    }

    public String getHoldFareDurationInHrs() {
        return holdFareDurationInHrs;
    }

    public String getPayLaterAllowed() {
        return payLaterAllowed;
    }

    public String getPaybyCashAllowed() {
        return paybyCashAllowed;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public List<String> getPreferredCountries() {
        return preferredCountries;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSessionValidity() {
        return sessionValidity;
    }

    public SystemData getSystemData() {
        return systemData;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getSystemSessionId() {
        return systemSessionId;
    }

    public String getSystemSessionRemainingTimeInMin() {
        return systemSessionRemainingTimeInMin;
    }

    public String getThreatMetrixIMGurl() {
        return threatMetrixIMGurl;
    }

    public String getThreatMetrixPurl() {
        return threatMetrixPurl;
    }

    public String getViewingCurrency() {
        return viewingCurrency;
    }

    /**
     * Holds the session's contact details and is Serializable, so EPSSession can write it with
     * writeSerializable instead of needing a Parcelable creator. Only Gson fills its fields, and
     * callers read them through getters.
     */
    public static class ContactInfo implements Serializable {

        @SerializedName("countryCode")
        @Expose
        private String countryCode;

        @SerializedName("phoneNumberExcludeCC")
        @Expose
        private String phoneNumberExcludeCC;

        @SerializedName("email")
        @Expose
        private String email;

        public String getCountryCode() {
            return countryCode;
        }

        public String getPhoneNumberExcludeCC() {
            return phoneNumberExcludeCC;
        }

        public String getEmail() {
            return email;
        }
    }
}
