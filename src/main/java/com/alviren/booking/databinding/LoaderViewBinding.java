/*
 * Binds a loader layout whose top ConstraintLayout holds a progress bar, exposing the container
 * and the bar as typed fields. The inflate overloads end in bind, which checks for the single
 * required child and throws with its resource name if it is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LoaderViewBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout loader;

@NonNull
public final ProgressBar progressBar;

private LoaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loader,
    @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.progressBar = progressBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the loader view itself, which bind casts; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loader_view, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LoaderViewBinding bind(@NonNull View rootView) {
    // The root view is itself the loader, so loader and rootView end up as the same object and
    // need no lookup.
    ConstraintLayout loader = (ConstraintLayout) rootView;

    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoaderViewBinding((ConstraintLayout) rootView, loader, progressBar);
}
}
