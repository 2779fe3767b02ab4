/*
 * ScanActivity with its own quad view preset, a hidden status text, every screen orientation
 * allowed, and optional drawing of MRZ detection points from detection metadata; the point drawing
 * is controlled by a launch extra.
 */
package com.microblink.activity;

import android.os.Bundle;
import android.view.View;

import com.microblink.detectors.DetectorResult;
import com.microblink.detectors.mrz.MrzDetectorResult;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.library.R;
import com.microblink.metadata.DetectionMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.viewfinder.PointSetView;
import com.microblink.view.viewfinder.quadview.QuadViewManager;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;
import com.microblink.view.viewfinder.quadview.QuadViewPreset;

public class ScanCard extends ScanActivity {

    /**
     * Read in configureRecognizer; defaults to true when absent.
     */
    public static final String EXTRAS_SHOW_MRZ_DETECTION = "EXTRAS_SHOW_MRZ_DETECTION";

    /**
     * Also assigned to the inherited quadViewManager field in onRecognizerViewReady.
     */
    private QuadViewManager quadViewManager2 = null;
    private PointSetView pointSetView2 = null;
    
    private boolean showMrzDetection = true;

    /**
     * No inherited quad view is created. This class builds quadViewManager2 itself with its own
     * preset and hands it to super, which animates it for detection results.
     */
    @Override
    protected final QuadViewManager createQuadViewManager(RecognizerView recognizerView) {
        return null;
    }

    @Override
    protected final void configureRecognizer(RecognizerView recognizerView, Bundle extras) {
        // Super runs first so the OCR display settings are applied; like there, extras are read
        // without a null check.
        super.configureRecognizer(recognizerView, extras);

        showMrzDetection = extras.getBoolean(EXTRAS_SHOW_MRZ_DETECTION, true);        
    }

    @Override
    protected final void onRecognizerViewReady(RecognizerView recognizerView) {
        super.onRecognizerViewReady(recognizerView);
        quadViewManager2 = QuadViewManagerFactory.createQuadViewFromPreset(recognizerView, QuadViewPreset.DEFAULT_FROM_SCAN_CARD_ACTIVITY);
        // This assignment comes after super.onRecognizerViewReady, so the animation duration set
        // in ScanActivity is never applied to this manager.
        quadViewManager = quadViewManager2;

        // messageTextView was looked up in ScanActivity's overlay, so it is only available after
        // the super call.
        messageTextView.setVisibility(View.INVISIBLE);
        if (showMrzDetection) {
            // pointSetView2 is created only when MRZ detection is shown; otherwise it stays null
            // and onMetadataAvailable passes every metadata to super.
            pointSetView2 = new PointSetView(this,
                    null,
                    recognizerView.getHostScreenOrientation(),
                    7,
                    getResources().getColor(R.color.mrz_point_color));
            recognizerView.addChildView(pointSetView2, false);
        }
    }

    @Override
    public boolean isOrientationAllowed(Orientation test) {
        // Every orientation is accepted.
        return true;
    }

    @Override
    public void onMetadataAvailable(Metadata metadata) {
        // MRZ detection results are drawn here and are not passed to super. Other detection
        // results go to super and leave the points as they were. Metadata that is not detection
        // metadata clears the points and then goes to super.
        if (pointSetView2 != null) {
            if (metadata instanceof DetectionMetadata) {
                DetectionMetadata detectionMetadata = (DetectionMetadata) metadata;
                DetectorResult detectorResult = detectionMetadata.getDetectionResult();
                if (detectorResult instanceof MrzDetectorResult) {
                    pointSetView2.setPointsDetectionResult(((MrzDetectorResult) detectorResult).getPointsDetectorResult());
                } else {
                    super.onMetadataAvailable(metadata);                    
                }
            } else {
                pointSetView2.setPointsDetectionResult(null);                
                super.onMetadataAvailable(metadata);
            }
            
        } else {
            super.onMetadataAvailable(metadata);
        }
    }    
}
