/*
 * Holds the views of custom_progress_bar_view_opaque: a progress bar, its message text and a
 * ConstraintLayout root. It follows the same flow as the RelativeLayout variant: inflate builds
 * the tree and bind resolves the two children in order, failing on the first one absent. Only the
 * root type and layout differ, so code switching between the two must use matching root types.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

@SuppressWarnings("PMD")
public final class CustomProgressBarViewOpaqueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarMsg;

  @NonNull
  public final ConstraintLayout progressBarRL;

  private CustomProgressBarViewOpaqueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarMsg,
      @NonNull ConstraintLayout progressBarRL) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarMsg = progressBarMsg;
    this.progressBarRL = progressBarRL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarViewOpaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarViewOpaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root get layout params from parent. Attaching is
    // done by hand so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.custom_progress_bar_view_opaque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBarViewOpaqueBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // progressBar is checked before progressBarMsg. A tree missing both therefore reports
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarMsg;
      TextView progressBarMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMsg == null) {
        break missingId;
      }

      // The root doubles as progressBarRL, so both references point to one ConstraintLayout. A
      // different root type throws ClassCastException here instead of the NullPointerException
      // below.
      ConstraintLayout progressBarRL = (ConstraintLayout) rootView;

      return new CustomProgressBarViewOpaqueBinding((ConstraintLayout) rootView, progressBar,
          progressBarMsg, progressBarRL);
    }
    // Runs only after a break, with id left at the view that was not found, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
