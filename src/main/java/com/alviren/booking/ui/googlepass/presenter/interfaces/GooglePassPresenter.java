package com.alviren.booking.ui.googlepass.presenter.interfaces;

/**
 * Asks for the Google Wallet save link of a boarding pass.
 */
public interface GooglePassPresenter {

    void getGPassHRefURI(String googleWalletHref);
}
