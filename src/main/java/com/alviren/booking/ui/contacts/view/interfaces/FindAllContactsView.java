package com.alviren.booking.ui.contacts.view.interfaces;

import android.database.Cursor;

import com.alviren.booking.api.models.ContactsDetails;

import java.util.List;

/**
 * The phone contacts picker.
 */
public interface FindAllContactsView {

    Cursor getCursorForFetchingContactId(String contactNumber);

    int getNumberOfContacts();

    boolean isMultiSelection();

    void disableViews();

    void enableViews();

    void setAdapter(List<ContactsDetails> contactsDetailsList);

    /**
     * The chosen contacts, to hand back to the passenger details.
     */
    void getSelectedContacts(List<ContactsDetails> contactsDetailsList);

    void showProgressView();

    void hideProgressView();
}
