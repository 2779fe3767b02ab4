package com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces;

/**
 * Asks whether a booking may be offered the upgrade-to-business banner.
 */
public interface BannerPresenter {
    void getUpgradeBannerEligibilityStatus(String bookingReference, String lastName);
}
