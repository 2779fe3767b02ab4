package com.alviren.booking.ui.contacts.presenter;

import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.ui.contacts.presenter.interfaces.ContactsPresenter;
import com.alviren.booking.ui.contacts.view.interfaces.FindAllContactsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the phone contacts and, in multi-selection, the ones ticked, in the order they were
 * ticked; Done hands at most the required number of them back.
 */
public class ContactsPresenterImpl implements ContactsPresenter {

    private final FindAllContactsView view;
    private List<ContactsDetails> phoneContacts = new ArrayList<>();
    private final List<ContactsDetails> selectedContacts = new ArrayList<>();

    public ContactsPresenterImpl(FindAllContactsView view) {
        this.view = view;
    }

    @Override
    public void setPhoneContacts(List<ContactsDetails> phoneContacts) {
        this.phoneContacts = phoneContacts == null ? new ArrayList<ContactsDetails>() : phoneContacts;
        selectedContacts.retainAll(this.phoneContacts);
    }

    @Override
    public void onContactSelectionChanged(ContactsDetails contactsDetails, boolean isSelected) {
        selectedContacts.remove(contactsDetails);
        if (isSelected) {
            selectedContacts.add(contactsDetails);
        }
        // Once as many contacts as needed are ticked, the rest of the list is closed to taps.
        if (selectedContacts.size() >= view.getNumberOfContacts()) {
            view.disableViews();
        } else {
            view.enableViews();
        }
    }

    @Override
    public void getSelectedContacts(boolean isMultiSelection, int numberOfContacts) {
        if (!isMultiSelection || selectedContacts.isEmpty()) {
            return;
        }
        int count = numberOfContacts > 0 ? Math.min(numberOfContacts, selectedContacts.size()) : selectedContacts.size();
        view.getSelectedContacts(new ArrayList<>(selectedContacts.subList(0, count)));
    }
}
