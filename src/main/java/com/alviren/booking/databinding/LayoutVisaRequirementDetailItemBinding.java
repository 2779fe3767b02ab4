/*
 * Holds typed references to the three required children of
 * R.layout.layout_visa_requirement_detail_item and its LinearLayout root. Either inflate overload
 * creates the tree and passes it to bind. bind finds divider, subsectionsLL and titleTv by id and
 * builds the binding through the private constructor, or throws a NullPointerException naming the
 * first absent one.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutVisaRequirementDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any type with this id passes the lookup. Only its presence
   * is required.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout subsectionsLL;

  @NonNull
  public final TextView titleTv;

  private LayoutVisaRequirementDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull LinearLayout subsectionsLL, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.subsectionsLL = subsectionsLL;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisaRequirementDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisaRequirementDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_visa_requirement_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisaRequirementDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subsectionsLL;
      LinearLayout subsectionsLL = ViewBindings.findChildViewById(rootView, id);
      if (subsectionsLL == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast also requires the bound root to be a LinearLayout. Finding all three children is
      // not enough on its own.
      return new LayoutVisaRequirementDetailItemBinding((LinearLayout) rootView, divider,
          subsectionsLL, titleTv);
    }
    // For example, with divider present but subsectionsLL absent, id is R.id.subsectionsLL here
    // and titleTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
