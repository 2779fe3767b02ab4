package com.alviren.booking.ui.listeners;

/**
 * A screen or view that sets its vector drawables in code (so that they also show below API 21).
 */
public interface VectorDrawableInterface {

    void setVectorDrawables();
}
