// Stand-in for the Microblink SDK's com.microblink.ocr.RectangleEvaluator (the SDK's core is not
// served): gives the rectangles between two rectangles, for animating the scanning region.
package com.microblink.ocr;

import android.animation.TypeEvaluator;
import com.microblink.geometry.Rectangle;

public class RectangleEvaluator implements TypeEvaluator<Rectangle> {

    @Override
    public Rectangle evaluate(float fraction, Rectangle start, Rectangle end) {
        return new Rectangle(
                start.getX() + fraction * (end.getX() - start.getX()),
                start.getY() + fraction * (end.getY() - start.getY()),
                start.getWidth() + fraction * (end.getWidth() - start.getWidth()),
                start.getHeight() + fraction * (end.getHeight() - start.getHeight()));
    }
}
