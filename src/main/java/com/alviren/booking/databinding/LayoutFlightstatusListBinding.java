/*
 * Binds a RelativeLayout-rooted layout resource to ten typed children: three plain Views, three
 * RelativeLayouts, three TextViews and one LinearLayout. inflate inflates the resource and passes
 * its root to bind. bind resolves each id in turn and calls the private constructor only when none
 * is missing; otherwise it throws, naming the first absent id. The result keeps the root plus one
 * final reference per child, which callers read directly.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * A view binding class of  layout/layout_flightstatus_list.xml.
 */
public final class LayoutFlightstatusListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast at call sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view type with this id; the same holds for the
   * other two dividers.
   */
  @NonNull
  public final View leftTabDivider;

  @NonNull
  public final RelativeLayout leftTabRL;

  @NonNull
  public final TextView leftTabTV;

  @NonNull
  public final View middleTabDivider;

  @NonNull
  public final RelativeLayout middleTabRL;

  @NonNull
  public final TextView middleTabTV;

  @NonNull
  public final View rightTabDivider;

  @NonNull
  public final RelativeLayout rightTabRL;

  @NonNull
  public final TextView rightTabTV;

  @NonNull
  public final LinearLayout tabBarLayout;

  /**
   * Receives only views that bind has already confirmed non-null.
   */
  private LayoutFlightstatusListBinding(@NonNull RelativeLayout rootView,
      @NonNull View leftTabDivider, @NonNull RelativeLayout leftTabRL, @NonNull TextView leftTabTV,
      @NonNull View middleTabDivider, @NonNull RelativeLayout middleTabRL,
      @NonNull TextView middleTabTV, @NonNull View rightTabDivider,
      @NonNull RelativeLayout rightTabRL, @NonNull TextView rightTabTV,
      @NonNull LinearLayout tabBarLayout) {
    this.rootView = rootView;
    this.leftTabDivider = leftTabDivider;
    this.leftTabRL = leftTabRL;
    this.leftTabTV = leftTabTV;
    this.middleTabDivider = middleTabDivider;
    this.middleTabRL = middleTabRL;
    this.middleTabTV = middleTabTV;
    this.rightTabDivider = rightTabDivider;
    this.rightTabRL = rightTabRL;
    this.rightTabTV = rightTabTV;
    this.tabBarLayout = tabBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightstatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightstatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.layout_flightstatus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightstatusListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing, keeping its id for the error.
    int id;
    // Every failed lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.leftTabDivider;
      // Searches rootView's descendants, not rootView itself.
      View leftTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftTabDivider == null) {
        break missingId;
      }

      id = R.id.leftTabRL;
      RelativeLayout leftTabRL = ViewBindings.findChildViewById(rootView, id);
      if (leftTabRL == null) {
        break missingId;
      }

      id = R.id.leftTabTV;
      TextView leftTabTV = ViewBindings.findChildViewById(rootView, id);
      if (leftTabTV == null) {
        break missingId;
      }

      id = R.id.middleTabDivider;
      View middleTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleTabDivider == null) {
        break missingId;
      }

      id = R.id.middleTabRL;
      RelativeLayout middleTabRL = ViewBindings.findChildViewById(rootView, id);
      if (middleTabRL == null) {
        break missingId;
      }

      id = R.id.middleTabTV;
      TextView middleTabTV = ViewBindings.findChildViewById(rootView, id);
      if (middleTabTV == null) {
        break missingId;
      }

      id = R.id.rightTabDivider;
      View rightTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightTabDivider == null) {
        break missingId;
      }

      id = R.id.rightTabRL;
      RelativeLayout rightTabRL = ViewBindings.findChildViewById(rootView, id);
      if (rightTabRL == null) {
        break missingId;
      }

      id = R.id.rightTabTV;
      TextView rightTabTV = ViewBindings.findChildViewById(rootView, id);
      if (rightTabTV == null) {
        break missingId;
      }

      id = R.id.tabBarLayout;
      LinearLayout tabBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBarLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all ten children exist.
      return new LayoutFlightstatusListBinding((RelativeLayout) rootView, leftTabDivider,
          leftTabRL, leftTabTV, middleTabDivider, middleTabRL, middleTabTV, rightTabDivider,
          rightTabRL, rightTabTV, tabBarLayout);
    }
    // If leftTabTV and tabBarLayout are both absent, only leftTabTV is reported, since the lookups
    // run in the order above and stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
