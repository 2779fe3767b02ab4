// Stand-in for the Microblink SDK's com.microblink.view.viewfinder.quadview.QuadViewManager (the
// SDK's core is not served): the quadrilateral laid over the camera preview that follows the
// document the detector finds.
package com.microblink.view.viewfinder.quadview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import com.microblink.detectors.quad.QuadDetectorResult;
import com.microblink.geometry.Quadrilateral;
import com.microblink.view.recognition.RecognizerView;

public class QuadViewManager {

    private final QuadView quadView;
    private int animationDuration = 200;

    QuadViewManager(Context context) {
        quadView = new QuadView(context);
    }

    View getView() {
        return quadView;
    }

    /** Moves the quadrilateral back to the middle of the view. */
    public void animateQuadToDefaultPosition() {
        quadView.setCorners(null);
    }

    /** Moves the quadrilateral onto the corners that the detector found. */
    public void animateQuadToDetectionPosition(QuadDetectorResult result) {
        quadView.setCorners(result != null && result.getDetectionLocation() != null ? result.getDetectionLocation() : null);
    }

    /** The quadrilateral moves at once, never animated. */
    public boolean isAnimationInProgress() {
        return false;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void configurationChanged(RecognizerView recognizerView, Configuration configuration) {
        quadView.postInvalidate();
    }

    /** Outlines the detected corners, or a centred rectangle when there are none. */
    private static final class QuadView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] corners = new float[8];
        private boolean hasCorners;

        QuadView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
        }

        void setCorners(Quadrilateral quadrilateral) {
            hasCorners = quadrilateral != null;
            if (hasCorners) {
                quadrilateral.toFloatArray(corners);
            }
            postInvalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Path path = new Path();
            float w = getWidth();
            float h = getHeight();
            if (hasCorners) {
                // Corners are relative (0 to 1): upper left, upper right, lower right, lower left.
                path.moveTo(corners[0] * w, corners[1] * h);
                path.lineTo(corners[2] * w, corners[3] * h);
                path.lineTo(corners[6] * w, corners[7] * h);
                path.lineTo(corners[4] * w, corners[5] * h);
            } else {
                path.addRect(w * 0.1f, h * 0.3f, w * 0.9f, h * 0.7f, Path.Direction.CW);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
