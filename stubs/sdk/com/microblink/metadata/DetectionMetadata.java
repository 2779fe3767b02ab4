// Stand-in for the Microblink SDK's com.microblink.metadata.DetectionMetadata (the SDK's core is
// not served): what a detector found in a frame.
package com.microblink.metadata;

import com.microblink.detectors.DetectorResult;

public class DetectionMetadata extends Metadata {

    private final DetectorResult detectionResult;

    public DetectionMetadata(DetectorResult detectionResult) {
        this.detectionResult = detectionResult;
    }

    public DetectorResult getDetectionResult() {
        return detectionResult;
    }
}
