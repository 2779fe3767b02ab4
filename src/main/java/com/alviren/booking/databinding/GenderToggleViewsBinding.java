/*
 * Exposes a LinearLayout root with two RadioButtons and a RadioGroup from the gender_toggle_views
 * layout. The inflate overloads end in bind, which looks up rbCategory1, rbCategory2 and then
 * rgFlightSearch below the root. The binding is built only if all three exist; otherwise bind
 * throws a NullPointerException naming the first missing ID.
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

public final class GenderToggleViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCategory1;

  @NonNull
  public final RadioButton rbCategory2;

  @NonNull
  public final RadioGroup rgFlightSearch;

  /**
   * Private, so the only way in is bind after all three lookups succeed.
   */
  private GenderToggleViewsBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static GenderToggleViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; a true attachToParent adds the root with addView and needs a
   * non-null parent.
   */
  @NonNull
  public static GenderToggleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_toggle_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderToggleViewsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if both buttons are found but rgFlightSearch is not, id
    // ends as R.id.rgFlightSearch and the message names it.
    missingId: {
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

      // The root is cast, so a root that is not a LinearLayout fails here with ClassCastException.
      return new GenderToggleViewsBinding((LinearLayout) rootView, rbCategory1, rbCategory2,
          rgFlightSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
