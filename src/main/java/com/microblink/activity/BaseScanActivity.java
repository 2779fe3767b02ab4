/*
 * Runs a camera scanning screen and returns what it recognizes to the calling activity. onCreate
 * reads intent extras and builds a RecognizerView through createRecognizerView and the subclass
 * hook configureRecognizer. It stacks that view, a splash view and any permission overlay in one
 * FrameLayout, then calls onRecognizerViewReady. The lifecycle methods record activityState and
 * forward start, resume, pause, stop and destroy to the view, and that state decides whether error
 * dialogs are shown. Camera, metadata and scan callbacks update the message text, status text,
 * quad and point overlays and torch button, mostly through handler. initOverlayLayout must run
 * before createStatusTextView, because only initOverlayLayout assigns rootLayout.
 */
package com.microblink.activity;

import android.annotation.SuppressLint;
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
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.microblink.detectors.DetectorResult;
import com.microblink.detectors.points.PointsDetectorResult;
import com.microblink.detectors.quad.QuadDetectorResult;
import com.microblink.geometry.Rectangle;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.camera.AutoFocusRequiredButNotSupportedException;
import com.microblink.hardware.camera.CameraResolutionTooSmallException;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.image.ImageListener;
import com.microblink.library.R;
import com.microblink.locale.LanguageUtils;
import com.microblink.metadata.DetectionMetadata;
import com.microblink.metadata.ImageMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.metadata.MetadataListener;
import com.microblink.metadata.MetadataSettings;
import com.microblink.metadata.TextMetadata;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.recognition.RecognizerError;
import com.microblink.recognition.ResourceProvider;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.FocusRectangleView;
import com.microblink.secured.llIIlIlIIl;
import com.microblink.secured.lllllIIIlI;
import com.microblink.util.CameraPermissionManager;
import com.microblink.util.Log;
import com.microblink.view.CameraAspectMode;
import com.microblink.view.CameraEventsListener;
import com.microblink.view.CameraSurface;
import com.microblink.view.NonLandscapeOrientationNotSupportedException;
import com.microblink.view.NotSupportedReason;
import com.microblink.view.OnActivityFlipListener;
import com.microblink.view.OnSizeChangedListener;
import com.microblink.view.OrientationAllowedListener;
import com.microblink.view.recognition.DetectionStatus;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.recognition.ScanResultListener;
import com.microblink.view.viewfinder.PointSetView;
import com.microblink.view.viewfinder.quadview.QuadViewManager;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;
import com.microblink.view.viewfinder.quadview.QuadViewPreset;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base class for scanning activities
 */
public abstract class BaseScanActivity extends Activity implements MetadataListener, CameraEventsListener, OnActivityFlipListener, OnSizeChangedListener, OrientationAllowedListener, ScanResultListener {

// Intent extras related to visual view customization
    public static final String EXTRAS_BEEP_RESOURCE = "EXTRAS_BEEP_RESOURCE";
    /**
     * Parcelable Intent; when it is absent, onResume hides the help button and moves the torch
     * button to the top-right corner.
     */
    public static final String EXTRAS_HELP_INTENT = "EXTRAS_HELP_INTENT";
    /**
     * When this extra is absent, the license key is passed to the single-argument setLicenseKey;
     * otherwise the key and licensee are passed together.
     */
    public static final String EXTRAS_LICENSEE = "EXTRAS_LICENSEE";
    public static final String EXTRAS_LICENSE_KEY = "EXTRAS_LICENSE_KEY";
    /**
     * Unlike most boolean extras here, this one defaults to true when the key is absent.
     */
    public static final String EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING = "EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING";
    /**
     * A value of 0, or a missing key, falls back to R.layout.camera_splash in onCreate.
     */
    public static final String EXTRAS_SPLASH_SCREEN_LAYOUT_RESOURCE = "EXTRAS_SPLASH_SCREEN_LAYOUT_RESOURCE";
    /**
     * Read with a default of false and passed to setOptimizeCameraForNearScan.
     */
    public static final String EXTRAS_OPTIMIZE_CAMERA_FOR_NEAR_SCANNING = "EXTRAS_OPTIMIZE_CAMERA_FOR_NEAR_SCANNING";
    /**
     * Read in createRecognizerView; when true, initOverlayLayout adds a FocusRectangleView that
     * draws the areas reported by the autofocus callbacks.
     */
    public static final String EXTRAS_SHOW_FOCUS_RECTANGLE = "EXTRAS_SHOW_FOCUS_RECTANGLE";

    // Intent extras related to camera customization
    public static final String EXTRAS_CAMERA_TYPE = "EXTRAS_CAMERA_TYPE";
    /**
     * Parcelable CameraAspectMode passed to setAspectMode; ASPECT_FILL is used only when the
     * intent carries no extras at all.
     */
    public static final String EXTRAS_CAMERA_ASPECT_MODE = "EXTRAS_CAMERA_ASPECT_MODE";
    /**
     * A null value from the extras falls back to CameraSurface.SURFACE_DEFAULT before it reaches
     * the view.
     */
    public static final String EXTRAS_SET_REQUESTED_CAMERA_SURFACE = "EXTRAS_SET_REQUESTED_CAMERA_SURFACE";
    /**
     * Parcelable VideoResolutionPreset handed straight to setVideoResolutionPreset, null included.
     */
    public static final String EXTRAS_CAMERA_VIDEO_PRESET = "EXTRAS_CAMERA_VIDEO_PRESET";
    /**
     * Defaults to false; passed to setForceUseLegacyCamera.
     */
    public static final String EXTRAS_USE_LEGACY_CAMERA_API = "EXTRAS_USE_LEGACY_CAMERA_API";

    /**
     * Defaults to false; passed to setPinchToZoomAllowed.
     */
    public static final String EXTRAS_ALLOW_PINCH_TO_ZOOM = "EXTRAS_ALLOW_PINCH_TO_ZOOM";
    /**
     * When true, WindowManager.LayoutParams.FLAG_SECURE is added to the window before any view is
     * built.
     */
    public static final String EXTRAS_SET_FLAG_SECURE = "EXTRAS_SET_FLAG_SECURE";

