// Stand-in for the Microblink SDK's com.microblink.secured.BaseAnimator (the SDK's core is not
// served): the base of the SDK's animators: its listeners.
package com.microblink.secured;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAnimator {

    private final List<AnimationListener> listeners = new ArrayList<>();

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public abstract void start();

    protected void notifyStart() {
        for (AnimationListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
    }

    protected void notifyEnd() {
        for (AnimationListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationEnd(this);
        }
    }

    protected void notifyCancel() {
        for (AnimationListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationCancel(this);
        }
    }
}
