package com.alviren.booking.ui.contacts.presenter.interfaces;

import com.alviren.booking.api.models.ContactsDetails;

import java.util.List;

/**
 * Keeps the phone contacts that were read and the ones chosen from them.
 */
public interface ContactsPresenter {

    void setPhoneContacts(List<ContactsDetails> phoneContacts);

    void onContactSelectionChanged(ContactsDetails contactsDetails, boolean isSelected);

    void getSelectedContacts(boolean isMultiSelection, int numberOfContacts);
}
