/*
 * Gives typed access to the icon, message text and OK button of the layout_haya_popup tree. Both
 * inflate overloads build the tree and pass its root to bind, which finds each child by ID and
 * hands them all to the private constructor; bind can also wrap a tree inflated elsewhere.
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

public final class LayoutHayaPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageIconIV;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final Button okBtn;

  private LayoutHayaPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView messageIconIV,
      @NonNull TextView messageTV, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.messageIconIV = messageIconIV;
    this.messageTV = messageTV;
    this.okBtn = okBtn;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHayaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHayaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still yields layout parameters from it, and the
    // returned view stays the popup root rather than the parent.
    View root = inflater.inflate(R.layout.layout_haya_popup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHayaPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.messageIconIV;
      ImageView messageIconIV = ViewBindings.findChildViewById(rootView, id);
      if (messageIconIV == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout.
      return new LayoutHayaPopupBinding((RelativeLayout) rootView, messageIconIV, messageTV,
          okBtn);
    }
    // id still holds the ID whose lookup failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
