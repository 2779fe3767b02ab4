/*
 * Binds the route-message layout, which has a close image, a divider, a dots row, a title label
 * and a MulticityViewPager, to typed fields under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind, which checks the five children in order and throws for the first
 * one missing. Only a fully resolved set produces a holder, so code using viewPager and layoutDots
 * together can rely on both existing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.multicity.view.MulticityViewPager;

/**
 * All fields are final and set once, so a holder always refers to the same view tree it was bound
 * to.
 */
public final class LayoutRouteMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView routeMsgTitleLbl;

  /**
   * Typed as the app's own pager class, so the layout must declare that class at this id; an
   * element of another class at the same id would fail the assignment with ClassCastException.
   */
  @NonNull
  public final MulticityViewPager viewPager;

  private LayoutRouteMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull View divider, @NonNull LinearLayout layoutDots,
      @NonNull TextView routeMsgTitleLbl, @NonNull MulticityViewPager viewPager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.divider = divider;
    this.layoutDots = layoutDots;
    this.routeMsgTitleLbl = routeMsgTitleLbl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_route_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Five lookups in field order; a null result leaves the block with id set to the view that was
    // not found.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.routeMsgTitleLbl;
      TextView routeMsgTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (routeMsgTitleLbl == null) {
        break missingId;
      }

      // The resource id is view_pager while the field is viewPager, so a missing pager is reported
      // under id/view_pager.
      id = R.id.view_pager;
      MulticityViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups succeed, so a different root type fails
      // here rather than on the error path.
      return new LayoutRouteMessageBinding((ConstraintLayout) rootView, closeImage, divider,
          layoutDots, routeMsgTitleLbl, viewPager);
    }
    // getResourceName converts the failed id into a package:id/entry name, giving the message a
    // readable view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
