package com.alviren.booking.ui.contacts.presenter.interfaces;

import com.alviren.booking.api.models.PassengerList;

/**
 * Keeps the previous passengers chosen in multi-selection and hands them back.
 */
public interface PreviousBookingPresenter {

    void onPassengerSelectionChanged(PassengerList passenger, boolean isSelected);

    void getPreviouspaxSelectedMemberProfiles(boolean isMultiSelection, int numberOfContacts);
}
