/*
 * Binds the conf_olci_selectpax layout, a RelativeLayout root that holds a button, three nested
 * RelativeLayouts and a RecyclerView. The inflate overloads build the view tree, optionally add it
 * to a parent and pass it to bind. bind looks up the five children in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ConfOlciSelectpaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueCheckin;

  @NonNull
  public final RelativeLayout buttonRL;

  @NonNull
  public final RelativeLayout detailItemRL;

  @NonNull
  public final RelativeLayout recyclerRL;

  @NonNull
  public final RecyclerView rvCheckinDetails;

  private ConfOlciSelectpaxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueCheckin, @NonNull RelativeLayout buttonRL,
      @NonNull RelativeLayout detailItemRL, @NonNull RelativeLayout recyclerRL,
      @NonNull RecyclerView rvCheckinDetails) {
    this.rootView = rootView;
    this.btnContinueCheckin = btnContinueCheckin;
    this.buttonRL = buttonRL;
    this.detailItemRL = detailItemRL;
    this.recyclerRL = recyclerRL;
    this.rvCheckinDetails = rvCheckinDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfOlciSelectpaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no container layout params and is attached by the
    // caller, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfOlciSelectpaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conf_olci_selectpax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfOlciSelectpaxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id still holding that lookup's id; for example, if
    // recyclerRL is missing, id equals R.id.recyclerRL and rvCheckinDetails is never looked up.
    missingId: {
      id = R.id.btn_continue_checkin;
      Button btnContinueCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCheckin == null) {
        break missingId;
      }

      id = R.id.buttonRL;
      RelativeLayout buttonRL = ViewBindings.findChildViewById(rootView, id);
      if (buttonRL == null) {
        break missingId;
      }

      id = R.id.detailItemRL;
      RelativeLayout detailItemRL = ViewBindings.findChildViewById(rootView, id);
      if (detailItemRL == null) {
        break missingId;
      }

      id = R.id.recyclerRL;
      RelativeLayout recyclerRL = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRL == null) {
        break missingId;
      }

      id = R.id.rvCheckinDetails;
      RecyclerView rvCheckinDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckinDetails == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout, which is the type getRoot
      // returns.
      return new ConfOlciSelectpaxBinding((RelativeLayout) rootView, btnContinueCheckin, buttonRL,
          detailItemRL, recyclerRL, rvCheckinDetails);
    }
    // getResourceName expands the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
