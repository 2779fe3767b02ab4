// Stand-in for the Microblink SDK's com.microblink.view.ocrResult.IOcrResultView (the SDK's core is
// not served): a view that shows the characters being read.
package com.microblink.view.ocrResult;

import android.view.View;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.results.ocr.OcrResult;

public interface IOcrResultView {

    View getView();

    void setOcrResult(OcrResult ocrResult);

    void addOcrResult(OcrResult ocrResult);

    void clearOcrResults();

    void setHostActivityOrientation(Orientation orientation);
}
