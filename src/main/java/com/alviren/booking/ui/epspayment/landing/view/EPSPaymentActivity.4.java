package com.alviren.booking.ui.epspayment.landing.view;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.CurrencyConversionRequestDetail;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.GPayConfig;
import com.alviren.booking.api.responses.eps.SPayConfig;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.gpay.EpsGPayFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.EpsITPYFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.CurrencyChangeWarningFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.miles.view.fragments.EpsMilesFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.EpsMobileMoneyFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.MobileMoneyTimerDialogFragment;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.paybycash.view.fragments.PayByCashFragment;
import com.alviren.booking.ui.epspayment.pyru.EpsRussianPaymentFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.EpsQIWIFragment;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.epspayment.spay.EpsSPayFragment;
import com.alviren.booking.ui.epspayment.upi.EpsUpiFragment;
import com.alviren.booking.ui.epspayment.voucher.view.fragments.EPSVoucherFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.CustomGridView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.payments.GPayUtils;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.json.JSONObject;

/**
 * This activity hosts the EPS payment screen: a grid of payment methods, the form for the selected
 * method, and MCC currency switching. It implements the listener of every payment fragment it
 * hosts.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
		EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener,
		EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener,
		TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
		ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,
		SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener, EpsAEPGFragment.EpsAEPGFragmentListener,
		PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView,
		ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener, BaseManageView,
		ManageItineraryView,
		MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener,
		FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener,
		IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
        EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
		EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

	public final static String[] refIdArrayForCurrencyConversion = new String[] { "totalFare", "taxPoints", "insurance",
			"departurePassenger", "returnPassenger", "departureFlight", "returnFlight" };

	private boolean isPaymentFailed;
	public String systemId;
	private EPSPaymentPresenter presenter;
	private CustomGridView gridView;
	private FrameLayout payViewFL;
	private TextView changePaymentCurrency;


	private ErrorPopUpDialog errorDialog;
	private ConfirmationPopUpDialog confirmationDialog;
	private long mLastClickTime = 0;

	// This is the subset of supportedCardsArray that the presenter accepts for the current
	// options. It is recomputed on each constructPaymentOptions call.
	private String[] supportedCards;

	// this is supported card array, for each card types in
	// this array payment options is added
	private String[] supportedCardsArray = new String[] { "VISA", "MSCD", "AMEX", "RPAY", "DINE",
			"DSCV", "JCB", "MIR", "MADA", "ONET" };

	private String summaryViewFragmentTotalFare;
	public String transactionKey;
	public String sessionId;
	private EPSSession session;
	private List<EPSPaymentMethod> modes;
	private List<PaymentInfo> paymentInfoList;
	private EPSCardFragment cardView;
	private EPSVoucherFragment voucherView;
	private SadadKnetFragment knetView;
	private SadadKnetFragment sadadView;
	private EPSCardFragment rupayCardView;
	private EPSCardFragment onetView;
	private OLCIBasePresenter olciBasePresenter;
	private EpsMilesFragment milesView;

	private EpsAEPGFragment aepgView;
	private EpsITPYFragment itpyView;
	private EpsUpiFragment upiView;
	private EpsAEPGFragment inetView;
	private EPSCardFragment madaView;
	private SadadKnetFragment benefitView;
	private SadadKnetFragment napsView;


	// MCC changes
	private MCCPresenter mccPresenter;
	String mccCurrency;
	String fromCurrency;
	List<Pair<String, String>> refIdAmountPairs = new ArrayList<>();

	private long gridItemLastClickTime = 0;

	private void checkGooglePayAvailability(GPayConfig gPayConfig,
											@NonNull final OnTaskCompletionListener<Boolean> callback) {
		JSONObject isReadyToPayJson = GPayUtils.getIsReadyToPayRequest(gPayConfig);
		// When no ready-to-pay JSON can be built, the answer is false and no PaymentsClient is
		// created.
		if (isReadyToPayJson == null) {
			callback.onComplete(false);
			return;
		}

		PaymentsClient paymentsClient =
				GPayUtils.createPaymentsClient(getContext(),
						gPayConfig.getEnvironment());
		IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());
		Task<Boolean> task = paymentsClient.isReadyToPay(request);
		// Passing the activity scopes the listener to it, so Play services drops the listener when
		// the activity stops.
		task.addOnCompleteListener(this,
				new OnCompleteListener<Boolean>() {
					@Override
					public void onComplete(@NonNull Task<Boolean> completedTask) {
						callback.onComplete(completedTask.isSuccessful());
					}
				});
	}

	private void checkSamsungPayAvailability(SPayConfig sPayConfig,
											 @NonNull final OnTaskCompletionListener<Boolean> callback) {
		try {
			// When the device fails the SPay minimum check, the SDK is never constructed.
			if (minTargetNotOkForSPay()) {
				callback.onComplete(false);
				return;
			}
			final SamsungPay sPay = new SamsungPay(this, getPartnerInfo(sPayConfig));
			sPay.getSamsungPayStatus(new StatusListener() {
				@Override
				public void onSuccess(int status, Bundle bundle) {
					// Only status 2 reports Samsung Pay as available, and 0, 1 and 3 report it
					// unavailable. Any other status matches no case, so the callback is not
					// invoked from here.
					switch (status) {
						case 2:
							callback.onComplete(true);
							break;
						case 0:
						case 1:
						case 3:
							callback.onComplete(false);
							break;
					}
				}

				@Override
				public void onFail(int reason, Bundle bundle) {
					callback.onComplete(false);
				}
			});
		} catch (Exception e) {
			callback.onComplete(false);
		}
	}

	private void cancelOLCIPayment() {
		try {
			if (olciBasePresenter != null) {
				olciBasePresenter.cancelPayment(getSessionId());
			}
		} catch (Exception e) {
			// The cancel flag is reset only when the cancel call throws. A successful call leaves
			// the flag as the flow set it.
			setOLCIPaymentCancelFlow(false);
		}
	}

	private List<EPSPaymentMethod> constructPaymentOptions(String[] paymentOptions, boolean isGooglePayAvailable, boolean isSamsungPayAvailable) {
		// With null or empty options, modes keeps its previous value, which may be null or an
		// older list. The removals below still run against it.
		if (paymentOptions != null && paymentOptions.length > 0) {
			modes = new ArrayList<>();
			List<String> processedPaymentOptions = new ArrayList<>();

			// Get the supported card types and add CARD once in the list processedPaymentOptions.
			supportedCards = presenter.getSupportedCardTypes(supportedCardsArray, paymentOptions);
			for (String paymentOption : paymentOptions) {
				if (paymentOption != null) {
					paymentOption = paymentOption.trim();
					// Options are trimmed before matching, so " MSCD" counts as a card. Every card
					// type in supportedCards collapses into one "CARD" entry. For example,
					// ["VISA", " MSCD", "MILE", "VCHR", "VCHR"] yields ["CARD", "MILE", "VCHR"]
					// when both cards are supported and miles are needed.
					if (ArrayUtils.contains(supportedCards, paymentOption)) {
						if (!processedPaymentOptions.contains("CARD"))
							processedPaymentOptions.add("CARD");
					} else if ("MILE".equals(paymentOption) && isMilesNeeded()) {
						if (!processedPaymentOptions.contains(paymentOption)) {
							processedPaymentOptions.add(paymentOption);
						}
					} else if ("VCHR".equals(paymentOption)) {
						if (!processedPaymentOptions.contains(paymentOption)) {
							processedPaymentOptions.add(paymentOption);
						}

					}
				}
			}
			// Add the APM supported Payment modes associated with the session.
			presenter.addAPMListToPaymentOptions(processedPaymentOptions, session, paymentOptions);

			// Add the FOP based on the payment currency and the system configurations.
			String currencyFromSession;
			// The MCC currency is used only when MCC is enabled and the currency is not blank.
			// Otherwise the session currency is used, and session must then be non-null.
			if (isMCCEnabled() && !StringUtils.isNullOrEmptyWhileTrim(mccCurrency)){
				currencyFromSession = mccCurrency;
			} else {
				currencyFromSession = session.getCurrency();
			}

			presenter.addFOPBasedOnCurrency(processedPaymentOptions, getSystemConfiguration(), currencyFromSession, paymentOptions);

			// Filter based on the supported payment options.
			processedPaymentOptions = presenter.filterOptionsBasedOnSupportedFOPList(processedPaymentOptions, getSupportedPaymentOptions());

			// create PaymentMethods from processedPaymentOptions list
			modes = presenter.createPaymentMethodsFrom(processedPaymentOptions);

			if (isMCCEnabled()) {
				modes = presenter.updatePaymentMethodsWithAdditionalConfig(modes, currencyFromSession, session);
			} else {
				modes = presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(modes, currencyFromSession, session);
			}

			modes = presenter.updatePaymentMethodsWithAPMGatewayConfig(modes, session);
			modes = presenter.updatePaymentMethodsWithFOPCurrencyConfig(modes, getSystemConfiguration());
			// Ordering runs after all config updates, and PAYBYCASH is appended after ordering. It
			// therefore always sits last, and it is left out after a failed payment.
			modes = presenter.orderPaymentMethodsOn(modes, getPaymentMethodsInOrder());
			modes = presenter.updatePaymentTypeName(modes, mccCurrency);

			if (session != null && !StringUtils.isNullOrEmpty(session.getPaybyCashAllowed()) &&
					session.getPaybyCashAllowed().equalsIgnoreCase("Y") && !isPaymentFailed()) {
				modes.add(new EPSPaymentMethod("PAYBYCASH"));
			}

		}
		// MILE, GPAY, SPAY and MOMO are removed again here because the presenter steps can add
		// them back. These removals also run on a list carried over from an earlier call.
		if (!isMilesNeeded()) {
			removeItemFrom(modes, "MILE");
		}
		if (!isGooglePayAvailable) {
			removeItemFrom(modes, "GPAY");
		}

		if (!isSamsungPayAvailable) {
			removeItemFrom(modes, "SPAY");
		}

		if(!isMobileMoneyPresentInAPMList()){
			removeItemFrom(modes, "MOMO");
		}

		return modes;
	}

	private void convertCartTotalAmount() {
		showProgress();
		for (Pair<String, String> refIdAmountPair : refIdAmountPairs) {
			CurrencyConversionRequestDetail request = new CurrencyConversionRequestDetail();
			request.setFromCurrency(fromCurrency);
			request.setToCurrency(mccCurrency);

			String amount = refIdAmountPair.second;
			// Grouping commas are stripped before the amount is sent, so "45,047.11" becomes
			// "45047.11".
			amount = amount.replaceAll(",", ""); //if amount is 45,047.11 then remove comma
			request.setPaymentAmount(amount);
			request.setRefId(refIdAmountPair.first);

			// Index 0 of refIdArrayForCurrencyConversion must stay "totalFare", because the
			// summary total is taken from that entry.
			if (refIdArrayForCurrencyConversion[0].equalsIgnoreCase(request.getRefId())) {
				summaryViewFragmentTotalFare = request.getPaymentAmount();
			}
		}
		// This local copy has the same value as the field.
		String fromCurrency = this.fromCurrency;
		if (mccPresenter != null && !StringUtils.isNullOrEmptyWhileTrim(mccCurrency)
				&& !StringUtils.isNullOrEmptyWhileTrim(fromCurrency)) {
			// A new rate is requested when the MCC currency differs from the source currency, or
			// when the last conversion targeted a different currency. The amount is "1.0", so the
			// response gives the rate for one unit.
			if (!mccCurrency.equalsIgnoreCase(fromCurrency) || (getCurrencyResponse() != null && !mccCurrency.equalsIgnoreCase(getCurrencyResponse().getToCurrency()))) {
				mccPresenter.convertCurrency(mccPresenter.getConvertCurrencyAPIRequest(
						fromCurrency, mccCurrency, String.valueOf(1.0)), APIFlowType.OLD_MCC_CART);
			}
		}
	}

	private void checkAndCallMatrixURLs(EPSSession epsSession) {
		if (epsSession == null) {
			return;
		}

		// Each ThreatMetrix URL is called independently. Any failure is ignored so that it does
		// not block the payment screen.
		try {
			if (!TextUtils.isEmpty(epsSession.getThreatMetrixPurl())) {
				presenter.callMatrixURL(epsSession.getThreatMetrixPurl());
			}

			if (!TextUtils.isEmpty(epsSession.getThreatMetrixIMGurl())) {
				presenter.callMatrixURL(epsSession.getThreatMetrixIMGurl());
			}
		} catch (Exception ignored) {
		}
	}

	private void checkForFirstPurchaseEvent(String pnr) {
		// The preference is set after logging, so "first_purchase" is sent at most once per
		// install unless the preferences are cleared.
		if (!AlviRenPreferenceManager.getInstance().isFirstPurchase()) {
			logAppsFlyerPaymentPageEvents("first_purchase", getRetrievePnrEventMap(pnr));
			AlviRenPreferenceManager.getInstance().setFirstPurchaseStatus(true);
		}
	}

	private void cancelTimer(CountDownTimer timer) {
		if (timer != null) {
			try {
				timer.cancel();
			} catch (Exception ignored) {
			}
		}
	}

	private void clearCardNumber() {
		if (cardView != null) {
			cardView.clearCardNumber();
		}
	}

	private void clearCardView() {
		try {
			if (cardView != null) {
				cardView.clearViews();
			}
		} catch (Exception e) {
			Logger.d(e.getMessage());
		}
	}

	private void clearDiscountCollection() {
		getDiscountCollection().clear();
	}

	private void clearFOPViewAndClearSession() {
		// The on-screen form is reset before the network check, so it is cleared even when the
		// server session is not.
		if (payViewFL.getVisibility() == View.VISIBLE) {
			AnimUtils.collapseWithoutAnim(payViewFL);
			gridView.setVisibility(View.VISIBLE);
		}
		clearCardView();
		resetQIWIRefreshParams();
		resetMIRRefreshParams();
		resetMOMORefreshParams();
		// When handleNetwork returns true, the server-side session is left as it is.
		if (ViewUtils.handleNetwork(this)) {
			return;
		}
		if (presenter != null) {
			presenter.clearSession(getSessionId());
		}
	}

	// Synchronized so that clearing does not interleave with other synchronized access to the fees
	// list.
	private synchronized void clearFeesFetchList() {
		getFeesFetchList().clear();
	}

	private void clearFragmentTags() {
		if (getFragmentTags() != null) {
			getFragmentTags().clear();
		}
	}

	private void clearFragmentTagsExcept(EPSPaymentMethod paymentMethod) {
		if (!CollectionUtil.isNullOrEmpty(getFragmentTags())) {
			String fragmentTag = getTagFromPaymentMethod(paymentMethod);
			Iterator<String> iterator = getFragmentTags().iterator();

			while (iterator.hasNext()) {
				String tag = iterator.next();
				// Tags are kept by substring match on the method's tag, and null tags are kept.
				// Removal goes through the iterator to avoid a ConcurrentModificationException.
				if (tag != null && !tag.contains(fragmentTag)) {
					iterator.remove();
				}
			}
		}
	}

	// Logout state is cleared from memory, from cached files, from preferences and from cookies,
	// so none of it survives into the next session.
	private void clearLoggedInProfileDetails() {
		AlviRenApp.saveProfileDetailsResponse(null);
		AlviRenApp.saveBookingDetailsResponse(null);
		AlviRenApp.saveRelationsDetailsResponse(null);
		FileUtils.delete(AppResourceFile.BOOKING_LIST.getFileName());
		FileUtils.delete(AppResourceFile.PROFILE_DETAILS.getFileName());
		FileUtils.delete(AppResourceFile.RELATIONS.getFileName());
		clearUserId();
		AlviRenPreferenceManager.getInstance().clearData();
		Utils.clearCookies(this);
	}

	private void clearPaymentInfoList() {
		if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
			paymentInfoList.clear();
		}
	}

	private void clearPaymentMethodsList() {
		if (modes != null) {
			modes.clear();
		}
	}

	private void clearViews() {
		if (cardView != null) {
			cardView.clearViews();
		}
		if (knetView != null) {
			knetView.clearViews();
		}
		if (sadadView != null) {
			sadadView.clearViews();
		}
		if (voucherView != null) {
			voucherView.clearViews();
		}
		if (milesView != null) {
			milesView.clearViews();
		}
		if (onetView != null) {
			onetView.clearViews();
		}
		if (aepgView != null) {
			aepgView.clearViews();
		}
		if (itpyView != null) {
			itpyView.clearViews();
		}
		if (upiView != null) {
			upiView.clearViews();
		}
		if (rupayCardView != null) {
			rupayCardView.clearViews();
		}
		if (inetView != null) {
			inetView.clearViews();
		}

		if(madaView != null){
			madaView.clearViews();
		}

		if(benefitView !=null){
			benefitView.clearViews();
		}

		if(napsView != null){
			napsView.clearViews();
		}
	}

	/******** currency change utils methods *********/
	private void disableMCCCurrencyChange() {
		// The button is disabled before the session is refetched, so the currency cannot be
		// changed again while the fetch is in flight.
		changePaymentCurrency.setEnabled(false);
		changePaymentCurrency.setTextColor(ViewUtils.getColor(changePaymentCurrency.getContext(),
				R.color.eps_change_currency_continue_btn_disabled_color));
		presenter.fetchPaymentSession(sessionId, transactionKey, systemId);
	}

	private void disableMultipleClicks() {
		// Clicks are spaced at 1000 ms measured with elapsedRealtime, which is unaffected by
		// wall-clock changes. The timestamp moves only once the window has passed.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
	}

	private void dismissConfirmationDialog() {
		try {
			// The reference is cleared only when the dialog was showing. A hidden dialog keeps its
			// instance.
			if (confirmationDialog != null && confirmationDialog.isShowing()) {
				confirmationDialog.dismiss();
				confirmationDialog = null;
			}
		} catch (Exception e) {
			Logger.d(e.getMessage());
		}
	}

	private void dismissDialog() {
		try {
			if (errorDialog != null && errorDialog.isShowing()) {
				errorDialog.dismiss();
			}
		} catch (Exception ignore) {
		}
	}

	private void dismissDialogFragments() {
		try {
			// container ids of the popup fragments
			for (Integer tag : ImmutableListArgs.listOf(115, 126, 127, 128, 130, 133, 134)) {
				if (tag != null) {
					Fragment fragment = getSupportFragmentManager().findFragmentById(tag);
					if (fragment != null) {
						removeFragment(fragment);
					}
				}
			}
		} catch (Exception ignore) {
		}
	}

}
