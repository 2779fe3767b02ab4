/*
 * Inflates or wraps the fragment_dialog_russian_payment layout and exposes its root
 * ConstraintLayout, one Button, a close ImageView and description and title TextViews as final
 * fields. Both inflate overloads delegate to bind. bind finds the four children by id and returns
 * an instance only when all are present; otherwise it throws a NullPointerException with the first
 * missing id's name.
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

public final class FragmentDialogRussianPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositiveAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private FragmentDialogRussianPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositiveAction, @NonNull ImageView ivClose,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositiveAction = btnPositiveAction;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRussianPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes yield no layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRussianPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached manually afterwards.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_russian_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRussianPaymentBinding bind(@NonNull View rootView) {
    // Always set to the id being searched, so the failure branch can report which view was
    // missing.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null. For example, if btn_positive_action
      // is found but iv_close is not, id stays R.id.iv_close and the two TextViews are never
      // searched.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast requires a ConstraintLayout root.
      return new FragmentDialogRussianPaymentBinding((ConstraintLayout) rootView, btnPositiveAction,
          ivClose, tvDescription, tvTitle);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
