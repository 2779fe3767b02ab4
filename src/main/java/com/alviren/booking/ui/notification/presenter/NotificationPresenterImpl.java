/*
 * Wraps five notification-service calls. Register and update send a request and only log the
 * outcome through a shared log callback, while loading notifications, the unread count and marking
 * one read pass the body or error to the view. A presenter made with the no-argument constructor
 * has no view, so those three drop their answers. onDestroy sets a flag that every callback in the
 * class checks, so answers arriving afterwards are neither delivered nor logged.
 */
package com.alviren.booking.ui.notification.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.notification.NotificationReadStatusCountRequest;
import com.alviren.booking.api.requests.notification.NotificationRegisterRequest;
import com.alviren.booking.api.requests.notification.NotificationUpdateRequest;
import com.alviren.booking.api.requests.notification.UserNotificationRequest;
import com.alviren.booking.api.responses.notification.NotificationResponse;
import com.alviren.booking.api.responses.notification.UserNotificationResponse;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationPresenter;
import com.alviren.booking.ui.notification.view.interfaces.UserNotificationView;
import com.alviren.booking.utils.Logger;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Talks to the notification service: registers the device for push messages and keeps the
 * registration up to date (answers only logged), and, for a screen, loads the user's
 * notifications, their unread count and marks one read (answers to the {@link UserNotificationView}).
 */
public class NotificationPresenterImpl implements NotificationPresenter {

    private static final String TAG = "NotificationPresenter";

    private UserNotificationView view;
    /**
     * Set only by onDestroy and never cleared; once true, every pending or later callback here
     * returns without effect.
     */
    private boolean destroyed;

    /**
     * Enough for register and update, which only log their outcome and need no view.
     */
    public NotificationPresenterImpl() {
    }

    public NotificationPresenterImpl(UserNotificationView view) {
        this.view = view;
    }

    @Override
    public void sendNotificationRegisterRequest(NotificationRegisterRequest request) {
        // The outcome is logged under the label "register" and never reaches a view.
        ApiManager.getInstance().getAPI().registerNotificationRequest(
                AppURLHelper.getAbsoluteOpenURLFor("/api/notification/register"), request, logCallback("register"));
    }

    @Override
    public void sendNotificationUpdateRequest(String customerId, NotificationUpdateRequest request) {
        // The customer id becomes the last path segment; the outcome is only logged under the
        // label "update".
        ApiManager.getInstance().getAPI().updateNotificationRequest(
                AppURLHelper.getAbsoluteOpenURLFor("/api/notification/update/" + customerId), request, logCallback("update"));
    }

    /** The user's notifications, to the view. */
    public void getUserNotifications(UserNotificationRequest request) {
        // The request goes as the call's body; the list body reaches the view without a null
        // check.
        ApiManager.getInstance().getAPI().getUserNotifications(AppURLHelper.getAbsoluteOpenURLFor("/api/notification/messages"), request,
                new AlviRenCallback<ArrayList<UserNotificationResponse>>() {
                    @Override
                    public void onSuccess(Call<ArrayList<UserNotificationResponse>> call, Response<ArrayList<UserNotificationResponse>> response) {
                        // After onDestroy both tests fail, since it sets the flag and clears the
                        // view; the view test alone also covers a presenter built without a view.
                        if (view != null && !destroyed) {
                            view.onUserGetNotificationApiSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<UserNotificationResponse>> call, AlviRenError error) {
                        if (view != null && !destroyed) {
                            view.onUserGetNotificationApiError(error);
                        }
                    }
                });
    }

    /** The number of unread notifications, to the view. */
    public void getUnreadNotificationCount(NotificationReadStatusCountRequest request) {
        ApiManager.getInstance().getAPI().getUnreadNotificationCount(AppURLHelper.getAbsoluteOpenURLFor("/api/notification/unread-count"), request,
                new AlviRenCallback<Integer>() {
                    @Override
                    public void onSuccess(Call<Integer> call, Response<Integer> response) {
                        if (view != null && !destroyed) {
                            view.onNotificationReadCountSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, AlviRenError error) {
                        if (view != null && !destroyed) {
                            view.onNotificationReadCountFailure(error);
                        }
                    }
                });
    }

    /** Marks the device's notification read; the outcome goes to the view. */
    public void updateNotificationReadStatus(String deviceToken, String messageId) {
        // Device token and message id form the path and no request body is sent; the Boolean body
        // goes to the view as it came.
        ApiManager.getInstance().getAPI().updateNotificationReadStatus(
                AppURLHelper.getAbsoluteOpenURLFor("/api/notification/read/" + deviceToken + "/" + messageId),
                new AlviRenCallback<Boolean>() {
                    @Override
                    public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                        if (view != null && !destroyed) {
                            view.onNotificationUpdateReadStatusSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, AlviRenError error) {
                        if (view != null && !destroyed) {
                            view.onNotificationUpdateReadStatusFailure(error);
                        }
                    }
                });
    }

    /**
     * One callback type serves register and update, and the label tells the log lines apart: a
     * success logs e.g. "register done: 200", and a failure with a null error logs "update failed:
     * null" since the null is concatenated.
     */
    private AlviRenCallback<NotificationResponse> logCallback(final String what) {
        return new AlviRenCallback<NotificationResponse>() {
            @Override
            public void onSuccess(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                // Logging also stops after onDestroy, though no view is involved.
                if (!destroyed) {
                    Logger.d(TAG, what + " done: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, AlviRenError error) {
                if (!destroyed) {
                    Logger.e(TAG, what + " failed: " + (error == null ? null : error.getMessage()));
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        // Calls already sent are not cancelled here; only their callbacks are silenced.
        destroyed = true;
        view = null;
    }
}
