/*
 * Wraps the flight_list_bottom_view layout in a typed holder. inflate builds the view tree from
 * the layout resource, then bind looks up the three required children by id and passes them, with
 * the RelativeLayout root, to the private constructor. The fields are final and set once, so a
 * holder keeps pointing at the tree it was bound to. If any child is absent, bind throws instead
 * of returning a partial holder.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FlightListBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterBtnLayout;

  @NonNull
  public final RelativeLayout returnLayout;

  @NonNull
  public final FloatingActionButton sortingBtn;

  private FlightListBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterBtnLayout, @NonNull RelativeLayout returnLayout,
      @NonNull FloatingActionButton sortingBtn) {
    this.rootView = rootView;
    this.filterBtnLayout = filterBtnLayout;
    this.returnLayout = returnLayout;
    this.sortingBtn = sortingBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static FlightListBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightListBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit that
    // parent, while attachment is left to the check below. parent must be non-null when
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.flight_list_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightListBottomViewBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each break skips the constructor and falls through to the throw, with id still holding the
    // lookup that failed, so checking stops at the first missing view.
    missingId: {
      id = R.id.filterBtnLayout;
      RelativeLayout filterBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterBtnLayout == null) {
        break missingId;
      }

      id = R.id.returnLayout;
      RelativeLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.sortingBtn;
      FloatingActionButton sortingBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortingBtn == null) {
        break missingId;
      }

      return new FlightListBottomViewBinding((RelativeLayout) rootView, filterBtnLayout,
          returnLayout, sortingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
