/*
 * Binds the section header layout, a LinearLayout root with a single TextView, so a header can be
 * inflated or an existing view wrapped and its text view reached through headerId. It follows the
 * same inflate-then-bind path as the other bindings, with only one lookup.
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

public final class LayoutCheckinSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.header_id; the field name is that id rewritten from underscores to camel
   * case.
   */
  @NonNull
  public final TextView headerId;

  private LayoutCheckinSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerId) {
    this.rootView = rootView;
    this.headerId = headerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.layout_checkin_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinSectionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.header_id;
      TextView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      // Reached only when the header view exists; the cast requires the root itself to be a
      // LinearLayout.
      return new LayoutCheckinSectionHeaderBinding((LinearLayout) rootView, headerId);
    }
    // With a single lookup, the missing id reported here can only be R.id.header_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
