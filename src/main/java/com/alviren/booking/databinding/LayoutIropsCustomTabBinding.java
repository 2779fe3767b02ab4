/*
 * Wraps a layout whose root is a single TextView and exposes that view as both the root and tab.
 * bind only checks and casts the view it receives, and inflate inflates the layout and hands its
 * root to bind.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class LayoutIropsCustomTabBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tab;

    private LayoutIropsCustomTabBinding(@NonNull TextView rootView, @NonNull TextView tab) {
        this.rootView = rootView;
        this.tab = tab;
    }

    @NonNull
    public static LayoutIropsCustomTabBinding bind(@NonNull View view) {
        // A TextView cannot have children, so unlike the other bindings, no child lookups are
        // needed; this check only guards against a null root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is the tab itself
        TextView textView = (TextView) view;
        // Both fields refer to one TextView, so changes through tab and getRoot act on the same
        // view. A root of any other class fails this cast.
        return new LayoutIropsCustomTabBinding(textView, textView);
    }

    @NonNull
    public static LayoutIropsCustomTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutIropsCustomTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the TextView itself, which is what
        // bind casts.
        View viewInflate = layoutInflater.inflate(R.layout.layout_irops_custom_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
