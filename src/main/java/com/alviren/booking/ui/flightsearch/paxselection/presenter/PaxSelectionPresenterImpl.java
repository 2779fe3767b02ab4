/*
 * Applies the limits of the passenger sheet to the counts the caller passes in and answers through
 * the view; the presenter keeps no counts of its own. Each add or remove method checks one limit
 * and then either shows an error or sends the count plus or minus one to both the matching update
 * method and the label method. Adults and children share one seat cap that also counts passengers
 * already on the booking, and infants are capped by adults. infantUnAssignedAdultsCount reads a
 * retrieved booking to give removeAdults its last argument.
 */
package com.alviren.booking.ui.flightsearch.paxselection.presenter;

import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.flightsearch.paxselection.presenter.interfaces.PaxSelectionPresenter;
import com.alviren.booking.ui.flightsearch.paxselection.view.interfaces.PaxSelectionView;
import com.alviren.booking.utils.collection.CollectionUtil;

public class PaxSelectionPresenterImpl implements PaxSelectionPresenter {

    /**
     * Seats of one booking: adults and children together (infants sit on an adult's lap).
     */
    public static final int MAX_PASSENGERS = 9;

    private final PaxSelectionView view;

    public PaxSelectionPresenterImpl(PaxSelectionView view) {
        this.view = view;
    }

    /**
     * Infants are left out of the sum. The test is strictly below the cap: with 5 new adults, 1
     * child, 2 booked adults and 0 booked children the sum is 8, which is under 9, so one more may
     * be added; at 9 the add is refused.
     */
    private boolean hasFreeSeat(int adultCount, int childCount, int alreadySelectedAdultCount, int alreadySelectedChildCount) {
        return adultCount + childCount + alreadySelectedAdultCount + alreadySelectedChildCount < MAX_PASSENGERS;
    }

    @Override
    public void addAdults(int adultCount, int childCount, int infantCount, int alreadySelectedAdultCount, int alreadySelectedChildCount) {
        // Adults and children test the same sum, so once the cap is reached both kinds of add are
        // refused.
        if (!hasFreeSeat(adultCount, childCount, alreadySelectedAdultCount, alreadySelectedChildCount)) {
            view.showAdultPassengerError();
            return;
        }
        // The view gets the new count; the caller must pass the updated count on the next call.
        view.updateAddAdultView(adultCount + 1);
        view.updateAdultlabel(adultCount + 1);
    }

    /**
     * A new booking keeps one adult; adding passengers to a booking may take all new adults away.
     * An adult that holds an infant can't go: the infants are removed first.
     */
    @Override
    public void removeAdults(int adultCount, int childCount, int infantCount, boolean isModifyAddPax, int infantUnAssignedAdultCount) {
        // Example: a new booking with 2 adults, 2 infants and no unassigned booked adults gives
        // adults = 1, and 2 > 1 shows the infant error. When adding to a booking with 2 new
        // adults, 1 infant and 1 booked adult without an infant, the test is 1 > 1 + 1, so the
        // removal goes through.
        int minimumAdults = isModifyAddPax ? 0 : 1;
        if (adultCount <= minimumAdults) {
            return;
        }
        int adults = adultCount - 1;
        if (infantCount > adults + infantUnAssignedAdultCount) {
            view.showInfantsError(true);
            return;
        }
        view.updateRemoveAdultView(adults);
        view.updateAdultlabel(adults);
    }

    @Override
    public void addChildren(int adultCount, int childCount, int infantCount, int alreadySelectedAdultCount, int alreadySelectedChildCount) {
        if (!hasFreeSeat(adultCount, childCount, alreadySelectedAdultCount, alreadySelectedChildCount)) {
            view.showChildPassengerError();
            return;
        }
        view.updateAddChildrenView(childCount + 1);
        view.updateChildlabel(childCount + 1);
    }

    @Override
    public void removeChildren(int adultCount, int childCount, int infantCount) {
        if (childCount <= 0) {
            return;
        }
        view.updateRemoveChildrenView(childCount - 1);
        view.updateChildlabel(childCount - 1);
    }

    /**
     * One infant per adult.
     */
    @Override
    public void addInfants(int adultCount, int childCount, int infantCount) {
        // Example: 2 adults and 2 infants shows the error; 2 adults and 1 infant updates the view
        // to 2.
        if (infantCount >= adultCount) {
            view.showInfantsError(true);
            return;
        }
        view.updateAddInfantsView(infantCount + 1);
        view.updateInfantlabel(infantCount + 1);
    }

    @Override
    public void removeInfants(int adultCount, int childCount, int infantCount) {
        // Zero is the floor, so a click at zero is ignored.
        if (infantCount <= 0) {
            return;
        }
        view.updateRemoveInfantsView(infantCount - 1);
        view.updateInfantlabel(infantCount - 1);
    }

    @Override
    public int infantUnAssignedAdultsCount(RetrievePnrResponse retrievePnrResponse) {
        // A null response or an empty list gives 0, and removeAdults then counts only the new
        // adults.
        if (retrievePnrResponse == null || CollectionUtil.isNullOrEmpty(retrievePnrResponse.getPassengerList())) {
            return 0;
        }
        int count = 0;
        for (PassengerList passenger : retrievePnrResponse.getPassengerList()) {
            // Null entries are skipped, and only adults with no accompanying infant are counted.
            if (passenger != null && isAdult(passenger.getPassengerType()) && passenger.getAccompanyingInfant() == null) {
                count++;
            }
        }
        return count;
    }

    private boolean isAdult(String passengerType) {
        // Both type spellings match regardless of case, and a null type is not an adult.
        return passengerType != null && (passengerType.equalsIgnoreCase("ADT") || passengerType.equalsIgnoreCase("Adult"));
    }
}
