/*
 * Runs a camera screen that scans a series of text fields one at a time and returns the collected
 * strings to the caller. Each field is described by a ScanConfiguration passed in the launching
 * intent. onCreate reads the intent extras, sets up the RecognizerView with a BlinkInput
 * recognizer that holds only the current field's parser, and builds an overlay whose tab strip
 * selects the current field. Each recognized value appears in an editable field. Accepting stores
 * the value and skipping marks the field as skipped, then advanceOrFinish moves to the next field
 * still lacking a value or ends the activity with RESULT_OK. The shared state lives in
 * currentIndex, scannedResults and skippedParsers, and refreshScanState must follow every change
 * of currentIndex so the recognizer, the drawn region and the result row stay in step.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.microblink.geometry.Rectangle;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.accelerometer.ShakeCallback;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.image.ImageListener;
import com.microblink.library.R;
import com.microblink.metadata.ImageMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.metadata.MetadataListener;
import com.microblink.metadata.MetadataSettings;
import com.microblink.metadata.MetadataSettings.ImageMetadataSettings;
import com.microblink.metadata.MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings;
import com.microblink.metadata.OcrMetadata;
import com.microblink.ocr.RoiOverlayView;
import com.microblink.ocr.ScanConfiguration;
import com.microblink.ocr.SlidingTabLayout;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.recognition.ResourceProvider;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.recognizers.blinkinput.BlinkInputRecognitionResult;
import com.microblink.recognizers.blinkinput.BlinkInputRecognizerSettings;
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

import java.util.HashSet;
import java.util.Set;

public class SegmentScanActivity extends Activity implements MetadataListener, CameraEventsListener, OnActivityFlipListener, ScanResultListener {

    /**
     * Intent extra keys. onCreate reads all of them except EXTRAS_SCAN_RESULTS and
     * EXTRAS_RECOGNITION_RESULTS, which advanceOrFinish writes into the result intent.
     * EXTRAS_SCAN_CONFIGURATION must hold a non-empty Parcelable array of ScanConfiguration, or
     * onCreate throws NullPointerException.
     */
    public static final String EXTRAS_SCAN_CONFIGURATION = "EXTRAS_SCAN_CONFIGURATION";
    public static final String EXTRAS_HELP_INTENT = "EXTRAS_HELP_INTENT";
    public static final String EXTRAS_INFINITE_LOOP_SCAN = "EXTRAS_INFINITE_LOOP_SCAN";
    public static final String EXTRAS_IMAGE_LISTENER = "EXTRAS_IMAGE_LISTENER";
    public static final String EXTRAS_IMAGE_METADATA_SETTINGS = "EXTRAS_IMAGE_METADATA_SETTINGS";
    public static final String EXTRAS_SHOW_OCR_RESULT = "EXTRAS_SHOW_OCR_RESULT";
    public static final String EXTRAS_SHOW_OCR_RESULT_MODE = "EXTRAS_SHOW_OCR_RESULT_MODE";
    public static final String EXTRAS_CAMERA_VIDEO_PRESET = "EXTRAS_CAMERA_VIDEO_PRESET";
    public static final String EXTRAS_USE_LEGACY_CAMERA_API = "EXTRAS_USE_LEGACY_CAMERA_API";
    public static final String EXTRAS_SCAN_RESULTS = "EXTRAS_SCAN_RESULTS";
    public static final String EXTRAS_RECOGNITION_RESULTS = "EXTRAS_RECOGNITION_RESULTS";
    public static final String EXTRAS_LICENSEE = "EXTRAS_LICENSEE";
    public static final String EXTRAS_LICENSE_KEY = "EXTRAS_LICENSE_KEY";
    public static final String EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING = "EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING";
    public static final String EXTRAS_SET_FLAG_SECURE = "EXTRAS_SET_FLAG_SECURE";

    /**
     * Bundle key under which onSaveInstanceState stores scannedResults and onCreate restores them.
     */
    public static final String STATE_SCANNED = "STATE_SCANNED";

    /**
     * Mirrors the camera torch. It flips only after setTorchState reports success, and it is reset
     * to false each time the camera preview starts.
     */
    private boolean torchOn = false;

    /**
     * Default regions in relative screen coordinates, given as left, top, width and height.
     * onCreate and onConfigurationChanged copy one of them into currentScanRegion depending on
     * orientation, and every per-field region is centred inside that choice.
     */
    private static final RectF landscapeScanRegion = new Rectangle(0.05f, 0.34f, 0.9f, 0.15f).toRectF();
    private static final RectF portraitScanRegion = new Rectangle(0.1925f, 0.3f, 0.765f, 0.2f).toRectF();

    private RectF currentScanRegion;


    /**
     * Filled in onCreate from the intent and never left empty, so the modulo arithmetic on its
     * length never divides by zero.
     */
    private ScanConfiguration[] scanConfigurations = null;

    /**
     * Index of the field being scanned, which is also the selected pager page. After each change
     * the page-change listener from initViews calls refreshScanState.
     */
    private int currentIndex = 0;

    private FrameLayout overlayContainer;

    private TextView messageView;
    private ImageButton flashButton;

    private ImageButton helpButton;

    private SlidingTabLayout indicator;

    private View skipLayout;

    private View resultLayout;

    private EditText resultText;

    /**
     * Both are read from the intent in onCreate. OCR metadata is requested, and ocrResultView is
     * built, only when showOcrResult is true.
     */
    protected boolean showOcrResult = true;
    protected ShowOcrResultMode ocrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
    private IOcrResultView ocrResultView = null;
    /**
     * True while resultText has focus. onScanningDone ignores results during that time so the
     * user's edits are not overwritten. refreshScanState resets it.
     */
    private boolean inputFocused = false;

    private RoiOverlayView roiOverlay;

    private Intent helpIntent = null;

    RecognizerView mRecognizerView;

    /**
     * Maps parser name to the accepted string. A missing or empty entry counts as not yet scanned.
     */
    private Bundle scannedResults = new Bundle();

    /**
     * When true the activity never finishes by itself. Accept and skip just step to the next
     * index, and refreshScanState always hides the stored result.
     */
    private boolean infiniteLoopScan = false;

    private ImageListener imageListener;

    /**
     * onConfigurationChanged rebuilds the overlay only when the new orientation differs from this
     * value.
     */
    private int lastOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Holds the image metadata settings when an ImageListener is supplied, plus the OCR metadata
     * flag set in onCreate.
     */
    private MetadataSettings metadataSettings = new MetadataSettings();

    /**
     * Parser names the user chose to skip; only optional configurations are ever added.
     * advanceOrFinish passes over these, so a skipped field never blocks finishing.
     */
    private Set<String> skippedParsers = new HashSet<String>();

    private CameraPermissionManager cameraPermissionManager;

    /**
     * Coarse lifecycle position, updated by each lifecycle callback. onError reads it to decide
     * whether a dialog may be shown.
     */
    enum ActivityState {
        DESTROYED,
        CREATED,
        STARTED,
        RESUMED
    }

    private ActivityState activityState = ActivityState.DESTROYED;

    /**
     * The button is made visible only when the torch is supported, and its icon then follows
     * torchOn. Otherwise its visibility is left as the layout set it.
     */
    private void updateFlashButton() {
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
     * Showing the result hides the skip row. Hiding the result uses INVISIBLE, which keeps its
     * space, and shows the skip row only for an optional field. This reads
     * scanConfigurations[currentIndex], so the index must already be valid.
     */
    private void setResultVisible(boolean visible) {
        if (visible) {
            resultLayout.setVisibility(View.VISIBLE);
            skipLayout.setVisibility(View.GONE);
            // force relayout
            skipLayout.requestLayout();
        } else {
            resultLayout.setVisibility(View.INVISIBLE);
            if (scanConfigurations[currentIndex].isOptional()) {
                skipLayout.setVisibility(View.VISIBLE);
            } else {
                skipLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the overlay views and wires the tab strip to a new pager. It runs in onCreate and
     * again after onConfigurationChanged re-inflates the overlay, so references from before that
     * point must not be kept.
     */
    private void initViews() {
        flashButton = (ImageButton) findViewById(R.id.btnFlash);
        helpButton = (ImageButton) findViewById(R.id.btnHelp);

        skipLayout = findViewById(R.id.laySkip);

        resultLayout = findViewById(R.id.layResult);
        resultText = (EditText) findViewById(R.id.txtResult);

        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(new SamplePagerAdapter());
        indicator = (SlidingTabLayout) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        // The listener is registered after this call, so selecting the initial page here does not
        // trigger refreshScanState.
        pager.setCurrentItem(currentIndex);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Whether the user taps a tab or code calls setCurrentItem, the new field gets its
                // own parser and an animated scan region.
                currentIndex = position;
                refreshScanState(true, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each page is a blank View. The pager supplies only tab titles and the selected position,
     * while the scan UI lives in the overlay.
     */
    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return scanConfigurations.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return o == view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return scanConfigurations[position].getTitle(SegmentScanActivity.this);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return new View(SegmentScanActivity.this);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Centres a box that is relWidth by relHeight of currentScanRegion inside it. Example: for a
     * region 0.9 wide and 0.15 tall at left 0.05 and top 0.34, relWidth 0.5 and relHeight 1 give w
     * 0.45, h 0.15, leftRel 0.225 and topRel 0, so the result is (0.275, 0.34, 0.45, 0.15).
     */
    private Rectangle computeScanRegion(float relWidth, float relHeight) {
        float w = relWidth * currentScanRegion.width();
        float h = relHeight * currentScanRegion.height();

        float leftRel = (currentScanRegion.width() - w) / 2f;
        float topRel = (currentScanRegion.height() - h) / 2f;

        return new Rectangle(currentScanRegion.left + leftRel, currentScanRegion.top + topRel, w, h);
    }

    /**
     * Syncs the message, recognizer, regions and result row with currentIndex.
     * reconfigureRecognizers swaps the parser, and updateScanRegion animates the drawn frame with
     * scanning paused instead of moving it at once.
     */
    private void refreshScanState(boolean reconfigureRecognizers, boolean updateScanRegion) {

        messageView.setText(scanConfigurations[currentIndex].getText(this));

        final ScanConfiguration currentConf = scanConfigurations[currentIndex];
        // The region the recognizer reads and the frame drawn for the user come from separate
        // relative sizes, so they can differ in size while sharing a centre.
        final Rectangle recognizerScanRegion = computeScanRegion(currentConf.getScanRegionRelativeWidth(), currentConf.getScanRegionRelativeHeight());
        final Rectangle uiScanRegion = computeScanRegion(currentConf.getShownScanRegionRelativeWidth(), currentConf.getShownScanRegionRelativeHeight());
        if (reconfigureRecognizers) {
            // A single BlinkInput recognizer that holds only this field's parser, so any result
            // belongs to the current field.
            BlinkInputRecognizerSettings bcrs = new BlinkInputRecognizerSettings();
            bcrs.addParser(currentConf.getParserName(), currentConf.getParserSettings());
            RecognitionSettings settings = new RecognitionSettings();
            settings.setRecognizerSettingsArray(new RecognizerSettings[]{bcrs});
            mRecognizerView.reconfigureRecognizers(settings);
        }

        if (updateScanRegion) {
            if (mRecognizerView != null) {
                // Paused so that no frame is recognized against the old region while the 500 ms
                // overlay animation runs. The animation callback resumes scanning.
                mRecognizerView.pauseScanning();
            }

            if (roiOverlay != null) {
                // setting scanning region is not immediate, but starts animation
                // that is finished in some time, let's say 0.5s. So we must resume
                // scanning only when animation ends
                roiOverlay.setScanningRegionAnimated(uiScanRegion, 500L, new RoiOverlayView.RoiAnimationCallback() {
                    @Override
                    public void onAnimationFinish() {
                        if (mRecognizerView != null) {
                            mRecognizerView.setScanningRegion(recognizerScanRegion, true);
                            mRecognizerView.resumeScanning(true);
                        }
                    }
                });
            } else if (mRecognizerView != null) {
                mRecognizerView.setScanningRegion(recognizerScanRegion, true);
                mRecognizerView.resumeScanning(true);
            }

        } else {
            // Non-animated path. Regions are set directly and scanning is neither paused nor
            // resumed.
            if (roiOverlay != null) {
                roiOverlay.setScanningRegion(uiScanRegion);
            }
            if (mRecognizerView != null) {
                mRecognizerView.setScanningRegion(recognizerScanRegion, true);
            }
        }

        // A stored value is shown for editing when one exists. In infinite-loop mode the row stays
        // hidden so scanning continues.
        String result = scannedResults.getString(scanConfigurations[currentIndex].getParserName());
        if (infiniteLoopScan || result == null || result.isEmpty()) {
            setResultVisible(false);

        } else {
            setResultVisible(true);
            resultText.setText(result);
        }

        // The field is rebuilt or refilled here, so any earlier focus no longer blocks scan
        // results.
        inputFocused = false;
    }

    /**
     * Advances current index to the next non-skipped parser whose result hasn't been scanned,
     * or finishes the activity with the collected results.
     */
    private void advanceOrFinish() {
        // Searches forward and wraps around, never re-checking the current index, which has just
        // been accepted or skipped. Example: with 3 fields and currentIndex 1, it checks 2 and
        // then 0 before stopping at 1. With a single field, start equals currentIndex, so the loop
        // never runs and the activity finishes.
        int start = (currentIndex + 1) % scanConfigurations.length;
        for (int i = start; i != currentIndex; i = ++i % scanConfigurations.length) {
            String parserName = scanConfigurations[i].getParserName();
            if (skippedParsers.contains(parserName)) {
                continue;
            }
            String result = scannedResults.getString(parserName);
            if (result == null || result.isEmpty()) {
                currentIndex = i;
                return;
            }
        }
        // Every non-skipped field now has a value. The bundle is returned both raw under
        // EXTRAS_SCAN_RESULTS and wrapped as one successful BlinkInputRecognitionResult under
        // EXTRAS_RECOGNITION_RESULTS.
        Intent intent = new Intent();
        intent.putExtra(EXTRAS_SCAN_RESULTS, scannedResults);
        BlinkInputRecognitionResult result = new BlinkInputRecognitionResult(scannedResults);
        intent.putExtra(EXTRAS_RECOGNITION_RESULTS, new RecognitionResults(new BaseRecognitionResult[]{result}, RecognitionType.SUCCESSFUL));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityFlip() {
        // Keeps the OCR overlay drawn in the same orientation as the host screen after the device
        // flips.
        if(mRecognizerView != null && ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(mRecognizerView.getHostScreenOrientation());
        }
    }

    @Override
    public void onAutofocusFailed() {
        // not handled
    }

    @Override
    public void onAutofocusStarted(Rect[] areas) {
        // not handled
    }

    @Override
    public void onAutofocusStopped(Rect[] areas) {
        // not handled
    }

    /**
     * Stores the text as it stands in the edit field, including any user corrections, rather than
     * the raw scan result.
     */
    public void onBtnAcceptClicked(View v) {
        scannedResults.putString(scanConfigurations[currentIndex].getParserName(), resultText.getText().toString());
        if (infiniteLoopScan) {
            currentIndex = (currentIndex + 1) % scanConfigurations.length;
        } else {
            advanceOrFinish();
        }
        // If the index changed, the page-change listener runs refreshScanState for the new field.
        indicator.getViewPager().setCurrentItem(currentIndex);
    }

    public void onBtnExitClicked(View v) {
        finish();
    }

    public void onBtnFlashClicked(View v) {
        // The callback may arrive off the UI thread, so only the flag flips there and the icon
        // change is posted to the UI thread.
        mRecognizerView.setTorchState(!torchOn, new SuccessCallback() {
            @Override
            public void onOperationDone(boolean success) {
                if (success) {
                    torchOn = !torchOn;
                    // update the button on the UI thread
                    runOnUiThread(new Runnable() {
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

    public void onBtnHelpClicked(View v) {
        if (helpIntent != null) {
            startActivity(helpIntent);
        }
    }

    public void onBtnSkipClicked(View v) {
        // Non-optional fields cannot be skipped; this guard matters because the skip row is only
        // hidden for them, not disabled.
        if (!scanConfigurations[currentIndex].isOptional()) {
            return;
        }

        skippedParsers.add(scanConfigurations[currentIndex].getParserName());

        if (infiniteLoopScan) {
            currentIndex = (currentIndex + 1) % scanConfigurations.length;
        } else {
            advanceOrFinish();
        }

        indicator.getViewPager().setCurrentItem(currentIndex);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onCameraPermissionDenied() {
        // Hands the request back to CameraPermissionManager, which asks the user again for camera
        // access.
        cameraPermissionManager.askForCameraPermission();
    }

    @Override
    public void onCameraPreviewStarted() {
        // The torch is assumed off when a preview starts. Metering is pointed at the default scan
        // region so exposure suits the text being read.
        torchOn = false;
        updateFlashButton();
        mRecognizerView.setMeteringAreas(new RectF[] {currentScanRegion}, true);
    }

    @Override
    public void onCameraPreviewStopped() {
        // not handled
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (mRecognizerView == null) {
            return;
        }

        // Forwarded on every configuration change, even when the orientation stays the same.
        mRecognizerView.changeConfiguration(newConfig);

        if (ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(mRecognizerView.getHostScreenOrientation());
            ocrResultView.clearOcrResults();
        }

        // Other configuration changes stop here, so the overlay is rebuilt only when the
        // orientation actually changes.
        if (lastOrientation == newConfig.orientation) {
            // orientation did not change, we don't care about this event
            return;
        }
        lastOrientation = newConfig.orientation;

        // when orientation is changed, we must go and replace all views from the previous
        // orientation with views for new orientation. Overlay layout has slightly different
        // layout depending on orientation, and there are two possibilities (landscape and portrait)
        //
        // fix default scan region for detected orientation
        currentScanRegion = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? portraitScanRegion : landscapeScanRegion;
        // Inflation below replaces resultText, so the focus listener from onCreate is captured
        // here and attached to the new EditText.
        View.OnFocusChangeListener resultFocusListener = resultText.getOnFocusChangeListener();
        // now delete all views from the view hierarchy
        overlayContainer.removeAllViews();
        // now inflate the overlay layout to overlay container
        getLayoutInflater().inflate(R.layout.overlay_blink_ocr, overlayContainer, true);

        // now after overlay layout is in place, initialize all views by finding their
        // references and attaching event handlers
        initViews();
        // Without reattaching it, editing would no longer pause scanning or hide the keyboard.
        resultText.setOnFocusChangeListener(resultFocusListener);
        if (helpIntent == null) {
            helpButton.setVisibility(View.GONE);
        }
        // The new flashButton comes from the layout, so its visibility and icon must be set again.
        updateFlashButton();

        // now reattach scanning region to RoiOverlayView and RecognizerView
        refreshScanState(false, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Picks the default region and records the orientation so onConfigurationChanged can
        // detect a real change later.
        final int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            currentScanRegion = portraitScanRegion;
            lastOrientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            currentScanRegion = landscapeScanRegion;
            lastOrientation = Configuration.ORIENTATION_PORTRAIT;
        }

        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            throw new NullPointerException(EXTRAS_SCAN_CONFIGURATION + " not set. Please set scan configuration intent extra! Consult documentation for more info.");
        }

        // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
        if (extras.getBoolean(EXTRAS_SET_FLAG_SECURE, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Inflating the layout creates the RecognizerView. An InflateException whose deepest cause
        // is NonLandscapeOrientationNotSupportedException makes the activity lock itself to
        // landscape and recreate itself. Any other cause is rethrown.
        try {
            setContentView(R.layout.activity_blink_ocr);
        } catch (InflateException e) {
            Throwable cause = e.getCause();
            // nested exception may be a couple of levels deep
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            if (cause instanceof NonLandscapeOrientationNotSupportedException) {
                // forbidden orientation, switch to landscape
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // and refresh activity
                recreate();
                return;
            }
            // some other problem, just rethrow the exception
            throw e;
        }
        // Set only after the layout is inflated, so the early return above leaves the state
        // DESTROYED.
        activityState = ActivityState.CREATED;

        // reset skipped parsers
        skippedParsers.clear();

        // All RecognizerView settings here are applied before create() is called further down.
        mRecognizerView = (RecognizerView) findViewById(R.id.rec_view);
        mRecognizerView.setCameraEventsListener(this);
        mRecognizerView.setScanResultListener(this);
        mRecognizerView.setOnActivityFlipListener(this);
        mRecognizerView.setAspectMode(CameraAspectMode.ASPECT_FILL);
        mRecognizerView.setOptimizeCameraForNearScan(true);
        // When shaking stops, the recognizer state is reset on the UI thread so frames taken
        // during the movement do not carry over.
        mRecognizerView.setShakeListener(new ShakeCallback() {
            @Override
            public void onShakingStarted() {

            }

            @Override
            public void onShakingStopped() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRecognizerView.resetRecognitionState();
                    }
                });
            }
        });

        // now read all extras that alter behavior
        mRecognizerView.setLicenseKeyTimeLimitedWarningEnabled(extras.getBoolean(EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING, true));
        // The licensee is passed only when present. An invalid key is logged and the activity
        // keeps running.
        String licenseKey = extras.getString(EXTRAS_LICENSE_KEY);
        String licensee = extras.getString(EXTRAS_LICENSEE);
        try {
            if (licensee == null) {
                mRecognizerView.setLicenseKey(licenseKey);
            } else {
                mRecognizerView.setLicenseKey(licenseKey, licensee);
            }
        } catch (InvalidLicenceKeyException e) {
            Log.e(this, e, "INVALID LICENCE KEY");
        }

        // obtain scan configuration
        Parcelable[] scanConf = extras.getParcelableArray(EXTRAS_SCAN_CONFIGURATION);
        // Guards both a missing array and an empty one, since every later step indexes
        // scanConfigurations.
        if (scanConf == null || scanConf.length == 0) {
            throw new NullPointerException(EXTRAS_SCAN_CONFIGURATION + " not set. Please set scan configuration intent extra! Consult documentation for more info.");
        }
        scanConfigurations = new ScanConfiguration[scanConf.length];
        for (int i = 0; i < scanConf.length; ++i) {
            scanConfigurations[i] = (ScanConfiguration) scanConf[i];
        }

        // get intent for help activity
        helpIntent = (Intent) extras.getParcelable(EXTRAS_HELP_INTENT);

        // get infinite loop scan
        infiniteLoopScan = extras.getBoolean(EXTRAS_INFINITE_LOOP_SCAN, false);

        // get image scan listener
        imageListener = (ImageListener) extras.getParcelable(EXTRAS_IMAGE_LISTENER);
        // Image metadata is requested only when a listener exists. Without explicit settings, the
        // video frame, dewarped image, success frame and all debug images are enabled.
        if (imageListener != null) {
            ImageMetadataSettings ims = extras.getParcelable(EXTRAS_IMAGE_METADATA_SETTINGS);
            if (ims == null) {
                ims = new ImageMetadataSettings();
                ims.setCurrentVideoFrameEnabled(true);
                ims.setDewarpedImageEnabled(true);
                ims.setSuccessfulScanFrameEnabled(true);
                DebugImageMetadataSettings dims = new DebugImageMetadataSettings();
                dims.setAll(true);
                ims.setDebugImageMetadataSettings(dims);
            }
            metadataSettings.setImageMetadataSettings(ims);
        }

        // get show ocr result settings
        showOcrResult = extras.getBoolean(EXTRAS_SHOW_OCR_RESULT, true);
        // A missing mode falls back to animated dots, as in the field initializer.
        ocrResultMode = extras.getParcelable(EXTRAS_SHOW_OCR_RESULT_MODE);
        if (ocrResultMode == null) {
            ocrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
        }

        // get video resolution preset
        VideoResolutionPreset videoPreset = extras.getParcelable(EXTRAS_CAMERA_VIDEO_PRESET);
        mRecognizerView.setVideoResolutionPreset(videoPreset);

        // get if legacy camera api must be used
        boolean useLegacyCamera = extras.getBoolean(EXTRAS_USE_LEGACY_CAMERA_API, false);
        mRecognizerView.setForceUseLegacyCamera(useLegacyCamera);

        // initialize views
        roiOverlay = (RoiOverlayView) findViewById(R.id.roi_overlay);

        messageView = (TextView) findViewById(R.id.txtMessage);

        overlayContainer = (FrameLayout) findViewById(R.id.overlayContainer);

        initViews();

        // Editing the result pauses scanning. Leaving the field resumes scanning and hides the
        // soft keyboard.
        resultText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mRecognizerView.pauseScanning();
                    inputFocused = true;
                } else {
                    mRecognizerView.resumeScanning(true);
                    inputFocused = false;
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(resultText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        if (helpIntent == null) {
            helpButton.setVisibility(View.GONE);
        }

        // The initial recognizer uses setRecognitionSettings before create(). Later field changes
        // go through reconfigureRecognizers in refreshScanState.
        BlinkInputRecognizerSettings bcrs = new BlinkInputRecognizerSettings();
        ScanConfiguration currentConf = scanConfigurations[currentIndex];
        bcrs.addParser(currentConf.getParserName(), currentConf.getParserSettings());
        RecognitionSettings settings = new RecognitionSettings();
        settings.setRecognizerSettingsArray(new RecognizerSettings[]{bcrs});
        mRecognizerView.setRecognitionSettings(settings);

        // The first regions are set without animation, because the overlay has not been shown yet.
        final Rectangle recognizerScanRegion = computeScanRegion(currentConf.getScanRegionRelativeWidth(), currentConf.getScanRegionRelativeHeight());
        final Rectangle uiScanRegion = computeScanRegion(currentConf.getShownScanRegionRelativeWidth(), currentConf.getShownScanRegionRelativeHeight());
        mRecognizerView.setScanningRegion(recognizerScanRegion, true);
        roiOverlay.setScanningRegion(uiScanRegion);

        // set metadata settings and define what metadata is needed from OCR result
        metadataSettings.setOcrMetadataAllowed(showOcrResult);
        // OCR metadata is allowed only when showOcrResult is true, which is also the only case in
        // which ocrResultView exists for onMetadataAvailable to use.
        mRecognizerView.setMetadataListener(this, metadataSettings);

        cameraPermissionManager = new CameraPermissionManager(this);
        View permissionOverlayView = cameraPermissionManager.getAskPermissionOverlay();
        // The permission overlay, when the manager provides one, is layered over the scan screen.
        if (permissionOverlayView != null) {
            ((ViewGroup) findViewById(R.id.segment_scan_root)).addView(permissionOverlayView);
        }


        mRecognizerView.create();

        // after mRecognizerView is created, we can initialize custom OCR result views that need
        // to be shown when OCR results become available
        if (showOcrResult) {
            // Built after create() because it needs the host screen orientation from the
            // RecognizerView.
            ocrResultView = ocrResultMode == ShowOcrResultMode.ANIMATED_DOTS ?
                    new OcrResultHorizontalDotsView(this, null, mRecognizerView.getHostScreenOrientation())
                    : new OcrResultCharsView(this, null, mRecognizerView.getHostScreenOrientation());

            mRecognizerView.addChildView(ocrResultView.getView(), false);
        }

        if (savedInstanceState != null) {
            // Only the scanned values are restored. currentIndex starts again at 0, and
            // skippedParsers was cleared above.
            scannedResults = savedInstanceState.getBundle(STATE_SCANNED);
        }

        // Applies the message, regions and result row for the current field without reconfiguring
        // the recognizer or animating.
        refreshScanState(false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The RecognizerView is destroyed first, and then ResourceProvider.INSTANCE is released.
        activityState = ActivityState.DESTROYED;
        // destroy recognizer view
        if (mRecognizerView != null) {
            mRecognizerView.destroy();
        }
        ResourceProvider.INSTANCE.release();
    }

    @Override
    public void onError(Throwable exc) {
        Log.e(this, exc, "On error!");

        // show dialog only while activity is started or resumed
        if (activityState == ActivityState.RESUMED || activityState == ActivityState.STARTED) {
            new AlertDialog.Builder(this).setCancelable(false).setTitle("Error").setMessage(exc.getClass().getSimpleName() + ": " + exc.getMessage()).setNeutralButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    SegmentScanActivity.this.finish();
                }
            }).create().show();
        }
    }

    @Override
    public void onMetadataAvailable(Metadata metadata) {
        // OCR metadata arrives only when showOcrResult enabled it, and image metadata only when an
        // imageListener set image settings, so each branch has its target.
        if (metadata instanceof OcrMetadata) { // expect only OcrMetadata
            ocrResultView.setOcrResult(((OcrMetadata) metadata).getOcrResult());
        } else if (metadata instanceof ImageMetadata) { // expect only ImageMetadata
            ImageMetadata im = (ImageMetadata) metadata;
            imageListener.onImageAvailable(im.getImage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause marks the state STARTED and onStop marks it CREATED, mirroring how onStart and
        // onResume move the state forward.
        activityState = ActivityState.STARTED;
        if (mRecognizerView != null) {
            mRecognizerView.pause();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        cameraPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE_SCANNED, scannedResults);
    }

    @Override
    public void onScanningDone(RecognitionResults results) {
        // While the user is editing, new scan results are dropped so they do not replace typed
        // text.
        if (inputFocused) {
            return;
        }

        BaseRecognitionResult[] res = results.getRecognitionResults();
        // Only a single BlinkInput result is used, matching the one recognizer configured in
        // refreshScanState.
        if (res != null && res.length == 1 && res[0] instanceof BlinkInputRecognitionResult) {
            BlinkInputRecognitionResult result = (BlinkInputRecognitionResult) res[0];
            String parserResult = result.getParsedResult(scanConfigurations[currentIndex].getParserName());
            // check if it is not null and not empty
            if (parserResult != null && !parserResult.trim().isEmpty()) {
                parserResult = parserResult.trim();
                resultText.setText(parserResult);
                setResultVisible(true);
                resultLayout.requestFocus();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The RecognizerView follows the activity through start, resume, pause and stop. The null
        // checks cover an onCreate that returned early to recreate in landscape.
        activityState = ActivityState.STARTED;
        if (mRecognizerView != null) {
            mRecognizerView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityState = ActivityState.CREATED;
        if (mRecognizerView != null) {
            mRecognizerView.stop();
        }
    }
}
