package com.alviren.booking.ui.selectextras.landing.view;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.models.DroppedItemInfo;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdatePresenter;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.insurenece.util.AddInsuranceDialog;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.List;
import java.util.Map;

public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, SelectExtraView, ExtraItemListener,
        SummaryBottomSheetFragment.FareSummaryFragmentListener, ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener,
		SummaryViewFragment.SummaryFragmentViewListener, OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener, BaggageViewHolder.BaggageItemHolderListener, MealsViewHolder.MealsItemHolderListener, IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView, MCCView, MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener, HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener

{
	/**
	 * Static, so one count is shared by all instances of this activity.
	 */
	private static int apiCallsCompleted;
	/**
	 * Static, so one flag is shared by all instances.
	 */
	private static boolean isActivityVisible;

	private String changeID;
	private boolean isSeatChange;

	private ErrorPopUpDialog errorPopUpDialog;

	private PaxDetailsResponse paxDetailsResponse;
	private TextView seatComplimentaryTV;
	private CheckBox insuranceCB;
	private ConstraintLayout seatCL, assistCL;

	private AppCompatImageButton seatSelectedIB;

	private Button addSeatBtn;

	private ImageView seatIconIV;
	private TextView seatTV;
	private TextView seatFareTV, seatMilesTV;
	private TextView seatDescriptionTV, seatRewardPointsTV;

	private ConstraintLayout baggageCL;

	private TextView baggageComplimentaryTV;

	private ImageView baggageIconIV;
	private TextView baggageTV;
	private TextView baggageFareTV, baggageMilesTV;
	private TextView baggageDescriptionTV, baggageRewardPointsTV;
	private TextView mealsDescriptionTV, mealsRewardPointsTV;

	private AppCompatImageButton baggageSelectedIB;

	private Button addBaggageBtn;

	private LinearLayout baggageDetailsLL;

	private ConstraintLayout mealsCL;

	private CustomViewPager mealsVP;

	private TextView mealsComplimentaryTV;

	private ImageView mealsIconIV;
	private TextView mealsTV;
	private TextView mealsFareTV, mealsMilesTV;

	private AppCompatImageButton mealsSelectedIB;

	private Button addMealsBtn;

	private LinearLayout mealsDetailsLL;
	private LinearLayout entertainmentDetailsLL;
	private ConstraintLayout entertainmentCL;

	private TextView entertainmentComplimentaryTV,ifeMilesTV,ifeRewardPointsTV;

	private ImageView entertainmentIconIV;
	private TextView entertainmentTV;
	private TextView entertainmentFareTV, entertainmentDescriptionTV;

	private AppCompatImageButton entertainmentSelectedIB;

	private Button addEntertainmentBtn;

	private ConfirmationPopUpDialog dialog;

	private boolean isInsuranceAvailable;
	private boolean isMealInclusiveRoute;
	private long mLastClickTime = 0;
	private Button addAssistButton;
	private TextView assistTitle;
	private TextView assistDescription;
	private ImageView assistIconIV;
	private TextView assistFareTV;

	private SelectExtraPresenter presenter;
	private DroppedSSRResponse droppedSSRResponse;

	private ServiceUpdatePresenter serviceUpdatePresenter;


	private int mealsViewpagerLoadItem = 0;
	private boolean isFromSkipButton = false;


	private InsuranceResponse insuranceResponse;

	private boolean shouldNavigateToWebPageForPayment =false;

	// Static accessors used by the anonymous listeners
	static CheckBox getInsuranceCBOf(SelectExtrasActivity activity) {
		return activity.insuranceCB;
	}

	static InsuranceResponse getInsuranceResponseOf(SelectExtrasActivity activity) {
		return activity.insuranceResponse;
	}

	static boolean isFromSkipButtonOf(SelectExtrasActivity activity) {
		return activity.isFromSkipButton;
	}

	static boolean getIsInsuranceAvailable(SelectExtrasActivity activity) {
		return activity.isInsuranceAvailable;
	}


	/**
	 * The time is recorded only when at least 1000 ms have passed since the last recorded call.
	 * For example, with a last time of 5000, a call at 5600 keeps 5000 and a call at 6000 stores
	 * 6000.
	 */
	private void disableMultipleClicks(){
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
	}

	private void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * Any exception thrown while dismissing is swallowed, so this can be called whatever the
	 * dialog's state.
	 */
	private void dismissErrorDialog() {
		try {
			if (errorPopUpDialog != null && errorPopUpDialog.isShowing()) {
				errorPopUpDialog.dismiss();
			}
		}catch(Exception ignored){
		}
	}

	/**
	 * All cards reuse the same child ids, so each lookup is scoped to its own container. A null
	 * container leaves its fields unset, and the assist card binds only five views.
	 */
	private void findExtraItemsView() {
		if (seatCL != null) {
			seatComplimentaryTV = seatCL.findViewById(R.id.complimentaryTV);
			seatTV = seatCL.findViewById(R.id.extraTypeTV);
			seatFareTV = seatCL.findViewById(R.id.extraFareTV);
			seatMilesTV = seatCL.findViewById(R.id.milesTV);
			seatDescriptionTV = seatCL.findViewById(R.id.extraDescriptionTV);
			seatIconIV = seatCL.findViewById(R.id.extraIconIV);
			seatSelectedIB = seatCL.findViewById(R.id.extraSelectedIB);
			addSeatBtn = seatCL.findViewById(R.id.addExtraBtn);
			seatRewardPointsTV=seatCL.findViewById(R.id.rewardPointsTV);
		}

		if (baggageCL != null) {
			baggageComplimentaryTV = baggageCL.findViewById(R.id.complimentaryTV);
			baggageTV = baggageCL.findViewById(R.id.extraTypeTV);
			baggageFareTV = baggageCL.findViewById(R.id.extraFareTV);
			baggageMilesTV = baggageCL.findViewById(R.id.milesTV);
			baggageDescriptionTV = baggageCL.findViewById(R.id.extraDescriptionTV);
			baggageIconIV = baggageCL.findViewById(R.id.extraIconIV);
			baggageSelectedIB = baggageCL.findViewById(R.id.extraSelectedIB);
			addBaggageBtn = baggageCL.findViewById(R.id.addExtraBtn);
			baggageRewardPointsTV=baggageCL.findViewById(R.id.rewardPointsTV);
		}

		if (mealsCL != null) {
			mealsComplimentaryTV = mealsCL.findViewById(R.id.complimentaryTV);
			mealsTV = mealsCL.findViewById(R.id.extraTypeTV);
			mealsFareTV = mealsCL.findViewById(R.id.extraFareTV);
			mealsMilesTV = mealsCL.findViewById(R.id.milesTV);
			mealsDescriptionTV = mealsCL.findViewById(R.id.extraDescriptionTV);
			mealsIconIV = mealsCL.findViewById(R.id.extraIconIV);
			mealsSelectedIB = mealsCL.findViewById(R.id.extraSelectedIB);
			addMealsBtn = mealsCL.findViewById(R.id.addExtraBtn);
			mealsRewardPointsTV= mealsCL.findViewById(R.id.rewardPointsTV);
		}

		if (entertainmentCL != null) {
			entertainmentComplimentaryTV = entertainmentCL.findViewById(R.id.complimentaryTV);
			entertainmentTV = entertainmentCL.findViewById(R.id.extraTypeTV);
			entertainmentFareTV = entertainmentCL.findViewById(R.id.extraFareTV);
			ifeMilesTV = entertainmentCL.findViewById(R.id.milesTV);
			entertainmentDescriptionTV = entertainmentCL.findViewById(R.id.extraDescriptionTV);
			entertainmentIconIV = entertainmentCL.findViewById(R.id.extraIconIV);
			entertainmentSelectedIB = entertainmentCL.findViewById(R.id.extraSelectedIB);
			addEntertainmentBtn = entertainmentCL.findViewById(R.id.addExtraBtn);
			ifeRewardPointsTV=entertainmentCL.findViewById(R.id.rewardPointsTV);
		}

		if (assistCL != null) {
			addAssistButton = assistCL.findViewById(R.id.addExtraBtn);
			assistTitle = assistCL.findViewById(R.id.extraTypeTV);
			assistDescription = assistCL.findViewById(R.id.extraDescriptionTV);
			assistIconIV = assistCL.findViewById(R.id.extraIconIV);
			assistFareTV= assistCL.findViewById(R.id.extraFareTV);
		}
	}

	private View.OnClickListener getAddBaggageClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The details panels act as an accordion. Opening one hides the other two, and
				// tapping an open one closes it. Baggage expands without animation.
				if (getBaggageDetailsLL(SelectExtrasActivity.this).getVisibility() != View.VISIBLE) {
					AnimUtils.expandWithoutAnim(getBaggageDetailsLL(SelectExtrasActivity.this));
					getMealsDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
					getEntertainmentDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				} else {
					getBaggageDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				}
			}
		};
	}

	private View.OnClickListener getAddMealsClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getMealsDetailsLL(SelectExtrasActivity.this).getVisibility() != View.VISIBLE) {
					AnimUtils.expand(getMealsDetailsLL(SelectExtrasActivity.this));
					getBaggageDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
					getEntertainmentDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				} else {
					getMealsDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				}
			}
		};
	}

	private View.OnClickListener getAddEntertainmentClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getEntertainmentDetailsLL(SelectExtrasActivity.this).getVisibility() != View.VISIBLE) {
					AnimUtils.expand(getEntertainmentDetailsLL(SelectExtrasActivity.this));
					getBaggageDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
					getMealsDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				} else {
					getEntertainmentDetailsLL(SelectExtrasActivity.this).setVisibility(View.GONE);
				}
			}
		};
	}

	private View.OnClickListener getAddSeatClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps arriving while the app reports itself not visible are ignored.
				if(!AlviRenApp.getInstance().isActivityVisible()){
					return;
				}
				if (getIsOlci()) {
					// In the OLCI flow, having no seat quotes ends with an error and never opens
					// the seat map. The non-OLCI flow always goes straight to the seat map.
					if (!isSeatQuotesAvailableOf(SelectExtrasActivity.this)) {
						showError(ViewUtils.getResourceValue("Seat_not_available"), false);
						return;
					}
					boolean isSeatPricingFlowEnabled = getPresenter(SelectExtrasActivity.this).isSeatPricingFlowEnabled(
							getSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this));
					if (isSeatPricingFlowEnabled) {
						// Stays 0 when the response or its quote list is null or empty, and 0
						// passes the count check below.
						int seatCount = 0;
						if (getSelectExtrasResponse(SelectExtrasActivity.this) != null
								&& !CollectionUtil.isNullOrEmpty(getSelectExtrasResponse(SelectExtrasActivity.this).getSeatQuotes())) {
							seatCount = getSelectExtrasResponse(SelectExtrasActivity.this).getSeatQuotes().size();
						}
						Map<String, List<OlciPassengerList>> passengerListMapForSeat = getPresenter(SelectExtrasActivity.this)
								.getPassengerListMapForSeat(getSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse(SelectExtrasActivity.this));
						// The seat popup opens only when random-seat consent has not been shown,
						// no disrupted flights exist, the passenger map is non-empty, and the
						// quote count is zero or equals the number of map entries. For example, 2
						// quotes with 2 map entries opens the popup, while 3 quotes with 2 entries
						// goes to the seat map.
						if(!isRandomSeatConsentShownOf(SelectExtrasActivity.this) && !getPresenter(SelectExtrasActivity.this).isDisruptedFlightsAvailable()&& passengerListMapForSeat != null && !passengerListMapForSeat.isEmpty() && (seatCount <= 0 || seatCount == passengerListMapForSeat.size())) {
							relayShowSeatSelectionPopup(SelectExtrasActivity.this);
						} else {
							relayNavigateToSeatMap(SelectExtrasActivity.this);
						}
					} else {
						relayNavigateToSeatMap(SelectExtrasActivity.this);
					}
				} else {
					relayNavigateToSeatMap(SelectExtrasActivity.this);
				}
			}


		};
	}

	private View.OnClickListener getAddAssistClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				relayShowAssistView(SelectExtrasActivity.this);
			}
		};
	}

	private View.OnClickListener getContinueOnClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getIsInsuranceAvailable(SelectExtrasActivity.this)) {
					if (!isActivityInsuranceChecked(SelectExtrasActivity.this)) {
						// When insurance is offered but unchecked, the selected quotes are cleared
						// before deciding whether the insurance dialog is shown.
						getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(null);
						if (isInsuranceDialogNeeded(SelectExtrasActivity.this)) {
							relayShowCoverGeniusPopup(SelectExtrasActivity.this, AddInsuranceDialog.Flow.SELF);
						} else {
							invokeContinueButtonClick(SelectExtrasActivity.this);
						}
					} else {
						invokeContinueButtonClick(SelectExtrasActivity.this);
					}
				} else {
					invokeContinueButtonClick(SelectExtrasActivity.this);
				}
			}
		};
	}


	private void continueButtonClick() {

		// This check runs before any logging or progress is shown, so offline taps leave no events
		// and no spinner.
		if (!NetworkUtils.isNetworkAvailable(SelectExtrasActivity.this)) {
			ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
			return;
		}
		logIFESelectionEvent();
		logIFEAddToCart();
		showProgress();
        logCheckoutProgress();


        // When a mandatory meal is still missing, nothing is submitted. Progress is hidden, the
        // meals panel is opened alone and the pager jumps to mealsViewpagerLoadItem.
        if (isMealInclusiveRoute && !presenter.isMandatoryMealSelectionDone(getPaxDetailsExtra())) {
			hideProgress();
			AnimUtils.expand(mealsDetailsLL);
			baggageDetailsLL.setVisibility(View.GONE);
			entertainmentDetailsLL.setVisibility(View.GONE);
			mealsVP.setCurrentItem(mealsViewpagerLoadItem);
		} else {
			// The counter is static, so it is shared by every instance and must be reset before
			// each new submission.
			apiCallsCompleted = 0;
            logInsuranceSelectionEvent();
			logInsuranceAddToCart();

			if (getIsModifyFlow()) {
				boolean isInsuranceEnabled;

				// The modify flow sends insurance only when the box is checked and a quote
				// response exists. The booking flow below checks tab visibility instead.
				if(insuranceCB.isChecked() && insuranceResponse != null) isInsuranceEnabled = true; else isInsuranceEnabled = false;

				serviceUpdatePresenter.modifyServiceUpdate(presenter.getModifyServiceUpdateRequest(getPaxDetailsExtra(),isInsuranceEnabled ? getInsuranceExtra() : null ), changeID);
			} else {
				if(insuranceCB.isChecked() && getInsuranceTabVisibility()){
					presenter.addExtras(presenter.getSelectExtraRequest(getPaxDetailsExtra(), getInsuranceExtra()));
				} else {
					presenter.addExtras(presenter.getSelectExtraRequest(getPaxDetailsExtra(), null));
				}
			}

			// Saved cards are fetched only for signed-in users who are not being sent to a web
			// payment page.
			if(!AlviRenApp.getInstance().isGusetUser() && !shouldNavigateToWebPageForPayment) {
				presenter.getSavedCards();
			}
		}

		// This runs after both branches, including when the meal prompt stops submission. Only the
		// no-network return skips it.
		paxDetailsResponse.setSelectedinsuranceQuotes(insuranceResponse);
	}

	/**
	 * A seat change goes to payment. Otherwise check-in proceeds without special service requests.
	 */
	private void doSkipAndContinueCheckinAction() {
		logContinueToCheckInEvent();
		showProgress();
		if (isSeatChange) {
			disableMultipleClicks();
			callProcessPayment();
		} else {
			presenter.callCheckinWithoutSsrApi();
		}
	}

	private String getDropReasonKey() {
		// Only the first dropped insurance entry is read. The result is null when there is no
		// response, the list is empty, or the first entry is null.
		if(droppedSSRResponse!=null && !CollectionUtil.isNullOrEmpty(droppedSSRResponse.getDroppedInsuranceInfo()) && droppedSSRResponse.getDroppedInsuranceInfo().get(0)!=null){
			return ((DroppedItemInfo)droppedSSRResponse.getDroppedInsuranceInfo().get(0)).getDropReasonKey();
		}
		return null;
	}

	private String getCurrencyCodeFromFlight(List<Flight> flights){
		// Returns an empty string when the list is null or empty, or when the first flight or its
		// currency is null.
		if (!CollectionUtil.isNullOrEmpty(flights) && flights.get(0) != null && flights.get(0).getCurrencyCode() != null){
			return flights.get(0).getCurrencyCode();
		}else {
			return "";
		}
	}

	private String getExtraConvertedAmountInCart(){
		// An absent extra yields an empty string rather than null.
		return getIntent().getStringExtra("extra_converted_amount_text") != null ? getIntent().getStringExtra("extra_converted_amount_text") : "";
	}

	private String getExtraUserSelectedCurrency(){
		return getIntent().getStringExtra("extra_user_selected_currency") != null ? getIntent().getStringExtra("extra_user_selected_currency") : "";
	}

	private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle bundle){
		// Returns null when the bundle is null or lacks the key.
		return bundle != null && bundle.containsKey("extra_currency_conversion") ? (ConvertCurrencyResponse) bundle.getParcelable("extra_currency_conversion"):null;
	}

	private String getCabinCode(Flight selectedFlight) {
		try {
			// A case-insensitive "economy" maps to "Y" and any other cabin to "J", so "Economy"
			// gives "Y" and "Business" gives "J". A missing fare or cabin throws, is caught, and
			// gives an empty string.
			return "economy".equalsIgnoreCase(selectedFlight.getSelectedFare().getCabin().toLowerCase()) ? "Y" : "J";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private Context getContext() {
		return this;
	}

}
