package com.alviren.booking.ui.multicity.presenter.interfaces;

/**
 * A page of a multi-city listing that redraws itself from the shared answer.
 */
public interface FlightListFragmentUpdator {

    void updateFragment();
}
