package com.alviren.booking.ui.olci.base.presenter.interfaces;

/**
 * The check-in calls of a screen outside the check-in flow.
 */
public interface OLCICommonPresenter {

    void validateApi(String pnr, String lastName, boolean forceValidate);

    void retrieveCheckInPNR();

    void getBoardingPasses();

    void callQuestionnaire();
}
