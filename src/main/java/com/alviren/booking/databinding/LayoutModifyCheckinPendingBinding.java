/*
 * Gives typed access to the four required child views of the pending check-in layout, whose root
 * is a LinearLayout. Both inflate overloads funnel into bind, which checks each child by ID in
 * field order and throws on the first absent one, so a returned binding always has all four views.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyCheckinPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIconIV;

  @NonNull
  public final Button checkinBannerBtn;

  @NonNull
  public final TextView checkinBannerHeaderTV;

  @NonNull
  public final TextView checkinBannerMsgTV;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private LayoutModifyCheckinPendingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertIconIV, @NonNull Button checkinBannerBtn,
      @NonNull TextView checkinBannerHeaderTV, @NonNull TextView checkinBannerMsgTV) {
    this.rootView = rootView;
    this.alertIconIV = alertIconIV;
    this.checkinBannerBtn = checkinBannerBtn;
    this.checkinBannerHeaderTV = checkinBannerHeaderTV;
    this.checkinBannerMsgTV = checkinBannerMsgTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyCheckinPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ size attributes on the root are not resolved against a
    // parent and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyCheckinPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that attaching happens once, in the addView
    // below.
    View root = inflater.inflate(R.layout.layout_modify_checkin_pending, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyCheckinPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alertIconIV;
      // Searches beneath rootView; id is set first so a break leaves it pointing at this lookup.
      ImageView alertIconIV = ViewBindings.findChildViewById(rootView, id);
      if (alertIconIV == null) {
        break missingId;
      }

      id = R.id.checkinBannerBtn;
      Button checkinBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkinBannerBtn == null) {
        break missingId;
      }

      id = R.id.checkinBannerHeaderTV;
      TextView checkinBannerHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (checkinBannerHeaderTV == null) {
        break missingId;
      }

      id = R.id.checkinBannerMsgTV;
      TextView checkinBannerMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (checkinBannerMsgTV == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, matching getRoot's return type.
      return new LayoutModifyCheckinPendingBinding((LinearLayout) rootView, alertIconIV,
          checkinBannerBtn, checkinBannerHeaderTV, checkinBannerMsgTV);
    }
    // Example: with alertIconIV and checkinBannerBtn found but checkinBannerHeaderTV missing, id
    // is R.id.checkinBannerHeaderTV and getResourceName turns it into the readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
