/*
 * Binds the business popup layout, which has a LinearLayout root, to six typed fields: a continue
 * button, a close image, a header text, a body text, a divider and a header container. inflate
 * creates the tree from R.layout.layout_business_popup, optionally adds it to a parent, and hands
 * it to bind. bind resolves each child by id in declaration order and throws, naming the id, at
 * the first one it cannot find. The binding keeps no other state.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutBusinessPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View conditionsDivider;

  @NonNull
  public final LinearLayout headerRL;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBusinessHeader;

  @NonNull
  public final TextView tvBusinessText;

  /**
   * Stores the root and the six children that bind has already resolved. No field can be
   * reassigned later.
   */
  private LayoutBusinessPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull View conditionsDivider, @NonNull LinearLayout headerRL, @NonNull ImageView imgClose,
      @NonNull TextView tvBusinessHeader, @NonNull TextView tvBusinessText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.conditionsDivider = conditionsDivider;
    this.headerRL = headerRL;
    this.imgClose = imgClose;
    this.tvBusinessHeader = tvBusinessHeader;
    this.tvBusinessText = tvBusinessText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does the attaching only when asked. This way
    // parent is used for layout params without being attached twice.
    View root = inflater.inflate(R.layout.layout_business_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so at any break it names the view that was just missing.
    // For example, a tree that has btnContinue, conditionsDivider and headerRL but lacks imgClose
    // leaves the block with id equal to R.id.imgClose.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.conditionsDivider;
      View conditionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (conditionsDivider == null) {
        break missingId;
      }

      id = R.id.headerRL;
      LinearLayout headerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerRL == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvBusinessHeader;
      TextView tvBusinessHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHeader == null) {
        break missingId;
      }

      id = R.id.tvBusinessText;
      TextView tvBusinessText = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all six children are found, so a wrong root
      // type shows up as ClassCastException instead of the missing-view message.
      return new LayoutBusinessPopupBinding((LinearLayout) rootView, btnContinue, conditionsDivider,
          headerRL, imgClose, tvBusinessHeader, tvBusinessText);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so the error
    // names the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
