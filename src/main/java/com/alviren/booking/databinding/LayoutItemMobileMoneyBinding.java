/*
 * Binds the layout_item_mobile_money layout, whose ConstraintLayout root holds an icon image and a
 * selection radio button. inflate builds the tree and passes it to bind, which checks imvIcon and
 * then rbSelection, and throws an exception naming the first id that is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutItemMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final RadioButton rbSelection;

  private LayoutItemMobileMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvIcon, @NonNull RadioButton rbSelection) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.rbSelection = rbSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root. addView attaches it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_mobile_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMobileMoneyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set. For example, if imvIcon exists but rbSelection
    // does not, the exception names rbSelection.
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.rbSelection;
      RadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemMobileMoneyBinding((ConstraintLayout) rootView, imvIcon, rbSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
