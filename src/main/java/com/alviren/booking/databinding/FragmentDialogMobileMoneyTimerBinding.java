/*
 * Inflates or wraps the fragment_dialog_mobile_money_timer layout and exposes its root
 * ConstraintLayout and eleven views as final fields. These include an inner container, a close
 * ImageView, a shimmer layout with its LinearLayout child container, a circular progress
 * indicator, four TextViews and a WebView. The outer container field is the root itself, so it and
 * rootView hold one object. The inflate overloads end in bind, which looks up the other ten
 * children by id. bind builds the object only when all ten are found, and throws naming the first
 * missing id otherwise.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alviren.booking.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentDialogMobileMoneyTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimerDialogContainer;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by looking it up.
   */
  @NonNull
  public final ConstraintLayout clTimerDialogOuterContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llShimmerChildContainer;

  @NonNull
  public final CircularProgressIndicator progressbar;

  /**
   * The shimmer layout found by id. llShimmerChildContainer is found separately, also by searching
   * from the root.
   */
  @NonNull
  public final ShimmerFrameLayout slDescription;

  @NonNull
  public final TextView tvDescriptionPlaceHolder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvDescription;

  /**
   * Eleven view arguments besides the root. The argument order must match the call in bind, since
   * several have the same type and a swap would still compile.
   */
  private FragmentDialogMobileMoneyTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimerDialogContainer,
      @NonNull ConstraintLayout clTimerDialogOuterContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llShimmerChildContainer,
      @NonNull CircularProgressIndicator progressbar, @NonNull ShimmerFrameLayout slDescription,
      @NonNull TextView tvDescriptionPlaceHolder, @NonNull TextView tvTime,
      @NonNull TextView tvTimeUnit, @NonNull TextView tvTitle, @NonNull WebView wvDescription) {
    this.rootView = rootView;
    this.clTimerDialogContainer = clTimerDialogContainer;
    this.clTimerDialogOuterContainer = clTimerDialogOuterContainer;
    this.ivClose = ivClose;
    this.llShimmerChildContainer = llShimmerChildContainer;
    this.progressbar = progressbar;
    this.slDescription = slDescription;
    this.tvDescriptionPlaceHolder = tvDescriptionPlaceHolder;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTitle = tvTitle;
    this.wvDescription = wvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMobileMoneyTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMobileMoneyTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the new root itself. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_mobile_money_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMobileMoneyTimerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; the catch-all failure path reads it after any break.
    int id;
    missingId: {
      // The ten lookups run in this order, and the first null leaves the block. For example, if
      // clTimerDialogContainer, ivClose and llShimmerChildContainer are found but progressbar is
      // not, id is R.id.progressbar and the message names it.
      id = R.id.clTimerDialogContainer;
      ConstraintLayout clTimerDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTimerDialogContainer == null) {
        break missingId;
      }

      // The outer container is the root view itself, so it is cast rather than searched for. id is
      // not updated here because this step cannot fail by absence; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout clTimerDialogOuterContainer = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llShimmerChildContainer;
      LinearLayout llShimmerChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerChildContainer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircularProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.slDescription;
      // The shimmer layout comes from the same root search as the other children, not from inside
      // llShimmerChildContainer.
      ShimmerFrameLayout slDescription = ViewBindings.findChildViewById(rootView, id);
      if (slDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPlaceHolder;
      TextView tvDescriptionPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeUnit;
      TextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Only after this succeeds are all eleven constructor arguments available.
      id = R.id.wvDescription;
      WebView wvDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvDescription == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object as clTimerDialogOuterContainer.
      return new FragmentDialogMobileMoneyTimerBinding((ConstraintLayout) rootView,
          clTimerDialogContainer, clTimerDialogOuterContainer, ivClose, llShimmerChildContainer,
          progressbar, slDescription, tvDescriptionPlaceHolder, tvTime, tvTimeUnit, tvTitle,
          wvDescription);
    }
    // Only reached after a break; converts the last id tried into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
