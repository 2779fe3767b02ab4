/*
 * Declares the pay-by-points screen's contract: progress and progress-message toggles, calculator
 * and redemption results, login results and saved cards.
 */
package com.alviren.booking.ui.payment.points.views.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.PointRedeemResponse;
import com.alviren.booking.api.responses.LoginUserResponse;
import com.alviren.booking.api.responses.PointsCalculatorResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;

/**
 * The pay-by-points screen: the member's login state, the points calculator and the redemption.
 */
public interface PointsView {
    String getApplicationPackageName();

    int getApplicationVersionCode();

    void showError(String errorMsg);

    void showProgress();

    void hideProgress();

    void onPointsCalculatorSuccess(PointsCalculatorResponse pointsCalculatorResponse);

    void onPointsCalculatorError(AlviRenError error);

    void onPayByPointsSuccess(PointRedeemResponse pointRedeemResponse);

    /**
     * PointsPresenterImpl passes null here when the redeem response has no body, so
     * implementations must accept a null error.
     */
    void onPayByPointsError(AlviRenError error);

    void onLoginSuccess(LoginUserResponse loginUserResponse);

    /**
     * Receives the authenticate response once the family-member validation has succeeded; the body
     * is forwarded unchecked and may be null.
     */
    void onSkywardsLoginSuccess(LoginUserResponse loginUserResponse);

    void onSkywardsLoginError(AlviRenError error);

    void getSavedCards(SavedCardsResponse savedCardsResponse);

    void setPointsView();

    void showProgressBarMsg();

    void hideProgressBarMsg();
}
