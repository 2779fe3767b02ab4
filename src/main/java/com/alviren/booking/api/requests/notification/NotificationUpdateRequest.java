package com.alviren.booking.api.requests.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serializes as one object under "updateInfo"; with Gson's default settings a null updateInfo
 * leaves {} as the whole body.
 */
public class NotificationUpdateRequest {

	@SerializedName("updateInfo")
	@Expose
	private UpdateInfo updateInfo;
	
	/**
	 * 
	 * @return
	 * The updateInfo
	 */
	public UpdateInfo getUpdateInfo() {
		return updateInfo;
	}
	
	/**
	 * 
	 * @param updateInfo
	 * The updateInfo
	 */
	public void setUpdateInfo(UpdateInfo updateInfo) {
		this.updateInfo = updateInfo;
	}
	
	/**
	 * Non-static inner class: create it as request.new UpdateInfo(). Null fields are dropped under
	 * Gson's default settings, so the JSON carries only the keys that were set.
	 */
	public class UpdateInfo {
	
	    /**
	     * Uses this file's Notify, not NotificationRegisterRequest.Notify; the two produce the
	     * same JSON keys but are not interchangeable in Java.
	     */
	    @SerializedName("notify")
	    @Expose
	    private Notify notify;
	    @SerializedName("ffpId")
	    @Expose
	    private String ffpId;
	    @SerializedName("customerId")
	    @Expose
	    private String customerId;
	    @SerializedName("deviceToken")
	    @Expose
	    private String deviceToken;
	    /**
	     * _long because long is a Java keyword; the JSON key stays "long". Like latt it is a
	     * String, so it serializes quoted.
	     */
	    @SerializedName("long")
	    @Expose
	    private String _long;
	    @SerializedName("latt")
	    @Expose
	    private String latt;
	    /**
	     * Refers to this file's Location type, separate from the register request's Location.
	     */
	    @SerializedName("location")
	    @Expose
	    private Location location;
	    /**
	     * lastActive is a plain String; no format is enforced here, so callers decide what is
	     * sent.
	     */
	    @SerializedName("lastActive")
	    @Expose
	    private String lastActive;
	    @SerializedName("tier")
	    @Expose
	    private String tier;
	    @SerializedName("tmz")
	    @Expose
	    private String tmz;
	    /**
	     * Optional nested object; leaving it null drops the whole "search" key from the JSON.
	     */
	    @SerializedName("search")
	    @Expose
	    private Search search;
	    @SerializedName("pnr")
	    @Expose
	    private String pnr;
	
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
	     *     The ffpId
	     */
	    public String getFfpId() {
	        return ffpId;
	    }
	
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
	     *     The _long
	     */
	    public String getLong() {
	        return _long;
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
	     *     The location
	     */
	    public Location getLocation() {
	        return location;
	    }
	
	    /**
	     * 
	     * @return
	     *     The lastActive
	     */
	    public String getLastActive() {
	        return lastActive;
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
	     *     The search
	     */
	    public Search getSearch() {
	        return search;
	    }
	
	    /**
	     * 
	     * @return
	     *     The pnr
	     */
	    public String getPnr() {
	        return pnr;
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
	     * @param ffpId
	     *     The ffpId
	     */
	    public void setFfpId(String ffpId) {
	        this.ffpId = ffpId;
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
	     * @param _long
	     *     The long
	     */
	    public void setLong(String _long) {
	        this._long = _long;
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
	     * @param location
	     *     The location
	     */
	    public void setLocation(Location location) {
	        this.location = location;
	    }
	
	    /**
	     * 
	     * @param lastActive
	     *     The lastActive
	     */
	    public void setLastActive(String lastActive) {
	        this.lastActive = lastActive;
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
	     * @param search
	     *     The search
	     */
	    public void setSearch(Search search) {
	        this.search = search;
	    }
	
	    /**
	     * 
	     * @param pnr
	     *     The pnr
	     */
	    public void setPnr(String pnr) {
	        this.pnr = pnr;
	    }
	
	}
	
	/**
	 * Same keys as NotificationRegisterRequest.Location but a distinct type; values must be copied
	 * field by field between them.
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
	 * Declares offers before fltStats, the reverse of the register request's Notify; the keys are
	 * the same, and JSON object members are unordered.
	 */
	public class Notify {
	
	    @SerializedName("offers")
	    @Expose
	    private Boolean offers;
	    @SerializedName("fltStats")
	    @Expose
	    private Boolean fltStats;
	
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
	     * @return
	     *     The fltStats
	     */
	    public Boolean getFltStats() {
	        return fltStats;
	    }
	
	    /**
	     * 
	     * @param offers
	     *     The offers
	     */
	    public void setOffers(Boolean offers) {
	        this.offers = offers;
	    }
	
	    /**
	     * 
	     * @param fltStats
	     *     The fltStats
	     */
	    public void setFltStats(Boolean fltStats) {
	        this.fltStats = fltStats;
	    }
	
	}

	/**
	 * Counts are boxed: a null Integer omits the key, while 0 is sent as 0. sdate and edate are
	 * plain Strings, so no date format is checked here.
	 */
	public class Search {
	
	    /**
	     * adt, chd and inf are separate counts, e.g. adt=2, chd=1, inf=0 gives
	     * {"adt":2,"chd":1,"inf":0}; no total or range check is made.
	     */
	    @SerializedName("adt")
	    @Expose
	    private Integer adt;
	    @SerializedName("chd")
	    @Expose
	    private Integer chd;
	    @SerializedName("inf")
	    @Expose
	    private Integer inf;
	    @SerializedName("org")
	    @Expose
	    private String org;
	    @SerializedName("dest")
	    @Expose
	    private String dest;
	    @SerializedName("sdate")
	    @Expose
	    private String sdate;
	    @SerializedName("edate")
	    @Expose
	    private String edate;
	    @SerializedName("type")
	    @Expose
	    private String type;
	
	    /**
	     * 
	     * @return
	     *     The adt
	     */
	    public Integer getAdt() {
	        return adt;
	    }
	
	    /**
	     * 
	     * @return
	     *     The chd
	     */
	    public Integer getChd() {
	        return chd;
	    }
	
	    /**
	     * 
	     * @return
	     *     The inf
	     */
	    public Integer getInf() {
	        return inf;
	    }
	
	    /**
	     * 
	     * @return
	     *     The org
	     */
	    public String getOrg() {
	        return org;
	    }
	
	    /**
	     * 
	     * @return
	     *     The dest
	     */
	    public String getDest() {
	        return dest;
	    }
	
	    /**
	     * 
	     * @return
	     *     The sdate
	     */
	    public String getSdate() {
	        return sdate;
	    }
	
	    /**
	     * 
	     * @return
	     *     The edate
	     */
	    public String getEdate() {
	        return edate;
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
	     * @param adt
	     *     The adt
	     */
	    public void setAdt(Integer adt) {
	        this.adt = adt;
	    }
	
	    /**
	     * 
	     * @param chd
	     *     The chd
	     */
	    public void setChd(Integer chd) {
	        this.chd = chd;
	    }
	
	    /**
	     * 
	     * @param inf
	     *     The inf
	     */
	    public void setInf(Integer inf) {
	        this.inf = inf;
	    }
	
	    /**
	     * 
	     * @param org
	     *     The org
	     */
	    public void setOrg(String org) {
	        this.org = org;
	    }
	
	    /**
	     * 
	     * @param dest
	     *     The dest
	     */
	    public void setDest(String dest) {
	        this.dest = dest;
	    }
	
	    /**
	     * 
	     * @param sdate
	     *     The sdate
	     */
	    public void setSdate(String sdate) {
	        this.sdate = sdate;
	    }
	
	    /**
	     * 
	     * @param edate
	     *     The edate
	     */
	    public void setEdate(String edate) {
	        this.edate = edate;
	    }
	
	    /**
	     * 
	     * @param type
	     *     The type
	     */
	    public void setType(String type) {
	        this.type = type;
	    }
	
	}

}
