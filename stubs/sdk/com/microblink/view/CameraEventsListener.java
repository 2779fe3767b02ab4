// Stand-in for the Microblink SDK's com.microblink.view.CameraEventsListener (the SDK's core is not
// served): told of the camera's events.
package com.microblink.view;

import android.graphics.Rect;

public interface CameraEventsListener {

    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onError(Throwable throwable);

    void onCameraPermissionDenied();

    void onAutofocusFailed();

    void onAutofocusStarted(Rect[] areas);

    void onAutofocusStopped(Rect[] areas);
}
