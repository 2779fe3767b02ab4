/*
 * Maps a JSON object whose keys are decimal-formatted strings onto seventeen String fields, one
 * per key, and carries them across a Parcel or through Java serialization. Such keys cannot be
 * Java identifiers, so each field is bound to its key with @SerializedName and is named after the
 * key's digits with the dot dropped; for example, "733.00" maps to _73300. Parceling writes all
 * seventeen values in declaration order, and the Parcel constructor reads them back in that same
 * order. The getters and setters are sorted by name and play no part in parceling.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciConversions implements Serializable, Parcelable {

    public static final Creator<OlciConversions> CREATOR = new Creator<OlciConversions>() {
        @Override
        public OlciConversions createFromParcel(Parcel in) {
            return new OlciConversions(in);
        }

        @Override
        public OlciConversions[] newArray(int size) {
            return new OlciConversions[size];
        }
    };
    /**
     * Key "0.00" maps to _000, and every later pair follows the same pattern; a key missing from
     * the JSON leaves its field null.
     */
    @SerializedName("0.00")
    private String _000;
    @SerializedName("733.00")
    private String _73300;
    @SerializedName("600.00")
    private String _60000;
    @SerializedName("666.00")
    private String _66600;
    @SerializedName("533.00")
    private String _53300;
    @SerializedName("4018.00")
    private String _401800;
    @SerializedName("3287.00")
    private String _328700;
    @SerializedName("3652.00")
    private String _365200;
    @SerializedName("2922.00")
    private String _292200;
    @SerializedName("29.95")
    private String _2995;
    @SerializedName("24.50")
    private String _2450;
    @SerializedName("27.23")
    private String _2723;
    @SerializedName("21.78")
    private String _2178;
    @SerializedName("110.00")
    private String _11000;
    @SerializedName("90.00")
    private String _9000;
    @SerializedName("100.00")
    private String _10000;
    /**
     * Last of the seventeen fields. A new field must be added to both the Parcel constructor and
     * writeToParcel at matching positions.
     */
    @SerializedName("80.00")
    private String _8000;

    /**
     * Reads the seventeen values by position, so adding, removing or reordering a field here
     * without the same change in writeToParcel shifts every later value into the wrong field.
     */
    protected OlciConversions(Parcel in) {
        // readValue returns null where writeValue was given null, so missing keys survive the
        // round trip; the cast to String assumes the slot holds a string.
        _000 = (String) in.readValue(String.class.getClassLoader());
        _73300 = (String) in.readValue(String.class.getClassLoader());
        // As an example of the positional match, _60000 is the third value written and the third
        // value read here.
        _60000 = (String) in.readValue(String.class.getClassLoader());
        _66600 = (String) in.readValue(String.class.getClassLoader());
        _53300 = (String) in.readValue(String.class.getClassLoader());
        _401800 = (String) in.readValue(String.class.getClassLoader());
        _328700 = (String) in.readValue(String.class.getClassLoader());
        _365200 = (String) in.readValue(String.class.getClassLoader());
        _292200 = (String) in.readValue(String.class.getClassLoader());
        _2995 = (String) in.readValue(String.class.getClassLoader());
        _2450 = (String) in.readValue(String.class.getClassLoader());
        _2723 = (String) in.readValue(String.class.getClassLoader());
        _2178 = (String) in.readValue(String.class.getClassLoader());
        _11000 = (String) in.readValue(String.class.getClassLoader());
        _9000 = (String) in.readValue(String.class.getClassLoader());
        // The last two reads, _10000 and then _8000, match the last two writes.
        _10000 = (String) in.readValue(String.class.getClassLoader());
        _8000 = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Public no-argument constructor that builds an empty instance with every field null.
     */
    public OlciConversions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each getter and setter carries the same key as its field, so renaming a key means changing
     * it in three places.
     */
    @SerializedName("0.00")
    public String get000() {
        return _000;
    }

    /**
     * Getters return the raw string exactly as received; this class does no number parsing.
     */
    @SerializedName("100.00")
    public String get10000() {
        return _10000;
    }

    @SerializedName("110.00")
    public String get11000() {
        return _11000;
    }

    @SerializedName("21.78")
    public String get2178() {
        return _2178;
    }

    @SerializedName("24.50")
    public String get2450() {
        return _2450;
    }

    @SerializedName("27.23")
    public String get2723() {
        return _2723;
    }

    @SerializedName("2922.00")
    public String get292200() {
        return _292200;
    }

    @SerializedName("29.95")
    public String get2995() {
        return _2995;
    }

    @SerializedName("3287.00")
    public String get328700() {
        return _328700;
    }

    @SerializedName("3652.00")
    public String get365200() {
        return _365200;
    }

    @SerializedName("4018.00")
    public String get401800() {
        return _401800;
    }

    @SerializedName("533.00")
    public String get53300() {
        return _53300;
    }

    @SerializedName("600.00")
    public String get60000() {
        return _60000;
    }

    @SerializedName("666.00")
    public String get66600() {
        return _66600;
    }

    @SerializedName("733.00")
    public String get73300() {
        return _73300;
    }

    @SerializedName("80.00")
    public String get8000() {
        return _8000;
    }

    @SerializedName("90.00")
    public String get9000() {
        return _9000;
    }

    /**
     * Setters only assign the value and do not check the string's format.
     */
    @SerializedName("0.00")
    public void set000(String _000) {
        this._000 = _000;
    }

    @SerializedName("100.00")
    public void set10000(String _10000) {
        this._10000 = _10000;
    }

    @SerializedName("110.00")
    public void set11000(String _11000) {
        this._11000 = _11000;
    }

    @SerializedName("21.78")
    public void set2178(String _2178) {
        this._2178 = _2178;
    }

    @SerializedName("24.50")
    public void set2450(String _2450) {
        this._2450 = _2450;
    }

    @SerializedName("27.23")
    public void set2723(String _2723) {
        this._2723 = _2723;
    }

    @SerializedName("2922.00")
    public void set292200(String _292200) {
        this._292200 = _292200;
    }

    @SerializedName("29.95")
    public void set2995(String _2995) {
        this._2995 = _2995;
    }

    @SerializedName("3287.00")
    public void set328700(String _328700) {
        this._328700 = _328700;
    }

    @SerializedName("3652.00")
    public void set365200(String _365200) {
        this._365200 = _365200;
    }

    @SerializedName("4018.00")
    public void set401800(String _401800) {
        this._401800 = _401800;
    }

    @SerializedName("533.00")
    public void set53300(String _53300) {
        this._53300 = _53300;
    }

    @SerializedName("600.00")
    public void set60000(String _60000) {
        this._60000 = _60000;
    }

    @SerializedName("666.00")
    public void set66600(String _66600) {
        this._66600 = _66600;
    }

    @SerializedName("733.00")
    public void set73300(String _73300) {
        this._73300 = _73300;
    }

    @SerializedName("80.00")
    public void set8000(String _8000) {
        this._8000 = _8000;
    }

    @SerializedName("90.00")
    public void set9000(String _9000) {
        this._9000 = _9000;
    }

    /**
     * Writes in declaration order, which is the order the Parcel constructor reads; this sequence
     * is the contract both sides share.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeString, so each slot carries a type tag before its
        // value.
        dest.writeValue(_000);
        dest.writeValue(_73300);
        dest.writeValue(_60000);
        dest.writeValue(_66600);
        dest.writeValue(_53300);
        dest.writeValue(_401800);
        dest.writeValue(_328700);
        dest.writeValue(_365200);
        dest.writeValue(_292200);
        dest.writeValue(_2995);
        dest.writeValue(_2450);
        dest.writeValue(_2723);
        dest.writeValue(_2178);
        dest.writeValue(_11000);
        dest.writeValue(_9000);
        dest.writeValue(_10000);
        // This is the last slot written; anything added after it must also be read last in the
        // constructor.
        dest.writeValue(_8000);
    }
}
