/*
 * The entry point the view uses to request a booking lookup.
 */
package com.alviren.booking.ui.modify.enterPnr.presenter.interfaces;

public interface EnterPnrPresenter {
    void callRetrievePnrApi(String pnrNo, String lastName);
}
