/*
 * Binds the success popup layout and gives typed references to its OK button and its two text
 * views under a RelativeLayout root. inflate creates the root and passes it to bind, which checks
 * okBtn, successMessageTv and successTv in that order. bind throws NullPointerException naming the
 * first view it cannot find. Otherwise the three views are stored in final fields once.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSuccessPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView successMessageTv;

  @NonNull
  public final TextView successTv;

  private LayoutSuccessPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button okBtn,
      @NonNull TextView successMessageTv, @NonNull TextView successTv) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.successMessageTv = successMessageTv;
    this.successTv = successTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup root is built without container layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. addView below does so only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A popup missing only successTv passes the first two checks and reports successTv. Nothing is
    // constructed on any failure.
    missingId: {
      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.successMessageTv;
      TextView successMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (successMessageTv == null) {
        break missingId;
      }

      id = R.id.successTv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      return new LayoutSuccessPopupBinding((RelativeLayout) rootView, okBtn, successMessageTv,
          successTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
