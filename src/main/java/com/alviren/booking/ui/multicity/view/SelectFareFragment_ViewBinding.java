/*
 * Connects a fare-selection fragment to its inflated layout. The constructor looks up each view by
 * resource id, casts it where a concrete type is needed, and stores it in the fragment's fields.
 * It also attaches click listeners that call five fragment methods. Those five clickable views are
 * kept in this object's own fields so that unbind can later detach their listeners. The
 * constructor runs on the UI thread with the view that contains every listed id. unbind can
 * succeed only once afterwards, and it clears both the fragment's fields and the listeners.
 */
package com.alviren.booking.ui.multicity.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

/**
 * Holds the bound fragment until unbind clears it; a null target marks the bindings as already
 * released.
 */
public class SelectFareFragment_ViewBinding implements Unbinder {
  private SelectFareFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the other
   * four View fields below.
   */
  private View businessButtonView;

  private View economyButtonView;

  private View btnSelectContinueView;

  private View btnBackView;

  private View btnCloseFareDetailsView;

  @UiThread
  public SelectFareFragment_ViewBinding(final SelectFareFragment fragment, View source) {
    this.target = fragment;

    // Each lookup throws if the id is not found under source, and the quoted text names the field
    // or method in that error. A layout missing any of these views therefore fails here instead of
    // later with a null field.
    fragment.economyIndicator = Utils.findRequiredView(source, R.id.economyIndicator, "field 'economyIndicator'");
    fragment.businessIndicator = Utils.findRequiredView(source, R.id.businessIndicator, "field 'businessIndicator'");

    // The view is fetched once and used three ways: cast to Button for the fragment field, kept in
    // businessButtonView, and given the click listener. castView fails if the view is not a
    // Button.
    View businessBtn = Utils.findRequiredView(source, R.id.businessButton, "field 'businessButton' and method 'onBusinessButtonClicked'");
    fragment.businessButton = Utils.castView(businessBtn, R.id.businessButton, "field 'businessButton'", Button.class);
    businessButtonView = businessBtn;
    // DebouncingOnClickListener drops clicks that arrive too quickly after an accepted one, so
    // rapid taps call onBusinessButtonClicked once. The anonymous listener captures fragment,
    // which is why unbind has to clear it.
    businessBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

          fragment.onBusinessButtonClicked();

      }
    });

    // Same pattern as the business button, calling onEconomyButtonClicked.
    View economyBtn = Utils.findRequiredView(source, R.id.economyButton, "field 'economyButton' and method 'onEconomyButtonClicked'");
    fragment.economyButton = Utils.castView(economyBtn, R.id.economyButton, "field 'economyButton'", Button.class);
    economyButtonView = economyBtn;
    economyBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

          fragment.onEconomyButtonClicked();

      }
    });
    // The resource id and field name differ here (fareTypeList into fareTypeListRV), so renaming
    // either side needs this line changed to match.
    fragment.fareTypeListRV = Utils.findRequiredViewAsType(source, R.id.fareTypeList ,"field 'fareTypeListRV'", RecyclerView.class);
    fragment.departureTimeTV = Utils.findRequiredViewAsType(source, R.id.departureTimeTV, "field 'departureTimeTV'", TextView.class);
    fragment.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", TextView.class);
    fragment.originCityTV = Utils.findRequiredViewAsType(source, R.id.originCityTV, "field 'originCityTV'", TextView.class);
    fragment.totalDurationTV = Utils.findRequiredViewAsType(source, R.id.totalDurationTV, "field 'totalDurationTV'", TextView.class);
    fragment.stopsNumberTV = Utils.findRequiredViewAsType(source, R.id.stopsNumberTV, "field 'stopsNumberTV'", TextView.class);
    fragment.arrivalDelayTV = Utils.findRequiredViewAsType(source, R.id.arrivalDelayTV, "field 'arrivalDelayTV'", TextView.class);
    fragment.arrivalTimeTV = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTV, "field 'arrivalTimeTV'", TextView.class);
    fragment.destinationTV = Utils.findRequiredViewAsType(source, R.id.destinationTV, "field 'destinationTV'", TextView.class);
    fragment.destinationCityTV = Utils.findRequiredViewAsType(source, R.id.destinationCityTV, "field 'destinationCityTV'", TextView.class);
    fragment.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
    fragment.tileImageContainer = Utils.findRequiredViewAsType(source, R.id.tileImageContainer, "field 'tileImageContainer'", LinearLayout.class);
    fragment.flightOperatorTV = Utils.findRequiredViewAsType(source, R.id.flightOperatorTV, "field 'flightOperatorTV'", TextView.class);
    fragment.departDateTextView = Utils.findRequiredViewAsType(source, R.id.departDateTextView, "field 'departDateTextView'", TextView.class);
    // Bound as plain View with no cast, so the fragment can use only View methods, such as
    // visibility, on these fields.
    fragment.knowMoreLayout = Utils.findRequiredView(source, R.id.knowMoreLayout, "field 'knowMoreLayout'");
    fragment.fareListViewLayout = Utils.findRequiredView(source, R.id.fareListViewLayout, "field 'fareListViewLayout'");
    fragment.pointsRL = Utils.findRequiredViewAsType(source, R.id.pointsRL, "field 'pointsRL'", RelativeLayout.class);
    fragment.tvFareTitle = Utils.findRequiredViewAsType(source, R.id.tvFareTitle, "field 'tvFareTitle'",TextView.class);
    fragment.tvTirepoints = Utils.findRequiredViewAsType(source, R.id.tvTirepoints, "field 'tvTirepoints'", TextView.class);
    fragment.tvBonusPoints = Utils.findRequiredViewAsType(source, R.id.tvBonusPoints, "field 'tvBonusPoints'", TextView.class);
    fragment.tvRewardPoints = Utils.findRequiredViewAsType(source, R.id.tvRewardPoints, "field 'tvRewardPoints'", TextView.class);
    fragment.tvIncludedBonusMiles = Utils.findRequiredViewAsType(source, R.id.tvIncludedBonusMiles, "field 'tvIncludedBonusMiles'", TextView.class);
    fragment.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'",TextView.class);
    // The layout id here is container, not fareListContainer; the field name comes from the
    // fragment and the id from the layout.
    fragment.fareListContainer = Utils.findRequiredViewAsType(source, R.id.container,"field 'fareListContainer'", FrameLayout.class);
    fragment.combinedFlightMsgTextView = Utils.findRequiredViewAsType(source, R.id.combinedFlightMsgTextView,"field 'combinedFlightMsgTextView'", TextView.class);
    fragment.combinedFlightView = Utils.findRequiredView(source, R.id.combinedFlightView, "field 'combinedFlightView'");

    fragment.tvRewardPointsText = Utils.findRequiredViewAsType(source, R.id.tvRewardPointsText, "field 'tvRewardPointsText'",TextView.class);
    fragment.tvBonusPointsText = Utils.findRequiredViewAsType(source, R.id.tvBonusPointsText, "field 'tvBonusPointsText'",TextView.class);
    fragment.tvTirePointsText = Utils.findRequiredViewAsType(source, R.id.tvTirePointsText, "field 'tvTirePointsText'",TextView.class);
    fragment.tvModificationsDesc = Utils.findRequiredViewAsType(source, R.id.tvModificationsDesc, "field 'tvModificationsDesc'",TextView.class);
    fragment.bonusPointsView = Utils.findRequiredViewAsType(source, R.id.bonusPointsView, "field 'bonusPointsView'",LinearLayout.class);
    fragment.rewardPointsDivider = Utils.findRequiredView(source, R.id.rewardPointsDivider, "field 'rewardPointsDivider'");
    fragment.skywardsPromoIV = Utils.findRequiredViewAsType(source, R.id.skywardsPromoIV, "field 'skywardsPromoIV'", ImageView.class);
    fragment.tvBaggage = Utils.findRequiredViewAsType(source, R.id.tvBaggage,"field 'tvBaggage'", TextView.class);
    // This button both fills btnSelectContinue and calls onKnowMoreSelectAndContinueClicked; the
    // description names both, so a missing id reports the field and the method.
    View btn = Utils.findRequiredView(source, R.id.btnSelectContinue, "field 'btnSelectContinue' and method 'onKnowMoreSelectAndContinueClicked'");
    fragment.btnSelectContinue = Utils.castView(btn, R.id.btnSelectContinue,"field 'btnSelectContinue'", Button.class);
    btnSelectContinueView = btn;
    btn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onKnowMoreSelectAndContinueClicked();
      }
    });
    fragment.rvFareDetailsList = Utils.findRequiredViewAsType(source, R.id.rvFareDetailsList, "field 'rvFareDetailsList'",RecyclerView.class);

    // btnBack gets no fragment field. It is looked up only to attach the listener that calls
    // showFareList, and btnBackView is the single reference kept to it.
    View backBtn = Utils.findRequiredView(source, R.id.btnBack, "method 'showFareList'");
    btnBackView = backBtn;
    backBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { fragment.showFareList(); }
    });

    // Likewise, the close button is referenced only here and in btnCloseFareDetailsView, and its
    // clicks call closeFareDetails.
    View closeFareDetailsBtn = Utils.findRequiredView(source, R.id.btnCloseFareDetails, "method 'closeFareDetails'");
    btnCloseFareDetailsView = closeFareDetailsBtn;
    closeFareDetailsBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { fragment.closeFareDetails(); }
    });

  }

  /**
   * target is read and nulled first, so a second call hits the check and throws
   * IllegalStateException instead of calling into the already-nulled View fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectFareFragment fragment = this.target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor is nulled so the fragment no longer holds
    // the views once its layout is discarded. A field added to the constructor must be added here
    // too.
    fragment.economyIndicator = null;
    fragment.businessIndicator = null;
    fragment.businessButton = null;
    fragment.economyButton = null;
    fragment.fareTypeListRV = null;
    fragment.departureTimeTV = null;
    fragment.originTV = null;
    fragment.originCityTV = null;
    fragment.totalDurationTV = null;
    fragment.stopsNumberTV = null;
    fragment.arrivalDelayTV = null;
    fragment.arrivalTimeTV = null;
    fragment.destinationTV = null;
    fragment.destinationCityTV = null;
    fragment.flightNumberTV = null;
    fragment.tileImageContainer = null;
    fragment.flightOperatorTV = null;
    fragment.departDateTextView = null;
    fragment.knowMoreLayout = null;
    fragment.fareListViewLayout = null;
    fragment.pointsRL = null;
    fragment.tvFareTitle = null;
    fragment.tvTirepoints = null;
    fragment.tvBonusPoints = null;
    fragment.tvRewardPoints = null;
    fragment.tvIncludedBonusMiles = null;
    fragment.tvTotalFare = null;
    fragment.fareListContainer = null;
    fragment.combinedFlightMsgTextView = null;
    fragment.combinedFlightView = null;
    fragment.tvRewardPointsText = null;
    fragment.tvBonusPointsText = null;
    fragment.tvTirePointsText = null;
    fragment.tvModificationsDesc = null;
    fragment.bonusPointsView = null;
    fragment.rewardPointsDivider = null;
    fragment.skywardsPromoIV = null;
    fragment.tvBaggage = null;
    fragment.btnSelectContinue = null;
    fragment.rvFareDetailsList = null;

    // Removing each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener. All five clickable views are handled, including back and close, which
    // have no fragment field.
    businessButtonView.setOnClickListener(null);
    businessButtonView = null;
    economyButtonView.setOnClickListener(null);
    economyButtonView = null;

    btnSelectContinueView.setOnClickListener(null);
    btnSelectContinueView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    btnCloseFareDetailsView.setOnClickListener(null);
    btnCloseFareDetailsView = null;

  }
}
