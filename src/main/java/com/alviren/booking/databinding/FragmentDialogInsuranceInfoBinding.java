/*
 * Inflates or wraps the fragment_dialog_insurance_info layout and exposes its root
 * ConstraintLayout, a FloatingActionButton, a title TextView and a WebView as final fields. Both
 * inflate overloads finish in bind, which finds each child by id. bind returns a new instance only
 * if all three are present, and otherwise throws with the name of the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDialogInsuranceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvDescription;

  private FragmentDialogInsuranceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull TextView tvTitle,
      @NonNull WebView wvDescription) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.tvTitle = tvTitle;
    this.wvDescription = wvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes get no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent then adds the view by
    // hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_insurance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInsuranceInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it.
    int id;
    missingId: {
      // The lookup ids use underscores while the fields use camel case. For example, a missing
      // R.id.wv_description leaves id at that value and the message names it.
      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_description;
      WebView wvDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDialogInsuranceInfoBinding((ConstraintLayout) rootView, fabClose, tvTitle,
          wvDescription);
    }
    // Only reached by a break; turns the last id tried into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
