package com.microblink.ocr;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * Structure describing a parser that can be added to random scan. Contains the title,
 * the parser name, the parser group and the OCR parser settings.
 */

public class RandomScanElement implements Parcelable {
    /**
     * String resource of the title shown to the user.
     */
    @StringRes
    private int titleResource;
    /**
     * This is the title shown to the user. If null, it is loaded from titleResource
     * when getTitle(...) is called.
     */
    private String title;
    /**
     * This is the name of the OCR parser.
     * NOTE: Should be non-null.
     */
    @NonNull private String parserName;
    /**
     * These are the OCR parser settings.
     * NOTE: Should be non-null.
     */
    @NonNull private OcrParserSettings parserSettings;
    /**
     * Whether this element is optional.
     */
    private boolean optional;

    /**
     * Used when no group is set. It travels in the parcel along with the other fields.
     */
    private String parserGroup = "defaultParserGroup";

    /**
     * @param title This is the title that will be shown.
     * @param parserName This is the name of the OCR parser.
     * @param parserSettings These are the OCR parser settings.
     */
    public RandomScanElement(@NonNull String title, @NonNull String parserName, @NonNull OcrParserSettings parserSettings) {
        this.title = title;
        this.parserName = parserName;
        this.parserSettings = parserSettings;
    }

    /**
     * The title stays null here, so getTitle resolves it from this resource on first use.
     */
    public RandomScanElement(@StringRes int titleResource, @NonNull String parserName, @NonNull OcrParserSettings parserSettings){
        this.titleResource = titleResource;
        this.parserName = parserName;
        this.parserSettings = parserSettings;
    }

    /**
     * This method parses an instance of RandomScanElement from a parcel.
     * @param in this is the parcel object from which we read the instance
     */
    private RandomScanElement(Parcel in) {
        // The field order must match writeToParcel exactly: resource, name, group, settings, title
        // presence byte with optional title, then the optional flag.
        titleResource = in.readInt();
        parserName = in.readString();
        parserGroup = in.readString();
        parserSettings = in.readParcelable(OcrParserSettings.class.getClassLoader());
        // A presence byte precedes the title so that a null title stays null after unparceling and
        // can still be resolved from the resource on the receiving side.
        title = in.readByte() == 1 ? in.readString() : null;
        optional = in.readByte() == 1;
    }

    public static final Creator<RandomScanElement> CREATOR = new Creator<RandomScanElement>() {
        @Override
        public RandomScanElement createFromParcel(Parcel in) {
            return new RandomScanElement(in);
        }

        @Override
        public RandomScanElement[] newArray(int size) {
            return new RandomScanElement[size];
        }
    };

    /**
     * @return {@code @StringRes} for the element's title.
     */
    @StringRes
    public int getTitleResource() {
        return titleResource;
    }

    /**
     * @return the localised String for the element's title.
     */
    @NonNull
    public String getTitle(@NonNull Context c) {
        // The resolved string is cached in title. After the first call, a later setTitleResource
        // has no effect until setTitle(null) clears the cache.
        if(title == null) {
            title = c.getString(titleResource);
        }
        return title;
    }

    /**
     * @return the OCR parser settings.
     */
    public OcrParserSettings getParserSettings() {
        return parserSettings;
    }

    /**
     * @return the name of the parser to be used.
     */
    @NonNull
    public String getParserName() {
        return parserName;
    }

    public String getParserGroup() {
        return parserGroup;
    }

    /**
     * @return true if this element is optional.
     */
    public boolean isOptional() {
        return optional;
    }

    /**
     * @param optional whether this element is optional
     */
    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    /**
     * @param parserSettings the OCR parser settings.
     */
    public void setParserSettings(@NonNull OcrParserSettings parserSettings) {
        this.parserSettings = parserSettings;
    }

    /**
     * @param parserName the name of the parser to be used.
     */
    public void setParserName(@NonNull String parserName) {
        this.parserName = parserName;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setTitleResource(@StringRes int titleResource) {
        this.titleResource = titleResource;
    }

    public void setParserGroup(String parserGroup) {
        this.parserGroup = parserGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleResource);
        dest.writeString(parserName);
        dest.writeString(parserGroup);
        dest.writeParcelable(parserSettings, 0);
        // Writes 0 for a null title, or 1 followed by the string. The parcel constructor reads it
        // the same way.
        if (title == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(title);
        }
        dest.writeByte((byte)(optional ? 1 : 0));
    }

    @Override
    public String toString() {
        // Returns only the title field, which stays null for a resource-based element until
        // getTitle or setTitle fills it.
        return title;
    }
}
