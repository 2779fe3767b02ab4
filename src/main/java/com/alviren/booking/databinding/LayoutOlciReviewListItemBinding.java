/*
 * Holds typed references to the ten required child views of layout_olci_review_list_item under a
 * ConstraintLayout root, among them a TabLayout, a CustomViewPager, the passenger-name row and a
 * star image. Callers get an instance from inflate, which builds the tree and delegates to bind,
 * or by calling bind directly on a view that is already inflated. bind looks up each id in a fixed
 * order. It returns a holder whose public fields are all non-null, or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class LayoutOlciReviewListItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailsLL;

  @NonNull
  public final TabLayout detailsTL;

  @NonNull
  public final CustomViewPager detailsVP;

  /**
   * Typed as plain View, so only the base View API is available on this field and on underline
   * without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView expandDetailsTv;

  @NonNull
  public final RelativeLayout passengerNameRL;

  @NonNull
  public final TextView passengerNameTV;

  @NonNull
  public final TextView profileNameTV;

  /**
   * Bound from R.id.star_logo; the field takes the camel-case form of that id.
   */
  @NonNull
  public final ImageView starLogo;

  @NonNull
  public final View underline;

  /**
   * Only bind calls this, and only once every lookup has succeeded, which is why every field can
   * be marked NonNull.
   */
  private LayoutOlciReviewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailsLL, @NonNull TabLayout detailsTL,
      @NonNull CustomViewPager detailsVP, @NonNull View dividerView,
      @NonNull TextView expandDetailsTv, @NonNull RelativeLayout passengerNameRL,
      @NonNull TextView passengerNameTV, @NonNull TextView profileNameTV,
      @NonNull ImageView starLogo, @NonNull View underline) {
    this.rootView = rootView;
    this.detailsLL = detailsLL;
    this.detailsTL = detailsTL;
    this.detailsVP = detailsVP;
    this.dividerView = dividerView;
    this.expandDetailsTv = expandDetailsTv;
    this.passengerNameRL = passengerNameRL;
    this.passengerNameTV = passengerNameTV;
    this.profileNameTV = profileNameTV;
    this.starLogo = starLogo;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without adding the view. The addView
    // below attaches it, so a null parent together with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_olci_review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciReviewListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported. For example, if detailsLL and detailsTL are
    // found but detailsVP is not, id equals R.id.detailsVP when the block is left, and the seven
    // later views are never searched.
    missingId: {
      id = R.id.detailsLL;
      LinearLayout detailsLL = ViewBindings.findChildViewById(rootView, id);
      if (detailsLL == null) {
        break missingId;
      }

      id = R.id.detailsTL;
      TabLayout detailsTL = ViewBindings.findChildViewById(rootView, id);
      if (detailsTL == null) {
        break missingId;
      }

      id = R.id.detailsVP;
      CustomViewPager detailsVP = ViewBindings.findChildViewById(rootView, id);
      if (detailsVP == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.expandDetailsTv;
      TextView expandDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (expandDetailsTv == null) {
        break missingId;
      }

      id = R.id.passengerNameRL;
      RelativeLayout passengerNameRL = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameRL == null) {
        break missingId;
      }

      id = R.id.passengerNameTV;
      TextView passengerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameTV == null) {
        break missingId;
      }

      id = R.id.profileNameTV;
      TextView profileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTV == null) {
        break missingId;
      }

      id = R.id.star_logo;
      ImageView starLogo = ViewBindings.findChildViewById(rootView, id);
      if (starLogo == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new LayoutOlciReviewListItemBinding((ConstraintLayout) rootView, detailsLL, detailsTL,
          detailsVP, dividerView, expandDetailsTv, passengerNameRL, passengerNameTV, profileNameTV,
          starLogo, underline);
    }
    // Converts the failing int id into its resource name, such as a package:id/entry string, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
