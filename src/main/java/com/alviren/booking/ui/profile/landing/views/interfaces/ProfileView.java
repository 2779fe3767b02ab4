/*
 * Describes the profile landing screen as its presenter reports to it, and extends CheckInView so
 * the same screen also takes the check-in results for its upcoming bookings. Most calls come in
 * success and error pairs, one pair per request the presenter can make. Errors arrive either as an
 * AlviRenError or as ready text, depending on the call. The two progress defaults route
 * CheckInView's progress calls to the screen's own showProgress and hideProgress.
 */
package com.alviren.booking.ui.profile.landing.views.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.checkin.landing.view.interfaces.CheckInView;
import com.alviren.booking.ui.constants.APIFlow;

/**
 * The profile landing screen as ProfilePresenterImpl sees it: the member's profile, logout, the
 * upcoming bookings (through CheckInView) and the check-in and pay-now paths started from them.
 */
public interface ProfileView extends CheckInView {

    /**
     * The profile screen has one progress indicator, used for the check-in calls too.
     */
    @Override
    default void showProgressBar() {
        // Delegating here means a screen only implements showProgress and can still serve every
        // CheckInView caller.
        showProgress();
    }

    /**
     * Mirrors showProgressBar so that a check-in call hides the same indicator it showed.
     */
    @Override
    default void hideProgressBar() {
        hideProgress();
    }

    void onGetProfileSuccess(ProfileDetailsResponse response);

    void onGetProfileError(AlviRenError error);

    void onLogoutSuccess();

    void onLogoutFailure(AlviRenError error);

    void onPrepare3Success(SelectExtrasResponse extrasResponse);

    void onPrepare3Error(AlviRenError error);

    void showOlciSuccess(OlciValidatePnrResponse response, String bookingReference, String lastName);

    /**
     * isScheduled lets the screen show a scheduled check-in case differently from a plain error
     * text.
     */
    void showOlciError(String error, boolean isScheduled);

    void showRetrieveSuccess(OlciCheckinResponse response);

    void showBoardingPass(CheckinBoardingPass response);

    void showQuestionaireSuccess(OlciQuestionaireResponse response);

    void showQuestionaireError();

    void showCheckinSuccess(CheckinResponse response);

    void showCheckinError(String error);

    /**
     * requestFrom carries the APIFlow of the request, so one handler can serve every flow that
     * retrieves a booking.
     */
    void onRetrievePNRSuccess(RetrievePnrResponse info, APIFlow requestFrom);

    void onRetrievePNRError(AlviRenError error, APIFlow requestFrom);

    /**
     * The saved-card pair answers getSavedCards, with the error given raw rather than as text.
     */
    void onSavedCardSuccess(SavedCardsResponse response);

    void onSavedCardError(AlviRenError error);
}
