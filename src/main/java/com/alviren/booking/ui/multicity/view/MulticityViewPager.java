package com.alviren.booking.ui.multicity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.ui.multicity.enums.SwipeDirection;

/**
 * A view pager whose swipes can be limited to one direction or stopped, so that a multi-city leg
 * can only be left once a flight of it is chosen. "right" lets the user move on to the next page.
 */
public class MulticityViewPager extends ViewPager {

    private float initialXValue;
    private SwipeDirection direction = SwipeDirection.all;

    public MulticityViewPager(Context context) {
        super(context);
    }

    public MulticityViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialXValue;
            // A finger moving left shows the next page.
            if (diffX < 0 && direction == SwipeDirection.left) {
                return false;
            }
            if (diffX > 0 && direction == SwipeDirection.right) {
                return false;
            }
        }
        return true;
    }
}
