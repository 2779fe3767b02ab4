// Stand-in for the Microblink SDK's com.microblink.detectors.quad.mrtd.MRTDSpecification (the SDK's
// core is not served): the layout of a machine readable travel document that the MRTD detector
// looks for.
package com.microblink.detectors.quad.mrtd;

import android.os.Parcel;
import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.Specification;

public class MRTDSpecification extends Specification {

    public MRTDSpecification(DecodingInfo[] decodingInfos) {
        super(decodingInfos);
    }

    private MRTDSpecification(Parcel in) {
        readFromParcel(in);
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public static final Creator<MRTDSpecification> CREATOR = new Creator<MRTDSpecification>() {
        @Override
        public MRTDSpecification createFromParcel(Parcel in) {
            return new MRTDSpecification(in);
        }

        @Override
        public MRTDSpecification[] newArray(int size) {
            return new MRTDSpecification[size];
        }
    };
}
