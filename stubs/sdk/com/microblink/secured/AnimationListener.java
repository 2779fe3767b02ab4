// Stand-in for the Microblink SDK's com.microblink.secured.AnimationListener (the SDK's core is not
// served): told when an animation starts, ends or is cancelled.
package com.microblink.secured;

public interface AnimationListener {

    void onAnimationStart(BaseAnimator animation);

    void onAnimationEnd(BaseAnimator animation);

    void onAnimationCancel(BaseAnimator animation);
}
