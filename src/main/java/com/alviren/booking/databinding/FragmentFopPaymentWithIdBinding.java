/*
 * Gives typed access to the nine child views of the fragment_fop_payment_with_id layout: two
 * TextInputEditText, two TextInputLayout, the TextView tvErrorInput, three plain Views and a
 * WebView. Both inflate overloads end in bind, which can also be called on an already inflated
 * root. bind checks every child in field order before calling the private constructor. Any missing
 * child aborts with a NullPointerException naming it, so a constructed binding has all nine fields
 * set.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and set once in the constructor; the binding keeps views only, not
 * their text or input state.
 */
public final class FragmentFopPaymentWithIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText tIECountryCode;

  @NonNull
  public final TextInputEditText tIEPaymentID;

  @NonNull
  public final TextInputLayout tILCountryCode;

  @NonNull
  public final TextInputLayout tILPaymentID;

  @NonNull
  public final TextView tvErrorInput;

  /**
   * Typed as plain View, so only View methods are available on this and the next two fields
   * without a cast.
   */
  @NonNull
  public final View viewCodeBottomDrawable;

  @NonNull
  public final View viewNumberBottomDrawable;

  @NonNull
  public final View viewVerticalDivider;

  @NonNull
  public final WebView wvDescription;

  private FragmentFopPaymentWithIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText tIECountryCode, @NonNull TextInputEditText tIEPaymentID,
      @NonNull TextInputLayout tILCountryCode, @NonNull TextInputLayout tILPaymentID,
      @NonNull TextView tvErrorInput, @NonNull View viewCodeBottomDrawable,
      @NonNull View viewNumberBottomDrawable, @NonNull View viewVerticalDivider,
      @NonNull WebView wvDescription) {
    this.rootView = rootView;
    this.tIECountryCode = tIECountryCode;
    this.tIEPaymentID = tIEPaymentID;
    this.tILCountryCode = tILCountryCode;
    this.tILPaymentID = tILPaymentID;
    this.tvErrorInput = tvErrorInput;
    this.viewCodeBottomDrawable = viewCodeBottomDrawable;
    this.viewNumberBottomDrawable = viewNumberBottomDrawable;
    this.viewVerticalDivider = viewVerticalDivider;
    this.wvDescription = wvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is an unattached root whose layout_ attributes
   * are not applied.
   */
  @NonNull
  public static FragmentFopPaymentWithIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFopPaymentWithIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root; with true the inflater would return
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_fop_payment_with_id, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFopPaymentWithIdBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null; if the first four succeed and
    // tvErrorInput is missing, id stays R.id.tvErrorInput and the lookups after it are skipped.
    missingId: {
      id = R.id.tIECountryCode;
      TextInputEditText tIECountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tIECountryCode == null) {
        break missingId;
      }

      id = R.id.tIEPaymentID;
      TextInputEditText tIEPaymentID = ViewBindings.findChildViewById(rootView, id);
      if (tIEPaymentID == null) {
        break missingId;
      }

      id = R.id.tILCountryCode;
      TextInputLayout tILCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tILCountryCode == null) {
        break missingId;
      }

      id = R.id.tILPaymentID;
      TextInputLayout tILPaymentID = ViewBindings.findChildViewById(rootView, id);
      if (tILPaymentID == null) {
        break missingId;
      }

      id = R.id.tvErrorInput;
      TextView tvErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInput == null) {
        break missingId;
      }

      id = R.id.viewCodeBottomDrawable;
      View viewCodeBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeBottomDrawable == null) {
        break missingId;
      }

      id = R.id.viewNumberBottomDrawable;
      View viewNumberBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberBottomDrawable == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      id = R.id.wvDescription;
      WebView wvDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvDescription == null) {
        break missingId;
      }

      // All nine children were found; the remaining risk is a root that is not a ConstraintLayout,
      // which makes this cast throw ClassCastException.
      return new FragmentFopPaymentWithIdBinding((ConstraintLayout) rootView, tIECountryCode,
          tIEPaymentID, tILCountryCode, tILPaymentID, tvErrorInput, viewCodeBottomDrawable,
          viewNumberBottomDrawable, viewVerticalDivider, wvDescription);
    }
    // Translates the failing ID into a readable name such as package:id/tvErrorInput for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
