// Stand-in for the Microblink SDK's com.microblink.view.recognition.RecognizerView (the SDK's core
// is not served): the camera view that recognises what the camera sees, with the recognizers of its
// RecognitionSettings, and reports the results to its ScanResultListener. There is no camera and no
// native engine here: it keeps its settings and listeners, recognises nothing, and reports no
// result.
package com.microblink.view.recognition;

import android.content.Context;
import android.util.AttributeSet;
import com.microblink.geometry.Rectangle;
import com.microblink.metadata.MetadataListener;
import com.microblink.metadata.MetadataSettings;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.view.BaseCameraView;

public class RecognizerView extends BaseCameraView {

    private RecognitionSettings recognitionSettings;
    private ScanResultListener scanResultListener;
    private MetadataListener metadataListener;
    private MetadataSettings metadataSettings;
    private boolean licenseKeyTimeLimitedWarningEnabled = true;
    private Rectangle scanningRegion;
    private boolean scanningPaused;

    public RecognizerView(Context context) {
        super(context);
    }

    public RecognizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The SDK's licensing can't be had here: every key is refused. */
    public void setLicenseKey(String licenseKey) throws InvalidLicenceKeyException {
        throw new InvalidLicenceKeyException("The licence key is not valid");
    }

    /** The SDK's licensing can't be had here: every key is refused, whoever it was issued to. */
    public void setLicenseKey(String licenseKey, String licensee) throws InvalidLicenceKeyException {
        setLicenseKey(licenseKey);
    }

    public void setLicenseKeyTimeLimitedWarningEnabled(boolean enabled) {
        this.licenseKeyTimeLimitedWarningEnabled = enabled;
    }

    public void setRecognitionSettings(RecognitionSettings recognitionSettings) {
        this.recognitionSettings = recognitionSettings;
    }

    public RecognitionSettings getRecognitionSettings() {
        return recognitionSettings;
    }

    /** Changes the recognizers while scanning. */
    public void reconfigureRecognizers(RecognitionSettings recognitionSettings) {
        this.recognitionSettings = recognitionSettings;
    }

    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void setMetadataListener(MetadataListener metadataListener, MetadataSettings metadataSettings) {
        this.metadataListener = metadataListener;
        this.metadataSettings = metadataSettings;
    }

    /** The part of the frame (relative, 0 to 1) to recognise in. */
    public void setScanningRegion(Rectangle scanningRegion, boolean rotateWithDevice) {
        this.scanningRegion = scanningRegion;
    }

    public void pauseScanning() {
        scanningPaused = true;
    }

    public void resumeScanning(boolean resetState) {
        scanningPaused = false;
    }

    public boolean isScanningPaused() {
        return scanningPaused;
    }

    /** Forgets what was recognised so far in the frames seen; the stand-in keeps nothing. */
    public void resetRecognitionState() {
    }
}
