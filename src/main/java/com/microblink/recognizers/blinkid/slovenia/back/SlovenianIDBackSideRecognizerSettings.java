/*
 * Configures a recognizer for the back of a Slovenian ID card through four on/off flags: extract
 * the issuing authority, extract the date of issue, display the full document image, and detect
 * glare. Each setter and getter forwards to a static native method along with the nativeHandle
 * that the constructor got from nativeConstruct. writeToParcel stores the four flags as one byte
 * each. The private Parcel constructor, reached through CREATOR, builds a new native object and
 * replays them in the same order.
 */
package com.microblink.recognizers.blinkid.slovenia.back;

import android.os.Parcel;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * SlovenianIDBackSideRecognizerSettings is used to configure SlovenianIDBackSideRecognizer
 * behavior, such as which fields to extract.
 */
public class SlovenianIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {
    /**
     * Computed once at class load from the key "SlovenianIDBack".
     */
    public static final String FULL_DOCUMENT_IMAGE = SlovenianIDBackSideRecognizerSettings.fullDocumentImageName("SlovenianIDBack");

    /**
     * Every native method takes the handle nativeContext from nativeConstruct. The four flags live in that
     * native object, not in Java fields.
     */
    private static native long nativeConstruct();

    /**
     * A set method and a should method with the same suffix write and read the same native flag of
     * the object behind nativeContext.
     */
    private static native void nativeSetDetectGlare(long nativeContext, boolean enable);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean enable);

    private static native void nativeSetExtractAuthority(long nativeContext, boolean enable);

    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean enable);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native boolean nativeShouldExtractAuthority(long nativeContext);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);

    /**
     * The handle must exist before any setter or getter is called, since each of them passes it
     * straight to native code.
     */
    public SlovenianIDBackSideRecognizerSettings() {
        this.nativeHandle = SlovenianIDBackSideRecognizerSettings.nativeConstruct();
    }

    public void setDetectGlare(boolean detectGlare) {
        SlovenianIDBackSideRecognizerSettings.nativeSetDetectGlare(this.nativeHandle, detectGlare);
    }

    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        SlovenianIDBackSideRecognizerSettings.nativeSetDisplayFullDocumentImage(this.nativeHandle, displayFullDocumentImage);
    }

    public void setExtractAuthority(boolean extractAuthority) {
        SlovenianIDBackSideRecognizerSettings.nativeSetExtractAuthority(this.nativeHandle, extractAuthority);
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        SlovenianIDBackSideRecognizerSettings.nativeSetExtractDateOfIssue(this.nativeHandle, extractDateOfIssue);
    }

    public boolean shouldDetectGlare() {
        return SlovenianIDBackSideRecognizerSettings.nativeShouldDetectGlare(this.nativeHandle);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return SlovenianIDBackSideRecognizerSettings.nativeShouldDisplayFullDocumentImage(this.nativeHandle);
    }

    public boolean shouldExtractAuthority() {
        return SlovenianIDBackSideRecognizerSettings.nativeShouldExtractAuthority(this.nativeHandle);
    }

    public boolean shouldExtractDateOfIssue() {
        return SlovenianIDBackSideRecognizerSettings.nativeShouldExtractDateOfIssue(this.nativeHandle);
    }

    /**
     * Writes exactly four bytes, 1 for on and 0 for off, in the order authority, date of issue,
     * full document image, glare; the Parcel constructor reads them back in that order and depends
     * on that count.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Starts at 1 and drops to 0 only when glare detection is off, so turning glare off writes
        // byte 0.
        int detectGlare = 1;
        dest.writeByte((byte) (SlovenianIDBackSideRecognizerSettings.nativeShouldExtractAuthority(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovenianIDBackSideRecognizerSettings.nativeShouldExtractDateOfIssue(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovenianIDBackSideRecognizerSettings.nativeShouldDisplayFullDocumentImage(this.nativeHandle) ? 1 : 0));
        if (!SlovenianIDBackSideRecognizerSettings.nativeShouldDetectGlare(this.nativeHandle)) {
            detectGlare = 0;
        }
        dest.writeByte((byte) detectGlare);
    }

    public static final Creator<SlovenianIDBackSideRecognizerSettings> CREATOR = new Creator<SlovenianIDBackSideRecognizerSettings>() {

        @Override // android.os.Parcelable.Creator
        public SlovenianIDBackSideRecognizerSettings createFromParcel(Parcel source) {
            return new SlovenianIDBackSideRecognizerSettings(source);
        }

        @Override // android.os.Parcelable.Creator
        public SlovenianIDBackSideRecognizerSettings[] newArray(int size) {
            return new SlovenianIDBackSideRecognizerSettings[size];
        }
    };

    /**
     * The native object is created before any reading because the setters below need its handle;
     * the four bytes then overwrite its flags.
     */
    private SlovenianIDBackSideRecognizerSettings(Parcel parcel) {
        this.nativeHandle = SlovenianIDBackSideRecognizerSettings.nativeConstruct();
        boolean detectGlare = true;
        // Each readByte consumes the next byte, so reordering these reads without changing
        // writeToParcel would give the authority value to date of issue; only a byte equal to 1
        // turns a flag on.
        SlovenianIDBackSideRecognizerSettings.nativeSetExtractAuthority(this.nativeHandle, parcel.readByte() == 1);
        SlovenianIDBackSideRecognizerSettings.nativeSetExtractDateOfIssue(this.nativeHandle, parcel.readByte() == 1);
        SlovenianIDBackSideRecognizerSettings.nativeSetDisplayFullDocumentImage(this.nativeHandle, parcel.readByte() == 1);
        // A byte of 1 keeps detectGlare true, and any other value, such as 0, makes it false.
        if (parcel.readByte() != 1) {
            detectGlare = false;
        }
        SlovenianIDBackSideRecognizerSettings.nativeSetDetectGlare(this.nativeHandle, detectGlare);
    }
}
