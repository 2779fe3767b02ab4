// Stand-in for the Microblink SDK's com.microblink.secured.Animator (the SDK's core is not served):
// a value animator (over android.animation.ValueAnimator) that tells its update listeners each new
// value.
package com.microblink.secured;

import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import java.util.ArrayList;
import java.util.List;

public class Animator extends BaseAnimator {

    /** The interpolator used from the next start(); linear when null. */
    public Interpolator mInterpolator;

    private final ValueAnimator animator;
    private final List<AnimationUpdateListener> updateListeners = new ArrayList<>();

    private Animator(ValueAnimator animator) {
        this.animator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                for (AnimationUpdateListener listener : new ArrayList<>(updateListeners)) {
                    listener.onAnimationUpdate(Animator.this);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                cancelled = false;
                notifyStart();
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
                notifyCancel();
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    notifyEnd();
                }
            }
        });
    }

    /** Animates between the given values, computing the values between with the evaluator. */
    public static Animator ofObject(TypeEvaluator evaluator, Object[] values) {
        return new Animator(ValueAnimator.ofObject(evaluator, values));
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void addUpdateListener(AnimationUpdateListener listener) {
        updateListeners.add(listener);
    }

    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }

    @Override
    public void start() {
        animator.setInterpolator(mInterpolator);
        animator.start();
    }

    /** Told each time the animated value changes. */
    public interface AnimationUpdateListener {
        void onAnimationUpdate(Animator animation);
    }
}
