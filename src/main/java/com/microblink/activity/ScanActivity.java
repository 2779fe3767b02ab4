/*
 * Runs camera scanning and draws OCR results over the preview. configureRecognizer reads launch
 * extras that decide whether OCR metadata is requested and whether results are drawn as animated
 * dots or as characters. onRecognizerViewReady builds the overlay and adds the chosen result view.
 * onMetadataAvailable feeds that view or clears it, and the orientation callbacks keep it aligned
 * with the host screen. Multi-detector results are split into their parts before the base class
 * handles them.
 */
package com.microblink.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.microblink.detectors.DetectorResult;
import com.microblink.detectors.multi.MultiDetectorResult;
import com.microblink.library.R;
import com.microblink.metadata.DetectionMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.metadata.OcrMetadata;
import com.microblink.secured.FocusRectangleView;
import com.microblink.util.Log;
import com.microblink.view.ocrResult.IOcrResultView;
import com.microblink.view.ocrResult.OcrResultCharsView;
import com.microblink.view.ocrResult.OcrResultDotsView;
import com.microblink.view.recognition.RecognizerView;

/**
 * Scanning activity that can show OCR results on the screen.
 */
public class ScanActivity extends BaseScanActivity {

    /**
     * Whether OCR results are shown on the screen. If this value
     * is set to false, setting {@link #EXTRAS_SHOW_OCR_RESULT_MODE} makes no effect.
     */
    public static final String EXTRAS_SHOW_OCR_RESULT = "EXTRAS_SHOW_OCR_RESULT";
    /**
     * Selects how OCR results are shown; animated dots by default.
     * In case {@link #EXTRAS_SHOW_OCR_RESULT} is set to false, this setting makes no effect.
     */
    public static final String EXTRAS_SHOW_OCR_RESULT_MODE = "EXTRAS_SHOW_OCR_RESULT_MODE";

    protected boolean showOcrResult = true;
    protected ShowOcrResultMode ocrResultMode = ShowOcrResultMode.ANIMATED_DOTS;

    /**
     * Stays null when OCR results are not shown, and every callback checks for null before using
     * it.
     */
    protected IOcrResultView ocrResultView = null;

    @Override
    protected final void onDetectionResult(DetectorResult detectionResult) {
        // Each child of a multi-detector result is passed back through this same method, so nested
        // multi results are flattened. For example, a multi result holding two single results
        // leads to two calls to super.
        if (detectionResult instanceof MultiDetectorResult) {
            DetectorResult[] results = ((MultiDetectorResult) detectionResult).getDetectionResults();
            for (DetectorResult result : results) {
                onDetectionResult(result);
            }
        } else {
            super.onDetectionResult(detectionResult);
        }
    }


    @Override
    protected void configureRecognizer(RecognizerView recognizerView, Bundle extras) {
        // Extras are read here without a null check.
        showOcrResult = extras.getBoolean(EXTRAS_SHOW_OCR_RESULT, true);
        ocrResultMode = (ShowOcrResultMode) extras.getParcelable(EXTRAS_SHOW_OCR_RESULT_MODE);
        // When the mode extra is absent, getParcelable gives null, which falls back to animated
        // dots.
        if (ocrResultMode == null) {
            ocrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
        }

        // OCR metadata is requested only when it will be drawn, so onMetadataAvailable receives no
        // OcrMetadata otherwise.
        metadataSettings.setOcrMetadataAllowed(showOcrResult);
        recognizerView.setAnimateRotation(true);
    }

    @Override
    protected void onRecognizerViewReady(final RecognizerView recognizerView) {
        // initOverlayLayout sets rootLayout, which the findViewById calls below depend on.
        super.initOverlayLayout(recognizerView, R.layout.default_mb_viewfinder);
        helpButton = (Button) rootLayout.findViewById(R.id.defaultHelpButton);
        helpButton.setText(R.string.mbHelp);
        // The help button is hidden here, but a tap would start helpIntent.
        helpButton.setVisibility(View.GONE);
        helpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(helpIntent);
            }
        });

        messageTextView = (TextView) rootLayout.findViewById(R.id.defaultStatusTextView);

        final int recognitionMode = recognitionSettings.getRecognitionMode();
        // quadViewManager may be null here; ScanCard's createQuadViewManager returns null.
        if (quadViewManager != null) {
            // no quad animation in recognition mode 2
            if (recognitionMode == 2) {
                quadViewManager.setAnimationDuration(0);
            } else {
                quadViewManager.setAnimationDuration(300);
            }
        }

        // the status text view is not created in recognition mode 0
        if (recognitionMode != 0) {
            createStatusTextView();
        }

        if (showOcrResult) {
            Log.i(this, "Enabling OCR result view");
            // Animated dots are used only for ANIMATED_DOTS; any other mode gets the character
            // view.
            ocrResultView = ocrResultMode == ShowOcrResultMode.ANIMATED_DOTS ? new OcrResultDotsView(
                    this, null, recognizerView.getHostScreenOrientation())
                    : new OcrResultCharsView(this, null,
                            recognizerView.getHostScreenOrientation());
            recognizerView.addChildView(ocrResultView.getView(), false);
        }

        if (showFocusRectangle) {
            Log.i(this, "Enabling focus rectangle view");
            focusRectangleView = new FocusRectangleView(this);
            recognizerView.addChildView(focusRectangleView, false);
        }
    }

    @Override
    public void onActivityFlip() {
        super.onActivityFlip();
        if (ocrResultView != null) {
            // After a flip, the OCR view must take the new host orientation, or drawn results
            // would be misplaced.
            ocrResultView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
        }
    }

    @Override
    public void onAutofocusFailed() {
        super.onAutofocusFailed();
        if (ocrResultView != null) {
            // Results drawn before a failed autofocus are cleared, so stale text does not stay on
            // screen.
            ocrResultView.clearOcrResults();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
        }
    }

    @Override
    public void onMetadataAvailable(Metadata metadata) {
        if (ocrResultView != null) {
            // OcrMetadata is consumed here and never reaches super. DetectionMetadata with no
            // detection result clears the drawn OCR and is then passed on. Any other metadata goes
            // straight to super.
            if (metadata instanceof OcrMetadata) {
                OcrMetadata ocrMetadata = (OcrMetadata) metadata;
                ocrResultView.addOcrResult(ocrMetadata.getOcrResult());
                return;
            } else if (metadata instanceof DetectionMetadata) {
                DetectionMetadata detectionMetadata = (DetectionMetadata) metadata;
                if((detectionMetadata).getDetectionResult() == null) {
                    ocrResultView.clearOcrResults();
                }
            }
        }
        super.onMetadataAvailable(metadata);
    }
}
