// Stand-in for the Microblink SDK's com.microblink.ocr.ScanConfiguration (the SDK's core is not
// served): one step of the segment scan screen: its title and help text (string resources), the
// parser that reads the field, and the size of the scanning region (what the recognizer reads and
// what is shown).
package com.microblink.ocr;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

public class ScanConfiguration implements Parcelable {

    private final int titleResId;
    private final int textResId;
    private final String parserName;
    private final OcrParserSettings parserSettings;
    private final float scanRegionRelativeWidth;
    private final float scanRegionRelativeHeight;
    private final float shownScanRegionRelativeWidth;
    private final float shownScanRegionRelativeHeight;
    private final boolean optional;

    public ScanConfiguration(int titleResId, int textResId, String parserName, OcrParserSettings parserSettings,
                             float scanRegionRelativeWidth, float scanRegionRelativeHeight,
                             float shownScanRegionRelativeWidth, float shownScanRegionRelativeHeight, boolean optional) {
        this.titleResId = titleResId;
        this.textResId = textResId;
        this.parserName = parserName;
        this.parserSettings = parserSettings;
        this.scanRegionRelativeWidth = scanRegionRelativeWidth;
        this.scanRegionRelativeHeight = scanRegionRelativeHeight;
        this.shownScanRegionRelativeWidth = shownScanRegionRelativeWidth;
        this.shownScanRegionRelativeHeight = shownScanRegionRelativeHeight;
        this.optional = optional;
    }

    protected ScanConfiguration(Parcel in) {
        titleResId = in.readInt();
        textResId = in.readInt();
        parserName = in.readString();
        parserSettings = in.readParcelable(OcrParserSettings.class.getClassLoader());
        scanRegionRelativeWidth = in.readFloat();
        scanRegionRelativeHeight = in.readFloat();
        shownScanRegionRelativeWidth = in.readFloat();
        shownScanRegionRelativeHeight = in.readFloat();
        optional = in.readByte() == 1;
    }

    public String getTitle(Context context) {
        return context.getString(titleResId);
    }

    public String getText(Context context) {
        return context.getString(textResId);
    }

    public String getParserName() {
        return parserName;
    }

    public OcrParserSettings getParserSettings() {
        return parserSettings;
    }

    public float getScanRegionRelativeWidth() {
        return scanRegionRelativeWidth;
    }

    public float getScanRegionRelativeHeight() {
        return scanRegionRelativeHeight;
    }

    public float getShownScanRegionRelativeWidth() {
        return shownScanRegionRelativeWidth;
    }

    public float getShownScanRegionRelativeHeight() {
        return shownScanRegionRelativeHeight;
    }

    public boolean isOptional() {
        return optional;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleResId);
        dest.writeInt(textResId);
        dest.writeString(parserName);
        dest.writeParcelable(parserSettings, flags);
        dest.writeFloat(scanRegionRelativeWidth);
        dest.writeFloat(scanRegionRelativeHeight);
        dest.writeFloat(shownScanRegionRelativeWidth);
        dest.writeFloat(shownScanRegionRelativeHeight);
        dest.writeByte((byte) (optional ? 1 : 0));
    }

    public static final Creator<ScanConfiguration> CREATOR = new Creator<ScanConfiguration>() {
        @Override
        public ScanConfiguration createFromParcel(Parcel in) {
            return new ScanConfiguration(in);
        }

        @Override
        public ScanConfiguration[] newArray(int size) {
            return new ScanConfiguration[size];
        }
    };
}
