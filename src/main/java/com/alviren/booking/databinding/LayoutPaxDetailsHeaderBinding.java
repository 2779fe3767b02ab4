/*
 * Holds the ten named child views of an inflated layout_pax_details_header tree in final fields,
 * under a RelativeLayout root. Callers use an inflate overload, or call bind on a tree they
 * already have. bind resolves every child before it constructs the binding, so a returned instance
 * never has a null field. If any id is absent, bind throws a NullPointerException that names the
 * missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Each public field refers to a view inside the same tree that getRoot returns, and is assigned
 * only once, in the constructor.
 */
public final class LayoutPaxDetailsHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout chooseFromContactLL;

    /**
     * Typed as plain View, so a view of any class carrying this id satisfies bind.
     */
    @NonNull
    public final View contactSelectionDivider;

    @NonNull
    public final TextView interlineHeaderTV;

    @NonNull
    public final ImageView ivContact;

    /**
     * ViewBindings.findChildViewById casts its result to the declared type, so if the view with
     * this id is not a Button, bind throws ClassCastException at that assignment instead of the
     * missing-view exception.
     */
    @NonNull
    public final Button loginBtn;

    @NonNull
    public final RelativeLayout loginRL;

    @NonNull
    public final TextView paxDetailDescription;

    @NonNull
    public final TextView routeMsgTV;

    @NonNull
    public final TextView tvChooseFromContactList;

    @NonNull
    public final TextView tvLoginDescription;

    /**
     * Takes arguments in the same order bind looks them up, and stores them unchanged.
     */
    private LayoutPaxDetailsHeaderBinding(@NonNull RelativeLayout rootView,
                                          @NonNull LinearLayout chooseFromContactLL,
                                          @NonNull View contactSelectionDivider,
                                          @NonNull TextView interlineHeaderTV, @NonNull ImageView ivContact,
                                          @NonNull Button loginBtn, @NonNull RelativeLayout loginRL,
                                          @NonNull TextView paxDetailDescription,
                                          @NonNull TextView routeMsgTV,
                                          @NonNull TextView tvChooseFromContactList,
                                          @NonNull TextView tvLoginDescription) {
        this.rootView = rootView;
        this.chooseFromContactLL = chooseFromContactLL;
        this.contactSelectionDivider = contactSelectionDivider;
        this.interlineHeaderTV = interlineHeaderTV;
        this.ivContact = ivContact;
        this.loginBtn = loginBtn;
        this.loginRL = loginRL;
        this.paxDetailDescription = paxDetailDescription;
        this.routeMsgTV = routeMsgTV;
        this.tvChooseFromContactList = tvChooseFromContactList;
        this.tvLoginDescription = tvLoginDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaxDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaxDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.layout_pax_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaxDetailsHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.chooseFromContactLL;
            @Nullable LinearLayout chooseFromContactLL = ViewBindings.findChildViewById(rootView, id);
            if (chooseFromContactLL == null) {
                break missingId;
            }

            id = R.id.contactSelectionDivider;
            @Nullable View contactSelectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (contactSelectionDivider == null) {
                break missingId;
            }

            id = R.id.interlineHeaderTV;
            @Nullable TextView interlineHeaderTV = ViewBindings.findChildViewById(rootView, id);
            if (interlineHeaderTV == null) {
                break missingId;
            }

            id = R.id.ivContact;
            @Nullable ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            @Nullable Button loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.loginRL;
            @Nullable RelativeLayout loginRL = ViewBindings.findChildViewById(rootView, id);
            if (loginRL == null) {
                break missingId;
            }

            id = R.id.paxDetailDescription;
            @Nullable TextView paxDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (paxDetailDescription == null) {
                break missingId;
            }

            id = R.id.routeMsgTV;
            @Nullable TextView routeMsgTV = ViewBindings.findChildViewById(rootView, id);
            if (routeMsgTV == null) {
                break missingId;
            }

            id = R.id.tvChooseFromContactList;
            @Nullable TextView tvChooseFromContactList = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseFromContactList == null) {
                break missingId;
            }

            id = R.id.tvLoginDescription;
            @Nullable TextView tvLoginDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginDescription == null) {
                break missingId;
            }

            return new LayoutPaxDetailsHeaderBinding((RelativeLayout) rootView, chooseFromContactLL,
                    contactSelectionDivider, interlineHeaderTV, ivContact, loginBtn, loginRL,
                    paxDetailDescription, routeMsgTV, tvChooseFromContactList, tvLoginDescription);
        }
        // Reached only through a break, so id is the id of the lookup that returned null.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
