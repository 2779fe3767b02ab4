/*
 * Collects OCR values for a configured list of RandomScanElements and returns them as the activity
 * result. onCreate reads the intent extras, builds one BlinkInput recognizer with one parser per
 * element, and inflates one row per element. Each result in onScanningDone is compared with a
 * per-parser history, and a value is accepted into the scanState bundle only after it repeats
 * enough times in a row. If a different value is already stored, an overwrite bar pauses scanning
 * until the user answers. updateBottomBar then finishes, shows the finish bar or hides it, and
 * lifecycle callbacks are forwarded to the RecognizerView.
 */
package com.microblink.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.microblink.geometry.Rectangle;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.image.ImageListener;
import com.microblink.library.R;
import com.microblink.metadata.ImageMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.metadata.MetadataListener;
import com.microblink.metadata.MetadataSettings;
import com.microblink.metadata.OcrMetadata;
import com.microblink.ocr.RandomScanElement;
import com.microblink.ocr.RoiOverlayView;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.recognition.ResourceProvider;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.recognizers.blinkinput.BlinkInputRecognitionResult;
import com.microblink.recognizers.blinkinput.BlinkInputRecognizerSettings;
import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;
import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.util.CameraPermissionManager;
import com.microblink.util.Log;
import com.microblink.view.CameraAspectMode;
import com.microblink.view.CameraEventsListener;
import com.microblink.view.NonLandscapeOrientationNotSupportedException;
import com.microblink.view.OnActivityFlipListener;
import com.microblink.view.ocrResult.IOcrResultView;
import com.microblink.view.ocrResult.OcrResultCharsView;
import com.microblink.view.ocrResult.OcrResultHorizontalDotsView;
import com.microblink.view.recognition.RecognitionType;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.recognition.ScanResultListener;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity that scans a configured set of {@link RandomScanElement}s in any order
 * and returns the collected values as its result.
 */
public class RandomScanActivity extends Activity implements MetadataListener, CameraEventsListener, OnActivityFlipListener, ScanResultListener {

    /**
     * Extra received by RandomScanActivity. If passed and set to true, SECURE_FLAG will be set
     * on scanning activity's window. It prevents non-secure screenshot being taken.
     * If not passed or passed as false, SECURE_FLAG won't be set.
     * Useful when scanning sensitive data with RandomScanActivity.
     */
    public static final String EXTRAS_SET_FLAG_SECURE = "EXTRAS_SET_FLAG_SECURE";
    /**
     * Extra required by RandomScanActivity activity. Value passed must be an array
     * of {@link RandomScanElement}s. If not set, {@link NullPointerException} will be
     * thrown.
     */
    public static final String EXTRAS_SCAN_CONFIGURATION = "EXTRAS_SCAN_CONFIGURATION";


    /**
     * Optional extra. Value must be an Intent that is started when the help button
     * is clicked.
     * If not passed, help button won't be visible on the scanning overlay.
     *
     * Default value is null.
     */
    public static final String EXTRAS_HELP_INTENT = "EXTRAS_HELP_INTENT";

    /**
     * Optional extra. Value must be an integer that points to one of sound resources
     * found in Android raw folder. If set, it will be used as beep sound.
     * If not set, no beep will be played.
     */
    public static final String EXTRAS_BEEP_RESOURCE = "EXTRAS_BEEP_RESOURCE";

    /**
     * Optional extra. Value must be an {@link ImageListener}.
     * If set, images received through image metadata will be sent to
     * {@link ImageListener#onImageAvailable} method of provided {@link ImageListener}.
     * Additional configuration of image extraction can be achieved with a value of
     * {@link RandomScanActivity#EXTRAS_IMAGE_METADATA_SETTINGS} extra.
     *
     * Default value is null.
     */
    public static final String EXTRAS_IMAGE_LISTENER = "EXTRAS_IMAGE_LISTENER";

    /**
     * Read as an ImageMetadataSettings only when an image listener is set; when absent, onCreate
     * enables the current video frame, dewarped image, successful scan frame and all debug images.
     */
    public static final String EXTRAS_IMAGE_METADATA_SETTINGS = "EXTRAS_IMAGE_METADATA_SETTINGS";

    /**
     * Read as a boolean defaulting to true and passed to setLicenseKeyTimeLimitedWarningEnabled.
     */
    public static final String EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING = "EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING";

    /**
     * Passed to setLicenseKey; an invalid key is only logged, and the activity keeps starting.
     */
    public static final String EXTRAS_LICENSE_KEY   = "EXTRAS_LICENSE_KEY";

    /**
     * When present, the two-argument setLicenseKey is used with this licensee; otherwise only the
     * key is set.
     */
    public static final String EXTRAS_LICENSEE = "EXTRAS_LICENSEE";

    /**
     * Boolean defaulting to true; it decides both whether OCR metadata is requested and whether an
     * OCR result view is added over the camera.
     */
    public static final String EXTRAS_SHOW_OCR_RESULT = "EXTRAS_SHOW_OCR_RESULT";

    /**
     * Parcelable ShowOcrResultMode; null falls back to ANIMATED_DOTS, and every mode other than
     * ANIMATED_DOTS gets the character view.
     */
    public static final String EXTRAS_SHOW_OCR_RESULT_MODE = "EXTRAS_SHOW_OCR_RESULT_MODE";

