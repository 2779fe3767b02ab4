/*
 * Binds a small layout whose root ConstraintLayout is exposed twice, through getRoot and as clRow,
 * along with one ImageView and two TextViews. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the other three views by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FareDetailItemRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemSubInfo;

  private FareDetailItemRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRow, @NonNull ImageView ivItemIcon, @NonNull TextView tvItemInfo,
      @NonNull TextView tvItemSubInfo) {
    this.rootView = rootView;
    this.clRow = clRow;
    this.ivItemIcon = ivItemIcon;
    this.tvItemInfo = tvItemInfo;
    this.tvItemSubInfo = tvItemSubInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareDetailItemRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareDetailItemRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is left to addView below; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fare_detail_item_row_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareDetailItemRowViewBinding bind(@NonNull View rootView) {
    // clRow is the root itself, taken by cast rather than by id lookup, so clRow and getRoot() are
    // the same object. The cast runs before any lookup, so a root of another type fails with
    // ClassCastException before any missing id is reported.
    ConstraintLayout clRow = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemInfo;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tvItemSubInfo;
      TextView tvItemSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubInfo == null) {
        break missingId;
      }

      return new FareDetailItemRowViewBinding((ConstraintLayout) rootView, clRow, ivItemIcon,
          tvItemInfo, tvItemSubInfo);
    }
    // id holds the lookup that failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
