/*
 * Binds one origin_destination_list_item layout, whose LinearLayout root doubles as the
 * airportListItemLayout field, alongside the airportCode Button and the airportName TextView.
 * inflate creates the layout and defers to bind. bind resolves the two children and throws, naming
 * the first one that is missing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OriginDestinationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button airportCode;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final LinearLayout airportListItemLayout;

  @NonNull
  public final TextView airportName;

  private OriginDestinationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button airportCode, @NonNull LinearLayout airportListItemLayout,
      @NonNull TextView airportName) {
    this.rootView = rootView;
    this.airportCode = airportCode;
    this.airportListItemLayout = airportListItemLayout;
    this.airportName = airportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginDestinationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginDestinationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.origin_destination_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginDestinationListItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.airport_code;
      Button airportCode = ViewBindings.findChildViewById(rootView, id);
      if (airportCode == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. It cannot be missing, so only
      // the two child ids can trigger the exception.
      LinearLayout airportListItemLayout = (LinearLayout) rootView;

      id = R.id.airport_name;
      TextView airportName = ViewBindings.findChildViewById(rootView, id);
      if (airportName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and above, so a root of any other type fails with a
      // ClassCastException.
      return new OriginDestinationListItemBinding((LinearLayout) rootView, airportCode,
          airportListItemLayout, airportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
