package com.alviren.booking.ui.notification.presenter.interfaces;

import com.alviren.booking.api.requests.notification.NotificationRegisterRequest;
import com.alviren.booking.api.requests.notification.NotificationUpdateRequest;

/**
 * Registers the device for push notifications and keeps its registration up to date.
 */
public interface NotificationPresenter {

    void sendNotificationRegisterRequest(NotificationRegisterRequest request);

    void sendNotificationUpdateRequest(String customerId, NotificationUpdateRequest request);

    void onDestroy();
}
