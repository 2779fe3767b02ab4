/*
 * Binds the layout for the bypass OTP info dialog. It exposes a RelativeLayout root and eight
 * children: cancel and continue buttons, a close image, a divider, a message container and message
 * text, and a note text with its RelativeLayout container. inflate builds the tree from
 * R.layout.layout_bypass_otp_info and passes it to bind. bind checks the children one after
 * another and throws at the first absent id. Callers use getRoot to place the dialog content and
 * the public fields to fill in or wire up its views.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutBypassOtpInfoBinding implements ViewBinding {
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
  public final LinearLayout messageLL;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final RelativeLayout pleaseNoteLayout;

  @NonNull
  public final TextView tvMessage;

  private LayoutBypassOtpInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinue, @NonNull ImageView closeImage, @NonNull View divider,
      @NonNull LinearLayout messageLL, @NonNull TextView noteTV,
      @NonNull RelativeLayout pleaseNoteLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.closeImage = closeImage;
    this.divider = divider;
    this.messageLL = messageLL;
    this.noteTV = noteTV;
    this.pleaseNoteLayout = pleaseNoteLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is a RelativeLayout, which is why the return type is narrower than View.
    return rootView;
  }

  @NonNull
  public static LayoutBypassOtpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent means the root's own layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBypassOtpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent for layout
    // params. The explicit addView then decides whether the root joins it.
    View root = inflater.inflate(R.layout.layout_bypass_otp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBypassOtpInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The block exits either by returning a complete binding or by breaking with id set to the
    // first id that was not found. Lookups run in field order from btnCancel to tvMessage. If only
    // tvMessage is missing, the seven earlier lookups succeed and id ends up as R.id.tvMessage.
    missingId: {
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
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.messageLL;
      LinearLayout messageLL = ViewBindings.findChildViewById(rootView, id);
      if (messageLL == null) {
        break missingId;
      }

      id = R.id.noteTV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.pleaseNoteLayout;
      // pleaseNoteLayout is a RelativeLayout nested under the root, and it is looked up like any
      // other child, unlike the root itself.
      RelativeLayout pleaseNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseNoteLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new LayoutBypassOtpInfoBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          closeImage, divider, messageLL, noteTV, pleaseNoteLayout, tvMessage);
    }
    // Resolves the failing id to its resource name, so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
