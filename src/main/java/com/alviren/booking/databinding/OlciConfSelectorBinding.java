/*
 * Binds the views of the olci_conf_selector layout, including a WebView and travel advisory views,
 * to typed fields. inflate builds the tree from that layout and, if asked, adds it to a parent,
 * then hands the root to bind. bind looks up 26 required children by id in one fixed order and,
 * once all are found, passes them to the private constructor. The first missing id ends the
 * lookups, and its resource name is reported in a NullPointerException, so no returned binding
 * holds a null field. References are final and fixed when bind runs.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class OlciConfSelectorBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; the children are public final fields read
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set from a lookup that throws on absence, so callers can use all of them
   * without null checks on a binding that bind returned.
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
  public final LinearLayout flightNotificationRL;

  @NonNull
  public final TextView imgBoardingDown;

  @NonNull
  public final TextView imgDownTxt;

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

  /**
   * Required like every other view here, so a layout variant without this WebView cannot be bound
   * with this class; bind would throw naming messagesWebView.
   */
  @NonNull
  public final WebView messagesWebView;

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

  /**
   * The advisory container and its title are separate required fields; binding fails if either id
   * is missing, even if the other is present.
   */
  @NonNull
  public final RelativeLayout travelAdvisoryMessageRL;

  @NonNull
  public final TextView travelAdvisoryTitle;

  @NonNull
  public final LinearLayout viewDetailsParentLL;

  /**
   * Positional arguments of repeated types, such as the LinearLayouts, TextViews and
   * RelativeLayouts, mean a swapped pair still compiles, so the order here must match the argument
   * list of the call at the end of bind.
   */
  private OlciConfSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardingRL, @NonNull TextView bpMsg,
      @NonNull RelativeLayout bplistcolor, @NonNull LinearLayout bpll,
      @NonNull LinearLayout checkboxRL, @NonNull TextView checkinMemberName,
      @NonNull TextView checkinMemberffp, @NonNull LinearLayout checkoutSection,
      @NonNull RelativeLayout expansionRL, @NonNull LinearLayout flightNotificationRL,
      @NonNull TextView imgBoardingDown, @NonNull TextView imgDownTxt,
      @NonNull RelativeLayout listColor, @NonNull RelativeLayout listColorCheckout,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout mainContent,
      @NonNull LinearLayout memberRL, @NonNull WebView messagesWebView,
      @NonNull LinearLayout passengerDetailsRL, @NonNull TextView profileImageTV,
      @NonNull FrameLayout profileNme, @NonNull CheckBox selectedItemBox,
      @NonNull ImageView starLogo, @NonNull RelativeLayout travelAdvisoryMessageRL,
      @NonNull TextView travelAdvisoryTitle, @NonNull LinearLayout viewDetailsParentLL) {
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
    this.flightNotificationRL = flightNotificationRL;
    this.imgBoardingDown = imgBoardingDown;
    this.imgDownTxt = imgDownTxt;
    this.listColor = listColor;
    this.listColorCheckout = listColorCheckout;
    this.llEdit = llEdit;
    this.mainContent = mainContent;
    this.memberRL = memberRL;
    this.messagesWebView = messagesWebView;
    this.passengerDetailsRL = passengerDetailsRL;
    this.profileImageTV = profileImageTV;
    this.profileNme = profileNme;
    this.selectedItemBox = selectedItemBox;
    this.starLogo = starLogo;
    this.travelAdvisoryMessageRL = travelAdvisoryMessageRL;
    this.travelAdvisoryTitle = travelAdvisoryTitle;
    this.viewDetailsParentLL = viewDetailsParentLL;
  }

  /**
   * Returns the view passed to bind, which is the tree a caller attaches; the child fields live
   * inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree whose root has no layout params from a container; the caller adds
   * getRoot to a parent later.
   */
  @NonNull
  public static OlciConfSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciConfSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater: with attachToRoot true, inflate would return
    // the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.olci_conf_selector, parent, false);
    // Passing true with a null parent fails at parent.addView with a NullPointerException, so true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout inflated from this layout; any other root type throws
   * ClassCastException at construction, after all the lookups succeed.
   */
  @NonNull
  public static OlciConfSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each lookup, a break leaves with the id that failed; for
    // example, if every view up to memberRL is found but messagesWebView is not, the message names
    // messagesWebView.
    missingId: {
      id = R.id.boardingRL;
      // ViewBindings.findChildViewById matches views inside rootView and skips rootView itself, so
      // the root's own id never satisfies a lookup.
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

      // The layout id is checkout_section while the field is checkoutSection; listColor_checkout
      // and star_logo below differ the same way, so searching the layout by field name misses
      // them.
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

      id = R.id.flightNotificationRL;
      LinearLayout flightNotificationRL = ViewBindings.findChildViewById(rootView, id);
      if (flightNotificationRL == null) {
        break missingId;
      }

      id = R.id.imgBoardingDown;
      TextView imgBoardingDown = ViewBindings.findChildViewById(rootView, id);
      if (imgBoardingDown == null) {
        break missingId;
      }

      // The layout id imgDownTxt is the same as the field name, so a rename in the layout must be
      // matched here and in the field.
      id = R.id.imgDownTxt;
      TextView imgDownTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgDownTxt == null) {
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

      id = R.id.messagesWebView;
      WebView messagesWebView = ViewBindings.findChildViewById(rootView, id);
      if (messagesWebView == null) {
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

      id = R.id.travelAdvisoryMessageRL;
      RelativeLayout travelAdvisoryMessageRL = ViewBindings.findChildViewById(rootView, id);
      if (travelAdvisoryMessageRL == null) {
        break missingId;
      }

      id = R.id.travelAdvisoryTitle;
      TextView travelAdvisoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelAdvisoryTitle == null) {
        break missingId;
      }

      id = R.id.viewDetailsParentLL;
      LinearLayout viewDetailsParentLL = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsParentLL == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the cast matches the rootView field's
      // RelativeLayout type.
      return new OlciConfSelectorBinding((RelativeLayout) rootView, boardingRL, bpMsg, bplistcolor,
          bpll, checkboxRL, checkinMemberName, checkinMemberffp, checkoutSection, expansionRL,
          flightNotificationRL, imgBoardingDown, imgDownTxt, listColor, listColorCheckout, llEdit,
          mainContent, memberRL, messagesWebView, passengerDetailsRL, profileImageTV, profileNme,
          selectedItemBox, starLogo, travelAdvisoryMessageRL, travelAdvisoryTitle,
          viewDetailsParentLL);
    }
    // Reached only through a break; getResourceName gives the full resource name of the failed id,
    // which is more useful in the message than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, and the failure surfaces as a NullPointerException rather
    // than a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
