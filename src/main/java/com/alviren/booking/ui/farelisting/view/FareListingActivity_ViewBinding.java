/*
 * Connects FareListingActivity's view fields and click handlers to the views under a root view,
 * and undoes this in unbind. The constructor looks up each required view by id and stores it in
 * the matching activity field. For five views it also installs a debouncing click listener that
 * calls an activity method, and it keeps those five views in its own fields so unbind can detach
 * the listeners. unbind is valid once, after construction; a second call throws.
 */
package com.alviren.booking.ui.farelisting.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.tabs.TabLayout;

public class FareListingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared and makes a repeat
   * unbind throw.
   */
  private FareListingActivity target;

  /**
   * These five fields hold the clickable views, so unbind can remove their listeners, including
   * btnBack and closeRL, which have no activity field.
   */
  private View closeFareDetailsView;

  private View selectContinueView;

  private View closeFareListView;

  private View btnBackView;

  private View closeRLView;

  @UiThread
  public FareListingActivity_ViewBinding(FareListingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be in the
    // window, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareListingActivity_ViewBinding(final FareListingActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so the same View instance can be stored both in an
    // activity field and in this object's listener field.
    View view;
    // Each required lookup throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted description names the field in that message.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.headerLL = Utils.findRequiredViewAsType(source, R.id.headerLL, "field 'headerLL'", LinearLayout.class);
    target.fareListTabLayout = Utils.findRequiredViewAsType(source, R.id.fareListTabLayout, "field 'fareListTabLayout'", TabLayout.class);
    target.fareListTabLL = Utils.findRequiredViewAsType(source, R.id.fareListTabLL, "field 'fareListTabLL'", RelativeLayout.class);
    target.fareListViewPager = Utils.findRequiredViewAsType(source, R.id.fareListViewPager, "field 'fareListViewPager'", ViewPager.class);
    target.topRL = Utils.findRequiredViewAsType(source, R.id.topRL, "field 'topRL'", RelativeLayout.class);
    target.clTotalLayout = Utils.findRequiredViewAsType(source, R.id.clTotalLayout, "field 'clTotalLayout'", ConstraintLayout.class);
    target.fareListMainRL = Utils.findRequiredViewAsType(source, R.id.fareListMainRL, "field 'fareListMainRL'", RelativeLayout.class);
    target.fareTypeDetailsRL = Utils.findRequiredViewAsType(source, R.id.fareTypeDetailsRL, "field 'fareTypeDetailsRL'", RelativeLayout.class);
    target.fareListRL = Utils.findRequiredViewAsType(source, R.id.fareListRL, "field 'fareListRL'", RelativeLayout.class);
    // Fetched uncast first so the same view can be cast into the activity field and also kept in
    // closeFareDetailsView; the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btnCloseFareDetails, "field 'btnCloseFareDetails' and method 'closeFareDetails'");
    target.btnCloseFareDetails = Utils.castView(view, R.id.btnCloseFareDetails, "field 'btnCloseFareDetails'", ImageView.class);
    closeFareDetailsView = view;
    // The listener filters rapid repeat clicks before doClick. It holds the final target, so
    // clicks reach the activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeFareDetails();
      }
    });
    target.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'", TextView.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'", TextView.class);
    target.tvTirepoints = Utils.findRequiredViewAsType(source, R.id.tvTirepoints, "field 'tvTirepoints'", TextView.class);
    target.tvTirePointsText = Utils.findRequiredViewAsType(source, R.id.tvTirePointsText, "field 'tvTirePointsText'", TextView.class);
    target.tvBaggage = Utils.findRequiredViewAsType(source, R.id.tvBaggage, "field 'tvBaggage'", TextView.class);
    target.tvModificationsDesc = Utils.findRequiredViewAsType(source, R.id.tvModificationsDesc, "field 'tvModificationsDesc'", TextView.class);
    target.tvBonusPoints = Utils.findRequiredViewAsType(source, R.id.tvBonusPoints, "field 'tvBonusPoints'", TextView.class);
    target.tvBonusPointsText = Utils.findRequiredViewAsType(source, R.id.tvBonusPointsText, "field 'tvBonusPointsText'", TextView.class);
    target.tvRewardPoints = Utils.findRequiredViewAsType(source, R.id.tvRewardPoints, "field 'tvRewardPoints'", TextView.class);
    target.tvRewardPointsText = Utils.findRequiredViewAsType(source, R.id.tvRewardPointsText, "field 'tvRewardPointsText'", TextView.class);
    target.tvIncludedBonusMiles = Utils.findRequiredViewAsType(source, R.id.tvIncludedBonusMiles, "field 'tvIncludedBonusMiles'", TextView.class);
    target.pointsRL = Utils.findRequiredViewAsType(source, R.id.pointsRL, "field 'pointsRL'", RelativeLayout.class);
    target.tvCmsMessage = Utils.findRequiredViewAsType(source, R.id.tvCmsMessage, "field 'tvCmsMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSelectContinue, "field 'btnSelectContinue' and method 'selectFareAndContinue'");
    target.btnSelectContinue = Utils.castView(view, R.id.btnSelectContinue, "field 'btnSelectContinue'", Button.class);
    selectContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFareAndContinue();
      }
    });
    target.upgradeToBusinessHeaderTV = Utils.findRequiredViewAsType(source, R.id.upgradeToBusinessHeaderTV, "field 'upgradeToBusinessHeaderTV'", TextView.class);
    target.bonusPointsView = Utils.findRequiredViewAsType(source, R.id.bonusPointsView, "field 'bonusPointsView'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.rewardPointsDivider = Utils.findRequiredView(source, R.id.rewardPointsDivider, "field 'rewardPointsDivider'");
    target.skywardsPromoIV = Utils.findRequiredViewAsType(source, R.id.skywardsPromoIV, "field 'skywardsPromoIV'", ImageView.class);
    target.rvFareDetailsList = Utils.findRequiredViewAsType(source, R.id.rvFareDetailsList, "field 'rvFareDetailsList'", RecyclerView.class);
    target.tvOriginAirport = Utils.findRequiredViewAsType(source, R.id.tvOriginAirport, "field 'tvOriginAirport'", TextView.class);
    target.tvDestinationAirport = Utils.findRequiredViewAsType(source, R.id.tvDestinationAirport, "field 'tvDestinationAirport'", TextView.class);
    target.dateTimeTV = Utils.findRequiredViewAsType(source, R.id.dateTimeTV, "field 'dateTimeTV'", TextView.class);
    target.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
    target.operatingCarrierTV = Utils.findRequiredViewAsType(source, R.id.operatingCarrierTV, "field 'operatingCarrierTV'", TextView.class);
    target.tvOldFare = Utils.findRequiredViewAsType(source, R.id.tvOldFare, "field 'tvOldFare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCloseFareList, "field 'btnCloseFareList' and method 'closeFareList'");
    target.btnCloseFareList = Utils.castView(view, R.id.btnCloseFareList, "field 'btnCloseFareList'", ImageView.class);
    closeFareListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeFareList();
      }
    });
    // btnBack has no activity field; it is looked up only to attach the showFareList click, and
    // btnBackView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'showFareList'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFareList();
      }
    });
    // closeRL is also bound only for its click, which forwards to closeFlightCard.
    view = Utils.findRequiredView(source, R.id.closeRL, "method 'closeFlightCard'");
    closeRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeFlightCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared before the activity's fields are nulled,
    // which also makes a second unbind hit the null check.
    FareListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views; fields bound only for
    // clicks are handled below.
    target.tvHeader = null;
    target.headerLL = null;
    target.fareListTabLayout = null;
    target.fareListTabLL = null;
    target.fareListViewPager = null;
    target.topRL = null;
    target.clTotalLayout = null;
    target.fareListMainRL = null;
    target.fareTypeDetailsRL = null;
    target.fareListRL = null;
    target.btnCloseFareDetails = null;
    target.tvFareTitle = null;
    target.tvTotalFare = null;
    target.tvTirepoints = null;
    target.tvTirePointsText = null;
    target.tvBaggage = null;
    target.tvModificationsDesc = null;
    target.tvBonusPoints = null;
    target.tvBonusPointsText = null;
    target.tvRewardPoints = null;
    target.tvRewardPointsText = null;
    target.tvIncludedBonusMiles = null;
    target.pointsRL = null;
    target.tvCmsMessage = null;
    target.btnSelectContinue = null;
    target.upgradeToBusinessHeaderTV = null;
    target.bonusPointsView = null;
    target.rewardPointsDivider = null;
    target.skywardsPromoIV = null;
    target.rvFareDetailsList = null;
    target.tvOriginAirport = null;
    target.tvDestinationAirport = null;
    target.dateTimeTV = null;
    target.flightNumberTV = null;
    target.operatingCarrierTV = null;
    target.tvOldFare = null;
    target.btnCloseFareList = null;

    // Removing each listener drops the anonymous listener's hold on the activity; the views come
    // from this object's own fields, so the activity fields being null already does not matter.
    closeFareDetailsView.setOnClickListener(null);
    closeFareDetailsView = null;
    selectContinueView.setOnClickListener(null);
    selectContinueView = null;
    closeFareListView.setOnClickListener(null);
    closeFareListView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    closeRLView.setOnClickListener(null);
    closeRLView = null;
  }
}
