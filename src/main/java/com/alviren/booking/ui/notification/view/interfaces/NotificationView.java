/*
 * Callback contract for a view that shows and hides progress and reports success or error.
 */
package com.alviren.booking.ui.notification.view.interfaces;

public interface NotificationView {

    void showProgress();

    void hideProgress();

    void onError();

    void onSuccess();
}
