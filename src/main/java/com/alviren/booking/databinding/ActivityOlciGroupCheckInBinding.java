/*
 * Wraps the group check-in screen's view tree: a root RelativeLayout holding a button and a
 * RecyclerView. Callers either inflate the layout through an inflate overload or pass an already
 * inflated tree to bind. Both paths end in bind, which looks up each view by ID and fails at once
 * if one is absent. The object holds only view references.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityOlciGroupCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueCheckIn;

  @NonNull
  public final RecyclerView rvOLCIGroup;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityOlciGroupCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueCheckIn, @NonNull RecyclerView rvOLCIGroup) {
    this.rootView = rootView;
    this.btnContinueCheckIn = btnContinueCheckIn;
    this.rvOLCIGroup = rvOLCIGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOlciGroupCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOlciGroupCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so parent only supplies layout parameters; addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_olci_group_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOlciGroupCheckInBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btnContinueCheckIn;
      Button btnContinueCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCheckIn == null) {
        break missingId;
      }

      id = R.id.rvOLCIGroup;
      RecyclerView rvOLCIGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvOLCIGroup == null) {
        break missingId;
      }

      return new ActivityOlciGroupCheckInBinding((RelativeLayout) rootView, btnContinueCheckIn,
          rvOLCIGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
