package com.alviren.booking.ui.contacts.presenter.interfaces;

import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.ui.contacts.view.interfaces.PreviousBookingView;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the previous passengers ticked in multi-selection, in the order they were ticked; Done
 * hands them back, or tells the user when more were ticked than passengers need filling.
 */
public class PreviousBookingPresenterImpl implements PreviousBookingPresenter {

    private final PreviousBookingView view;
    private final List<PassengerList> selectedPassengers = new ArrayList<>();

    public PreviousBookingPresenterImpl(PreviousBookingView view) {
        this.view = view;
    }

    @Override
    public void onPassengerSelectionChanged(PassengerList passenger, boolean isSelected) {
        selectedPassengers.remove(passenger);
        if (isSelected) {
            selectedPassengers.add(passenger);
        }
    }

    @Override
    public void getPreviouspaxSelectedMemberProfiles(boolean isMultiSelection, int numberOfContacts) {
        if (!isMultiSelection || selectedPassengers.isEmpty()) {
            return;
        }
        if (numberOfContacts > 0 && selectedPassengers.size() > numberOfContacts) {
            view.showErrorPopUp(ViewUtils.getResourceValue("Alert_flight_general_error"));
            return;
        }
        view.getPreviouspaxSelectedMemberProfiles(new ArrayList<>(selectedPassengers));
    }
}
