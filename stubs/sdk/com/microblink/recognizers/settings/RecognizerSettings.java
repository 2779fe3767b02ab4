// Stand-in for the Microblink SDK's com.microblink.recognizers.settings.RecognizerSettings (the SDK's
// core is not served): the base of every recognizer's settings. It holds the handle of the native
// settings object (0 here: there is no native engine), the enabled flag, and the static helpers that
// name the images a recognizer returns.
package com.microblink.recognizers.settings;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class RecognizerSettings implements Parcelable {

    /** The parser group that parsers added without a group name go to. */
    public static final String kDefaultParserGroup = "DefaultParserGroup";

    /** Handle of the native settings object; getNativeContext() returns it. */
    protected long nativeHandle;

    private boolean enabled = true;

    protected RecognizerSettings() {
    }

    /** The name of the face image of the recognizer named by prefix. */
    protected static String faceImageName(String prefix) {
        return prefix + ".FaceImage";
    }

    /** The name of the signature image of the recognizer named by prefix. */
    protected static String signatureImageName(String prefix) {
        return prefix + ".SignatureImage";
    }

    /** The name of the full document image of the recognizer named by prefix. */
    protected static String fullDocumentImageName(String prefix) {
        return prefix + ".FullDocument";
    }

    public long getNativeContext() {
        return nativeHandle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean requiresAutofocus() {
        return false;
    }

    public boolean requiresLandscapeMode() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
