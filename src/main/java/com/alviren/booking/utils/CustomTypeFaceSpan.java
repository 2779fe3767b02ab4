/*
 * Draws and measures its text with a given typeface, faking the bold or italic that the paint asks
 * for but the typeface lacks.
 */
package com.alviren.booking.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

/**
 * A span that draws its text in a given typeface (e.g. the app's bold font inside a regular text).
 */
public class CustomTypeFaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypeFaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        // Measuring with the same typeface as drawing keeps the measured width equal to the drawn
        // text.
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // These are the styles the old paint asks for that the new typeface lacks: old BOLD_ITALIC
        // (3) with an ITALIC typeface (2) gives 3 & ~2 = 1, so only bold is faked.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
