/*
 * Checks that the back-side settings for a Croatian ID card survive a Parcel round trip, both
 * alone and inside a RecognitionSettings array. The nested shadow replaces the settings' native
 * methods and keeps one boolean[4] per handle in a static map. Construction hands out a new
 * handle, and each setter or getter writes or reads one slot of that handle's array. setUp gives
 * the four options alternating values. Each test writes, rewinds, reads and recycles its parcel,
 * then compares the copy's options.
 */
package com.microblink.recognizers.blinkid.croatia.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.recognizers.settings.RecognizerSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * The Croatian ID back-side settings of the scanning SDK travel through a Parcel and back with
 * their own writeToParcel / Parcel constructor. The settings keep every option in the SDK's native
 * engine, which this machine does not have; the shadow below stands in for that engine's settings
 * object (one set of four flags per handle), so the round trip is checked end to end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        instrumentedPackages = "com.microblink.recognizers",
        shadows = CroatianIDBackSideRecognizerSettingsParcelTest.ShadowNativeSettings.class)
public class CroatianIDBackSideRecognizerSettingsParcelTest {

    /** The native settings objects: handle to {issuing authority, date of issue, full document image, glare}. */
    @Implements(CroatianIDBackSideRecognizerSettings.class)
    public static class ShadowNativeSettings {

        /**
         * Slots: 0 issuing authority, 1 date of issue, 2 full document image, 3 glare. A handle
         * missing from the map makes get return null, and the indexing then throws
         * NullPointerException.
         */
        static final Map<Long, boolean[]> OBJECTS = new HashMap<>();
        /**
         * Starts at 1 and only grows, so no two constructions share a handle. That is what lets
         * the copy's native context differ from the original's.
         */
        private static long nextHandle = 1;

        @Implementation
        protected static long nativeConstruct() {
            // Post-increment: the first call returns 1 and leaves 2 for the next.
            long handle = nextHandle++;
            // A new array is all false, so an option reads false until its setter runs.
            OBJECTS.put(handle, new boolean[4]);
            return handle;
        }

        @Implementation
        protected static void nativeSetExtractIssuingAuthority(long handle, boolean value) {
            OBJECTS.get(handle)[0] = value;
        }

        @Implementation
        protected static boolean nativeShouldExtractIssuingAuthority(long handle) {
            return OBJECTS.get(handle)[0];
        }

        @Implementation
        protected static void nativeSetExtractDateOfIssue(long handle, boolean value) {
            OBJECTS.get(handle)[1] = value;
        }

        @Implementation
        protected static boolean nativeShouldExtractDateOfIssue(long handle) {
            return OBJECTS.get(handle)[1];
        }

        @Implementation
        protected static void nativeSetDisplayFullDocumentImage(long handle, boolean value) {
            OBJECTS.get(handle)[2] = value;
        }

        @Implementation
        protected static boolean nativeShouldDisplayFullDocumentImage(long handle) {
            return OBJECTS.get(handle)[2];
        }

        @Implementation
        protected static void nativeSetDetectGlare(long handle, boolean value) {
            OBJECTS.get(handle)[3] = value;
        }

        @Implementation
        protected static boolean nativeShouldDetectGlare(long handle) {
            return OBJECTS.get(handle)[3];
        }
    }

    private CroatianIDBackSideRecognizerSettings settings;

    @Before
    public void setUp() {
        settings = new CroatianIDBackSideRecognizerSettings();
        // Alternating true, false, true, false means that two neighbouring flags swapped on the
        // way would fail an assertion below.
        settings.setExtractIssuingAuthority(true);
        settings.setExtractDateOfIssue(false);
        settings.setDisplayFullDocumentImage(true);
        settings.setDetectGlare(false);
    }

    @Test
    public void settingsComeBackFromAParcelAsANewObjectWithTheSameOptions() {
        Parcel parcel = Parcel.obtain();
        try {
            // writeParcelable writes the class name before the settings' own fields, so
            // readParcelable can find the class and its CREATOR through the given class loader.
            parcel.writeParcelable(settings, 0);
            // Rewinds to the start; reading from the write position would find no data.
            parcel.setDataPosition(0);
            CroatianIDBackSideRecognizerSettings copy =
                    parcel.readParcelable(CroatianIDBackSideRecognizerSettings.class.getClassLoader());

            assertNotSame(settings, copy);
            // The copy has a native settings object of its own.
            assertNotEquals(settings.getNativeContext(), copy.getNativeContext());
            assertTrue(copy.shouldExtractIssuingAuthority());
            assertFalse(copy.shouldExtractDateOfIssue());
            assertTrue(copy.shouldDisplayFullDocumentImage());
            assertFalse(copy.shouldDetectGlare());
        } finally {
            // In finally, so the parcel goes back to the pool even when an assertion throws.
            parcel.recycle();
        }
    }

    @Test
    public void recognitionSettingsCarryTheRecognizerSettingsThroughAParcel() {
        RecognitionSettings recognitionSettings = new RecognitionSettings();
        recognitionSettings.setNumMsBeforeTimeout(4000);
        recognitionSettings.setFrameQualityEstimationMode(RecognitionSettings.FrameQualityEstimationMode.ALWAYS_ON);
        recognitionSettings.setRecognizerSettingsArray(new RecognizerSettings[]{settings});

        Parcel parcel = Parcel.obtain();
        try {
            // Here the container writes itself and is rebuilt through its CREATOR, carrying the
            // inner settings with it.
            recognitionSettings.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            RecognitionSettings copy = RecognitionSettings.CREATOR.createFromParcel(parcel);

            assertEquals(4000, copy.getNumMsBeforeTimeout());
            assertEquals(RecognitionSettings.FrameQualityEstimationMode.ALWAYS_ON, copy.getFrameQualityEstimationMode());
            assertEquals(1, copy.getRecognizerSettingsArray().length);
            // The cast holds only if the element comes back as the same settings class.
            CroatianIDBackSideRecognizerSettings inner = (CroatianIDBackSideRecognizerSettings) copy.getRecognizerSettingsArray()[0];
            assertTrue(inner.shouldExtractIssuingAuthority());
            assertTrue(inner.shouldDisplayFullDocumentImage());
            assertFalse(inner.shouldDetectGlare());
        } finally {
            parcel.recycle();
        }
    }
}
