/*
 * Binds layout_profile_buttons_without_completion_percentage, a RelativeLayout root with two
 * ImageViews and one TextView beneath it. inflate loads the layout, adds it to the parent only on
 * request, and passes the root to bind. bind finds each child by id in turn and either builds the
 * binding with all three or throws a NullPointerException naming the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutProfileButtonsWithoutCompletionPercentageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both ImageView fields and titleTV are children located by id. The RelativeLayout root itself
   * is reached through getRoot.
   */
  @NonNull
  public final ImageView nextArrowIV;

  @NonNull
  public final ImageView profileDetailIV;

  @NonNull
  public final TextView titleTV;

  private LayoutProfileButtonsWithoutCompletionPercentageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nextArrowIV, @NonNull ImageView profileDetailIV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.nextArrowIV = nextArrowIV;
    this.profileDetailIV = profileDetailIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileButtonsWithoutCompletionPercentageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileButtonsWithoutCompletionPercentageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attach false. Attaching
    // happens through addView and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_profile_buttons_without_completion_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileButtonsWithoutCompletionPercentageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // Checks run in the order nextArrowIV, profileDetailIV, titleTV. With the first two both
    // absent, only nextArrowIV appears in the message.
    missingId: {
      id = R.id.nextArrowIV;
      ImageView nextArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (nextArrowIV == null) {
        break missingId;
      }

      id = R.id.profileDetailIV;
      ImageView profileDetailIV = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The view given to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new LayoutProfileButtonsWithoutCompletionPercentageBinding((RelativeLayout) rootView,
          nextArrowIV, profileDetailIV, titleTV);
    }
    // getResourceName expands the id of the failed lookup into the readable name placed in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
