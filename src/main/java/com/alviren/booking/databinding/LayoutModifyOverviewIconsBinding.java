/*
 * Binds the overview action strip: fourteen child views for contact, manage, print, repeat-booking
 * and share entries, set below a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind finds each child by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only a fully resolved tree reaches the private constructor,
 * which stores each view in a final field.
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

public final class LayoutModifyOverviewIconsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same LinearLayout that bind cast from the
   * view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contactRL;

  @NonNull
  public final ImageView emailIV;

  @NonNull
  public final RelativeLayout manageRL;

  @NonNull
  public final ImageView printImg;

  @NonNull
  public final RelativeLayout printRL;

  @NonNull
  public final TextView printTV;

  @NonNull
  public final RelativeLayout repeatBookingRL;

  @NonNull
  public final TextView repeatBookingTV;

  @NonNull
  public final ImageView repeatIV;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final RelativeLayout shareOutsideRL;

  @NonNull
  public final TextView shareOutsideTV;

  @NonNull
  public final RelativeLayout shareRL;

  @NonNull
  public final TextView shareTV;

  /**
   * Private, so instances come only from bind after all fourteen children were found; it stores
   * the references it is given and does no checks of its own.
   */
  private LayoutModifyOverviewIconsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contactRL, @NonNull ImageView emailIV,
      @NonNull RelativeLayout manageRL, @NonNull ImageView printImg,
      @NonNull RelativeLayout printRL, @NonNull TextView printTV,
      @NonNull RelativeLayout repeatBookingRL, @NonNull TextView repeatBookingTV,
      @NonNull ImageView repeatIV, @NonNull ImageView shareImg,
      @NonNull RelativeLayout shareOutsideRL, @NonNull TextView shareOutsideTV,
      @NonNull RelativeLayout shareRL, @NonNull TextView shareTV) {
    this.rootView = rootView;
    this.contactRL = contactRL;
    this.emailIV = emailIV;
    this.manageRL = manageRL;
    this.printImg = printImg;
    this.printRL = printRL;
    this.printTV = printTV;
    this.repeatBookingRL = repeatBookingRL;
    this.repeatBookingTV = repeatBookingTV;
    this.repeatIV = repeatIV;
    this.shareImg = shareImg;
    this.shareOutsideRL = shareOutsideRL;
    this.shareOutsideTV = shareOutsideTV;
    this.shareRL = shareRL;
    this.shareTV = shareTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyOverviewIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout attributes get no container to
    // build LayoutParams from; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyOverviewIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so parent shapes the LayoutParams while addView
    // below does the attaching. A true attachToParent requires a non-null parent, since parent is
    // dereferenced.
    View root = inflater.inflate(R.layout.layout_modify_overview_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyOverviewIconsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error message.
    int id;
    // The fourteen lookups follow field order, and the first failure ends the block. Example: if
    // the first thirteen are found and only shareTV is absent, control breaks at the last check
    // with id equal to R.id.shareTV, and that name appears in the message.
    missingId: {
      id = R.id.contactRL;
      // The generic result is cast to RelativeLayout on assignment, so a view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      RelativeLayout contactRL = ViewBindings.findChildViewById(rootView, id);
      if (contactRL == null) {
        break missingId;
      }

      id = R.id.emailIV;
      ImageView emailIV = ViewBindings.findChildViewById(rootView, id);
      if (emailIV == null) {
        break missingId;
      }

      id = R.id.manageRL;
      RelativeLayout manageRL = ViewBindings.findChildViewById(rootView, id);
      if (manageRL == null) {
        break missingId;
      }

      id = R.id.printImg;
      ImageView printImg = ViewBindings.findChildViewById(rootView, id);
      if (printImg == null) {
        break missingId;
      }

      id = R.id.printRL;
      RelativeLayout printRL = ViewBindings.findChildViewById(rootView, id);
      if (printRL == null) {
        break missingId;
      }

      id = R.id.printTV;
      TextView printTV = ViewBindings.findChildViewById(rootView, id);
      if (printTV == null) {
        break missingId;
      }

      id = R.id.repeatBookingRL;
      RelativeLayout repeatBookingRL = ViewBindings.findChildViewById(rootView, id);
      if (repeatBookingRL == null) {
        break missingId;
      }

      id = R.id.repeatBookingTV;
      TextView repeatBookingTV = ViewBindings.findChildViewById(rootView, id);
      if (repeatBookingTV == null) {
        break missingId;
      }

      id = R.id.repeatIV;
      ImageView repeatIV = ViewBindings.findChildViewById(rootView, id);
      if (repeatIV == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareOutsideRL;
      RelativeLayout shareOutsideRL = ViewBindings.findChildViewById(rootView, id);
      if (shareOutsideRL == null) {
        break missingId;
      }

      id = R.id.shareOutsideTV;
      TextView shareOutsideTV = ViewBindings.findChildViewById(rootView, id);
      if (shareOutsideTV == null) {
        break missingId;
      }

      id = R.id.shareRL;
      RelativeLayout shareRL = ViewBindings.findChildViewById(rootView, id);
      if (shareRL == null) {
        break missingId;
      }

      id = R.id.shareTV;
      TextView shareTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast to LinearLayout comes last
      // and throws ClassCastException for a root of another class.
      return new LayoutModifyOverviewIconsBinding((LinearLayout) rootView, contactRL, emailIV,
          manageRL, printImg, printRL, printTV, repeatBookingRL, repeatBookingTV, repeatIV,
          shareImg, shareOutsideRL, shareOutsideTV, shareRL, shareTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
