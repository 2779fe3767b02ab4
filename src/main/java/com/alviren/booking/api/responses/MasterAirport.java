/*
 * Describes one airport or city entry from a master airport list: names, codes, display texts,
 * country and city data, a group label, a routes string and three optional flags. Gson fills it
 * from JSON, and it can move between Android components as a Parcelable or through Java
 * serialization. There are no setters, so values come only from deserialization. writeToParcel and
 * the Parcel constructor walk the fields in one fixed order that differs from the declaration
 * order, and the two must be kept in step. The three Boolean flags may be null, so each travels as
 * a one-byte code, and each also has an accessor that treats null as false.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterAirport implements Parcelable, Serializable {

    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("tcmId")
    private String tcmId;
    @SerializedName("countryEn")
    private String countryEn;
    @SerializedName("cityEn")
    private String cityEn;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("country")
    private String country;
    @SerializedName("city")
    private String city;
    /**
     * Gson reads either "Name" or "name" into this field and writes it out as "Name".
     */
    @SerializedName(value = "Name", alternate = "name")
    private String name;
    @SerializedName("airportName")
    private String airportName;
    @SerializedName("airportCode")
    private String airportCode;
    @SerializedName("airportTitle")
    private String airportTitle;
    @SerializedName("metroActive")
    private Boolean metroActive;
    @SerializedName("airportDisplay")
    private String airportDisplay;
    @SerializedName("airportSuggestionCode")
    private String airportSuggestionCode;
    @SerializedName("airportSuggestionDisplay")
    private String airportSuggestionDisplay;
    @SerializedName("hasDestination")
    private Boolean hasDestination;
    @SerializedName("groupLabel")
    private String groupLabel;
    /**
     * This key starts with a capital letter, unlike most keys here, and must match the JSON
     * exactly.
     */
    @SerializedName("AirportRoutes")
    private String airportRoutes;

    @SerializedName("hasReturn")
    private Boolean hasReturn;



    /**
     * Android finds this static field to rebuild instances, and createFromParcel hands the Parcel
     * to the protected constructor.
     */
    public final static Creator<MasterAirport> CREATOR = new Creator<MasterAirport>() {

        @SuppressWarnings({
                "unchecked"
        })
        public MasterAirport createFromParcel(Parcel in) {
            return new MasterAirport(in);
        }

        public MasterAirport[] newArray(int size) {
            return (new MasterAirport[size]);
        }

    };

    /**
     * Each read must line up with the matching write in writeToParcel. Here type is read after
     * airportSuggestionDisplay and name after groupLabel, not in declaration order. Adding,
     * dropping or moving one entry shifts every later read, so the fields get wrong values.
     */
    protected MasterAirport(Parcel in) {
        this.title = in.readString();
        this.tcmId = in.readString();
        this.countryEn = in.readString();
        this.cityEn = in.readString();
        this.cityId = in.readString();
        this.country = in.readString();
        this.city = in.readString();
        this.airportName = in.readString();
        this.airportCode = in.readString();
        this.airportTitle = in.readString();
        this.metroActive = readNullableBoolean(in);
        this.airportDisplay = in.readString();
        this.airportSuggestionCode = in.readString();
        this.airportSuggestionDisplay = in.readString();
        this.type = in.readString();
        this.groupLabel = in.readString();
        this.name = in.readString();
        this.hasDestination = readNullableBoolean(in);
        this.airportRoutes = in.readString();
        this.hasReturn = readNullableBoolean(in);
    }

    // Nullable Boolean stored as a byte: 0 = null, 1 = true, 2 = false
    private static Boolean readNullableBoolean(Parcel in) {
        // Any byte other than 0 or 1 reads as false. For example, true is written as 1 and read
        // back as Boolean.TRUE.
        byte value = in.readByte();
        return value == 0 ? null : Boolean.valueOf(value == 1);
    }

    private static void writeNullableBoolean(Parcel dest, Boolean value) {
        // This must stay the inverse of readNullableBoolean. A plain boolean cannot carry null, so
        // a third byte value keeps null apart from false across a round trip.
        dest.writeByte((byte) (value == null ? 0 : value ? 1 : 2));
    }


    public String getTitle() {
        return title;
    }

    public String getTcmId() {
        return tcmId;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public String getCityEn() {
        return cityEn;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportTitle() {
        return airportTitle;
    }

    public Boolean getMetroActive() {
        return metroActive;
    }

    public String getAirportDisplay() {
        return airportDisplay;
    }

    public String getAirportSuggestionCode() {
        return airportSuggestionCode;
    }

    public String getAirportSuggestionDisplay() {
        return airportSuggestionDisplay;
    }

    public String getType() {
        return type;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    /**
     * Returns the raw field, which may be null. hasDestination() gives false in that case.
     */
    public Boolean getHasDestination() {
        return hasDestination;
    }

    public Boolean getHasReturn() {
        return hasReturn;
    }

    /**
     * Returns the flag if it is set and false otherwise, so callers can unbox the result without a
     * null check. For example, JSON with no "hasDestination" key gives false here but null from
     * getHasDestination.
     */
    public Boolean hasDestination() {
        if(hasDestination != null){
            return hasDestination;
        } else {
            return false;
        }
    }

    public String getAirportRoutes() {
        return airportRoutes;
    }

    /**
     * When "hasReturn" is absent from the JSON, this returns false, while getHasReturn returns
     * null.
     */
    public Boolean hasReturn() {
        if(hasReturn != null){
            return hasReturn;
        } else {
            return false;
        }
    }

    /**
     * A null metroActive, such as when the key is missing, gives false here. getMetroActive still
     * exposes the raw null.
     */
    public Boolean isMetroActive(){
        if(metroActive != null){
            return metroActive;
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact sequence the Parcel constructor reads them, with the three
     * flags going through writeNullableBoolean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(tcmId);
        dest.writeString(countryEn);
        dest.writeString(cityEn);
        dest.writeString(cityId);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(airportName);
        dest.writeString(airportCode);
        dest.writeString(airportTitle);
        writeNullableBoolean(dest, metroActive);
        dest.writeString(airportDisplay);
        dest.writeString(airportSuggestionCode);
        dest.writeString(airportSuggestionDisplay);
        dest.writeString(type);
        dest.writeString(groupLabel);
        dest.writeString(name);
        writeNullableBoolean(dest, hasDestination);
        dest.writeString(airportRoutes);
        writeNullableBoolean(dest, hasReturn);
    }
}
