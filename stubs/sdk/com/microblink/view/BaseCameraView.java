// Stand-in for the Microblink SDK's com.microblink.view.BaseCameraView (the SDK's core is not
// served): the camera view: its lifecycle (create, start, resume, pause, stop, destroy), its
// settings, and the views laid over the preview. This machine has no camera: the preview never
// starts, the torch never switches, and no frames are produced.
package com.microblink.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.accelerometer.ShakeCallback;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.hardware.orientation.Orientation;

public abstract class BaseCameraView extends FrameLayout {

    /** Where the view is in its lifecycle: create, start, resume, pause, stop, destroy. */
    public enum CameraViewState {
        DESTROYED,
        CREATED,
        STARTED,
        RESUMED
    }

    private CameraViewState cameraViewState = CameraViewState.DESTROYED;
    private CameraEventsListener cameraEventsListener;
    private OnActivityFlipListener onActivityFlipListener;
    private OnSizeChangedListener onSizeChangedListener;
    private OrientationAllowedListener orientationAllowedListener;
    private Orientation initialOrientation;
    private CameraType cameraType = CameraType.CAMERA_DEFAULT;
    private CameraAspectMode aspectMode = CameraAspectMode.ASPECT_FIT;
    private VideoResolutionPreset videoResolutionPreset = VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT;
    private CameraSurface requestedSurface = CameraSurface.SURFACE_DEFAULT;
    private boolean animateRotation;
    private boolean optimizeCameraForNearScan;
    private boolean forceUseLegacyCamera;
    private boolean pinchToZoomAllowed = true;

    public BaseCameraView(Context context) {
        super(context);
    }

    public BaseCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void create() {
        cameraViewState = CameraViewState.CREATED;
    }

    public void start() {
        cameraViewState = CameraViewState.STARTED;
    }

    /** Would open the camera; there is none here, so the preview never starts. */
    public void resume() {
        cameraViewState = CameraViewState.RESUMED;
    }

    public void pause() {
        cameraViewState = CameraViewState.STARTED;
    }

    public void stop() {
        cameraViewState = CameraViewState.CREATED;
    }

    public void destroy() {
        cameraViewState = CameraViewState.DESTROYED;
    }

    public CameraViewState getCameraViewState() {
        return cameraViewState;
    }

    public void changeConfiguration(Configuration newConfig) {
        requestLayout();
    }

    /** Adds a view over the camera preview; rotatable views turn with the device. */
    public void addChildView(View view, boolean rotatable) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The orientation of the screen the view is shown on. */
    public Orientation getHostScreenOrientation() {
        int rotation = Surface.ROTATION_0;
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        if (display != null) {
            rotation = display.getRotation();
        }
        boolean portraitNatural = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                == (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180);
        switch (rotation) {
            case Surface.ROTATION_90:
                return portraitNatural ? Orientation.ORIENTATION_LANDSCAPE_RIGHT : Orientation.ORIENTATION_PORTRAIT_UPSIDE;
            case Surface.ROTATION_180:
                return portraitNatural ? Orientation.ORIENTATION_PORTRAIT_UPSIDE : Orientation.ORIENTATION_LANDSCAPE_LEFT;
            case Surface.ROTATION_270:
                return portraitNatural ? Orientation.ORIENTATION_LANDSCAPE_LEFT : Orientation.ORIENTATION_PORTRAIT;
            default:
                return portraitNatural ? Orientation.ORIENTATION_PORTRAIT : Orientation.ORIENTATION_LANDSCAPE_RIGHT;
        }
    }

    /** Whether the camera has a torch: there is no camera here. */
    public boolean isCameraTorchSupported() {
        return false;
    }

    /** Switches the torch; with no camera the switch never works. */
    public void setTorchState(boolean on, SuccessCallback callback) {
        if (callback != null) {
            callback.onOperationDone(false);
        }
    }

    /** The areas (relative to the view) the camera should meter and focus on. */
    public void setMeteringAreas(RectF[] areas, boolean rotateWithDevice) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h);
        }
    }

    public void setCameraEventsListener(CameraEventsListener cameraEventsListener) {
        this.cameraEventsListener = cameraEventsListener;
    }

    public void setOnActivityFlipListener(OnActivityFlipListener onActivityFlipListener) {
        this.onActivityFlipListener = onActivityFlipListener;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        this.onSizeChangedListener = onSizeChangedListener;
    }

    public void setOrientationAllowedListener(OrientationAllowedListener orientationAllowedListener) {
        this.orientationAllowedListener = orientationAllowedListener;
    }

    public void setInitialOrientation(Orientation initialOrientation) {
        this.initialOrientation = initialOrientation;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    public void setAspectMode(CameraAspectMode aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void setVideoResolutionPreset(VideoResolutionPreset videoResolutionPreset) {
        this.videoResolutionPreset = videoResolutionPreset;
    }

    public void setRequestedSurfaceViewForCameraDisplay(CameraSurface requestedSurface) {
        this.requestedSurface = requestedSurface;
    }

    public void setAnimateRotation(boolean animateRotation) {
        this.animateRotation = animateRotation;
    }

    public void setOptimizeCameraForNearScan(boolean optimizeCameraForNearScan) {
        this.optimizeCameraForNearScan = optimizeCameraForNearScan;
    }

    public void setForceUseLegacyCamera(boolean forceUseLegacyCamera) {
        this.forceUseLegacyCamera = forceUseLegacyCamera;
    }

    public void setPinchToZoomAllowed(boolean pinchToZoomAllowed) {
        this.pinchToZoomAllowed = pinchToZoomAllowed;
    }

    /** Would report when the device starts and stops shaking; there is no accelerometer feed here. */
    public void setShakeListener(ShakeCallback shakeCallback) {
    }
}
