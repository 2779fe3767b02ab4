/*
 * Holds configuration values that Gson fills from JSON by the keys in @SerializedName: 26 strings,
 * a list and three nested config objects. It carries them between Android components as a
 * Parcelable. Twenty of the strings, the list and the three nested objects go through the Parcel,
 * with the constructor reading in the same order writeToParcel writes. The other six strings are
 * not written, so a copy rebuilt from a Parcel has them null. Flags stay raw strings; only
 * mccEnabled gets a boolean reading, through isMccEnabled.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EPSSystemConfigurations implements Parcelable, Serializable {
    /*
* Data members
* */
    @SerializedName("byPassFlowAllowed")
    private String byPassFlowAllowed;
    @SerializedName("byPassFlowTimeInMillis")
    private String byPassFlowTimeInMillis;
    @Expose
    @SerializedName("systemId")
    private String systemId;
    @Expose
    @SerializedName("secureHashType")
    private String secureHashType;
    @Expose
    @SerializedName("authentication3Ds")
    private String authentication3Ds;
    @Expose
    @SerializedName("successUrl")
    private String successUrl;
    @Expose
    @SerializedName("failureUrl")
    private String failureUrl;
    @Expose
    @SerializedName("cancelUrl")
    private String cancelUrl;
    @Expose
    @SerializedName("homeUrl")
    private String homeUrl;
    @Expose
    @SerializedName("fraudCheck")
    private String fraudCheck;
    @Expose
    @SerializedName("paymentMethods")
    private String paymentMethods;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("theme_id")
    private String themeId;
    @Expose
    @SerializedName("hostedPayments")
    private String hostedPayments;
    @Expose
    @SerializedName("cybersourceProfile")
    private String cybersourceProfile;
    @Expose
    @SerializedName("cybersourceDecison")
    private String cybersourceDecison;
    @Expose
    @SerializedName("captureByEPS")
    private String captureByEPS;
    @Expose
    @SerializedName("sendOTP")
    private String sendOTP;
    @Expose
    @SerializedName("feesAndDiscount")
    private String feesAndDiscount;

    @Expose
    @SerializedName("fopDisplayOrder")
    private String fopDisplayOrder;

    /**
     * The JSON key is fopCurrencyDisplayConfig but it holds an array, which is read into this list
     * of FopCurrencyDisplayConfig objects.
     */
    @Expose
    @SerializedName("fopCurrencyDisplayConfig")
    private List<FopCurrencyDisplayConfig> fopCurrencyDisplayConfigs;

    /**
     * Stored as text. isMccEnabled turns it into a boolean, while getMccEnabled returns it
     * unchanged.
     */
    @SerializedName("mccEnabled")
    private String mccEnabled;
    @SerializedName("notificationEnabled")
    private String notificationEnabled;
    @SerializedName("paymentMapppingRequired")
    private String paymentMapppingRequired;
    @SerializedName("discountMethods")
    private String discountMethods;
    @SerializedName("motoCyberSourceProfile")
    private String motoCyberSourceProfile;
    /**
     * The three nested configs are written with writeParcelable, which records the class name, so
     * each may be null and still round-trip as null.
     */
    @Expose
    @SerializedName("gPayWalletPaymentConfig")
    private GPayConfig configGPay;
    @Expose
    @SerializedName("sPayWalletPaymentConfig")
    private SPayConfig configSPay;
    @Expose
    @SerializedName("mobileMoneyConfig")
    private MobileMoneyConfig configMobileMoney;
    /*
* Method members
* */

    protected EPSSystemConfigurations(Parcel in) {
        // Reads must follow writeToParcel step for step. Adding a field means inserting a read
        // here and a write there at matching positions; otherwise every later value lands in the
        // wrong field.
        systemId = in.readString();
        secureHashType = in.readString();
        authentication3Ds = in.readString();
        successUrl = in.readString();
        failureUrl = in.readString();
        cancelUrl = in.readString();
        homeUrl = in.readString();
        fraudCheck = in.readString();
        paymentMethods = in.readString();
        id = in.readString();
        status = in.readString();
        themeId = in.readString();
        hostedPayments = in.readString();
        cybersourceProfile = in.readString();
        cybersourceDecison = in.readString();
        captureByEPS = in.readString();
        sendOTP = in.readString();
        feesAndDiscount = in.readString();
        // mccEnabled comes before fopDisplayOrder here, unlike the declaration order, because that
        // is the order writeToParcel uses.
        mccEnabled = in.readString();
        fopDisplayOrder = in.readString();
        // Rebuilds the list with the element type's CREATOR. A list written as null comes back
        // null rather than empty.
        fopCurrencyDisplayConfigs = in.createTypedArrayList(FopCurrencyDisplayConfig.CREATOR);
        // Passing the nested class's loader lets the Parcel find and instantiate the class named
        // in the stream. The last three reads follow the same GPay, SPay, MobileMoney order as the
        // writes.
        configGPay = in.readParcelable(GPayConfig.class.getClassLoader());
        configSPay = in.readParcelable(SPayConfig.class.getClassLoader());
        configMobileMoney = in.readParcelable(MobileMoneyConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout the constructor expects. The six fields
        // without a slot are skipped entirely.
        dest.writeString(systemId);
        dest.writeString(secureHashType);
        dest.writeString(authentication3Ds);
        dest.writeString(successUrl);
        dest.writeString(failureUrl);
        dest.writeString(cancelUrl);
        dest.writeString(homeUrl);
        dest.writeString(fraudCheck);
        dest.writeString(paymentMethods);
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(themeId);
        dest.writeString(hostedPayments);
        dest.writeString(cybersourceProfile);
        dest.writeString(cybersourceDecison);
        dest.writeString(captureByEPS);
        dest.writeString(sendOTP);
        dest.writeString(feesAndDiscount);
        dest.writeString(mccEnabled);
        dest.writeString(fopDisplayOrder);
        // writeTypedList writes the size and then each element through its own writeToParcel, and
        // it also handles a null list.
        dest.writeTypedList(fopCurrencyDisplayConfigs);
        // The incoming flags are passed on so the nested objects see the same write context as
        // this one.
        dest.writeParcelable(configGPay, flags);
        dest.writeParcelable(configSPay, flags);
        dest.writeParcelable(configMobileMoney, flags);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create arrays of the type.
     */
    public static final Creator<EPSSystemConfigurations> CREATOR = new Creator<EPSSystemConfigurations>() {
        @Override
        public EPSSystemConfigurations createFromParcel(Parcel in) {
            return new EPSSystemConfigurations(in);
        }

        @Override
        public EPSSystemConfigurations[] newArray(int size) {
            return new EPSSystemConfigurations[size];
        }
    };

    public String getAuthentication3Ds() {
        return authentication3Ds;
    }

    /**
     * No setter exists, so the value comes only from Gson, and it is lost in a Parcel round trip.
     */
    public String getByPassFlowAllowed() {
        return byPassFlowAllowed;
    }

    public String getByPassFlowTimeInMillis() {
        return byPassFlowTimeInMillis;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getCaptureByEPS() {
        return captureByEPS;
    }

    public GPayConfig getConfigGPay() {
        return configGPay;
    }

    public MobileMoneyConfig getConfigMobileMoney() {
        return configMobileMoney;
    }

    public SPayConfig getConfigSPay() {
        return configSPay;
    }

    public String getCybersourceDecison() {
        return cybersourceDecison;
    }

    public String getCybersourceProfile() {
        return cybersourceProfile;
    }

    public String getDiscountMethods() {
        return discountMethods;
    }

    public String getFailureUrl() {
        return failureUrl;
    }

    public String getFeesAndDiscount() {
        return feesAndDiscount;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it changes this object.
     */
    public List<FopCurrencyDisplayConfig> getFopCurrencyDisplayConfigs() {
        return fopCurrencyDisplayConfigs;
    }

    public String getFopDisplayOrder() {
        return fopDisplayOrder;
    }

    public String getFraudCheck() {
        return fraudCheck;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public String getHostedPayments() {
        return hostedPayments;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw text, which may be null. Use isMccEnabled for the yes-or-no reading.
     */
    public String getMccEnabled() {
        return mccEnabled;
    }

    public String getMotoCyberSourceProfile() {
        return motoCyberSourceProfile;
    }

    public String getNotificationEnabled() {
        return notificationEnabled;
    }

    public String getPaymentMapppingRequired() {
        return paymentMapppingRequired;
    }

    public String getPaymentMethods() {
        return paymentMethods;
    }

    public String getSecureHashType() {
        return secureHashType;
    }

    public String getSendOTP() {
        return sendOTP;
    }

    public String getStatus() {
        return status;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getThemeId() {
        return themeId;
    }

    /**
     * Returns true only for a non-null value equal to "y" ignoring case. "Y" gives true, while
     * "yes", "N" or null give false. The null check comes first, so equalsIgnoreCase is never
     * called on null.
     */
    public boolean isMccEnabled() {
        return mccEnabled !=null && mccEnabled.equalsIgnoreCase("y");
    }

    public void setAuthentication3Ds(String authentication3Ds) {
        this.authentication3Ds = authentication3Ds;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setCaptureByEPS(String captureByEPS) {
        this.captureByEPS = captureByEPS;
    }

    public void setCybersourceDecison(String cybersourceDecison) {
        this.cybersourceDecison = cybersourceDecison;
    }

    public void setCybersourceProfile(String cybersourceProfile) {
        this.cybersourceProfile = cybersourceProfile;
    }

    public void setFailureUrl(String failureUrl) {
        this.failureUrl = failureUrl;
    }

    public void setFeesAndDiscount(String feesAndDiscount) {
        this.feesAndDiscount = feesAndDiscount;
    }

    public void setFraudCheck(String fraudCheck) {
        this.fraudCheck = fraudCheck;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    public void setHostedPayments(String hostedPayments) {
        this.hostedPayments = hostedPayments;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Changing this value changes what isMccEnabled returns.
     */
    public void setMccEnabled(String mccEnabled) {
        this.mccEnabled = mccEnabled;
    }

    public void setPaymentMethods(String paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setSecureHashType(String secureHashType) {
        this.secureHashType = secureHashType;
    }

    public void setSendOTP(String sendOTP) {
        this.sendOTP = sendOTP;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

}
