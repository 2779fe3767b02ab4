// Stand-in for the Microblink SDK's
// com.microblink.recognizers.blinkid.documentface.DocumentFaceDetectorType (the SDK's core is not
// served): the document layouts the face detector knows; stored by ordinal
package com.microblink.recognizers.blinkid.documentface;

public enum DocumentFaceDetectorType {
    IDENTITY_CARD_TD1,
    IDENTITY_CARD_TD2,
    PASSPORTS_AND_VISAS
}
