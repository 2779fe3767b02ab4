package com.alviren.booking.ui.payment.points.presenter.interfaces;

import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.requests.MilesRedeemRequest;
import com.alviren.booking.api.responses.SelectExtrasResponse;

/**
 * Prices the fare in points, redeems points and checks the member's right to redeem.
 */
public interface PointsPresenter {
    void getPoints(String currencyCode, String amount);

    void callRedeemRequest(MilesRedeemRequest milesRedeemRequest);

    void validateFamilyMember();

    MemberProfile getProfileDetails();

    double getTaxForPoints(SelectExtrasResponse selectExtrasResponse);

    double getAmountWithoutTax(SelectExtrasResponse selectExtrasResponse);
}
