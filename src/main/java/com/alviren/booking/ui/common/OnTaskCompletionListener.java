package com.alviren.booking.ui.common;

/**
 * Called once when a piece of asynchronous work (a scroll, an availability check) has finished,
 * with its result.
 */
public interface OnTaskCompletionListener<T> {

    void onComplete(T result);
}
