/*
 * Binds one row of the self-checkout popup list: a CheckBox and three TextViews under a
 * ConstraintLayout root, with the root also exposed as clItemView. Both inflate overloads end in
 * bind, which looks up the children in a fixed order and throws naming the first absent id, so a
 * returned binding has every field set.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciSelfCheckoutPopupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectItem;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final TextView tvLabelItemName;

  @NonNull
  public final TextView tvLabelItemStatus;

  @NonNull
  public final TextView tvLabelItemSubText;

  private OlciSelfCheckoutPopupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectItem, @NonNull ConstraintLayout clItemView,
      @NonNull TextView tvLabelItemName, @NonNull TextView tvLabelItemStatus,
      @NonNull TextView tvLabelItemSubText) {
    this.rootView = rootView;
    this.cbSelectItem = cbSelectItem;
    this.clItemView = clItemView;
    this.tvLabelItemName = tvLabelItemName;
    this.tvLabelItemStatus = tvLabelItemStatus;
    this.tvLabelItemSubText = tvLabelItemSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciSelfCheckoutPopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciSelfCheckoutPopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects; attaching to
    // parent happens below, and parent must be non-null then.
    View root = inflater.inflate(R.layout.olci_self_checkout_popup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciSelfCheckoutPopupListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_select_item;
      CheckBox cbSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectItem == null) {
        break missingId;
      }

      // The item view is the layout root itself, which findChildViewById would not return because
      // it searches below the root, so it is cast directly; a root of another class fails here
      // with ClassCastException, but only after the checkbox lookup has passed.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      id = R.id.tv_label_item_name;
      TextView tvLabelItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemName == null) {
        break missingId;
      }

      id = R.id.tv_label_item_status;
      TextView tvLabelItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_item_sub_text;
      TextView tvLabelItemSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemSubText == null) {
        break missingId;
      }

      // The first two arguments are the same view cast twice, so getRoot and clItemView return one
      // object.
      return new OlciSelfCheckoutPopupListItemBinding((ConstraintLayout) rootView, cbSelectItem,
          clItemView, tvLabelItemName, tvLabelItemStatus, tvLabelItemSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
