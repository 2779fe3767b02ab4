/*
 * Holds direct references to the children of the custom-dialog layout: a LinearLayout root with
 * two buttons and two text views. Both inflate paths go through bind, which requires all four
 * children by id and throws on the first one missing; getRoot returns the view bind was given.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView warningLabelTextView;

  private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button doneBtn, @NonNull TextView messageTextView,
      @NonNull TextView warningLabelTextView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.doneBtn = doneBtn;
    this.messageTextView = messageTextView;
    this.warningLabelTextView = warningLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not resolved into layout params
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; addView does it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // For example, with doneBtn missing the block exits right after cancelBtn succeeds, leaving id
    // at R.id.doneBtn; messageTextView and warningLabelTextView are then never looked up.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.warningLabelTextView;
      TextView warningLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningLabelTextView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new LayoutCustomDialogBinding((LinearLayout) rootView, cancelBtn, doneBtn,
          messageTextView, warningLabelTextView);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
