/*
 * Gives typed references to the eight child views of the activity_notification layout, two of them
 * buttons, under a ScrollView root. The inflate overloads both end in bind, which resolves every
 * child by id before building the binding. So a binding either exists with all references non-null
 * or is never created, and the failure names the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ScrollView itself, so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button allowBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView headerIV;

  @NonNull
  public final Button laterBtn;

  @NonNull
  public final TextView mainTV;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final TextView subTV;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this constructor, after all eight lookups succeeded, which is what keeps the
   * NonNull fields non-null.
   */
  private ActivityNotificationBinding(@NonNull ScrollView rootView, @NonNull Button allowBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView headerIV,
      @NonNull Button laterBtn, @NonNull TextView mainTV,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull TextView subTV,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.constraintLayout = constraintLayout;
    this.headerIV = headerIV;
    this.laterBtn = laterBtn;
    this.mainTV = mainTV;
    this.parentConstraintLayout = parentConstraintLayout;
    this.subTV = subTV;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind receives the layout's own
    // root. Inflating attached would return the parent instead. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order shown, starting with allowBtn, so when several views are missing
      // the first one found absent in this order is the one reported.
      id = R.id.allowBtn;
      Button allowBtn = rootView.findViewById(id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.headerIV;
      ImageView headerIV = rootView.findViewById(id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.laterBtn;
      Button laterBtn = rootView.findViewById(id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.mainTV;
      TextView mainTV = rootView.findViewById(id);
      if (mainTV == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = rootView.findViewById(id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subTV;
      TextView subTV = rootView.findViewById(id);
      if (subTV == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a layout with another root type throws ClassCastException
      // here, not the missing-view error.
      return new ActivityNotificationBinding((ScrollView) rootView, allowBtn, constraintLayout,
          headerIV, laterBtn, mainTV, parentConstraintLayout, subTV, topGuideline);
    }
    // For example, a layout lacking laterBtn but holding the views looked up before it stops with
    // id set to R.id.laterBtn, and the exception message ends with that name as getResourceName
    // returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
