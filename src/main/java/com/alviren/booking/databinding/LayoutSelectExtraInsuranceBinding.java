/*
 * Binds the six required child views of the layout_select_extra_insurance layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. inflate inflates the layout and hands the root to
 * bind. bind looks up each child by id, stops at the first one not found, and only builds the
 * binding once all six are present. The fields are final and non-null, so callers can read them
 * without checks.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSelectExtraInsuranceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot and the cast in bind both depend on the layout root being
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fareTV;

  @NonNull
  public final CheckBox insuranceCB;

  @NonNull
  public final TextView insuranceDescriptionTV;

  @NonNull
  public final TextView insuranceLinkTV;

  @NonNull
  public final TextView insuranceTV;

  @NonNull
  public final TextView paxListSizeTv;

  /**
   * Reachable only from bind, after every view has passed its null check.
   */
  private LayoutSelectExtraInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fareTV, @NonNull CheckBox insuranceCB,
      @NonNull TextView insuranceDescriptionTV, @NonNull TextView insuranceLinkTV,
      @NonNull TextView insuranceTV, @NonNull TextView paxListSizeTv) {
    this.rootView = rootView;
    this.fareTV = fareTV;
    this.insuranceCB = insuranceCB;
    this.insuranceDescriptionTV = insuranceDescriptionTV;
    this.insuranceLinkTV = insuranceLinkTV;
    this.insuranceTV = insuranceTV;
    this.paxListSizeTv = paxListSizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectExtraInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_select_extra_insurance, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectExtraInsuranceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // On a break, id still holds the id just looked up. For example, a missing insuranceCB leaves
    // id equal to R.id.insuranceCB, and fareTV, checked earlier, is not blamed.
    missingId: {
      id = R.id.fareTV;
      TextView fareTV = ViewBindings.findChildViewById(rootView, id);
      if (fareTV == null) {
        break missingId;
      }

      id = R.id.insuranceCB;
      CheckBox insuranceCB = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCB == null) {
        break missingId;
      }

      id = R.id.insuranceDescriptionTV;
      TextView insuranceDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDescriptionTV == null) {
        break missingId;
      }

      id = R.id.insuranceLinkTV;
      TextView insuranceLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLinkTV == null) {
        break missingId;
      }

      id = R.id.insuranceTV;
      TextView insuranceTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTV == null) {
        break missingId;
      }

      id = R.id.paxListSizeTv;
      TextView paxListSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (paxListSizeTv == null) {
        break missingId;
      }

      // All six views are found; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutSelectExtraInsuranceBinding((LinearLayout) rootView, fareTV, insuranceCB,
          insuranceDescriptionTV, insuranceLinkTV, insuranceTV, paxListSizeTv);
    }
    // Converts the id to a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
