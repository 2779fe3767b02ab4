/*
 * Wraps an inflated travel-advisory layout, whose root is a RelativeLayout, in a typed holder for
 * its one TextView. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, then pass the root to bind. bind looks the child up by id and fails fast with a
 * NullPointerException naming the missing resource.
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

import com.alviren.booking.R;

public final class LayoutOlciTravelAdvisoryMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView travelAdvisoryMessage;

  private LayoutOlciTravelAdvisoryMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView travelAdvisoryMessage) {
    this.rootView = rootView;
    this.travelAdvisoryMessage = travelAdvisoryMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciTravelAdvisoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciTravelAdvisoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_olci_travel_advisory_message, parent, false);
    if (attachToParent) {
      // parent is only used here, so a null parent is fine unless attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciTravelAdvisoryMessageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id that was not found,
    // so the shared error path below can name it.
    missingId: {
      id = R.id.travelAdvisoryMessage;
      TextView travelAdvisoryMessage = rootView.findViewById(id);
      if (travelAdvisoryMessage == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view error.
      return new LayoutOlciTravelAdvisoryMessageBinding((RelativeLayout) rootView,
          travelAdvisoryMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
