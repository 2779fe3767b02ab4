/*
 * Declares what the change confirmation screen must offer: progress show and hide, and success and
 * error callbacks for the review of a change, for saved cards and for saving the reservation.
 * Getters hand out the review, booking and extras data the screen holds, along with flags for the
 * kind of change in progress. Errors arrive as an AlviRenError, except a failed save, which
 * carries no detail.
 */
package com.alviren.booking.ui.modify.changeDate.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.CancelRefundDetails;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;

/**
 * The change confirmation screen: the review of a date change and the results around paying it.
 */
public interface ChangeDateConfirmView {
    void showProgress();

    void hideProgress();

    void onReviewBookingSuccess(ReviewChangesResponse reviewChangesResponse);

    void onReviewBookingError(AlviRenError error);

    ReviewChangesResponse getReviewChangesResponse();

    RetrievePnrResponse getExtraRetrievePnrResponse();

    OptionalExtrasResponse getOptionalExtra();

    InsuranceResponse getInsuranceExtra();

    boolean isDeparture();

    boolean getIsModifyAddPaxExtra();

    boolean getIsModifyOptionalExtras();

    void onSavedCardSuccess(SavedCardsResponse savedcardResponse);

    void onSavedCardError(AlviRenError error);

    void onSaveReservationSuccess(CancelRefundDetails cancelRefundDetails);

    void onSaveReservationFailure();
}
