// Stand-in for the Microblink SDK's com.microblink.view.viewfinder.PointSetView (the SDK's core is
// not served): draws the points a points detector found, over the camera preview.
package com.microblink.view.viewfinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.microblink.detectors.points.PointsDetectorResult;
import com.microblink.hardware.orientation.Orientation;

public class PointSetView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private Orientation hostActivityOrientation;
    private float[] points;

    public PointSetView(Context context, AttributeSet attrs, Orientation hostActivityOrientation) {
        this(context, attrs, hostActivityOrientation, 5, Color.YELLOW);
    }

    public PointSetView(Context context, AttributeSet attrs, Orientation hostActivityOrientation, int radius, int color) {
        super(context, attrs);
        this.hostActivityOrientation = hostActivityOrientation;
        this.radius = radius * context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
    }

    public void setHostActivityOrientation(Orientation hostActivityOrientation) {
        this.hostActivityOrientation = hostActivityOrientation;
    }

    /** Shows the points of the result (null clears them). */
    public void setPointsDetectionResult(PointsDetectorResult result) {
        points = result != null ? result.getTransformedPoints() : null;
        postInvalidate();
    }

    /** The points are drawn at once, never animated. */
    public boolean isAnimationInProgress() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points == null) {
            return;
        }
        for (int i = 0; i + 1 < points.length; i += 2) {
            canvas.drawCircle(points[i] * getWidth(), points[i + 1] * getHeight(), radius, paint);
        }
    }
}
