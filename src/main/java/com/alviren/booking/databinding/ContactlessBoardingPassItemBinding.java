/*
 * Gives typed, ready-made references to the views of the contactless boarding pass item layout, so
 * callers can reach them without repeated id lookups. An instance is created in one of two ways.
 * The inflate methods build the view tree and hand its root to bind. bind can also be called
 * directly with a tree that was inflated elsewhere. bind resolves every required child by id and
 * calls the private constructor only once all of them are found, so no field of a finished binding
 * is ever null. The binding keeps no state beyond these references and never changes them after
 * construction.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Implements ViewBinding so generic code can get the inflated root through getRoot without knowing
 * this concrete class. The class is final and its constructor is private, so bind is the only
 * place that can create one.
 */
public final class ContactlessBoardingPassItemBinding implements ViewBinding {
  /**
   * Root of the item layout, kept private and exposed only through getRoot. bind casts the passed
   * view to RelativeLayout, so the layout's top element must be a RelativeLayout or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and assigned exactly once, from a lookup in bind. Its
   * declared type must match the view class used for that id in the layout, or the assignment in
   * bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final TextView arrivalAirportTV;

  @NonNull
  public final TextView arrivalCityTV;

  @NonNull
  public final TextView arrivalDateTv;

  @NonNull
  public final TextView arrivalHeaderTV;

  @NonNull
  public final Button baggageTagButton;

  @NonNull
  public final TextView boardingDateTV;

  @NonNull
  public final TextView boardingHeaderTV;

  @NonNull
  public final RelativeLayout boardingPassRL;

  @NonNull
  public final RelativeLayout boardingRL;

  @NonNull
  public final TextView bookingRefInfoTv;

  @NonNull
  public final TextView bookingReferenceHeaderTV;

  @NonNull
  public final TextView businessLoungeInviteTV;

  @NonNull
  public final TextView classHeaderTV;

  @NonNull
  public final LinearLayout classInfoLL;

  @NonNull
  public final TextView classInfoTV;

  @NonNull
  public final TextView departureAirportTV;

  @NonNull
  public final TextView departureCityTV;

  @NonNull
  public final TextView departureDateTV;

  @NonNull
  public final TextView departureHeaderTV;

  @NonNull
  public final RelativeLayout flightDetailSubLayout1;

  @NonNull
  public final RelativeLayout flightDetailSubLayout2;

  @NonNull
  public final RelativeLayout flightDetailSubLayout3;

  @NonNull
  public final RelativeLayout flightDetailSubLayout4;

  @NonNull
  public final RelativeLayout flightDetailsMainRL;

  @NonNull
  public final ImageView flightIV;

  @NonNull
  public final RelativeLayout flightItemRL;

  @NonNull
  public final TextView flightNumberHeaderTV;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final TextView gateHeaderTV;

  @NonNull
  public final TextView gateInfoTV;

  @NonNull
  public final LinearLayout gateLL;

  /**
   * bind looks this view up under the id imv_save_to_gpay, not under a camel-case id, so the field
   * name does not match the id written in the layout.
   */
  @NonNull
  public final ImageView imvSaveToGpay;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final LinearLayout passengerLL;

  @NonNull
  public final TextView passengerNameHeaderTV;

  @NonNull
  public final TextView passengerNameTV;

  @NonNull
  public final ImageView qrCodeIV;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final TextView seatHeaderTV;

  @NonNull
  public final TextView seatInfoTV;

  @NonNull
  public final LinearLayout seatLL;

  @NonNull
  public final TextView seqHeaderTV;

  @NonNull
  public final TextView seqInfoTV;

  @NonNull
  public final LinearLayout seqLL;

  @NonNull
  public final TextView servicesHeaderTV;

  /**
   * Declared as AppCompatTextView rather than TextView, unlike the other text fields. Code that
   * needs AppCompat-only methods can call them here without a cast, and the layout must declare a
   * view of that class or a subclass for this id.
   */
  @NonNull
  public final AppCompatTextView servicesInfoTv;

  @NonNull
  public final TextView skywardsHeaderTV;

  @NonNull
  public final TextView skywardsNumberTV;

  @NonNull
  public final TextView tierHeaderTV;

  @NonNull
  public final TextView tierInfoTv;

  @NonNull
  public final TextView zoneHeaderTV;

