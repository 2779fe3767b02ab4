/*
 * Binds the route_history_item layout, exposing its background image, its route text, and a
 * shimmer container with its placeholder view. inflate passes the new tree to bind. bind checks
 * four child ids in order and throws for the first absent one. The clRoot field is the root view
 * itself, so clRoot and getRoot return the same object.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alviren.booking.R;

public final class RouteHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View shimmerPlaceholder;

  @NonNull
  public final TextView tvRoute;

  private RouteHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBackground,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View shimmerPlaceholder,
      @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.shimmerLayout = shimmerLayout;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only through
    // addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.route_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Because the cast comes before any lookup, a root of another type fails at once with
      // ClassCastException, before missing children are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder;
      // The placeholder is held only as a plain View, so any view type with this id satisfies the
      // binding.
      View shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      return new RouteHistoryItemBinding((ConstraintLayout) rootView, clRoot, ivBackground,
          shimmerLayout, shimmerPlaceholder, tvRoute);
    }
    // After a break, id is the last id assigned. For example, if shimmerLayout is absent, the
    // message carries its resource name and tvRoute is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
