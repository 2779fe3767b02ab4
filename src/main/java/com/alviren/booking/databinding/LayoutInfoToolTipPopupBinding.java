/*
 * Holds typed references to the views of the info tooltip popup layout, so callers can reach its
 * close image, header, message and two up-arrow images without repeated lookups. A binding comes
 * from inflate, which inflates the layout and passes the new root to bind, or from calling bind
 * directly on a root the caller already has. bind finds all six children before it builds the
 * object, so every field of a returned binding is non-null. The root must be a LinearLayout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutInfoToolTipPopupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIV;

    @NonNull
    public final RelativeLayout headerRL;

    @NonNull
    public final TextView headerTV;

    @NonNull
    public final TextView messageTV;

    @NonNull
    public final ImageView upArrowCenter;

    @NonNull
    public final ImageView upArrowLeft;

    /**
     * Private, so instances come only from bind, and only after bind has found every child view.
     */
    private LayoutInfoToolTipPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIV, @NonNull RelativeLayout headerRL, @NonNull TextView headerTV, @NonNull TextView messageTV, @NonNull ImageView upArrowCenter, @NonNull ImageView upArrowLeft) {
        this.rootView = rootView;
        this.closeIV = closeIV;
        this.headerRL = headerRL;
        this.headerTV = headerTV;
        this.messageTV = messageTV;
        this.upArrowCenter = upArrowCenter;
        this.upArrowLeft = upArrowLeft;
    }

    @NonNull
    public static LayoutInfoToolTipPopupBinding bind(@NonNull View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.closeIV;
        // Each lookup is nested inside the previous null check, so views are searched in the order
        // closeIV, headerRL, headerTV, messageTV, upArrowCenter, upArrowLeft. The search stops at
        // the first one that is absent, and later ones are never looked up.
        ImageView closeIV = (ImageView) ViewBindings.findChildViewById(view, R.id.closeIV);
        if (closeIV != null) {
            id = R.id.headerRL;
            RelativeLayout headerRL = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.headerRL);
            if (headerRL != null) {
                id = R.id.headerTV;
                TextView headerTV = (TextView) ViewBindings.findChildViewById(view, R.id.headerTV);
                if (headerTV != null) {
                    id = R.id.messageTV;
                    TextView messageTV = (TextView) ViewBindings.findChildViewById(view, R.id.messageTV);
                    if (messageTV != null) {
                        id = R.id.upArrowCenter;
                        ImageView upArrowCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.upArrowCenter);
                        if (upArrowCenter != null) {
                            id = R.id.upArrowLeft;
                            ImageView upArrowLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.upArrowLeft);
                            if (upArrowLeft != null) {
                                // The root itself is cast, so a layout whose root is not a
                                // LinearLayout fails here with a ClassCastException even when all
                                // six children were found.
                                return new LayoutInfoToolTipPopupBinding((LinearLayout) view, closeIV, headerRL, headerTV, messageTV, upArrowCenter, upArrowLeft);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if messageTV is absent, id still
        // holds R.id.messageTV, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutInfoToolTipPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutInfoToolTipPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root rather than the parent,
        // which is what bind needs. The parent is still passed so the root's layout params are
        // built for it.
        View viewInflate = layoutInflater.inflate(R.layout.layout_info_tool_tip_popup, viewGroup, false);
        // A caller passing true must also pass a non-null parent, because the parent is used
        // directly here.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
