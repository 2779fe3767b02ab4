/*
 * Binds the upgrade-to-business error popup layout: a close button and the tvTitle, tvMessage and
 * tvContinue TextViews under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves the four children in a fixed order and throws with the name of the first absent id, so
 * every field of a returned binding is set.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciUpgradeToBusinessErrorPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageButton; findChildViewById returns its result cast to this type, so a
   * view with this id but another class fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private OlciUpgradeToBusinessErrorPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull TextView tvContinue,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvContinue = tvContinue;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciUpgradeToBusinessErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciUpgradeToBusinessErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the root is attached below only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.olci_upgrade_to_business_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciUpgradeToBusinessErrorPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: with tv_message and tv_title both absent, btn_close and tv_continue pass, id
      // is left at R.id.tv_message, and the exception names only that one.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OlciUpgradeToBusinessErrorPopupBinding((ConstraintLayout) rootView, btnClose,
          tvContinue, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
