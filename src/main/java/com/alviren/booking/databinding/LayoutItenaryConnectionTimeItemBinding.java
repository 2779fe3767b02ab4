/*
 * Binds the layout_itenary_connection_time_item layout, a LinearLayout root with two text views
 * for a connection airport and a connection time. LayoutItenaryItemWithWaitingtimeBinding also
 * builds one of these by calling bind on its included connectionLL view. That included view must
 * therefore contain both of these ids and have a LinearLayout root.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutItenaryConnectionTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectionAirportTV;

  @NonNull
  public final TextView connectionTimeTV;

  private LayoutItenaryConnectionTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectionAirportTV, @NonNull TextView connectionTimeTV) {
    this.rootView = rootView;
    this.connectionAirportTV = connectionAirportTV;
    this.connectionTimeTV = connectionTimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItenaryConnectionTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItenaryConnectionTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than parent. parent only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.layout_itenary_connection_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItenaryConnectionTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and on a break the exception reports that id. For example, it
    // names connectionTimeTV when only the airport view is found.
    missingId: {
      id = R.id.connectionAirportTV;
      TextView connectionAirportTV = ViewBindings.findChildViewById(rootView, id);
      if (connectionAirportTV == null) {
        break missingId;
      }

      id = R.id.connectionTimeTV;
      TextView connectionTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (connectionTimeTV == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new LayoutItenaryConnectionTimeItemBinding((LinearLayout) rootView,
          connectionAirportTV, connectionTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
