/*
 * A RecyclerView that caps its measured height at a maximum read from the MaxHeightScrollView
 * styleable; a non-positive maximum leaves measuring unchanged.
 */
package com.alviren.booking.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;

public class AepgRecyclerview extends RecyclerView{


/**
 * Maximum height in pixels; zero or negative means no cap.
 */
private int mMaxHeight;


public AepgRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initialize(context, attrs);

        }


public AepgRecyclerview(Context context, AttributeSet attrs) {

        super(context, attrs);

        initialize(context, attrs);

        }


/**
 * Skips reading attributes, so views created in code have no cap.
 */
public AepgRecyclerview(Context context) {

        super(context);

        }


        private void initialize(Context context, AttributeSet attrs) {

            TypedArray typedArray;

            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);

            // Reads the styleable's first attribute, falling back to the current value of zero;
            // MATCH_PARENT and WRAP_CONTENT come back negative and so disable the cap.
            mMaxHeight = typedArray.getLayoutDimension(0 /*index*/, this.mMaxHeight);

            typedArray.recycle();

        }


@Override

protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int heightSpec;

            // For a 300px cap, a parent spec of EXACTLY 500px becomes AT_MOST 300px, so the list
            // is at most 300px tall and may wrap shorter.
            if (mMaxHeight > 0)

            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);

        else

            heightSpec = heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightSpec);

        }

}
