/*
 * Holds typed references to the views of the preferences screen layout, so callers can read and
 * write them without repeated lookups. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by id and builds the holder only when all are present. If any view is
 * missing, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists. getRoot hands back the top-level layout.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are created only through bind, since the constructor is private; the fields are final,
 * so a binding always points at the view tree it was built from and must be rebuilt if that layout
 * is inflated again.
 */
public final class ActivityPreferencesBinding implements ViewBinding {
  /**
   * Top-level layout of the inflated tree; bind casts the given root to this type, so the layout's
   * outermost element must be a RelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Twenty-eight of the thirty bound views form fourteen pairs: an EditText holding the typed
   * value and the TextInputLayout that wraps it, which is where that field's hint and error text
   * are shown.
   */
  @NonNull
  public final EditText carHirePreference1ET;

  @NonNull
  public final TextInputLayout carHirePreference1TIL;

  @NonNull
  public final EditText carHirePreference2ET;

  @NonNull
  public final TextInputLayout carHirePreference2TIL;

  @NonNull
  public final EditText carHirePreference3ET;

  @NonNull
  public final TextInputLayout carHirePreference3TIL;

  @NonNull
  public final EditText departingAirportET;

  @NonNull
  public final TextInputLayout departingAirportTIL;

  @NonNull
  public final EditText drinkPreferenceET;

  @NonNull
  public final TextInputLayout drinkPreferenceTIL;

  /**
   * The destination wrappers use a shorter prefix than their EditTexts (favDestination1ET and so
   * on), so these pairs match by number, not by an identical prefix.
   */
  @NonNull
  public final TextInputLayout favDest1TIL;

  @NonNull
  public final TextInputLayout favDest2TIL;

  @NonNull
  public final TextInputLayout favDest3TIL;

  @NonNull
  public final EditText favDestination1ET;

  @NonNull
  public final EditText favDestination2ET;

  @NonNull
  public final EditText favDestination3ET;

  @NonNull
  public final EditText favHotel1ET;

  @NonNull
  public final TextInputLayout favHotel1TIL;

  @NonNull
  public final EditText favHotel2ET;

  @NonNull
  public final TextInputLayout favHotel2TIL;

  @NonNull
  public final EditText favHotel3ET;

  @NonNull
  public final TextInputLayout favHotel3TIL;

  @NonNull
  public final EditText mealPreferenceET;

  @NonNull
  public final TextInputLayout mealPreferenceTIL;

  /**
   * The only plain label among the bound views; it is not paired with a wrapper.
   */
  @NonNull
  public final TextView myInterestTV;

  @NonNull
  public final EditText seatPreferenceET;

  @NonNull
  public final TextInputLayout seatPreferenceTIL;

  @NonNull
  public final EditText travelInsuranceET;

  @NonNull
  public final TextInputLayout travelInsuranceTIL;

  /**
   * The only Button in the set; no click handling is set up here, so the code holding this binding
   * must attach it.
   */
  @NonNull
  public final Button updateProfileBtn;