    /**
     * Parcelable VideoResolutionPreset, handed to the recognizer view as read, including when the
     * extra is absent.
     */
    public static final String EXTRAS_CAMERA_VIDEO_PRESET = "EXTRAS_CAMERA_VIDEO_PRESET";

    /**
     * Boolean defaulting to false, passed to setForceUseLegacyCamera.
     */
    public static final String EXTRAS_USE_LEGACY_CAMERA_API = "EXTRAS_USE_LEGACY_CAMERA_API";

    /**
     * Text shown above the scanning region; null falls back to the random_scan_message_default
     * string.
     */
    public static final String EXTRAS_SCAN_MESSAGE = "EXTRAS_SCAN_MESSAGE";

    /**
     * Result extra holding a RecognitionResults with a single BlinkInputRecognitionResult built
     * from scanState, typed SUCCESSFUL.
     */
    public static final String EXTRAS_RECOGNITION_RESULTS = "EXTRAS_RECOGNITION_RESULTS";

    /**
     * Result extra holding the scanState bundle itself, mapping each scanned parser name to its
     * accepted value.
     */
    public static final String EXTRAS_SCAN_RESULTS = "EXTRAS_SCAN_RESULTS";

    /**
     * Key under which scanState is written in onSaveInstanceState and read back at the end of
     * onCreate.
     */
    public static final String STATE_SCANNED = "STATE_SCANNED";

    /**
     * Scanning region chosen whenever the orientation is not landscape, both in onCreate and in
     * onConfigurationChanged.
     */
    private static final Rectangle PORTRAIT_REGION = new Rectangle(0.1f, 0.2f, 0.8f, 0.1f);

    /**
     * Scanning region chosen when the configuration orientation is landscape.
     */
    private static final Rectangle LANDSCAPE_REGION = new Rectangle(0.235f, 0.15f, 0.68f, 0.13f);

    /** Handles camera and interaction with native scanning library */
    private RecognizerView mRecognizerView;

    /**
     * Looked up again after the overlay is re-inflated in onConfigurationChanged, so older
     * references to these two buttons stop pointing at visible views.
     */
    private ImageButton flashButton;
    private ImageButton helpButton;
    private TextView messageView;
    private FrameLayout overlayContainer;
    private RoiOverlayView roiOverlayView;

    /**
     * Overwritten in onCreate with the extra, which defaults to 0; a SoundPool is created only
     * when the value is above 0.
     */
    private int beepResource = -1;
    /**
     * -1 means no sound is loaded; playBeep checks it, and onDestroy resets it after releasing the
     * pool.
     */
    private int beepSoundId = -1;
    /**
     * Holds one stream; stays null when no beep resource was given, which makes playBeep a no-op.
     */
    private SoundPool soundPool;
    private Intent helpIntent;
    private ImageListener imageListener;

    /**
     * Bottom bar views, bound in bindViews and bound again after a configuration change.
     */
    private View overwriteConfirmBar;
    private View finishBottomBar;
    private TextView bottomBarMessage;
    private Button leftButton;
    private Button rightButton;
    private Button continueButton;

    /**
     * Reset to false on every preview start and flipped only after setTorchState reports success.
     */
    private boolean torchOn = false;
    protected boolean showOcrResult = true;
    protected ShowOcrResultMode ocrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
    private IOcrResultView ocrResultView;

    /**
     * Which bottom bar is showing; currentBottomBar holds one of these, or null when neither bar
     * is visible.
     */
    enum BottomBarType {
        OVERWRITE_CONFIRM,
        FINISH
    }

    private Rectangle scanningRegion;
    /**
     * Maps parser name to accepted value. The rows, the bottom bar decisions and both result
     * extras all read from this bundle. It is replaced by the saved bundle when the activity is
     * recreated.
     */
    private Bundle scanState = new Bundle();
    /**
     * Image settings are added only when an image listener exists; OCR metadata is allowed
     * according to showOcrResult.
     */
    private MetadataSettings metadataSettings = new MetadataSettings();
    private BottomBarType currentBottomBar;
    /**
     * The last overwrite candidate, kept so onConfigurationChanged can rebuild the confirm bar
     * with the same parser and value.
     */
    private ConfirmClickListener pendingConfirmListener;
    /**
     * Keyed by parser name; with duplicate names, the later holder replaces the earlier one in the
     * map, while both rows stay inflated.
     */
    private Map<String, ScanElementHolder> elementHolders;
    private RandomScanElement[] scanElements;
    /**
     * The same elements sorted by descending parser priority; onScanningDone walks them in this
     * order, so higher-priority parsers are confirmed first.
     */
    private RandomScanElement[] sortedElements;
    /**
     * Counts identical consecutive reads per parser; together with lastParsedValues, it is reset
     * to 0 and "" by clearHistory.
     */
    private Map<String, Integer> confirmCounts;
    private Map<String, String> lastParsedValues;
    private CameraPermissionManager cameraPermissionManager;

