/*
 * Wraps the views of the olci_group_pnr_list_header layout, a ConstraintLayout root holding a
 * nested ConstraintLayout and four text views, in typed final fields. Inflation passes the root to
 * bind, which resolves each child by id in order and builds the instance only when all five exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciGroupPnrListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, distinct from the root view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHeaderMain;

  @NonNull
  public final TextView tvInfoAdd;

  @NonNull
  public final TextView tvInfoDes;

  @NonNull
  public final TextView tvInfoMain;

  @NonNull
  public final TextView tvInfoSub;

  private OlciGroupPnrListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderMain, @NonNull TextView tvInfoAdd,
      @NonNull TextView tvInfoDes, @NonNull TextView tvInfoMain, @NonNull TextView tvInfoSub) {
    this.rootView = rootView;
    this.clHeaderMain = clHeaderMain;
    this.tvInfoAdd = tvInfoAdd;
    this.tvInfoDes = tvInfoDes;
    this.tvInfoMain = tvInfoMain;
    this.tvInfoSub = tvInfoSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciGroupPnrListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciGroupPnrListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.olci_group_pnr_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciGroupPnrListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error only: if tvInfoDes and tvInfoSub are both missing, the message
      // names tvInfoDes because it is checked first.
      id = R.id.clHeaderMain;
      ConstraintLayout clHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderMain == null) {
        break missingId;
      }

      id = R.id.tvInfoAdd;
      TextView tvInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAdd == null) {
        break missingId;
      }

      id = R.id.tvInfoDes;
      TextView tvInfoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDes == null) {
        break missingId;
      }

      id = R.id.tvInfoMain;
      TextView tvInfoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMain == null) {
        break missingId;
      }

      id = R.id.tvInfoSub;
      TextView tvInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSub == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of any other type throws ClassCastException, even
      // with all five children present.
      return new OlciGroupPnrListHeaderBinding((ConstraintLayout) rootView, clHeaderMain, tvInfoAdd,
          tvInfoDes, tvInfoMain, tvInfoSub);
    }
    // getResourceName resolves the numeric id left by the break into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
