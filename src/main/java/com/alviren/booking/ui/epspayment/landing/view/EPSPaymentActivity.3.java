package com.alviren.booking.ui.epspayment.landing.view;
import android.os.CountDownTimer;
import android.text.TextUtils;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.DevicePaymentDetails;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.GPayConfig;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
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
import com.alviren.booking.ui.epspayment.paybycash.view.fragments.PayByCashFragment;
import com.alviren.booking.ui.epspayment.pyru.EpsRussianPaymentFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.EpsQIWIFragment;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.epspayment.spay.EpsSPayFragment;
import com.alviren.booking.ui.epspayment.upi.EpsUpiFragment;
import com.alviren.booking.ui.epspayment.voucher.view.fragments.EPSVoucherFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.List;

/**
 * Hosts the payment-method fragments and relays their callbacks. It keeps the EPS session and
 * sends fee, init-auth, payment, validation and save-card requests to the presenter.
 */
public class EPSPaymentActivity extends BaseFragmentTransactionNavActivity implements
		BaseNavDrawerActivity.ContentVIewInflationListener,
		EPSPaymentView, OLCIBaseView, EPSCardFragment.EPSCardFragmentListener,
		EPSVoucherFragment.EPSVoucherFragmentListener, SadadKnetFragment.SadadKnetFragmentListener,
		TermsAndConditionsFragment.TermsAndConditionsListener,TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
		ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,SummaryViewFragment.SummaryFragmentFareSetListener,
		EpsMilesFragment.MilesFragmentListener,EpsAEPGFragment.EpsAEPGFragmentListener,
		PaymentFailurePopUp.PaymentFailurePopUpListener, FareRulesView ,
		ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
		EpsUpiFragment.EpsUpiFragmentListener ,BaseManageView,ManageItineraryView, MCCView,MCCConversionObjectFetcher,EpsITPYFragment.EpsITPYFragmentListener,
		FOPViewListener, EpsQIWIFragment.EpsQIWIFragmentListener, DialogActionListener,IChildViewScrollHelper, ITPYFOPUPIFragment.ITPYFOPUPIListener, PayByCashFragment.PayByCashFragmentListener,
		EpsCLIQFragment.EpsCLIQFragmentListener, EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener,
		EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener , EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener,
		MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {


	private EPSSession session;

	private EpsAEPGFragment aepgView, inetView;
	private EPSCardFragment cardView;
	private EPSCardFragment rupayCardView;
	private SadadKnetFragment sadadView;
	private SadadKnetFragment knetView;
	private EPSCardFragment madaView, onetView;
	private SadadKnetFragment benefitView;
	private SadadKnetFragment napsView;
	private EpsITPYFragment itpyView;
	private EPSPaymentResponse paymentResponse;
	private EPSPaymentMethod selectedMethod;
	private EPSSystemConfigurations systemConfigurations;
	private OlciCheckinResponse checkinResponse;
	private OLCIBasePresenter olciBasePresenter;
	// Starts empty and is sent as the UPI id for UPI payments not routed through the IATA gateway.
	private String verifiedUpiId = "";
	private InitCardAuthResponse initCardAuthResponse;

	private EPSPaymentPresenter presenter;
	private ManageItineraryPresenter itineraryPresenter;
	public String systemId;
	public String sessionId;
	private String deviceCollectionEventData;

	private CountDownTimer authTimer;
	// Cleared by cancelAuthTimer along with the timer reference.
	boolean authTimerActive = false;

	String mccCurrency;

	private void callDiscountApi(List<String> fees, FeeAndDiscountsFlow flow){
		// Returns silently without a session, system configuration or fee codes, so nothing is
		// fetched.
		if (session == null || systemConfigurations == null || CollectionUtil.isNullOrEmpty(fees)) {
			return;
		}

		String configuredFeeAndDiscount = systemConfigurations.getFeesAndDiscount();
		if (StringUtils.isNullOrEmptyWhileTrim(configuredFeeAndDiscount)) {
			return;
		}
		for (String feeAndDiscount : fees){
			// A fee code is requested only if it occurs somewhere in the configured
			// fee-and-discount string. Blank codes are skipped, and a code listed twice in fees is
			// fetched twice.
			if (StringUtils.isNullOrEmptyWhileTrim(feeAndDiscount) || !configuredFeeAndDiscount.contains(feeAndDiscount)){
				continue;
			}
			// One request per matching code, priced in the MCC currency, with the code passed for
			// both method fields.
			EPSFeeAndDiscountRequest epsFeeAndDiscountRequest = getFeeAndDiscountRequest(sessionId, "", feeAndDiscount, feeAndDiscount, getMCCCurrency());
			presenter.fetchFeeAndDiscountInfo(systemId, epsFeeAndDiscountRequest, flow);
		}
	}

	private void callFeesAndDiscountOfMethod(EPSPaymentMethod paymentMethod, String currency, FeeAndDiscountsFlow flow) {
		if (presenter == null || paymentMethod == null || StringUtils.isNullOrEmptyWhileTrim(currency)) {
			return;
		}
		try {
			String primaryMethodCode = paymentMethod.method();
			// MOMO asks for fees by its payment code when one is present. For example, method
			// "MOMO" with payment code "X" requests "X". Every other method, or MOMO without a
			// code, uses its own method code.
			String secondaryMethodCode = "MOMO".equalsIgnoreCase(primaryMethodCode) && !StringUtils.isNullOrEmptyWhileTrim(paymentMethod.paymentCode())? paymentMethod.paymentCode(): primaryMethodCode;
			EPSFeeAndDiscountRequest epsFeeAndDiscountRequest = getFeeAndDiscountRequest(sessionId, "", secondaryMethodCode, secondaryMethodCode, currency);
			if (epsFeeAndDiscountRequest != null) {
				presenter.fetchFeeAndDiscountInfo(systemId, epsFeeAndDiscountRequest, flow);
			}
		} catch (Exception e) {
			// Any failure while building the request hides progress and logs the error, and no fee
			// request is sent.
			hideProgress();
			Logger.e("callFeesAndDiscountOfMethod " + e.getMessage());
		}
	}

	private void callInitAuthApiForGPAY(DevicePaymentDetails deviceDetails, GPayConfig gPayConfig) {

		if (ViewUtils.handleNetwork(this)) {
			return;
		}

		if (session == null) {
			return;
		}

		InitCardAuthRequest initRequest = new InitCardAuthRequest();
		// Falls back to "GPAY" when no method is selected.
		initRequest.setPaymentMethod(selectedMethod != null ? selectedMethod.method() : "GPAY");
		initRequest.setSessionId(sessionId);
		initRequest.setChannel("PAYER_BROWSER");
		initRequest.setCurrency(session.getCurrency());
		initRequest.setDevicePaymentDetails(deviceDetails);

		// Stored on the activity. The GPAY and SPAY payment requests read device details back
		// through getDevicePaymentDetails.
		setDevicePaymentDetails(deviceDetails);

		if (isMCCEnabled()){
			initRequest.setSelectedCurrency(mccCurrency);
		}

		presenter.initCardAuth(initRequest);
	}

	private void callInitCardAuthApi(String paymentMethod) {

		if (ViewUtils.handleNetwork(this)) {
			return;
		}

		if (session == null) {
			return;
		}

		InitCardAuthRequest initRequest = new InitCardAuthRequest();
		initRequest.setSessionId(sessionId);
		initRequest.setChannel("PAYER_BROWSER");
		initRequest.setCurrency(session.getCurrency());

		if (isMCCEnabled()){
			initRequest.setSelectedCurrency(mccCurrency);
		}

		// paymentMethod must not be null here. Only CARD lets the card fragment build on the
		// request, and its returned request replaces the one built above. Session id, currency and
		// the MCC currency are set first, so the fragment receives them.
		if (paymentMethod.equals("CARD")) {
			initRequest = cardView.getInitAuthRequestRequest(initRequest);
		}

		presenter.initCardAuth(initRequest);
	}

	private void callInitCardAuthApiAlternatePayChannel() {

		if (ViewUtils.handleNetwork(this)) {
			return;
		}

		if (StringUtils.isNullOrEmptyWhileTrim(sessionId)) {
			return;
		}

		InitCardAuthRequest initRequest = new InitCardAuthRequest();
		initRequest.setSessionId(sessionId);
		// This fallback request carries only the session id and the confirm flag. It is therefore
		// guarded on sessionId rather than on session.
		initRequest.setGatewayFallbackConfirm("Y");
		presenter.initCardAuth(initRequest);
	}

	private void callLogoutAPI(APIFlowType apiFlowType) {
		if (presenter != null) {
			presenter.callLogout(apiFlowType);
		}
	}

	private void callManageFlowConfirm() {
		if (itineraryPresenter != null) {
			itineraryPresenter.itineraryConfirm(InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId()),
					getQueryMapForConfirm());
		}
	}

	private void callOLCIRetrievePNR(){
		try {
			if (checkinResponse != null && !TextUtils.isEmpty(checkinResponse.getConfirmationNumber())
					&& getEpsValidatePaymentResponse() != null) {
				// The first passenger's last name is used when present. Otherwise destination,
				// which holds the first flight's origin, is sent in its place. The boolean passed
				// on tells the presenter which of the two it received.
				String lastName = null, destination = null, confirmationNumber;
				if (!CollectionUtil.isNullOrEmpty(checkinResponse.getPaxList()) && checkinResponse.getPaxList().get(0) != null) {
					lastName = checkinResponse.getPaxList().get(0).getLastName();
				}
				if (!CollectionUtil.isNullOrEmpty(checkinResponse.getFlights()) && checkinResponse.getFlights().get(0) != null) {
					destination = checkinResponse.getFlights().get(0).getOrigin();
				}
				confirmationNumber = checkinResponse.getConfirmationNumber();
				if (!TextUtils.isEmpty(confirmationNumber) && (!TextUtils.isEmpty(lastName) || !TextUtils.isEmpty(destination))) {
					boolean isOriginLabel = TextUtils.isEmpty(lastName);
					lastName = isOriginLabel ? destination : lastName;
					int PaymentRef = getEpsValidatePaymentResponse().getPaymentRef();
					olciBasePresenter.validateAndRetrieveCheckInPNR(confirmationNumber, lastName, !isOriginLabel, PaymentRef, isOLCIPayLaterPaymentFlow());
					return;
				}
			}
			// Reached when there is no confirmation number, no validate-payment response, or
			// neither a last name nor an origin. The cancel flow is reset before the error sends
			// the user back to OLCI retrieve.
			setOLCIPaymentCancelFlow(false);
			showErrorDialogAndNavigateToOLCIRetrieve(getResourceValueOf("Alert_flight_general_error"));
		} catch (Exception exception) {
			exception.printStackTrace();
			setOLCIPaymentCancelFlow(false);
			showErrorDialogAndNavigateToOLCIRetrieve(getResourceValueOf("Alert_flight_general_error"));
		}
	}

	private void callPaymentApi(EPSPaymentMethod paymentMethod) {

		if (ViewUtils.handleNetwork(this)) {
			return;
		}

		// A method without a method code cannot be dispatched, so nothing is sent.
		if (session == null || paymentMethod == null || paymentMethod.method() == null) {
			return;
		}

		String paymentName = paymentMethod.method();
		EPSPaymentRequest paymentRequest = new EPSPaymentRequest();
		paymentRequest.setPaymentMethod(paymentName);
		paymentRequest.setSessionId(sessionId);
		paymentRequest.setSystemId(systemId);
		paymentRequest.setSessionValidity(session.getSessionValidity());
		paymentRequest.setEntityId(session.getEntityId());
		paymentRequest.setPaymentId(session.getPaymentId());
		paymentRequest.setCurrency(session.getCurrency());
		paymentRequest.setRequestType("TRAVEL");
		paymentRequest.setSystemSessionId(session.getSystemSessionId());
		paymentRequest.setAmount(session.getAmount());

		// The MCC currency takes precedence. Otherwise the payment method's currency is sent only
		// when it differs from the session currency, ignoring case. With session "AED" and method
		// currency "USD", "USD" is sent. With "aed" nothing is sent.
		if(isMCCEnabled()){
			paymentRequest.setSelectedCurrency(mccCurrency);
		}else if(selectedMethod != null && !StringUtils.isNullOrEmptyWhileTrim(selectedMethod.getFopCurrency()) &&
				!StringUtils.isNullOrEmptyWhileTrim(session.getCurrency()) &&
				!session.getCurrency().equalsIgnoreCase(selectedMethod.getFopCurrency())){
			paymentRequest.setSelectedCurrency(selectedMethod.getFopCurrency());
		}

		// Branch order matters. A method routed through the IATA gateway is caught by the
		// IPBT/IATA branch before the AEPG, UPI and INET branches, so those three read their bank
		// or UPI fields only when not routed that way. A method matching no branch is sent with
		// only the common fields.
		if (paymentName.equals("CARD")) {

			paymentRequest = cardView.isSavedCardFlow() ? cardView.getPaymentBySavedCardRequest(paymentRequest)
					: cardView.getPaymentByCardRequest(paymentRequest);

			// Device collection data is attached only after an init-auth response exists and the
			// data has been collected.
			if (initCardAuthResponse != null && deviceCollectionEventData != null) {
				paymentRequest.setDeviceCollectionEventData(deviceCollectionEventData);
			}

			setBrowserDetails(paymentRequest);
		}else if (paymentName.equals("GPAY")){
			if (initCardAuthResponse != null && deviceCollectionEventData != null) {
				paymentRequest.setDeviceCollectionEventData(deviceCollectionEventData);
			}
			setBrowserDetails(paymentRequest);
			paymentRequest.setDevicePaymentDetails(getDevicePaymentDetails());
		} else if (paymentName.equals("SPAY")){
			setBrowserDetails(paymentRequest);
			paymentRequest.setDevicePaymentDetails(getDevicePaymentDetails());
		}
		else if (paymentName.equals("SDAD")) {
			paymentRequest = sadadView.getPaymentByAPMRequest(paymentRequest);
		} else if (paymentName.equals("KNET")) {
			paymentRequest = knetView.getPaymentByAPMRequest(paymentRequest);
		} else if (paymentName.equals("ONET")) {
			paymentRequest = onetView.getPaymentByCardRequest(paymentRequest);
		}else if (paymentName.equals("MADA")) {
			paymentRequest = madaView.getPaymentByCardRequest(paymentRequest);
		}else if (paymentName.equals("BFIT")) {
			paymentRequest = benefitView.getPaymentByAPMRequest(paymentRequest);
		}
		else if (paymentName.equals("NAPS")) {
			paymentRequest = napsView.getPaymentByAPMRequest(paymentRequest);
		}
		else if (paymentName.equalsIgnoreCase("IPBT") || isIATADependantMethod(paymentMethod) ||
				isConfiguredThroughIATAGateway(paymentMethod)) {
			if (itpyView != null) {
				itpyView.getUpdatedPaymentRequest(paymentRequest);
			}
		} else if (paymentName.equals("AEPG") && !isConfiguredThroughIATAGateway(selectedMethod)) {
			paymentRequest.setBankId(aepgView.getSelectedBankId());
		}else if (paymentName.equals("UPI") && !isConfiguredThroughIATAGateway(selectedMethod)) {
			paymentRequest.setUpi(verifiedUpiId);
		}else if (paymentName.equals("INET") && !isConfiguredThroughIATAGateway(selectedMethod)) {
			paymentRequest.setBankId(inetView.getSelectedBankId());
		}
		else if (paymentName.equals("RPAY")) {
			paymentRequest = rupayCardView.isSavedCardFlow() ? rupayCardView.getPaymentBySavedCardRequest(paymentRequest)
					: rupayCardView.getPaymentByCardRequest(paymentRequest);
		} else if ("QIWI".equalsIgnoreCase(paymentName)) {
			// QIWI, CLIQ and MOMO fragments are looked up by tag. If one is not found, the request
			// is sent without its fields.
			EpsQIWIFragment epsQIWIFragment = (EpsQIWIFragment) getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
			if (epsQIWIFragment != null) {
				epsQIWIFragment.getUpdatedPaymentRequest(paymentRequest);
			}
		} else if ("CLIQ".equalsIgnoreCase(paymentName)) {
			EpsCLIQFragment epsCLIQFragment = (EpsCLIQFragment) getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
			if (epsCLIQFragment != null) {
				epsCLIQFragment.getUpdatedPaymentRequest(paymentRequest);
			}
		}
		else if ("MOMO".equalsIgnoreCase(paymentName)) {
			EpsMobileMoneyFragment epsMobileMoneyFragment = (EpsMobileMoneyFragment) getFragmentByTag(getTagFromPaymentMethod(paymentMethod));
			if (epsMobileMoneyFragment != null) {
				epsMobileMoneyFragment.getUpdatedPaymentRequest(paymentRequest);
			}
		}

		// Progress is shown only once a request is actually sent. The early returns above leave
		// the progress state unchanged.
		showProgress();
		presenter.doPayment(paymentRequest);
	}

	private void callPaymentValidateApi(String url) {

		EPSPaymentValidateRequest request = new EPSPaymentValidateRequest();
		request.setOrderId(Utils.getQueryParameter(url, "orderId"));
		request.setTransactionKey(Utils.getQueryParameter(url, "transactionKey"));
		request.setSessionId(Utils.getQueryParameter(url, "sessionId"));
		request.setPaymentStatus(Utils.getQueryParameter(url, "paymentStatus"));
		request.setResponseType(Utils.getQueryParameter(url, "status"));
		String isUpgradeFlow = isOLCIUpgradeToBusiness() ? "true" : "false";
		// In the OLCI pay-later flow the upgrade flag comes from the "upg" query parameter.
		// Otherwise it is "true" or "false" from the upgrade-to-business state.
		request.setUpgrade(isOLCIPayLaterPaymentFlow() ? Utils.getQueryParameter(url, "upg") : isUpgradeFlow);
		String pl = Utils.getQueryParameter(url, "pl");
		String tkn = Utils.getQueryParameter(url, "tkn");
		// Empty "pl" and "tkn" values are set as null rather than empty strings.
		request.setIsPayLaterCompleted(StringUtils.isNullOrEmpty(pl) ? null : pl);
		request.setToken(StringUtils.isNullOrEmpty(tkn) ? null : tkn);
		presenter.validatePayment(request);
	}

	private void callQuestionnaire() {
		try {
			showProgress();
			presenter.callQuestionnaire();
		} catch (Exception e) {
			hideProgress();
			Logger.e("callQuestionnaire " + e.getMessage());
		}
	}

	private void callSaveCardDetailsApi() {
		// selectedMethod must not be null. CARD uses cardView and every other method uses
		// rupayCardView. Without a fragment, OLCI upgrade, pay-later and cancel flows go straight
		// to PNR retrieval, and other flows do nothing.
		EPSCardFragment cardFragment = "CARD".equalsIgnoreCase(selectedMethod.method()) ? cardView : rupayCardView;
		if (cardFragment != null) {
			EpsSaveCardRequest request = cardFragment.getSaveCardRequest();
			presenter.saveCarDetails(sessionId, request);
		} else if (isOLCIUpgradeOrPayLaterOrCancelPaymentFlow()) {
			callOLCIRetrievePNR();
		}
	}

	private void callSaveCardTokenApi(String token) {
		EpsSaveCardTokenRequest request = new EpsSaveCardTokenRequest();
		request.setToken(token);
		presenter.saveEpsCardToken(request);
	}

	private void callVerifyAuthForMOMO() {
		// The flag is checked and set while holding the activity's lock, so verification of the
		// polling URL starts at most once per presenter flag reset.
		synchronized (this) {
			if (presenter != null) {
				synchronized (this) {
					if (!presenter.isVerifyAuthAPICalled()) {
						presenter.setVerifyAuthAPICalled(true);
						verifyAuthentication(getPollingURL(paymentResponse));
					}
				}
			}
		}
	}

	// Clears the active flag and drops the timer, so a second call does nothing. Exceptions while
	// cancelling are ignored.
	private void cancelAuthTimer() {
		try {
			if (authTimer != null) {
				authTimer.cancel();
				authTimerActive = false;
				authTimer = null;
			}
		} catch (Exception e) {
			// do nothing
		}
	}

	private void cancelCurrentPolling() {
		if (presenter != null)
			presenter.cancelPollingAPI();
	}
}
