/*
 * Holds one item's descriptive and pricing fields, all as strings, and carries them between
 * Android components either by Java serialization or as a Parcel. Parcel values are read back by
 * position, not by name, so writeToParcel and the Parcel constructor must handle the eight fields
 * in the same order. The static CREATOR is what the platform calls to rebuild single instances and
 * arrays. The no-argument constructor followed by the setters is the other way to fill an object.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GTMItem implements Serializable, Parcelable {

    private String item_id;
    private String item_name;
    private String item_category;
    private String item_variant;
    private String item_brand;
    /**
     * price and quantity are strings, so a value such as "12.50" or "2" passes through unchanged,
     * and any arithmetic needs the caller to parse it first.
     */
    private String price;
    private String currency;
    private String quantity;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same position in both, or every later field lands on the wrong value.
     */
    public GTMItem(Parcel in) {
        item_id = in.readString();
        item_name = in.readString();
        item_category = in.readString();
        item_variant = in.readString();
        item_brand = in.readString();
        price = in.readString();
        currency = in.readString();
        quantity = in.readString();
    }

    public String getCurrency() {
        return currency;
    }

    public String getItem_brand() {
        return item_brand;
    }

    public String getItem_category() {
        return item_category;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_variant() {
        return item_variant;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setItem_brand(String item_brand) {
        this.item_brand = item_brand;
    }

    public void setItem_category(String item_category) {
        this.item_category = item_category;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setItem_variant(String item_variant) {
        this.item_variant = item_variant;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(item_id);
        parcel.writeString(item_name);
        parcel.writeString(item_category);
        parcel.writeString(item_variant);
        parcel.writeString(item_brand);
        parcel.writeString(price);
        parcel.writeString(currency);
        parcel.writeString(quantity);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<GTMItem> CREATOR = new Creator<GTMItem>() {
        @Override
        public GTMItem createFromParcel(Parcel in) {
            return new GTMItem(in);
        }

        @Override
        public GTMItem[] newArray(int size) {
            return new GTMItem[size];
        }
    };

    public GTMItem(){}
}
