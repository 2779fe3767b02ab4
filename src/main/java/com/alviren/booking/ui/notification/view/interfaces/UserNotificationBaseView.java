package com.alviren.booking.ui.notification.view.interfaces;

import com.alviren.booking.api.AlviRenError;

/**
 * A screen that shows the number of unread notifications (the drawer's badge).
 */
public interface UserNotificationBaseView {

    /**
     * The number of unread notifications arrived.
     *
     * @param count the unread count
     */
    void onNotificationReadCountSuccess(Integer count);

    /**
     * The unread count could not be fetched.
     *
     * @param error pass AlviRenError object
     */
    void onNotificationReadCountFailure(AlviRenError error);
}
