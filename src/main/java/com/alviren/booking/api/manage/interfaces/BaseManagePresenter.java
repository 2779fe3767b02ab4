package com.alviren.booking.api.manage.interfaces;

import com.alviren.booking.api.manage.models.InitManageRequest;

/**
 * Opens a booking for managing and reports to a {@link BaseManageView}.
 */
public interface BaseManagePresenter extends BasePresenter {

    InitManageRequest getInitRequestFor(String pnr, String lastName);

    /**
     * Starts the manage session for the booking, then retrieves the booking.
     */
    void retrievePNR(InitManageRequest request);
}
