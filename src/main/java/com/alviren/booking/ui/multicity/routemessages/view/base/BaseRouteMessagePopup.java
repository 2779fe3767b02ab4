/*
 * Base for blocking popups that need the user's agreement. A subclass supplies the layout and
 * wires its views, and showDialog builds a titleless, non-cancelable, full-width dialog around
 * them. onAgreed closes the dialog before telling the listener, so the listener acts with the
 * popup already gone.
 */
package com.alviren.booking.ui.multicity.routemessages.view.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * A popup of route messages that the user has to agree to before going on.
 */
public abstract class BaseRouteMessagePopup {

    /**
     * Hears the user agree to the messages.
     */
    public interface RouteMessagePopupListener {
        /**
         * Called once the user agrees, after the dialog has been dismissed.
         */
        void onAgreeButtonClick();
    }

    protected final Activity activity;
    protected final RouteMessagePopupListener listener;
    protected Dialog dialog;

    protected BaseRouteMessagePopup(Activity activity, RouteMessagePopupListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    protected abstract int getLayoutId();

    protected abstract void setUpViews(Dialog dialog);

    public void showDialog() {
        // Nothing is shown for a missing or finishing activity, and dialog keeps its earlier
        // value.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close it; only the subclass's own controls do.
        dialog.setCancelable(false);
        dialog.setContentView(getLayoutId());
        // Runs after setContentView so the subclass can find its views in the dialog.
        setUpViews(dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void onAgreed() {
        dismiss();
        if (listener != null) {
            listener.onAgreeButtonClick();
        }
    }
}
