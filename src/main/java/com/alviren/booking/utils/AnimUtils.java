/*
 * Shows and hides a section by animating its layout height between zero and its measured content
 * height, after swapping an arrow icon or toggle text. Instant variants make the same changes
 * without animation, and the rest build slide and elevation animations for the caller to start.
 * After an animated run the height goes back to WRAP_CONTENT, so later content changes resize the
 * section normally.
 */
package com.alviren.booking.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Expanding and collapsing sections (with their arrow icon), slides and elevation.
 */
public final class AnimUtils {

    /**
     * Shared by expand, collapse and elevateView; the slide builders take their duration from the
     * caller.
     */
    private static final int DURATION_MS = 300;

    private AnimUtils() {
    }

    /** Opens the section to its full height and sets the arrow icon. */
    public static void expand(final View view, ImageView arrow, int arrowRes) {
        if (arrow != null) {
            arrow.setImageResource(arrowRes);
        }
        // Measures at the parent's current width with unbounded height, so the parent must already
        // be laid out; the result is the animation's end height.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Shrinking to 1 px before making the view visible keeps it from showing at full height
        // before the first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: a 400 px section is 100 px tall a quarter of the way through; on the
                // last frame the height becomes WRAP_CONTENT rather than staying fixed at 400.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION_MS);
        view.startAnimation(animation);
    }

    /** Opens the section to its full height. */
    public static void expand(View view) {
        expand(view, null, 0);
    }

    /** Closes the section and sets the arrow icon. */
    public static void collapse(final View view, ImageView arrow, int arrowRes) {
        if (arrow != null) {
            arrow.setImageResource(arrowRes);
        }
        // Starts from the height of the last measure, so the view should already be laid out and
        // showing.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden before its height returns to WRAP_CONTENT,
                // so it takes no space and a later expand starts from a normal state; from 400 px,
                // a quarter of the way gives 400 - 100 = 300 px.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION_MS);
        view.startAnimation(animation);
    }

    public static void expandWithoutAnim(View view) {
        // Clears any fixed height an animation left on the layout params before showing the view.
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setVisibility(View.VISIBLE);
        view.requestLayout();
    }

    public static void expandWithoutAnim(View view, ImageView arrow, int arrowRes) {
        if (arrow != null) {
            arrow.setImageResource(arrowRes);
        }
        expandWithoutAnim(view);
    }

    public static void collapseWithoutAnim(View view) {
        // Only hides the view; its layout height is left as it is.
        view.setVisibility(View.GONE);
    }

    public static void collapseWithoutAnim(View view, ImageView arrow, int arrowRes) {
        if (arrow != null) {
            arrow.setImageResource(arrowRes);
        }
        collapseWithoutAnim(view);
    }

    /** Slides in from the right over the width. */
    public static Animation slideInRight(int width, int durationMs) {
        // Starts the view width pixels to the right and moves it back to its place; the caller
        // starts the animation.
        TranslateAnimation animation = new TranslateAnimation(width, 0, 0, 0);
        animation.setDuration(durationMs);
        return animation;
    }

    /** Slides out to the right over the width. */
    public static Animation slideOutRight(int width, int durationMs) {
        TranslateAnimation animation = new TranslateAnimation(0, width, 0, 0);
        animation.setDuration(durationMs);
        return animation;
    }

    /** An animator that raises the view from one elevation (dp) to another. */
    public static ObjectAnimator elevateView(View view, int fromDp, int toDp) {
        // Elevation is set in pixels: with density 2.0, 4 dp becomes 8 px. The animator is
        // returned unstarted.
        float density = view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "elevation", fromDp * density, toDp * density);
        animator.setDuration(DURATION_MS);
        return animator;
    }

    /** Opens the section; the toggle shows the given text (e.g. "hide details"). */
    public static void expandForTextView(View view, TextView toggle, String text) {
        if (toggle != null) {
            toggle.setText(text);
        }
        expand(view, null, 0);
    }

    /** Closes the section; the toggle shows the given text (e.g. "show details"). */
    public static void collapseForTextView(View view, TextView toggle, String text) {
        if (toggle != null) {
            toggle.setText(text);
        }
        collapse(view, null, 0);
    }
}
