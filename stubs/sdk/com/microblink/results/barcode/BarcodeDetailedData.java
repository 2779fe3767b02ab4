// Stand-in for the Microblink SDK's com.microblink.results.barcode.BarcodeDetailedData (the SDK's
// core is not served): the raw bytes read from a barcode.
package com.microblink.results.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public class BarcodeDetailedData implements Parcelable {

    private final byte[] allData;

    public BarcodeDetailedData(byte[] allData) {
        this.allData = allData;
    }

    protected BarcodeDetailedData(Parcel in) {
        allData = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(allData);
    }

    public static final Creator<BarcodeDetailedData> CREATOR = new Creator<BarcodeDetailedData>() {
        @Override
        public BarcodeDetailedData createFromParcel(Parcel in) {
            return new BarcodeDetailedData(in);
        }

        @Override
        public BarcodeDetailedData[] newArray(int size) {
            return new BarcodeDetailedData[size];
        }
    };
}
