/*
 * Gives typed access to the views of the activity_select_extras_landing layout. Either inflate
 * method builds the view tree and hands its root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one that is absent, throwing an error that names that
 * id. Children that are included layouts are wrapped in their own binding classes instead of being
 * kept as plain views. The resulting object only holds final references, so it reflects the tree
 * as it was at bind time and adds no behaviour of its own.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once an instance exists.
 */
public final class ActivitySelectExtrasLandingBinding implements ViewBinding {
  /**
   * Holds a binding of an included layout rather than a raw view: bind passes the found view to
   * LayoutSelectExtraItemBinding.bind. baggageCL and seatCL use the same binding type, so all
   * three expose the same set of child fields.
   */
  @NonNull
  public final LayoutSelectExtraItemBinding assistCL;

  @NonNull
  public final LinearLayout assistDetailsLL;

  @NonNull
  public final LinearLayout assistLL;

  /**
   * assistTL and assistVP are bound separately, and nothing here links the tab layout to the
   * pager, so callers must connect them; the same holds for the baggage, entertainment and meals
   * pairs.
   */
  @NonNull
  public final TabLayout assistTL;

  /**
   * Typed as CustomViewPager, as are baggageVP and mealsVP, while entertainmentVP uses
   * WrapContentViewPager, so the four pagers do not share one concrete class.
   */
  @NonNull
  public final CustomViewPager assistVP;

  @NonNull
  public final LayoutSelectExtraItemBinding baggageCL;

  @NonNull
  public final LinearLayout baggageDetailsLL;

  @NonNull
  public final TextView baggageInfoTV;

  @NonNull
  public final LinearLayout baggageLL;

  @NonNull
  public final TabLayout baggageTL;

  @NonNull
  public final CustomViewPager baggageVP;

  /**
   * btnContinuePax and btnProceed are looked up by the ids btn_continue_pax and btn_proceed, so
   * field names and layout ids differ in form here.
   */
  @NonNull
  public final Button btnContinuePax;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RelativeLayout buttonRL;

  /**
   * The same object as rootView: bind takes it from the root itself instead of searching for it,
   * so changes made through containerRL also show on the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final LinearLayout droppedMealsLL;

  /**
   * Uses LayoutSelectExtraItemIfeBinding, a different included-layout binding from assistCL,
   * baggageCL and seatCL, so its child fields differ from theirs.
   */
  @NonNull
  public final LayoutSelectExtraItemIfeBinding entertainmentCL;

  @NonNull
  public final LinearLayout entertainmentDetailsLL;

  @NonNull
  public final LinearLayout entertainmentLL;

  @NonNull
  public final TabLayout entertainmentTL;

  @NonNull
  public final WrapContentViewPager entertainmentVP;

  @NonNull
  public final RelativeLayout headerRL;

  @NonNull
  public final TextView headerTV;

  @NonNull
  public final LinearLayout holdFareLL;

  /**
   * Binding of an included layout, built from the view found under the holdFareView id; holdFareLL
   * is a separate LinearLayout.
   */
  @NonNull
  public final LayoutHoldMyFareViewBinding holdFareView;

  @NonNull
  public final TextView ifeInfoTV;

  @NonNull
  public final TextView includedMealTV;

  /**
   * Holds an included-layout binding, not a LinearLayout, even though the name ends the same way
   * as the plain container fields.
   */
  @NonNull
  public final LayoutSelectExtraInsuranceBinding insuranceLL;

  @NonNull
  public final TextView mealInfoTV;

  /**
   * Wrapped with LayoutSelectExtraItemMealBinding, so it does not share the child fields of the
   * assist, baggage and seat bindings.
   */
  @NonNull
  public final LayoutSelectExtraItemMealBinding mealsCL;

  @NonNull
  public final LinearLayout mealsDetailsLL;

  @NonNull
  public final LinearLayout mealsLL;

  @NonNull
  public final TabLayout mealsTL;

  @NonNull
  public final CustomViewPager mealsVP;

  /**
   * Built from the view with the id olci_xlgr_header; the field takes the camel-case form of that
   * id.
   */
  @NonNull
  public final OlciUpgradeXlgrSelectExtrasBinding olciXlgrHeader;

