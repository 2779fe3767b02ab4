/*
 * Binds the fragment_un_supported_currency layout and exposes its ConstraintLayout root twice: as
 * rootView and as unSupportedCurrencyWarningMessageCL. It also exposes a border View and a
 * subtitle TextView. bind looks up only those two children by id, so only rectangularBorderView or
 * warningMessageSubTitle can be reported missing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentUnSupportedCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rectangularBorderView;

  /**
   * Same object as rootView and getRoot(); bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout unSupportedCurrencyWarningMessageCL;

  @NonNull
  public final TextView warningMessageSubTitle;

  private FragmentUnSupportedCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rectangularBorderView,
      @NonNull ConstraintLayout unSupportedCurrencyWarningMessageCL,
      @NonNull TextView warningMessageSubTitle) {
    this.rootView = rootView;
    this.rectangularBorderView = rectangularBorderView;
    this.unSupportedCurrencyWarningMessageCL = unSupportedCurrencyWarningMessageCL;
    this.warningMessageSubTitle = warningMessageSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnSupportedCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnSupportedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's own root; attaching, if asked,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_un_supported_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnSupportedCurrencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rectangularBorderView;
      // Typed as a plain View, so any view class is accepted at this id without a cast failure.
      View rectangularBorderView = ViewBindings.findChildViewById(rootView, id);
      if (rectangularBorderView == null) {
        break missingId;
      }

      // No lookup is made and id is not updated, so this step cannot fail; the cast does require
      // the root to be a ConstraintLayout.
      ConstraintLayout unSupportedCurrencyWarningMessageCL = (ConstraintLayout) rootView;

      id = R.id.warningMessageSubTitle;
      TextView warningMessageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageSubTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as
      // unSupportedCurrencyWarningMessageCL.
      return new FragmentUnSupportedCurrencyBinding((ConstraintLayout) rootView,
          rectangularBorderView, unSupportedCurrencyWarningMessageCL, warningMessageSubTitle);
    }
    // Only rectangularBorderView or warningMessageSubTitle can reach this point, so the message
    // ends in one of those two names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
