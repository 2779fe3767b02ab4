package com.alviren.booking.ui.profile.claimpoints.presenter.interfaces;

/**
 * Calls of the claim points screen.
 */
public interface ClaimPointsPresenter {

    /**
     * Claims the points of a flight that the member took, named by its booking reference or by
     * its e-ticket number (either may be empty, not both).
     */
    void claimPoints(String memberId, String bookingReference, String eTicketNumber);

    void onDestroy();
}