    /**
     * Mirrors the lifecycle so that onError shows its dialog only while the activity is STARTED or
     * RESUMED.
     */
    enum ActivityState {
        DESTROYED, CREATED, STARTED, RESUMED;
    }

    private ActivityState activityState = ActivityState.DESTROYED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The region is picked from the orientation at creation; onConfigurationChanged picks it
        // again on rotation.
        scanningRegion = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? LANDSCAPE_REGION : PORTRAIT_REGION;

        // first get the extras
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the required scan configuration cannot be present either, so the
        // same exception as for a missing configuration is thrown.
        if (extras == null) {
            throw new NullPointerException("EXTRAS_SCAN_CONFIGURATION not set. Please set scan configuration intent extra! Consult documentation for more info.");
        }

        if (extras.getBoolean(EXTRAS_SET_FLAG_SECURE, false)) {
            // prevent non-secure screenshot being taken
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Inflating the layout can fail inside the RecognizerView when the orientation is not
        // landscape; the innermost cause decides whether to recover.
        try {
            // then set content view
            setContentView(R.layout.activity_random_scan);
        } catch (InflateException ex) {
            // check if orientation is forced to anything else than landscape
            Throwable cause = ex.getCause();
            // Walks the cause chain down to the innermost throwable, because the orientation
            // exception may be wrapped several times.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            if (cause instanceof NonLandscapeOrientationNotSupportedException) {
                // we cannot behave as non-landscape view cannot be set for regular activity
                // so we re-set activity orientation
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // and re-create activity
                this.recreate();
                // Returning skips all setup; the recreated instance runs onCreate again with
                // landscape orientation requested.
                return;
            } else {
                // Any other inflation failure is rethrown unchanged.
                throw ex;
            }
        }

        // The state becomes CREATED only once the layout has inflated successfully.
        activityState = ActivityState.CREATED;
        // Starts empty; a saved bundle replaces it at the end of onCreate.
        scanState.clear();


        // then get the views
        mRecognizerView = (RecognizerView) findViewById(R.id.recognizer_view);
        flashButton = (ImageButton) findViewById(R.id.btnFlash);
        helpButton = (ImageButton) findViewById(R.id.btnHelp);
        messageView = (TextView) findViewById(R.id.txtMessage);
        roiOverlayView = (RoiOverlayView) findViewById(R.id.roi_overlay_view);
        overlayContainer = (FrameLayout) findViewById(R.id.overlayContainer);

        // and set listeners
        mRecognizerView.setCameraEventsListener(this);
        // The activity receives scan results, camera events and orientation flips from the
        // recognizer view.
        mRecognizerView.setScanResultListener(this);
        mRecognizerView.setOnActivityFlipListener(this);

        // camera preview fills the whole view
        mRecognizerView.setAspectMode(CameraAspectMode.ASPECT_FILL);
        // camera is optimized for near scan
        mRecognizerView.setOptimizeCameraForNearScan(true);

        // whether or not time-limited license key warning should be displayed
        mRecognizerView.setLicenseKeyTimeLimitedWarningEnabled(extras.getBoolean(EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING, true));

        String licenseKey = extras.getString(EXTRAS_LICENSE_KEY);
        String licensee = extras.getString(EXTRAS_LICENSEE);

        // A licensing failure is logged and does not stop setup.
        try {
            if(licensee == null) {
                mRecognizerView.setLicenseKey(licenseKey);
            } else {
                mRecognizerView.setLicenseKey(licenseKey, licensee);
            }
        } catch (InvalidLicenceKeyException exc) {
            Log.e(this, exc, "INVALID LICENCE KEY");
        }

        Parcelable[] scanElementsObject = extras.getParcelableArray(EXTRAS_SCAN_CONFIGURATION);
        // An empty array is rejected exactly like a missing one.
        if (scanElementsObject == null || scanElementsObject.length == 0) {
            throw new NullPointerException("EXTRAS_SCAN_CONFIGURATION not set. Please set scan configuration intent extra! Consult documentation for more info.");
        }

        scanElements = new RandomScanElement[scanElementsObject.length];
        for (int i = 0; i < scanElementsObject.length; i++) {
            // Each Parcelable is cast; an element of any other type fails here with a
            // ClassCastException.
            scanElements[i] = (RandomScanElement) scanElementsObject[i];
        }


        // set scan message

        String receiverSuppliedScanMessage = extras.getString(EXTRAS_SCAN_MESSAGE);
        // The receiver's message wins; otherwise the default string resource is used.
        final String scanMessage = receiverSuppliedScanMessage == null
                ? getString(R.string.random_scan_message_default)
                : receiverSuppliedScanMessage;

        messageView.setText(scanMessage);

        // set help button behavior

        helpIntent = extras.getParcelable(EXTRAS_HELP_INTENT);
        // The default of 0 leaves beepResource below 1, so no SoundPool is created.
        beepResource = extras.getInt(EXTRAS_BEEP_RESOURCE, 0);

        // image listener

        imageListener = extras.getParcelable(EXTRAS_IMAGE_LISTENER);

