package com.alviren.booking.ui.notification.view;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.notification.UserNotificationResponse;

import java.util.ArrayList;

/**
 * The interface User notification view.
 */
public interface UserNotificationView {

    /**
     * implement this to do something after success response of notification api.
     *
     * @param notification pass notification array list object
     */
    void onUserGetNotificationApiSuccess(ArrayList<UserNotificationResponse> notification);

    /**
     * implement this to do something after failure response of notification api.
     *
     * @param error pass AlviRenError object
     */
    void onUserGetNotificationApiError(AlviRenError error);

    /**
     * implement this to do something after success response of retrieve pnr api.
     *
     * @param retrievePnrResponse pass RetrievePnrResponse object
     */
    void onRetrievePnrSuccess(RetrievePnrResponse retrievePnrResponse, Boolean isFromNotification);

    /**
     * implement this to do something after failure response of retrieve pnr api.
     *
     * @param error pass AlviRenError object
     */
    void onRetrievePnrError(AlviRenError error);

    /**
     * implement this to do something after success response of get saved cards api.
     *
     * @param savedCardsResponse pass SavedCardsResponse object
     */
    void onSavedCardSuccess(SavedCardsResponse savedCardsResponse);

    /**
     * implement this to do something after failure response of get saved cards api.
     *
     * @param error pass AlviRenError object
     */
    void onSavedCardError(AlviRenError error);

    /**
     * Show progress.
     */
    void showProgress();

    /**
     * Hide progress.
     */
    void hideProgress();

    /**
     * Show error.
     *
     * @param msg msg string
     */
    void showError(String msg);

    /**
     * Show success.
     *
     * @param response response
     */
    void showSuccess(CheckinResponse response);
}
