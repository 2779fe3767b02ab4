// Stand-in for the Microblink SDK's com.microblink.recognizers.blinkid.mrtd.MRTDDocumentType (the
// SDK's core is not served): the kinds of machine readable travel document; stored by ordinal
package com.microblink.recognizers.blinkid.mrtd;

public enum MRTDDocumentType {
    UNKNOWN,
    IDENTITY_CARD,
    PASSPORT,
    VISA
}
