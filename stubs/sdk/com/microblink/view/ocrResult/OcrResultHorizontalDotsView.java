// Stand-in for the Microblink SDK's com.microblink.view.ocrResult.OcrResultHorizontalDotsView (the
// SDK's core is not served): shows the characters being read as a row of dots. The stand-in OCR
// results hold no characters, so it draws nothing.
package com.microblink.view.ocrResult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.results.ocr.OcrResult;
import java.util.ArrayList;
import java.util.List;

public class OcrResultHorizontalDotsView extends View implements IOcrResultView {

    private final List<OcrResult> ocrResults = new ArrayList<>();
    private Orientation hostActivityOrientation;

    public OcrResultHorizontalDotsView(Context context, AttributeSet attrs, Orientation hostActivityOrientation) {
        super(context, attrs);
        this.hostActivityOrientation = hostActivityOrientation;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setOcrResult(OcrResult ocrResult) {
        ocrResults.clear();
        addOcrResult(ocrResult);
    }

    @Override
    public void addOcrResult(OcrResult ocrResult) {
        if (ocrResult != null) {
            ocrResults.add(ocrResult);
        }
        postInvalidate();
    }

    @Override
    public void clearOcrResults() {
        ocrResults.clear();
        postInvalidate();
    }

    @Override
    public void setHostActivityOrientation(Orientation orientation) {
        this.hostActivityOrientation = orientation;
    }
}
