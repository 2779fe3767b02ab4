// Stand-in for the Microblink SDK's com.microblink.view.recognition.DetectionStatus (the SDK's core
// is not served): the outcome of one detection
package com.microblink.view.recognition;

public enum DetectionStatus {
    SUCCESS,
    FAIL,
    CAMERA_TOO_HIGH,
    CAMERA_AT_ANGLE,
    CAMERA_TOO_NEAR,
    PARTIAL_OBJECT
}
