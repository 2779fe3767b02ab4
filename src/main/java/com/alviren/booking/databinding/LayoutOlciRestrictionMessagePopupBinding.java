/*
 * Wraps a layout rooted in a LinearLayout that holds two buttons, a closing image and three text
 * views (header, message, note). inflate builds the tree and passes it to bind. bind checks each
 * child by id, in order, and builds the holder only when all six are present. If any is absent, it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutOlciRestrictionMessagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvPopupHeader;

  @NonNull
  public final TextView tvPopupMessage;

  @NonNull
  public final TextView tvPopupNote;

  /**
   * Private, so every instance comes from bind with views that have already been checked against
   * null.
   */
  private LayoutOlciRestrictionMessagePopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView btnClose, @NonNull Button btnContinue,
      @NonNull TextView tvPopupHeader, @NonNull TextView tvPopupMessage,
      @NonNull TextView tvPopupNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.tvPopupHeader = tvPopupHeader;
    this.tvPopupMessage = tvPopupMessage;
    this.tvPopupNote = tvPopupNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciRestrictionMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciRestrictionMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false and returns the popup's root. When attachToParent
    // is true the root is added manually, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_olci_restriction_message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciRestrictionMessagePopupBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order of the fields and the first null ends the block. For example, with
    // btnClose and tvPopupNote both absent, only btnClose is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // btnClose is looked up as an ImageView, not a Button; a Button with this id would fail the
      // cast on assignment.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvPopupHeader;
      TextView tvPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHeader == null) {
        break missingId;
      }

      id = R.id.tvPopupMessage;
      TextView tvPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupMessage == null) {
        break missingId;
      }

      id = R.id.tvPopupNote;
      TextView tvPopupNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupNote == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutOlciRestrictionMessagePopupBinding((LinearLayout) rootView, btnCancel,
          btnClose, btnContinue, tvPopupHeader, tvPopupMessage, tvPopupNote);
    }
    // A missing tvPopupMessage, for example, produces "Missing required view with ID:
    // com.alviren.booking:id/tvPopupMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
