/*
 * Binds the book_recent_search_toggle_views layout: a ConstraintLayout root whose descendants
 * include a RadioGroup, two RadioButtons and two Guidelines, each exposed as a public final field.
 * Callers get an instance from inflate, or from bind on an existing tree. bind is the only caller
 * of the private constructor and fails before construction if any of the five ids is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class BookRecentSearchToggleViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RadioButton rbCategory1;

  @NonNull
  public final RadioButton rbCategory2;

  /**
   * The RadioGroup and both RadioButtons are looked up independently by id; bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgFlightSearch;

  @NonNull
  public final Guideline rightGuideline;

  private BookRecentSearchToggleViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull RadioButton rbCategory1,
      @NonNull RadioButton rbCategory2, @NonNull RadioGroup rgFlightSearch,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rbCategory1 = rbCategory1;
    this.rbCategory2 = rbCategory2;
    this.rgFlightSearch = rgFlightSearch;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecentSearchToggleViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are not turned into layout parameters until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecentSearchToggleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_recent_search_toggle_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecentSearchToggleViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order leftGuideline, rbCategory1, rbCategory2, rgFlightSearch,
    // rightGuideline; when more than one is missing, this order decides which id is reported.
    missingId: {
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rbCategory1;
      RadioButton rbCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory1 == null) {
        break missingId;
      }

      id = R.id.rbCategory2;
      RadioButton rbCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory2 == null) {
        break missingId;
      }

      id = R.id.rgFlightSearch;
      RadioGroup rgFlightSearch = ViewBindings.findChildViewById(rootView, id);
      if (rgFlightSearch == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new BookRecentSearchToggleViewsBinding((ConstraintLayout) rootView, leftGuideline,
          rbCategory1, rbCategory2, rgFlightSearch, rightGuideline);
    }
    // Example: a tree lacking only rightGuideline passes the first four checks, so id holds
    // R.id.rightGuideline and the exception message ends with id/rightGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
