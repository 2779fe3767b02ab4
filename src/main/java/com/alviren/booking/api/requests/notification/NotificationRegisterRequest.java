package com.alviren.booking.api.requests.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationRegisterRequest {

    /**
     * Top-level location; Register carries its own separate location field.
     */
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("register")
    @Expose
    private Register register;

    /**
     * 
     * @return
     *     The location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * 
     * @return
     *     The register
     */
    public Register getRegister() {
        return register;
    }

    /**
     * 
     * @param register
     *     The register
     */
    public void setRegister(Register register) {
        // Stores the reference passed in, so later changes to that Register show up in this
        // request.
        this.register = register;
    }

	/**
	 * Non-static inner class, so code must create it through an outer instance, e.g. request.new
	 * Location(). It is a different type from NotificationUpdateRequest.Location despite the same
	 * shape.
	 */
	public class Location {

	    @SerializedName("city")
	    @Expose
	    private String city;
	    @SerializedName("country")
	    @Expose
	    private String country;

	    /**
	     * 
	     * @return
	     *     The city
	     */
	    public String getCity() {
	        return city;
	    }

	    /**
	     * 
	     * @return
	     *     The country
	     */
	    public String getCountry() {
	        return country;
	    }

	    /**
	     * 
	     * @param city
	     *     The city
	     */
	    public void setCity(String city) {
	        this.city = city;
	    }

	    /**
	     * 
	     * @param country
	     *     The country
	     */
	    public void setCountry(String country) {
	        this.country = country;
	    }

	}
	
	/**
	 * Boxed Booleans: null means not set, and Gson omits null fields unless serializeNulls is
	 * enabled, so {"offers":true} results when only offers is set.
	 */
	public class Notify {

	    @SerializedName("fltStats")
	    @Expose
	    private Boolean fltStats;
	    @SerializedName("offers")
	    @Expose
	    private Boolean offers;

	    /**
	     * 
	     * @return
	     *     The fltStats
	     */
	    public Boolean getFltStats() {
	        return fltStats;
	    }

	    /**
	     * 
	     * @return
	     *     The offers
	     */
	    public Boolean getOffers() {
	        return offers;
	    }

	    /**
	     * 
	     * @param fltStats
	     *     The fltStats
	     */
	    public void setFltStats(Boolean fltStats) {
	        this.fltStats = fltStats;
	    }

	    /**
	     * 
	     * @param offers
	     *     The offers
	     */
	    public void setOffers(Boolean offers) {
	        this.offers = offers;
	    }

	}
	
	/**
	 * Inner class like Location; build it with request.new Register() before passing it to
	 * setRegister.
	 */
	public class Register {

	    @SerializedName("customerId")
	    @Expose
	    private String customerId;
	    @SerializedName("deviceToken")
	    @Expose
	    private String deviceToken;
	    @SerializedName("ffpId")
	    @Expose
	    private String ffpId;
	    /**
	     * latt and long are Strings, so Gson writes them quoted, e.g. "latt":"25.2" rather than a
	     * JSON number.
	     */
	    @SerializedName("latt")
	    @Expose
	    private String latt;
	    @SerializedName("locale")
	    @Expose
	    private String locale;
	    /**
	     * Independent of the outer request's location; setting one does not fill the other.
	     */
	    @SerializedName("location")
	    @Expose
	    private Location location;
	    /**
	     * Named _long because long is a Java keyword; the JSON key is still "long".
	     */
	    @SerializedName("long")
	    @Expose
	    private String _long;
	    @SerializedName("notify")
	    @Expose
	    private Notify notify;
	    @SerializedName("tier")
	    @Expose
	    private String tier;
	    @SerializedName("tmz")
	    @Expose
	    private String tmz;
	    @SerializedName("type")
	    @Expose
	    private String type;
	    @SerializedName("version")
	    @Expose
	    private String version;

	    /**
	     * 
	     * @return
	     *     The customerId
	     */
	    public String getCustomerId() {
	        return customerId;
	    }

	    /**
	     * 
	     * @return
	     *     The deviceToken
	     */
	    public String getDeviceToken() {
	        return deviceToken;
	    }

	    /**
	     * 
	     * @return
	     *     The ffpId
	     */
	    public String getFfpId() {
	        return ffpId;
	    }

	    /**
	     * 
	     * @return
	     *     The latt
	     */
	    public String getLatt() {
	        return latt;
	    }

	    /**
	     * 
	     * @return
	     *     The locale
	     */
	    public String getLocale() {
	        return locale;
	    }

	    /**
	     * 
	     * @return
	     *     The location
	     */
	    public Location getLocation() {
	        return location;
	    }

	    /**
	     * 
	     * @return
	     *     The _long
	     */
	    public String getLong() {
	        return _long;
	    }

	    /**
	     * 
	     * @return
	     *     The notify
	     */
	    public Notify getNotify() {
	        return notify;
	    }

	    /**
	     * 
	     * @return
	     *     The tier
	     */
	    public String getTier() {
	        return tier;
	    }

	    /**
	     * 
	     * @return
	     *     The tmz
	     */
	    public String getTmz() {
	        return tmz;
	    }

	    /**
	     * 
	     * @return
	     *     The type
	     */
	    public String getType() {
	        return type;
	    }

	    /**
	     * 
	     * @return
	     *     The version
	     */
	    public String getVersion() {
	        return version;
	    }

	    /**
	     * 
	     * @param customerId
	     *     The customerId
	     */
	    public void setCustomerId(String customerId) {
	        this.customerId = customerId;
	    }

	    /**
	     * 
	     * @param deviceToken
	     *     The deviceToken
	     */
	    public void setDeviceToken(String deviceToken) {
	        this.deviceToken = deviceToken;
	    }

	    /**
	     * 
	     * @param ffpId
	     *     The ffpId
	     */
	    public void setFfpId(String ffpId) {
	        this.ffpId = ffpId;
	    }

	    /**
	     * 
	     * @param latt
	     *     The latt
	     */
	    public void setLatt(String latt) {
	        this.latt = latt;
	    }

	    /**
	     * 
	     * @param locale
	     *     The locale
	     */
	    public void setLocale(String locale) {
	        this.locale = locale;
	    }

	    /**
	     * 
	     * @param location
	     *     The location
	     */
	    public void setLocation(Location location) {
	        this.location = location;
	    }

	    /**
	     * 
	     * @param _long
	     *     The long
	     */
	    public void setLong(String _long) {
	        this._long = _long;
	    }

	    /**
	     * 
	     * @param notify
	     *     The notify
	     */
	    public void setNotify(Notify notify) {
	        this.notify = notify;
	    }

	    /**
	     * 
	     * @param tier
	     *     The tier
	     */
	    public void setTier(String tier) {
	        this.tier = tier;
	    }

	    /**
	     * 
	     * @param tmz
	     *     The tmz
	     */
	    public void setTmz(String tmz) {
	        this.tmz = tmz;
	    }

	    /**
	     * 
	     * @param type
	     *     The type
	     */
	    public void setType(String type) {
	        this.type = type;
	    }

	    /**
	     * 
	     * @param version
	     *     The version
	     */
	    public void setVersion(String version) {
	        this.version = version;
	    }

	}

}
