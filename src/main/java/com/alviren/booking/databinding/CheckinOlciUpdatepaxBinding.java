/*
 * Binds the passenger-update check-in layout: a RelativeLayout root containing a continue button,
 * three nested RelativeLayouts and a RecyclerView. Inflate builds the hierarchy from the layout
 * resource and passes the root to bind. Bind looks up the five children in a fixed order and
 * constructs the binding only if every one is found. Otherwise it throws a NullPointerException
 * with the resource name of the first missing id.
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

public final class CheckinOlciUpdatepaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id btn_continue_checkin; the field name is the id converted to camelCase.
   */
  @NonNull
  public final Button btnContinueCheckin;

  /**
   * The three RelativeLayout containers are exposed alongside the widgets they hold, so callers
   * can change a whole group's visibility or layout as well as its contents.
   */
  @NonNull
  public final RelativeLayout buttonRL;

  @NonNull
  public final RelativeLayout detailItemRL;

  @NonNull
  public final RelativeLayout recyclerRL;

  @NonNull
  public final RecyclerView rvCheckinDetails;

  /**
   * Private and called only from bind after every reference has been checked for null, so all five
   * fields are non-null.
   */
  private CheckinOlciUpdatepaxBinding(@NonNull RelativeLayout rootView,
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
  public static CheckinOlciUpdatepaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinOlciUpdatepaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root its layout parameters from the parent
    // without adding it. The explicit addView below does the adding, and only when requested.
    View root = inflater.inflate(R.layout.checkin_olci_updatepax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinOlciUpdatepaxBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The check order is button, buttonRL, detailItemRL, recyclerRL, rvCheckinDetails. If
      // several are absent, for example detailItemRL and rvCheckinDetails, only detailItemRL is
      // reported.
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

      // The root must itself be a RelativeLayout; this cast is the only check of the root's type
      // and runs after the child lookups.
      return new CheckinOlciUpdatepaxBinding((RelativeLayout) rootView, btnContinueCheckin,
          buttonRL, detailItemRL, recyclerRL, rvCheckinDetails);
    }
    // getResourceName turns the numeric id left in id by the failed lookup into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