        // Image metadata is configured only when someone listens for images.
        if (imageListener != null) {
            MetadataSettings.ImageMetadataSettings ims = extras.getParcelable(EXTRAS_IMAGE_METADATA_SETTINGS);
            if (ims == null) {
                ims = new MetadataSettings.ImageMetadataSettings();
                ims.setCurrentVideoFrameEnabled(true);
                ims.setDewarpedImageEnabled(true);
                ims.setSuccessfulScanFrameEnabled(true);

                MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings dims = new MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings();
                dims.setAll(true);
                ims.setDebugImageMetadataSettings(dims);
            }

            metadataSettings.setImageMetadataSettings(ims);
        }

        showOcrResult = extras.getBoolean(EXTRAS_SHOW_OCR_RESULT, true);
        // getParcelable returns null when the extra is absent, and that case falls back to
        // ANIMATED_DOTS.
        ocrResultMode = extras.getParcelable(EXTRAS_SHOW_OCR_RESULT_MODE);
        if (ocrResultMode == null) {
            ocrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
        }

        VideoResolutionPreset videoResolutionPreset = extras.getParcelable(EXTRAS_CAMERA_VIDEO_PRESET);
        mRecognizerView.setVideoResolutionPreset(videoResolutionPreset);
        boolean useLegacyCamera = extras.getBoolean(EXTRAS_USE_LEGACY_CAMERA_API, false);
        mRecognizerView.setForceUseLegacyCamera(useLegacyCamera);

        // setupScanElements builds elementHolders and the history maps, so it must run before
        // buildRecognitionSettings' result is used and before saved state is restored below.
        bindViews();
        setupScanElements();
        RecognitionSettings settings = buildRecognitionSettings();
        mRecognizerView.setRecognitionSettings(settings);

        // if help intent is set, update view
        if (helpIntent == null) {
            // Without a help intent, the help button is removed from the layout.
            helpButton.setVisibility(View.GONE);
        }

        // The recognizer and the overlay get the same region, so the drawn frame matches the area
        // that is scanned.
        mRecognizerView.setScanningRegion(scanningRegion, true);
        roiOverlayView.setScanningRegion(scanningRegion);

        // OCR metadata is requested only when a result view will display it.
        metadataSettings.setOcrMetadataAllowed(showOcrResult);
        mRecognizerView.setMetadataListener(this, metadataSettings);

        cameraPermissionManager = new CameraPermissionManager(this);
        View permissionOverlay = cameraPermissionManager.getAskPermissionOverlay();
        // The permission manager supplies an overlay only in its ask-permission case; it is placed
        // on top of the root layout.
        if (permissionOverlay != null) {
            ViewGroup rootView = (ViewGroup) findViewById(R.id.random_scan_root);
            rootView.addView(permissionOverlay);
        }

        // create RecognizerView
        mRecognizerView.create();

        // create beep sound
        if (beepResource > 0) {
            // Loading is asynchronous; playBeep only needs beepSoundId to be set, not the load to
            // be finished.
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            beepSoundId = soundPool.load(this, beepResource, 1);
        }

        // add OCR view if needed
        if (showOcrResult) {
            // ANIMATED_DOTS gets the dots view; every other mode gets the character view.
            if (ocrResultMode == ShowOcrResultMode.ANIMATED_DOTS) {
                ocrResultView = new OcrResultHorizontalDotsView(this, null, mRecognizerView.getHostScreenOrientation());
            } else {
                // any other mode shows recognized characters
                ocrResultView = new OcrResultCharsView(this, null, mRecognizerView.getHostScreenOrientation());
            }

            // The OCR view is added as a child of the recognizer view so it overlays the camera
            // preview.
            mRecognizerView.addChildView(ocrResultView.getView(), false);
        }

