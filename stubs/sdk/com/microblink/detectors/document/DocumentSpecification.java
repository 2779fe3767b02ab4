// Stand-in for the Microblink SDK's com.microblink.detectors.document.DocumentSpecification (the
// SDK's core is not served): the layout (aspect ratio, decoding areas) of a document that the
// document detector looks for.
package com.microblink.detectors.document;

import android.os.Parcel;
import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.Specification;

public class DocumentSpecification extends Specification {

    public DocumentSpecification(DecodingInfo[] decodingInfos) {
        super(decodingInfos);
    }

    private DocumentSpecification(Parcel in) {
        readFromParcel(in);
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public static final Creator<DocumentSpecification> CREATOR = new Creator<DocumentSpecification>() {
        @Override
        public DocumentSpecification createFromParcel(Parcel in) {
            return new DocumentSpecification(in);
        }

        @Override
        public DocumentSpecification[] newArray(int size) {
            return new DocumentSpecification[size];
        }
    };
}
