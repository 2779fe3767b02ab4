package com.alviren.booking.ui.epspayment.landing.view;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.common.MCCType;
import com.alviren.booking.ui.epspayment.constants.GateWay;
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
import com.alviren.booking.ui.epspayment.models.GPaySPayStatus;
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
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.ScrollUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener,
		EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener, TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,
		SummaryViewFragment.SummaryFragmentFareSetListener, EpsMilesFragment.MilesFragmentListener , EpsAEPGFragment.EpsAEPGFragmentListener,
		PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView, ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener, CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener, EpsUpiFragment.EpsUpiFragmentListener, BaseManageView, ManageItineraryView, MCCView, MCCConversionObjectFetcher, EpsITPYFragment.EpsITPYFragmentListener, FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener, IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener, EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener, EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener, EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {
	private EPSPaymentPresenter presenter;
	private EPSPaymentMethod selectedMethod;
	private EPSCardFragment cardView;
	private EPSCardFragment rupayCardView;
	private RetrievePnrResponse retrievePnrResponse;
	private SelectExtrasResponse selectExtrasResponse;
	private InsuranceResponse insuranceResponse;
	private String pnr;
	private LinearLayout payLaterLL;
	private ImageView payLaterIV;
	private Button payLaterBtn;
	private EPSSystemConfigurations systemConfigurations;
	private OlciCheckinResponse checkinResponse;
	private boolean isPaymentFailed;
	private EPSSession session;
	private boolean currencySwitchPopupShown;
	private NestedScrollView scrollView;
	String mccCurrency;
	/**
	 * Fee and discount responses are cached per payment method under the key from getKeyForFOP.
	 */
	Map<String, EPSFeeAndDiscountResponse> feeAndDiscountMap = new HashMap<>();
	private boolean isOLCIPaymentCancelFlow = false;
	ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpListener;
	
	/**
	 * This is a case-sensitive suffix test, so any method name ending in "CARD" or "RPAY" matches.
	 * A null or blank name gives false.
	 */
	private boolean isCardOrRuPay(EPSPaymentMethod method) {
		String methodName = "";
		if (method != null && method.method() != null) {
			methodName = method.method();
		}
		return !StringUtils.isNullOrEmptyWhileTrim(methodName) && (methodName.endsWith("CARD") || methodName.endsWith("RPAY"));
	}
	
	/**
	 * An absent extra reads as false.
	 */
	private boolean isComingFromIROPS() {
		return getIntent().hasExtra("extra_modifyirops") && getIntent().getBooleanExtra("extra_modifyirops", false);
	}
	
	private boolean isComingFromMultiCity() {
		return getIntent().hasExtra("extra_coming_from_multicity")
		    && getIntent().getBooleanExtra("extra_coming_from_multicity", false);
	}
	
	private boolean isConfiguredThroughIATAGateway(EPSPaymentMethod method) {
		// The gateway is compared with the IATAPAY enum name, ignoring case.
		return method != null && !StringUtils.isNullOrEmptyWhileTrim(method.gateway())
		    && GateWay.IATAPAY.name().equalsIgnoreCase(method.gateway());
	}
	
	private boolean isCurrencySwitchPopupShown() {
		return currencySwitchPopupShown;
	}
	
	private boolean isDiscountFetchedFor(EPSPaymentMethod method) {
		// This only reports whether a response is cached for this method's key, not whether it
		// holds a discount.
		return feeAndDiscountMap != null && feeAndDiscountMap.containsKey(getKeyForFOP(method));
	}
	
	private boolean isGPayPresentInMethods(String[] payMethods) {
        return payMethods != null
            && Arrays.stream(payMethods).anyMatch(c -> "GPAY".equalsIgnoreCase(c));
    }
	
	private boolean isIATADependantMethod(EPSPaymentMethod method) {
		// This is an exact, case-sensitive match against the three codes.
		List<String> itpyList = Arrays.asList(new String[]{"PRPY", "IDEL", "BIZM"});
		return method != null && !StringUtils.isNullOrEmptyWhileTrim(method.method()) && itpyList.contains(method.method());
	}
	
	private boolean isIATAPaymentMethodFor(EPSPaymentMethod method) {
		// IPBT is matched ignoring case. The dependant codes are matched exactly, and the gateway
		// check is applied as a third route.
		return method != null && ("IPBT".equalsIgnoreCase(method.method()) || isIATADependantMethod(method) || isConfiguredThroughIATAGateway(method));
	}
	
	private boolean isInterlineOrCodeShare() {
		// Only the first selected flight decides code-share or interline. A null or empty flight
		// list gives false.
		return getSelectExtrasResponse() != null && getSelectExtrasResponse().getSelectedFlights() != null && !getSelectExtrasResponse().getSelectedFlights().isEmpty()
		    && (getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare() || getSelectExtrasResponse().getSelectedFlights().get(0).getInterline());
	}
	
	private boolean isMCCWithFOPUIRefreshForPartial() {
		return MCCType.AUTO_WITH_FOP_UI_REFRESH_PARTIAL_PAYMENT == getMccType();
	}
	
	private boolean isMCCWithoutFOPUIRefreshForRevert() {
		return MCCType.REVERT_AUTO_WITHOUT_FOP_UI_REFRESH == getMccType();
	}
	
	private boolean isMCCWithoutFOPUIRefreshPartial() {
		return MCCType.AUTO_WITHOUT_FOP_UI_REFRESH_PARTIAL_PAYMENT == getMccType();
	}
	
	/**
	 * The default is true, including when the session or its system data is absent. Only an
	 * explicit "Y" in field20 or field15, or "N" for canPayInMiles, turns it off, ignoring case.
	 */
	private boolean isMilesNeeded() {
		if (session != null && session.getSystemData() != null) {
			if ((session.getSystemData().getField20() != null && session.getSystemData().getField20().equalsIgnoreCase("Y"))
			    || (session.getSystemData().getField15() != null && session.getSystemData().getField15().equalsIgnoreCase("Y")) || (session.getCanPayInMiles() != null && session.getCanPayInMiles().equalsIgnoreCase("N"))) {
				return false;
			}
		}
		return true;
	}
	
	private boolean isMobileMoneyPresentInAPMList() {
		// "MOMO" must appear exactly as written in the allowed APM list.
		return session != null && !CollectionUtil.isNullOrEmpty(session.getAllowedApmList()) && session.getAllowedApmList().contains("MOMO");
	}
	
	private boolean isMulticityRTFlow() {
		return getIntent().hasExtra("extra_multicity_rt_flow")
		    && getIntent().getBooleanExtra("extra_multicity_rt_flow", false);
	}
	
	/**
	 * True only when the method lists neither allowed nor excluded currencies and the presenter
	 * finds it in the session's allowed APM list. A missing session or presenter gives false.
	 */
	private boolean isNoCurrencyConfigButInAllowedAPMList(EPSPaymentMethod method) {
		return method != null && CollectionUtil.isNullOrEmpty(method.allowedCurrencies())
		    && CollectionUtil.isNullOrEmpty(method.excludedCurrencies()) && session != null && presenter != null && presenter.isPresentInAllowedApmList(method, session.getAllowedApmList());
	}
	
	private boolean isOLCIPayLaterPaymentFlow() {
		// A missing extra reads as false, as does a null intent.
		return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_pay_later_payment_flow", false);
	}
	
	private boolean isOLCIPaymentCancelFlow() {
		return isOLCIPaymentCancelFlow;
	}
	
	private boolean isOLCIThemeID() {
		// The theme id is matched ignoring case.
		return systemConfigurations != null && "3".equalsIgnoreCase(systemConfigurations.getThemeId());
	}
	
	private boolean isOLCIUpgradeOrPayLaterFlow() {
		return isOLCIUpgradeToBusiness() || isOLCIPayLaterPaymentFlow();
	}
	
	private boolean isOLCIUpgradeOrPayLaterOrCancelPaymentFlow() {
		return isOLCIUpgradeOrPayLaterFlow() || isOLCIPaymentCancelFlow();
	}
	
	private boolean isOLCIUpgradeToBusiness() {
		return getIntent() != null && getIntent().getBooleanExtra("extras_is_check_in_upgrade", false);
	}
	
	private boolean isPayNowFromModify() {
		return getIntent() != null && getIntent().getBooleanExtra("from_pay_now_modify_page", false);
	}
	
	/**
	 * Unlike isCardOrRuPay, this needs the whole name to be "CARD" or "RPAY", ignoring case.
	 */
	private boolean isPaymentByCards() {
		return selectedMethod != null && ("CARD".equalsIgnoreCase(selectedMethod.method()) || "RPAY".equalsIgnoreCase(selectedMethod.method()));
	}
	
	private boolean isPaymentFailed() {
		return isPaymentFailed;
	}
	
	private boolean isPaymentMethodNeedsToUpdate(EPSFeeAndDiscountResponse epsFeeAndDiscountResponse, EPSSession session) {
		// True only with MCC off, both currencies non-blank, and the two differing when case is
		// ignored. For example, session "AED" with converted "USD" gives true, while "aed" against
		// "AED" gives false.
		return !isMCCEnabled() && epsFeeAndDiscountResponse != null && session != null && !StringUtils.isNullOrEmptyWhileTrim(session.getCurrency()) && !StringUtils.isNullOrEmptyWhileTrim(epsFeeAndDiscountResponse.getConvertedCurrency())
		    && !session.getCurrency().equalsIgnoreCase(epsFeeAndDiscountResponse.getConvertedCurrency());
	}
	
	private boolean isPaymentMethodSameAsOf(String method, EPSPaymentMethod eps) {
		return method != null && eps != null && method.equalsIgnoreCase(eps.method());
	}
	
	private boolean isPnrCreatedWithPaymentFailureInCreateFlow() {
		// True only outside the modify flow, with a non-blank PNR and theme id "4".
		return !getIsModifyFlow() && !StringUtils.isNullOrEmptyWhileTrim(pnr) && systemConfigurations != null && systemConfigurations.getThemeId() != null
		    && "4".equals(systemConfigurations.getThemeId());
	}
	
	private boolean isSPayPresentInMethods(String[] payMethods) {
        return payMethods != null
            && Arrays.stream(payMethods).anyMatch(c -> "SPAY".equalsIgnoreCase(c));
    }
	
	private boolean isSaveDetailsChecked() {
		// "CARD" (any case) selects cardView. Any other non-null method falls to rupayCardView.
		// With no selection the result is false.
		EPSCardFragment cardView = selectedMethod == null ? null : "CARD".equalsIgnoreCase(selectedMethod.method()) ? this.cardView : rupayCardView;
		return cardView != null && cardView.isSaveCardDetailsChecked();
	}
	
	/**
	 * A non-blank mccCurrency takes the place of the base currency. With base "AED" and
	 * mccCurrency "USD", passing "USD" gives true and passing "AED" gives false.
	 */
	private boolean isSelectedCurrencySameAs(String baseCurrency) {
		String base = getBaseCurrency();
		if (!StringUtils.isNullOrEmptyWhileTrim(mccCurrency)) {
			base = mccCurrency;
		}
		return !StringUtils.isNullOrEmptyWhileTrim(base) && base.equalsIgnoreCase(baseCurrency);
	}
	
	private boolean isSelectedCurrencySupportedFor(String currency, EPSPaymentMethod epsPaymentMethod) {
		// Without a presenter the currency is treated as unsupported.
		return presenter != null && presenter.isCurrencySupportedFor(currency, epsPaymentMethod);
	}
	
	private boolean isToResetFOPUIBecauseOfPriorMCCAutoRefresh() {
		return isMCCStateAutoWithoutFOPUIRefresh() || isMCCWithFOPUIRefreshForPartial();
	}
	
	/**
	 * GPay's result is recorded first, and the listener is called once, with the same status
	 * object, after SPay is settled. SPay is only checked when it has a config and "SPAY" is among
	 * the validation methods. Otherwise it is marked unavailable. configurations must not be null.
	 */
	private void checkGPayThenSPayAvailability(final GPaySPayStatus gPaySPayStatus, EPSSystemConfigurations configurations, String[] validationPayMethods, final OnTaskCompletionListener onTaskCompletionListener, Boolean completes) {
		//completes is for GPay
		gPaySPayStatus.setGPayAvailable(completes != null && completes);
		if (configurations.getConfigSPay() != null && isSPayPresentInMethods(validationPayMethods)) {
			checkSamsungPayAvailability(configurations.getConfigSPay(), gPaySPayCompletes -> setSPayAvailableAndComplete(gPaySPayStatus, onTaskCompletionListener, gPaySPayCompletes));
		} else {
			gPaySPayStatus.setSPayAvailable(false);
			onTaskCompletionListener.onComplete(gPaySPayStatus);
		}
	}
	
	/**
	 * This has the same effect as setSPayAvailableAndComplete: a null result counts as
	 * unavailable, and the listener is always called.
	 */
	private static void setSPayAvailableAndCompleteFromCheck(final GPaySPayStatus gPaySPayStatus, final OnTaskCompletionListener onTaskCompletionListener, Boolean completes) {
		gPaySPayStatus.setSPayAvailable(completes != null && completes);
		onTaskCompletionListener.onComplete(gPaySPayStatus);
	}
	
	private static void setSPayAvailableAndComplete(final GPaySPayStatus gPaySPayStatus, final OnTaskCompletionListener onTaskCompletionListener, Boolean completes) {
		gPaySPayStatus.setSPayAvailable(completes != null && completes);
		onTaskCompletionListener.onComplete(gPaySPayStatus);
	}

	private void logOlciCheckoutProgress(String checkoutCompleteStep) {
		if (checkinResponse != null) {
			logAnalyticsEvent("checkout_progress", AnalyticsUtils.getOlciParamForCheckoutProgress3(checkinResponse, checkoutCompleteStep));
		}
	}
	
	private void logOlciPurchaseEventsFor(String paymentType) {
		if (checkinResponse != null) {
			// session is dereferenced here, so it must be set whenever checkinResponse is.
			final Bundle bundle = AnalyticsUtils.getParamForOlciEcommercePurchase(this.checkinResponse, paymentType, session.getAmountDue());
			// The same bundle is sent under both event names.
			logAnalyticsEvent("purchase", bundle);
			logAnalyticsEvent("ecommerce_purchase_olci", bundle);
		}
	}
	
	/**
	 * The error dialog is dismissed first, then the form-of-payment view and session are cleared.
	 */
	private void dismissErrorDialogAndClearFOP() {
		dismissErrorDialog();
		clearFOPViewAndClearSession();
	}
	
	/**
	 * Listeners are detached before the form-of-payment view and session are cleared.
	 */
	private void onErrorDialogDismissed(DialogInterface dialog) {
		removeDismissAndCancelListenerForDialog();
		clearFOPViewAndClearSession();
	}
	
	private void scrollToViewWithOffset(View v, int offset) {
		ScrollUtils.scrollToView(scrollView, v, offset);
	}
	
	private void sendCheckoutProgressToGTM() {
		if (getSelectExtrasResponse() != null) {
			List<Flight> selectedFlights = getSelectExtrasResponse().getSelectedFlights();
			AvailabilityRequest availabilityRequest = getSelectExtrasResponse().getSearchRequest();
			// A fresh insuranceResponse takes precedence over the quote held in the select-extras
			// response.
			final InsuranceResponse insuranceQuote = insuranceResponse == null ? getSelectExtrasResponse().getSelectedinsuranceQuotes() : insuranceResponse;
			String booking_flow = AnalyticsUtils.getFlow(retrievePnrResponse, selectExtrasResponse);
			Bundle paramForCheckoutProgress4 = AnalyticsUtils.getParamForCheckoutProgress4(selectedFlights, availabilityRequest, insuranceQuote, booking_flow);
			// Currency fields are added only when MCC is on and the currency has changed. Both the
			// view-in and the final currency carry mccCurrency.
			if (paramForCheckoutProgress4 != null && session != null && isMCCEnabled() && isCurrencyChanged()) {
				paramForCheckoutProgress4.putString("POSCurrency", session.getCurrency());
				// The view-in currency is the MCC currency the user picked.
				paramForCheckoutProgress4.putString("ViewinCurrency", mccCurrency);
				paramForCheckoutProgress4.putString("FinalCurrency", mccCurrency);
			}
			logAnalyticsEvent("checkout_progress", paramForCheckoutProgress4);
		}
	}

	private void logAppsFlyerPaymentEvent() {
		// The Handler binds to the calling thread's looper. The post defers the work, and the new
		// thread keeps the AppsFlyer call off that thread. getPaymentEventMap is evaluated on the
		// background thread.
		Handler handler = new Handler();
		handler.post(new Runnable() {

			@Override
			public void run() {
				new Thread() {
					@Override
					public void run() {
						logAppsFlyerEvent("af_add_payment_info", getPaymentEventMap());
					}
				}.start();
			}
		});
	}
	
	/**
	 * eventValue is read on the background thread after this returns, so the caller should not
	 * change the map afterwards.
	 */
	private void logAppsFlyerPaymentPageEvents(final String eventName, final Map<String, Object> eventValue) {
		Handler handler = new Handler();
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				new Thread() {
					public void run() {
						logAppsFlyerEvent(eventName, eventValue);
					}
				}.start();
			}
		});
	}
	
	private void logAppsFlyerPaymentVisitEvent() {
		Handler handler = new Handler();
		handler.post(new Runnable() {

			@Override
			public void run() {
				new Thread() {

					@Override
					public void run() {
						logAppsFlyerEvent("af_payment", getPayMentVisitEventMap());
					}
				}.start();
			}
		});
	}

	private void logFirebaseEvent() {
		// The theme id must be non-null once configurations exist. Theme "4" logs to GTM only when
		// select-extras data is present. Theme "3" logs the OLCI event. Any other theme logs
		// nothing.
		if (systemConfigurations != null && systemConfigurations.getThemeId().equals("4") && getSelectExtrasResponse() != null) {
			sendToGTM();
		} else if (systemConfigurations != null && systemConfigurations.getThemeId().equals("3")) {
			logOlciEvent();
		}
	}
	
	private void logModifyPurchaseEvents(PNRChangeResponse response) {
		// response must not be null. Insurance comes from the stored insuranceResponse, not from
		// the response.
		Bundle paramForEcommercePurchase = AnalyticsUtils.getParamForEcommercePurchase(response.getSelectedFlights(), response.getSearchRequest(), response.getPnrInformation(), insuranceResponse);
		logAnalyticsEvent("purchase", paramForEcommercePurchase);
		logAnalyticsEvent("ecommerce_purchase_manage", paramForEcommercePurchase);
	}
	
	private void logNotificationClickEvent(final String event, final String value) {
		Handler handler = new Handler();
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				new Thread() {
					public void run() {
						logCustomerEngage(event, value);
					}
				}.start();
			}
		});
	}
}
