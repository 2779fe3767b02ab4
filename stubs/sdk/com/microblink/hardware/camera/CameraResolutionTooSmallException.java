// Stand-in for the Microblink SDK's
// com.microblink.hardware.camera.CameraResolutionTooSmallException (the SDK's core is not served):
// the camera's resolution is too low for scanning
package com.microblink.hardware.camera;

public class CameraResolutionTooSmallException extends RuntimeException {

    public CameraResolutionTooSmallException(String message) {
        super(message);
    }
}
