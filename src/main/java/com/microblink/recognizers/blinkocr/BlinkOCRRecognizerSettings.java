/*
 * Wraps two settings objects, a BlinkInput one and a detector-based one built around an MRTD
 * detector, and forwards each call to one or both of them. The useDetector flag, changed only by
 * setDetectorSettings and the Parcel constructor, picks which object answers getNativeContext,
 * isEnabled, requiresAutofocus and requiresLandscapeMode. Parser add and remove calls and
 * setEnabled reach both objects, while decoding-info, flipped-recognition and classifier calls
 * reach only the detector settings. Both objects and the flag travel through a Parcel in one fixed
 * order.
 */
package com.microblink.recognizers.blinkocr;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.DetectorSettings;
import com.microblink.detectors.quad.mrtd.MRTDDetectorSettings;
import com.microblink.recognizers.blinkinput.BlinkInputRecognizerSettings;
import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;
import com.microblink.recognizers.detector.DetectorRecognizerSettings;
import com.microblink.recognizers.detector.DocumentClassifier;
import com.microblink.recognizers.templating.TemplatingRecognizerSettings;

/**
 * Recognizer settings that delegate either to {@link BlinkInputRecognizerSettings} or,
 * once detector settings have been set, to {@link DetectorRecognizerSettings}.
 * Parser changes are applied to both.
 */
@Deprecated
public class BlinkOCRRecognizerSettings extends TemplatingRecognizerSettings {

    public static final Parcelable.Creator<BlinkOCRRecognizerSettings> CREATOR = new Parcelable.Creator<BlinkOCRRecognizerSettings>() {
        @Override
        public BlinkOCRRecognizerSettings createFromParcel(Parcel in) {
            return new BlinkOCRRecognizerSettings(in);
        }

        @Override
        public BlinkOCRRecognizerSettings[] newArray(int size) {
            return new BlinkOCRRecognizerSettings[size];
        }
    };

    /**
     * Starts false, so a fresh instance answers the mode-dependent queries from the BlinkInput
     * settings until setDetectorSettings receives a non-null value.
     */
    private boolean useDetector = false;
    private BlinkInputRecognizerSettings inputSettings;
    private DetectorRecognizerSettings detectorRecognizerSettings;

    /**
     * Creates new settings, with an MRTD detector prepared for detector-based recognition.
     */
    public BlinkOCRRecognizerSettings() {
        inputSettings = new BlinkInputRecognizerSettings();
        // The detector settings exist from the start, so parsers added before setDetectorSettings
        // is called are already in them when the mode switches.
        detectorRecognizerSettings = new DetectorRecognizerSettings(new MRTDDetectorSettings(300));
    }

    /**
     * Each parser change is mirrored so that whichever context getNativeContext returns later
     * already holds the same parsers and groups.
     */
    @Override
    public void addParser(@NonNull String name, @NonNull OcrParserSettings settings) {
        inputSettings.addParser(name, settings);
        detectorRecognizerSettings.addParser(name, settings);
    }

    @Override
    public void addParserToParserGroup(@NonNull String parserGroup, @NonNull String parserName, @NonNull OcrParserSettings settings) {
        inputSettings.addParserToParserGroup(parserGroup, parserName, settings);
        detectorRecognizerSettings.addParserToParserGroup(parserGroup, parserName, settings);
    }

    @Override
    @SuppressWarnings("deprecation")
    public long getNativeContext() {
        // Example: after setDetectorSettings(someSettings) this returns the detector context;
        // after a later setDetectorSettings(null) it returns the BlinkInput context again.
        if (useDetector) {
            return detectorRecognizerSettings.getNativeContext();
        } else {
            return inputSettings.getNativeContext();
        }
    }

    /**
     * Returns whether flipped recognition is allowed.
     *
     * @return true if flipped recognition is allowed.
     */
    public boolean isAllowFlippedRecognition() {
        // Only the detector settings are consulted; the BlinkInput settings are never asked.
        return detectorRecognizerSettings.isAllowFlippedRecognition();
    }

    @Override
    public boolean isEnabled() {
        if (useDetector) {
            return detectorRecognizerSettings.isEnabled();
        } else {
            return inputSettings.isEnabled();
        }
    }

