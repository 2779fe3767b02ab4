/*
 * Binds the activity_code_list layout, whose root is a LinearLayout, to its RecyclerView and
 * EditText so callers get them as typed fields. inflate produces the tree, and bind looks up both
 * views, throwing on the first one that is missing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityCodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCodeList;

  @NonNull
  public final EditText searchET;

  private ActivityCodeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCodeList, @NonNull EditText searchET) {
    this.rootView = rootView;
    this.rvCodeList = rvCodeList;
    this.searchET = searchET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflate result, which bind needs. Attaching, if
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvCodeList;
      RecyclerView rvCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCodeList == null) {
        break missingId;
      }

      id = R.id.searchET;
      // Checked only after rvCodeList was found, so if both are missing the exception names
      // rvCodeList.
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type throws
      // ClassCastException here.
      return new ActivityCodeListBinding((LinearLayout) rootView, rvCodeList, searchET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
