/*
 * Binds a small layout whose LinearLayout root holds a single Button with the id btn_continue_pax.
 * Inflate builds the view from the layout resource and passes it to bind, which exposes the button
 * as btnContinuePax or throws a NullPointerException naming the missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class CheckinOlciAddExtrasButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinuePax;

  private CheckinOlciAddExtrasButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinuePax) {
    this.rootView = rootView;
    this.btnContinuePax = btnContinuePax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinOlciAddExtrasButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinOlciAddExtrasButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. The root is added
    // explicitly afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.checkin_olci_add_extras_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinOlciAddExtrasButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id uses underscores while the field is camelCase; renaming the id in the
      // layout changes which R constant this line needs.
      id = R.id.btn_continue_pax;
      Button btnContinuePax = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePax == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, this cast requires a LinearLayout root; any
      // other root type throws ClassCastException.
      return new CheckinOlciAddExtrasButtonBinding((LinearLayout) rootView, btnContinuePax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
