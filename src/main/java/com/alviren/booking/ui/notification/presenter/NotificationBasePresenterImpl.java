/*
 * Sends a single request, the unread notification count, through the shared ApiManager to the open
 * notification endpoint, and passes the Integer body or the error to the view. The view is fixed
 * at construction, and each callback checks it for null first, so with no view the request is
 * still sent and its answer dropped.
 */
package com.alviren.booking.ui.notification.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.notification.NotificationReadStatusCountRequest;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationBasePresenter;
import com.alviren.booking.ui.notification.view.interfaces.UserNotificationBaseView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the notification service for the unread count and hands it to the view.
 */
public class NotificationBasePresenterImpl implements NotificationBasePresenter {

    private final UserNotificationBaseView view;

    public NotificationBasePresenterImpl(UserNotificationBaseView view) {
        this.view = view;
    }

    @Override
    public void getUnreadNotificationCount(NotificationReadStatusCountRequest request) {
        // The request object travels as the call's body; the URL itself carries no per-user part.
        ApiManager.getInstance().getAPI().getUnreadNotificationCount(AppURLHelper.getAbsoluteOpenURLFor("/api/notification/unread-count"), request,
                new AlviRenCallback<Integer>() {
                    @Override
                    public void onSuccess(Call<Integer> call, Response<Integer> response) {
                        // The Integer body is handed over as it came, with no null check or
                        // unboxing here.
                        if (view != null) {
                            view.onNotificationReadCountSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, AlviRenError error) {
                        if (view != null) {
                            view.onNotificationReadCountFailure(error);
                        }
                    }
                });
    }
}
