/*
 * Runs a camera scanning flow of up to two steps: a combined step that reads a document in two
 * sides with one recognizer, and an optional additional step that a subclass configures. onCreate
 * reads the intent extras, builds the list of steps, and sets up a RecognizerView for the current
 * step with its settings, camera type, metadata listeners and overlays. Metadata callbacks update
 * the dot and point overlays and report glare, and the first result on the first side switches the
 * flow to the second side. onScanningDone stores each step's result, warns when document data do
 * not match, moves on through setupStep, and finally returns the results. currentStepIndex,
 * combinedSide and the stored results are state that these callbacks share.
 */
package com.microblink.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.microblink.detectors.DetectorResult;
import com.microblink.detectors.mrz.MrzDetectorResult;
import com.microblink.geometry.Rectangle;
import com.microblink.hardware.camera.AutoFocusRequiredButNotSupportedException;
import com.microblink.hardware.camera.CameraResolutionTooSmallException;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.image.ImageListener;
import com.microblink.library.R;
import com.microblink.metadata.DetectionMetadata;
import com.microblink.metadata.GlareMetadata;
import com.microblink.metadata.ImageMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.metadata.MetadataListener;
import com.microblink.metadata.MetadataSettings;
import com.microblink.metadata.OcrMetadata;
import com.microblink.metadata.RecognitionResultMetadata;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.recognition.RecognizerError;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.util.CameraPermissionManager;
import com.microblink.util.Log;
import com.microblink.view.CameraAspectMode;
import com.microblink.view.CameraEventsListener;
import com.microblink.view.NonLandscapeOrientationNotSupportedException;
import com.microblink.view.NotSupportedReason;
import com.microblink.view.OnActivityFlipListener;
import com.microblink.view.OrientationAllowedListener;
import com.microblink.view.ocrResult.IOcrResultView;
import com.microblink.view.ocrResult.OcrResultDotsView;
import com.microblink.view.recognition.ParcelableScanResultListener;
import com.microblink.view.recognition.RecognitionType;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.recognition.ScanResultListener;
import com.microblink.view.viewfinder.PointSetView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVerificationFlowActivity extends AppCompatActivity implements MetadataListener, CameraEventsListener, OnActivityFlipListener, ScanResultListener {

    /**
     * Intent extra keys that onCreate reads. The warning dialog keys hold string resource ids.
     * When one is absent it reads as 0, and onScanningDone then uses a built-in text.
     */
    public static final String EXTRAS_LICENSE_KEY = "EXTRAS_LICENSE_KEY";
    public static final String EXTRAS_LICENSEE = "EXTRAS_LICENSEE";
    public static final String EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING = "EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING";
    public static final String EXTRAS_SET_FLAG_SECURE = "EXTRAS_SET_FLAG_SECURE";
    public static final String EXTRAS_WARNING_DIALOG_NOT_MATCH_TITLE_RES = "EXTRAS_WARNING_DIALOG_NOT_MATCH_TITLE";
    public static final String EXTRAS_WARNING_DIALOG_NOT_MATCH_MESSAGE_RES = "EXTRAS_WARNING_DIALOG_NOT_MATCH_MESSAGE";
    public static final String EXTRAS_WARNING_DIALOG_NOT_MATCH_BUTTON_TEXT_RES = "EXTRAS_WARNING_DIALOG_NOT_MATCH_BUTTON_TEXT";

    /**
     * When EXTRAS_SCAN_RESULT_LISTENER is present, onScanningDone hands results to that listener
     * and returns an empty result intent. Otherwise the step results go into the intent under
     * EXTRAS_COMBINED_RECOGNITION_RESULT and the additional step's own key.
     */
    public static final String EXTRAS_COMBINED_RECOGNIZER_SETTINGS = "EXTRAS_COMBINED_RECOGNIZER_SETTINGS";
    public static final String EXTRAS_USE_LEGACY_CAMERA_API = "EXTRAS_USE_LEGACY_CAMERA_API";
    public static final String EXTRAS_COMBINED_CAMERA_TYPE = "EXTRAS_CAMERA_TYPE";
    public static final String EXTRAS_COMBINED_RECOGNITION_RESULT = "EXTRAS_COMBINED_RECOGNIZER_RESULT";
    public static final String EXTRAS_BEEP_RESOURCE = "EXTRAS_BEEP_RESOURCE";
    public static final String EXTRAS_IMAGE_LISTENER = "EXTRAS_IMAGE_LISTENER";
    public static final String EXTRAS_IMAGE_METADATA_SETTINGS = "EXTRAS_IMAGE_METADATA_SETTINGS";
    public static final String EXTRAS_SCAN_RESULT_LISTENER = "EXTRAS_SCAN_RESULT_LISTENER";

    /**
     * Keys for the saved instance state. The step index is always saved, but the step results are
     * saved only when no scan result listener was supplied.
     */
    private static final String STATE_CURRENT_STEP = "STATE_CURRENT_STEP";
    private static final String STATE_COMBINED_STEP_RESULT = "STATE_COMBINED_STEP_RESULT";
    private static final String STATE_ADDITIONAL_STEP_RESULT = "STATE_ADDITIONAL_STEP_RESULT";

    /**
     * Set by onStart, onResume, onPause, onStop and onDestroy. onCameraPreviewStarted sets
     * metering areas only when the state is RESUMED.
     */
    public enum ActivityState {
        DESTROYED,
        CREATED,
        STARTED,
        RESUMED
    }

    /**
     * Steps appear in verificationSteps in this order: COMBINED when combined settings exist, then
     * ADDITIONAL when a configuration exists.
     */
    enum VerificationStep {
        COMBINED,
        ADDITIONAL
    }

    /**
     * Which side of the document the combined step expects. It stays null when there are no
     * combined settings, which the mismatch dialog handler checks for.
     */
    enum CombinedSide {
        FIRST_SIDE,
        SECOND_SIDE
    }

    /**
     * startStep calls this when the additional step begins. showAnimation is true when setupStep
     * enters the step after a scan, and false when onResume restarts it.
     */
    public interface AdditionalStepEventListener {
        void onStartAdditionalStep(boolean showAnimation);
    }

    /**
     * A subclass returns this from createAdditionalStepConfiguration to describe the additional
     * step: its recognizer settings, start listener, camera, overlay, timeout and result key.
     */
    public static abstract class AdditionalStepConfiguration {

        private RecognizerSettings recognizerSettings;
        private AdditionalStepEventListener additionalStepEventListener;

        public AdditionalStepConfiguration(@NonNull RecognizerSettings recognizerSettings, @NonNull AdditionalStepEventListener additionalStepEventListener) {
            this.recognizerSettings = recognizerSettings;
            this.additionalStepEventListener = additionalStepEventListener;
        }

        /**
         * Gets the settings of recognition which will be performed in additional step.
         * @return settings of recognition which will be performed in additional step
         */
        @NonNull
        public RecognizerSettings getRecognizerSettings() {
            return recognizerSettings;
        }

        @NonNull
        public AdditionalStepEventListener getAdditionalStepEventListener() {
            return additionalStepEventListener;
        }

        /**
         * Camera the additional step uses. If it differs from the camera in use when setupStep
         * moves to this step, setupStep recreates the activity.
         */
        @NonNull
        public abstract CameraType getCameraType();

        /**
         * Creates the overlay view which will be used while scanning document in Additional step.
         *
         * @return overlay view used in Additional step
         */
        @NonNull
        public abstract View createStepCameraOverlay();

        /**
         * Gets the number of milliseconds after which additional scanning should time out if no successful scans happen.
         *
         * @return number of milliseconds after which additional scanning should time out if no successful scans happen
         */
        public int getNumMsBeforeTimeout() {
            // 30 seconds by default, the same value buildRecognitionSettings uses for the combined
            // step. buildRecognitionSettings passes this value to
            // RecognitionSettings.setNumMsBeforeTimeout.
            return 30000;
        }

        /**
         * Gets key under which the result of Additional step should be put into
         * result intent.
         * @return key under which the result of Additional step should be put into
         * result intent
         */
        @NonNull
        public abstract String getStepResultIntentExtraKey();

    }

    /**
     * Final results of each step. They are restored from saved state in onCreate and placed in the
     * result intent when there is no listener.
     */
    private BaseRecognitionResult combinedStepResult;
    private BaseRecognitionResult additionalStepResult;
    private RecognizerSettings combinedRecognizerSettings;
    private AdditionalStepConfiguration additionalStepConfiguration;
    private ParcelableScanResultListener scanResultListener;

    /**
     * Built once in onCreate. currentStepIndex indexes into this array, goes up by one after each
     * accepted scan, and goes back to 0 after a data mismatch.
     */
    private VerificationStep[] verificationSteps;
    private CombinedSide combinedSide;
    private int currentStepIndex;

    protected ActivityState state = ActivityState.DESTROYED;

    protected RecognizerView recognizerView;

    /**
     * String resources for the mismatch dialog. A value of 0 selects the built-in title, message
     * or button text.
     */
    @StringRes
    int warningTitleRes;
    @StringRes
    int warningMessageRes;
    @StringRes
    int warningButtonTextRes;

    /**
     * onCreate overwrites this with 0 when the extra is absent, and only a positive id is loaded
     * into soundPool. beepStreamId holds the id returned by load, and onDestroy sets it to -1,
     * which playBeep checks.
     */
    @RawRes
    private int beepResource = -1;
    private SoundPool soundPool;
    private int beepStreamId;

    /**
     * Overlays added to recognizerView in onCreate. clearOverlays clears both, and flips or
     * configuration changes update their host orientation.
     */
    private IOcrResultView ocrResultView;
    private PointSetView pointSetView = null;

    /**
     * defaultCameraType serves the combined step and can be replaced by an intent extra.
     * cameraType is the camera actually set in onCreate, and setupStep compares it with a step's
     * camera to decide whether to recreate the activity.
     */
    private CameraType defaultCameraType = CameraType.CAMERA_BACKFACE;
    private CameraType cameraType;

    private ImageListener imageListener;
    private MetadataSettings.ImageMetadataSettings imageMetadataSettings;

    private CameraPermissionManager cameraPermissionManager;

    /**
     * Fills the recognizer view and holds exactly the overlay of the current step. setupStep
     * replaces its child whenever the step is set up again.
     */
    private FrameLayout stepContainer;

    /**
     * Result captured when the first side of the combined step is read. startStep passes it to
     * onSecondSideScanned, and setupStep clears it when it sets up the combined step again.
     */
    private BaseRecognitionResult combinedSecondSideResult;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onCameraPermissionDenied() {
        // The view reports missing camera permission here. The manager then asks for it, and the
        // answer comes back through onRequestPermissionsResult.
        cameraPermissionManager.askForCameraPermission();
    }

    @Override
    public void onCameraPreviewStarted() {
        onTorchSupportChanged(recognizerView.isCameraTorchSupported());
        if (state == ActivityState.RESUMED) {
            // Metering areas are set only when the activity is RESUMED.
            recognizerView.setMeteringAreas(new RectF[]{new Rectangle(0.33f, 0.33f, 0.33f, 0.33f).toRectF()}, true);
        }
    }

    @Override
    public void onCameraPreviewStopped() {
        // ignored
    }

    @Override
    public void onAutofocusStarted(Rect[] areas) {
        // ignored
    }

    @Override
    public void onAutofocusStopped(Rect[] areas) {
        // ignored
    }

    @Override
    public void onAutofocusFailed() {
        // A failed autofocus drops the dots and points drawn from earlier frames.
        clearOverlays();
    }

    protected abstract void onTorchSupportChanged(boolean torchSupported);

    @Override
    public void onActivityFlip() {
        // Both overlays draw relative to the host screen orientation, so after a flip they take
        // the new orientation from the view.
        if (recognizerView != null) {
            if (ocrResultView != null) {
                ocrResultView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
            }
            if (pointSetView != null) {
                pointSetView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
            }
        }
    }

    protected abstract void readExtras(@NonNull Bundle extras);

    protected abstract void onGlareChanged(boolean glareDetected);

    protected abstract void onSecondSideScanned(boolean animatedTransition, BaseRecognitionResult combinedStepResult);

    protected abstract void startFirstSide(boolean animatedTransition);

    @NonNull
    protected abstract View createCombinedOverlay();

    @Nullable
    protected abstract AdditionalStepConfiguration createAdditionalStepConfiguration();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // if activity is destroyed
        if (recognizerView == null) {
            return;
        }

        // The view receives the new configuration before the overlays read its host orientation.
        recognizerView.changeConfiguration(newConfig);

        if (ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
        }
        if (pointSetView != null) {
            pointSetView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A view in the layout can throw during inflation, and the exception arrives wrapped in an
        // InflateException. The catch follows the cause chain to its root. Any other root cause is
        // rethrown.
        try {
            setContentView(R.layout.activity_base_verification_flow);
        } catch (InflateException e) {
            // this is how we catch NonLandscapeOrientationNotSupported exception :(
            Throwable cause = e.getCause();
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }

            // On this cause the activity locks to landscape and recreates itself. It returns
            // before building verificationSteps, so onResume finds them null and skips step
            // handling.
            if (cause instanceof NonLandscapeOrientationNotSupportedException) {
                com.microblink.util.Log.e(this, "NonLandscapeOrientationNotSupported");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                recreate();
                return;
            } else {
                throw e;
            }
        }

        // retrieve necessary state from saved instance state
        if (savedInstanceState != null) {
            // Only the index and results are restored. combinedSide is not saved, so a restored
            // combined step starts again from FIRST_SIDE, which is set below.
            currentStepIndex = savedInstanceState.getInt(STATE_CURRENT_STEP, 0);
            combinedStepResult = savedInstanceState.getParcelable(STATE_COMBINED_STEP_RESULT);
            additionalStepResult = savedInstanceState.getParcelable(STATE_ADDITIONAL_STEP_RESULT);
        } else {
            currentStepIndex = 0;
        }

        // retrieve intent extras and initialize builders based on values from
        // intent extras
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            throw new NullPointerException("BaseVerificationFlowActivity requires intent extras: license key and recognizer settings");
        }

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        if (extras.getBoolean(EXTRAS_SET_FLAG_SECURE, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // A missing beep extra reads as 0, so no sound is loaded. Missing warning ids also read as
        // 0.
        beepResource = extras.getInt(EXTRAS_BEEP_RESOURCE, 0);
        warningTitleRes = extras.getInt(EXTRAS_WARNING_DIALOG_NOT_MATCH_TITLE_RES);
        warningMessageRes = extras.getInt(EXTRAS_WARNING_DIALOG_NOT_MATCH_MESSAGE_RES);
        warningButtonTextRes = extras.getInt(EXTRAS_WARNING_DIALOG_NOT_MATCH_BUTTON_TEXT_RES);

        // The camera type extra replaces the combined step's back-facing default only when it is
        // present.
        CameraType cameraType = extras.getParcelable(EXTRAS_COMBINED_CAMERA_TYPE);
        if (cameraType != null) {
            this.defaultCameraType = cameraType;
        }

        // Image metadata settings are read only when an image listener is given. Without a
        // listener, no image metadata is requested below.
        this.imageListener = extras.getParcelable(EXTRAS_IMAGE_LISTENER);
        if (imageListener != null) {
            this.imageMetadataSettings = extras.getParcelable(EXTRAS_IMAGE_METADATA_SETTINGS);
        }

        this.scanResultListener = extras.getParcelable(EXTRAS_SCAN_RESULT_LISTENER);


        combinedRecognizerSettings = extras.getParcelable(EXTRAS_COMBINED_RECOGNIZER_SETTINGS);

        boolean recognizerViewForceLegacy = extras.getBoolean(EXTRAS_USE_LEGACY_CAMERA_API, false);
        String licenseKey = extras.getString(EXTRAS_LICENSE_KEY);
        String licensee = extras.getString(EXTRAS_LICENSEE);
        // The time-limited license warning stays on unless the extra turns it off.
        boolean showTimeLimitedWarning = extras.getBoolean(EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING, true);

        combinedRecognizerSettings = extras.getParcelable(EXTRAS_COMBINED_RECOGNIZER_SETTINGS);

        // readExtras runs before createAdditionalStepConfiguration, so a subclass can read its own
        // extras and build the configuration from them.
        readExtras(extras);

        additionalStepConfiguration = createAdditionalStepConfiguration();

        // At least one step is required. Combined settings alone give [COMBINED], a configuration
        // alone gives [ADDITIONAL], and both give [COMBINED, ADDITIONAL].
        if (combinedRecognizerSettings == null && additionalStepConfiguration == null) {
            throw new NullPointerException("Recognizer settings are required.");
        }

        List<VerificationStep> stepsList = new ArrayList<>();
        if (combinedRecognizerSettings != null) {
            stepsList.add(VerificationStep.COMBINED);
            this.combinedSide = CombinedSide.FIRST_SIDE;
        }
        if (additionalStepConfiguration != null) {
            stepsList.add(VerificationStep.ADDITIONAL);
        }
        verificationSteps = new VerificationStep[stepsList.size()];
        verificationSteps = stepsList.toArray(verificationSteps);

        this.recognizerView = findViewById(R.id.recognizerView);
        this.recognizerView.setLicenseKeyTimeLimitedWarningEnabled(showTimeLimitedWarning);

        // An invalid key is only logged here, and onCreate goes on configuring the view.
        try {
            if (licensee == null) {
                this.recognizerView.setLicenseKey(licenseKey);
            } else {
                this.recognizerView.setLicenseKey(licenseKey, licensee);
            }
        } catch (InvalidLicenceKeyException e) {
            com.microblink.util.Log.e(this, e, "INVALID LICENCE KEY");
        }

        this.recognizerView.setForceUseLegacyCamera(recognizerViewForceLegacy);

        // The initial settings and camera come from the step at currentStepIndex. After a restore
        // or a recreation triggered by setupStep, that can be the additional step, so a front
        // camera chosen by the configuration takes effect here.
        RecognitionSettings initialSettings = buildRecognitionSettings(verificationSteps[currentStepIndex]);
        this.recognizerView.setRecognitionSettings(initialSettings);
        this.cameraType = getStepCameraType(verificationSteps[currentStepIndex]);
        this.recognizerView.setCameraType(this.cameraType);
        this.recognizerView.setAspectMode(CameraAspectMode.ASPECT_FILL);
        this.recognizerView.setScanResultListener(this);
        this.recognizerView.setCameraEventsListener(this);
        this.recognizerView.setInitialOrientation(Orientation.ORIENTATION_PORTRAIT);
        this.recognizerView.setPinchToZoomAllowed(false);
        // Scanning is portrait only, because this listener rejects every other orientation.
        this.recognizerView.setOrientationAllowedListener(new OrientationAllowedListener() {
            @Override
            public boolean isOrientationAllowed(Orientation orientation) {
                return orientation == Orientation.ORIENTATION_PORTRAIT;
            }
        });

        MetadataSettings metadataSettings = new MetadataSettings();
        if (imageListener != null) {
            // Explicit image settings from the extras are used as given. Only a listener without
            // settings gets the defaults below, which enable video frames, dewarped images,
            // successful scan frames and all debug images.
            MetadataSettings.ImageMetadataSettings imageSettings = imageMetadataSettings;
            if (imageSettings == null) {
                // default image settings when listener is given without explicit settings
                imageSettings = new MetadataSettings.ImageMetadataSettings();
                imageSettings.setCurrentVideoFrameEnabled(true);
                imageSettings.setDewarpedImageEnabled(true);
                imageSettings.setSuccessfulScanFrameEnabled(true);
                MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings debugSettings = new MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings();
                debugSettings.setAll(true);
                imageSettings.setDebugImageMetadataSettings(debugSettings);
            }
            metadataSettings.setImageMetadataSettings(imageSettings);
        }
        // These enable the OCR, detection, glare and recognition result branches of
        // onMetadataAvailable.
        metadataSettings.setOcrMetadataAllowed(true);
        metadataSettings.setDetectionMetadataAllowed(true);
        metadataSettings.setPartialResultMetadataAllowed(true);
        metadataSettings.setGlareMetadataAllowed(true);
        this.recognizerView.setMetadataListener(this, metadataSettings);
        this.recognizerView.create();

        // The point view and dot view are added after create() and start with the view's current
        // host orientation.
        this.pointSetView = new PointSetView(this, null, recognizerView.getHostScreenOrientation(), 7, ContextCompat.getColor(this, R.color.mrz_point_color));
        this.recognizerView.addChildView(pointSetView, false);

        this.ocrResultView = new OcrResultDotsView(this, null, recognizerView.getHostScreenOrientation());
        this.recognizerView.addChildView(ocrResultView.getView(), false);

        // The container is sized to fill the view and receives the current step's overlay.
        // setupStep later replaces its content on step changes.
        stepContainer = new FrameLayout(this);
        stepContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stepContainer.addView(getStepOverlay(verificationSteps[currentStepIndex]));
        this.recognizerView.addChildView(stepContainer, true);

        ViewGroup rootRecognizerView = findViewById(R.id.rootRecognizerView);
        // When the manager supplies a permission overlay, it is added to the root layout next to
        // the recognizer view.
        cameraPermissionManager = new CameraPermissionManager(this);
        View askPermissionOverlay = cameraPermissionManager.getAskPermissionOverlay();
        if (askPermissionOverlay != null) {
            rootRecognizerView.addView(askPermissionOverlay);
        }

        // initialize sounds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            this.soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(attributes)
                    .build();
        } else {
            this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // Only a positive resource id is loaded. The music stream is tied to the volume keys so
        // they control the beep.
        if (beepResource > 0) {
            this.beepStreamId = soundPool.load(this, beepResource, 1);
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.state = ActivityState.DESTROYED;
        if (recognizerView != null) {
            recognizerView.destroy();
        }
        // An IllegalStateException from release is ignored. Clearing soundPool and setting
        // beepStreamId to -1 turn any later playBeep call into a no-op.
        if (soundPool != null) {
            try {
                soundPool.release();
            } catch (IllegalStateException e) {
                // ignore
            }
            soundPool = null;
            beepStreamId = -1;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Maps the failure type to a message, checking specific types before the SecurityException
        // and catch-all cases. The dialog's only button cancels and finishes the activity.
        String message;
        String title = getString(R.string.mbWarningTitle);
        if (throwable instanceof CameraResolutionTooSmallException) {
            com.microblink.util.Log.e(this, throwable, "Camera resolution too low!");
            message = getString(R.string.FeatureUnsuportedDevice);
        } else if (throwable instanceof RecognizerError) {
            com.microblink.util.Log.e(this, throwable, "There was an error starting a native recognizer. Reason: {}", throwable.getMessage());
            message = getString(R.string.mbErrorInitializing);
        } else if (throwable instanceof UnsatisfiedLinkError) {
            com.microblink.util.Log.e(this, throwable, "Native library not loaded!");
            message = getString(R.string.mbErrorInitializing);
        } else if (throwable instanceof AutoFocusRequiredButNotSupportedException) {
            com.microblink.util.Log.e(this, throwable, "Autofocus required, but not supported!");
            message = getNotSupportedMessage(NotSupportedReason.NO_AUTOFOCUS_CAMERA);
        } else if (throwable instanceof FeatureNotSupportedException) {
            // getNotSupportedMessage returns null for a reason it does not map, and that null
            // becomes the dialog message.
            message = getNotSupportedMessage(((FeatureNotSupportedException) throwable).getReason());
        } else {
            if (throwable instanceof SecurityException) {
                com.microblink.util.Log.e(this, throwable, "Camera permission not given!");
                message = getString(R.string.mbCameraNotAllowed);
            } else {
                // some other exception occurred
                message = getString(R.string.mbCameraNotReady);
            }
        }
        showErrorDialog(title, message);
    }

    @Override
    public void onMetadataAvailable(Metadata metadata) {
        // Detection metadata with no result clears the overlays. MRZ detection results feed their
        // points into pointSetView, and other detector results are ignored.
        if (metadata instanceof DetectionMetadata) {
            DetectorResult detectionResult = ((DetectionMetadata) metadata).getDetectionResult();
            if (detectionResult == null) {
                clearOverlays();
            } else {
                if (detectionResult instanceof MrzDetectorResult) {
                    if (pointSetView != null) {
                        MrzDetectorResult mrzDetectorResult = (MrzDetectorResult) detectionResult;
                        pointSetView.setPointsDetectionResult(mrzDetectorResult.getPointsDetectorResult());
                    }
                }
            }
        } else if (metadata instanceof OcrMetadata) {
            // OCR dots take the place of the MRZ points drawn earlier.
            ocrResultView.addOcrResult(((OcrMetadata) metadata).getOcrResult());
            if (pointSetView != null) {
                pointSetView.setPointsDetectionResult(null);
            }
        } else if (metadata instanceof GlareMetadata) {
            onGlareChanged(((GlareMetadata) metadata).isGlareDetected());
        } else if (metadata instanceof ImageMetadata) {
            // Image metadata is enabled only when onCreate had a non-null imageListener, so the
            // listener is set whenever this branch runs.
            imageListener.onImageAvailable(((ImageMetadata) metadata).getImage());
        } else if (metadata instanceof RecognitionResultMetadata) {
            // Only a result during the first side of the combined step counts. It beeps, keeps the
            // result for onSecondSideScanned, flips combinedSide and starts the second side with
            // animation. Results on the second side or in the additional step are ignored here.
            BaseRecognitionResult result = ((RecognitionResultMetadata) metadata).getScannedResult();
            if (verificationSteps[currentStepIndex] == VerificationStep.COMBINED && combinedSide == CombinedSide.FIRST_SIDE) {
                playBeep();
                combinedSide = CombinedSide.SECOND_SIDE;
                combinedSecondSideResult = result;
                clearOverlays();
                startStep(true);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A paused but still visible activity counts as STARTED.
        this.state = ActivityState.STARTED;
        if (recognizerView != null) {
            recognizerView.pause();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        cameraPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.state = ActivityState.RESUMED;

        // Every resume resets the glare indicator and the overlays.
        onGlareChanged(false);
        clearOverlays();

        // onCreate returned early to recreate the activity, so there are no steps to show.
        if (verificationSteps == null) {
            return;
        }

        // A resume during the second side falls back to the first side. setupStep drops the
        // partial result and reconfigures the recognizers. Any other case only runs the step's
        // start hook without reconfiguring.
        if (verificationSteps[currentStepIndex] == VerificationStep.COMBINED && combinedSide == CombinedSide.SECOND_SIDE) {
            combinedSide = CombinedSide.FIRST_SIDE;
            setupStep(false);
        } else {
            startStep(false);
        }

        if (recognizerView != null) {
            recognizerView.resume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Results are saved only when there is no listener. This matches onScanningDone, which
        // puts them into the result intent only in that case.
        outState.putInt(STATE_CURRENT_STEP, currentStepIndex);
        if (scanResultListener == null) {
            outState.putParcelable(STATE_COMBINED_STEP_RESULT, combinedStepResult);
            outState.putParcelable(STATE_ADDITIONAL_STEP_RESULT, additionalStepResult);
        }
    }

    @Override
    public void onScanningDone(@Nullable RecognitionResults results) {
        // A null callback is ignored, and scanning is neither paused nor resumed.
        if (results == null) {
            return;
        }
        BaseRecognitionResult[] scanResults = results.getRecognitionResults();

        // Scanning pauses while the result is handled. It resumes at the end unless a mismatch
        // dialog is shown or the activity finishes.
        pauseScanning();

        boolean shouldContinueScanning = true;
        // Only a single result is handled. With none or several, shouldContinueScanning stays true
        // and scanning simply resumes.
        if (scanResults != null && scanResults.length == 1) {
            BaseRecognitionResult result = scanResults[0];

            VerificationStep currentStep = verificationSteps[currentStepIndex];
            // In the combined step only a SUCCESSFUL recognition type is accepted, while the
            // additional step accepts any type. A rejected combined result falls through to
            // resumeScanning.
            if (currentStep != VerificationStep.COMBINED || results.getRecognitionType() == RecognitionType.SUCCESSFUL) {

                playBeep();

                if (scanResultListener != null) {
                    scanResultListener.onScanningDone(results);
                }

                if (currentStep == VerificationStep.ADDITIONAL) {
                    additionalStepResult = result;
                } else if (currentStep == VerificationStep.COMBINED) {
                    combinedStepResult = result;
                    if (combinedStepResult instanceof CombinedRecognitionResult) {
                        CombinedRecognitionResult combinedResult = (CombinedRecognitionResult) combinedStepResult;
                        if (!combinedResult.isDocumentDataMatch()) {

                            // Each zero resource id falls back to the built-in alert title,
                            // mismatch message or scan-again text.
                            int title = warningTitleRes == 0 ? R.string.mbAlertTitle : warningTitleRes;
                            int message = warningMessageRes == 0 ? R.string.mbDataNotMatchMsg : warningMessageRes;
                            int buttonText = warningButtonTextRes == 0 ? R.string.mbScanAgain : warningButtonTextRes;

                            // data mismatch! warn the user and resume scanning
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // reset overlay and resume scanning
                                            currentStepIndex = 0;
                                            // combinedSide is null only when there is no combined
                                            // step. Because the side becomes FIRST_SIDE,
                                            // resumeScanning then recreates the native recognizer.
                                            if (combinedSide != null) {
                                                combinedSide = CombinedSide.FIRST_SIDE;
                                            }
                                            setupStep(true);
                                            resumeScanning();
                                        }
                                    }).create();
                            dialog.show();


                            // Scanning stays paused until the user presses the dialog button.
                            shouldContinueScanning = false;
                        }
                    }
                }

                // With [COMBINED, ADDITIONAL], a combined success moves the index from 0 to 1 and
                // setupStep switches to the additional step. An additional success at index 1
                // equals length - 1, so the activity finishes with RESULT_OK. With a single step,
                // the first accepted result finishes the activity.
                if (shouldContinueScanning) {
                    if (currentStepIndex < (verificationSteps.length - 1)) {
                        currentStepIndex++;
                        setupStep(true);
                    } else {
                        Intent resultIntent = new Intent();
                        // With a listener, the results were already delivered through
                        // scanResultListener, so the intent carries no extras.
                        if (scanResultListener == null) {
                            // pass verification steps recognition results
                            resultIntent.putExtra(EXTRAS_COMBINED_RECOGNITION_RESULT, combinedStepResult);
                            if (additionalStepConfiguration != null) {
                                resultIntent.putExtra(additionalStepConfiguration.getStepResultIntentExtraKey(), additionalStepResult);
                            }
                            // The combined result is also wrapped in a RecognitionResults of type
                            // SUCCESSFUL under a literal key.
                            resultIntent.putExtra("EXTRAS_RECOGNITION_RESULTS", new RecognitionResults(new BaseRecognitionResult[]{combinedStepResult}, RecognitionType.SUCCESSFUL));
                        }
                        setResult(RESULT_OK, resultIntent);
                        finish();
                        shouldContinueScanning = false;
                    }
                }
            }
        }

        if (shouldContinueScanning) {
            resumeScanning();
        }
    }

    protected void resumeScanning() {
        if (recognizerView == null) {
            return;
        }

        boolean recreateNativeRecognizer;
        // Resuming on the second side of the combined step passes false, so the view keeps its
        // native recognizer. Every other case passes true.
        if (verificationSteps[currentStepIndex] == VerificationStep.COMBINED && combinedSide == CombinedSide.SECOND_SIDE) {
            recreateNativeRecognizer = false;
        } else {
            recreateNativeRecognizer = true;
        }
        recognizerView.resumeScanning(recreateNativeRecognizer);
    }

    protected void pauseScanning() {
        if (recognizerView != null)
            recognizerView.pauseScanning();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart marks STARTED and then starts the view, and onStop reverses this with CREATED
        // and stop().
        this.state = ActivityState.STARTED;
        if (recognizerView != null) {
            recognizerView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.state = ActivityState.CREATED;
        if (recognizerView != null) {
            recognizerView.stop();
        }
    }

    private void playBeep() {
        if (soundPool != null && beepStreamId != -1) {
            // SoundPool.play arguments: full left and right volume, priority 1, no loop, normal
            // rate.
            soundPool.play(beepStreamId, 1, 1, 1, 0, 1);
        }
    }

    private void startStep(boolean animatedTransition) {
        // Calls the subclass hook for the current step and side. The second side receives
        // combinedSecondSideResult, and the additional step uses the configuration's listener,
        // which exists whenever ADDITIONAL is in the list.
        switch (verificationSteps[currentStepIndex]) {
            case COMBINED:
                switch (combinedSide) {
                    case FIRST_SIDE:
                        startFirstSide(animatedTransition);
                        break;
                    case SECOND_SIDE:
                        onSecondSideScanned(animatedTransition, combinedSecondSideResult);
                }
                break;
            case ADDITIONAL:
                AdditionalStepEventListener listener = additionalStepConfiguration.getAdditionalStepEventListener();
                listener.onStartAdditionalStep(animatedTransition);
        }
    }

    private void clearOverlays() {
        if (ocrResultView != null) {
            ocrResultView.clearOcrResults();
        }
        if (pointSetView != null) {
            pointSetView.setPointsDetectionResult(null);
        }
    }

    /**
     * Builds a fresh overlay on each call, asking the subclass or the additional configuration.
     * The default branch falls to the combined overlay.
     */
    private View getStepOverlay(VerificationStep step) {
        switch (step) {
            case ADDITIONAL:
                return additionalStepConfiguration.createStepCameraOverlay();
            case COMBINED:
            default:
                return createCombinedOverlay();

        }
    }

    /**
     * The combined step uses defaultCameraType, and the additional step asks its configuration.
     */
    private CameraType getStepCameraType(VerificationStep step) {
        switch (step) {
            case ADDITIONAL:
                return additionalStepConfiguration.getCameraType();
            case COMBINED:
            default:
                return defaultCameraType;
        }
    }

    /**
     * Each step gets one recognizer in the settings array. The combined timeout is fixed at 30000
     * ms, while the additional step takes its timeout from the configuration.
     */
    private RecognitionSettings buildRecognitionSettings(VerificationStep step) {
        RecognitionSettings newSettings = new RecognitionSettings();
        int timeoutMs;
        RecognizerSettings[] newRecognizerSettingsArray;
        RecognizerSettings rs = null;

        switch (step) {
            case COMBINED:
                rs = combinedRecognizerSettings;
                timeoutMs = 30000;
                break;
            case ADDITIONAL:
                rs = additionalStepConfiguration.getRecognizerSettings();
                timeoutMs = additionalStepConfiguration.getNumMsBeforeTimeout();
                break;
            default:
                timeoutMs = 30000;
        }

        newSettings.setNumMsBeforeTimeout(timeoutMs);
        newRecognizerSettingsArray = new RecognizerSettings[1];
        newRecognizerSettingsArray[0] = rs;

        newSettings.setRecognizerSettingsArray(newRecognizerSettingsArray);
        return newSettings;
    }

    /**
     * Several device-related reasons share one message. Any reason not listed leaves strRes at 0,
     * and the method returns null.
     */
    private String getNotSupportedMessage(NotSupportedReason reason) {
        int strRes = 0;
        switch (reason) {
            case BLACKLISTED_DEVICE:
            case NO_CAMERA:
            case UNSUPPORTED_PROCESSOR_ARCHITECTURE:
                strRes = R.string.FeatureUnsuportedDevice;
                break;
            case INVALID_LICENSE_KEY:
                strRes = R.string.InvalidLicense;
                break;
            case NO_AUTOFOCUS_CAMERA:
                strRes = R.string.FeatureUnsuportedAutofocus;
                break;
            case UNSUPPORTED_ANDROID_VERSION:
                strRes = R.string.FeatureUnsuportedAndroidVersion;
                break;
            case CUSTOM_UI_FORBIDDEN:
                strRes = R.string.CustomUIForbidden;
                break;
        }

        if (strRes == 0) {
            return null;
        } else {
            return getString(strRes);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user can leave only through the OK button, which ends
     * the activity with RESULT_CANCELED.
     */
    private void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setNeutralButton(getString(R.string.mbOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // scanning cannot proceed, so set result to cancelled
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .setCancelable(false);
        // create and show this dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Moves the UI and recognizer to the step at currentStepIndex. If the step's camera differs
     * from the one in use, for example a front camera in the additional step after a back camera
     * in the combined step, it recreates the activity instead. The saved index then makes onCreate
     * open directly on that step.
     */
    private void setupStep(boolean animatedTransition) {
        VerificationStep currentStep = verificationSteps[currentStepIndex];
        CameraType stepCameraType = getStepCameraType(currentStep);
        if (stepCameraType != cameraType) {
            // camera type of the step differs, so recreate the activity
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            });
            return;
        }
        // remove overlays, if any old are left
        clearOverlays();
        stepContainer.removeAllViews();
        stepContainer.addView(getStepOverlay(currentStep));
        // Clears the stale result of the step being set up: the additional result for the
        // additional step, or the partial second-side result for the combined step.
        if (currentStep == VerificationStep.ADDITIONAL) {
            additionalStepResult = null;
        } else {
            combinedSecondSideResult = null;
        }

        // The step's settings are applied to the existing view before startStep runs the subclass
        // hook for the step.
        RecognitionSettings stepSettings = buildRecognitionSettings(currentStep);
        recognizerView.reconfigureRecognizers(stepSettings);

        startStep(animatedTransition);
    }
}
