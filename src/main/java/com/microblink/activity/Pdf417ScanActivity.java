/*
 * Scans PDF417 barcodes and either returns the results to the calling activity at once or first
 * shows them in a dialog. configureRecognizer reads the dialog flag from the launch extras, and
 * onRecognizerViewReady builds the camera overlay. onScanningDone beeps and pauses scanning, then
 * either calls returnResults directly or shows a dialog whose buttons return the results, copy
 * them to the clipboard and return them, or resume scanning. returnResults is the single exit that
 * sets the activity result and finishes.
 */
package com.microblink.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.microblink.library.R;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.secured.FocusRectangleView;
import com.microblink.util.Log;
import com.microblink.view.BaseCameraView;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.recognition.ScanResultListener;
import com.microblink.view.viewfinder.PointSetView;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;
import com.microblink.view.viewfinder.quadview.QuadViewPreset;

/**
 * Activity for scanning PDF417 barcodes.
 * The implementation of interface {@link ScanResultListener} is included in class.
 */
public class Pdf417ScanActivity extends BaseScanActivity implements ScanResultListener {

    /**
     * Result code set when the scanned data is accepted.
     */
    public static final int RESULT_OK = Activity.RESULT_OK;

    /**
     * RESULT_OK that indicates result data is copied to clipboard
     */
    public static final int RESULT_OK_DATA_COPIED = RESULT_FIRST_USER + 1;

    /**
     * Whether the scanned data is shown in a dialog after scanning. If this is set to false,
     * the results are returned right after scanning.
     */
    public static final String EXTRAS_SHOW_DIALOG_AFTER_SCAN = "EXTRAS_SHOW_DIALOG_AFTER_SCAN";

    /**
     * Read only in onScanningDone to choose between showing the dialog and returning at once; it
     * stays true unless the launch extras set it to false.
     */
    protected boolean showDialogAfterScan = true;

