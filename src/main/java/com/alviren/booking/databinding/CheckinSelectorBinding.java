/*
 * Wraps the checkin_selector layout, holding its RelativeLayout root and a direct reference to
 * each of its 24 required child views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up every child by id and stops at the first absent one, naming it. The private constructor runs
 * only after all lookups have succeeded, so each child field of a returned instance is non-null
 * and fixed for its lifetime.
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

public final class CheckinSelectorBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the same object passed to bind, cast to RelativeLayout, and the
   * one getRoot hands back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a descendant of the root, found by its resource id in bind. The fields
   * are final, so each keeps pointing at the same view object for as long as the binding lives.
   */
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

  /**
   * Filled from the resource id star_logo. The field name differs from the id, so search the
   * layout for star_logo, not starLogo.
   */
  @NonNull
  public final ImageView starLogo;

  @NonNull
  public final RelativeLayout test;

  @NonNull
  public final TextView tvEntertainmentExtra;

  @NonNull
  public final TextView tvSeatExtra;

  /**
   * Private, so instances come only from bind, which passes the views only after checking each for
   * null. The arguments must line up one to one with the fields: swapping two adjacent TextView
   * parameters would still compile but would bind the wrong views.
   */
  private CheckinSelectorBinding(@NonNull RelativeLayout rootView, @NonNull TextView baggageExtra,
      @NonNull TextView bpMsg, @NonNull LinearLayout btnCheckLL, @NonNull TextView checkedIn,
      @NonNull TextView checkedinViewPass, @NonNull TextView checkinMemberEmail,
      @NonNull TextView checkinMemberName, @NonNull TextView checkinMemberffp,
      @NonNull TextView checkinMemeberPassport, @NonNull RelativeLayout extrasRL,
      @NonNull RelativeLayout extrasRegion, @NonNull RelativeLayout extrasSecondRL,
      @NonNull View headerDivider, @NonNull View headerSecondDivider, @NonNull TextView mealExtra,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction rather than doing a fresh lookup, so repeated calls
    // yield the same RelativeLayout.
    return rootView;
  }

  @NonNull
  public static CheckinSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no layout params from a container
    // and is not attached anywhere, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build the root's layout params. Attaching
    // is done by hand below, which lets bind receive the layout's own root; inflating with attach
    // set to true would return parent instead.
    View root = inflater.inflate(R.layout.checkin_selector, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order before rootView is cast. If every child is
   * present but the root is the wrong type, bind fails only at the cast, with a
   * ClassCastException. If a child is missing, it fails earlier with the NullPointerException
   * below.
   */
  @NonNull
  public static CheckinSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // The labeled block gives all 24 null checks one exit path. Because the block ends in a
    // return, control can leave it only through break, so code after the block runs only for a
    // missing view.
    missingId: {
      id = R.id.baggageExtra;
      // findChildViewById searches below rootView, so rootView's own id is never matched. If the
      // view found has this id but is not a TextView, this assignment throws ClassCastException
      // instead of yielding null.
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

      // Reached only when all 24 lookups returned views. The cast requires the layout root to be a
      // RelativeLayout.
      return new CheckinSelectorBinding((RelativeLayout) rootView, baggageExtra, bpMsg, btnCheckLL,
          checkedIn, checkedinViewPass, checkinMemberEmail, checkinMemberName, checkinMemberffp,
          checkinMemeberPassport, extrasRL, extrasRegion, extrasSecondRL, headerDivider,
          headerSecondDivider, mealExtra, memberRL, passengerDetailsRL, profileImageTV, profileNme,
          selectedItemBox, starLogo, test, tvEntertainmentExtra, tvSeatExtra);
    }
    // The name reflects lookup order. If bpMsg and mealExtra were both absent, bpMsg is checked
    // first, so id holds R.id.bpMsg and getResourceName turns it into its package:id/bpMsg form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
