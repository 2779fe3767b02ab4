/*
 * Gives typed access to the layout_home_icons tree: six TextViews, three LinearLayouts and three
 * plain Views under a RelativeLayout root. The inflate overloads build the tree and delegate to
 * bind, which checks all twelve children in a fixed order and stops at the first one missing. The
 * private constructor receives the views only after every lookup succeeds, so each public field of
 * a returned binding refers to a view inside the same tree.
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

public final class LayoutHomeIconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final TextView homeBook;

  @NonNull
  public final TextView homeCheckin;

  @NonNull
  public final TextView homeManage;

  @NonNull
  public final TextView homeOffers;

  @NonNull
  public final TextView homeReward;

  @NonNull
  public final TextView homeStatus;

  @NonNull
  public final LinearLayout secondLL;

  @NonNull
  public final LinearLayout thirdLL;

  /**
   * This field is typed only as View, so whatever kind of view carries this ID is accepted without
   * a cast error, and the same holds for viewsLL and viewssLL.
   */
  @NonNull
  public final View viewLL;

  @NonNull
  public final View viewsLL;

  @NonNull
  public final View viewssLL;

  /**
   * The constructor takes twelve children plus the root. The argument order must match the order
   * bind passes them in, because many share a type and a swap would still compile.
   */
  private LayoutHomeIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstLL, @NonNull TextView homeBook, @NonNull TextView homeCheckin,
      @NonNull TextView homeManage, @NonNull TextView homeOffers, @NonNull TextView homeReward,
      @NonNull TextView homeStatus, @NonNull LinearLayout secondLL,
      @NonNull LinearLayout thirdLL, @NonNull View viewLL, @NonNull View viewsLL,
      @NonNull View viewssLL) {
    this.rootView = rootView;
    this.firstLL = firstLL;
    this.homeBook = homeBook;
    this.homeCheckin = homeCheckin;
    this.homeManage = homeManage;
    this.homeOffers = homeOffers;
    this.homeReward = homeReward;
    this.homeStatus = homeStatus;
    this.secondLL = secondLL;
    this.thirdLL = thirdLL;
    this.viewLL = viewLL;
    this.viewsLL = viewsLL;
    this.viewssLL = viewssLL;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_icons, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeIconsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.firstLL;
      // The lookup's result is cast to LinearLayout on assignment, so a view of another type with
      // this ID throws ClassCastException instead of the missing-view error.
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.homeBook;
      // The search reaches views at any depth below rootView, so moving this TextView between
      // containers in the layout needs no change here.
      TextView homeBook = ViewBindings.findChildViewById(rootView, id);
      if (homeBook == null) {
        break missingId;
      }

      id = R.id.homeCheckin;
      TextView homeCheckin = ViewBindings.findChildViewById(rootView, id);
      if (homeCheckin == null) {
        break missingId;
      }

      id = R.id.homeManage;
      TextView homeManage = ViewBindings.findChildViewById(rootView, id);
      if (homeManage == null) {
        break missingId;
      }

      id = R.id.homeOffers;
      TextView homeOffers = ViewBindings.findChildViewById(rootView, id);
      if (homeOffers == null) {
        break missingId;
      }

      id = R.id.homeReward;
      TextView homeReward = ViewBindings.findChildViewById(rootView, id);
      if (homeReward == null) {
        break missingId;
      }

      id = R.id.homeStatus;
      TextView homeStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeStatus == null) {
        break missingId;
      }

      id = R.id.secondLL;
      LinearLayout secondLL = ViewBindings.findChildViewById(rootView, id);
      if (secondLL == null) {
        break missingId;
      }

      id = R.id.thirdLL;
      LinearLayout thirdLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdLL == null) {
        break missingId;
      }

      id = R.id.viewLL;
      View viewLL = ViewBindings.findChildViewById(rootView, id);
      if (viewLL == null) {
        break missingId;
      }

      id = R.id.viewsLL;
      View viewsLL = ViewBindings.findChildViewById(rootView, id);
      if (viewsLL == null) {
        break missingId;
      }

      id = R.id.viewssLL;
      View viewssLL = ViewBindings.findChildViewById(rootView, id);
      if (viewssLL == null) {
        break missingId;
      }

      // All twelve lookups have succeeded at this point, but the root must still be a
      // RelativeLayout for the cast.
      return new LayoutHomeIconsBinding((RelativeLayout) rootView, firstLL, homeBook, homeCheckin,
          homeManage, homeOffers, homeReward, homeStatus, secondLL, thirdLL, viewLL, viewsLL,
          viewssLL);
    }
    // With twelve lookups, a tree lacking several children reports only the earliest in this
    // order, for example homeCheckin when both it and viewLL are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