    /**
     * This method is used to collect the results and return them to the parent activity.
     * This method is called automatically in this class.
     * @param results - results extracted from recognizer and forwarded to this activity
     * @param resultCode - result code that will be set to parent activity
     */
    protected final void returnResults(final RecognitionResults results, int resultCode) {
        // The results are attached only when there is at least one single result; otherwise the
        // activity reports RESULT_CANCELED with no data and finishes immediately, whatever
        // resultCode was passed in.
        Intent returnIntent = new Intent();
        BaseRecognitionResult[] singleResults = results.getRecognitionResults();
        if (singleResults != null && singleResults.length > 0) {
            // The calling activity reads the results back under this key.
            returnIntent.putExtra("EXTRAS_RECOGNITION_RESULTS", results);
            setResult(resultCode, returnIntent);
            finishAfterAnimations();
        } else {
            // For example, an empty results array with resultCode RESULT_OK_DATA_COPIED still ends
            // here as RESULT_CANCELED.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected final void configureRecognizer(RecognizerView recognizerView, Bundle extras) {

        if (extras != null) {
            // When no extras are given, the default of true is kept.
            showDialogAfterScan = extras.getBoolean(EXTRAS_SHOW_DIALOG_AFTER_SCAN, true);
        }
    }

    @Override
    @SuppressLint("InflateParams")
    protected final void onRecognizerViewReady(final RecognizerView recognizerView) {
        // inflate the overlay layout
        rootLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.default_barcode_camera_overlay, null);

        quadViewManager = QuadViewManagerFactory.createQuadViewFromPreset(recognizerView, QuadViewPreset.DEFAULT_CORNERS_FROM_PDF417_SCAN_ACTIVITY);
        // The point set view takes the host screen orientation at the time it is created.
        pointSetView = new PointSetView(this, null, recognizerView.getHostScreenOrientation());

        // The back button is relabelled Home and routed through onBackPressed, so tapping it
        // always ends the activity with RESULT_CANCELED.
        homeButton = (Button) rootLayout.findViewById(R.id.defaultBackButton);
        homeButton.setText(R.string.mbHome);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        torchButton = (Button) rootLayout.findViewById(R.id.defaultTorchButton);
        // The torch button is always hidden in this activity.
        torchButton.setVisibility(View.GONE);

        // The recognition mode decides both the quad animation length and whether a status text
        // view is created.
        final int recognitionMode = recognizerView.getRecognitionSettings().getRecognitionMode();

        // no quad animation in recognition mode 2
        if (recognitionMode == 2) {
            quadViewManager.setAnimationDuration(0);
        } else {
            quadViewManager.setAnimationDuration(150);
        }

        // the status text view is not created in recognition mode 0
        if (recognitionMode != 0) {
            createStatusTextView();
        }

        // The overlay is attached only after its buttons have been looked up and wired. The point
        // set view is added after it, using a different second argument.
        recognizerView.addChildView(rootLayout, true);
        recognizerView.addChildView(pointSetView, false);

        if (showFocusRectangle) {
            Log.i(this, "Enabling focus rectangle view");
            focusRectangleView = new FocusRectangleView(this);
            recognizerView.addChildView(focusRectangleView, false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always cancels with no data, even if a dialog was about to return results.
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void onScanningDone(final RecognitionResults results) {
        // Scanning is paused before anything else, so no further results arrive while the dialog
        // is open or the activity is finishing.
        playBeep();
        if (recognizerView != null) {
            recognizerView.pauseScanning();
        }

        if (showDialogAfterScan) {
            // Build an alert dialog with appropriate information
            if (!isFinishing() && recognizerView.getCameraViewState() == BaseCameraView.CameraViewState.RESUMED) {
                final BaseRecognitionResult[] dataArray = results.getRecognitionResults();
                // The results array is read here without a null check.
                int arrLen = dataArray.length;
                Log.d(this, "Number of elements in data array: {}", arrLen);

                final AlertDialog.Builder builder;
                final String resultsText;
                final int copyText;
                final DialogInterface.OnClickListener copyOnClickListener;

                // With exactly one result, the dialog title is that result's title. With two or
                // more, a combined list is built. An empty array also takes the list path with
                // empty text, and Use then ends as RESULT_CANCELED through returnResults.
                if (arrLen == 1) {
                    final BaseRecognitionResult result = dataArray[0];
                    resultsText = result.toString();
                    copyText = R.string.Copy;

                    builder = new AlertDialog.Builder(this)
                            .setCancelable(true)
                            .setTitle(result.getTitle())
                            .setMessage(result.toString())
                            .setPositiveButton(R.string.PPUse, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Use returns all results with RESULT_OK.
                                    returnResults(results, RESULT_OK);
                                }
                            })
                            .setNegativeButton(R.string.PPCancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Cancel closes the dialog and resumes scanning, so the
                                    // activity stays open for another attempt.
                                    dialogInterface.dismiss();
                                    recognizerView.resumeScanning(true);

                                }
                            });
                    copyOnClickListener = new DialogInterface.OnClickListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // From HONEYCOMB on, the platform ClipboardManager is used with a
                            // ClipData labelled by the result's title; older devices use the
                            // android.text.ClipboardManager, which takes plain text only.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText(result.getTitle(), resultsText);
                                clipboard.setPrimaryClip(clip);
                            } else {
                                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboard.setText(resultsText);
                            }
                            // After copying, the results are still returned, with
                            // RESULT_OK_DATA_COPIED, so the caller can tell that the text is on
                            // the clipboard.
                            Toast toast = Toast.makeText(getApplicationContext(), R.string.Copied, Toast.LENGTH_SHORT);
                            toast.show();
                            returnResults(results, RESULT_OK_DATA_COPIED);
                        }
                    };
                } else {
                    final StringBuilder sb = new StringBuilder();
                    // Add each element from the array
                    for (int i = 0; i < arrLen; i++) {
                        BaseRecognitionResult result = dataArray[i];
                        // Each entry is written as "title: text" followed by a blank line. For
                        // example, two results A and B give "A: a\n\nB: b\n\n", ending in a
                        // trailing blank line.
                        sb.append(result.getTitle()).append(": ").append(result.toString());
                        sb.append("\n\n");
                    }
                    resultsText = sb.toString();
                    copyText = R.string.Copy;

                    builder = new AlertDialog.Builder(this)
                            .setCancelable(true)
                            .setTitle(R.string.ResultList)
                            .setMessage(resultsText)
                            .setPositiveButton(R.string.PPUse, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    returnResults(results, RESULT_OK);
                                }
                            })
                            .setNegativeButton(R.string.PPCancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    recognizerView.resumeScanning(true);
                                }
                            });
                    copyOnClickListener = new DialogInterface.OnClickListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                // In the multi-result case, the clip label is the ResultList
                                // string rather than a single result's title.
                                ClipData clip = ClipData.newPlainText(getString(R.string.ResultList), resultsText);
                                clipboard.setPrimaryClip(clip);
                            } else {
                                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboard.setText(resultsText);
                            }
                            Toast toast = Toast.makeText(getApplicationContext(), R.string.Copied, Toast.LENGTH_SHORT);
                            toast.show();
                            returnResults(results, RESULT_OK_DATA_COPIED);
                        }
                    };
                }


                // Both branches get the same neutral Copy button with their own copy listener.
                AlertDialog dialogToShow = builder.setNeutralButton(copyText,
                        copyOnClickListener).create();
                // This call overrides the builder's setCancelable(true), so back presses and
                // outside taps do not dismiss the dialog; only its three buttons close it.
                dialogToShow.setCancelable(false);
                dialogToShow.show();
            }
        } else {
            // With the dialog disabled, every scan returns at once with RESULT_OK.
            returnResults(results, RESULT_OK);
        }
    }
}
