/*
 * Holds typed references to the views of a meals economy item layout, all under a FrameLayout
 * root: an image, a button, two RoundedImageView controls from the app's own views package, a
 * content container, an overlay container and three text views. Both inflate overloads end in
 * bind, which also accepts a view inflated elsewhere. bind resolves the nine children in
 * declaration order. It either returns a holder with every child non-null or throws naming the
 * first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.RoundedImageView;

public final class MealsEconomyItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView imageMealsItemView;

@NonNull
public final Button mealsItemBtnSelect;

@NonNull
public final RoundedImageView mealsItemCloseButton;

@NonNull
public final RelativeLayout mealsItemContentLayout;

@NonNull
public final FrameLayout mealsItemOverLayLayout;

@NonNull
public final RoundedImageView mealsItemSelectButton;

@NonNull
public final TextView tvMealsItemName;

@NonNull
public final TextView tvMealsItemOverlayDescription;

@NonNull
public final TextView tvMealsItemRate;

private MealsEconomyItemBinding(@NonNull FrameLayout rootView,
    @NonNull ImageView imageMealsItemView, @NonNull Button mealsItemBtnSelect,
    @NonNull RoundedImageView mealsItemCloseButton,
    @NonNull RelativeLayout mealsItemContentLayout,
    @NonNull FrameLayout mealsItemOverLayLayout,
    @NonNull RoundedImageView mealsItemSelectButton, @NonNull TextView tvMealsItemName,
    @NonNull TextView tvMealsItemOverlayDescription, @NonNull TextView tvMealsItemRate) {
    this.rootView = rootView;
    this.imageMealsItemView = imageMealsItemView;
    this.mealsItemBtnSelect = mealsItemBtnSelect;
    this.mealsItemCloseButton = mealsItemCloseButton;
    this.mealsItemContentLayout = mealsItemContentLayout;
    this.mealsItemOverLayLayout = mealsItemOverLayLayout;
    this.mealsItemSelectButton = mealsItemSelectButton;
    this.tvMealsItemName = tvMealsItemName;
    this.tvMealsItemOverlayDescription = tvMealsItemOverlayDescription;
    this.tvMealsItemRate = tvMealsItemRate;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static MealsEconomyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding with no parent, so the caller must add getRoot to a container
    // itself, and XML root layout params are not applied.
    return inflate(inflater, null, false);
}

@NonNull
public static MealsEconomyItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the item's FrameLayout rather than the parent, which
    // bind casts. The parent still provides layout params and must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.meals_economy_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static MealsEconomyItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null lookup breaks to the throw after this block with id still set to the child being
    // sought. For example, if the first five resolve but mealsItemSelectButton does not, the
    // message names that id.
    missingId: {
        id = R.id.imageMealsItemView;
        ImageView imageMealsItemView = ViewBindings.findChildViewById(rootView, id);
        if (imageMealsItemView == null) {
            break missingId;
        }

        id = R.id.mealsItemBtnSelect;
        Button mealsItemBtnSelect = ViewBindings.findChildViewById(rootView, id);
        if (mealsItemBtnSelect == null) {
            break missingId;
        }

        id = R.id.mealsItemCloseButton;
        // findChildViewById returns its result through a generic type parameter. A view with this
        // id but of another class therefore fails with ClassCastException at this assignment, not
        // with the missing-view message.
        RoundedImageView mealsItemCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (mealsItemCloseButton == null) {
            break missingId;
        }

        id = R.id.mealsItemContentLayout;
        RelativeLayout mealsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
        if (mealsItemContentLayout == null) {
            break missingId;
        }

        id = R.id.mealsItemOverLayLayout;
        FrameLayout mealsItemOverLayLayout = ViewBindings.findChildViewById(rootView, id);
        if (mealsItemOverLayLayout == null) {
            break missingId;
        }

        id = R.id.mealsItemSelectButton;
        RoundedImageView mealsItemSelectButton = ViewBindings.findChildViewById(rootView, id);
        if (mealsItemSelectButton == null) {
            break missingId;
        }

        id = R.id.tvMealsItemName;
        TextView tvMealsItemName = ViewBindings.findChildViewById(rootView, id);
        if (tvMealsItemName == null) {
            break missingId;
        }

        id = R.id.tvMealsItemOverlayDescription;
        TextView tvMealsItemOverlayDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvMealsItemOverlayDescription == null) {
            break missingId;
        }

        id = R.id.tvMealsItemRate;
        TextView tvMealsItemRate = ViewBindings.findChildViewById(rootView, id);
        if (tvMealsItemRate == null) {
            break missingId;
        }

        // Reached only after all nine lookups succeed. The arguments follow field order, and the
        // cast throws ClassCastException if the top view is not a FrameLayout.
        return new MealsEconomyItemBinding((FrameLayout) rootView, imageMealsItemView,
            mealsItemBtnSelect, mealsItemCloseButton, mealsItemContentLayout,
            mealsItemOverLayLayout, mealsItemSelectButton, tvMealsItemName,
            tvMealsItemOverlayDescription, tvMealsItemRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
