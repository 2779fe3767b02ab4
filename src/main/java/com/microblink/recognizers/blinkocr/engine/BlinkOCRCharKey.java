/*
 * Pairs an integer character key with an OcrFont as a value type whose equality and hash cover
 * both fields. It travels through a Parcel as two ints, the key and the font's enum ordinal, with
 * -1 standing for a missing font.
 */
package com.microblink.recognizers.blinkocr.engine;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.microblink.results.ocr.OcrFont;

import java.util.Arrays;

public class BlinkOCRCharKey implements Parcelable {

    /**
     * Creator used for parcelizing this class
     */
    public static final Parcelable.Creator<BlinkOCRCharKey> CREATOR = new Creator<BlinkOCRCharKey>() {
        @Override
        public BlinkOCRCharKey createFromParcel(Parcel source) {
            return new BlinkOCRCharKey(source);
        }

        @Override
        public BlinkOCRCharKey[] newArray(int size) {
            return new BlinkOCRCharKey[size];
        }
    };

    private int key;
    private OcrFont font;

    public BlinkOCRCharKey(int key, @NonNull OcrFont font) {
        this.key = key;
        this.font = font;
    }

    /*
     *
     * Parcelable implementation
     *
     */

    private BlinkOCRCharKey(Parcel in) {
        this.key = in.readInt();
        // -1 marks a missing font; any other value indexes OcrFont.values(), so writer and reader
        // need the same enum order.
        int oridinal = in.readInt();
        this.font = oridinal == -1 ? null : OcrFont.values()[oridinal];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        final BlinkOCRCharKey rhs = (BlinkOCRCharKey) o;
        // Fonts are enum constants, so == compares them; two keys with equal codes and both fonts
        // null count as equal.
        return this.key == rhs.key && this.font == rhs.font;
    }

    public OcrFont getFont() {
        return font;
    }

    public int getKey() {
        return key;
    }

    @Override
    public int hashCode() {
        // Boxes both fields into an array; Arrays.hashCode hashes a null font as 0, so keys read
        // back with no font still hash consistently with equals.
        return Arrays.hashCode(new Object[] { key, font });
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.key);
        // The ordinal is stored, not the constant; -1 keeps a null font null after unparceling,
        // even though the public constructor expects a non-null font.
        dest.writeInt(this.font == null ? -1 : this.font.ordinal());
    }
}
