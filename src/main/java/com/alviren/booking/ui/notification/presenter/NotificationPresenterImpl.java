package com.alviren.booking.ui.notification.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.notification.NotificationRegisterRequest;
import com.alviren.booking.api.requests.notification.NotificationUpdateRequest;
import com.alviren.booking.api.responses.notification.NotificationResponse;
import com.alviren.booking.ui.notification.presenter.interfaces.NotificationPresenter;
import com.alviren.booking.utils.Logger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the device's push registration to the notification service. Nothing waits for the
 * answer; its outcome is logged.
 */
public class NotificationPresenterImpl implements NotificationPresenter {

    private static final String TAG = "NotificationPresenter";

    private boolean destroyed;

    @Override
    public void sendNotificationRegisterRequest(NotificationRegisterRequest request) {
        ApiManager.getInstance().getAPI().registerNotificationRequest(
                AppURLHelper.getAbsoluteOpenURLFor("/api/notification/register"), request, logCallback("register"));
    }

    @Override
    public void sendNotificationUpdateRequest(String customerId, NotificationUpdateRequest request) {
        ApiManager.getInstance().getAPI().updateNotificationRequest(
                AppURLHelper.getAbsoluteOpenURLFor("/api/notification/update/" + customerId), request, logCallback("update"));
    }

    private AlviRenCallback<NotificationResponse> logCallback(final String what) {
        return new AlviRenCallback<NotificationResponse>() {
            @Override
            public void onSuccess(Call<NotificationResponse> call, Response<NotificationResponse> response) {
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
        destroyed = true;
    }
}
