package com.alviren.booking.api.manage.interfaces;

/**
 * Marks the interactors that make the api calls of a screen for its presenter.
 */
public interface BaseInteractor {
}
