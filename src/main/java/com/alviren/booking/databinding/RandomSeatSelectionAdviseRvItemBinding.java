/*
 * Wraps the random_seat_selection_advise_rv_item layout, an item holding a text view and an image
 * view inside a RelativeLayout root. inflate builds the view tree and hands it to bind. bind finds
 * the two children by id, or else throws naming the one that is missing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class RandomSeatSelectionAdviseRvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView adviseTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  private RandomSeatSelectionAdviseRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView adviseTextView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.adviseTextView = adviseTextView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomSeatSelectionAdviseRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomSeatSelectionAdviseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.random_seat_selection_advise_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomSeatSelectionAdviseRvItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // The text view is looked up before the image view, so if both ids are absent the error names
    // advise_textView.
    missingId: {
      id = R.id.advise_textView;
      AppCompatTextView adviseTextView = ViewBindings.findChildViewById(rootView, id);
      if (adviseTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // relativeLayout is the root itself, not a child, so it and getRoot refer to the same
      // object. The cast throws ClassCastException if the root is another view type.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new RandomSeatSelectionAdviseRvItemBinding((RelativeLayout) rootView, adviseTextView,
          imageView, relativeLayout);
    }
    // id still holds the id whose lookup came back null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
