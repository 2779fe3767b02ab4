/*
 * Declares the callbacks that presenters use to report back to the notification inbox and the push
 * service. Most network calls have a success method that carries the parsed answer and a failure
 * method that carries an AlviRenError. The check-in calls report through show methods instead. The
 * interface extends UserNotificationBaseView, so any implementer also receives the unread count.
 */
package com.alviren.booking.ui.notification.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.InitManageRequest;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.notification.UserNotificationResponse;
import com.alviren.booking.ui.constants.APIFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification inbox and the push message service: the answers of the notification api and of
 * the flows that a notification opens (check-in, manage, pay now, contactless boarding pass).
 */
public interface UserNotificationView extends UserNotificationBaseView {

    /**
     * Receives the notification list of the inbox in the order the answer gives it.
     */
    void onUserGetNotificationApiSuccess(ArrayList<UserNotificationResponse> notification);

    void onUserGetNotificationApiError(AlviRenError error);

    /**
     * Reports whether the server accepted a change of read status.
     */
    void onNotificationUpdateReadStatusSuccess(Boolean isUpdated);

    void onNotificationUpdateReadStatusFailure(AlviRenError error);

    void onContactLessBoardingPassSuccess(List<ContactLessBoardingPassResponse> responseList);

    void onContactLessBoardingPassError(AlviRenError error);

    void showOlciSuccess(OlciValidatePnrResponse olciResponse, String bookingReference, String lastName);

    /**
     * The error arrives as text together with a flag, so the implementer can decide how to present
     * it.
     */
    void showOlciError(String error, boolean isValid);

    void showRetrieveSuccess(OlciCheckinResponse olciCheckinResponse);

    void showBoardingPass(CheckinBoardingPass checkinBoardingPass);

    void showQuestionaireSuccess(OlciQuestionaireResponse olciQuestionaireResponse);

    void showQuestionaireError();

    void showSuccess(CheckinResponse checkinResponse);

    /**
     * The APIFlow and InitManageRequest of the request come back with the answer, so one
     * implementer can route it to the flow that asked for it.
     */
    void onRetrievePNRSuccess(RetrievePnrResponse retrievePnrResponse, APIFlow apiFlow, InitManageRequest initManageRequest);

    void onRetrievePNRError(AlviRenError error, APIFlow apiFlow, InitManageRequest initManageRequest);

    void onPrepare3Success(SelectExtrasResponse response);

    void onPrepare3Error(AlviRenError error);

    void onSavedCardSuccess(SavedCardsResponse savedCardsResponse);

    void onSavedCardError(AlviRenError error);

    /**
     * These bracket a request: the progress indicator is shown when the call starts and hidden
     * when its answer or error arrives.
     */
    void showProgress();

    void hideProgress();

    void showError(String error);
}
