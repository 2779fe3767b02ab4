/*
 * Binds the stacked_dest_history_item layout: a ConstraintLayout root holding a TextView and an
 * ImageView found by id. inflate creates the tree and passes it to bind. bind looks both up,
 * throws a NullPointerException naming the first one absent, and otherwise builds the binding. The
 * root is never looked up; it is cast and stored twice, as rootView and as rootConstraintLayout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class StackedDestHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDestinationHistory;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object that getRoot returns; set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  private StackedDestHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDestinationHistory, @NonNull ImageView imageView,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootView = rootView;
    this.btnDestinationHistory = btnDestinationHistory;
    this.imageView = imageView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StackedDestHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackedDestHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so bind receives the
    // item root itself.
    View root = inflater.inflate(R.layout.stacked_dest_history_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackedDestHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If btnDestinationHistory is absent, id still holds its value when the block exits, so that
    // id is reported even when imageView is missing too.
    missingId: {
      id = R.id.btnDestinationHistory;
      TextView btnDestinationHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDestinationHistory == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup can fail here; a root that is not a
      // ConstraintLayout throws ClassCastException on this cast.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      return new StackedDestHistoryItemBinding((ConstraintLayout) rootView,
          btnDestinationHistory, imageView, rootConstraintLayout);
    }
    // Converts the numeric id to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
