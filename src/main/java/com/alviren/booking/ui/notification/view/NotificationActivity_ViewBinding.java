/*
 * Wires the notification screen's two buttons to its fields and click methods. Each button is
 * found by id, cast to Button, stored on the activity and here, and given a debouncing click
 * listener that calls the matching method. The one-argument constructor binds against the activity
 * window's decor view. unbind nulls the activity fields, removes both click listeners and drops
 * this object's references; calling it a second time throws IllegalStateException because target
 * is already null.
 */
package com.alviren.booking.ui.notification.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    private View allowBtnView;

    private View laterBtnView;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.allowBtn, "field 'allowNotification' and method 'setAllowNotification'");
        target.allowNotification = Utils.castView(view, R.id.allowBtn, "field 'allowNotification'", Button.class);
        allowBtnView = view;
        // The debouncing listener ignores a click that follows another too closely, so one double
        // tap cannot run the allow action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setAllowNotification();
            }
        });
        view = Utils.findRequiredView(source, R.id.laterBtn, "field 'laterBtn' and method 'setDisAllowNotification'");
        target.laterBtn = Utils.castView(view, R.id.laterBtn, "field 'laterBtn'", Button.class);
        laterBtnView = view;
        // The second button follows the same steps as the first, but its clicks call the disallow
        // method instead.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setDisAllowNotification();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allowNotification = null;
        target.laterBtn = null;

        // Removing the listeners stops their anonymous classes from holding the activity after
        // unbinding.
        allowBtnView.setOnClickListener(null);
        allowBtnView = null;
        laterBtnView.setOnClickListener(null);
        laterBtnView = null;
    }
}
