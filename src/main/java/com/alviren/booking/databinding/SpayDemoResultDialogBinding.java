/*
 * Binds the spay_demo_result_dialog layout, whose ConstraintLayout root must contain an EditText
 * with id edtResult. inflate creates the tree and passes it to bind. bind either returns a binding
 * holding that EditText or throws a NullPointerException naming the id when it is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class SpayDemoResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtResult;

  private SpayDemoResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtResult) {
    this.rootView = rootView;
    this.edtResult = edtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpayDemoResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpayDemoResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params while returning the root
    // itself for bind.
    View root = inflater.inflate(R.layout.spay_demo_result_dialog, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpayDemoResultDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so any break from this block reports edtResult.
    missingId: {
      id = R.id.edtResult;
      EditText edtResult = ViewBindings.findChildViewById(rootView, id);
      if (edtResult == null) {
        break missingId;
      }

      return new SpayDemoResultDialogBinding((ConstraintLayout) rootView, edtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
