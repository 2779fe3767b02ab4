/*
 * Binds the checkin_toggle_views layout, whose LinearLayout root holds two RadioButtons and a
 * RadioGroup. Both inflate overloads end in bind, which checks the three children in order and
 * throws on the first one missing, naming it. A returned binding therefore always holds all three.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class CheckinToggleViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCategory1;

  @NonNull
  public final RadioButton rbCategory2;

  @NonNull
  public final RadioGroup rgFlightSearch;

  /**
   * Private: only bind calls it, and only after every child lookup has returned a view.
   */
  private CheckinToggleViewsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbCategory1, @NonNull RadioButton rbCategory2,
      @NonNull RadioGroup rgFlightSearch) {
    this.rootView = rootView;
    this.rbCategory1 = rbCategory1;
    this.rbCategory2 = rbCategory2;
    this.rgFlightSearch = rgFlightSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinToggleViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinToggleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root, not parent; attaching happens on the
    // next lines. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.checkin_toggle_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinToggleViewsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Order matters only for the error message. If both radio buttons are missing, the message
      // names rbCategory1 because it is checked first.
      id = R.id.rbCategory1;
      RadioButton rbCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory1 == null) {
        break missingId;
      }

      id = R.id.rbCategory2;
      RadioButton rbCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory2 == null) {
        break missingId;
      }

      id = R.id.rgFlightSearch;
      RadioGroup rgFlightSearch = ViewBindings.findChildViewById(rootView, id);
      if (rgFlightSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it runs only after all three
      // lookups succeed.
      return new CheckinToggleViewsBinding((LinearLayout) rootView, rbCategory1, rbCategory2,
          rgFlightSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
