package com.alviren.booking.ui.contacts.view.interfaces;

import com.alviren.booking.api.models.PassengerList;

import java.util.List;

/**
 * The picker of passengers of earlier bookings (stored in the app's database).
 */
public interface PreviousBookingView {

    PassengerList getPassengerItem();

    boolean isErrorPaxSelection();

    int getNumberOfFavorites();

    List<String> getSelectedContactIds();

    boolean isMultiSelection();

    void setAdapter(List<PassengerList> contacts);

    void showProgressView();

    void hideProgressView();

    void showError(String error);

    void showErrorPopUp(String message);

    /**
     * The chosen passengers, to hand back to the passenger details.
     */
    void getPreviouspaxSelectedMemberProfiles(List<PassengerList> passengerList);
}
