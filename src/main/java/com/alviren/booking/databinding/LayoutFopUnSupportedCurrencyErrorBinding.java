/*
 * Binds the unsupported-currency warning layout, which consists of a border view, a subtitle text
 * view and the root ConstraintLayout. inflate creates the tree and always finishes through bind.
 * bind finds the border view, then uses the root as the warning container, then finds the
 * subtitle. If a child is missing, it throws with that child's resource name. Both the container
 * field and the root field hold the same view object.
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

public final class LayoutFopUnSupportedCurrencyErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rectangularBorderView;

  @NonNull
  public final ConstraintLayout unSupportedCurrencyWarningMessageCL;

  @NonNull
  public final TextView warningMessageSubTitle;

  private LayoutFopUnSupportedCurrencyErrorBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutFopUnSupportedCurrencyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the warning with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFopUnSupportedCurrencyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, and attachToRoot false makes
    // inflate return the warning root itself.
    View root = inflater.inflate(R.layout.layout_fop_un_supported_currency_error, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFopUnSupportedCurrencyErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rectangularBorderView is typed as View, so any view class with this id passes; it is
      // looked up before the root is cast.
      id = R.id.rectangularBorderView;
      View rectangularBorderView = ViewBindings.findChildViewById(rootView, id);
      if (rectangularBorderView == null) {
        break missingId;
      }

      // The root is cast after the border lookup, so a layout missing the border reports that id
      // before any ClassCastException from a non-ConstraintLayout root.
      ConstraintLayout unSupportedCurrencyWarningMessageCL = (ConstraintLayout) rootView;

      // The subtitle is the final required child; a null here reports warningMessageSubTitle.
      id = R.id.warningMessageSubTitle;
      TextView warningMessageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageSubTitle == null) {
        break missingId;
      }

      return new LayoutFopUnSupportedCurrencyErrorBinding((ConstraintLayout) rootView,
          rectangularBorderView, unSupportedCurrencyWarningMessageCL, warningMessageSubTitle);
    }
    // id identifies whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
