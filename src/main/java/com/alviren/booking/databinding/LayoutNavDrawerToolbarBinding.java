/*
 * Binds the views of the layout_nav_drawer_toolbar layout resource to typed final fields. Both
 * inflate overloads build the view tree from that layout and hand its root to bind. bind looks up
 * each required child by id under the root, then either builds the binding or throws an error that
 * names the first id it could not find. The root must be a RelativeLayout, and it is exposed both
 * through getRoot and as toolbarParentRL. A binding holds only fixed view references and no other
 * state.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutNavDrawerToolbarBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object as toolbarParentRL, so the two always
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView destCityTV;

  @NonNull
  public final TextView destCodeTV;

  @NonNull
  public final LinearLayout destLL;

  @NonNull
  public final LinearLayout drawerBtn;

  @NonNull
  public final AppCompatImageButton drawerImgBtn;

  @NonNull
  public final ImageView flightIV;

  @NonNull
  public final ImageView logo;

  /**
   * Filled from the view with id notification_count; the snake_case resource name becomes this
   * camelCase field.
   */
  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView originCityTV;

  @NonNull
  public final TextView originCodeTV;

  @NonNull
  public final LinearLayout originLL;

  @NonNull
  public final RelativeLayout routeRL;

  @NonNull
  public final RelativeLayout toolbarParentRL;

  @NonNull
  public final TextView toolbarSubTitle;

  /**
   * Filled from the view with id toolbar_title.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbartitleLL;

  @NonNull
  public final AppCompatImageButton upBtn;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * succeeded; that is why no field can hold null.
   */
  private LayoutNavDrawerToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView destCityTV, @NonNull TextView destCodeTV, @NonNull LinearLayout destLL,
      @NonNull LinearLayout drawerBtn, @NonNull AppCompatImageButton drawerImgBtn,
      @NonNull ImageView flightIV, @NonNull ImageView logo, @NonNull TextView notificationCount,
      @NonNull TextView originCityTV, @NonNull TextView originCodeTV, @NonNull LinearLayout originLL,
      @NonNull RelativeLayout routeRL, @NonNull RelativeLayout toolbarParentRL,
      @NonNull TextView toolbarSubTitle, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout toolbartitleLL, @NonNull AppCompatImageButton upBtn) {
    this.rootView = rootView;
    this.destCityTV = destCityTV;
    this.destCodeTV = destCodeTV;
    this.destLL = destLL;
    this.drawerBtn = drawerBtn;
    this.drawerImgBtn = drawerImgBtn;
    this.flightIV = flightIV;
    this.logo = logo;
    this.notificationCount = notificationCount;
    this.originCityTV = originCityTV;
    this.originCodeTV = originCodeTV;
    this.originLL = originLL;
    this.routeRL = routeRL;
    this.toolbarParentRL = toolbarParentRL;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbartitleLL = toolbartitleLL;
    this.upBtn = upBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavDrawerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavDrawerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed only so the root's layout params are
    // generated from it, and attaching happens through addView below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_nav_drawer_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so bind sees the same tree either way.
    return bind(root);
  }

  @NonNull
  public static LayoutNavDrawerToolbarBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, which decides the reported id when several are absent: if both
    // destLL and upBtn are missing, the error names destLL.
    missingId: {
      id = R.id.destCityTV;
      TextView destCityTV = ViewBindings.findChildViewById(rootView, id);
      if (destCityTV == null) {
        break missingId;
      }

      id = R.id.destCodeTV;
      TextView destCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (destCodeTV == null) {
        break missingId;
      }

      id = R.id.destLL;
      LinearLayout destLL = ViewBindings.findChildViewById(rootView, id);
      if (destLL == null) {
        break missingId;
      }

      id = R.id.drawerBtn;
      LinearLayout drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = R.id.drawerImgBtn;
      AppCompatImageButton drawerImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerImgBtn == null) {
        break missingId;
      }

      id = R.id.flightIV;
      ImageView flightIV = ViewBindings.findChildViewById(rootView, id);
      if (flightIV == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.originCityTV;
      TextView originCityTV = ViewBindings.findChildViewById(rootView, id);
      if (originCityTV == null) {
        break missingId;
      }

      id = R.id.originCodeTV;
      TextView originCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (originCodeTV == null) {
        break missingId;
      }

      id = R.id.originLL;
      LinearLayout originLL = ViewBindings.findChildViewById(rootView, id);
      if (originLL == null) {
        break missingId;
      }

      id = R.id.routeRL;
      RelativeLayout routeRL = ViewBindings.findChildViewById(rootView, id);
      if (routeRL == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup. A root that is not a RelativeLayout
      // fails at this cast with ClassCastException, not with the missing-view error.
      RelativeLayout toolbarParentRL = (RelativeLayout) rootView;

      id = R.id.toolbarSubTitle;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbartitleLL;
      LinearLayout toolbartitleLL = ViewBindings.findChildViewById(rootView, id);
      if (toolbartitleLL == null) {
        break missingId;
      }

      id = R.id.upBtn;
      AppCompatImageButton upBtn = ViewBindings.findChildViewById(rootView, id);
      if (upBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all sixteen child fields receive
      // non-null references.
      return new LayoutNavDrawerToolbarBinding((RelativeLayout) rootView, destCityTV, destCodeTV,
          destLL, drawerBtn, drawerImgBtn, flightIV, logo, notificationCount, originCityTV,
          originCodeTV, originLL, routeRL, toolbarParentRL, toolbarSubTitle, toolbarTitle,
          toolbartitleLL, upBtn);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing upBtn yields
    // a message ending in com.alviren.booking:id/upBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
