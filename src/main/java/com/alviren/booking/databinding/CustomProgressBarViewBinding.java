/*
 * Holds the views of custom_progress_bar_view: a progress bar, its message text and the
 * RelativeLayout root. inflate builds the view tree and hands it to bind. bind looks up the two
 * children in a fixed order and stops at the first one it cannot find. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

@SuppressWarnings("PMD")
public final class CustomProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarMsg;

  @NonNull
  public final RelativeLayout progressBarRL;

  private CustomProgressBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarMsg,
      @NonNull RelativeLayout progressBarRL) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarMsg = progressBarMsg;
    this.progressBarRL = progressBarRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from parent's layout
    // params. The addView below then attaches it when asked, before bind runs.
    View root = inflater.inflate(R.layout.custom_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBarViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order. If both children are absent, the error names progressBar,
      // because the break happens before progressBarMsg is searched.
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

      // No lookup is needed here: progressBarRL is the root itself, so it and getRoot return the
      // same object. A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout progressBarRL = (RelativeLayout) rootView;

      return new CustomProgressBarViewBinding((RelativeLayout) rootView, progressBar, progressBarMsg,
          progressBarRL);
    }
    // id still holds the lookup that failed. For example, if progressBar was found but
    // progressBarMsg was not, the message names progressBarMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
