/*
 * Gives typed references to the views of the activity_notification_alert_started layout, whose
 * root is a ScrollView. inflate builds the layout and hands its root to bind. bind looks up each
 * child by id and either returns a binding holding all six views or throws, naming the first id it
 * could not find. The fields are final and non-null, so once a binding exists every view reference
 * in it stays valid.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class ActivityNotificationAlertStartedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView headerIV;

  @NonNull
  public final TextView mainTV;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final TextView subTV;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * succeeded.
   */
  private ActivityNotificationAlertStartedBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView headerIV,
      @NonNull TextView mainTV, @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull TextView subTV, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.headerIV = headerIV;
    this.mainTV = mainTV;
    this.parentConstraintLayout = parentConstraintLayout;
    this.subTV = subTV;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationAlertStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationAlertStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attaching is asked for, so the parent only supplies
    // layout parameters and the view is added afterwards by addView. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification_alert_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationAlertStartedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.headerIV;
      ImageView headerIV = rootView.findViewById(id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.mainTV;
      TextView mainTV = rootView.findViewById(id);
      if (mainTV == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = rootView.findViewById(id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subTV;
      TextView subTV = rootView.findViewById(id);
      if (subTV == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with ClassCastException.
      return new ActivityNotificationAlertStartedBinding((ScrollView) rootView, constraintLayout,
          headerIV, mainTV, parentConstraintLayout, subTV, topGuideline);
    }
    // id still holds the failed lookup. For example, if headerIV is absent, id is R.id.headerIV
    // and the message ends with its full resource name. Lookups run in the order shown, so if
    // constraintLayout and mainTV are both missing, only constraintLayout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
