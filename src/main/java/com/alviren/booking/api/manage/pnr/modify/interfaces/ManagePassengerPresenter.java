/*
 * Declares the single step by which a screen adds passengers to a booking under a change already
 * started, with the body and the change's ids passed separately.
 */
package com.alviren.booking.api.manage.pnr.modify.interfaces;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.manage.models.PNRChangeRequest;
import com.alviren.booking.api.manage.models.UpdateChangesRequest;

/**
 * Adds passengers to a booking within a change.
 */
public interface ManagePassengerPresenter extends BasePresenter {

    void addPassenger(UpdateChangesRequest updateChangesRequest, PNRChangeRequest changeRequest);
}
