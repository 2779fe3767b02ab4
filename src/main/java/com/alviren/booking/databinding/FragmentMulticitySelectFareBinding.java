/*
 * Binds the fragment_multicity_select_fare layout, whose root is a LinearLayout holding a
 * FrameLayout and two included layouts. bind resolves the FrameLayout, then wraps each included
 * child in its own binding class, so callers reach the views inside them through
 * fareListViewLayout and knowMoreLayout. rootContainer is the root itself, not a separate child.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentMulticitySelectFareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutMulticityFareTypeBinding fareListViewLayout;

  /**
   * Nested binding built by FragmentMulticityKnowMoreFareBinding.bind on the included child, so
   * its own fields, including its root-cast fareTypeDetailsRL, point into that child.
   */
  @NonNull
  public final FragmentMulticityKnowMoreFareBinding knowMoreLayout;

  @NonNull
  public final LinearLayout rootContainer;

  private FragmentMulticitySelectFareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutMulticityFareTypeBinding fareListViewLayout,
      @NonNull FragmentMulticityKnowMoreFareBinding knowMoreLayout,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.container = container;
    this.fareListViewLayout = fareListViewLayout;
    this.knowMoreLayout = knowMoreLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMulticitySelectFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMulticitySelectFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multicity_select_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMulticitySelectFareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fareListViewLayout;
      View fareListViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareListViewLayout == null) {
        break missingId;
      }
      LayoutMulticityFareTypeBinding binding_fareListViewLayout = LayoutMulticityFareTypeBinding.bind(fareListViewLayout);

      id = R.id.knowMoreLayout;
      View knowMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreLayout == null) {
        break missingId;
      }
      // That nested bind runs its full set of lookups on the included child and throws with its
      // own missing id. A failure here therefore names a view inside the included layout, not
      // knowMoreLayout. It also requires the child to be a RelativeLayout.
      FragmentMulticityKnowMoreFareBinding binding_knowMoreLayout = FragmentMulticityKnowMoreFareBinding.bind(knowMoreLayout);

      // Taken from the root by cast instead of a lookup, because findChildViewById never checks
      // the root itself; this field and getRoot return the same object.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new FragmentMulticitySelectFareBinding((LinearLayout) rootView, container,
          binding_fareListViewLayout, binding_knowMoreLayout, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