    @Override
    public void removeAllParserDecodingInfoSets() {
        // Decoding-info sets are kept only in the detector settings, so here and in the other
        // decoding-info methods the BlinkInput object is left untouched.
        detectorRecognizerSettings.removeAllParserDecodingInfoSets();
    }

    @Override
    public void removeAllParsers() {
        inputSettings.removeAllParsers();
        detectorRecognizerSettings.removeAllParsers();
    }

    @Override
    public void removeAllParsersFromGroup(@NonNull String parserGroup) {
        inputSettings.removeAllParsersFromGroup(parserGroup);
        detectorRecognizerSettings.removeAllParsersFromGroup(parserGroup);
    }

    @Override
    public void removeParser(@NonNull String name) {
        inputSettings.removeParser(name);
        detectorRecognizerSettings.removeParser(name);
    }

    @Override
    public void removeParserDecodingInfoSet(@NonNull String parser) {
        detectorRecognizerSettings.removeParserDecodingInfoSet(parser);
    }

    @Override
    public void removeParserFromParserGroup(@NonNull String parserGroup, @NonNull String parserName) {
        inputSettings.removeParserFromParserGroup(parserGroup, parserName);
        detectorRecognizerSettings.removeParserFromParserGroup(parserGroup, parserName);
    }

    @Override
    public boolean requiresAutofocus() {
        if (useDetector) {
            return detectorRecognizerSettings.requiresAutofocus();
        } else {
            return inputSettings.requiresAutofocus();
        }
    }

    @Override
    public boolean requiresLandscapeMode() {
        if (useDetector) {
            return detectorRecognizerSettings.requiresLandscapeMode();
        } else {
            return inputSettings.requiresLandscapeMode();
        }
    }

    /**
     * Sets whether flipped recognition is allowed.
     *
     * @param allowFlippedRecognition true if flipped recognition is allowed, false otherwise
     */
    public void setAllowFlippedRecognition(boolean allowFlippedRecognition) {
        // Stored only in the detector settings, so it matters only while useDetector is true.
        detectorRecognizerSettings.setAllowFlippedRecognition(allowFlippedRecognition);
    }

    /**
     * Sets RecognizerDetector settings.
     *
     * @param detectorSettings detector settings. null will use BlinkInput settings instead.
     */
    public void setDetectorSettings(@Nullable DetectorSettings detectorSettings) {
        // A null argument only clears the flag; the detector object keeps its earlier detector,
        // parsers and classifier, and a later non-null call replaces just the detector.
        if (detectorSettings != null) {
            detectorRecognizerSettings.setDetectorSettings(detectorSettings);
            useDetector = true;
        } else {
            useDetector = false;
        }
    }

    /**
     * Sets document classifier to be used for document classification.
     *
     * @param documentClassifier document classifier to be used, null if no classification is needed
     */
    public void setDocumentClassifier(@Nullable DocumentClassifier documentClassifier) {
        // Like the flipped-recognition flag, this lives only in the detector settings and matters
        // only in detector mode.
        detectorRecognizerSettings.setDocumentClassifier(documentClassifier);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both objects receive the value so isEnabled reports the same result whichever mode is
        // active.
        detectorRecognizerSettings.setEnabled(enabled);
        inputSettings.setEnabled(enabled);
    }

    @Override
    public void setParserDecodingInfos(@NonNull @Size(min = 1) DecodingInfo[] decodingInfos,
                                       @NonNull String parser) {
        detectorRecognizerSettings.setParserDecodingInfos(decodingInfos, parser);
    }

    /*
     *
     * Parcelable implementation
     *
     */

    private BlinkOCRRecognizerSettings(Parcel in) {
        // Reads must follow the order writeToParcel uses: BlinkInput settings, then detector
        // settings, then the flag byte.
        inputSettings = in.readParcelable(BlinkInputRecognizerSettings.class.getClassLoader());
        detectorRecognizerSettings = in.readParcelable(DetectorRecognizerSettings.class.getClassLoader());
        useDetector = in.readByte() == 1;
    }

    /**
     * The superclass write is not called; the state sent is exactly the two nested settings and
     * the flag, which the private Parcel constructor reads back.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(inputSettings, flags);
        dest.writeParcelable(detectorRecognizerSettings, flags);
        // Written as 1 or 0, and the reader treats only 1 as true.
        dest.writeByte((byte) (useDetector ? 1 : 0));
    }
}
