/*
 * Wraps the views of the olci_expand_item layout, including one EditText, in typed final fields.
 * Inflating passes the root to bind, which looks up each required child in turn and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. The root must be a RelativeLayout, since bind casts it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciExpandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View ffpView;

  @NonNull
  public final EditText openffpId;

  @NonNull
  public final TextView openffpTextTitle;

  @NonNull
  public final TextView prefixId;

  @NonNull
  public final RelativeLayout rlffp;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView saveFfpBtn;

  private OlciExpandItemBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull View ffpView, @NonNull EditText openffpId, @NonNull TextView openffpTextTitle,
      @NonNull TextView prefixId, @NonNull RelativeLayout rlffp, @NonNull Button saveBtn,
      @NonNull TextView saveFfpBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ffpView = ffpView;
    this.openffpId = openffpId;
    this.openffpTextTitle = openffpTextTitle;
    this.prefixId = prefixId;
    this.rlffp = rlffp;
    this.saveBtn = saveBtn;
    this.saveFfpBtn = saveFfpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to the parent by hand
    // below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.olci_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciExpandItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ffpView;
      View ffpView = ViewBindings.findChildViewById(rootView, id);
      if (ffpView == null) {
        break missingId;
      }

      id = R.id.openffpId;
      // Typed as EditText, so the view with this id must be an EditText or a subclass; another
      // widget type fails the assignment at runtime with a ClassCastException.
      EditText openffpId = ViewBindings.findChildViewById(rootView, id);
      if (openffpId == null) {
        break missingId;
      }

      id = R.id.openffpTextTitle;
      TextView openffpTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (openffpTextTitle == null) {
        break missingId;
      }

      // Found under the id prefix_id but stored as prefixId; the lookup depends only on the id.
      id = R.id.prefix_id;
      TextView prefixId = ViewBindings.findChildViewById(rootView, id);
      if (prefixId == null) {
        break missingId;
      }

      id = R.id.rlffp;
      RelativeLayout rlffp = ViewBindings.findChildViewById(rootView, id);
      if (rlffp == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveFfpBtn;
      TextView saveFfpBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveFfpBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so no field of the new instance is null.
      return new OlciExpandItemBinding((RelativeLayout) rootView, cancelBtn, ffpView, openffpId,
          openffpTextTitle, prefixId, rlffp, saveBtn, saveFfpBtn);
    }
    // For example, if only saveBtn is missing, the first six checks pass, id is left as
    // R.id.saveBtn, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
