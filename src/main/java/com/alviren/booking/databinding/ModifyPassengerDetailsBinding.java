/*
 * Holds direct references to the sixteen child views of the modify passenger details layout plus
 * its RelativeLayout root, so callers reach them without repeated lookups. The inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind finds each child by ID,
 * stops at the first one that is absent, and calls the private constructor only once all are
 * found. Every field is therefore non-null once an instance exists, and all fields are final, so
 * the references never change after construction.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the modify passenger details layout.
 */
public final class ModifyPassengerDetailsBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot; bind casts it to RelativeLayout, so a root
     * of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addFFPErrorTV;

    @NonNull
    public final TextInputLayout addFFPInputLayout;

    @NonNull
    public final Button addFfpBtn;

    @NonNull
    public final LinearLayout addLL;

    @NonNull
    public final TextView emailTV;

    @NonNull
    public final TextView fareRulesTextView;

    @NonNull
    public final LinearLayout ffpLL;

    @NonNull
    public final TextView memberNameTV;

    @NonNull
    public final LinearLayout memberRL;

    @NonNull
    public final EditText memberffpNumberET;

    @NonNull
    public final TextView memberffpNumberTV;

    @NonNull
    public final TextView milesTV;

    /**
     * Filled from the resource ID notification_count: underscored IDs become camelCase fields, as
     * signup_logo does for signupLogo, so renaming an ID in the layout changes the field name
     * here.
     */
    @NonNull
    public final FrameLayout notificationCount;

    @NonNull
    public final TextView passportTV;

    @NonNull
    public final TextView profileImageTV;

    @NonNull
    public final ImageView signupLogo;

    /**
     * Only bind calls this, after every lookup has returned a non-null view. Several parameters
     * share the type TextView, so the argument order in bind must match this list exactly; a swap
     * would still compile and silently mix up fields.
     */
    private ModifyPassengerDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView addFFPErrorTV,
            @NonNull TextInputLayout addFFPInputLayout, @NonNull Button addFfpBtn, @NonNull LinearLayout addLL,
            @NonNull TextView emailTV, @NonNull TextView fareRulesTextView, @NonNull LinearLayout ffpLL,
            @NonNull TextView memberNameTV, @NonNull LinearLayout memberRL,
            @NonNull EditText memberffpNumberET, @NonNull TextView memberffpNumberTV, @NonNull TextView milesTV,
            @NonNull FrameLayout notificationCount, @NonNull TextView passportTV, @NonNull TextView profileImageTV,
            @NonNull ImageView signupLogo) {
        this.rootView = rootView;
        this.addFFPErrorTV = addFFPErrorTV;
        this.addFFPInputLayout = addFFPInputLayout;
        this.addFfpBtn = addFfpBtn;
        this.addLL = addLL;
        this.emailTV = emailTV;
        this.fareRulesTextView = fareRulesTextView;
        this.ffpLL = ffpLL;
        this.memberNameTV = memberNameTV;
        this.memberRL = memberRL;
        this.memberffpNumberET = memberffpNumberET;
        this.memberffpNumberTV = memberffpNumberTV;
        this.milesTV = milesTV;
        this.notificationCount = notificationCount;
        this.passportTV = passportTV;
        this.profileImageTV = profileImageTV;
        this.signupLogo = signupLogo;
    }

    /**
     * Returns the RelativeLayout given to bind, narrowing the View return type that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater creates no layout params for the root, so the root's
     * layout_width and layout_height attributes take effect only once it is added to a container.
     */
    @NonNull
    public static ModifyPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed while attaching is always false, so LayoutInflater builds the
        // root's layout params from that parent without adding it; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.modify_passenger_details, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout, not only one returned by inflate. IDs are
     * checked in a fixed order, so if both emailTV and milesTV are absent the message names
     * emailTV.
     */
    @NonNull
    public static ModifyPassengerDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Each step sets id before the lookup, so a break leaves id holding exactly the missing
        // view's ID. The block ends in a return, so the code after it runs only after a break.
        missingId: {
            id = R.id.addFFPErrorTV;
            // findChildViewById searches the children of rootView and returns null when rootView
            // is not a ViewGroup; in that case this first lookup fails and the error names
            // addFFPErrorTV.
            TextView addFFPErrorTV = ViewBindings.findChildViewById(rootView, id);
            if (addFFPErrorTV == null) {
                break missingId;
            }

            id = R.id.addFFPInputLayout;
            TextInputLayout addFFPInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (addFFPInputLayout == null) {
                break missingId;
            }

            id = R.id.addFfpBtn;
            Button addFfpBtn = ViewBindings.findChildViewById(rootView, id);
            if (addFfpBtn == null) {
                break missingId;
            }

            id = R.id.addLL;
            LinearLayout addLL = ViewBindings.findChildViewById(rootView, id);
            if (addLL == null) {
                break missingId;
            }

            id = R.id.emailTV;
            TextView emailTV = ViewBindings.findChildViewById(rootView, id);
            if (emailTV == null) {
                break missingId;
            }

            id = R.id.fareRulesTextView;
            TextView fareRulesTextView = ViewBindings.findChildViewById(rootView, id);
            if (fareRulesTextView == null) {
                break missingId;
            }

            id = R.id.ffpLL;
            LinearLayout ffpLL = ViewBindings.findChildViewById(rootView, id);
            if (ffpLL == null) {
                break missingId;
            }

            id = R.id.memberNameTV;
            TextView memberNameTV = ViewBindings.findChildViewById(rootView, id);
            if (memberNameTV == null) {
                break missingId;
            }

            id = R.id.memberRL;
            LinearLayout memberRL = ViewBindings.findChildViewById(rootView, id);
            if (memberRL == null) {
                break missingId;
            }

            id = R.id.memberffpNumberET;
            EditText memberffpNumberET = ViewBindings.findChildViewById(rootView, id);
            if (memberffpNumberET == null) {
                break missingId;
            }

            id = R.id.memberffpNumberTV;
            TextView memberffpNumberTV = ViewBindings.findChildViewById(rootView, id);
            if (memberffpNumberTV == null) {
                break missingId;
            }

            id = R.id.milesTV;
            TextView milesTV = ViewBindings.findChildViewById(rootView, id);
            if (milesTV == null) {
                break missingId;
            }

            id = R.id.notification_count;
            FrameLayout notificationCount = ViewBindings.findChildViewById(rootView, id);
            if (notificationCount == null) {
                break missingId;
            }

            id = R.id.passportTV;
            TextView passportTV = ViewBindings.findChildViewById(rootView, id);
            if (passportTV == null) {
                break missingId;
            }

            id = R.id.profileImageTV;
            TextView profileImageTV = ViewBindings.findChildViewById(rootView, id);
            if (profileImageTV == null) {
                break missingId;
            }

            id = R.id.signup_logo;
            ImageView signupLogo = ViewBindings.findChildViewById(rootView, id);
            if (signupLogo == null) {
                break missingId;
            }

            // The cast is the last step, so a root that is not a RelativeLayout fails with a
            // ClassCastException only after every child has been found.
            return new ModifyPassengerDetailsBinding((RelativeLayout) rootView, addFFPErrorTV, addFFPInputLayout,
                    addFfpBtn, addLL, emailTV, fareRulesTextView, ffpLL, memberNameTV, memberRL,
                    memberffpNumberET, memberffpNumberTV, milesTV, notificationCount, passportTV, profileImageTV,
                    signupLogo);
        }
        // getResourceName returns the name in package:type/entry form; for a missing logo the
        // message ends in id/signup_logo.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers handling this failure must catch NullPointerException; the message is the only
        // place the missing ID appears.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
