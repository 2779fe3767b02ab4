package com.alviren.booking.ui.epspayment.landing.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindDimen;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.DevicePaymentDetails;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.gpay.EpsGPayFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.EpsITPYFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.CurrencyChangeWarningFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.miles.view.fragments.EpsMilesFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.EpsMobileMoneyFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.MobileMoneyTimerDialogFragment;
import com.alviren.booking.ui.epspayment.paybycash.view.fragments.PayByCashFragment;
import com.alviren.booking.ui.epspayment.pyru.EpsRussianPaymentFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.EpsQIWIFragment;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.epspayment.spay.EpsSPayFragment;
import com.alviren.booking.ui.epspayment.upi.EpsUpiFragment;
import com.alviren.booking.ui.epspayment.voucher.view.fragments.EPSVoucherFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.AppDialogFragment;
import com.alviren.booking.ui.views.dialog.AppDialogFragmentStyledText;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the EPS payment screen. It acts as the listener for every payment-method fragment and
 * popup it shows, and it routes success, failure and cancel back to the create, modify, pay-now or
 * check-in flow chosen by the launch extras.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements
		BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView,
		EPSCardFragment.EPSCardFragmentListener,
		EPSVoucherFragment.EPSVoucherFragmentListener,
		SadadKnetFragment.SadadKnetFragmentListener,
		TermsAndConditionsFragment.TermsAndConditionsListener,
		TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
		ErrorPopUpDialog.ErrorPopUpDialogListener,
		SummaryViewFragment.SummaryFragmentViewListener, SummaryViewFragment.SummaryFragmentFareSetListener,
		EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener,
		PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, 
		ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
		CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
		EpsUpiFragment.EpsUpiFragmentListener, BaseManageView,ManageItineraryView,MCCView, MCCConversionObjectFetcher,
		EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener,
		EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener, IChildViewScrollHelper,
		ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,EpsCLIQFragment.EpsCLIQFragmentListener,EpsGPayFragment.EpsGPayFragmentListener,EpsSPayFragment.EpsSPayFragmentListener,EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener{
	@BindDimen(R.dimen.eps_pager_card_layout_height)
	int cardLayoutHeight;

	@BindDimen(R.dimen.saved_card_item_height)
	int savedCardItemHeight;

	@BindDimen(R.dimen.saved_card_view_height)
	int savedCardViewHeight;

	private AlertDialog dialogInterline;
	private ErrorPopUpDialog errorDialog;
	public String paymentUrl;
	private SavedCardsResponse savedCardsResponse;
	private RetrievePnrResponse retrievePnrResponse;
	private PNRChangeResponse pnrChangeResponse;
	private PaymentConfirmationResponse paymentConfirmationResponse;
	private OptionalExtrasResponse optionalExtrasResponse;
	private InsuranceResponse insuranceResponse;
	
	private DevicePaymentDetails devicePaymentDetails;

	private CustomGridView gridView;
	private OlciCheckinResponse checkinResponse;
	private SelectExtrasResponse selectExtrasResponse;
	private EPSSession session;
	private boolean isfromPayNow;
	private boolean isModify,isModifyOptionalExtras,isModifyAddPax;
	private boolean isDeparture;
	private InitCardAuthResponse initCardAuthResponse;
	private String extrasConvertedAmount;
	private String holdFeeTLTHr;
	private String extrasUserSelectedCurrencyFromAvailabilityPage;

	private List<EPSPaymentMethod> modes;
	private int additionalCardPageHeight = 0;
	private boolean isOlci;
	Map<String, EPSFeeAndDiscountResponse> feeAndDiscountMap = new HashMap<>();
	private boolean isNavigateToSearchPage = false;
	String fromCurrency;

	// Both flags start false and are read by nested classes through the static helpers below.
	private boolean hasUserDoneAnyPartialPayment = false;
	private String changeId;
	private boolean hasUserCheckedDebitAuthorizationCheckbox = false;
	ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpDialogListener;

	// Static helpers giving nested classes access to this activity's private state
	static CustomGridView getGridView(EPSPaymentActivity activity) {
		return activity.gridView;
	}

	static void applyCurrencySwitchPopupShown(EPSPaymentActivity activity, boolean shown) {
		activity.setCurrencySwitchPopupShown(shown);
	}

	static boolean hasCheckedDebitAuthorization(EPSPaymentActivity activity) {
		return activity.hasUserCheckedDebitAuthorizationCheckbox;
	}

	static void applyDevicePaymentDetails(EPSPaymentActivity activity, DevicePaymentDetails details) {
		activity.setDevicePaymentDetails(details);
	}

	static boolean hasDonePartialPayment(EPSPaymentActivity activity) {
		return activity.hasUserDoneAnyPartialPayment;
	}

	static void applyTotalJourneyFare(EPSPaymentActivity activity, String totalJourneyFare) {
		activity.setTotalJourneyFare(totalJourneyFare);
	}

	// Prefers the session currency once a session exists. Before that it returns fromCurrency,
	// which may still be null.
	private String getBaseCurrency() {
		if(this.session==null)
			return fromCurrency;
		return this.session.getCurrency();
	}

	private String getChangeIdFromBundle(Bundle saveInstanceState) {
		String changeId = "";
		if (saveInstanceState != null)
			changeId = saveInstanceState.getString("change_id", "");
		return changeId;
	}

	private String getChangeId() {
		return changeId;
	}

	// Returns null when the bundle is null or has no "extra_currency_conversion" entry.
	private ConvertCurrencyResponse getCurrencyResponseFrom(Bundle saveInstanceState) {
		ConvertCurrencyResponse convertCurrencyResponse = null;
		if (saveInstanceState != null && saveInstanceState.containsKey("extra_currency_conversion")) {
			convertCurrencyResponse = saveInstanceState.getParcelable("extra_currency_conversion");
		}
		return convertCurrencyResponse;
	}

	// Built as non-cancelable, so back presses and outside taps cannot close it. The user has to
	// choose the positive or the negative action.
	private AppDialogFragment getDialogFragmentFor(int dialogID, String title, String description, String postiveActionLabel, String negativeActionLabel) {
		AppDialogFragment.Builder builder = new AppDialogFragment.Builder(getContext());
		builder.setDialogID(dialogID)
				.setTitle(title)
				.setDescription(description)
				.setPositiveActionText(postiveActionLabel)
				.setNegativeActionText(negativeActionLabel)
				.setTitleColor(ViewUtils.getColor(getContext(), R.color.eps_choose_currency_title_color))
				.setDescriptionColor(ViewUtils.getColor(getContext(), R.color.eps_change_currency_authorization_text_color))
				.setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
				.setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue));
		AppDialogFragment confirmationDialogFragment = builder.build();
		confirmationDialogFragment.setCancelable(false);
		return confirmationDialogFragment;
	}
	// Same non-cancelable setup as getDialogFragmentFor, with a different colour scheme. It also
	// passes through extraArgs, which may be null.
	private AppDialogFragmentStyledText getDialogFragmentForMIR(int dialogID, String title, String description, String postiveActionLabel, String negativeActionLabel , @androidx.annotation.Nullable Bundle extraArgs) {
		AppDialogFragmentStyledText.Builder builder = new AppDialogFragmentStyledText.Builder(getContext());
		builder.setDialogID(dialogID)
				.setTitle(title)
				.setDescription(description)
				.setPositiveActionText(postiveActionLabel)
				.setNegativeActionText(negativeActionLabel)
				.setTitleColor(ViewUtils.getColor(getContext(), R.color.hicolor))
				.setDescriptionColor(ViewUtils.getColor(getContext(), R.color.dark))
				.setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
				.setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue))
				.setExtraArguments(extraArgs);
		AppDialogFragmentStyledText confirmationDialogFragment = builder.build();
		confirmationDialogFragment.setCancelable(false);
		return confirmationDialogFragment;
	}

	// Returns the activity itself, so the dialog builders use an activity context.
	private Context getContext() {
		return this;
	}

	// Logged with an empty bundle. Any analytics failure is swallowed so the checkbox tap itself
	// is never interrupted.
	private void fireMCCDebitAuthCheckBoxTapAnalytics() {
		try {
			Bundle bundle = new Bundle();
			logEvent("mcc_app_tandc", bundle);
		} catch (Exception e) {
		}
	}

	private Integer getAuthorizeCheckboxVisibility() {
		return getFopModel().getAuthorizeCheckboxVisibility();
	}

	private String getActualMCCCurrency() {
		return getFopModel().getActualMCCCurrency();
	}

	// Uses the event listener timeout from the card auth response when both the response and its
	// timeout are present. Otherwise it falls back to 3000. The timeout passes through intValue()
	// before being widened to long.
	private long getAuthTime() {
		if (initCardAuthResponse != null && initCardAuthResponse.getEventListenerTimeout() != null) {
			return initCardAuthResponse.getEventListenerTimeout().intValue();
		}
		return 3000L;
	}

	// Synchronized lazy getter. The map field is package-visible and could be set to null from
	// outside, so it is re-created empty on demand rather than handing back null.
	private synchronized Map<String, EPSFeeAndDiscountResponse> getDiscountCollection() {
		if (null == feeAndDiscountMap) {
			feeAndDiscountMap = new HashMap<String, EPSFeeAndDiscountResponse>();
		}
		return feeAndDiscountMap;
	}

	// Worked example: with savedCardViewHeight 100, savedCardItemHeight 60 and three saved cards,
	// the height is 100 + 60 * 3 = 280. With no saved cards it is additionalCardPageHeight +
	// cardLayoutHeight, so additionalCardPageHeight only counts when the saved-card list is absent
	// or empty.
	private int getCardLayoutHeight() {
		int height;
		if (null == savedCardsResponse || savedCardsResponse.getResponse().isEmpty()) {
			height = additionalCardPageHeight + cardLayoutHeight;
		} else {
			height = savedCardViewHeight + savedCardItemHeight * savedCardsResponse.getResponse().size();
		}
		return height;
	}

	// Dismissal errors are ignored, so this can be called whether or not the dialog is still
	// attached.
	private void dismissErrorDialog(){
		try {
			if(errorDialog!=null && errorDialog.isShowing()){
				errorDialog.dismiss();
			}
		}catch ( Exception exception){}
	}

	private void dismissInterLineProgressDialog() {
		if (dialogInterline != null && dialogInterline.isShowing()) {
			dialogInterline.dismiss();
		}
	}

	// Finds the polling dialog by tag, so it only dismisses the instance shown under that exact
	// tag. dismissAllowingStateLoss lets this run even after the activity state has been saved.
	// Failures are only logged.
	private void dismissMOMOPollingDialog () {
		try {
			DialogFragment mobileMoneyTimerDialogFragment = (DialogFragment) getSupportFragmentManager()
					.findFragmentByTag("mobile_money_payment_dialog_fragment");
			if (mobileMoneyTimerDialogFragment != null) {
				mobileMoneyTimerDialogFragment.dismissAllowingStateLoss();
			}
		}catch (Exception e){
			Logger.d("dismissMOMOPollingDialog() " + e.getMessage());
		}
	}

	private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationActionListenerForCreate() {
		return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
			@Override
			public void onActionNegative(Dialog dialog) {
				EPSPaymentActivity.dismissConfirmationDialog(EPSPaymentActivity.this);

			}

			@Override
			public void onActionPositive(Dialog dialog) {
				// The dialog is dismissed before navigating so it does not stay attached to a
				// screen that is being left.
				EPSPaymentActivity.dismissConfirmationDialog(EPSPaymentActivity.this);
				// Multi-city and multi-city round-trip bookings go back to the multi-city search.
				// Every other create flow goes to the standard flight search.
				if (EPSPaymentActivity.isComingFromMultiCity(EPSPaymentActivity.this) || EPSPaymentActivity.isMulticityRTFlow(EPSPaymentActivity.this)) {
					EPSPaymentActivity.navigateToMulticityFlightSearch(EPSPaymentActivity.this);
				} else {
					EPSPaymentActivity.navigateToFlightSearch(EPSPaymentActivity.this);
				}
			}
		};
	}

	private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationActionListenerForCreateFlowPaymentFailure() {
		return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
			@Override
			public void onActionNegative(Dialog dialog) {
				EPSPaymentActivity.dismissConfirmationDialog(EPSPaymentActivity.this);

			}

			@Override
			public void onActionPositive(Dialog dialog) {
				EPSPaymentActivity.dismissConfirmationDialog(EPSPaymentActivity.this);
				EPSPaymentActivity.navigateToPNRRetrievalScreen(EPSPaymentActivity.this);
			}
		};
	}

	private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationActionListenerForModify() {
		return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
			@Override
			public void onActionNegative(Dialog dialog) {
				EPSPaymentActivity.dismissConfirmationDialog(EPSPaymentActivity.this);

			}

			@Override
			public void onActionPositive(Dialog dialog) {
				EPSPaymentActivity.dismissConfirmationDialog(EPSPaymentActivity.this);
				EPSPaymentActivity.navigateToExistingModifyOverviewScreen(EPSPaymentActivity.this);
			}
		};
	}

	private ConfirmationPopUpDialog.ConfirmationPopUpDialogListener getConfirmationActionListenerForPayNow() {
		return new ConfirmationPopUpDialog.ConfirmationPopUpDialogListener() {
			@Override
			public void onActionNegative(Dialog dialog) {
				EPSPaymentActivity.dismissConfirmationDialog(EPSPaymentActivity.this);
			}

			@Override
			public void onActionPositive(Dialog dialog) {
				EPSPaymentActivity.dismissConfirmationDialog(EPSPaymentActivity.this);
				EPSPaymentActivity.navigateToPreviousScreen(EPSPaymentActivity.this);
			}
		};
	}
	
	// Continues the confirmation flow with the stored confirmation response,
	// or shows a general error when there is none
	private void doConfirmDataProcess() {
		// Resets isNavigateToSearchPage before showing the error, so dismissing this general error
		// does not trigger a search-page navigation left over from an earlier state.
		if(null == this.paymentConfirmationResponse) {
			isNavigateToSearchPage = false;
			showErrorDialogWithMessage(getResourceValueOf("Alert_flight_general_error"));
			return;
		}
		doConfirmDataProcess(this.paymentConfirmationResponse.getPnrInformation(),
				this.paymentConfirmationResponse.getPaymentFailureReasonKey(),
				this.paymentConfirmationResponse.getTransactionStatus(),
				this.paymentConfirmationResponse.getPaymentStatus()
		);
	}

	// Order matters here. The conversion call and the first-purchase event ("modify" or "create")
	// fire before any navigation. Modify and pay-now flows log against the stored
	// pnrChangeResponse and return to the modify screen. Only the create flow opens the
	// confirmation page with this response.
	private void doConfirmSuccessAction(PaymentConfirmationResponse response) {
		callConversionAPI(response);
		checkForFirstPurchaseEvent(isModify() || isPayNow() ? "modify" : "create");
		if (isModify() || isPayNow()) {
			logModifyPurchaseEvents(this.pnrChangeResponse);
			navigateToModify(true);
		} else {
			navigateToConfirmationPage(response);
		}
	}

	private DevicePaymentDetails getDevicePaymentDetails(){
		return devicePaymentDetails;
	}

	// Returns null unless the PNR information exists and marks a diversion flow. Callers must
	// treat null as no diversion.
	private PaymentDiversionModel getDiversionFlowObject(PNRChangeResponse response) {
		if (response != null && response.getPnrInformation() != null && response.getPnrInformation().isDiversionFlow()) {
			String diversionFlowUrl = response.getPnrInformation().getDiversionFlowUrl();
			return new PaymentDiversionModel(response.getPnrInformation().getDiversionFlow(), diversionFlowUrl);
		}
		return null;
	}

	// Returns the first entry in modes whose method matches case-insensitively, so with duplicates
	// the earliest wins. With no match, a new method built from the name is returned, so callers
	// never get null from here.
	private EPSPaymentMethod getEPSPaymentMethodFor(String methodName) {
		for (EPSPaymentMethod paymentMethod : modes) {
			if (paymentMethod != null && methodName != null && methodName.equalsIgnoreCase(paymentMethod.method())) {
				return paymentMethod;
			}
		}
		return new EPSPaymentMethod(methodName);
	}

	// Same lookup as getEPSPaymentMethodFor, but it checks modes for null or empty first and
	// expects a non-null name. A fresh method built from the name is the fallback.
	private EPSPaymentMethod getEpsMethodFromListFor(@NonNull String methodName) {
		EPSPaymentMethod paymentMethod = new EPSPaymentMethod(methodName);
		if (!CollectionUtil.isNullOrEmpty(modes)) {
			for (EPSPaymentMethod mode : modes) {
				if (mode != null && methodName.equalsIgnoreCase(mode.method())) {
					return mode;
				}
			}
		}
		return paymentMethod;
	}

	// Reads only the first error detail. A CMS key wins over the internal message. If neither is
	// set, or the error or its details are null or empty, the general error text is returned. Any
	// exception while reading yields an empty string, not the general error.
	private String getErrorMessage(@Nullable AlviRenError error) {
		String message;
		try {
			if (error != null && error.getErrorDetails() != null
					&& !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())) {
				ErrorResponse errorResponse = (ErrorResponse) error.getErrorDetails().getErrorDet().get(0);
				if (errorResponse != null && (!TextUtils.isEmpty(errorResponse.getCmskey())
						|| !TextUtils.isEmpty(errorResponse.getInternalMessage()))) {
					return !TextUtils.isEmpty(errorResponse.getCmskey())
							? ViewUtils.getOlciExceptionValue(errorResponse.getCmskey())
							: !TextUtils.isEmpty(errorResponse.getInternalMessage()) ? errorResponse.getInternalMessage()
							: getResourceValueOf("Alert_flight_general_error");
				}
			}
			message = getResourceValueOf("Alert_flight_general_error");
		} catch (Exception exception) {
			exception.printStackTrace();
			message = "";
		}
		return message;
	}

	// Reads every launch extra in one pass. Missing booleans default to false, except isDeparture,
	// which defaults to true. The converted amount and the user-selected currency become "" rather
	// than null. holdFeeTLTHr and paymentUrl stay null when absent.
	private void getExtras() {
		if (getIntent() == null) {
			return;
		}
		// changeId is "" when the intent has no extras or no "change_id" key, so later reads of it
		// do not have to handle null.
		setChangeId(getChangeIdFromBundle(getIntent().getExtras()));
		setCurrencyResponse(getCurrencyResponseFrom(getIntent().getExtras()));
		paymentUrl = getIntent().getStringExtra("paymentUrl");
		checkinResponse = (OlciCheckinResponse) getIntent().getParcelableExtra("extra_checkin");
		selectExtrasResponse = (SelectExtrasResponse) getIntent().getParcelableExtra("extra_select_extra_response");
		optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra("extra_optional_extras");
		insuranceResponse = (InsuranceResponse) getIntent().getParcelableExtra("extra_insurance");
		isfromPayNow = getIntent().getBooleanExtra("from_paynow", false);
		isModify = getIntent().getBooleanExtra("extra_is_modify", false);
		isModifyOptionalExtras = getIntent().getBooleanExtra("extra_is_modify_optional_extras", false);
		isModifyAddPax = getIntent().getBooleanExtra("extra_is_modify_add_pax", false);
		isDeparture = getIntent().getBooleanExtra("extra_is_departure", true);
		retrievePnrResponse = (RetrievePnrResponse) getIntent().getParcelableExtra("extra_retrieve_pnr_response");
		savedCardsResponse = (SavedCardsResponse) getIntent().getParcelableExtra("extra_savedCard");
		isOlci = getIntent().getBooleanExtra("is_checkin", false);
		extrasConvertedAmount = getIntent().getStringExtra("extra_converted_amount_in_cart") != null
				? getIntent().getStringExtra("extra_converted_amount_in_cart") : "";
		holdFeeTLTHr = getIntent().getStringExtra("extra_hold_fee_tlt_hr");
		extrasUserSelectedCurrencyFromAvailabilityPage = getIntent()
				.getStringExtra("extra_user_selected_currency_from_avlblty_page") != null
				? getIntent().getStringExtra("extra_user_selected_currency_from_avlblty_page") : "";
	}

}
