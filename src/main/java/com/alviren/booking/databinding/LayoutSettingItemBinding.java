/*
 * Binds a settings row whose root is a LinearLayout. It exposes a FrameLayout, three TextViews and
 * an AppCompat SwitchCompat as final fields. inflate creates the tree from
 * R.layout.layout_setting_item and hands the root to bind. bind looks up each child by ID in
 * declaration order and either builds the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingInfoLayout;

  @NonNull
  public final TextView settingInfoTV;

  @NonNull
  public final TextView subTitle;

  /**
   * Declared as SwitchCompat, so the layout must place that class, or a subclass, under this ID.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all five children already checked non-null.
   */
  private LayoutSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingInfoLayout, @NonNull TextView settingInfoTV,
      @NonNull TextView subTitle, @NonNull SwitchCompat switchBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.settingInfoLayout = settingInfoLayout;
    this.settingInfoTV = settingInfoTV;
    this.subTitle = subTitle;
    this.switchBtn = switchBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived LayoutParams and
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.layout_setting_item, parent, false);
    if (attachToParent) {
      // Uses parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup stores its ID and breaks out of the labeled block. For example, if
      // settingInfoTV is absent, id becomes R.id.settingInfoTV and subTitle, switchBtn and title
      // are not looked up.
      FrameLayout settingInfoLayout = ViewBindings.findChildViewById(rootView, R.id.settingInfoLayout);
      if (settingInfoLayout == null) {
        id = R.id.settingInfoLayout;
        break missingId;
      }

      TextView settingInfoTV = ViewBindings.findChildViewById(rootView, R.id.settingInfoTV);
      if (settingInfoTV == null) {
        id = R.id.settingInfoTV;
        break missingId;
      }

      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        id = R.id.subTitle;
        break missingId;
      }

      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, R.id.switchBtn);
      if (switchBtn == null) {
        id = R.id.switchBtn;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. Another root type throws
      // ClassCastException here.
      return new LayoutSettingItemBinding((LinearLayout) rootView, settingInfoLayout, settingInfoTV,
          subTitle, switchBtn, title);
    }
    // Turns the recorded ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
