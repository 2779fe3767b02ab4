/*
 * Gives typed access to the four required child views of the add-seat extra item layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the layout and pass its root to bind,
 * and bind can also wrap a view inflated elsewhere. Because bind is the only caller of the private
 * constructor, each public field holds a view found under that same root.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyAddExtraItemSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addBtn;

  @NonNull
  public final TextView addSeatTv;

  @NonNull
  public final ImageView extraIconIV;

  @NonNull
  public final Guideline guideline15;

  private LayoutModifyAddExtraItemSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addBtn, @NonNull TextView addSeatTv,
      @NonNull ImageView extraIconIV, @NonNull Guideline guideline15) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addSeatTv = addSeatTv;
    this.extraIconIV = extraIconIV;
    this.guideline15 = guideline15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyAddExtraItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to resolve the root's size
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyAddExtraItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the next step so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.layout_modify_add_extra_item_seat, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyAddExtraItemSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addBtn;
      // Each lookup sets id first, so a break leaves id naming the first child that is absent.
      AppCompatImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addSeatTv;
      TextView addSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (addSeatTv == null) {
        break missingId;
      }

      id = R.id.extraIconIV;
      ImageView extraIconIV = ViewBindings.findChildViewById(rootView, id);
      if (extraIconIV == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      return new LayoutModifyAddExtraItemSeatBinding((ConstraintLayout) rootView, addBtn, addSeatTv,
          extraIconIV, guideline15);
    }
    // Example: if addBtn and addSeatTv are found but extraIconIV is not, id is still
    // R.id.extraIconIV and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
