/*
 * Wraps the activity_notification_listing layout, whose root is a SwipeRefreshLayout holding a
 * Button, four TextViews, a LinearLayout and a ListView. Either inflate overload inflates the
 * layout and passes the root to bind, which checks every child in a fixed order and either returns
 * a binding with all final fields set or throws naming the first missing ID. The root is exposed
 * twice, through getRoot and through srlNotification.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityNotificationListingBinding implements ViewBinding {
  /**
   * The same object as srlNotification; bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button loadMoreBtn;

  @NonNull
  public final TextView notificationCountTextView;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final ListView notificationListView;

  @NonNull
  public final SwipeRefreshLayout srlNotification;

  @NonNull
  public final TextView unreadNotificationCountTV;

  @NonNull
  public final TextView welcomeTV;

  private ActivityNotificationListingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button loadMoreBtn, @NonNull TextView notificationCountTextView,
      @NonNull TextView notificationLabel, @NonNull LinearLayout notificationLayout,
      @NonNull ListView notificationListView, @NonNull SwipeRefreshLayout srlNotification,
      @NonNull TextView unreadNotificationCountTV, @NonNull TextView welcomeTV) {
    this.rootView = rootView;
    this.loadMoreBtn = loadMoreBtn;
    this.notificationCountTextView = notificationCountTextView;
    this.notificationLabel = notificationLabel;
    this.notificationLayout = notificationLayout;
    this.notificationListView = notificationListView;
    this.srlNotification = srlNotification;
    this.unreadNotificationCountTV = unreadNotificationCountTV;
    this.welcomeTV = welcomeTV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the inflated root itself, which bind
    // needs; adding it to parent follows only when asked.
    View root = inflater.inflate(R.layout.activity_notification_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the first view missing
    // in the order loadMoreBtn, notificationCountTextView, notificationLabel, notificationLayout,
    // notificationListView, unreadNotificationCountTV, welcomeTV.
    missingId: {
      id = R.id.loadMoreBtn;
      Button loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.notificationCountTextView;
      TextView notificationCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountTextView == null) {
        break missingId;
      }

      id = R.id.notificationLabel;
      TextView notificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationListView;
      ListView notificationListView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListView == null) {
        break missingId;
      }

      // srlNotification is the root itself, so it is cast rather than searched for, since
      // findChildViewById looks only below rootView; no null check is needed and this step leaves
      // id unchanged.
      SwipeRefreshLayout srlNotification = (SwipeRefreshLayout) rootView;

      id = R.id.unreadNotificationCountTV;
      TextView unreadNotificationCountTV = ViewBindings.findChildViewById(rootView, id);
      if (unreadNotificationCountTV == null) {
        break missingId;
      }

      id = R.id.welcomeTV;
      TextView welcomeTV = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTV == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; a root of another type would already
      // have thrown ClassCastException at the cast that set srlNotification.
      return new ActivityNotificationListingBinding((SwipeRefreshLayout) rootView, loadMoreBtn,
          notificationCountTextView, notificationLabel, notificationLayout, notificationListView,
          srlNotification, unreadNotificationCountTV, welcomeTV);
    }
    // Only reached through a break, so id is the resource that was not found; getResourceName
    // resolves it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
