/*
 * Binds the check-in popup layout, a LinearLayout root holding a Button, a RelativeLayout and two
 * TextViews, and keeps those four views as final fields. Both inflate overloads end in bind, which
 * looks up the ids in a fixed order and builds the binding only when none is missing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutCheckinPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final RelativeLayout headerRL;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsText;

  private LayoutCheckinPopupBinding(@NonNull LinearLayout rootView, @NonNull Button acceptBtn,
      @NonNull RelativeLayout headerRL, @NonNull TextView tvTerms, @NonNull TextView tvTermsText) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.headerRL = headerRL;
    this.tvTerms = tvTerms;
    this.tvTermsText = tvTermsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the parent still supplies layout params; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_checkin_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // If acceptBtn is found but headerRL is not, the block exits with id equal to R.id.headerRL,
    // and tvTerms and tvTermsText are never searched.
    missingId: {
      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.headerRL;
      RelativeLayout headerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerRL == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsText;
      TextView tvTermsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new LayoutCheckinPopupBinding((LinearLayout) rootView, acceptBtn, headerRL, tvTerms,
          tvTermsText);
    }
    // The exception message carries the resource name of that first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
