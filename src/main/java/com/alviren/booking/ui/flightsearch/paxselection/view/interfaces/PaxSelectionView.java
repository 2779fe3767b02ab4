package com.alviren.booking.ui.flightsearch.paxselection.view.interfaces;

/**
 * The passenger sheet as its presenter drives it: the new counts, their labels and the errors of
 * the limits.
 */
public interface PaxSelectionView {

    void updateAddAdultView(int adultCount);

    void updateRemoveAdultView(int adultCount);

    void updateAddChildrenView(int count);

    void updateRemoveChildrenView(int children);

    void updateAddInfantsView(int infantCount);

    void updateRemoveInfantsView(int infants);

    void updateAdultlabel(int count);

    void updateChildlabel(int count);

    void updateInfantlabel(int count);

    void showAdultPassengerError();

    void showChildPassengerError();

    void showInfantsError(boolean showError);
}
