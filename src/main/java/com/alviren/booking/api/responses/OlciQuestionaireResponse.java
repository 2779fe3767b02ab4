/*
 * Holds the check-in questionnaire that Gson reads from JSON, plus answer flags that callers
 * update through setters, and passes it all between components as a Parcel. Two pairs of flags,
 * danger and travel, each combine a boxed Boolean that can stay null with a primitive boolean that
 * defaults to false. The Parcel constructor must read the seven values in writeToParcel's order,
 * using readValue and readByte exactly where writeValue and writeByte were used.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.OlciDangerousGoods;
import com.alviren.booking.api.models.OlciTravelDocRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class OlciQuestionaireResponse implements Parcelable {

    @SerializedName("dangerousGoods")
    @Expose
    private OlciDangerousGoods dangerousGoods;

    /**
     * The Parcel writes this map with writeValue and reads it back as a HashMap. Keys and values
     * are strings, so the String class loader is enough.
     */
    @SerializedName("questionsMap")
    @Expose
    private Map<String, String> questionsMap;

    @SerializedName("travelDocRequired")
    @Expose
    private OlciTravelDocRequired travelDocRequired;

    /**
     * This flag is boxed so it can be null. isDangerSelected returns it as is, so a caller that
     * unboxes it, as in an if test, gets NullPointerException when it is null.
     */
    @SerializedName("dangerSelected")
    @Expose
    private Boolean dangerSelected;

    @SerializedName("dangerYes")
    @Expose
    private boolean dangerYes;

    @SerializedName("travelSelected")
    @Expose
    private Boolean travelSelected;

    @SerializedName("travelYes")
    @Expose
    private boolean travelYes;

    public final static Parcelable.Creator<OlciQuestionaireResponse> CREATOR = new Creator<OlciQuestionaireResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public OlciQuestionaireResponse createFromParcel(Parcel in) {
            return new OlciQuestionaireResponse(in);
        }

        public OlciQuestionaireResponse[] newArray(int size) {
            return (new OlciQuestionaireResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected OlciQuestionaireResponse(Parcel in) {
        this.dangerousGoods = ((OlciDangerousGoods) in.readValue((OlciDangerousGoods.class.getClassLoader())));
        this.questionsMap = ((Map<String, String>) in.readValue((String.class.getClassLoader())));
        this.travelDocRequired = ((OlciTravelDocRequired) in.readValue((OlciTravelDocRequired.class.getClassLoader())));
        // The boxed flags use readValue so that null survives, while the primitive flags next to
        // them use single bytes. The two kinds interleave and must stay in this order.
        this.dangerSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.dangerYes = in.readByte() != 0;
        this.travelSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.travelYes = in.readByte() != 0;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciQuestionaireResponse() {
    }

    public OlciDangerousGoods getDangerousGoods() {
        return dangerousGoods;
    }

    public Map<String, String> getQuestionsMap() {
        return questionsMap;
    }

    public OlciTravelDocRequired getTravelDocRequired() {
        return travelDocRequired;
    }

    public Boolean isDangerSelected() {
        return dangerSelected;
    }

    public void setDangerSelected(Boolean dangerSelected) {
        this.dangerSelected = dangerSelected;
    }

    public boolean isDangerYes() {
        return dangerYes;
    }

    public void setDangerYes(boolean dangerYes) {
        this.dangerYes = dangerYes;
    }

    public Boolean isTravelSelected() {
        return travelSelected;
    }

    public void setTravelSelected(Boolean travelSelected) {
        this.travelSelected = travelSelected;
    }

    public boolean isTravelYes() {
        return travelYes;
    }

    public void setTravelYes(boolean travelYes) {
        this.travelYes = travelYes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dangerousGoods);
        dest.writeValue(questionsMap);
        dest.writeValue(travelDocRequired);
        dest.writeValue(dangerSelected);
        // Writes 1 or 0, and the constructor turns any non-zero byte back into true.
        dest.writeByte((byte) (dangerYes ? 1 : 0));
        dest.writeValue(travelSelected);
        dest.writeByte((byte) (travelYes ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
