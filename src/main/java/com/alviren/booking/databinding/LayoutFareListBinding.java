/*
 * Binds the layout_fare_list layout, whose root is a RelativeLayout containing a close button, a
 * tab container with a TabLayout, a ViewPager and a header text. inflate produces the tree and
 * passes it to bind. bind resolves the children by ID, stops with a NullPointerException naming
 * the first missing one, and otherwise builds the binding through the private constructor.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutFareListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseFareList;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout fareListMainRL;

  @NonNull
  public final RelativeLayout fareListTabLL;

  @NonNull
  public final TabLayout fareListTabLayout;

  @NonNull
  public final ViewPager fareListViewPager;

  @NonNull
  public final TextView upgradeToBusinessHeaderTV;

  private LayoutFareListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseFareList, @NonNull RelativeLayout fareListMainRL,
      @NonNull RelativeLayout fareListTabLL, @NonNull TabLayout fareListTabLayout,
      @NonNull ViewPager fareListViewPager, @NonNull TextView upgradeToBusinessHeaderTV) {
    this.rootView = rootView;
    this.btnCloseFareList = btnCloseFareList;
    this.fareListMainRL = fareListMainRL;
    this.fareListTabLL = fareListTabLL;
    this.fareListTabLayout = fareListTabLayout;
    this.fareListViewPager = fareListViewPager;
    this.upgradeToBusinessHeaderTV = upgradeToBusinessHeaderTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters from it while the
    // returned view stays the layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_fare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFareListBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps to the exception, with id holding the ID of the lookup
    // that returned null.
    missingId: {
      id = R.id.btnCloseFareList;
      ImageView btnCloseFareList = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFareList == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, so this step never breaks out and id
      // is left unchanged. findChildViewById searches only descendants, so the root could not be
      // found through it. If the root is not a RelativeLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      RelativeLayout fareListMainRL = (RelativeLayout) rootView;

      id = R.id.fareListTabLL;
      RelativeLayout fareListTabLL = ViewBindings.findChildViewById(rootView, id);
      if (fareListTabLL == null) {
        break missingId;
      }

      id = R.id.fareListTabLayout;
      // findChildViewById returns a generic type. A view with this ID but of another class would
      // therefore fail at this assignment with a ClassCastException, not with the missing-view
      // message.
      TabLayout fareListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareListTabLayout == null) {
        break missingId;
      }

      id = R.id.fareListViewPager;
      ViewPager fareListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fareListViewPager == null) {
        break missingId;
      }

      id = R.id.upgradeToBusinessHeaderTV;
      TextView upgradeToBusinessHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToBusinessHeaderTV == null) {
        break missingId;
      }

      return new LayoutFareListBinding((RelativeLayout) rootView, btnCloseFareList, fareListMainRL,
          fareListTabLL, fareListTabLayout, fareListViewPager, upgradeToBusinessHeaderTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
