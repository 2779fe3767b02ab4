/*
 * Wraps an inflated first_name_title_item layout: a RelativeLayout root holding a TextView and a
 * CheckBox. Both inflate overloads pass the root to bind, which finds the two children by id and
 * builds the binding, or throws naming the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Binding for first_name_title_item: one title choice (Mr, Mrs …) with its check box; the root is titleRL.
 */
public final class FirstNameTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleRL;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox btnSelect;

  private FirstNameTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleRL, @NonNull TextView title, @NonNull CheckBox btnSelect) {
    this.rootView = rootView;
    this.titleRL = titleRL;
    this.title = title;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstNameTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstNameTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout params. Attaching is
    // then done with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.first_name_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstNameTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break lets the throw below name exactly the missing view.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.btn_select;
      CheckBox btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The root doubles as titleRL, so getRoot() and titleRL are the same view; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout titleRL = (RelativeLayout) rootView;

      return new FirstNameTitleItemBinding((RelativeLayout) rootView, titleRL, title, btnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
