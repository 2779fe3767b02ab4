/*
 * Binds the views of the layout_modify_confirm_popup layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes its root to bind. bind finds seven required children by ID
 * and gives them to the private constructor. The resulting object holds final references to those
 * views and to the root. A missing child ends bind with a NullPointerException that names the
 * first absent ID; no partly filled binding is produced.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final RelativeLayout pleaseNoteLayout;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; instances come only from bind, after all seven children have been found.
   */
  private LayoutModifyConfirmPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull ImageView closeImage,
      @NonNull View divider, @NonNull TextView noteTV, @NonNull RelativeLayout pleaseNoteLayout,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.closeImage = closeImage;
    this.divider = divider;
    this.noteTV = noteTV;
    this.pleaseNoteLayout = pleaseNoteLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static LayoutModifyConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create suitable layout params for the root. With
    // attachToRoot false the call returns the inflated root itself, which is what bind must
    // search.
    View root = inflater.inflate(R.layout.layout_modify_confirm_popup, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyConfirmPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields. Example: if btnCancel and btnContinue exist but
      // closeImage does not, the block is left with id equal to R.id.closeImage.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as a plain View, so any view class under this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.noteTV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.pleaseNoteLayout;
      RelativeLayout pleaseNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseNoteLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new LayoutModifyConfirmPopupBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          closeImage, divider, noteTV, pleaseNoteLayout, tvMessage);
    }
    // getResourceName turns the ID that failed into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
