/*
 * Binds the views of the fragment_multicity_know_more_fare layout to typed fields. Both inflate
 * methods lead into bind, which finds each required child by id in a fixed order and builds the
 * binding only when every one exists; otherwise it throws, naming the first missing id. One field,
 * fareTypeDetailsRL, is not looked up at all but is the root view itself, so that field and
 * getRoot return the same object. FragmentMulticitySelectFareBinding also calls bind directly on
 * an included copy of this layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentMulticityKnowMoreFareBinding implements ViewBinding {
  /**
   * Root of the inflated layout as handed to bind; it is set once in the constructor and never
   * replaced.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bonusPointsView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseFareDetails;

  @NonNull
  public final Button btnSelectContinue;

  @NonNull
  public final TextView fareAccuralText;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so any
   * change made through this field is a change to the root.
   */
  @NonNull
  public final RelativeLayout fareDetailsTopView;

  @NonNull
  public final RelativeLayout fareTypeDetailsRL;

  @NonNull
  public final RelativeLayout pointsRL;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for
   * tirePointsDivider.
   */
  @NonNull
  public final View rewardPointsDivider;

  @NonNull
  public final LinearLayout rewardPointsView;

  @NonNull
  public final RecyclerView rvFareDetailsList;

  @NonNull
  public final ImageView skywardsPromoIV;

  @NonNull
  public final View tirePointsDivider;

  @NonNull
  public final LinearLayout tirePointsView;

  @NonNull
  public final TextView tvBaggage;

  @NonNull
  public final TextView tvBonusPoints;

  @NonNull
  public final TextView tvBonusPointsText;

  @NonNull
  public final TextView tvCmsMessage;

  @NonNull
  public final TextView tvFareTitle;

  @NonNull
  public final TextView tvIncludedBonusMiles;

  @NonNull
  public final TextView tvModificationsDesc;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final TextView tvRewardPointsText;

  @NonNull
  public final TextView tvTirePointsText;

  @NonNull
  public final TextView tvTirepoints;

  @NonNull
  public final TextView tvTotalFare;

  /**
   * Private and reached only from bind, which passes every argument non-null after its lookups.
   * The argument order must match the call at the end of bind, since many neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private FragmentMulticityKnowMoreFareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bonusPointsView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseFareDetails, @NonNull Button btnSelectContinue,
      @NonNull TextView fareAccuralText, @NonNull RelativeLayout fareDetailsTopView,
      @NonNull RelativeLayout fareTypeDetailsRL, @NonNull RelativeLayout pointsRL,
      @NonNull View rewardPointsDivider, @NonNull LinearLayout rewardPointsView,
      @NonNull RecyclerView rvFareDetailsList, @NonNull ImageView skywardsPromoIV,
      @NonNull View tirePointsDivider, @NonNull LinearLayout tirePointsView,
      @NonNull TextView tvBaggage, @NonNull TextView tvBonusPoints,
      @NonNull TextView tvBonusPointsText, @NonNull TextView tvCmsMessage,
      @NonNull TextView tvFareTitle, @NonNull TextView tvIncludedBonusMiles,
      @NonNull TextView tvModificationsDesc, @NonNull TextView tvRewardPoints,
      @NonNull TextView tvRewardPointsText, @NonNull TextView tvTirePointsText,
      @NonNull TextView tvTirepoints, @NonNull TextView tvTotalFare) {
    this.rootView = rootView;
    this.bonusPointsView = bonusPointsView;
    this.btnBack = btnBack;
    this.btnCloseFareDetails = btnCloseFareDetails;
    this.btnSelectContinue = btnSelectContinue;
    this.fareAccuralText = fareAccuralText;
    this.fareDetailsTopView = fareDetailsTopView;
    this.fareTypeDetailsRL = fareTypeDetailsRL;
    this.pointsRL = pointsRL;
    this.rewardPointsDivider = rewardPointsDivider;
    this.rewardPointsView = rewardPointsView;
    this.rvFareDetailsList = rvFareDetailsList;
    this.skywardsPromoIV = skywardsPromoIV;
    this.tirePointsDivider = tirePointsDivider;
    this.tirePointsView = tirePointsView;
    this.tvBaggage = tvBaggage;
    this.tvBonusPoints = tvBonusPoints;
    this.tvBonusPointsText = tvBonusPointsText;
    this.tvCmsMessage = tvCmsMessage;
    this.tvFareTitle = tvFareTitle;
    this.tvIncludedBonusMiles = tvIncludedBonusMiles;
    this.tvModificationsDesc = tvModificationsDesc;
    this.tvRewardPoints = tvRewardPoints;
    this.tvRewardPointsText = tvRewardPointsText;
    this.tvTirePointsText = tvTirePointsText;
    this.tvTirepoints = tvTirepoints;
    this.tvTotalFare = tvTotalFare;
  }

  /**
   * Returns the same RelativeLayout that fareTypeDetailsRL holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMulticityKnowMoreFareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMulticityKnowMoreFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself rather than
    // the parent, which bind needs; attaching is then done by hand. A null parent with
    // attachToParent true throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_multicity_know_more_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMulticityKnowMoreFareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups follow field order; the first null leaves the block with id still set to that
    // view's id, so later views are not checked.
    missingId: {
      id = R.id.bonusPointsView;
      LinearLayout bonusPointsView = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseFareDetails;
      ImageView btnCloseFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFareDetails == null) {
        break missingId;
      }

      id = R.id.btnSelectContinue;
      // The result of findChildViewById is cast to the variable's type on assignment. A view of
      // another class under this id therefore throws ClassCastException instead of taking the
      // missing-view path.
      Button btnSelectContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectContinue == null) {
        break missingId;
      }

      id = R.id.fareAccuralText;
      TextView fareAccuralText = ViewBindings.findChildViewById(rootView, id);
      if (fareAccuralText == null) {
        break missingId;
      }

      id = R.id.fareDetailsTopView;
      RelativeLayout fareDetailsTopView = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailsTopView == null) {
        break missingId;
      }

      // No lookup is made for this field. ViewBindings.findChildViewById searches only the root's
      // children, so an id carried by the root itself would never be found there. The root is
      // reused by cast instead, which throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout fareTypeDetailsRL = (RelativeLayout) rootView;

      id = R.id.pointsRL;
      RelativeLayout pointsRL = ViewBindings.findChildViewById(rootView, id);
      if (pointsRL == null) {
        break missingId;
      }

      id = R.id.rewardPointsDivider;
      // This lookup yields a plain View, so only an absent id, not a changed view class, can make
      // bind fail at this step.
      View rewardPointsDivider = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsDivider == null) {
        break missingId;
      }

      id = R.id.rewardPointsView;
      LinearLayout rewardPointsView = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsView == null) {
        break missingId;
      }

      id = R.id.rvFareDetailsList;
      RecyclerView rvFareDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (rvFareDetailsList == null) {
        break missingId;
      }

      id = R.id.skywardsPromoIV;
      ImageView skywardsPromoIV = ViewBindings.findChildViewById(rootView, id);
      if (skywardsPromoIV == null) {
        break missingId;
      }

      id = R.id.tirePointsDivider;
      View tirePointsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tirePointsDivider == null) {
        break missingId;
      }

      id = R.id.tirePointsView;
      LinearLayout tirePointsView = ViewBindings.findChildViewById(rootView, id);
      if (tirePointsView == null) {
        break missingId;
      }

      id = R.id.tvBaggage;
      TextView tvBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggage == null) {
        break missingId;
      }

      id = R.id.tvBonusPoints;
      TextView tvBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoints == null) {
        break missingId;
      }

      id = R.id.tvBonusPointsText;
      TextView tvBonusPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsText == null) {
        break missingId;
      }

      id = R.id.tvCmsMessage;
      TextView tvCmsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCmsMessage == null) {
        break missingId;
      }

      id = R.id.tvFareTitle;
      TextView tvFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTitle == null) {
        break missingId;
      }

      id = R.id.tvIncludedBonusMiles;
      TextView tvIncludedBonusMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludedBonusMiles == null) {
        break missingId;
      }

      id = R.id.tvModificationsDesc;
      TextView tvModificationsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModificationsDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardPoints;
      TextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tvRewardPointsText;
      TextView tvRewardPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPointsText == null) {
        break missingId;
      }

      id = R.id.tvTirePointsText;
      TextView tvTirePointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePointsText == null) {
        break missingId;
      }

      id = R.id.tvTirepoints;
      TextView tvTirepoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTirepoints == null) {
        break missingId;
      }

      id = R.id.tvTotalFare;
      TextView tvTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFare == null) {
        break missingId;
      }

      // Every local passed here is non-null by now; the first argument and fareTypeDetailsRL are
      // the same root object.
      return new FragmentMulticityKnowMoreFareBinding((RelativeLayout) rootView, bonusPointsView,
          btnBack, btnCloseFareDetails, btnSelectContinue, fareAccuralText, fareDetailsTopView,
          fareTypeDetailsRL, pointsRL, rewardPointsDivider, rewardPointsView, rvFareDetailsList,
          skywardsPromoIV, tirePointsDivider, tirePointsView, tvBaggage, tvBonusPoints,
          tvBonusPointsText, tvCmsMessage, tvFareTitle, tvIncludedBonusMiles, tvModificationsDesc,
          tvRewardPoints, tvRewardPointsText, tvTirePointsText, tvTirepoints, tvTotalFare);
    }
    // Reached only by a break, since the block ends in a return. id still holds the value set just
    // before the failed lookup, so the message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
