/*
 * Describes one airport entry read from JSON by Gson, with a code, a name, a metro flag and a list
 * of destination strings, and moves it between components as a Parcel or by Java serialization.
 * city has no SerializedName, so Gson matches it by its own field name "city". writeToParcel and
 * the Parcel constructor must keep the same order: code, name, ismetro, dests, city.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AirportListNewResponse implements Serializable, Parcelable {
    
    @SerializedName("code") 
    private String code;
    @SerializedName("name") 
    private String name;
    @SerializedName("ismetro") 
    private Boolean ismetro;

    private String city;
    
    @SerializedName("dests") 
    private List<String> dests = null;
    
    public AirportListNewResponse() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getDests() {
        return dests;
    }
    
    public void setDests(List<String> dests) {
        this.dests = dests;
    }

    public Boolean getIsmetro() {
        return ismetro;
    }

    public void setIsmetro(Boolean ismetro) {
        this.ismetro = ismetro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(name);
        // writeValue is used instead of a primitive write so that a null Boolean survives;
        // readValue with Boolean's class loader restores null, TRUE or FALSE.
        parcel.writeValue(ismetro);
        // writeStringList accepts a null list, and createStringArrayList then gives back null, so
        // dests stays null when no destinations were parsed.
        parcel.writeStringList(dests);
        parcel.writeString(city);
    }

    protected AirportListNewResponse(Parcel in) {
        code = in.readString();
        name = in.readString();
        ismetro = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        dests = in.createStringArrayList();
        city = in.readString();
    }

    public static final Creator<AirportListNewResponse> CREATOR = new Creator<AirportListNewResponse>() {
        @Override
        public AirportListNewResponse createFromParcel(Parcel in) {
            return new AirportListNewResponse(in);
        }

        @Override
        public AirportListNewResponse[] newArray(int size) {
            return new AirportListNewResponse[size];
        }
    };
}
