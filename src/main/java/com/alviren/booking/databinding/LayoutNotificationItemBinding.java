/*
 * Wraps a layout rooted in a RelativeLayout and exposes nine required child views (images, texts
 * and inner layouts) as public final fields. Both inflate overloads create the tree from the same
 * layout resource and delegate to bind. bind is the only place that calls the private constructor,
 * and it does so only after every lookup has succeeded. A holder therefore never carries a null
 * view, and an incomplete layout fails immediately with a NullPointerException that names the
 * first absent id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout memberRL;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final RelativeLayout notificationImageRL;

  @NonNull
  public final TextView notificationSubTitle;

  @NonNull
  public final TextView notificationTimeTV;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RelativeLayout tickRL;

  @NonNull
  public final ImageView unreadIV;

  /**
   * The constructor is private so that no holder can exist without bind having checked each view
   * first; the fields are set once and never change.
   */
  private LayoutNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout memberRL, @NonNull ImageView moreImage,
      @NonNull ImageView notificationImage, @NonNull RelativeLayout notificationImageRL,
      @NonNull TextView notificationSubTitle, @NonNull TextView notificationTimeTV,
      @NonNull TextView notificationTitle, @NonNull RelativeLayout tickRL,
      @NonNull ImageView unreadIV) {
    this.rootView = rootView;
    this.memberRL = memberRL;
    this.moreImage = moreImage;
    this.notificationImage = notificationImage;
    this.notificationImageRL = notificationImageRL;
    this.notificationSubTitle = notificationSubTitle;
    this.notificationTimeTV = notificationTimeTV;
    this.notificationTitle = notificationTitle;
    this.tickRL = tickRL;
    this.unreadIV = unreadIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the root is added by hand
    // below instead. The same view is therefore returned whether or not it was attached, and bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If both moreImage and tickRL
    // were missing, only moreImage would be reported. Each lookup searches beneath rootView, not
    // rootView itself.
    missingId: {
      id = R.id.memberRL;
      LinearLayout memberRL = ViewBindings.findChildViewById(rootView, id);
      if (memberRL == null) {
        break missingId;
      }

      id = R.id.moreImage;
      // findChildViewById is generic, so assigning its result to ImageView inserts a cast; a view
      // with this id of another type throws ClassCastException here.
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationImageRL;
      RelativeLayout notificationImageRL = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageRL == null) {
        break missingId;
      }

      id = R.id.notificationSubTitle;
      TextView notificationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubTitle == null) {
        break missingId;
      }

      id = R.id.notificationTimeTV;
      TextView notificationTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTV == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.tickRL;
      RelativeLayout tickRL = ViewBindings.findChildViewById(rootView, id);
      if (tickRL == null) {
        break missingId;
      }

      id = R.id.unreadIV;
      ImageView unreadIV = ViewBindings.findChildViewById(rootView, id);
      if (unreadIV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which getRoot returns with that type, so the layout's
      // root element must be one.
      return new LayoutNotificationItemBinding((RelativeLayout) rootView, memberRL, moreImage,
          notificationImage, notificationImageRL, notificationSubTitle, notificationTimeTV,
          notificationTitle, tickRL, unreadIV);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // unreadIV yields "Missing required view with ID: com.alviren.booking:id/unreadIV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
