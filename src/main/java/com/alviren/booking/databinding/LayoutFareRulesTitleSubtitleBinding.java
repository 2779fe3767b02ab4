/*
 * Binds a small LinearLayout with a rules title and subtitle TextView, following the same
 * inflate-then-bind path, where bind either returns both views or throws naming the missing one.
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

public final class LayoutFareRulesTitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rulesSubTitle;

  @NonNull
  public final TextView rulesTitle;

  /**
   * Private, so a binding exists only once bind has found both views; the fields are never null
   * afterwards.
   */
  private LayoutFareRulesTitleSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rulesSubTitle, @NonNull TextView rulesTitle) {
    this.rootView = rootView;
    this.rulesSubTitle = rulesSubTitle;
    this.rulesTitle = rulesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFareRulesTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFareRulesTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fare_rules_title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFareRulesTitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up first, so if both views are missing the exception names
      // rulesSubTitle.
      id = R.id.rulesSubTitle;
      TextView rulesSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rulesSubTitle == null) {
        break missingId;
      }

      id = R.id.rulesTitle;
      TextView rulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitle == null) {
        break missingId;
      }

      return new LayoutFareRulesTitleSubtitleBinding((LinearLayout) rootView, rulesSubTitle,
          rulesTitle);
    }
    // getResourceName turns the stored int id back into its resource name for the message, e.g.
    // one ending id/rulesTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
