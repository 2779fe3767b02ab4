/*
 * Binds the text-with-hint layout, whose ConstraintLayout root holds a main text view and two hint
 * text views. Both inflate overloads end in bind, which resolves hintCenterTV, hintTopTV and
 * textTV in that order. bind throws NullPointerException naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutTextWithHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintCenterTV;

  @NonNull
  public final TextView hintTopTV;

  @NonNull
  public final TextView textTV;

  private LayoutTextWithHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintCenterTV, @NonNull TextView hintTopTV, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.hintCenterTV = hintCenterTV;
    this.hintTopTV = hintTopTV;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextWithHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by inflation, and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.layout_text_with_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextWithHintBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failing lookup. If only textTV is missing, both hints resolve
    // first and the message names textTV.
    missingId: {
      id = R.id.hintCenterTV;
      TextView hintCenterTV = ViewBindings.findChildViewById(rootView, id);
      if (hintCenterTV == null) {
        break missingId;
      }

      id = R.id.hintTopTV;
      TextView hintTopTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTopTV == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutTextWithHintBinding((ConstraintLayout) rootView, hintCenterTV, hintTopTV,
          textTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
