/*
 * Holds the views of a button strip rooted in a LinearLayout: search and settings images, a
 * notification image and a TextView named notifCount. inflate builds the strip from its layout
 * resource. bind looks up the four children by ID in a fixed order and throws with the ID of the
 * first one absent; only after that does the private constructor store them.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class NavViewButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView btnSettings;

    /**
     * Declared as TextView, so the view with ID notif_count must be a TextView, or the assignment
     * in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView notifCount;

    @NonNull
    public final ImageView notificationBtn;

    private NavViewButtonsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
            @NonNull ImageView btnSettings, @NonNull TextView notifCount,
            @NonNull ImageView notificationBtn) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.btnSettings = btnSettings;
        this.notifCount = notifCount;
        this.notificationBtn = notificationBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavViewButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_view_buttons, parent, false);
        if (attachToParent) {
            // Attaching with a null parent fails, because addView is called on parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides the error message: if notif_count and notification_btn are both absent,
     * the message names notif_count, because it is looked up first.
     */
    @NonNull
    public static NavViewButtonsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Underscored IDs map to camelCase fields, so btn_search fills btnSearch.
            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.notif_count;
            TextView notifCount = ViewBindings.findChildViewById(rootView, id);
            if (notifCount == null) {
                break missingId;
            }

            id = R.id.notification_btn;
            ImageView notificationBtn = ViewBindings.findChildViewById(rootView, id);
            if (notificationBtn == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeed, so a wrong root type
            // surfaces as a ClassCastException and not as a missing view.
            return new NavViewButtonsBinding((LinearLayout) rootView, btnSearch, btnSettings, notifCount,
                    notificationBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
