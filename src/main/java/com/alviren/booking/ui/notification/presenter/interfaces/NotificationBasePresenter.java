package com.alviren.booking.ui.notification.presenter.interfaces;

import com.alviren.booking.api.requests.notification.NotificationReadStatusCountRequest;

/**
 * Fetches the number of unread notifications for the drawer's badge.
 */
public interface NotificationBasePresenter {

    void getUnreadNotificationCount(NotificationReadStatusCountRequest request);
}