  /**
   * Receives views that bind has already found and stores them unchanged. The argument order must
   * match the call in bind exactly, because many parameters share a type, and a swapped pair of
   * EditTexts or TextInputLayouts would compile but point fields at the wrong views.
   */
  private ActivityPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText carHirePreference1ET, @NonNull TextInputLayout carHirePreference1TIL,
      @NonNull EditText carHirePreference2ET, @NonNull TextInputLayout carHirePreference2TIL,
      @NonNull EditText carHirePreference3ET, @NonNull TextInputLayout carHirePreference3TIL,
      @NonNull EditText departingAirportET, @NonNull TextInputLayout departingAirportTIL,
      @NonNull EditText drinkPreferenceET, @NonNull TextInputLayout drinkPreferenceTIL,
      @NonNull TextInputLayout favDest1TIL, @NonNull TextInputLayout favDest2TIL,
      @NonNull TextInputLayout favDest3TIL, @NonNull EditText favDestination1ET,
      @NonNull EditText favDestination2ET, @NonNull EditText favDestination3ET,
      @NonNull EditText favHotel1ET, @NonNull TextInputLayout favHotel1TIL,
      @NonNull EditText favHotel2ET, @NonNull TextInputLayout favHotel2TIL,
      @NonNull EditText favHotel3ET, @NonNull TextInputLayout favHotel3TIL,
      @NonNull EditText mealPreferenceET, @NonNull TextInputLayout mealPreferenceTIL,
      @NonNull TextView myInterestTV, @NonNull EditText seatPreferenceET,
      @NonNull TextInputLayout seatPreferenceTIL, @NonNull EditText travelInsuranceET,
      @NonNull TextInputLayout travelInsuranceTIL, @NonNull Button updateProfileBtn) {
    this.rootView = rootView;
    this.carHirePreference1ET = carHirePreference1ET;
    this.carHirePreference1TIL = carHirePreference1TIL;
    this.carHirePreference2ET = carHirePreference2ET;
    this.carHirePreference2TIL = carHirePreference2TIL;
    this.carHirePreference3ET = carHirePreference3ET;
    this.carHirePreference3TIL = carHirePreference3TIL;
    this.departingAirportET = departingAirportET;
    this.departingAirportTIL = departingAirportTIL;
    this.drinkPreferenceET = drinkPreferenceET;
    this.drinkPreferenceTIL = drinkPreferenceTIL;
    this.favDest1TIL = favDest1TIL;
    this.favDest2TIL = favDest2TIL;
    this.favDest3TIL = favDest3TIL;
    this.favDestination1ET = favDestination1ET;
    this.favDestination2ET = favDestination2ET;
    this.favDestination3ET = favDestination3ET;
    this.favHotel1ET = favHotel1ET;
    this.favHotel1TIL = favHotel1TIL;
    this.favHotel2ET = favHotel2ET;
    this.favHotel2TIL = favHotel2TIL;
    this.favHotel3ET = favHotel3ET;
    this.favHotel3TIL = favHotel3TIL;
    this.mealPreferenceET = mealPreferenceET;
    this.mealPreferenceTIL = mealPreferenceTIL;
    this.myInterestTV = myInterestTV;
    this.seatPreferenceET = seatPreferenceET;
    this.seatPreferenceTIL = seatPreferenceTIL;
    this.travelInsuranceET = travelInsuranceET;
    this.travelInsuranceTIL = travelInsuranceTIL;
    this.updateProfileBtn = updateProfileBtn;
  }

  /**
   * Returns the same RelativeLayout on every call; this is the view to pass to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place it itself.
   */
  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used to add the root view;
   * a null parent is valid only with false.
   */
  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container. Passing
    // false stops it from attaching: with true it would return the parent instead of the inflated
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_preferences, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the returned binding still wraps the new root;
      // addView appends it as the parent's last child.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required view fails with the same
    // exception that bind throws.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree. The lookups run in a fixed order, and the first missing id
   * stops the search, so the error names only that id even if others are also absent. Example: if
   * favHotel2ET and mealPreferenceET were both missing, the message would name favHotel2ET, which
   * is checked earlier.
   */
  @NonNull
  public static ActivityPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; id then holds its resource id.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path below,
    // skipping the remaining lookups and the constructor; the block is otherwise left only by the
    // return inside it.
    missingId: {
      id = R.id.carHirePreference1ET;
      // The found view is cast to the declared local type. A view with this id but an unrelated
      // class would fail with a ClassCastException rather than a null, so the null check covers
      // only absence.
      EditText carHirePreference1ET = ViewBindings.findChildViewById(rootView, id);
      if (carHirePreference1ET == null) {
        break missingId;
      }

      id = R.id.carHirePreference1TIL;
      TextInputLayout carHirePreference1TIL = ViewBindings.findChildViewById(rootView, id);
      if (carHirePreference1TIL == null) {
        break missingId;
      }

      id = R.id.carHirePreference2ET;
      EditText carHirePreference2ET = ViewBindings.findChildViewById(rootView, id);
      if (carHirePreference2ET == null) {
        break missingId;
      }

      id = R.id.carHirePreference2TIL;
      TextInputLayout carHirePreference2TIL = ViewBindings.findChildViewById(rootView, id);
      if (carHirePreference2TIL == null) {
        break missingId;
      }

      id = R.id.carHirePreference3ET;
      EditText carHirePreference3ET = ViewBindings.findChildViewById(rootView, id);
      if (carHirePreference3ET == null) {
        break missingId;
      }

      id = R.id.carHirePreference3TIL;
      TextInputLayout carHirePreference3TIL = ViewBindings.findChildViewById(rootView, id);
      if (carHirePreference3TIL == null) {
        break missingId;
      }

      id = R.id.departingAirportET;
      EditText departingAirportET = ViewBindings.findChildViewById(rootView, id);
      if (departingAirportET == null) {
        break missingId;
      }

      id = R.id.departingAirportTIL;
      TextInputLayout departingAirportTIL = ViewBindings.findChildViewById(rootView, id);
      if (departingAirportTIL == null) {
        break missingId;
      }

      id = R.id.drinkPreferenceET;
      EditText drinkPreferenceET = ViewBindings.findChildViewById(rootView, id);
      if (drinkPreferenceET == null) {
        break missingId;
      }

      id = R.id.drinkPreferenceTIL;
      TextInputLayout drinkPreferenceTIL = ViewBindings.findChildViewById(rootView, id);
      if (drinkPreferenceTIL == null) {
        break missingId;
      }

      id = R.id.favDest1TIL;
      TextInputLayout favDest1TIL = ViewBindings.findChildViewById(rootView, id);
      if (favDest1TIL == null) {
        break missingId;
      }

      id = R.id.favDest2TIL;
      TextInputLayout favDest2TIL = ViewBindings.findChildViewById(rootView, id);
      if (favDest2TIL == null) {
        break missingId;
      }

      id = R.id.favDest3TIL;
      TextInputLayout favDest3TIL = ViewBindings.findChildViewById(rootView, id);
      if (favDest3TIL == null) {
        break missingId;
      }

      id = R.id.favDestination1ET;
      EditText favDestination1ET = ViewBindings.findChildViewById(rootView, id);
      if (favDestination1ET == null) {
        break missingId;
      }

      id = R.id.favDestination2ET;
      EditText favDestination2ET = ViewBindings.findChildViewById(rootView, id);
      if (favDestination2ET == null) {
        break missingId;
      }

      id = R.id.favDestination3ET;
      EditText favDestination3ET = ViewBindings.findChildViewById(rootView, id);
      if (favDestination3ET == null) {
        break missingId;
      }

      id = R.id.favHotel1ET;
      EditText favHotel1ET = ViewBindings.findChildViewById(rootView, id);
      if (favHotel1ET == null) {
        break missingId;
      }

      id = R.id.favHotel1TIL;
      TextInputLayout favHotel1TIL = ViewBindings.findChildViewById(rootView, id);
      if (favHotel1TIL == null) {
        break missingId;
      }

      id = R.id.favHotel2ET;
      EditText favHotel2ET = ViewBindings.findChildViewById(rootView, id);
      if (favHotel2ET == null) {
        break missingId;
      }

      id = R.id.favHotel2TIL;
      TextInputLayout favHotel2TIL = ViewBindings.findChildViewById(rootView, id);
      if (favHotel2TIL == null) {
        break missingId;
      }

      id = R.id.favHotel3ET;
      EditText favHotel3ET = ViewBindings.findChildViewById(rootView, id);
      if (favHotel3ET == null) {
        break missingId;
      }

      id = R.id.favHotel3TIL;
      TextInputLayout favHotel3TIL = ViewBindings.findChildViewById(rootView, id);
      if (favHotel3TIL == null) {
        break missingId;
      }

      id = R.id.mealPreferenceET;
      EditText mealPreferenceET = ViewBindings.findChildViewById(rootView, id);
      if (mealPreferenceET == null) {
        break missingId;
      }

      id = R.id.mealPreferenceTIL;
      TextInputLayout mealPreferenceTIL = ViewBindings.findChildViewById(rootView, id);
      if (mealPreferenceTIL == null) {
        break missingId;
      }

      // Unlike its neighbours, this view is bound as a plain TextView, so any TextView subclass
      // with this id passes the check.
      id = R.id.myInterestTV;
      TextView myInterestTV = ViewBindings.findChildViewById(rootView, id);
      if (myInterestTV == null) {
        break missingId;
      }

      id = R.id.seatPreferenceET;
      EditText seatPreferenceET = ViewBindings.findChildViewById(rootView, id);
      if (seatPreferenceET == null) {
        break missingId;
      }

      id = R.id.seatPreferenceTIL;
      TextInputLayout seatPreferenceTIL = ViewBindings.findChildViewById(rootView, id);
      if (seatPreferenceTIL == null) {
        break missingId;
      }

      id = R.id.travelInsuranceET;
      EditText travelInsuranceET = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceET == null) {
        break missingId;
      }

      id = R.id.travelInsuranceTIL;
      TextInputLayout travelInsuranceTIL = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceTIL == null) {
        break missingId;
      }

      // Last lookup; once it passes, all thirty views have been found.
      id = R.id.updateProfileBtn;
      Button updateProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the view passed to bind is
      // itself the RelativeLayout, not a container that holds one.
      return new ActivityPreferencesBinding((RelativeLayout) rootView, carHirePreference1ET,
          carHirePreference1TIL, carHirePreference2ET, carHirePreference2TIL, carHirePreference3ET,
          carHirePreference3TIL, departingAirportET, departingAirportTIL, drinkPreferenceET,
          drinkPreferenceTIL, favDest1TIL, favDest2TIL, favDest3TIL, favDestination1ET,
          favDestination2ET, favDestination3ET, favHotel1ET, favHotel1TIL, favHotel2ET,
          favHotel2TIL, favHotel3ET, favHotel3TIL, mealPreferenceET, mealPreferenceTIL, myInterestTV,
          seatPreferenceET, seatPreferenceTIL, travelInsuranceET, travelInsuranceTIL,
          updateProfileBtn);
    }
    // Turns the failed id back into its full resource name for the message; this runs only after a
    // break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the method's non-null result, and the message
    // tells the caller which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
