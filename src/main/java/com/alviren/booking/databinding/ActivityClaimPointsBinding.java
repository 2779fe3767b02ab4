/*
 * Turns the activity_claim_points layout into a binding whose twelve final fields give typed
 * access to five TextViews, three TextInputEditText and TextInputLayout pairs, and a Button.
 * inflate creates the tree and hands its root to bind. bind resolves the views in the order the
 * fields are declared and throws as soon as one is absent. The root has to be a RelativeLayout,
 * and getRoot returns it with that static type.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind because the constructor is private; the fields are final and
 * never reassigned.
 */
public final class ActivityClaimPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView claimPointsDescTV;

  @NonNull
  public final TextInputEditText eTicketET;

  @NonNull
  public final TextView eTicketErrorTV;

  @NonNull
  public final TextInputLayout eTicketInputLayout;

  @NonNull
  public final TextView openMemberNumberTV;

  @NonNull
  public final TextView orTV;

  @NonNull
  public final TextInputEditText pnrET;

  @NonNull
  public final TextView pnrErrorTV;

  @NonNull
  public final TextInputLayout pnrInputLayout;

  @NonNull
  public final TextInputEditText relationsET;

  @NonNull
  public final TextInputLayout relationsInputLayout;

  @NonNull
  public final Button saveBtn;

  /**
   * Stores the already-resolved views unchanged; all validation happens in bind before this is
   * called.
   */
  private ActivityClaimPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView claimPointsDescTV, @NonNull TextInputEditText eTicketET,
      @NonNull TextView eTicketErrorTV, @NonNull TextInputLayout eTicketInputLayout,
      @NonNull TextView openMemberNumberTV, @NonNull TextView orTV,
      @NonNull TextInputEditText pnrET, @NonNull TextView pnrErrorTV,
      @NonNull TextInputLayout pnrInputLayout, @NonNull TextInputEditText relationsET,
      @NonNull TextInputLayout relationsInputLayout, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.claimPointsDescTV = claimPointsDescTV;
    this.eTicketET = eTicketET;
    this.eTicketErrorTV = eTicketErrorTV;
    this.eTicketInputLayout = eTicketInputLayout;
    this.openMemberNumberTV = openMemberNumberTV;
    this.orTV = orTV;
    this.pnrET = pnrET;
    this.pnrErrorTV = pnrErrorTV;
    this.pnrInputLayout = pnrInputLayout;
    this.relationsET = relationsET;
    this.relationsInputLayout = relationsInputLayout;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and its layout_
    // attributes have no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed instead of attachToParent because an attaching inflate returns the parent,
    // whereas bind must receive the layout's root. The parent is still used for LayoutParams.
    View root = inflater.inflate(R.layout.activity_claim_points, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimPointsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.claimPointsDescTV;
      // Each lookup writes its ID to id first, so if it returns null, the break leaves id pointing
      // at exactly this view.
      TextView claimPointsDescTV = ViewBindings.findChildViewById(rootView, id);
      if (claimPointsDescTV == null) {
        break missingId;
      }

      id = R.id.eTicketET;
      // The generic result is cast to TextInputEditText at this assignment, so a view of another
      // class under this ID throws ClassCastException rather than breaking out.
      TextInputEditText eTicketET = ViewBindings.findChildViewById(rootView, id);
      if (eTicketET == null) {
        break missingId;
      }

      id = R.id.eTicketErrorTV;
      TextView eTicketErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (eTicketErrorTV == null) {
        break missingId;
      }

      id = R.id.eTicketInputLayout;
      TextInputLayout eTicketInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (eTicketInputLayout == null) {
        break missingId;
      }

      id = R.id.openMemberNumberTV;
      TextView openMemberNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (openMemberNumberTV == null) {
        break missingId;
      }

      id = R.id.orTV;
      TextView orTV = ViewBindings.findChildViewById(rootView, id);
      if (orTV == null) {
        break missingId;
      }

      id = R.id.pnrET;
      TextInputEditText pnrET = ViewBindings.findChildViewById(rootView, id);
      if (pnrET == null) {
        break missingId;
      }

      id = R.id.pnrErrorTV;
      TextView pnrErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (pnrErrorTV == null) {
        break missingId;
      }

      id = R.id.pnrInputLayout;
      TextInputLayout pnrInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnrInputLayout == null) {
        break missingId;
      }

      id = R.id.relationsET;
      TextInputEditText relationsET = ViewBindings.findChildViewById(rootView, id);
      if (relationsET == null) {
        break missingId;
      }

      id = R.id.relationsInputLayout;
      TextInputLayout relationsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationsInputLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // All twelve views are non-null at this point, matching the @NonNull fields. The root cast
      // still throws if the layout root is not a RelativeLayout.
      return new ActivityClaimPointsBinding((RelativeLayout) rootView, claimPointsDescTV,
          eTicketET, eTicketErrorTV, eTicketInputLayout, openMemberNumberTV, orTV, pnrET,
          pnrErrorTV, pnrInputLayout, relationsET, relationsInputLayout, saveBtn);
    }
    // Only one missing view is ever reported. With both pnrET and saveBtn absent, the pnrET check
    // runs first, so the message names pnrET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
