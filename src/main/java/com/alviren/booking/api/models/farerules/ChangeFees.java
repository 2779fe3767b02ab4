/*
 * Carries a rule type string and a list of Rule objects, read from JSON by Gson. Instances can
 * move between Android components through a Parcel or through Java serialization. writeToParcel
 * writes ruleType and then the list, and the Parcel constructor reads them back in that same
 * order, so the two sides must change together. Android uses CREATOR to rebuild instances from a
 * Parcel.
 */
package com.alviren.booking.api.models.farerules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChangeFees implements Parcelable, Serializable {

    @SerializedName("ruleType")
    @Expose
    private String ruleType;
    @SerializedName("rules")
    @Expose
    private List<Rule> rules = null;

    public final static Parcelable.Creator<ChangeFees> CREATOR = new Creator<ChangeFees>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ChangeFees createFromParcel(Parcel in) {
            return new ChangeFees(in);
        }

        public ChangeFees[] newArray(int size) {
            return (new ChangeFees[size]);
        }

    };

    /**
     * The list is created empty before readList because readList appends into an existing list.
     * Rule's class loader lets the elements be unmarshalled. A null list that was written comes
     * back as an empty list, since nothing is appended.
     */
    protected ChangeFees(Parcel in) {
        this.ruleType = in.readString();
        this.rules = new ArrayList<>();
        in.readList(this.rules, (Rule.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ChangeFees() {
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ruleType);
        // writeList writes each element by its runtime type, so every Rule must be a type that
        // Parcel can write, or the call throws.
        dest.writeList(rules);
    }
}
