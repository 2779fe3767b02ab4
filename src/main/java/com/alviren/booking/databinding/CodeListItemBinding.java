/*
 * Binds the list-item layout whose LinearLayout root also serves as airportListItemLayout, and
 * exposes it together with a divider view and a text view. inflate builds the row, optionally adds
 * it to a parent and passes it to bind, which checks both children in turn and throws, naming the
 * id, when either is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * {@link ViewBinding} for the layout {@code R.layout.code_list_item}.
 */
public final class CodeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout airportListItemLayout;

  @NonNull
  public final View nationalityDivider;

  @NonNull
  public final TextView tvMobileCode;

  private CodeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout airportListItemLayout, @NonNull View nationalityDivider,
      @NonNull TextView tvMobileCode) {
    this.rootView = rootView;
    this.airportListItemLayout = airportListItemLayout;
    this.nationalityDivider = nationalityDivider;
    this.tvMobileCode = tvMobileCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.code_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is reused as airportListItemLayout, so it needs no lookup and cannot be
      // missing; only the two children below are checked.
      LinearLayout airportListItemLayout = (LinearLayout) rootView;

      id = R.id.nationalityDivider;
      View nationalityDivider = ViewBindings.findChildViewById(rootView, id);
      if (nationalityDivider == null) {
        break missingId;
      }

      id = R.id.tvMobileCode;
      TextView tvMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCode == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public
      // airportListItemLayout field, so both refer to the same LinearLayout.
      return new CodeListItemBinding((LinearLayout) rootView, airportListItemLayout,
          nationalityDivider, tvMobileCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
