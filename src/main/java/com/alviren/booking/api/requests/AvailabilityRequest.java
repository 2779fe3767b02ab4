/*
 * Flight availability search request that can travel three ways: as JSON through Gson, between
 * Android components as a Parcelable, and through Java serialization. The Parcel constructor and
 * writeToParcel must handle the nine fields in the same order. The copy constructor produces a
 * request whose criteria list can be edited separately from the source's list.
 */
package com.alviren.booking.api.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AvailabilityRequest implements Parcelable, Serializable {

    @SerializedName("variant")
    @Expose
    private String variant;

    @SerializedName("cabinClass")
    @Expose
    private String cabinClass;

    @SerializedName("campaignCode")
    @Expose
    private String campaignCode;

    /**
     * Primitive booleans are written into the Parcel as single bytes, 1 or 0, and default to false
     * when never set.
     */
    @SerializedName("destMetro")
    @Expose
    private boolean destMetro;

    @SerializedName("journeyType")
    @Expose
    private String journeyType;

    @SerializedName("originMetro")
    @Expose
    private boolean originMetro;

    @SerializedName("paxInfo")
    @Expose
    private PaxInfo paxInfo;

    @SerializedName("promoCode")
    @Expose
    private String promoCode;

    @SerializedName("searchCriteria")
    @Expose
    private List<SearchCriterium> searchCriteria;

    /**
     * Android looks up this public static field by name when unparcelling. It returns the result
     * of the protected Parcel constructor.
     */
    public final static Parcelable.Creator<AvailabilityRequest> CREATOR = new Creator<AvailabilityRequest>() {

        @SuppressWarnings({
                "unchecked"
        })
        public AvailabilityRequest createFromParcel(Parcel in) {
            return new AvailabilityRequest(in);
        }

        public AvailabilityRequest[] newArray(int size) {
            return (new AvailabilityRequest[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected AvailabilityRequest(Parcel in) {
        // Reads in the exact order writeToParcel writes: variant, cabinClass, campaignCode,
        // destMetro byte, journeyType, originMetro byte, paxInfo, promoCode, searchCriteria.
        // Changing the order would make each read pick up the wrong value.
        this.variant = ((String) in.readValue((String.class.getClassLoader())));
        this.cabinClass = ((String) in.readValue((String.class.getClassLoader())));
        this.campaignCode = ((String) in.readValue((String.class.getClassLoader())));
        // Any non-zero byte reads as true, which matches the 1 written for true.
        this.destMetro = in.readByte() != 0;
        this.journeyType = ((String) in.readValue((String.class.getClassLoader())));
        this.originMetro = in.readByte() != 0;
        this.paxInfo = ((PaxInfo) in.readValue((PaxInfo.class.getClassLoader())));
        this.promoCode = ((String) in.readValue((String.class.getClassLoader())));
        // The list comes back through readValue, using SearchCriterium's class loader to build its
        // elements. The cast is unchecked, which is why the warning is suppressed.
        this.searchCriteria = ((List<SearchCriterium>) in.readValue((SearchCriterium.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public AvailabilityRequest() {
    }

    /**
     * Copy constructor. The search criteria are copied one by one, so that a caller may change the
     * copy's criteria (e.g. clear their dates) without touching the original request.
     */
    public AvailabilityRequest(AvailabilityRequest other) {
        // Every field except the criteria is copied by reference. paxInfo is the same object as in
        // the source, so changing it through the copy also changes the source.
        this.cabinClass = other.cabinClass;
        this.campaignCode = other.campaignCode;
        this.destMetro = other.destMetro;
        this.journeyType = other.journeyType;
        this.originMetro = other.originMetro;
        this.paxInfo = other.paxInfo;
        this.promoCode = other.promoCode;
        this.variant = other.variant;
        // A null list stays null in the copy. Otherwise each element is round-tripped through
        // JSON, keeping positions and nulls: a source list [A, null] yields a new list [A', null],
        // where A' is a new object. Fields that Gson skips, such as transient ones, are not
        // carried over.
        if (other.searchCriteria != null) {
            Gson gson = new Gson();
            this.searchCriteria = new ArrayList<>();
            for (SearchCriterium searchCriterium : other.searchCriteria) {
                this.searchCriteria.add(searchCriterium == null ? null : gson.fromJson(gson.toJson(searchCriterium), SearchCriterium.class));
            }
        }
    }

    public String getVariant() {
        return variant;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public boolean getDestMetro() {
        return destMetro;
    }

    public void setDestMetro(boolean destMetro) {
        this.destMetro = destMetro;
    }

    public String getJourneyType() {
        return journeyType;
    }

    public void setJourneyType(String journeyType) {
        this.journeyType = journeyType;
    }

    public boolean getOriginMetro() {
        return originMetro;
    }

    public void setOriginMetro(boolean originMetro) {
        this.originMetro = originMetro;
    }

    public PaxInfo getPaxInfo() {
        return paxInfo;
    }

    public void setPaxInfo(PaxInfo paxInfo) {
        this.paxInfo = paxInfo;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Returns the live list, so edits made through it change this request.
     */
    public List<SearchCriterium> getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(List<SearchCriterium> searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(variant);
        dest.writeValue(cabinClass);
        dest.writeValue(campaignCode);
        dest.writeByte((byte) (destMetro ? 1 : 0));
        dest.writeValue(journeyType);
        dest.writeByte((byte) (originMetro ? 1 : 0));
        // writeValue needs PaxInfo and each SearchCriterium to be types that Parcel can write,
        // such as Parcelable or Serializable.
        dest.writeValue(paxInfo);
        dest.writeValue(promoCode);
        dest.writeValue(searchCriteria);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