    // Intent extras related to recognition settings
    public static final String EXTRAS_RECOGNITION_SETTINGS = "EXTRAS_RECOGNITION_SETTINGS";
    /**
     * Key under which onScanningDone puts the RecognitionResults, only when the result array is
     * non-empty and the result is RESULT_OK.
     */
    public static final String EXTRAS_RECOGNITION_RESULTS = "EXTRAS_RECOGNITION_RESULTS";
    /**
     * Parcelable Rectangle passed with the EXTRAS_ROTATE_ROI flag to setScanningRegion; it may be
     * null.
     */
    public static final String EXTRAS_ROI = "EXTRAS_ROI";
    /**
     * Defaults to false; tells setScanningRegion whether the region rotates with the device.
     */
    public static final String EXTRAS_ROTATE_ROI = "EXTRAS_ROTATE_ROI";

    // Intent extras related to custom image listener and metadata settings
    public static final String EXTRAS_IMAGE_LISTENER = "EXTRAS_IMAGE_LISTENER";
    /**
     * Read only when EXTRAS_IMAGE_LISTENER is present; if it is missing, defaults enabling the
     * video frame, dewarped image, successful-scan frame and all debug images are built.
     */
    public static final String EXTRAS_IMAGE_METADATA_SETTINGS = "EXTRAS_IMAGE_METADATA_SETTINGS";

    /**
     * State of the activity
     */
    enum ActivityState {
        /**
         * onCreate sets CREATED, onStart and onPause set STARTED, onResume sets RESUMED, onStop
         * sets CREATED and onDestroy sets DESTROYED; dialogs are shown only while STARTED or
         * RESUMED.
         */
        DESTROYED, CREATED, STARTED, RESUMED
    }


    /**
     * Created in onCreate before the recognizer view; it handles the permission request and
     * supplies the optional overlay shown when permission is missing.
     */
    private CameraPermissionManager cameraPermissionManager;

    /**
     * Raw resource id of the beep; onCreate reads it with a default of 0, and a SoundPool is
     * created only when the value is greater than 0.
     */
    private int beepResource = -1;
    /**
     * Sound id returned by SoundPool.load; -1 means nothing is loaded, which makes playBeep do
     * nothing, and onDestroy resets it to -1.
     */
    private int beepStreamId = -1;
    /**
     * Created only when a beep resource is given; released and nulled in onDestroy.
     */
    private SoundPool soundPool;

    protected Button helpButton = null;
    protected Button homeButton = null;
    protected Button torchButton = null;
    /**
     * Last torch state that setTorchState confirmed; it flips only after a successful callback and
     * resets to false on each preview start.
     */
    boolean torchOn = false;
    /**
     * Stays null unless a subclass assigns it; while it is null, detection and scan messages are
     * dropped.
     */
    protected TextView messageTextView = null;
    /**
     * Target for TextMetadata text; assigned by createStatusTextView.
     */
    protected TextView statusTextView = null;

    /**
     * Created in initOverlayLayout through createQuadViewManager; when it is null, quad animations
     * are skipped everywhere.
     */
    protected QuadViewManager quadViewManager = null;
    /**
     * Created in initOverlayLayout; shows points-detection results and is cleared whenever a quad
     * result or a failure arrives.
     */
    protected PointSetView pointSetView = null;

    /** Handler on which status messages will be posted */
    protected Handler handler = new Handler();

    /**
     * Overlay inflated by initOverlayLayout; createStatusTextView adds to it, so it must be set
     * first.
     */
    protected ViewGroup rootLayout;
    /**
     * Null when creation failed in onCreate or after onDestroy; the lifecycle methods check it
     * before every forward call.
     */
    RecognizerView recognizerView;

    /**
     * Read from EXTRAS_HELP_INTENT; whether it is null decides the help button's visibility in
     * onResume.
     */
    protected Intent helpIntent;

    /**
     * Content view of the activity, holding the recognizer view at the bottom, then the splash
     * view, then the permission overlay.
     */
    private FrameLayout contentLayout = null;
    /**
     * Shown again on each resume and faded out when the camera preview starts.
     */
    private View splashView = null;

    /**
     * Created only when showFocusRectangle is true.
     */
    protected FocusRectangleView focusRectangleView = null;
    /**
     * Set from EXTRAS_SHOW_FOCUS_RECTANGLE in createRecognizerView, which runs before
     * initOverlayLayout reads it.
     */
    protected boolean showFocusRectangle = false;

    /**
     * Replaced by the value from EXTRAS_RECOGNITION_SETTINGS in createRecognizerView, or by a
     * fresh instance when that extra is null.
     */
    protected RecognitionSettings recognitionSettings = new RecognitionSettings();

    /**
     * Makes isFinishing return true before Activity.finish has run: during an orientation recreate
     * and while finishAfterAnimations waits.
     */
    private boolean finishRequested = false;

    /**
     * When non-null, image metadata is enabled and every ImageMetadata is forwarded to it.
     */
    protected ImageListener imageListener = null;
    // metadata settings used for metadata obtaining
    protected MetadataSettings metadataSettings = new MetadataSettings();

    /**
     * Starts as DESTROYED; the dialog methods and the torch setup read it to decide whether UI may
     * be shown.
     */
    private ActivityState activityState = ActivityState.DESTROYED;

    /**
     * A string to display when the scan activity is not supported
     *
     * @param reason
     *            A reason due to that the feature is not supported
     * @return A message to display
     */
    private String getNotSupportedMessage(NotSupportedReason reason) {
        // Three device-related reasons share one message; any reason without a case returns null,
        // which is then passed to the dialog as its message.
        switch (reason) {
            case CUSTOM_UI_FORBIDDEN:
                return getString(R.string.CustomUIForbidden);
            case INVALID_LICENSE_KEY:
                return getString(R.string.InvalidLicense);
            case UNSUPPORTED_PROCESSOR_ARCHITECTURE:
            case BLACKLISTED_DEVICE:
            case NO_CAMERA:
                return getString(R.string.FeatureUnsuportedDevice);
            case UNSUPPORTED_ANDROID_VERSION:
                return getString(R.string.FeatureUnsuportedAndroidVersion);
            case NO_AUTOFOCUS_CAMERA:
                return getString(R.string.FeatureUnsuportedAutofocus);
            default:
                return null;
        }
    }

    /**
     * Displays a message depending on the detection status
     *
     * @param detectionStatus
     *            Status of the detection
     */
    private void showDetectionStatus(DetectionStatus detectionStatus) {
        // Without a message view there is nowhere to show a status, so every status is ignored;
        // statuses not listed below are also ignored.
        if (messageTextView == null) {
            return;
        }

        if (detectionStatus == DetectionStatus.SUCCESS) {
            postStatusMessage(getString(R.string.Processing));
            return;
        }

        if (detectionStatus == DetectionStatus.FAIL) {
            postStatusMessage(getString(R.string.Align));
            return;
        }

        if (detectionStatus == DetectionStatus.CAMERA_TOO_HIGH) {
            postStatusMessage(getString(R.string.CameraTooHigh));
            return;
        }

        if (detectionStatus == DetectionStatus.PARTIAL_OBJECT) {
            postStatusMessage(getString(R.string.PartialDetected));
            return;
        }

        if (detectionStatus == DetectionStatus.CAMERA_AT_ANGLE) {
            postStatusMessage(getString(R.string.CameraAtAngle));
            return;
        }

        if (detectionStatus == DetectionStatus.CAMERA_TOO_NEAR) {
            postStatusMessage(getString(R.string.CameraTooNear));
            return;
        }

    }

