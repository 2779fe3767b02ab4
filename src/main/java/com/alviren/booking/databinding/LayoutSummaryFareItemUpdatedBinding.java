/*
 * Binds the updated summary fare item. Its RelativeLayout root holds four RelativeLayout sections,
 * a flight number text, an expand icon, a fare title and an embedded fare overview section.
 * inflate yields the root, and bind resolves the eight children by id in a fixed order. bind
 * throws NullPointerException named after the first missing id. Unlike the plain views,
 * summaryDetails is wrapped in its own FareOverviewDetailsUpdatedBinding, so callers reach that
 * section's children through a nested holder rather than a raw View.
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

import com.alviren.booking.R;

public final class LayoutSummaryFareItemUpdatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fareDescriptionRL;

  @NonNull
  public final RelativeLayout fareDetailRL;

  @NonNull
  public final RelativeLayout fareDetailsRL;

  @NonNull
  public final RelativeLayout fareRL;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Nested holder for the embedded section, built in bind from the view found under
   * R.id.summaryDetails.
   */
  @NonNull
  public final FareOverviewDetailsUpdatedBinding summaryDetails;

  @NonNull
  public final TextView tvFareTitle;

  private LayoutSummaryFareItemUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fareDescriptionRL, @NonNull RelativeLayout fareDetailRL,
      @NonNull RelativeLayout fareDetailsRL, @NonNull RelativeLayout fareRL,
      @NonNull TextView flightNumberTV, @NonNull ImageView ivExpand,
      @NonNull FareOverviewDetailsUpdatedBinding summaryDetails, @NonNull TextView tvFareTitle) {
    this.rootView = rootView;
    this.fareDescriptionRL = fareDescriptionRL;
    this.fareDetailRL = fareDetailRL;
    this.fareDetailsRL = fareDetailsRL;
    this.fareRL = fareRL;
    this.flightNumberTV = flightNumberTV;
    this.ivExpand = ivExpand;
    this.summaryDetails = summaryDetails;
    this.tvFareTitle = tvFareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryFareItemUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item is returned detached with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryFareItemUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case. A true attachToParent adds the root afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_summary_fare_item_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryFareItemUpdatedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run fareDescriptionRL, fareDetailRL, fareDetailsRL, fareRL, flightNumberTV,
    // ivExpand, summaryDetails, then tvFareTitle. Each break leaves id at the failing lookup, so a
    // missing fareRL is reported even if later views are missing too.
    missingId: {
      id = R.id.fareDescriptionRL;
      RelativeLayout fareDescriptionRL = ViewBindings.findChildViewById(rootView, id);
      if (fareDescriptionRL == null) {
        break missingId;
      }

      id = R.id.fareDetailRL;
      RelativeLayout fareDetailRL = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailRL == null) {
        break missingId;
      }

      id = R.id.fareDetailsRL;
      RelativeLayout fareDetailsRL = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailsRL == null) {
        break missingId;
      }

      id = R.id.fareRL;
      RelativeLayout fareRL = ViewBindings.findChildViewById(rootView, id);
      if (fareRL == null) {
        break missingId;
      }

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.summaryDetails;
      // Kept as a plain View here; the typed wrapper for it comes from the nested bind on the next
      // statement.
      View summaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (summaryDetails == null) {
        break missingId;
      }
      // The nested holder is built before tvFareTitle is looked up, so whatever that bind does on
      // a broken section happens first.
      FareOverviewDetailsUpdatedBinding binding_summaryDetails = FareOverviewDetailsUpdatedBinding.bind(summaryDetails);

      id = R.id.tvFareTitle;
      TextView tvFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTitle == null) {
        break missingId;
      }

      return new LayoutSummaryFareItemUpdatedBinding((RelativeLayout) rootView, fareDescriptionRL,
          fareDetailRL, fareDetailsRL, fareRL, flightNumberTV, ivExpand, binding_summaryDetails,
          tvFareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
