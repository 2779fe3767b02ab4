/*
 * Binds the fragment_message layout to typed fields: a RelativeLayout root with two buttons, a
 * dots container, a NonSwipeableViewPager, a divider and a notice TextView. inflate creates the
 * tree and passes it to bind, which looks up the six children in a fixed order. It builds the
 * binding only when every one is present and otherwise throws with the name of the first one not
 * found. Callers reach the root through getRoot and the children through the public final fields.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.NonSwipeableViewPager;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgreeAndContinue;

  /**
   * btnClose is an ImageView, not a Button; any click handling is attached to it as to a plain
   * view.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final NonSwipeableViewPager messageViewPager;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvPleaseNote;

  /**
   * Reached only from bind, after each argument was checked against null.
   */
  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgreeAndContinue, @NonNull ImageView btnClose,
      @NonNull LinearLayout layoutDots, @NonNull NonSwipeableViewPager messageViewPager,
      @NonNull View titleDivider, @NonNull TextView tvPleaseNote) {
    this.rootView = rootView;
    this.btnAgreeAndContinue = btnAgreeAndContinue;
    this.btnClose = btnClose;
    this.layoutDots = layoutDots;
    this.messageViewPager = messageViewPager;
    this.titleDivider = titleDivider;
    this.tvPleaseNote = tvPleaseNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so parent must be non-null
    // when it is true; the parent otherwise only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnAgreeAndContinue;
      Button btnAgreeAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.messageViewPager;
      // findChildViewById is generic, so the result is cast to NonSwipeableViewPager on
      // assignment; a view of another class under messageViewPager throws ClassCastException here
      // rather than breaking out.
      NonSwipeableViewPager messageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPager == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      // Typed as plain View, so any widget with this ID satisfies the check; only its presence
      // matters.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvPleaseNote;
      TextView tvPleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseNote == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though all six children were
      // found.
      return new FragmentMessageBinding((RelativeLayout) rootView, btnAgreeAndContinue, btnClose,
          layoutDots, messageViewPager, titleDivider, tvPleaseNote);
    }
    // The message carries the resource name of the first missing ID in the order above. For
    // example, if layoutDots and tvPleaseNote are both absent, only layoutDots is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
