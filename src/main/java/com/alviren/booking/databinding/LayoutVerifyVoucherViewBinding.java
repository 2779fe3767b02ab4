/*
 * Holds typed references to the thirteen required child views of
 * R.layout.layout_verify_voucher_view, including Material TextInputLayout containers and
 * TextInputEditText fields. Either inflate overload leads into bind, which resolves each child by
 * id in field order and passes them all to the private constructor. The first child not found ends
 * the lookups with a NullPointerException that names it. Because the constructor runs only after
 * every lookup succeeds, each public field is non-null for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutVerifyVoucherViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so a root of another
   * type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addVoucherDetailsTV;

  @NonNull
  public final ConstraintLayout addVoucherMainLayout;

  @NonNull
  public final TextView circleEnd;

  @NonNull
  public final TextView circleStart;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final RelativeLayout dividerViewLayout;

  @NonNull
  public final TextView feildsMandatoryTV;

  /**
   * The edit texts are looked up by their own ids, independently of the TextInputLayout fields.
   * bind does not check how the two are nested.
   */
  @NonNull
  public final TextInputEditText voucherCodeET;

  @NonNull
  public final TextView voucherCodeErrorTV;

  @NonNull
  public final TextInputLayout voucherCodeInputLayout;

  @NonNull
  public final TextView voucherPinErrorTV;

  @NonNull
  public final TextInputLayout voucherPinInputLayout;

  @NonNull
  public final TextInputEditText voucherpinET;

  /**
   * Private, so bind is the only creator. Several parameters share TextView, TextInputLayout or
   * TextInputEditText types, so reordering either side alone would still compile but would mix up
   * the fields.
   */
  private LayoutVerifyVoucherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addVoucherDetailsTV, @NonNull ConstraintLayout addVoucherMainLayout,
      @NonNull TextView circleEnd, @NonNull TextView circleStart, @NonNull ImageView dividerView,
      @NonNull RelativeLayout dividerViewLayout, @NonNull TextView feildsMandatoryTV,
      @NonNull TextInputEditText voucherCodeET, @NonNull TextView voucherCodeErrorTV,
      @NonNull TextInputLayout voucherCodeInputLayout, @NonNull TextView voucherPinErrorTV,
      @NonNull TextInputLayout voucherPinInputLayout, @NonNull TextInputEditText voucherpinET) {
    this.rootView = rootView;
    this.addVoucherDetailsTV = addVoucherDetailsTV;
    this.addVoucherMainLayout = addVoucherMainLayout;
    this.circleEnd = circleEnd;
    this.circleStart = circleStart;
    this.dividerView = dividerView;
    this.dividerViewLayout = dividerViewLayout;
    this.feildsMandatoryTV = feildsMandatoryTV;
    this.voucherCodeET = voucherCodeET;
    this.voucherCodeErrorTV = voucherCodeErrorTV;
    this.voucherCodeInputLayout = voucherCodeInputLayout;
    this.voucherPinErrorTV = voucherPinErrorTV;
    this.voucherPinInputLayout = voucherPinInputLayout;
    this.voucherpinET = voucherpinET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyVoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout params until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_verify_voucher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyVoucherViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of these thirteen lookups decides which id is reported when several are missing.
      id = R.id.addVoucherDetailsTV;
      TextView addVoucherDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherDetailsTV == null) {
        break missingId;
      }

      id = R.id.addVoucherMainLayout;
      ConstraintLayout addVoucherMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherMainLayout == null) {
        break missingId;
      }

      id = R.id.circleEnd;
      TextView circleEnd = ViewBindings.findChildViewById(rootView, id);
      if (circleEnd == null) {
        break missingId;
      }

      id = R.id.circleStart;
      TextView circleStart = ViewBindings.findChildViewById(rootView, id);
      if (circleStart == null) {
        break missingId;
      }

      id = R.id.dividerView;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerViewLayout;
      RelativeLayout dividerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewLayout == null) {
        break missingId;
      }

      id = R.id.feildsMandatoryTV;
      TextView feildsMandatoryTV = ViewBindings.findChildViewById(rootView, id);
      if (feildsMandatoryTV == null) {
        break missingId;
      }

      id = R.id.voucherCodeET;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id but an unrelated type throws ClassCastException here instead of being reported as
      // missing.
      TextInputEditText voucherCodeET = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeET == null) {
        break missingId;
      }

      id = R.id.voucherCodeErrorTV;
      TextView voucherCodeErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeErrorTV == null) {
        break missingId;
      }

      id = R.id.voucherCodeInputLayout;
      TextInputLayout voucherCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.voucherPinErrorTV;
      TextView voucherPinErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherPinErrorTV == null) {
        break missingId;
      }

      id = R.id.voucherPinInputLayout;
      TextInputLayout voucherPinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPinInputLayout == null) {
        break missingId;
      }

      id = R.id.voucherpinET;
      TextInputEditText voucherpinET = ViewBindings.findChildViewById(rootView, id);
      if (voucherpinET == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null.
      return new LayoutVerifyVoucherViewBinding((ConstraintLayout) rootView, addVoucherDetailsTV,
          addVoucherMainLayout, circleEnd, circleStart, dividerView, dividerViewLayout,
          feildsMandatoryTV, voucherCodeET, voucherCodeErrorTV, voucherCodeInputLayout,
          voucherPinErrorTV, voucherPinInputLayout, voucherpinET);
    }
    // For example, if voucherCodeET is found but voucherCodeErrorTV is not, id is
    // R.id.voucherCodeErrorTV here and the remaining pin views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
