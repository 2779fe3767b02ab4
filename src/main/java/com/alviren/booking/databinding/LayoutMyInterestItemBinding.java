/*
 * Binds a RelativeLayout row holding a check box, a text view and an inner RelativeLayout to final
 * fields. inflate creates the tree from its layout resource, and bind checks the three ids in
 * order, throwing a NullPointerException that names the first absent one.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutMyInterestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox hotelCB;

  @NonNull
  public final TextView hotelNameTV;

  /**
   * A RelativeLayout nested under the root and distinct from rootView, which is the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  private LayoutMyInterestItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox hotelCB,
      @NonNull TextView hotelNameTV, @NonNull RelativeLayout itemContainer) {
    this.rootView = rootView;
    this.hotelCB = hotelCB;
    this.hotelNameTV = hotelNameTV;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams only. A true attachToParent adds the root afterwards, so it
   * then needs a non-null parent.
   */
  @NonNull
  public static LayoutMyInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * hotelCB is checked first, so a row missing every child reports hotelCB. The root must itself
   * be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static LayoutMyInterestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hotelCB;
      CheckBox hotelCB = ViewBindings.findChildViewById(rootView, id);
      if (hotelCB == null) {
        break missingId;
      }

      id = R.id.hotelNameTV;
      TextView hotelNameTV = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTV == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      return new LayoutMyInterestItemBinding((RelativeLayout) rootView, hotelCB, hotelNameTV,
          itemContainer);
    }
    // id still holds the failing lookup when this runs, since every break comes straight after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
