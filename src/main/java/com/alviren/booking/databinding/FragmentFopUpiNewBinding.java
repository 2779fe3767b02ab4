/*
 * Binds the fragment_fop_upi_new layout, whose root is a ConstraintLayout exposed both by getRoot
 * and by the field clFOPUPIContainer. bind looks up the five other children by ID in order and
 * takes clFOPUPIContainer from the root itself rather than by lookup. It throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFopUpiNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  /**
   * Same object as rootView, so changes made through this field affect the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFOPUPIContainer;

  @NonNull
  public final TextInputEditText tIEID;

  @NonNull
  public final TextInputLayout tILID;

  @NonNull
  public final TextView tvErrorID;

  @NonNull
  public final View viewEditTextBottomDrawable;

  private FragmentFopUpiNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull ConstraintLayout clFOPUPIContainer, @NonNull TextInputEditText tIEID,
      @NonNull TextInputLayout tILID, @NonNull TextView tvErrorID,
      @NonNull View viewEditTextBottomDrawable) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clFOPUPIContainer = clFOPUPIContainer;
    this.tIEID = tIEID;
    this.tILID = tILID;
    this.tvErrorID = tvErrorID;
    this.viewEditTextBottomDrawable = viewEditTextBottomDrawable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFopUpiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFopUpiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; parent, when non-null, only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_fop_upi_new, parent, false);
    // Requires a non-null parent; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFopUpiNewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id tracks the lookup in progress; clFOPUPIContainer sets no id, so a break always reports
    // one of the five searched children.
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // This cast happens after btnVerify is found but before the other lookups, so a
      // non-ConstraintLayout root throws ClassCastException here even if later children are
      // missing.
      ConstraintLayout clFOPUPIContainer = (ConstraintLayout) rootView;

      id = R.id.tIEID;
      TextInputEditText tIEID = ViewBindings.findChildViewById(rootView, id);
      if (tIEID == null) {
        break missingId;
      }

      id = R.id.tILID;
      TextInputLayout tILID = ViewBindings.findChildViewById(rootView, id);
      if (tILID == null) {
        break missingId;
      }

      id = R.id.tvErrorID;
      TextView tvErrorID = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorID == null) {
        break missingId;
      }

      id = R.id.viewEditTextBottomDrawable;
      View viewEditTextBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewEditTextBottomDrawable == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as clFOPUPIContainer.
      return new FragmentFopUpiNewBinding((ConstraintLayout) rootView, btnVerify,
          clFOPUPIContainer, tIEID, tILID, tvErrorID, viewEditTextBottomDrawable);
    }
    // Names the missing view, for example package:id/tIEID, instead of reporting a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