  /**
   * Bound as found: no adapter or layout manager is set here, so callers must supply both before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView rvOlciTripDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutSelectExtraItemBinding seatCL;

  @NonNull
  public final TextView seatInfoTV;

  @NonNull
  public final LinearLayout seatLL;

  @NonNull
  public final RelativeLayout summaryRL;

  @NonNull
  public final TextView timerTV;

  @NonNull
  public final RelativeLayout tripRL;

  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * it stores references and does no other work.
   */
  private ActivitySelectExtrasLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSelectExtraItemBinding assistCL, @NonNull LinearLayout assistDetailsLL,
      @NonNull LinearLayout assistLL, @NonNull TabLayout assistTL, @NonNull CustomViewPager assistVP,
      @NonNull LayoutSelectExtraItemBinding baggageCL, @NonNull LinearLayout baggageDetailsLL,
      @NonNull TextView baggageInfoTV, @NonNull LinearLayout baggageLL,
      @NonNull TabLayout baggageTL, @NonNull CustomViewPager baggageVP,
      @NonNull Button btnContinuePax, @NonNull Button btnProceed, @NonNull RelativeLayout buttonRL,
      @NonNull RelativeLayout containerRL, @NonNull Button continueBtn,
      @NonNull LinearLayout droppedMealsLL, @NonNull LayoutSelectExtraItemIfeBinding entertainmentCL,
      @NonNull LinearLayout entertainmentDetailsLL, @NonNull LinearLayout entertainmentLL,
      @NonNull TabLayout entertainmentTL, @NonNull WrapContentViewPager entertainmentVP,
      @NonNull RelativeLayout headerRL, @NonNull TextView headerTV,
      @NonNull LinearLayout holdFareLL, @NonNull LayoutHoldMyFareViewBinding holdFareView,
      @NonNull TextView ifeInfoTV, @NonNull TextView includedMealTV,
      @NonNull LayoutSelectExtraInsuranceBinding insuranceLL, @NonNull TextView mealInfoTV,
      @NonNull LayoutSelectExtraItemMealBinding mealsCL, @NonNull LinearLayout mealsDetailsLL,
      @NonNull LinearLayout mealsLL, @NonNull TabLayout mealsTL, @NonNull CustomViewPager mealsVP,
      @NonNull OlciUpgradeXlgrSelectExtrasBinding olciXlgrHeader,
      @NonNull RecyclerView rvOlciTripDetails, @NonNull NestedScrollView scrollView,
      @NonNull LayoutSelectExtraItemBinding seatCL, @NonNull TextView seatInfoTV,
      @NonNull LinearLayout seatLL, @NonNull RelativeLayout summaryRL, @NonNull TextView timerTV,
      @NonNull RelativeLayout tripRL) {
    this.rootView = rootView;
    this.assistCL = assistCL;
    this.assistDetailsLL = assistDetailsLL;
    this.assistLL = assistLL;
    this.assistTL = assistTL;
    this.assistVP = assistVP;
    this.baggageCL = baggageCL;
    this.baggageDetailsLL = baggageDetailsLL;
    this.baggageInfoTV = baggageInfoTV;
    this.baggageLL = baggageLL;
    this.baggageTL = baggageTL;
    this.baggageVP = baggageVP;
    this.btnContinuePax = btnContinuePax;
    this.btnProceed = btnProceed;
    this.buttonRL = buttonRL;
    this.containerRL = containerRL;
    this.continueBtn = continueBtn;
    this.droppedMealsLL = droppedMealsLL;
    this.entertainmentCL = entertainmentCL;
    this.entertainmentDetailsLL = entertainmentDetailsLL;
    this.entertainmentLL = entertainmentLL;
    this.entertainmentTL = entertainmentTL;
    this.entertainmentVP = entertainmentVP;
    this.headerRL = headerRL;
    this.headerTV = headerTV;
    this.holdFareLL = holdFareLL;
    this.holdFareView = holdFareView;
    this.ifeInfoTV = ifeInfoTV;
    this.includedMealTV = includedMealTV;
    this.insuranceLL = insuranceLL;
    this.mealInfoTV = mealInfoTV;
    this.mealsCL = mealsCL;
    this.mealsDetailsLL = mealsDetailsLL;
    this.mealsLL = mealsLL;
    this.mealsTL = mealsTL;
    this.mealsVP = mealsVP;
    this.olciXlgrHeader = olciXlgrHeader;
    this.rvOlciTripDetails = rvOlciTripDetails;
    this.scrollView = scrollView;
    this.seatCL = seatCL;
    this.seatInfoTV = seatInfoTV;
    this.seatLL = seatLL;
    this.summaryRL = summaryRL;
    this.timerTV = timerTV;
    this.tripRL = tripRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExtrasLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExtrasLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_extras_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExtrasLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block, not a loop: each break jumps to the throw below it, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.assistCL;
      // findChildViewById returns null when no child has this id, which turns into a break that
      // reports this id.
      View assistCL = ViewBindings.findChildViewById(rootView, id);
      if (assistCL == null) {
        break missingId;
      }
      // Only the found view is passed on; the included layout's own bind resolves its children,
      // and that binding, not the view, goes into the field.
      LayoutSelectExtraItemBinding binding_assistCL = LayoutSelectExtraItemBinding.bind(assistCL);

      id = R.id.assistDetailsLL;
      // The generic result of findChildViewById is cast at this assignment, so a view with the
      // right id but an incompatible class throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout assistDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (assistDetailsLL == null) {
        break missingId;
      }

      id = R.id.assistLL;
      LinearLayout assistLL = ViewBindings.findChildViewById(rootView, id);
      if (assistLL == null) {
        break missingId;
      }

      id = R.id.assistTL;
      TabLayout assistTL = ViewBindings.findChildViewById(rootView, id);
      if (assistTL == null) {
        break missingId;
      }

      id = R.id.assistVP;
      CustomViewPager assistVP = ViewBindings.findChildViewById(rootView, id);
      if (assistVP == null) {
        break missingId;
      }

      id = R.id.baggageCL;
      View baggageCL = ViewBindings.findChildViewById(rootView, id);
      if (baggageCL == null) {
        break missingId;
      }
      LayoutSelectExtraItemBinding binding_baggageCL = LayoutSelectExtraItemBinding.bind(baggageCL);

      id = R.id.baggageDetailsLL;
      LinearLayout baggageDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (baggageDetailsLL == null) {
        break missingId;
      }

      id = R.id.baggageInfoTV;
      TextView baggageInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (baggageInfoTV == null) {
        break missingId;
      }

      id = R.id.baggageLL;
      LinearLayout baggageLL = ViewBindings.findChildViewById(rootView, id);
      if (baggageLL == null) {
        break missingId;
      }

      id = R.id.baggageTL;
      TabLayout baggageTL = ViewBindings.findChildViewById(rootView, id);
      if (baggageTL == null) {
        break missingId;
      }

      id = R.id.baggageVP;
      CustomViewPager baggageVP = ViewBindings.findChildViewById(rootView, id);
      if (baggageVP == null) {
        break missingId;
      }

      id = R.id.btn_continue_pax;
      Button btnContinuePax = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePax == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.buttonRL;
      RelativeLayout buttonRL = ViewBindings.findChildViewById(rootView, id);
      if (buttonRL == null) {
        break missingId;
      }

      // The root is the containerRL view itself, so it is cast rather than searched for. A root of
      // another class fails here with ClassCastException even though the earlier lookups passed.
      RelativeLayout containerRL = (RelativeLayout) rootView;

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.droppedMealsLL;
      LinearLayout droppedMealsLL = ViewBindings.findChildViewById(rootView, id);
      if (droppedMealsLL == null) {
        break missingId;
      }

      id = R.id.entertainmentCL;
      View entertainmentCL = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentCL == null) {
        break missingId;
      }
      LayoutSelectExtraItemIfeBinding binding_entertainmentCL = LayoutSelectExtraItemIfeBinding.bind(entertainmentCL);

      id = R.id.entertainmentDetailsLL;
      LinearLayout entertainmentDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentDetailsLL == null) {
        break missingId;
      }

      id = R.id.entertainmentLL;
      LinearLayout entertainmentLL = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentLL == null) {
        break missingId;
      }

      id = R.id.entertainmentTL;
      TabLayout entertainmentTL = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentTL == null) {
        break missingId;
      }

      id = R.id.entertainmentVP;
      WrapContentViewPager entertainmentVP = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentVP == null) {
        break missingId;
      }

      id = R.id.headerRL;
      RelativeLayout headerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerRL == null) {
        break missingId;
      }

      id = R.id.headerTV;
      TextView headerTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTV == null) {
        break missingId;
      }

      id = R.id.holdFareLL;
      LinearLayout holdFareLL = ViewBindings.findChildViewById(rootView, id);
      if (holdFareLL == null) {
        break missingId;
      }

      id = R.id.holdFareView;
      View holdFareView = ViewBindings.findChildViewById(rootView, id);
      if (holdFareView == null) {
        break missingId;
      }
      LayoutHoldMyFareViewBinding binding_holdFareView = LayoutHoldMyFareViewBinding.bind(holdFareView);

      id = R.id.ifeInfoTV;
      TextView ifeInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (ifeInfoTV == null) {
        break missingId;
      }

      id = R.id.includedMealTV;
      TextView includedMealTV = ViewBindings.findChildViewById(rootView, id);
      if (includedMealTV == null) {
        break missingId;
      }

      id = R.id.insuranceLL;
      View insuranceLL = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLL == null) {
        break missingId;
      }
      LayoutSelectExtraInsuranceBinding binding_insuranceLL = LayoutSelectExtraInsuranceBinding.bind(insuranceLL);

      id = R.id.mealInfoTV;
      TextView mealInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (mealInfoTV == null) {
        break missingId;
      }

      id = R.id.mealsCL;
      View mealsCL = ViewBindings.findChildViewById(rootView, id);
      if (mealsCL == null) {
        break missingId;
      }
      LayoutSelectExtraItemMealBinding binding_mealsCL = LayoutSelectExtraItemMealBinding.bind(mealsCL);

      id = R.id.mealsDetailsLL;
      LinearLayout mealsDetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (mealsDetailsLL == null) {
        break missingId;
      }

      id = R.id.mealsLL;
      LinearLayout mealsLL = ViewBindings.findChildViewById(rootView, id);
      if (mealsLL == null) {
        break missingId;
      }

      id = R.id.mealsTL;
      TabLayout mealsTL = ViewBindings.findChildViewById(rootView, id);
      if (mealsTL == null) {
        break missingId;
      }

      id = R.id.mealsVP;
      CustomViewPager mealsVP = ViewBindings.findChildViewById(rootView, id);
      if (mealsVP == null) {
        break missingId;
      }

      // Looked up by the id olci_xlgr_header and stored below as olciXlgrHeader.
      id = R.id.olci_xlgr_header;
      View olci_xlgr_header = ViewBindings.findChildViewById(rootView, id);
      if (olci_xlgr_header == null) {
        break missingId;
      }
      OlciUpgradeXlgrSelectExtrasBinding binding_olci_xlgr_header = OlciUpgradeXlgrSelectExtrasBinding.bind(olci_xlgr_header);

      id = R.id.rvOlciTripDetails;
      RecyclerView rvOlciTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOlciTripDetails == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seatCL;
      View seatCL = ViewBindings.findChildViewById(rootView, id);
      if (seatCL == null) {
        break missingId;
      }
      LayoutSelectExtraItemBinding binding_seatCL = LayoutSelectExtraItemBinding.bind(seatCL);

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

      id = R.id.summaryRL;
      RelativeLayout summaryRL = ViewBindings.findChildViewById(rootView, id);
      if (summaryRL == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      id = R.id.tripRL;
      RelativeLayout tripRL = ViewBindings.findChildViewById(rootView, id);
      if (tripRL == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two arguments of the
      // same type, such as two LinearLayouts, would still compile but would bind the wrong views
      // to the fields.
      return new ActivitySelectExtrasLandingBinding((RelativeLayout) rootView, binding_assistCL,
          assistDetailsLL, assistLL, assistTL, assistVP, binding_baggageCL, baggageDetailsLL,
          baggageInfoTV, baggageLL, baggageTL, baggageVP, btnContinuePax, btnProceed, buttonRL,
          containerRL, continueBtn, droppedMealsLL, binding_entertainmentCL, entertainmentDetailsLL,
          entertainmentLL, entertainmentTL, entertainmentVP, headerRL, headerTV, holdFareLL,
          binding_holdFareView, ifeInfoTV, includedMealTV, binding_insuranceLL, mealInfoTV,
          binding_mealsCL, mealsDetailsLL, mealsLL, mealsTL, mealsVP, binding_olci_xlgr_header,
          rvOlciTripDetails, scrollView, binding_seatCL, seatInfoTV, seatLL, summaryRL, timerTV,
          tripRL);
    }
    // Turns the failing id into its full resource name, so a missing timerTV gives a name ending
    // in :id/timerTV. Lookups run in the order above, so if both seatLL and tripRL are absent,
    // only seatLL is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during bind, before any instance exists; callers see a NullPointerException whose
    // message is the only thing that identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
