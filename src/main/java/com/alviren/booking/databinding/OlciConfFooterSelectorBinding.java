/*
 * Holds typed references to the views of the olci_conf_footer_selector layout so callers can reach
 * them without their own lookups. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up 24 required children by id in one fixed order, and only
 * when all are found does it pass them to the private constructor. The first id that cannot be
 * found stops the lookups and is reported by resource name in a NullPointerException, so a
 * returned binding never holds a null reference. All references are final and set once, at bind
 * time.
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

public final class OlciConfFooterSelectorBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reached through getRoot, while each child below
   * is a public final field that callers read directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from a lookup in bind that throws when the view is absent, so none
   * of them is null on a returned binding.
   */
  @NonNull
  public final LinearLayout boardingRL;

  @NonNull
  public final TextView bpMsg;

  @NonNull
  public final RelativeLayout bplistcolor;

  @NonNull
  public final LinearLayout bpll;

  @NonNull
  public final TextView checkInPassengers;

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
  public final RelativeLayout passengerRL;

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
   * Arguments are positional, and several share a type, such as the TextViews and LinearLayouts,
   * so a swapped pair would still compile; the parameter order must match the argument list of the
   * call at the end of bind for each id to reach its own field.
   */
  private OlciConfFooterSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardingRL, @NonNull TextView bpMsg,
      @NonNull RelativeLayout bplistcolor, @NonNull LinearLayout bpll,
      @NonNull TextView checkInPassengers, @NonNull LinearLayout checkboxRL,
      @NonNull TextView checkinMemberName, @NonNull TextView checkinMemberffp,
      @NonNull LinearLayout checkoutSection, @NonNull RelativeLayout expansionRL,
      @NonNull TextView imgBoardingDown, @NonNull TextView imgDown,
      @NonNull RelativeLayout listColor, @NonNull RelativeLayout listColorCheckout,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout mainContent,
      @NonNull LinearLayout memberRL, @NonNull LinearLayout passengerDetailsRL,
      @NonNull RelativeLayout passengerRL, @NonNull TextView profileImageTV,
      @NonNull FrameLayout profileNme, @NonNull CheckBox selectedItemBox,
      @NonNull ImageView starLogo, @NonNull LinearLayout viewDetailsParentLL) {
    this.rootView = rootView;
    this.boardingRL = boardingRL;
    this.bpMsg = bpMsg;
    this.bplistcolor = bplistcolor;
    this.bpll = bpll;
    this.checkInPassengers = checkInPassengers;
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
    this.passengerRL = passengerRL;
    this.profileImageTV = profileImageTV;
    this.profileNme = profileNme;
    this.selectedItemBox = selectedItemBox;
    this.starLogo = starLogo;
    this.viewDetailsParentLL = viewDetailsParentLL;
  }

  /**
   * Returns the same view that bind was given, so a caller adding this layout to a container must
   * add this root rather than any child field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container, and
   * the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static OlciConfFooterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciConfFooterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching it here would make inflate return the parent, and bind would then receive the
    // wrong root.
    View root = inflater.inflate(R.layout.olci_conf_footer_selector, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and fails with a
    // NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. The view must be a RelativeLayout, or the cast
   * at construction throws ClassCastException, and every id below must exist beneath it.
   */
  @NonNull
  public static OlciConfFooterSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break carries that id out of the block; for
    // example, if boardingRL is found but bpMsg is not, the block ends with id equal to
    // R.id.bpMsg, and the message names that entry.
    missingId: {
      id = R.id.boardingRL;
      // ViewBindings.findChildViewById works like View.findViewById but skips rootView itself, so
      // only views inside the root can match.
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

      id = R.id.checkInPassengers;
      TextView checkInPassengers = ViewBindings.findChildViewById(rootView, id);
      if (checkInPassengers == null) {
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

      // Here the layout id uses an underscore (checkout_section, and below listColor_checkout and
      // star_logo) while the field uses camel case, so searching the layout by field name will not
      // find these ids.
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

      id = R.id.passengerRL;
      RelativeLayout passengerRL = ViewBindings.findChildViewById(rootView, id);
      if (passengerRL == null) {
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

      id = R.id.viewDetailsParentLL;
      LinearLayout viewDetailsParentLL = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsParentLL == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast matches the RelativeLayout
      // type of the rootView field.
      return new OlciConfFooterSelectorBinding((RelativeLayout) rootView, boardingRL, bpMsg,
          bplistcolor, bpll, checkInPassengers, checkboxRL, checkinMemberName, checkinMemberffp,
          checkoutSection, expansionRL, imgBoardingDown, imgDown, listColor, listColorCheckout,
          llEdit, mainContent, memberRL, passengerDetailsRL, passengerRL, profileImageTV,
          profileNme, selectedItemBox, starLogo, viewDetailsParentLL);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers that want to survive a layout without one of
    // these ids must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
