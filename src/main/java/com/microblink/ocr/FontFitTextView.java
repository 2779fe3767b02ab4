/*
 * Resizes an editable text field's font so its widest line just fits the inner width. fitTextSize
 * runs a binary search over sizes on a private Paint copied from the view's paint, so trial sizes
 * do not touch the view's own paint before the chosen size is applied. It runs from measurement,
 * from width changes and from each text change, with the full current text.
 */
package com.microblink.ocr;

import android.content.Context;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * EditText that adjusts its text size so that its widest line fits into the view's width.
 */
public class FontFitTextView extends AppCompatEditText {

    private Paint    paint;

    public FontFitTextView(final Context context) {
        super(context);
        initPaint();
    }

    public FontFitTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.set(this.getPaint());
    }

    private void fitTextSize(String text, int viewWidth) {
        // A width of zero or less, as before the first layout, leaves the size unchanged and skips
        // all Paint work.
        if (viewWidth <= 0) {
            return;
        }
        int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The search range is 6 to 32 density-independent units in pixels; at density 2 that is 12
        // to 64 px, so the first trial is 38 px.
        float maxTextSize = 32.0f * metrics.density;
        float minTextSize = 6.0f * metrics.density;

        // binary search for text size
        paint.set(this.getPaint());
        // Stops once the range is at most half a pixel; minTextSize only ever moves to a size
        // whose widest line was narrower than the available width, else it stays at the floor.
        while (maxTextSize - minTextSize > 0.5f) {
            float textSize = (maxTextSize + minTextSize) / 2;
            paint.setTextSize(textSize);

            String[] substrings = text.split("\n");
            float textWidth;
            // Text made only of newlines splits into no pieces, so the whole string is measured
            // instead.
            if (substrings == null || substrings.length == 0) {
                textWidth = paint.measureText(text);
            } else {
                // find substring with maximum width and take its width as the text width
                textWidth = paint.measureText(substrings[0]);
                for (int i = 1; i < substrings.length; ++i) {
                    float substringWidth = paint.measureText(substrings[i]);
                    if (substringWidth > textWidth) {
                        textWidth = substringWidth;
                    }
                }
            }

            if (textWidth >= availableWidth) {
                maxTextSize = textSize;
            } else {
                minTextSize = textSize;
            }
        }

        // Applied as a raw pixel size because the search ran in pixels.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int oldWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = getMeasuredHeight();

        fitTextSize(getText().toString(), oldWidth);
        this.setMeasuredDimension(oldWidth, height);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        if (w != oldw) {
            fitTextSize(getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        fitTextSize(text.toString(), getWidth());
    }
}
