/*
 * Holds typed references to the RelativeLayout root of the checkin_conf_selector layout and
 * twenty-four views found beneath it, so callers use fields instead of repeated lookups. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up every required
 * child in a fixed order and throws a NullPointerException naming the first one it cannot find;
 * otherwise it hands the root and all children to the private constructor. An instance only stores
 * these references; it holds no other state and sets no view content.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot.
 */
public final class CheckinConfSelectorBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot; it is the very view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baggageExtra;

  @NonNull
  public final TextView bpMsg;

  @NonNull
  public final LinearLayout btnCheckLL;

  @NonNull
  public final TextView checkedIn;

  @NonNull
  public final TextView checkedinViewPass;

  @NonNull
  public final TextView checkinMemberEmail;

  @NonNull
  public final TextView checkinMemberName;

  @NonNull
  public final TextView checkinMemberffp;

  @NonNull
  public final TextView checkinMemeberPassport;

  @NonNull
  public final RelativeLayout extrasRL;

  @NonNull
  public final RelativeLayout extrasRegion;

  @NonNull
  public final RelativeLayout extrasSecondRL;

  /**
   * Typed as plain View, so any kind of view under this ID satisfies bind; only the ID has to
   * exist.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final View headerSecondDivider;

  @NonNull
  public final TextView mealExtra;

  @NonNull
  public final LinearLayout memberRL;

  @NonNull
  public final LinearLayout passengerDetailsRL;

  @NonNull
  public final TextView profileImageTV;

  @NonNull
  public final FrameLayout profileNme;

  @NonNull
  public final CheckBox selectedItemBox;

  @NonNull
  public final ImageView starLogo;

  @NonNull
  public final RelativeLayout test;

  @NonNull
  public final TextView tvEntertainmentExtra;

  @NonNull
  public final TextView tvSeatExtra;

  /**
   * Private, so instances come only from bind, which calls it after every lookup succeeded; each
   * public field is therefore non-null for the life of the instance.
   */
  private CheckinConfSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baggageExtra, @NonNull TextView bpMsg, @NonNull LinearLayout btnCheckLL,
      @NonNull TextView checkedIn, @NonNull TextView checkedinViewPass,
      @NonNull TextView checkinMemberEmail, @NonNull TextView checkinMemberName,
      @NonNull TextView checkinMemberffp, @NonNull TextView checkinMemeberPassport,
      @NonNull RelativeLayout extrasRL, @NonNull RelativeLayout extrasRegion,
      @NonNull RelativeLayout extrasSecondRL, @NonNull View headerDivider,
      @NonNull View headerSecondDivider, @NonNull TextView mealExtra,
      @NonNull LinearLayout memberRL, @NonNull LinearLayout passengerDetailsRL,
      @NonNull TextView profileImageTV, @NonNull FrameLayout profileNme,
      @NonNull CheckBox selectedItemBox, @NonNull ImageView starLogo, @NonNull RelativeLayout test,
      @NonNull TextView tvEntertainmentExtra, @NonNull TextView tvSeatExtra) {
    this.rootView = rootView;
    this.baggageExtra = baggageExtra;
    this.bpMsg = bpMsg;
    this.btnCheckLL = btnCheckLL;
    this.checkedIn = checkedIn;
    this.checkedinViewPass = checkedinViewPass;
    this.checkinMemberEmail = checkinMemberEmail;
    this.checkinMemberName = checkinMemberName;
    this.checkinMemberffp = checkinMemberffp;
    this.checkinMemeberPassport = checkinMemeberPassport;
    this.extrasRL = extrasRL;
    this.extrasRegion = extrasRegion;
    this.extrasSecondRL = extrasSecondRL;
    this.headerDivider = headerDivider;
    this.headerSecondDivider = headerSecondDivider;
    this.mealExtra = mealExtra;
    this.memberRL = memberRL;
    this.passengerDetailsRL = passengerDetailsRL;
    this.profileImageTV = profileImageTV;
    this.profileNme = profileNme;
    this.selectedItemBox = selectedItemBox;
    this.starLogo = starLogo;
    this.test = test;
    this.tvEntertainmentExtra = tvEntertainmentExtra;
    this.tvSeatExtra = tvSeatExtra;
  }

  /**
   * Returns the root held since construction; after inflating without attaching, this is the view
   * to add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinConfSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so it receives default
    // ones once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinConfSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent only lets the inflater build layout params
    // suited to it, and the attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.checkin_conf_selector, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing the exception comes with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated by other means, provided it is a RelativeLayout containing
   * every required ID.
   */
  @NonNull
  public static CheckinConfSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block straight to the error path, skipping the
    // constructor call, with id left on the ID that was not found.
    missingId: {
      // Each ID goes into id before its lookup; swapping the two steps would make the error report
      // the previous, present view instead of the missing one.
      id = R.id.baggageExtra;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no view carries the ID.
      TextView baggageExtra = ViewBindings.findChildViewById(rootView, id);
      if (baggageExtra == null) {
        break missingId;
      }

      id = R.id.bpMsg;
      TextView bpMsg = ViewBindings.findChildViewById(rootView, id);
      if (bpMsg == null) {
        break missingId;
      }

      id = R.id.btnCheckLL;
      LinearLayout btnCheckLL = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckLL == null) {
        break missingId;
      }

      id = R.id.checkedIn;
      TextView checkedIn = ViewBindings.findChildViewById(rootView, id);
      if (checkedIn == null) {
        break missingId;
      }

      id = R.id.checkedinViewPass;
      TextView checkedinViewPass = ViewBindings.findChildViewById(rootView, id);
      if (checkedinViewPass == null) {
        break missingId;
      }

      id = R.id.checkinMemberEmail;
      TextView checkinMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkinMemberEmail == null) {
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

      id = R.id.checkinMemeberPassport;
      TextView checkinMemeberPassport = ViewBindings.findChildViewById(rootView, id);
      if (checkinMemeberPassport == null) {
        break missingId;
      }

      id = R.id.extrasRL;
      RelativeLayout extrasRL = ViewBindings.findChildViewById(rootView, id);
      if (extrasRL == null) {
        break missingId;
      }

      id = R.id.extrasRegion;
      RelativeLayout extrasRegion = ViewBindings.findChildViewById(rootView, id);
      if (extrasRegion == null) {
        break missingId;
      }

      id = R.id.extrasSecondRL;
      RelativeLayout extrasSecondRL = ViewBindings.findChildViewById(rootView, id);
      if (extrasSecondRL == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerSecondDivider;
      View headerSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondDivider == null) {
        break missingId;
      }

      id = R.id.mealExtra;
      TextView mealExtra = ViewBindings.findChildViewById(rootView, id);
      if (mealExtra == null) {
        break missingId;
      }

      id = R.id.memberRL;
      LinearLayout memberRL = ViewBindings.findChildViewById(rootView, id);
      if (memberRL == null) {
        break missingId;
      }

      id = R.id.passengerDetailsRL;
      LinearLayout passengerDetailsRL = ViewBindings.findChildViewById(rootView, id);
      if (passengerDetailsRL == null) {
        break missingId;
      }

      id = R.id.profileImageTV;
      TextView profileImageTV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageTV == null) {
        break missingId;
      }

      id = R.id.profileNme;
      FrameLayout profileNme = ViewBindings.findChildViewById(rootView, id);
      if (profileNme == null) {
        break missingId;
      }

      id = R.id.selectedItemBox;
      CheckBox selectedItemBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemBox == null) {
        break missingId;
      }

      // The resource ID is star_logo while the field and local are named starLogo.
      id = R.id.star_logo;
      ImageView starLogo = ViewBindings.findChildViewById(rootView, id);
      if (starLogo == null) {
        break missingId;
      }

      id = R.id.test;
      RelativeLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tvEntertainmentExtra;
      TextView tvEntertainmentExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertainmentExtra == null) {
        break missingId;
      }

      id = R.id.tvSeatExtra;
      TextView tvSeatExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatExtra == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The RelativeLayout cast happens
      // only here, so a root of another type that still holds every ID fails with
      // ClassCastException at this point.
      return new CheckinConfSelectorBinding((RelativeLayout) rootView, baggageExtra, bpMsg,
          btnCheckLL, checkedIn, checkedinViewPass, checkinMemberEmail, checkinMemberName,
          checkinMemberffp, checkinMemeberPassport, extrasRL, extrasRegion, extrasSecondRL,
          headerDivider, headerSecondDivider, mealExtra, memberRL, passengerDetailsRL,
          profileImageTV, profileNme, selectedItemBox, starLogo, test, tvEntertainmentExtra,
          tvSeatExtra);
    }
    // Worked case: if bpMsg is absent, baggageExtra is found, id is set to R.id.bpMsg, the lookup
    // returns null and the break lands here, so getResourceName gives that ID's full name in
    // package:type/entry form, ending in id/bpMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; other absent views surface one at a
    // time as each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
