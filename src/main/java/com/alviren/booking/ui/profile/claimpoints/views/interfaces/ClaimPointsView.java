package com.alviren.booking.ui.profile.claimpoints.views.interfaces;

import com.alviren.booking.api.responses.ClaimPointsResponse;

/**
 * The claim points screen as ClaimPointsPresenterImpl sees it.
 */
public interface ClaimPointsView {

    void showProgress();

    void hideProgress();

    void onClaimPointsSuccess(ClaimPointsResponse response);

    void onClaimPointsError(String message);
}
