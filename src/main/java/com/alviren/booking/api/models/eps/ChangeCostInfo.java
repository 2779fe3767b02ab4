/*
 * Pairs a change-cost amount string with the list of passenger ids it applies to. Gson fills it
 * from JSON, it can be built directly, and it can be passed as a Parcel.
 */
package com.alviren.booking.api.models.eps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChangeCostInfo implements Parcelable, Serializable {
    @SerializedName("amount") private String amount;
    /**
     * Integer ids that the Parcel code below writes with writeList and reads back with
     * readArrayList.
     */
    @SerializedName("paxIDs") private List<Integer> paxIDs;

    public String getAmount() {
        return amount;
    }

    public List<Integer> getPaxIDs() {
        return paxIDs;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaxIDs(List<Integer> paxIDs) {
        this.paxIDs = paxIDs;
    }

    @Override
    public String toString() {
        // Produces text such as ChangeCostInfo{amount='12.50', paxIDs=[1, 2]} for logging or
        // debugging.
        return "ChangeCostInfo{" +
                "amount='" + amount + '\'' +
                ", paxIDs=" + paxIDs +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.amount);
        // writeList writes each Integer as a tagged value, and a null list is written as null.
        dest.writeList(this.paxIDs);
    }

    public ChangeCostInfo() {
    }

    protected ChangeCostInfo(Parcel in) {
        this.amount = in.readString();
        // readArrayList rebuilds an ArrayList using the Integer class loader. A list written as
        // null is read back as null.
        this.paxIDs = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangeCostInfo> CREATOR = new Parcelable.Creator<ChangeCostInfo>() {
        @Override
        public ChangeCostInfo createFromParcel(Parcel source) {
            return new ChangeCostInfo(source);
        }

        @Override
        public ChangeCostInfo[] newArray(int size) {
            return new ChangeCostInfo[size];
        }
    };

    /**
     * Keeps the list reference passed in, not a copy, so later changes to that list show through
     * getPaxIDs.
     */
    public ChangeCostInfo(String amount, List<Integer> paxIDs) {
        this.amount = amount;
        this.paxIDs = paxIDs;
    }
}
