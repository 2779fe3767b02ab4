/*
 * Binds the views of the checkin_editpax_item layout to typed fields so callers can reach them
 * without repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up fourteen child
 * views by id in a fixed order and only then calls the private constructor, so an instance exists
 * only when every view was found. The first id that cannot be found stops binding with a
 * NullPointerException that names it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class CheckinEditpaxItemBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it receives to RelativeLayout, so a layout
   * with any other root type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkinEmail;

  @NonNull
  public final TextView checkinMemberName;

  @NonNull
  public final TextView checkinMemberffp;

  @NonNull
  public final TextView checkinPassport;

  @NonNull
  public final RelativeLayout checkinSelectorHeader;

  @NonNull
  public final LinearLayout checkinSelectorLL;

  @NonNull
  public final RelativeLayout checkinView;

  @NonNull
  public final ImageView expansionClick;

  @NonNull
  public final RelativeLayout expansionRL;

  @NonNull
  public final LinearLayout memberRL;

  /**
   * Bound to R.id.notification_count, so the id and the field are spelled differently and a rename
   * must handle both forms.
   */
  @NonNull
  public final FrameLayout notificationCount;

  @NonNull
  public final RelativeLayout passengerDetailsRL;

  @NonNull
  public final TextView profileImageTV;

  /**
   * Bound to R.id.signup_logo, which is spelled differently from the field.
   */
  @NonNull
  public final ImageView signupLogo;

  /**
   * Only stores references, with no null checks, because bind has already rejected every null
   * lookup before it gets here.
   */
  private CheckinEditpaxItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkinEmail, @NonNull TextView checkinMemberName,
      @NonNull TextView checkinMemberffp, @NonNull TextView checkinPassport,
      @NonNull RelativeLayout checkinSelectorHeader, @NonNull LinearLayout checkinSelectorLL,
      @NonNull RelativeLayout checkinView, @NonNull ImageView expansionClick,
      @NonNull RelativeLayout expansionRL, @NonNull LinearLayout memberRL,
      @NonNull FrameLayout notificationCount, @NonNull RelativeLayout passengerDetailsRL,
      @NonNull TextView profileImageTV, @NonNull ImageView signupLogo) {
    this.rootView = rootView;
    this.checkinEmail = checkinEmail;
    this.checkinMemberName = checkinMemberName;
    this.checkinMemberffp = checkinMemberffp;
    this.checkinPassport = checkinPassport;
    this.checkinSelectorHeader = checkinSelectorHeader;
    this.checkinSelectorLL = checkinSelectorLL;
    this.checkinView = checkinView;
    this.expansionClick = expansionClick;
    this.expansionRL = expansionRL;
    this.memberRL = memberRL;
    this.notificationCount = notificationCount;
    this.passengerDetailsRL = passengerDetailsRL;
    this.profileImageTV = profileImageTV;
    this.signupLogo = signupLogo;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout rather than the plain
   * View that the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until some caller adds it to
   * one.
   */
  @NonNull
  public static CheckinEditpaxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static CheckinEditpaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, but attachToRoot stays false so the
    // call returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.checkin_editpax_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinEditpaxItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in order, so for example if checkinEmail is found but checkinMemberName is
    // not, id still holds R.id.checkinMemberName when the break fires and later ids are never
    // tried.
    missingId: {
      id = R.id.checkinEmail;
      TextView checkinEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkinEmail == null) {
        break missingId;
      }

      id = R.id.checkinMemberName;
      TextView checkinMemberName = ViewBindings.findChildViewById(rootView, id);
      if (checkinMemberName == null) {
        break missingId;
      }

      id = R.id.checkinMemberffp;
      TextView checkinMemberffp = ViewBindings.findChildViewById(rootView, id);
      if (checkinMemberffp == null) {
        break missingId;
      }

      id = R.id.checkinPassport;
      TextView checkinPassport = ViewBindings.findChildViewById(rootView, id);
      if (checkinPassport == null) {
        break missingId;
      }

      id = R.id.checkinSelectorHeader;
      RelativeLayout checkinSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkinSelectorHeader == null) {
        break missingId;
      }

      id = R.id.checkinSelectorLL;
      LinearLayout checkinSelectorLL = ViewBindings.findChildViewById(rootView, id);
      if (checkinSelectorLL == null) {
        break missingId;
      }

      id = R.id.checkinView;
      RelativeLayout checkinView = ViewBindings.findChildViewById(rootView, id);
      if (checkinView == null) {
        break missingId;
      }

      id = R.id.expansionClick;
      ImageView expansionClick = ViewBindings.findChildViewById(rootView, id);
      if (expansionClick == null) {
        break missingId;
      }

      id = R.id.expansionRL;
      RelativeLayout expansionRL = ViewBindings.findChildViewById(rootView, id);
      if (expansionRL == null) {
        break missingId;
      }

      id = R.id.memberRL;
      LinearLayout memberRL = ViewBindings.findChildViewById(rootView, id);
      if (memberRL == null) {
        break missingId;
      }

      id = R.id.notification_count;
      FrameLayout notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.passengerDetailsRL;
      RelativeLayout passengerDetailsRL = ViewBindings.findChildViewById(rootView, id);
      if (passengerDetailsRL == null) {
        break missingId;
      }

      id = R.id.profileImageTV;
      TextView profileImageTV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageTV == null) {
        break missingId;
      }

      id = R.id.signup_logo;
      ImageView signupLogo = ViewBindings.findChildViewById(rootView, id);
      if (signupLogo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new CheckinEditpaxItemBinding((RelativeLayout) rootView, checkinEmail,
          checkinMemberName, checkinMemberffp, checkinPassport, checkinSelectorHeader,
          checkinSelectorLL, checkinView, expansionClick, expansionRL, memberRL, notificationCount,
          passengerDetailsRL, profileImageTV, signupLogo);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message, and it throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
