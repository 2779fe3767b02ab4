// Stand-in for the Microblink SDK's com.microblink.view.recognition.RecognitionType (the SDK's core
// is not served): the outcome of one recognition
package com.microblink.view.recognition;

public enum RecognitionType {
    SUCCESSFUL,
    PARTIAL,
    UNSUCCESSFUL
}
