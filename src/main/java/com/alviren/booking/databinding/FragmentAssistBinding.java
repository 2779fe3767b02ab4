/*
 * Binds the assist layout: a FrameLayout root whose descendants include two RelativeLayouts, a
 * description TextView, a RecyclerView, and an apply-to-all group made of a RelativeLayout, a
 * CheckBox and a TextView, plus a done Button. Both inflate overloads produce a detached root and
 * call bind. bind checks all eight ids in order and returns the holder, or throws on the first
 * missing one. Unlike the other bindings here, the root is cast to FrameLayout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentAssistBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns that type; bind's cast enforces it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox applyToAllCB;

  @NonNull
  public final RelativeLayout applyToAllRL;

  @NonNull
  public final TextView applyToAllTV;

  @NonNull
  public final TextView assistInfoDesTv;

  @NonNull
  public final RecyclerView assistInfoRV;

  @NonNull
  public final RelativeLayout assistItemRL;

  @NonNull
  public final RelativeLayout assistMainLayout;

  @NonNull
  public final Button done;

  /**
   * Takes nine arguments in the order bind passes them. Adding a view means updating the field,
   * the constructor and bind together.
   */
  private FragmentAssistBinding(@NonNull FrameLayout rootView, @NonNull CheckBox applyToAllCB,
      @NonNull RelativeLayout applyToAllRL, @NonNull TextView applyToAllTV,
      @NonNull TextView assistInfoDesTv, @NonNull RecyclerView assistInfoRV,
      @NonNull RelativeLayout assistItemRL, @NonNull RelativeLayout assistMainLayout,
      @NonNull Button done) {
    this.rootView = rootView;
    this.applyToAllCB = applyToAllCB;
    this.applyToAllRL = applyToAllRL;
    this.applyToAllTV = applyToAllTV;
    this.assistInfoDesTv = assistInfoDesTv;
    this.assistInfoRV = assistInfoRV;
    this.assistItemRL = assistItemRL;
    this.assistMainLayout = assistMainLayout;
    this.done = done;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated detached and then
   * added, so bind gets the FrameLayout root rather than the parent.
   */
  @NonNull
  public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The eight lookups run in field order, and a missing applyToAllCB is reported even if later
    // views are absent too, because the break comes before they are searched. Example: if only
    // done is missing, seven lookups succeed, id is R.id.done, and that name is thrown.
    missingId: {
      id = R.id.applyToAllCB;
      CheckBox applyToAllCB = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllCB == null) {
        break missingId;
      }

      id = R.id.applyToAllRL;
      RelativeLayout applyToAllRL = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllRL == null) {
        break missingId;
      }

      id = R.id.applyToAllTV;
      TextView applyToAllTV = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllTV == null) {
        break missingId;
      }

      id = R.id.assistInfoDesTv;
      TextView assistInfoDesTv = ViewBindings.findChildViewById(rootView, id);
      if (assistInfoDesTv == null) {
        break missingId;
      }

      id = R.id.assistInfoRV;
      RecyclerView assistInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (assistInfoRV == null) {
        break missingId;
      }

      id = R.id.assistItemRL;
      RelativeLayout assistItemRL = ViewBindings.findChildViewById(rootView, id);
      if (assistItemRL == null) {
        break missingId;
      }

      id = R.id.assistMainLayout;
      RelativeLayout assistMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistMainLayout == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast throws if the root is not a
      // FrameLayout.
      return new FragmentAssistBinding((FrameLayout) rootView, applyToAllCB, applyToAllRL,
          applyToAllTV, assistInfoDesTv, assistInfoRV, assistItemRL, assistMainLayout, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
