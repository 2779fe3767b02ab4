/*
 * Binds the R.layout.layout_seat_item layout: a LinearLayout root holding six TextViews, aSeatTV
 * to fSeatTV, plus rowIndexTV. Instances come from inflate, which creates the hierarchy and hands
 * its root to bind, or from bind directly on a root the caller already has. bind finds each child
 * by id in a fixed order and throws on the first one that is missing. The constructor runs only
 * after all lookups succeed, so every public field is non-null.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSeatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aSeatTV;

  @NonNull
  public final TextView bSeatTV;

  @NonNull
  public final TextView cSeatTV;

  @NonNull
  public final TextView dSeatTV;

  @NonNull
  public final TextView eSeatTV;

  @NonNull
  public final TextView fSeatTV;

  @NonNull
  public final TextView rowIndexTV;

  /**
   * Reachable only from bind, which guarantees that each argument was found under rootView.
   */
  private LayoutSeatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aSeatTV,
      @NonNull TextView bSeatTV, @NonNull TextView cSeatTV, @NonNull TextView dSeatTV,
      @NonNull TextView eSeatTV, @NonNull TextView fSeatTV, @NonNull TextView rowIndexTV) {
    this.rootView = rootView;
    this.aSeatTV = aSeatTV;
    this.bSeatTV = bSeatTV;
    this.cSeatTV = cSeatTV;
    this.dSeatTV = dSeatTV;
    this.eSeatTV = eSeatTV;
    this.fSeatTV = fSeatTV;
    this.rowIndexTV = rowIndexTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates without a parent and without attaching. The caller decides where
    // getRoot() goes, for example a RecyclerView item's itemView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout parameters, and attaching is done by
    // hand below. A true attachToParent with a null parent makes parent.addView fail on null.
    View root = inflater.inflate(R.layout.layout_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The six seat views are checked from a to f before rowIndexTV. If both cSeatTV and
      // rowIndexTV are absent, the error names cSeatTV, because the check stops at the first miss.
      id = R.id.aSeatTV;
      TextView aSeatTV = ViewBindings.findChildViewById(rootView, id);
      if (aSeatTV == null) {
        break missingId;
      }

      id = R.id.bSeatTV;
      TextView bSeatTV = ViewBindings.findChildViewById(rootView, id);
      if (bSeatTV == null) {
        break missingId;
      }

      id = R.id.cSeatTV;
      TextView cSeatTV = ViewBindings.findChildViewById(rootView, id);
      if (cSeatTV == null) {
        break missingId;
      }

      id = R.id.dSeatTV;
      TextView dSeatTV = ViewBindings.findChildViewById(rootView, id);
      if (dSeatTV == null) {
        break missingId;
      }

      id = R.id.eSeatTV;
      TextView eSeatTV = ViewBindings.findChildViewById(rootView, id);
      if (eSeatTV == null) {
        break missingId;
      }

      id = R.id.fSeatTV;
      TextView fSeatTV = ViewBindings.findChildViewById(rootView, id);
      if (fSeatTV == null) {
        break missingId;
      }

      id = R.id.rowIndexTV;
      TextView rowIndexTV = ViewBindings.findChildViewById(rootView, id);
      if (rowIndexTV == null) {
        break missingId;
      }

      // After all seven lookups pass, the root must really be a LinearLayout; another root type
      // throws ClassCastException at this cast.
      return new LayoutSeatItemBinding((LinearLayout) rootView, aSeatTV, bSeatTV, cSeatTV, dSeatTV,
          eSeatTV, fSeatTV, rowIndexTV);
    }
    // Only a break gets here, so id is the resource id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
