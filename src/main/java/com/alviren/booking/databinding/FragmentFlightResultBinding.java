/*
 * Binds a screen layout whose LinearLayout root holds a RecyclerView for flight results. inflate
 * creates the tree, and bind finds the list by ID, throwing a NullPointerException that names the
 * ID when the list is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class FragmentFlightResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFlightStatusList;

  private FragmentFlightResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFlightStatusList) {
    this.rootView = rootView;
    this.rvFlightStatusList = rvFlightStatusList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only on request, after inflation. attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_flight_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFlightStatusList;
      // The lookup is typed as View and cast afterwards. A view with this ID that is not a
      // RecyclerView passes the null check and then throws ClassCastException at the cast.
      View rvFlightStatusList = rootView.findViewById(id);
      if (rvFlightStatusList == null) {
        break missingId;
      }
      RecyclerView binding_rvFlightStatusList = (RecyclerView) rvFlightStatusList;

      // Both lookups have passed their checks here, but the root must still be a LinearLayout or
      // this cast throws.
      return new FragmentFlightResultBinding((LinearLayout) rootView, binding_rvFlightStatusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
