/*
 * Binds a dialog variant whose description is a WebView rather than a TextView, alongside a title,
 * a positive Button and a negative-action TextView. Inflation always ends in bind, which resolves
 * four ids on a ConstraintLayout root in order. It then either builds the holder or throws, naming
 * the first id missing. Three of its ids and field names match those of FragmentAppDialogBinding:
 * btn_positive_action, tv_negative_action and tv_title.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentAppDialogStyledTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositiveAction;

  @NonNull
  public final TextView tvNegativeAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * This view is looked up last, so a layout missing both it and tv_title reports tv_title.
   */
  @NonNull
  public final WebView wvDescription;

  private FragmentAppDialogStyledTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositiveAction, @NonNull TextView tvNegativeAction,
      @NonNull TextView tvTitle, @NonNull WebView wvDescription) {
    this.rootView = rootView;
    this.btnPositiveAction = btnPositiveAction;
    this.tvNegativeAction = tvNegativeAction;
    this.tvTitle = tvTitle;
    this.wvDescription = wvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppDialogStyledTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added after inflation, so
   * bind always gets the layout's own root rather than the parent.
   */
  @NonNull
  public static FragmentAppDialogStyledTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_dialog_styled_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDialogStyledTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_positive_action;
      Button btnPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveAction == null) {
        break missingId;
      }

      id = R.id.tv_negative_action;
      TextView tvNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeAction == null) {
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

      // This cast requires the root to be a ConstraintLayout.
      return new FragmentAppDialogStyledTextBinding((ConstraintLayout) rootView, btnPositiveAction,
          tvNegativeAction, tvTitle, wvDescription);
    }
    // The resource name lets the failure identify the missing view. Throwing here means bind never
    // returns a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
