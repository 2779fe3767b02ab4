/*
 * Maps the activity_notification_alert layout, two ConstraintLayouts, two TextViews and a
 * Guideline under a ScrollView root, onto final fields. Either inflate overload inflates the
 * layout and passes its root to bind, which resolves each of the five children by ID or throws if
 * one is absent. getRoot returns that ScrollView.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityNotificationAlertBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView mainAlertTV;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final TextView subAlertTV;

  @NonNull
  public final Guideline topGuideline;

  private ActivityNotificationAlertBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView mainAlertTV,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull TextView subAlertTV,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.mainAlertTV = mainAlertTV;
    this.parentConstraintLayout = parentConstraintLayout;
    this.subAlertTV = subAlertTV;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is only used to build layout parameters for the root; attaching is done
    // by hand below because inflating with attach set would return the parent instead of the root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_notification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the five steps stores its ID in id before searching, so the break lands at the error
    // path with id naming the missing view; the Guideline is searched for like any other child and
    // must carry its own ID in the layout.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.mainAlertTV;
      TextView mainAlertTV = ViewBindings.findChildViewById(rootView, id);
      if (mainAlertTV == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subAlertTV;
      TextView subAlertTV = ViewBindings.findChildViewById(rootView, id);
      if (subAlertTV == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; bind on any other root type throws
      // ClassCastException after all five lookups succeed.
      return new ActivityNotificationAlertBinding((ScrollView) rootView, constraintLayout,
          mainAlertTV, parentConstraintLayout, subAlertTV, topGuideline);
    }
    // getResourceName resolves the failed id to its resource name, so the message names the exact
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
