/*
 * Binds the views of the fragment_multicity_flight_list layout to typed fields, so callers reach
 * them without their own id lookups. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass an already inflated root to bind. bind looks up each
 * required child by id in a fixed order and either builds the instance from all of them or throws.
 * Since the constructor is private and called only from bind, a constructed object never holds a
 * missing view. The banner child is wrapped in its own RowItemBannerBinding rather than kept as a
 * plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentMulticityFlightListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView destTextView;

  @NonNull
  public final ImageView editSourceDestImg;

  @NonNull
  public final TextView flightDateTextView;

  @NonNull
  public final ImageView flightImg;

  @NonNull
  public final TextView flightLevelMessageTextView;

  /**
   * Holds the RowItemBannerBinding made from the child found under R.id.holdBannerView, not the
   * child view itself.
   */
  @NonNull
  public final RowItemBannerBinding holdBannerView;

  @NonNull
  public final RecyclerView multicityFlightListView;

  @NonNull
  public final ImageView nextDateButton;

  @NonNull
  public final TextView originTextView;

  @NonNull
  public final ImageView prevDateButton;

  private FragmentMulticityFlightListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView destTextView, @NonNull ImageView editSourceDestImg,
      @NonNull TextView flightDateTextView, @NonNull ImageView flightImg,
      @NonNull TextView flightLevelMessageTextView, @NonNull RowItemBannerBinding holdBannerView,
      @NonNull RecyclerView multicityFlightListView, @NonNull ImageView nextDateButton,
      @NonNull TextView originTextView, @NonNull ImageView prevDateButton) {
    this.rootView = rootView;
    this.destTextView = destTextView;
    this.editSourceDestImg = editSourceDestImg;
    this.flightDateTextView = flightDateTextView;
    this.flightImg = flightImg;
    this.flightLevelMessageTextView = flightLevelMessageTextView;
    this.holdBannerView = holdBannerView;
    this.multicityFlightListView = multicityFlightListView;
    this.nextDateButton = nextDateButton;
    this.originTextView = originTextView;
    this.prevDateButton = prevDateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMulticityFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMulticityFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root's layout params are
    // built for it, and attaching is done by addView below. With attachToParent true and a null
    // parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_multicity_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMulticityFlightListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order and the first null ends the block, so only the first missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.destTextView;
      TextView destTextView = ViewBindings.findChildViewById(rootView, id);
      if (destTextView == null) {
        break missingId;
      }

      id = R.id.editSourceDestImg;
      ImageView editSourceDestImg = ViewBindings.findChildViewById(rootView, id);
      if (editSourceDestImg == null) {
        break missingId;
      }

      id = R.id.flightDateTextView;
      TextView flightDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightDateTextView == null) {
        break missingId;
      }

      id = R.id.flightImg;
      ImageView flightImg = ViewBindings.findChildViewById(rootView, id);
      if (flightImg == null) {
        break missingId;
      }

      id = R.id.flightLevelMessageTextView;
      TextView flightLevelMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightLevelMessageTextView == null) {
        break missingId;
      }

      id = R.id.holdBannerView;
      View holdBannerView = ViewBindings.findChildViewById(rootView, id);
      if (holdBannerView == null) {
        break missingId;
      }
      // The included layout is bound here, before the later lookups, so if this call throws, the
      // views after it are never checked.
      RowItemBannerBinding binding_holdBannerView = RowItemBannerBinding.bind(holdBannerView);

      id = R.id.multicityFlightListView;
      RecyclerView multicityFlightListView = ViewBindings.findChildViewById(rootView, id);
      if (multicityFlightListView == null) {
        break missingId;
      }

      id = R.id.nextDateButton;
      ImageView nextDateButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDateButton == null) {
        break missingId;
      }

      id = R.id.originTextView;
      TextView originTextView = ViewBindings.findChildViewById(rootView, id);
      if (originTextView == null) {
        break missingId;
      }

      id = R.id.prevDateButton;
      ImageView prevDateButton = ViewBindings.findChildViewById(rootView, id);
      if (prevDateButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentMulticityFlightListBinding((RelativeLayout) rootView, destTextView,
          editSourceDestImg, flightDateTextView, flightImg, flightLevelMessageTextView,
          binding_holdBannerView, multicityFlightListView, nextDateButton, originTextView,
          prevDateButton);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "com.alviren.booking:id/flightImg", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
