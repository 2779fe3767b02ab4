/*
 * Binds a wrapper layout that holds a passenger details block and exposes that block as a nested
 * ModifyPassengerDetailsBinding instead of a plain view. bind finds the container by ID, binds its
 * contents through ModifyPassengerDetailsBinding.bind, then finds passengerDetailsRL, and builds
 * the instance only when both are present. inflate builds the tree from the layout resource,
 * attaches it if asked, then hands it to bind.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Binds the modify passenger details layout with the add FFP button.
 */
public final class ModifyPassengerDetailsWithAddFfpButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A child binding whose getRoot is the view with ID checkinPassView; its sixteen fields are
     * reached through it.
     */
    @NonNull
    public final ModifyPassengerDetailsBinding checkinPassView;

    @NonNull
    public final RelativeLayout passengerDetailsRL;

    private ModifyPassengerDetailsWithAddFfpButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull ModifyPassengerDetailsBinding checkinPassView, @NonNull RelativeLayout passengerDetailsRL) {
        this.rootView = rootView;
        this.checkinPassView = checkinPassView;
        this.passengerDetailsRL = passengerDetailsRL;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyPassengerDetailsWithAddFfpButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPassengerDetailsWithAddFfpButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.modify_passenger_details_with_add_ffp_button, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPassengerDetailsWithAddFfpButtonBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.checkinPassView;
            // Fetched as a plain View, because its typed children come from the nested bind below.
            View checkinPassView = ViewBindings.findChildViewById(rootView, id);
            if (checkinPassView == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException naming an inner ID, such as a
            // missing milesTV. That exception passes straight out of this method, so
            // passengerDetailsRL is never checked. The nested bind also requires this view to be a
            // RelativeLayout.
            ModifyPassengerDetailsBinding binding_checkinPassView = ModifyPassengerDetailsBinding.bind(checkinPassView);

            id = R.id.passengerDetailsRL;
            RelativeLayout passengerDetailsRL = ViewBindings.findChildViewById(rootView, id);
            if (passengerDetailsRL == null) {
                break missingId;
            }

            return new ModifyPassengerDetailsWithAddFfpButtonBinding((RelativeLayout) rootView,
                    binding_checkinPassView, passengerDetailsRL);
        }
        // Reached only when checkinPassView or passengerDetailsRL itself is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
