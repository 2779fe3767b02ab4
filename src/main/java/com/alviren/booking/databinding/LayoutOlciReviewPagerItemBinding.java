/*
 * Binds the ten required child views of layout_olci_review_pager_item, which has a RelativeLayout
 * root, to public final fields. These cover the cabin-class, check-in status, route and fare
 * texts, the per-passenger SSR total, and two LinearLayout containers. The inflate overloads
 * produce the view tree and then rely on bind. bind resolves every id in declaration order and
 * either builds the holder from all ten views or stops at the first missing one and throws with
 * its resource name.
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

public final class LayoutOlciReviewPagerItemBinding implements ViewBinding {
  /**
   * The root as handed to bind, exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cabinClass;

  @NonNull
  public final TextView checkClass;

  @NonNull
  public final TextView checkinStatus;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView flightDestin;

  @NonNull
  public final LinearLayout flightDetailLayout;

  @NonNull
  public final TextView paxSSRTotalAmountTV;

  @NonNull
  public final TextView paxSSRTotalTV;

  @NonNull
  public final TextView selectedFare;

  /**
   * A LinearLayout container field; this holder only stores the reference and adds no children to
   * it.
   */
  @NonNull
  public final LinearLayout selectedSSRListLL;

  /**
   * Private, so instances come only from bind, which supplies only views it has already checked
   * for null.
   */
  private LayoutOlciReviewPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cabinClass, @NonNull TextView checkClass, @NonNull TextView checkinStatus,
      @NonNull View dividerView, @NonNull TextView flightDestin,
      @NonNull LinearLayout flightDetailLayout, @NonNull TextView paxSSRTotalAmountTV,
      @NonNull TextView paxSSRTotalTV, @NonNull TextView selectedFare,
      @NonNull LinearLayout selectedSSRListLL) {
    this.rootView = rootView;
    this.cabinClass = cabinClass;
    this.checkClass = checkClass;
    this.checkinStatus = checkinStatus;
    this.dividerView = dividerView;
    this.flightDestin = flightDestin;
    this.flightDetailLayout = flightDetailLayout;
    this.paxSSRTotalAmountTV = paxSSRTotalAmountTV;
    this.paxSSRTotalTV = paxSSRTotalTV;
    this.selectedFare = selectedFare;
    this.selectedSSRListLL = selectedSSRListLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciReviewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciReviewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here because attachToRoot is false.
    // Attaching happens in the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_olci_review_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciReviewPagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before searching for it, so at a break id names the view that
    // failed. For example, if the first eight views exist but selectedFare does not, id is
    // R.id.selectedFare, and selectedSSRListLL is never searched.
    missingId: {
      id = R.id.cabinClass;
      TextView cabinClass = ViewBindings.findChildViewById(rootView, id);
      if (cabinClass == null) {
        break missingId;
      }

      id = R.id.checkClass;
      TextView checkClass = ViewBindings.findChildViewById(rootView, id);
      if (checkClass == null) {
        break missingId;
      }

      id = R.id.checkinStatus;
      TextView checkinStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkinStatus == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.flightDestin;
      TextView flightDestin = ViewBindings.findChildViewById(rootView, id);
      if (flightDestin == null) {
        break missingId;
      }

      id = R.id.flightDetailLayout;
      LinearLayout flightDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailLayout == null) {
        break missingId;
      }

      id = R.id.paxSSRTotalAmountTV;
      TextView paxSSRTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (paxSSRTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.paxSSRTotalTV;
      TextView paxSSRTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (paxSSRTotalTV == null) {
        break missingId;
      }

      id = R.id.selectedFare;
      TextView selectedFare = ViewBindings.findChildViewById(rootView, id);
      if (selectedFare == null) {
        break missingId;
      }

      id = R.id.selectedSSRListLL;
      LinearLayout selectedSSRListLL = ViewBindings.findChildViewById(rootView, id);
      if (selectedSSRListLL == null) {
        break missingId;
      }

      // All ten views are non-null at this point; the cast requires the root given to bind to be a
      // RelativeLayout.
      return new LayoutOlciReviewPagerItemBinding((RelativeLayout) rootView, cabinClass, checkClass,
          checkinStatus, dividerView, flightDestin, flightDetailLayout, paxSSRTotalAmountTV,
          paxSSRTotalTV, selectedFare, selectedSSRListLL);
    }
    // getResourceName maps the failing int id to its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
