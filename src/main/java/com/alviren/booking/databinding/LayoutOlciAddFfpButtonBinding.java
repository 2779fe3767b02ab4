/*
 * Wraps a layout rooted in a ConstraintLayout holding one required Button. inflate builds the tree
 * and calls bind, which either returns a holder exposing the button or throws an exception naming
 * the button's id when it is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutOlciAddFfpButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFFP;

  private LayoutOlciAddFfpButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFFP) {
    this.rootView = rootView;
    this.btnAddFFP = btnAddFFP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciAddFfpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciAddFfpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout parameters.
    // The line below attaches when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_olci_add_ffp_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciAddFfpButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out with id still pointing at btnAddFFP. The resulting message ends
    // in com.alviren.booking:id/btnAddFFP.
    missingId: {
      id = R.id.btnAddFFP;
      Button btnAddFFP = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFFP == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutOlciAddFfpButtonBinding((ConstraintLayout) rootView, btnAddFFP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
