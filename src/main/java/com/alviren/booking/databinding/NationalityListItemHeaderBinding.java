/*
 * Wraps a header row whose whole layout is one TextView, so the root and tvNationalityHeader are
 * the same object and bind needs no ID lookup.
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

public final class NationalityListItemHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvNationalityHeader;

    private NationalityListItemHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView tvNationalityHeader) {
        this.rootView = rootView;
        this.tvNationalityHeader = tvNationalityHeader;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NationalityListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NationalityListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nationality_list_item_header, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NationalityListItemHeaderBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast without error and leave both
        // @NonNull fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException; there is no missing-ID
        // path, because nothing is looked up.
        TextView tvNationalityHeader = (TextView) rootView;

        return new NationalityListItemHeaderBinding((TextView) rootView, tvNationalityHeader);
    }
}
