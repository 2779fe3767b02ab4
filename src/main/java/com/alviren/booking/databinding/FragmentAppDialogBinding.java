/*
 * Binds a dialog layout with a title, a description, a close icon, a positive Button and a
 * TextView for the negative action. The inflate overloads build the view tree detached and hand it
 * to bind. bind resolves five ids on a ConstraintLayout root and returns a holder that never
 * changes, or throws naming the first id not found. Field names are camelCase forms of snake_case
 * ids such as btn_positive_action.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositiveAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as TextView rather than Button, unlike the positive action.
   */
  @NonNull
  public final TextView tvNegativeAction;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositiveAction, @NonNull ImageView ivClose,
      @NonNull TextView tvDescription, @NonNull TextView tvNegativeAction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositiveAction = btnPositiveAction;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvNegativeAction = tvNegativeAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   * Otherwise parent only resolves the root's layout params and the root stays detached.
   */
  @NonNull
  public static FragmentAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: button, close icon, description, negative action, title. If
    // several views are missing, the message names only the first. Example: with iv_close and
    // tv_title both absent, id is left at R.id.iv_close and that name is reported.
    missingId: {
      id = R.id.btn_positive_action;
      Button btnPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_negative_action;
      TextView tvNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppDialogBinding((ConstraintLayout) rootView, btnPositiveAction, ivClose,
          tvDescription, tvNegativeAction, tvTitle);
    }
    // getResourceName turns the integer id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