  @NonNull
  public final TextView zoneInfoTV;

  @NonNull
  public final LinearLayout zoneLL;

  /**
   * Receives views that bind has already checked for null, one argument per field and in field
   * order. Adding a view to the layout means adding a parameter here, a field, an assignment, a
   * lookup in bind and an argument in bind's constructor call, all in the same position.
   */
  private ContactlessBoardingPassItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrivalAirportTV, @NonNull TextView arrivalCityTV,
      @NonNull TextView arrivalDateTv, @NonNull TextView arrivalHeaderTV,
      @NonNull Button baggageTagButton, @NonNull TextView boardingDateTV,
      @NonNull TextView boardingHeaderTV, @NonNull RelativeLayout boardingPassRL,
      @NonNull RelativeLayout boardingRL, @NonNull TextView bookingRefInfoTv,
      @NonNull TextView bookingReferenceHeaderTV, @NonNull TextView businessLoungeInviteTV,
      @NonNull TextView classHeaderTV, @NonNull LinearLayout classInfoLL,
      @NonNull TextView classInfoTV, @NonNull TextView departureAirportTV,
      @NonNull TextView departureCityTV, @NonNull TextView departureDateTV,
      @NonNull TextView departureHeaderTV, @NonNull RelativeLayout flightDetailSubLayout1,
      @NonNull RelativeLayout flightDetailSubLayout2, @NonNull RelativeLayout flightDetailSubLayout3,
      @NonNull RelativeLayout flightDetailSubLayout4, @NonNull RelativeLayout flightDetailsMainRL,
      @NonNull ImageView flightIV, @NonNull RelativeLayout flightItemRL,
      @NonNull TextView flightNumberHeaderTV, @NonNull TextView flightNumberTV,
      @NonNull TextView gateHeaderTV, @NonNull TextView gateInfoTV, @NonNull LinearLayout gateLL,
      @NonNull ImageView imvSaveToGpay, @NonNull LinearLayout leftLL, @NonNull ImageView logoIV,
      @NonNull LinearLayout middleLL, @NonNull LinearLayout passengerLL,
      @NonNull TextView passengerNameHeaderTV, @NonNull TextView passengerNameTV,
      @NonNull ImageView qrCodeIV, @NonNull LinearLayout rightLL, @NonNull TextView seatHeaderTV,
      @NonNull TextView seatInfoTV, @NonNull LinearLayout seatLL, @NonNull TextView seqHeaderTV,
      @NonNull TextView seqInfoTV, @NonNull LinearLayout seqLL, @NonNull TextView servicesHeaderTV,
      @NonNull AppCompatTextView servicesInfoTv, @NonNull TextView skywardsHeaderTV,
      @NonNull TextView skywardsNumberTV, @NonNull TextView tierHeaderTV,
      @NonNull TextView tierInfoTv, @NonNull TextView zoneHeaderTV, @NonNull TextView zoneInfoTV,
      @NonNull LinearLayout zoneLL) {
    // Pure field assignments with no checks, because every argument was confirmed non-null in bind
    // before this constructor ran.
    this.rootView = rootView;
    this.arrivalAirportTV = arrivalAirportTV;
    this.arrivalCityTV = arrivalCityTV;
    this.arrivalDateTv = arrivalDateTv;
    this.arrivalHeaderTV = arrivalHeaderTV;
    this.baggageTagButton = baggageTagButton;
    this.boardingDateTV = boardingDateTV;
    this.boardingHeaderTV = boardingHeaderTV;
    this.boardingPassRL = boardingPassRL;
    this.boardingRL = boardingRL;
    this.bookingRefInfoTv = bookingRefInfoTv;
    this.bookingReferenceHeaderTV = bookingReferenceHeaderTV;
    this.businessLoungeInviteTV = businessLoungeInviteTV;
    this.classHeaderTV = classHeaderTV;
    this.classInfoLL = classInfoLL;
    this.classInfoTV = classInfoTV;
    this.departureAirportTV = departureAirportTV;
    this.departureCityTV = departureCityTV;
    this.departureDateTV = departureDateTV;
    this.departureHeaderTV = departureHeaderTV;
    this.flightDetailSubLayout1 = flightDetailSubLayout1;
    this.flightDetailSubLayout2 = flightDetailSubLayout2;
    this.flightDetailSubLayout3 = flightDetailSubLayout3;
    this.flightDetailSubLayout4 = flightDetailSubLayout4;
    this.flightDetailsMainRL = flightDetailsMainRL;
    this.flightIV = flightIV;
    this.flightItemRL = flightItemRL;
    this.flightNumberHeaderTV = flightNumberHeaderTV;
    this.flightNumberTV = flightNumberTV;
    this.gateHeaderTV = gateHeaderTV;
    this.gateInfoTV = gateInfoTV;
    this.gateLL = gateLL;
    this.imvSaveToGpay = imvSaveToGpay;
    this.leftLL = leftLL;
    this.logoIV = logoIV;
    this.middleLL = middleLL;
    this.passengerLL = passengerLL;
    this.passengerNameHeaderTV = passengerNameHeaderTV;
    this.passengerNameTV = passengerNameTV;
    this.qrCodeIV = qrCodeIV;
    this.rightLL = rightLL;
    this.seatHeaderTV = seatHeaderTV;
    this.seatInfoTV = seatInfoTV;
    this.seatLL = seatLL;
    this.seqHeaderTV = seqHeaderTV;
    this.seqInfoTV = seqInfoTV;
    this.seqLL = seqLL;
    this.servicesHeaderTV = servicesHeaderTV;
    this.servicesInfoTv = servicesInfoTv;
    this.skywardsHeaderTV = skywardsHeaderTV;
    this.skywardsNumberTV = skywardsNumberTV;
    this.tierHeaderTV = tierHeaderTV;
    this.tierInfoTv = tierInfoTv;
    this.zoneHeaderTV = zoneHeaderTV;
    this.zoneInfoTV = zoneInfoTV;
    this.zoneLL = zoneLL;
  }

  /**
   * Returns the same RelativeLayout instance that was passed to bind. That is the view a caller
   * attaches to a window, a list item or a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree that is not tied to any parent.
   */
  @NonNull
  public static ContactlessBoardingPassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // layout_ attributes on the root element are not applied. Use the three-argument form when the
    // item will sit inside a known container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no null check.
   */
  @NonNull
  public static ContactlessBoardingPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so parent is used only to build layout params for the root.
    // inflater.inflate then returns the new root itself. With true it would return the parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.contactless_boarding_pass_item, parent, false);
    // Attaches the root by hand after inflation, which gives the same result as letting the
    // inflater attach it but keeps root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not affect the lookups, because bind searches under root, which is the
    // inflated item whether or not it has a parent yet.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, for example a view that was inflated earlier and is
   * now being reused. Views are checked in a fixed order, and a missing one stops the work with an
   * exception instead of returning a partial binding.
   */
  @NonNull
  public static ContactlessBoardingPassItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below. Only
    // the return statement at its end leaves the method normally. Any break skips the constructor
    // and falls through to the throw.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.arrivalAirportTV;
      // ViewBindings.findChildViewById searches the descendants of rootView for this id. Its
      // generic return is cast to the variable's declared type at this assignment, which is where
      // a type mismatch with the layout would surface.
      TextView arrivalAirportTV = ViewBindings.findChildViewById(rootView, id);
      // Every view in this binding is required, so any null aborts the whole bind. For example, if
      // both seatLL and zoneLL were absent, the error would name seatLL, because lookups run in
      // alphabetical order and seatLL is checked first.
      if (arrivalAirportTV == null) {
        break missingId;
      }

      id = R.id.arrivalCityTV;
      TextView arrivalCityTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCityTV == null) {
        break missingId;
      }

      id = R.id.arrivalDateTv;
      TextView arrivalDateTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateTv == null) {
        break missingId;
      }

      id = R.id.arrivalHeaderTV;
      TextView arrivalHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHeaderTV == null) {
        break missingId;
      }

      id = R.id.baggageTagButton;
      Button baggageTagButton = ViewBindings.findChildViewById(rootView, id);
      if (baggageTagButton == null) {
        break missingId;
      }

      id = R.id.boardingDateTV;
      TextView boardingDateTV = ViewBindings.findChildViewById(rootView, id);
      if (boardingDateTV == null) {
        break missingId;
      }

      id = R.id.boardingHeaderTV;
      TextView boardingHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (boardingHeaderTV == null) {
        break missingId;
      }

      id = R.id.boardingPassRL;
      RelativeLayout boardingPassRL = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassRL == null) {
        break missingId;
      }

      id = R.id.boardingRL;
      RelativeLayout boardingRL = ViewBindings.findChildViewById(rootView, id);
      if (boardingRL == null) {
        break missingId;
      }

      id = R.id.bookingRefInfoTv;
      TextView bookingRefInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingRefInfoTv == null) {
        break missingId;
      }

      id = R.id.bookingReferenceHeaderTV;
      TextView bookingReferenceHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceHeaderTV == null) {
        break missingId;
      }

      id = R.id.businessLoungeInviteTV;
      TextView businessLoungeInviteTV = ViewBindings.findChildViewById(rootView, id);
      if (businessLoungeInviteTV == null) {
        break missingId;
      }

      id = R.id.classHeaderTV;
      TextView classHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (classHeaderTV == null) {
        break missingId;
      }

      id = R.id.classInfoLL;
      LinearLayout classInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (classInfoLL == null) {
        break missingId;
      }

      id = R.id.classInfoTV;
      TextView classInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (classInfoTV == null) {
        break missingId;
      }

      id = R.id.departureAirportTV;
      TextView departureAirportTV = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportTV == null) {
        break missingId;
      }

      id = R.id.departureCityTV;
      TextView departureCityTV = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTV == null) {
        break missingId;
      }

      id = R.id.departureDateTV;
      TextView departureDateTV = ViewBindings.findChildViewById(rootView, id);
      if (departureDateTV == null) {
        break missingId;
      }

      id = R.id.departureHeaderTV;
      TextView departureHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (departureHeaderTV == null) {
        break missingId;
      }

      id = R.id.flightDetailSubLayout1;
      RelativeLayout flightDetailSubLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailSubLayout1 == null) {
        break missingId;
      }

      id = R.id.flightDetailSubLayout2;
      RelativeLayout flightDetailSubLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailSubLayout2 == null) {
        break missingId;
      }

      id = R.id.flightDetailSubLayout3;
      RelativeLayout flightDetailSubLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailSubLayout3 == null) {
        break missingId;
      }

      id = R.id.flightDetailSubLayout4;
      RelativeLayout flightDetailSubLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailSubLayout4 == null) {
        break missingId;
      }

      id = R.id.flightDetailsMainRL;
      RelativeLayout flightDetailsMainRL = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsMainRL == null) {
        break missingId;
      }

      id = R.id.flightIV;
      ImageView flightIV = ViewBindings.findChildViewById(rootView, id);
      if (flightIV == null) {
        break missingId;
      }

      id = R.id.flightItemRL;
      RelativeLayout flightItemRL = ViewBindings.findChildViewById(rootView, id);
      if (flightItemRL == null) {
        break missingId;
      }

      id = R.id.flightNumberHeaderTV;
      TextView flightNumberHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberHeaderTV == null) {
        break missingId;
      }

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
        break missingId;
      }

      id = R.id.gateHeaderTV;
      TextView gateHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (gateHeaderTV == null) {
        break missingId;
      }

      id = R.id.gateInfoTV;
      TextView gateInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (gateInfoTV == null) {
        break missingId;
      }

      id = R.id.gateLL;
      LinearLayout gateLL = ViewBindings.findChildViewById(rootView, id);
      if (gateLL == null) {
        break missingId;
      }

      // This lookup uses the underscore id imv_save_to_gpay, while the local variable and the
      // field use the camel-case name imvSaveToGpay.
      id = R.id.imv_save_to_gpay;
      ImageView imvSaveToGpay = ViewBindings.findChildViewById(rootView, id);
      if (imvSaveToGpay == null) {
        break missingId;
      }

      id = R.id.leftLL;
      LinearLayout leftLL = ViewBindings.findChildViewById(rootView, id);
      if (leftLL == null) {
        break missingId;
      }

      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.middleLL;
      LinearLayout middleLL = ViewBindings.findChildViewById(rootView, id);
      if (middleLL == null) {
        break missingId;
      }

      id = R.id.passengerLL;
      LinearLayout passengerLL = ViewBindings.findChildViewById(rootView, id);
      if (passengerLL == null) {
        break missingId;
      }

      id = R.id.passengerNameHeaderTV;
      TextView passengerNameHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameHeaderTV == null) {
        break missingId;
      }

      id = R.id.passengerNameTV;
      TextView passengerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameTV == null) {
        break missingId;
      }

      id = R.id.qrCodeIV;
      ImageView qrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIV == null) {
        break missingId;
      }

      id = R.id.rightLL;
      LinearLayout rightLL = ViewBindings.findChildViewById(rootView, id);
      if (rightLL == null) {
        break missingId;
      }

      id = R.id.seatHeaderTV;
      TextView seatHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (seatHeaderTV == null) {
        break missingId;
      }

      id = R.id.seatInfoTV;
      TextView seatInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (seatInfoTV == null) {
        break missingId;
      }

      id = R.id.seatLL;
      LinearLayout seatLL = ViewBindings.findChildViewById(rootView, id);
      if (seatLL == null) {
        break missingId;
      }

      id = R.id.seqHeaderTV;
      TextView seqHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (seqHeaderTV == null) {
        break missingId;
      }

      id = R.id.seqInfoTV;
      TextView seqInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (seqInfoTV == null) {
        break missingId;
      }

      id = R.id.seqLL;
      LinearLayout seqLL = ViewBindings.findChildViewById(rootView, id);
      if (seqLL == null) {
        break missingId;
      }

      id = R.id.servicesHeaderTV;
      TextView servicesHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (servicesHeaderTV == null) {
        break missingId;
      }

      id = R.id.servicesInfoTv;
      // The only lookup here typed as AppCompatTextView. A plain TextView under this id would be
      // found but would fail the cast.
      AppCompatTextView servicesInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (servicesInfoTv == null) {
        break missingId;
      }

      id = R.id.skywardsHeaderTV;
      TextView skywardsHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (skywardsHeaderTV == null) {
        break missingId;
      }

      id = R.id.skywardsNumberTV;
      TextView skywardsNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (skywardsNumberTV == null) {
        break missingId;
      }

      id = R.id.tierHeaderTV;
      TextView tierHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (tierHeaderTV == null) {
        break missingId;
      }

      id = R.id.tierInfoTv;
      TextView tierInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (tierInfoTv == null) {
        break missingId;
      }

      id = R.id.zoneHeaderTV;
      TextView zoneHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (zoneHeaderTV == null) {
        break missingId;
      }

      id = R.id.zoneInfoTV;
      TextView zoneInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (zoneInfoTV == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means every earlier lookup found
      // its view.
      id = R.id.zoneLL;
      LinearLayout zoneLL = ViewBindings.findChildViewById(rootView, id);
      if (zoneLL == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most parameters share a type, so
      // swapping two of the same type would compile but wire each field to the wrong view.
      return new ContactlessBoardingPassItemBinding((RelativeLayout) rootView, arrivalAirportTV,
          arrivalCityTV, arrivalDateTv, arrivalHeaderTV, baggageTagButton, boardingDateTV,
          boardingHeaderTV, boardingPassRL, boardingRL, bookingRefInfoTv, bookingReferenceHeaderTV,
          businessLoungeInviteTV, classHeaderTV, classInfoLL, classInfoTV, departureAirportTV,
          departureCityTV, departureDateTV, departureHeaderTV, flightDetailSubLayout1,
          flightDetailSubLayout2, flightDetailSubLayout3, flightDetailSubLayout4,
          flightDetailsMainRL, flightIV, flightItemRL, flightNumberHeaderTV, flightNumberTV,
          gateHeaderTV, gateInfoTV, gateLL, imvSaveToGpay, leftLL, logoIV, middleLL, passengerLL,
          passengerNameHeaderTV, passengerNameTV, qrCodeIV, rightLL, seatHeaderTV, seatInfoTV,
          seatLL, seqHeaderTV, seqInfoTV, seqLL, servicesHeaderTV, servicesInfoTv, skywardsHeaderTV,
          skywardsNumberTV, tierHeaderTV, tierInfoTv, zoneHeaderTV, zoneInfoTV, zoneLL);
    }
    // id still holds the id that failed, because each step assigns it before its lookup. The name
    // has the form package:type/entry, for example com.alviren.booking:id/zoneLL.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message gives the full resource
    // name, so a caller that catches it can tell which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
