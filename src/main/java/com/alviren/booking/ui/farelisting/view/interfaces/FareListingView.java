package com.alviren.booking.ui.farelisting.view.interfaces;

/**
 * A list of the fares of one flight.
 */
public interface FareListingView {

    /**
     * Where the list's last row ends on screen.
     */
    int getBottomOfView();

    boolean isUpgradeToBusiness();

    boolean isModify();

    boolean isInterlineOrCodeshare();
}
