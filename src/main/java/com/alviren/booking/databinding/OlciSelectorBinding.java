/*
 * Binds the olci_selector layout, keeping typed references to its RelativeLayout root and
 * twenty-two descendant views of mixed types. Callers get an instance from either inflate overload
 * or by calling bind on a view inflated elsewhere; the inflate paths always finish in bind. bind
 * resolves the children one by one in a fixed order and either returns a binding whose every
 * public field is non-null or throws, so no caller ever sees a half-filled instance.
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

public final class OlciSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boardingRL;

  @NonNull
  public final TextView bpMsg;

  @NonNull
  public final RelativeLayout bplistcolor;

  @NonNull
  public final LinearLayout bpll;

  @NonNull
  public final LinearLayout checkboxRL;

  @NonNull
  public final TextView checkinMemberName;

  @NonNull
  public final TextView checkinMemberffp;

  @NonNull
  public final LinearLayout checkoutSection;

  @NonNull
  public final RelativeLayout expansionRL;

  @NonNull
  public final TextView imgBoardingDown;

  @NonNull
  public final TextView imgDown;

  @NonNull
  public final RelativeLayout listColor;

  @NonNull
  public final RelativeLayout listColorCheckout;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout mainContent;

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
  public final LinearLayout viewDetailsParentLL;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor itself only stores references and checks nothing.
   */
  private OlciSelectorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout boardingRL,
      @NonNull TextView bpMsg, @NonNull RelativeLayout bplistcolor, @NonNull LinearLayout bpll,
      @NonNull LinearLayout checkboxRL, @NonNull TextView checkinMemberName,
      @NonNull TextView checkinMemberffp, @NonNull LinearLayout checkoutSection,
      @NonNull RelativeLayout expansionRL, @NonNull TextView imgBoardingDown,
      @NonNull TextView imgDown, @NonNull RelativeLayout listColor,
      @NonNull RelativeLayout listColorCheckout, @NonNull LinearLayout llEdit,
      @NonNull RelativeLayout mainContent, @NonNull LinearLayout memberRL,
      @NonNull LinearLayout passengerDetailsRL, @NonNull TextView profileImageTV,
      @NonNull FrameLayout profileNme, @NonNull CheckBox selectedItemBox,
      @NonNull ImageView starLogo, @NonNull LinearLayout viewDetailsParentLL) {
    this.rootView = rootView;
    this.boardingRL = boardingRL;
    this.bpMsg = bpMsg;
    this.bplistcolor = bplistcolor;
    this.bpll = bpll;
    this.checkboxRL = checkboxRL;
    this.checkinMemberName = checkinMemberName;
    this.checkinMemberffp = checkinMemberffp;
    this.checkoutSection = checkoutSection;
    this.expansionRL = expansionRL;
    this.imgBoardingDown = imgBoardingDown;
    this.imgDown = imgDown;
    this.listColor = listColor;
    this.listColorCheckout = listColorCheckout;
    this.llEdit = llEdit;
    this.mainContent = mainContent;
    this.memberRL = memberRL;
    this.passengerDetailsRL = passengerDetailsRL;
    this.profileImageTV = profileImageTV;
    this.profileNme = profileNme;
    this.selectedItemBox = selectedItemBox;
    this.starLogo = starLogo;
    this.viewDetailsParentLL = viewDetailsParentLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout parameters are not applied and the view stays
    // detached; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and the returned
    // view is the layout root, which bind needs; with true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.olci_selector, parent, false);
    // Attaching is done here by hand; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, id
      // still holds the identifier that failed; moving an assignment below its lookup would make
      // the error name the previous view.
      id = R.id.boardingRL;
      // findChildViewById searches below rootView, so each of these views must be a descendant of
      // the root, and its result is cast to the variable's declared type, so a view of another
      // class fails with ClassCastException.
      LinearLayout boardingRL = ViewBindings.findChildViewById(rootView, id);
      if (boardingRL == null) {
        break missingId;
      }

      id = R.id.bpMsg;
      TextView bpMsg = ViewBindings.findChildViewById(rootView, id);
      if (bpMsg == null) {
        break missingId;
      }

      id = R.id.bplistcolor;
      RelativeLayout bplistcolor = ViewBindings.findChildViewById(rootView, id);
      if (bplistcolor == null) {
        break missingId;
      }

      id = R.id.bpll;
      LinearLayout bpll = ViewBindings.findChildViewById(rootView, id);
      if (bpll == null) {
        break missingId;
      }

      id = R.id.checkboxRL;
      LinearLayout checkboxRL = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRL == null) {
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

      id = R.id.checkout_section;
      LinearLayout checkoutSection = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSection == null) {
        break missingId;
      }

      id = R.id.expansionRL;
      RelativeLayout expansionRL = ViewBindings.findChildViewById(rootView, id);
      if (expansionRL == null) {
        break missingId;
      }

      id = R.id.imgBoardingDown;
      TextView imgBoardingDown = ViewBindings.findChildViewById(rootView, id);
      if (imgBoardingDown == null) {
        break missingId;
      }

      id = R.id.imgDown;
      TextView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.listColor;
      RelativeLayout listColor = ViewBindings.findChildViewById(rootView, id);
      if (listColor == null) {
        break missingId;
      }

      id = R.id.listColor_checkout;
      RelativeLayout listColorCheckout = ViewBindings.findChildViewById(rootView, id);
      if (listColorCheckout == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      // Worked case: if both bpMsg and star_logo are absent, the second lookup already fails, id
      // holds R.id.bpMsg, and only that id is reported; star_logo surfaces only once bpMsg is
      // restored.
      id = R.id.star_logo;
      ImageView starLogo = ViewBindings.findChildViewById(rootView, id);
      if (starLogo == null) {
        break missingId;
      }

      id = R.id.viewDetailsParentLL;
      LinearLayout viewDetailsParentLL = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsParentLL == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. Arguments are positional and
      // neighbouring parameters often share a type, such as checkinMemberName and
      // checkinMemberffp, both TextViews, so a swap here would still compile and bind the wrong
      // views; the order must match the constructor.
      return new OlciSelectorBinding((RelativeLayout) rootView, boardingRL, bpMsg, bplistcolor, bpll,
          checkboxRL, checkinMemberName, checkinMemberffp, checkoutSection, expansionRL,
          imgBoardingDown, imgDown, listColor, listColorCheckout, llEdit, mainContent, memberRL,
          passengerDetailsRL, profileImageTV, profileNme, selectedItemBox, starLogo,
          viewDetailsParentLL);
    }
    // Reached only through break, with id holding the failed identifier; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; because the block is left at the first null, a
    // partly built binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