        // The holders were built while scanState was empty, so each row is refreshed from the
        // restored bundle. updateBottomBar may finish the activity right away if every element was
        // already scanned.
        if (savedInstanceState != null) {
            scanState = savedInstanceState.getBundle(STATE_SCANNED);
            for (ScanElementHolder holder : elementHolders.values()) {
                holder.refreshValue();
            }
            updateBottomBar();
        }
    }

    private void playBeep() {
        // The beep plays only when a pool exists and a sound id was returned by load.
        if (soundPool != null && beepSoundId != -1) {
            soundPool.play(beepSoundId, 1, 1, 1, 0, 1f);
        }
    }

    private void updateFlashButton() {
        // The flash button is shown only when the torch is supported; this method never hides it.
        if (mRecognizerView != null && mRecognizerView.isCameraTorchSupported()) {

            flashButton.setVisibility(View.VISIBLE);

            if (torchOn) {
                flashButton.setImageResource(R.drawable.flashlight_inverse_blink_ocr);
            } else {
                flashButton.setImageResource(R.drawable.flashlight_blink_ocr);
            }

        }
    }

    /**
     * Stores the value and refreshes that element's row; callers decide whether to re-run
     * updateBottomBar.
     */
    private void saveResult(String parserName, String parsedValue) {
        scanState.putString(parserName, parsedValue);
        elementHolders.get(parserName).refreshValue();
    }

    /**
     * Because empty and blank reads are skipped in onScanningDone, the "" seed never matches, so
     * the first real read always starts a count of 1.
     */
    private void clearHistory() {
        for (RandomScanElement element : scanElements) {
            String parserName = element.getParserName();
            confirmCounts.put(parserName, 0);
            lastParsedValues.put(parserName, "");
        }
    }

    /**
     * Rebuilds the rows, the holders and both history maps from scanElements; it also runs after a
     * configuration change.
     */
    private void setupScanElements() {
        elementHolders = new HashMap<String, ScanElementHolder>();
        confirmCounts = new HashMap<String, Integer>();
        lastParsedValues = new HashMap<String, String>();

        ViewGroup insertionContainer = (ViewGroup) findViewById(R.id.scan_elements_container);

        for (RandomScanElement element : scanElements) {
            View itemView = getLayoutInflater().inflate(R.layout.list_element_random_scan, insertionContainer, false);
            String parserName = element.getParserName();
            String title = element.getTitle(this);
            // Optional and mandatory elements get different row backgrounds.
            if (element.isOptional()) {
                itemView.setBackgroundResource(R.drawable.bg_random_scan_element);
            } else {
                itemView.setBackgroundResource(R.drawable.bg_random_scan_element_mandatory);
            }

            // higher priority elements need fewer matching scans to be confirmed
            OcrParserSettings ps = element.getParserSettings();
            // Worked example: priority 250 needs 3 identical reads, 150 needs 4, and 50 or a
            // negative value needs 5.
            int priority = ps.getPriority();
            int scanCount = 5;
            if (priority >= 200) {
                scanCount = 3;
            } else if (priority >= 100) {
                scanCount = 4;
            }

            elementHolders.put(parserName, new ScanElementHolder(parserName, title, itemView, scanCount));

            insertionContainer.addView(itemView);

        }

        // Sorting a copy keeps scanElements in configuration order for the rows and the bottom bar
        // checks. Arrays.sort on objects is stable, so equal priorities keep that order.
        sortedElements = Arrays.copyOf(scanElements, scanElements.length);
        Arrays.sort(sortedElements, new Comparator<RandomScanElement>() {
            // Descending comparator: the higher priority comes first, and equal priorities compare
            // as 0.
            public int compare(RandomScanElement a, RandomScanElement b) {
                int priorityA = a.getParserSettings().getPriority();
                int priorityB = b.getParserSettings().getPriority();
                if (priorityA > priorityB) {
                    return -1;
                } else if (priorityA < priorityB) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        // Seeds every parser with count 0 and last value "" so later lookups never see a missing
        // key.
        clearHistory();
    }

    /**
     * Binds one inflated row to one parser name; the row shows whatever scanState currently holds
     * for that name.
     */
    class ScanElementHolder {

        private final String parserName;
        private final String title;
        private final int confirmScanCount;
        private TextView labelView;
        private TextView valueView;
        private ImageButton clearButton;

        public ScanElementHolder(final String parserName, final String title, final View itemView, final int confirmScanCount) {
            this.parserName = parserName;
            this.title = title;
            this.confirmScanCount = confirmScanCount;
            labelView = (TextView) itemView.findViewById(R.id.tvLabel);
            valueView = (TextView) itemView.findViewById(R.id.tvValue);
            clearButton = (ImageButton) itemView.findViewById(R.id.clear_element_button);
            labelView.setText(this.title);
            // Clearing removes the value, refreshes the row and re-evaluates the bottom bar, which
            // can hide the finish bar again.
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scanState.remove(parserName);
                    elementHolders.get(parserName).refreshValue();
                    updateBottomBar();
                }
            });
            // The initial refresh shows a stored value if one already exists, for example after a
            // configuration change.
            refreshValue();
        }

        private void refreshValue() {
            // The clear button is visible only while a value is stored.
            if (scanState.containsKey(parserName)) {
                valueView.setText(scanState.getString(parserName));
                clearButton.setVisibility(View.VISIBLE);
            } else {
                valueView.setText("");
                clearButton.setVisibility(View.GONE);
            }
        }

        public int getConfirmScanCount() {
            return confirmScanCount;
        }

        public String getElementNameUI() {
            return title;
        }

        public String getParserName() {
            return parserName;
        }
    }

    /**
     * Example with mandatory A and optional B: only A scanned shows the finish bar, A and B
     * scanned finishes immediately, and only B scanned hides the finish bar. If every element is
     * optional, the mandatory flag stays true, so one scanned element is enough for the bar.
     */
    private void updateBottomBar() {
        boolean allMandatoryScanned = true;
        boolean atLeastOneScanned = false;
        boolean allOptionalScanned = true;
        for (RandomScanElement element : scanElements) {
            String parserName = element.getParserName();
            if (!scanState.containsKey(parserName)) {
                if (element.isOptional()) {
                    allOptionalScanned = false;
                } else {
                    allMandatoryScanned = false;
                }
            } else {
                atLeastOneScanned = true;
            }
        }
        // The finish bar needs every mandatory element and at least one value overall; once the
        // optional elements are also scanned, nothing is left to ask, so the activity finishes.
        if (allMandatoryScanned && atLeastOneScanned) {
            if (allOptionalScanned) {
                finishWithResults();
            } else {
                showFinishBottomBar();
            }
        } else {
            hideFinishBottomBar();
        }
    }

    /**
     * Returns the same scanState twice: once as a raw bundle and once wrapped as a recognition
     * result.
     */
    private void finishWithResults() {
        Intent result = new Intent();
        result.putExtra(EXTRAS_SCAN_RESULTS, scanState);
        BlinkInputRecognitionResult resultObject = new BlinkInputRecognitionResult(scanState);
        // Exactly one result object, built from every accepted value, is marked SUCCESSFUL.
        result.putExtra(EXTRAS_RECOGNITION_RESULTS, new RecognitionResults(new BaseRecognitionResult[] {resultObject}, RecognitionType.SUCCESSFUL));
        setResult(Activity.RESULT_OK, result);
        hideBottomBar();
        finish();
    }

    /**
     * Adds each element's parser to its parser group in a single BlinkInput recognizer.
     */
    private RecognitionSettings buildRecognitionSettings() {
        BlinkInputRecognizerSettings blinkInputSettings = new BlinkInputRecognizerSettings();
        for (RandomScanElement element : scanElements) {
            OcrParserSettings settings = element.getParserSettings();
            // Each parser is made non-required so a frame can yield any subset of the values; this
            // mutates the settings object the element returned.
            settings.setRequired(false);

            blinkInputSettings.addParserToParserGroup(element.getParserGroup(), element.getParserName(), settings);
        }

        RecognitionSettings recognitionSettings = new RecognitionSettings();
        recognitionSettings.setRecognizerSettingsArray(new RecognizerSettings[] {
                blinkInputSettings
        });

        return recognitionSettings;
    }

    /**
     * The right button is not bound here; showOverwriteConfirmBottomBar binds it to each pending
     * confirm.
     */
    private void bindViews() {
        overwriteConfirmBar = findViewById(R.id.bottom_bar_overwrite_confirm);
        finishBottomBar = findViewById(R.id.bottom_bar_continue);

        bottomBarMessage = (TextView) findViewById(R.id.tv_bottom_bar_message);
        leftButton = (Button) findViewById(R.id.left_button);
        rightButton = (Button) findViewById(R.id.right_button);

        continueButton = (Button) findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue ends the scan with the values collected so far, including when optional
                // elements are still missing.
                finishWithResults();
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button only dismisses the overwrite bar, which keeps the stored value.
                if (currentBottomBar == BottomBarType.OVERWRITE_CONFIRM) {
                    hideOverwriteConfirmBottomBar();
                }
            }
        });
    }

    /**
     * Hides both bars, so afterwards the show methods treat the bar slot as free.
     */
    public void hideBottomBar() {
        finishBottomBar.setVisibility(View.GONE);
        overwriteConfirmBar.setVisibility(View.GONE);
        currentBottomBar = null;
    }

    public void hideFinishBottomBar() {
        // Only a visible finish bar is hidden; an overwrite bar is left in place.
        if (currentBottomBar != BottomBarType.FINISH) {
            return;
        }
        hideBottomBar();
        currentBottomBar = null;
    }

    public void hideOverwriteConfirmBottomBar() {
        // Does nothing unless the overwrite bar is showing, so a second click cannot resume
        // scanning twice.
        if (currentBottomBar != BottomBarType.OVERWRITE_CONFIRM) {
            return;
        }
        hideBottomBar();
        // Re-evaluating may show the finish bar or finish the activity; scanning resumes here
        // because showOverwriteConfirmBottomBar paused it.
        updateBottomBar();
        resumeScanning();
    }

    /**
     * Captures one parser name and one new value at the moment the overwrite was detected.
     */
    class ConfirmClickListener implements View.OnClickListener {

        private String parserName;
        private String parsedValue;

        public ConfirmClickListener(@NonNull String parserName, @NonNull String parsedValue) {
            this.parserName = parserName;
            this.parsedValue = parsedValue;
        }

        public String getParserName() {
            return this.parserName;
        }

        /**
         * Saves first, so the following hide and updateBottomBar see the new value, which can
         * complete the scan.
         */
        @Override
        public void onClick(View v) {
            saveResult(parserName, parsedValue);
            hideOverwriteConfirmBottomBar();
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Only lifecycle transitions move activityState; onError reads it.
        activityState = ActivityState.STARTED;

        if (mRecognizerView != null) {
            // The view may be null when onCreate returned early to recreate the activity, hence
            // the null checks in each lifecycle method.
            mRecognizerView.start();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to the manager that created the ask-permission overlay.
        cameraPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onCameraPermissionDenied() {
        // A denied camera permission makes the manager ask again.
        cameraPermissionManager.askForCameraPermission();
    }

    @Override
    public void onAutofocusStarted(Rect[] areas) {

    }

    @Override
    public void onAutofocusStopped(Rect[] areas) {

    }

    @Override
    public void onAutofocusFailed() {

    }

    @Override
    public void onCameraPreviewStarted() {
        // A new preview starts with the torch off, so the flag and the button image are reset
        // together.
        torchOn = false;
        updateFlashButton();
        // Metering is limited to the scanning region so exposure follows the text being read.
        mRecognizerView.setMeteringAreas(new RectF[]{scanningRegion.toRectF()}, true);
    }

    @Override
    public void onCameraPreviewStopped() {

    }

    @Override
    protected void onStop() {

        super.onStop();
        // Stopping moves back to CREATED, which stops onError from showing a dialog.
        activityState = ActivityState.CREATED;

        if (mRecognizerView != null) {
            mRecognizerView.stop();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        activityState = ActivityState.DESTROYED;

        if (mRecognizerView != null) {
            mRecognizerView.destroy();
        }
        if (soundPool != null) {
            // Releasing the pool invalidates its ids, so beepSoundId is reset as well.
            soundPool.release();
            soundPool = null;
            beepSoundId = -1;
        }
        // Shared native resources are released on each destroy.
        ResourceProvider.INSTANCE.release();
    }

    @Override
    protected void onPause() {

        super.onPause();
        // A paused activity counts as STARTED, so errors still show a dialog while it is partly
        // visible.
        activityState = ActivityState.STARTED;

        if (mRecognizerView != null) {
            mRecognizerView.pause();
        }

    }

    @Override
    protected void onResume() {

        super.onResume();
        activityState = ActivityState.RESUMED;

        if (mRecognizerView != null) {
            mRecognizerView.resume();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the accepted values survive recreation; repeat counts and a pending overwrite do
        // not.
        outState.putBundle(STATE_SCANNED, scanState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onScanningDone(@Nullable RecognitionResults results) {
        /** You can use RecognitionResults to acquire information from scanning */
        if (mRecognizerView.isScanningPaused()) return;
        // Results are ignored while scanning is paused, for example while the overwrite bar waits
        // for an answer.
        if (results == null) return;
        BaseRecognitionResult[] recResults = results.getRecognitionResults();
        if (recResults == null) return;
        // Only a single BlinkInput result is handled; any other shape is ignored.
        if (recResults.length == 1) {
            if (recResults[0] instanceof BlinkInputRecognitionResult) {
                BlinkInputRecognitionResult result = (BlinkInputRecognitionResult) recResults[0];
                // The recognizer state is reset for every handled result, before its values are
                // read.
                mRecognizerView.resetRecognitionState();
                // Example with a needed count of 4: reads X, X, Y, Y, Y, Y give counts 1, 2, then
                // 1, 2, 3, 4, so Y is accepted. The first element to reach its count wins this
                // frame.
                for (RandomScanElement element : sortedElements) {
                    String parserName = element.getParserName();
                    String parsedResult = result.getParsedResult(element.getParserGroup(), parserName);
                    // Empty or blank reads leave the history unchanged, so they neither break nor
                    // extend a run.
                    if (parsedResult != null && !parsedResult.trim().isEmpty()) {
                        parsedResult = parsedResult.trim();
                        if (parsedResult.equals(lastParsedValues.get(parserName))) {
                            confirmCounts.put(parserName, confirmCounts.get(parserName) + 1);
                            // The equality check fires once, when the count reaches the holder's
                            // threshold; history is cleared right after, so the count never grows
                            // beyond it.
                            if (confirmCounts.get(parserName) == elementHolders.get(parserName).getConfirmScanCount()) {
                                if (scanState.containsKey(parserName)) {
                                    String oldValue = scanState.getString(parserName);
                                    // An identical stored value is left alone without a beep; a
                                    // different one needs the user's confirmation.
                                    if (oldValue != null && !oldValue.equals(parsedResult)) {
                                        playBeep();
                                        pendingConfirmListener = new ConfirmClickListener(parserName, parsedResult);
                                        showOverwriteConfirmBottomBar(elementHolders.get(parserName).getElementNameUI(), pendingConfirmListener);
                                    }
                                } else {
                                    // A new value is stored at once, and the bottom bar is
                                    // re-evaluated, which may finish the activity.
                                    playBeep();
                                    saveResult(parserName, parsedResult);
                                    updateBottomBar();
                                }
                                // Clearing every parser's history makes each element start
                                // counting from zero after any acceptance.
                                clearHistory();
                                break;
                            }
                        } else {
                            // A different read restarts the run at 1 with this value as the new
                            // reference.
                            confirmCounts.put(parserName, 1);
                            lastParsedValues.put(parserName, parsedResult);
                        }
                    }
                }
            }
        }
    }

    public void pauseScanning() {
        mRecognizerView.pauseScanning();
    }

    public void resumeScanning() {
        // The true argument is passed to the recognizer view whenever scanning resumes.
        mRecognizerView.resumeScanning(true);
    }

    public void showFinishBottomBar() {
        // A bar already showing keeps its place, so the finish bar never covers an overwrite
        // question.
        if (currentBottomBar != null) {
            return;
        }
        overwriteConfirmBar.setVisibility(View.GONE);
        finishBottomBar.setVisibility(View.VISIBLE);
        currentBottomBar = BottomBarType.FINISH;
    }

    public void showOverwriteConfirmBottomBar(String elementName, View.OnClickListener listener) {
        // The string resource is formatted with the element's title.
        String message = String.format(getString(R.string.random_scan_overwrite_confirm_message), elementName);
        bottomBarMessage.setText(message);
        finishBottomBar.setVisibility(View.GONE);
        overwriteConfirmBar.setVisibility(View.VISIBLE);
        currentBottomBar = BottomBarType.OVERWRITE_CONFIRM;
        // The right button confirms this specific overwrite; a later call rebinds it to the newer
        // listener.
        rightButton.setOnClickListener(listener);
        pauseScanning();
        // resumeScanning is done on hide
    }

    /****************************************************
     *                                                  *
     *             OnActivityFlipListener               *
     *                                                  *
     ****************************************************/

    @Override
    public void onActivityFlip() {
        // The OCR view follows the host orientation so its drawing matches the rotated screen.
        if (mRecognizerView != null && ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(mRecognizerView.getHostScreenOrientation());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs for configuration changes the activity handles itself. Scanning pauses, the overlay
        // and rows are rebuilt, the bottom bar is restored, and scanning resumes after the region
        // animation.
        super.onConfigurationChanged(newConfig);
        if (mRecognizerView == null) {
            return;
        }
        // Scanning stays paused until the region animation ends, so no frame is scanned with the
        // old region.
        pauseScanning();
        mRecognizerView.changeConfiguration(newConfig);
        if (ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(mRecognizerView.getHostScreenOrientation());
            // Old OCR results are cleared because their positions belong to the previous
            // orientation.
            ocrResultView.clearOcrResults();
        }

        scanningRegion = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? LANDSCAPE_REGION : PORTRAIT_REGION;

        // The overlay is inflated anew, which is why the buttons and bottom bar views are looked
        // up again below.
        overlayContainer.removeAllViews();
        getLayoutInflater().inflate(R.layout.overlay_random_scan, overlayContainer, true);

        flashButton = (ImageButton) findViewById(R.id.btnFlash);
        helpButton = (ImageButton) findViewById(R.id.btnHelp);
        if (helpIntent == null) {
            helpButton.setVisibility(View.GONE);
        }
        updateFlashButton();

        mRecognizerView.setScanningRegion(scanningRegion, true);
        mRecognizerView.setMeteringAreas(new RectF[]{scanningRegion.toRectF()}, true);

        // Rebuilding the rows refreshes them from scanState, but it also resets the repeat history
        // for every parser.
        bindViews();
        setupScanElements();
        // Scanning is resumed and the bar slot freed, then the overwrite bar is shown again for
        // the pending listener, which pauses scanning once more.
        if (currentBottomBar == BottomBarType.OVERWRITE_CONFIRM) {
            resumeScanning();
            currentBottomBar = null;
            if (pendingConfirmListener != null) {
                showOverwriteConfirmBottomBar(elementHolders.get(pendingConfirmListener.getParserName()).getElementNameUI(), pendingConfirmListener);
            }
        } else if (currentBottomBar == BottomBarType.FINISH) {
            // The bar slot must be null first, or showFinishBottomBar would return without showing
            // anything.
            currentBottomBar = null;
            showFinishBottomBar();
        }

        // animates scanning region change to new region
        roiOverlayView.setScanningRegionAnimated(scanningRegion, 250, new RoiOverlayView.RoiAnimationCallback() {
            @Override
            public void onAnimationFinish() {
                // Scanning resumes only when no overwrite question is waiting.
                if (currentBottomBar != BottomBarType.OVERWRITE_CONFIRM) {
                    resumeScanning();
                }
            }
        });
    }

    public void onBtnHelpClicked(View v) {
        if (helpIntent != null) {
            startActivity(helpIntent);
        }
    }

    public void onBtnFlashClicked(View v) {
        // The torch is asked for the opposite state; the flag changes only when the callback
        // reports success.
        mRecognizerView.setTorchState(!torchOn, new SuccessCallback() {
            @Override
            public void onOperationDone(boolean success) {
                if (success) {
                    torchOn = !torchOn;

                    // The button image is changed on the UI thread through runOnUiThread,
                    // whichever thread the callback runs on.
                    RandomScanActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (torchOn) {
                                flashButton.setImageResource(R.drawable.flashlight_inverse_blink_ocr);
                            } else {
                                flashButton.setImageResource(R.drawable.flashlight_blink_ocr);
                            }
                        }
                    });
                }
            }
        });
    }

    public void onBtnExitClicked(View v) {
        // Exiting returns RESULT_CANCELED, and no collected values are passed back.
        hideBottomBar();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onMetadataAvailable(Metadata metadata) {
        // OCR metadata feeds the result view; image metadata goes to the listener, and each is
        // dropped when its receiver is null.
        if (metadata instanceof OcrMetadata) {
            if (ocrResultView != null) {
                ocrResultView.setOcrResult(((OcrMetadata) metadata).getOcrResult());
            }
        } else if (metadata instanceof ImageMetadata) {
            if (imageListener != null) {
                imageListener.onImageAvailable(((ImageMetadata) metadata).getImage());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {

        Log.e(this, throwable, "On error!");
        // The error is always logged, but a dialog appears only while the activity is STARTED or
        // RESUMED.
        if (activityState == ActivityState.RESUMED || activityState == ActivityState.STARTED) {
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle("Error")
                    .setMessage(throwable.getClass().getSimpleName() + ": " + throwable.getMessage())
                    .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            // Confirming the error closes the activity without calling setResult.
                            RandomScanActivity.this.finish();
                        }
                    })
                    .create().show();
        }
    }
}
