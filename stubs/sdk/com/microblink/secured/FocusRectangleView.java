// Stand-in for the Microblink SDK's com.microblink.secured.FocusRectangleView (the SDK's core is
// not served): the view that outlines the camera's focus areas.
package com.microblink.secured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class FocusRectangleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect[] rectangles;

    public FocusRectangleView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /**
     * The focus areas to outline, in the camera's focus coordinates (-1000 to 1000 on both axes);
     * null clears them.
     */
    public void setRectangles(Rect[] rectangles) {
        this.rectangles = rectangles;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rectangles == null) {
            return;
        }
        float sx = getWidth() / 2000f;
        float sy = getHeight() / 2000f;
        for (Rect r : rectangles) {
            canvas.drawRect((r.left + 1000) * sx, (r.top + 1000) * sy, (r.right + 1000) * sx, (r.bottom + 1000) * sy, paint);
        }
    }
}
