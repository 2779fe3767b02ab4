/*
 * Binds the seven-day card item layout and exposes its container and its date, fare and from text
 * views as final fields. inflate produces the root view and hands it to bind, which finds each
 * child by id in a fixed order. bind throws NullPointerException naming the first child it cannot
 * find. On success the root is cast to RelativeLayout and all four child references are stored
 * once.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSevenDayCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView fareTV;

  @NonNull
  public final TextView fromTV;

  private LayoutSevenDayCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerRL, @NonNull TextView dateTV, @NonNull TextView fareTV,
      @NonNull TextView fromTV) {
    this.rootView = rootView;
    this.containerRL = containerRL;
    this.dateTV = dateTV;
    this.fareTV = fareTV;
    this.fromTV = fromTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSevenDayCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is built with no container layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSevenDayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_seven_day_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSevenDayCardItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run containerRL, dateTV, fareTV, then fromTV. A null result breaks out with id left
    // at that lookup, so a missing fareTV puts its resource name in the message.
    missingId: {
      id = R.id.containerRL;
      RelativeLayout containerRL = ViewBindings.findChildViewById(rootView, id);
      if (containerRL == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.fareTV;
      TextView fareTV = ViewBindings.findChildViewById(rootView, id);
      if (fareTV == null) {
        break missingId;
      }

      id = R.id.fromTV;
      TextView fromTV = ViewBindings.findChildViewById(rootView, id);
      if (fromTV == null) {
        break missingId;
      }

      return new LayoutSevenDayCardItemBinding((RelativeLayout) rootView, containerRL, dateTV,
          fareTV, fromTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