    /**
     * Posts status message to handler
     *
     * @param message
     *            Message to post
     */
    private void postStatusMessage (final CharSequence message) {
        // Posting through handler, which was created with the activity, makes setMessage2 run on
        // that thread rather than on the caller's.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setMessage2(message);
            }
        });
    }

    protected final void setMessage2(CharSequence message) {
        // Skips setText when the shown text already equals the message, so a repeated status does
        // not reset the view.
        if (messageTextView != null && message != null && !messageTextView.getText().equals(message)) {
            messageTextView.setText(message);
        }
    }
    /**
     * Method which plays beep sound
     */
    protected final void playBeep() {
        // Plays at full volume on both channels with priority 1, no loop (0) and normal rate (1f);
        // it does nothing until a sound id has been loaded.
        if (soundPool != null && beepStreamId != -1) {
            soundPool.play(beepStreamId, 1f, 1f, 1, 0, 1f);
        }
    }

    /**
     * Shows a dialog to the user in which it explains that this scan activity
     * is not supported under given reason
     *
     * @param reason reason why this scan activity is not supported
     */
    private void showNotSupportedDialog(String reason) {
        // Logs the reason even when the dialog ends up not being shown.
        Log.e(this, "Not supported reason: {}", reason);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the only way out is OK, which sets RESULT_CANCELED and finishes.
        AlertDialog dialog = builder.create();
        dialog.setTitle(R.string.mbWarningTitle);
        dialog.setMessage(reason);
        dialog.setButton(getString(R.string.mbOK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED, null);
                BaseScanActivity.this.finish();
            }
        });
        dialog.setCancelable(false);
        // When the activity is not STARTED or RESUMED, the dialog is built but never shown.
        if (activityState == ActivityState.RESUMED || activityState == ActivityState.STARTED) {
            dialog.show();
        }
    }

    /**
     * Shows a dialog to the user in which it displays that initialization of a
     * native recognizer has failed
     */
    private void showInitializationErrorDialog() {
        // Shared by the RecognizerError and UnsatisfiedLinkError branches of onError.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setTitle(R.string.mbWarningTitle);
        dialog.setMessage(getString(R.string.mbErrorInitializing));
        // OK returns RESULT_CANCELED with no data and finishes; setCancelable(false) below
        // prevents dismissal by the back key.
        dialog.setButton(getString(R.string.mbOK), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED, null);
                BaseScanActivity.this.finish();
            }
        });
        dialog.setCancelable(false);
        // Same state gate as showNotSupportedDialog.
        if (activityState == ActivityState.RESUMED || activityState == ActivityState.STARTED) {
            dialog.show();
        }
    }

    /**
     * Method which is called if something goes wrong starting the camera.
     * It can be overriden to change any default Camera error handling behaviour.
     * By default it shows warning dialogs to user.
     *
     * @param t cause of the error obtained by some exception
     */
    @Override
    public void onError(Throwable t) {
        // default implementation
        if(t instanceof CameraResolutionTooSmallException) {
            // Treated as an unsupported device, reusing the FeatureUnsuportedDevice message.
            Log.e(this, t, "Camera resolution too low!");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog dialog = builder.create();
            dialog.setTitle(R.string.mbWarningTitle);
            dialog.setMessage(getString(R.string.FeatureUnsuportedDevice));
            dialog.setButton(getString(R.string.mbOK), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(RESULT_CANCELED, null);
                    BaseScanActivity.this.finish();
                }
            });
            dialog.setCancelable(false);
            // This branch shows its dialog only when RESUMED, while every other branch also
            // accepts STARTED.
            if (activityState == ActivityState.RESUMED) {
                dialog.show();
            }
        } else if (t instanceof RecognizerError) {
            // error starting native recognizer, notify the user
            Log.e(this, t, "There was an error starting a native recognizer. Reason: {}", t.getMessage());
            // Failure to start the recognizer and failure to load the native library end in the
            // same initialization dialog.
            showInitializationErrorDialog();
        } else if (t instanceof UnsatisfiedLinkError) {
            // error loading native library, notify the user
            Log.e(this, t, "Native library not loaded!");
            showInitializationErrorDialog();
        } else if (t instanceof AutoFocusRequiredButNotSupportedException) {
            Log.e(this, t, "Autofocus required, but not supported!");
            // Mapped through getNotSupportedMessage to the autofocus message.
            showNotSupportedDialog(getNotSupportedMessage(NotSupportedReason.NO_AUTOFOCUS_CAMERA));
        } else if (t instanceof FeatureNotSupportedException) {
            // The exception carries its own NotSupportedReason, which selects the message.
            showNotSupportedDialog(getNotSupportedMessage(((FeatureNotSupportedException) t).getReason()));
        } else if (t instanceof SecurityException) {
            // A SecurityException is taken to mean that camera permission was not granted.
            Log.e(this, t, "Camera permission not given!");
            // user has not provided permission for using camera, notify him
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog dialog = builder.create();
            dialog.setTitle(R.string.mbWarningTitle);
            dialog.setMessage(getString(R.string.mbCameraNotAllowed));
            dialog.setButton(getString(R.string.mbOK), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(RESULT_CANCELED, null);
                    BaseScanActivity.this.finish();
                }
            });
            dialog.setCancelable(false);
            if (activityState == ActivityState.RESUMED || activityState == ActivityState.STARTED) {
                dialog.show();
            }
        } else {
            // Fallback for any throwable not matched above.
            Log.e(this, t, "Camera not ready!");
            // camera is not ready, notify the user
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog dialog = builder.create();
            dialog.setTitle(R.string.mbWarningTitle);
            dialog.setMessage(getString(R.string.mbCameraNotReady));
            dialog.setButton(getString(R.string.mbOK), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(RESULT_CANCELED, null);
                    BaseScanActivity.this.finish();
                }
            });
            dialog.setCancelable(false);
            if (activityState == ActivityState.RESUMED || activityState == ActivityState.STARTED) {
                dialog.show();
            }
        }
    }

    /**
     * Method called when the access to the camera is disallowed by the user.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onCameraPermissionDenied() {
        // Hands the denial to the permission manager created in onCreate.
        cameraPermissionManager.askForCameraPermission();
    }

    /**
     * Method called when camera preview is started. At this point camera has been correctly
     * initialized and its properties can be checked.
     */
    @Override
    public void onCameraPreviewStarted() {
        // Runs only while the splash is visible; it fades from opaque to transparent over 500 ms
        // and becomes GONE when the animation ends.
        if (splashView != null && splashView.getVisibility() == View.VISIBLE) {
            Animation alphaOut = new AlphaAnimation(1.0f, 0.0f);
            alphaOut.setDuration(500);
            alphaOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    splashView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            splashView.startAnimation(alphaOut);

            // also, focus the camera to center of image
            if (activityState == ActivityState.RESUMED) {
                // Meters on a centered box spanning 0.33 to 0.66 on both axes; this is done only
                // on the first preview start after the splash appears and only while RESUMED.
                recognizerView.setMeteringAreas(new RectF[]{new RectF(0.33f, 0.33f, 0.66f, 0.66f)}, true);
            }
        }

        // The torch button appears only when the activity is resumed, the camera supports a torch
        // and a subclass has supplied the button; it starts in the off state.
        if (activityState == ActivityState.RESUMED && recognizerView.isCameraTorchSupported() && torchButton != null) {
            torchButton.setVisibility(View.VISIBLE);
            torchButton.setText(R.string.mbLightOff);
            torchButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lightoff, 0, 0, 0);
            torchOn = false;

            torchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests the opposite of the current state; the reply comes through
                    // SuccessCallback and is posted to handler before any view is touched.
                    recognizerView.setTorchState(!torchOn, new SuccessCallback() {
                        @Override
                        public void onOperationDone(final boolean success) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Logged before the flip, so !torchOn here is the state that
                                    // was requested.
                                    Log.d(BaseScanActivity.this, "Setting torch to {}. Success: {}", !torchOn, success);
                                    // On failure torchOn and the label stay unchanged, so the next
                                    // tap requests the same state again.
                                    if(success) {
                                        torchOn = !torchOn;
                                        if(torchOn) { // right now its on icon is displayed
                                            torchButton.setText(R.string.mbLightOn);
                                            torchButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lighton, 0, 0, 0);
                                        } else { // right now off icon is displayed
                                            torchButton.setText(R.string.mbLightOff);
                                            torchButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lightoff, 0, 0, 0);
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Method called when camera preview is stopped.
     */
    @Override
    public void onCameraPreviewStopped() {

    }

    /**
     * This method is invoked by hosting activity when screen layout has changed.
     *
     * @param newConfig
     *            New screen configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The view gets the new configuration first; the overlays then read the orientation it
        // reports, and both are skipped when the view is null.
        super.onConfigurationChanged(newConfig);
        Log.i(this, "onConfigurationChanged: {}", this);
        if (recognizerView != null) {
            recognizerView.changeConfiguration(newConfig);

            if (quadViewManager != null) {
                quadViewManager.configurationChanged(recognizerView, newConfig);
            }
            if (pointSetView != null) {
                pointSetView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
            }
        }
    }

    /**
     * Method called when this activity is created.
     *
     * @param savedInstanceState
     *            Bundle which holds state of saved instance of this activity
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so callbacks fired during creation see CREATED.
        activityState = ActivityState.CREATED;
        // Applies the library's language setting to the resources before any string or layout is
        // loaded.
        LanguageUtils.setLanguageConfiguration(getResources());
        super.onCreate(savedInstanceState);

        Log.i(this, "onCreate: {}", this);
        Log.d(this, "My instance is: {}", this.getClass().getName());

        // WRAP_CONTENT frame that becomes the content view once all children are added.
        contentLayout = new FrameLayout(this);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setVisibility(View.VISIBLE);

        // before creating recognizerView in createRecognizerView method,
        // create CameraPermissionManager that will handle Android >= 6.0 API
        cameraPermissionManager = new CameraPermissionManager(this);

        // now create recognizer view
        try {
            // createRecognizerView throws NullPointerException when the intent has no extras or
            // the settings array is null, empty or all nulls; for example, an intent without
            // extras leaves recognizerView null.
            recognizerView = createRecognizerView(getIntent().getExtras());
        } catch (NullPointerException e) {
            // Returns before setContentView, so onStart, onResume and the rest skip the view, and
            // onResume shows the NoRecognizers dialog.
            recognizerView = null;
            return;
        } catch (NonLandscapeOrientationNotSupportedException e) {
            // In case when NonLandscapeOrientationNotSupportedException exception is thrown,
            // an orientation change is required and all checks must be re-made
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // then call recreate so that the activity can start again
            recreate();

            // mark as finishing to stop current flow
            finishRequested = true;
            // With finishRequested true, isFinishing returns true, so onResume does not show the
            // NoRecognizers dialog while the activity is recreated.
            recognizerView = null;

            return;
        }

        // Each default below is kept only when the intent has no extras at all.
        Bundle extras = getIntent().getExtras();
        int splashLayoutResource = 0;
        boolean cameraOptimizedForNearScan = false;
        CameraType cameraType = CameraType.CAMERA_DEFAULT;
        CameraAspectMode aspectMode = CameraAspectMode.ASPECT_FILL;
        CameraSurface requestedSurface = CameraSurface.SURFACE_DEFAULT;
        VideoResolutionPreset videoResolutionPreset = null;
        if (extras != null) {
            // The flag is added before the view exists, so the first preview frame is already
            // protected from screenshots.
            if (extras.getBoolean(EXTRAS_SET_FLAG_SECURE, false)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            // Missing key gives 0, which skips SoundPool creation at the end of onCreate.
            beepResource = extras.getInt(EXTRAS_BEEP_RESOURCE, 0);
            helpIntent = extras.getParcelable(EXTRAS_HELP_INTENT);
            splashLayoutResource = extras.getInt(EXTRAS_SPLASH_SCREEN_LAYOUT_RESOURCE, 0);

            cameraOptimizedForNearScan = extras.getBoolean(EXTRAS_OPTIMIZE_CAMERA_FOR_NEAR_SCANNING, false);
            cameraType = extras.getParcelable(EXTRAS_CAMERA_TYPE);

            aspectMode = extras.getParcelable(EXTRAS_CAMERA_ASPECT_MODE);
            requestedSurface = extras.getParcelable(EXTRAS_SET_REQUESTED_CAMERA_SURFACE);

            videoResolutionPreset = extras.getParcelable(EXTRAS_CAMERA_VIDEO_PRESET);
            // These setters run before recognizerView.create() below, so they take effect for the
            // first camera start.
            recognizerView.setVideoResolutionPreset(videoResolutionPreset);

            boolean forceLegacyCameraApi = extras.getBoolean(EXTRAS_USE_LEGACY_CAMERA_API, false);
            // Defaults to false; passed to setForceUseLegacyCamera.
            recognizerView.setForceUseLegacyCamera(forceLegacyCameraApi);

            boolean rotateRoi = extras.getBoolean(EXTRAS_ROTATE_ROI, false);
            Rectangle roi = extras.getParcelable(EXTRAS_ROI);
            // A null roi is passed through unchanged.
            recognizerView.setScanningRegion(roi, rotateRoi);

            boolean pinchToZoomAllowed = extras.getBoolean(EXTRAS_ALLOW_PINCH_TO_ZOOM, false);
            recognizerView.setPinchToZoomAllowed(pinchToZoomAllowed);

            // Defaults to true when the key is absent.
            boolean shouldShowTimeLimitedWarning = extras.getBoolean(EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING, true);
            recognizerView.setLicenseKeyTimeLimitedWarningEnabled(shouldShowTimeLimitedWarning);

            String key = extras.getString(EXTRAS_LICENSE_KEY);
            String licensee = extras.getString(EXTRAS_LICENSEE);
            // An invalid key is only logged and setup continues; the licensee decides which
            // overload is used.
            try {
                if(licensee == null) {
                    recognizerView.setLicenseKey(key);
                } else {
                    recognizerView.setLicenseKey(key, licensee);
                }
            } catch (InvalidLicenceKeyException e) {
                Log.e(this, e, "INVALID LICENCE KEY");
            }


            // obtain metadata related settings
            imageListener = extras.getParcelable(EXTRAS_IMAGE_LISTENER);
            // The listener is a Parcelable extra; image metadata settings are configured only when
            // it is present.
            if (imageListener != null) {
                // custom image listener has been set, obtain image metadata settings too
                MetadataSettings.ImageMetadataSettings ims = extras.getParcelable(EXTRAS_IMAGE_METADATA_SETTINGS);
                // Without explicit settings, the defaults enable the current video frame, dewarped
                // image, successful-scan frame and every debug image through setAll(true).
                if (ims == null) {
                    // set default image metadata settings
                    ims = new MetadataSettings.ImageMetadataSettings();
                    ims.setCurrentVideoFrameEnabled(true);
                    ims.setDewarpedImageEnabled(true);
                    ims.setSuccessfulScanFrameEnabled(true);

                    MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings dims = new MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings();
                    dims.setAll(true);
                    ims.setDebugImageMetadataSettings(dims);
                }
                // Stored before setMetadataListener below, which receives the same
                // metadataSettings object.
                metadataSettings.setImageMetadataSettings(ims);
            }
        }

        // A zero resource id means none was given, so the library's own splash layout is used.
        if (splashLayoutResource == 0) {
            splashLayoutResource = R.layout.camera_splash;
        }

        // Covers both the case of no extras and the case of a present but null
        // EXTRAS_SET_REQUESTED_CAMERA_SURFACE.
        if (requestedSurface == null) {
            requestedSurface = CameraSurface.SURFACE_DEFAULT;
        }

        // create splash view
        splashView = getLayoutInflater().inflate(splashLayoutResource, null);
        // The inflated splash is made visible explicitly; onCameraPreviewStarted later fades it
        // out.
        if (splashView != null) {
            splashView.setVisibility(View.VISIBLE);
        }

        // Null lets the activity start in any orientation; LANDSCAPE_RIGHT is forced when a
        // recognizer requires landscape.
        recognizerView.setInitialOrientation(getInitialOrientation());
        recognizerView.setCameraType(cameraType);
        recognizerView.setRequestedSurfaceViewForCameraDisplay(requestedSurface);
        // Passed to setOptimizeCameraForNearScan.
        recognizerView.setOptimizeCameraForNearScan(cameraOptimizedForNearScan);

        // set aspect mode for camera
        recognizerView.setAspectMode(aspectMode);
        // now set listeners
        recognizerView.setOrientationAllowedListener(this);
        // Receives metadataSettings after createRecognizerView enabled detection metadata and the
        // image settings above were applied.
        recognizerView.setMetadataListener(this, metadataSettings);
        recognizerView.setOnSizeChangedListener(this);
        recognizerView.setCameraEventsListener(this);
        recognizerView.setOnActivityFlipListener(this);

        // Order sets z-order: the camera view at the bottom, the splash covering it, and the
        // permission overlay on top.
        contentLayout.addView(recognizerView);
        if (splashView != null) {
            contentLayout.addView(splashView);
        }

        // Non-null only when the permission manager needs to show its request overlay.
        View cameraPermissionOverlay = cameraPermissionManager.getAskPermissionOverlay();
        if(cameraPermissionOverlay!=null) {
            // if user has not given permission to camera, this view will exist.
            contentLayout.addView(cameraPermissionOverlay);
        }

        // create recognizer view
        recognizerView.create();

        // recognizerView.create() above runs before the view tree is attached by setContentView.
        setContentView(contentLayout);

        // The subclass hook runs last, after the view is created and attached, and is typically
        // where initOverlayLayout is called.
        onRecognizerViewReady(recognizerView);

        // One stream on STREAM_MUSIC; the id stored in beepStreamId is what playBeep later checks.
        if (beepResource > 0) {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            beepStreamId = soundPool.load(this, beepResource, 1);
        }
    }

    /**
     * Returns LANDSCAPE_RIGHT when any non-null recognizer setting requires landscape mode,
     * otherwise null.
     */
    private Orientation getInitialOrientation() {
        // When lllllIIIlI.llIllIIlll() is false, a warning is logged and null is returned, so no
        // orientation is forced.
        if (!lllllIIIlI.llIllIIlll()) {
            Log.w(this, "It seems that lib{}.so has not been loaded!", llIIlIlIIl.llIIlIlIIl[0]);
            return null;
        }

        // Example: an array of [null, settingA] where settingA requires landscape skips the null
        // and returns LANDSCAPE_RIGHT.
        RecognizerSettings[] settingsArray = recognitionSettings.getRecognizerSettingsArray();
        if (settingsArray != null) {
            for (RecognizerSettings s : settingsArray) {
                if (s != null && s.requiresLandscapeMode()) {
                    return Orientation.ORIENTATION_LANDSCAPE_RIGHT;
                }
            }
        } else {
            // A null array only logs an error here; the result is still null.
            Log.e(this, "Settings array is null! This configuration is not supported anymore. Will set default orientation to activity default.");
        }

        // return null which denotes that application can start in any orientation it wants
        return null;
    }

    /**
     * Method, which is called when this activity is being destroyed.
     */
    @Override
    protected final void onDestroy() {
        // State becomes DESTROYED after super.onDestroy, so later dialog checks fail.
        super.onDestroy();
        activityState = ActivityState.DESTROYED;
        Log.i(this, "onDestroy: {}", this);
        // destroy recognizer view
        if (recognizerView != null) {
            // The view is destroyed and nulled, so any late callback finds no view in the
            // lifecycle methods.
            recognizerView.destroy();
            recognizerView = null;
        }

        // Release frees the loaded beep; resetting beepStreamId keeps playBeep from using a stale
        // id.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            beepStreamId = -1;
        }

        // Releases the shared ResourceProvider singleton when this activity is destroyed.
        ResourceProvider.INSTANCE.release();
    }

    /**
     * Method which is called when some metadata is available
     *
     * @param metadata metadata obtained from recognizer view
     */
    @Override
    public void onMetadataAvailable(Metadata metadata) {
        // Handles text, detection and image metadata; any other Metadata type is ignored.
        if (metadata instanceof TextMetadata) {
            // Captured as final so the posted Runnable can set it; the view is updated only when
            // the text differs.
            final String text = ((TextMetadata) metadata).getText();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (statusTextView != null && !statusTextView.getText().equals(text)) {
                        statusTextView.setText(text);
                    }
                }
            });
        } else if (metadata instanceof DetectionMetadata) {
            DetectorResult detectorResult = ((DetectionMetadata) metadata).getDetectionResult();
            // A null detection resets both overlays and shows the FAIL status, which posts the
            // Align message.
            if (detectorResult == null) {
                if (quadViewManager != null) {
                    quadViewManager.animateQuadToDefaultPosition();
                }
                if (pointSetView != null) {
                    pointSetView.setPointsDetectionResult(null);
                }
                showDetectionStatus(DetectionStatus.FAIL);
            } else {
                // Non-null results go to onDetectionResult, which subclasses may override.
                onDetectionResult(detectorResult);
            }
        } else if (metadata instanceof ImageMetadata) {
            // Image metadata is handed to imageListener directly, on the thread that delivered the
            // callback, without posting.
            imageListener.onImageAvailable(((ImageMetadata) metadata).getImage());
        }
    }

    /**
     * Method which is called when some scanning result is obtained
     *
     * @param results results obtained from recognizer
     */
    @Override
    public void onScanningDone(RecognitionResults results) {
        // play beep when result is obtained
        playBeep();

        // notify user what type of results are detected
        switch(results.getRecognitionType()) {
            // Sets the message for each recognition type; any other type leaves the current
            // message.
            case SUCCESSFUL:
                setMessage2(getString(R.string.FullRecognition));
                break;
            case UNSUCCESSFUL:
                setMessage2(getString(R.string.NoRecognition));
                break;
            case PARTIAL:
                setMessage2(getString(R.string.PartialRecognition));
                break;
            default:
                break;
        }

        // create intent that is returned to calling activity
        Intent resultIntent = new Intent();

        // pause scanning, no need to continue it
        recognizerView.pauseScanning();

        // Scanning is already paused above, so no further results arrive while the activity
        // finishes.
        BaseRecognitionResult[] resultArray = results.getRecognitionResults();

        // Non-empty results return RESULT_OK after the overlay animations finish; a null or empty
        // array returns RESULT_CANCELED and finishes at once.
        if (resultArray != null && resultArray.length > 0) {
            resultIntent.putExtra(EXTRAS_RECOGNITION_RESULTS, results);
            setResult(RESULT_OK, resultIntent);
            finishAfterAnimations();
        } else {
            // no results, cancel and finish
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Method called when the output window is being flipped
     */
    @Override
    public void onActivityFlip() {
        // Uses the current resources configuration, since a flip does not come with a new
        // Configuration object.
        if(quadViewManager != null) {
            quadViewManager.configurationChanged(recognizerView, getResources().getConfiguration());
        }
        if (pointSetView != null) {
            pointSetView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
        }
    }

    /**
     * Method called when some autofocus operation started on the camera
     */
    @Override
    public void onAutofocusStarted(Rect[] areas) {
        // Only logs the areas; a null array is handled separately so the loop does not iterate
        // over null.
        if (areas == null) {
            Log.i(this, "Autofocus started with focusing areas being null");
        } else {
            Log.i(this, "Autofocus started");
            for (int i = 0; i < areas.length; i++) {
                Log.d(this, "Focus area: {}", areas[i]);
            }
        }

        // Shows the areas being focused; onAutofocusStopped clears them by passing null.
        if (focusRectangleView != null) {
            focusRectangleView.setRectangles(areas);
        }
    }

    /**
     * Method called when some autofocus operation stopped on the camera
     */
    @Override
    public void onAutofocusStopped(Rect[] areas) {
        // Mirrors onAutofocusStarted, logging each area when there are any.
        if (areas == null) {
            Log.i(this, "Autofocus stopped with focusing areas being null");
        } else {
            Log.i(this, "Autofocus stopped");
            for (int i = 0; i < areas.length; i++) {
                Log.d(this, "Focus area: {}", areas[i]);
            }
        }

        // Passing null clears the rectangles drawn when autofocus started.
        if (focusRectangleView != null) {
            focusRectangleView.setRectangles(null);
        }
    }

    /**
     * Method called when camera autofocus doesn't work, but it exists on the device
     */
    @Override
    public void onAutofocusFailed() {
        // Posts the AutofocusFail message and resets both overlays to their idle state.
        postStatusMessage(getString(R.string.AutofocusFail));

        if(quadViewManager != null) {
            quadViewManager.animateQuadToDefaultPosition();
        }

        if (pointSetView != null) {
            pointSetView.setPointsDetectionResult(null);
        }
    }

    @Override
    public boolean isFinishing() {
        // Also true once finishRequested is set, so onResume and other callers treat a pending
        // recreate or delayed finish as finishing.
        return finishRequested || super.isFinishing();
    }

    @Override
    protected final void onPause() {
        // State drops to STARTED, so dialogs can still be shown while paused.
        super.onPause();
        activityState = ActivityState.STARTED;
        Log.i(this, "onPause: {}", this);
        if (recognizerView != null) {
            recognizerView.pause();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // The permission result goes to the manager that asked for it.
        cameraPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected final void onResume() {
        // Reapplied on each resume, before super.onResume, so strings loaded below follow the
        // library's language.
        LanguageUtils.setLanguageConfiguration(getResources());
        super.onResume();
        activityState = ActivityState.RESUMED;
        Log.i(this, "onResume: {}, finishing: {}", this, isFinishing());
        if (recognizerView != null) {
            // The splash is shown again on every resume and fades out when onCameraPreviewStarted
            // fires.
            recognizerView.resume();

            if (splashView != null) {
                splashView.setVisibility(View.VISIBLE);
            }

            if (messageTextView != null) {
                // Resets the message to Align on each resume.
                setMessage2(getString(R.string.Align));
            }

            if (helpButton != null) {
                // The help button is visible only when a help Intent was supplied.
                boolean shouldShowMenuButton = helpIntent != null;
                if (shouldShowMenuButton) {
                    helpButton.setVisibility(View.VISIBLE);
                } else {
                    helpButton.setVisibility(View.INVISIBLE);

                    // With the help button hidden, the torch button moves to the top-right corner.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)torchButton.getLayoutParams();
                    lp.gravity = Gravity.RIGHT | Gravity.TOP;
                    torchButton.setLayoutParams(lp);
                }
            }
        } else if (!isFinishing()) { // recognizerView is null and finish has not been requested
            // Shown when view creation failed without a requested finish, for example when the
            // intent had no recognizer settings.
            showNotSupportedDialog(getString(R.string.NoRecognizers));
        }
    }
    @Override
    protected final void onStart() {
        // State becomes STARTED before the view's camera starts.
        super.onStart();
        activityState = ActivityState.STARTED;
        Log.i(this, "onStart: {}", this);
        if (recognizerView != null) {
            recognizerView.start();
        }
    }

    @Override
    protected final void onStop() {
        // State falls back to CREATED, so dialogs are suppressed from here on.
        super.onStop();
        activityState = ActivityState.CREATED;
        Log.i(this, "onStop: {}", this);
        if (recognizerView != null) {
            recognizerView.stop();
        }
    }


    @Override
    public void onSizeChanged(int w, int h) {
        // Margins are 7% of each side, truncated; for example 1080x1920 gives 75 horizontal and
        // 134 vertical.
        Log.d(this, "[onSizeChanged] Width:{}, Height:{}", w, h);

        int horizontalMargins = (int)(w * 0.07);
        int verticalMargins = (int)(h * 0.07);

        // In landscape the two values are swapped, so the example becomes 134 horizontal and 75
        // vertical.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // in landscape, horizontal and vertical margins are swapped
            int tmp = horizontalMargins;
            horizontalMargins = verticalMargins;
            verticalMargins = tmp;
        }

        if (helpButton != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) helpButton
                    .getLayoutParams();
            // Layout params are updated only when the margin changed, so repeated size callbacks
            // do not trigger needless relayouts.
            if (lp.rightMargin != horizontalMargins
                    || lp.topMargin != verticalMargins) {
                lp.setMargins(horizontalMargins, verticalMargins,
                        horizontalMargins, verticalMargins);
                helpButton.setLayoutParams(lp);
            }
        }
        if (homeButton != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) homeButton
                    .getLayoutParams();
            // The home and torch buttons compare their left margins, where the help button
            // compares its right margin.
            if (lp.leftMargin != horizontalMargins
                    || lp.topMargin != verticalMargins) {
                lp.setMargins(horizontalMargins, verticalMargins,
                        horizontalMargins, verticalMargins);
                homeButton.setLayoutParams(lp);
            }
        }
        if (torchButton != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) torchButton
                    .getLayoutParams();
            if (lp.leftMargin != horizontalMargins
                    || lp.topMargin != verticalMargins) {
                lp.setMargins(horizontalMargins, verticalMargins,
                        horizontalMargins, verticalMargins);
                torchButton.setLayoutParams(lp);
            }
        }
        if (messageTextView != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) messageTextView
                    .getLayoutParams();
            // Only the bottom margin is compared, though all four margins are set.
            if (lp.bottomMargin != verticalMargins) {
                lp.setMargins(horizontalMargins, verticalMargins,
                        horizontalMargins, verticalMargins);
                messageTextView.setLayoutParams(lp);
            }
        }
    }

    /**
     * This will configure specific recognizer and initialize
     * all properties of recognizer view for scanning of specific item.
     *
     * @param rview
     *            recognizer view which will be configured
     * @param extras
     *            intent (extras) that has started this scan activity
     */
    protected abstract void configureRecognizer(RecognizerView rview, Bundle extras);

    /**
     * Creates recognizer and its view object, based on the settings that are provided in extras
     * bundle object
     *
     * @param extras
     *            bundle containing the current state of calling intent's extras
     * @return newly created recognizer view object
     */
    private RecognizerView createRecognizerView(Bundle extras) {
        // With null extras this call throws NullPointerException, which onCreate catches as a
        // creation failure.
        showFocusRectangle = extras.getBoolean(EXTRAS_SHOW_FOCUS_RECTANGLE, false);

        // Assigns the field directly, so configureRecognizer and the caller see the same view.
        recognizerView = new RecognizerView(this);

        // A missing extra gives a default empty RecognitionSettings, which then fails the array
        // check below.
        recognitionSettings = extras.getParcelable(EXTRAS_RECOGNITION_SETTINGS);
        if (recognitionSettings == null) {
            recognitionSettings = new RecognitionSettings();
        }

        // pass recognition settings to recognizer view
        recognizerView.setRecognitionSettings(recognitionSettings);

        RecognizerSettings[] settingsArray = recognitionSettings.getRecognizerSettingsArray();
        // Throws for a null or empty array; onCreate treats this exception as meaning there is no
        // usable recognizer.
        if (settingsArray == null || settingsArray.length == 0) {
            throw new NullPointerException("Recognizer settings array cannot be null nor empty!");
        }
        // Counts null entries; for example [null, null] gives 2, equal to the length, so the next
        // check throws.
        int nullCount = 0;
        for (RecognizerSettings settings : settingsArray) {
            if (settings == null) {
                nullCount++;
            }
        }
        if (nullCount == settingsArray.length) {
            throw new NullPointerException("At least one element in recognizer settings array must be non-null!");
        }

        // Results reach onScanningDone through this listener.
        recognizerView.setScanResultListener(this);
        // Any non-zero recognition mode also enables debug metadata; detection metadata is always
        // enabled.
        if (recognitionSettings.getRecognitionMode() != 0) {
            metadataSettings.setDebugMetadataAllowed(true);
        }
        metadataSettings.setDetectionMetadataAllowed(true);

        // now, just configure this view
        configureRecognizer(recognizerView, extras);

        // Returned after configureRecognizer has run on the same view.
        return recognizerView;
    }

    /**
     * Creates a QuadViewManager which will handle document boundary animations.
     * You may override this method to create QuadViewManager with different preset.
     *
     * @param recognizerView Recognizer view hosting this quad view manager.
     * @return QuadViewManager which will handle document boundary animations.
     */
    protected QuadViewManager createQuadViewManager(final RecognizerView recognizerView) {
        // Subclasses may override this to use a different preset; it is called from
        // initOverlayLayout.
        return QuadViewManagerFactory.createQuadViewFromPreset(recognizerView, QuadViewPreset.DEFAULT_CORNERS_FROM_SCAN_ACTIVITY);
    }

    /**
     * Initializes the status text view and adds it as child of camera home layout
     */
    @SuppressLint("RtlHardcoded")
    protected final void createStatusTextView() {
        // Needs rootLayout, which initOverlayLayout assigns, and adds the view centered at the top
        // of it.
        statusTextView = new TextView(this);
        statusTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        statusTextView.setBackgroundResource(R.drawable.rounded_border);
        // Padding and text size are given in raw values: 6 px padding and 14 sp text.
        statusTextView.setPadding(6, 6, 6, 6);
        statusTextView.setTextColor(getResources().getColor(R.color.statusForeground));
        statusTextView.setTextSize(14);
        statusTextView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams statusTextViewLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centered horizontally at the top of rootLayout.
        statusTextViewLayout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        rootLayout.addView(statusTextView, statusTextViewLayout);
    }

    /**
     * Method which you can override to manually configure RecognizerView
     * @param view RecognizerView which will parse camera frames
     */
    protected abstract void onRecognizerViewReady(RecognizerView view);

    /**
     * Inflates overlay layout, set custom corner view manager and add overlay layout to recognizer
     * host view.
     *
     * @param hostView recognizer host view to which the overlay will be added
     * @param layoutId layout id that will be used as overlay
     */
    protected final void initOverlayLayout(RecognizerView hostView, int layoutId) {
        // The inflated layout must contain defaultBackButton and defaultTorchButton, because both
        // are looked up and used without null checks.
        rootLayout = (ViewGroup) getLayoutInflater().inflate(layoutId, null);

        quadViewManager = createQuadViewManager(hostView);
        // Created with the host's current orientation; configuration changes and flips update it
        // later.
        pointSetView = new PointSetView(this, null, hostView.getHostScreenOrientation());

        // Home cancels the scan: RESULT_CANCELED with no data, then finish.
        homeButton = (Button)rootLayout.findViewById(R.id.defaultBackButton);
        homeButton.setText(R.string.mbHome);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED, null);
                finish();
            }
        });

        torchButton = (Button) rootLayout.findViewById(R.id.defaultTorchButton);
        // Hidden until onCameraPreviewStarted finds torch support.
        torchButton.setVisibility(View.GONE);

        // The point view is added before the focus rectangle and the overlay, so it sits beneath
        // them.
        if (pointSetView != null) {
            hostView.addChildView(pointSetView, false);
        }

        if (showFocusRectangle) {
            Log.i(this, "Enabling focus rectangle view");
            focusRectangleView = new FocusRectangleView(this);
            hostView.addChildView(focusRectangleView, false);
        }

        // The inflated overlay is added last, above the point view and the focus rectangle.
        hostView.addChildView(rootLayout, true);
    }

    /**
     * Called with the result of object detection.
     *
     * @param quadResult Result of detection.
     */
    protected void onDetectionResult(DetectorResult quadResult) {
        // A points result updates the point view; a quad result animates the quad and clears the
        // point view; other result types are ignored.
        if(quadResult instanceof PointsDetectorResult) {
            if(pointSetView != null) {
                pointSetView.setPointsDetectionResult((PointsDetectorResult) quadResult);
            }
            showDetectionStatus(quadResult.getDetectionStatus());
        } else if(quadResult instanceof QuadDetectorResult) {
            if(quadViewManager != null) {
                quadViewManager.animateQuadToDetectionPosition((QuadDetectorResult) quadResult);
            }
            showDetectionStatus(quadResult.getDetectionStatus());
            if (pointSetView != null) {
                pointSetView.setPointsDetectionResult(null);
            }
        }
    }

    /**
     * Only calls {@link Activity#finish()} method after
     * {@link QuadViewManager} and {@link PointSetView} have finished animating.
     */
    protected final void finishAfterAnimations() {
        // With no overlay present, this finishes immediately.
        if (quadViewManager != null || pointSetView != null) {
            // request finish, so that isFinishing returns true while waiting for animations
            finishRequested = true;
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread and finishes only once neither overlay
                    // reports an animation in progress.
                    if ((quadViewManager != null && quadViewManager.isAnimationInProgress()) || (pointSetView != null && pointSetView.isAnimationInProgress())) {
                        Log.v(BaseScanActivity.this, "Waiting for animations to end...");
                    } else {
                        timer.cancel();
                        // BaseScanActivity.super.finish calls Activity.finish directly, so any
                        // subclass override of finish is skipped.
                        BaseScanActivity.super.finish();
                    }
                }
            };
            // Checks immediately and then every 100 ms until the timer cancels itself.
            timer.scheduleAtFixedRate(task, 0, 100);
        } else {
            super.finish();
        }
    }

    /**
     * If some recognizer requires landscape mode, only landscape orientations are allowed.
     */
    @Override
    public boolean isOrientationAllowed(Orientation orientation) {
        // Recomputes the initial orientation on every call rather than caching it.
        Orientation initialOrientation = getInitialOrientation();
        if (initialOrientation == Orientation.ORIENTATION_LANDSCAPE_LEFT || initialOrientation == Orientation.ORIENTATION_LANDSCAPE_RIGHT) {
            // in this case allow only landscape orientations
            return orientation == Orientation.ORIENTATION_LANDSCAPE_LEFT || orientation == Orientation.ORIENTATION_LANDSCAPE_RIGHT;
        } else { // otherwise allow any orientation
            // When no recognizer requires landscape, getInitialOrientation gives null, so every
            // orientation is allowed.
            return true;
        }
    }
}
