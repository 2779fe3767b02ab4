package com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces;

import com.alviren.booking.api.requests.UpdateContactDetailsRequest;

/**
 * Updates the contact details (phones, email, social media consent) of a booking.
 */
public interface UpdateContactPresenter {
    void updateContactDetails(UpdateContactDetailsRequest request);
}
