/*
 * Wraps a layout whose root is a single LinearLayout and gives typed access to it. inflate builds
 * the view tree and passes it to bind, which wraps a tree that already exists.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class DobDatePickerButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  private DobDatePickerButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DobDatePickerButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DobDatePickerButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. When attachToParent is true the root is added by
    // hand, so parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dob_date_picker_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DobDatePickerButtonLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because buttonLayout is the root view itself, so it and getRoot
    // return the same object. A root that is not a LinearLayout fails with ClassCastException.
    LinearLayout buttonLayout = (LinearLayout) rootView;

    return new DobDatePickerButtonLayoutBinding((LinearLayout) rootView, buttonLayout);
  }
}
