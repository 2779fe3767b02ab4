/*
 * Presenter for the card secure page of the EPS payment flow. It takes requests from the view,
 * shows progress where needed, forwards each request to an EPSSecurePageInteractor created in the
 * constructor, and sends each result back to a matching view method through an anonymous listener
 * built per call. The only shared mutable state is the view reference, which onDestroy clears;
 * every callback checks it first, so a response that arrives after teardown is dropped. Several
 * success callbacks store the "securityToken" response header in AlviRenPreferenceManager before
 * that check. Alongside the network calls it has local helpers that pick the primary passenger's
 * last name, merge extras selections into a confirmation response, build a processing message and
 * read an auth delay from stored config.
 */
package com.alviren.booking.ui.epspayment.card.presenter;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.ResourceResponse;
import com.alviren.booking.api.responses.eps.EPSInitiateBypassResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.ValidateOtpResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.epspayment.card.presenter.interfaces.EPSSecurePageInteractor;
import com.alviren.booking.ui.epspayment.card.presenter.interfaces.EPSSecurePagePresenter;
import com.alviren.booking.ui.epspayment.card.view.interfaces.EPSSecurePageView;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentInteractor;
import com.alviren.booking.ui.olci.base.presenter.OLCIQuestionnairePresenterImpl;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIQuestionnaireView;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

import org.json.JSONObject;


import retrofit2.Response;

public class EPSSecurePagePresenterImpl implements EPSSecurePagePresenter {


    /**
     * Set once in the constructor and nulled by onDestroy, so every listener reads the current
     * value at callback time and returns early when it is null.
     */
    private EPSSecurePageView view;
    private EPSSecurePageInteractor interactor;
    /**
     * Fallback delay, in seconds, used by getPaymentAuthDelayInMilliSeconds whenever stored config
     * yields no positive value. It is static and not final, so all instances share it.
     */
    private static int PAYMENT_AUTH_DELAY_IN_SECONDS = 3;

    public EPSSecurePagePresenterImpl(EPSSecurePageView view) {
        this.view = view;
        // The interactor is built here rather than passed in, so each presenter owns its own
        // instance for its whole life.
        interactor = new EPSSecurePageInteractorImpl();
    }

    @Override
    public void callConfirmApi() {
        // No progress is shown and the view is not checked before the call; the view is only
        // reached through the listener's guarded callbacks.
        interactor.callConfirmApi(confirmCheckinCallListener());

    }

    @Override
    public void callQuestionnaire() {
        // A short-lived questionnaire presenter gets an adapter view that forwards success and
        // failure to this presenter's view. Its progress hooks are empty, so the questionnaire
        // call draws no indicator of its own.
        new OLCIQuestionnairePresenterImpl(new OLCIQuestionnaireView() {
            @Override
            public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
                if (view == null) return;
                view.onQuestionnaireSuccess(response);
            }

            @Override
            public void onQuestionnaireFailure(AlviRenError error) {
                if (view == null) return;
                view.onQuestionnaireError(error);
            }

            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }
        }).callQuestionnaire();
    }

    private EPSSecurePageInteractor.OnConfirmFinishedListener confirmCheckinCallListener() {
        return new EPSSecurePageInteractor.OnConfirmFinishedListener() {
            @Override
            public void onSuccess(Response<OlciCheckinResponse> response) {
                // The token is saved before the view check, so it is stored even when the screen
                // is already gone. If the header is absent, the lookup returns null and that null
                // is what gets passed to the save.
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                if (view == null) return;
                view.showRetrieveSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                // Picks one message in fixed priority. If a detail list exists, the first entry's
                // CMS key is shown with flag true. Otherwise the plain message is shown with
                // false, and if that is null, errMessage is shown with false.
                if (alviRenError.getErrorDetails().getErrorDet() != null) {
                    view.showError(alviRenError.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (alviRenError.getErrorDetails().getMessage() != null) {
                    view.showError((alviRenError.getErrorDetails().getMessage()), false);
                } else {
                    view.showError((alviRenError.getErrorDetails().getErrMessage()), false);
                }
            }
        };
    }

    @Override
    public void doPayment(EPSPaymentRequest epsPaymentRequest) {
        if (view == null) return;
        // Both the indicator and the processing message are shown here. The payment callbacks hide
        // only the indicator and leave the message to the view.
        view.showProgress();
        view.showProgressBarMessage();
        interactor.doPayment(epsPaymentRequest, getPaymentCallBack());
    }

    private ApiCallback<EPSPaymentResponse> getPaymentCallBack() {
        return new ApiCallback<EPSPaymentResponse>() {
            @Override
            public void onSuccess(Response<EPSPaymentResponse> response) {
                if (isNull(view)) return;
                view.hideProgress();
                if (isResponseNotValid(response)) {
                    // A null error means the call succeeded but the BasePresenter default
                    // judged the response invalid.
                    view.onEpsPaymentError(null);
                    return;
                }
                // The body reaches the view only after isResponseNotValid has accepted the
                // response.
                view.onEpsPaymentSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (isNull(view)) return;
                view.hideProgress();
                view.onEpsPaymentError(alviRenError);
            }
        };
    }

    @Override
    public void getBoardingPasses() {
        // Like callConfirmApi, this shows no progress and starts the call even when the view is
        // null.
        interactor.callBoardingPassApi(getBoardingPassListener());
    }

    @Override
    public void initiateBypass(String orderId, String receiptData) {
        if (view == null) return;
        view.showProgress();
        // The indicator shown here is hidden in both the success and the failure branch of the
        // bypass listener.
        interactor.initiateBypass(orderId, receiptData, getInitiateBypassListener());
    }

    @Override
    public void validateRedirectUrl(String url) {
        // Progress is not touched here or in either callback; the view decides what to show while
        // the URL is checked.
        interactor.validateRedirectUrl(url,getRedirectUrlFinishedListener());
    }

    private EPSSecurePageInteractor.getBoardingPassListener getBoardingPassListener() {
        return new EPSSecurePageInteractor.getBoardingPassListener() {
            @Override
            public void onSuccess(Response<CheckinBoardingPass> response) {
                Logger.v("check in api success");
                // Stores the token exactly as the confirm listener does, using the check-in slot
                // and doing it before the view check.
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                if (view == null) return;
                view.showBoardingPass(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                Logger.v("Boarding api failed");
                if (view == null) return;
                // Uses the same three-way message choice as the confirm listener: the first
                // detail's CMS key, then the message, then errMessage.
                if (alviRenError.getErrorDetails().getErrorDet() != null) {
                    view.showError(alviRenError.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (alviRenError.getErrorDetails().getMessage() != null) {
                    view.showError((alviRenError.getErrorDetails().getMessage()), false);
                } else {
                    view.showError((alviRenError.getErrorDetails().getErrMessage()), false);
                }
            }
        };
    }

    private EPSSecurePageInteractor.onInitiateBypassListener getInitiateBypassListener() {
        return new EPSSecurePageInteractor.onInitiateBypassListener() {
            @Override
            public void onSuccess(Response<EPSInitiateBypassResponse> response) {
                if (view == null) return;
                view.hideProgress();
                view.onEpsInitiateBypassSuccess(response.body());

            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.hideProgress();
                view.onEpsBypassError(alviRenError);
            }
        };
    }

    private EPSSecurePageInteractor.OnValidateRedirectUrlFinishedListener getRedirectUrlFinishedListener() {
        return new EPSSecurePageInteractor.OnValidateRedirectUrlFinishedListener() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                if (view == null) return;
                view.onValidateredirectUrlSuccess(response.body());

            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.onEpsValidateRedirectUrlError(alviRenError);
            }
        };
    }

    /*
        Check In
     */

    @Override
    public String getPaxLastName(List<OlciPaxList> olciPaxLists) {
        // Scans the whole list without stopping early, so if several entries are primary, the last
        // one wins. If none is primary the result is the empty string. Example: [Smith
        // non-primary, Lee primary] gives "Lee". The list itself must be non-null.
        String lastName = "";
        for (int i = 0; i < olciPaxLists.size(); i++) {
            if (olciPaxLists.get(i).getIsPrimaryPassenger()) {
                lastName = olciPaxLists.get(i).getLastName();
            }
        }
        return lastName;
    }

    @Override
    public void saveCarDetails(String sessionId, EpsSaveCardRequest epsSaveCardRequest) {
        // The session id is the first parameter here but the second argument to the interactor.
        interactor.saveCardDetails(epsSaveCardRequest, sessionId, getSaveCardDetailsFinishedListener());
    }

    //Save Card Token Api
    private void callSaveCardTokenApi(String cardToken) {
        // Wraps a raw token string in a request and sends it through the public saveEpsCardToken,
        // so both entry points share one listener.
        EpsSaveCardTokenRequest epsSaveCardTokenRequest = new EpsSaveCardTokenRequest();
        epsSaveCardTokenRequest.setToken(cardToken);
        saveEpsCardToken(epsSaveCardTokenRequest);
    }

    private EPSSecurePageInteractor.OnSaveCardDetailsFinishedListener getSaveCardDetailsFinishedListener() {
        return new EPSSecurePageInteractor.OnSaveCardDetailsFinishedListener() {
            @Override
            public void onSuccess(Response<EpsSaveCardDetailsResponse> response) {
                if (view == null) return;
                view.savedCardDetailsSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.saveCardDetailsError(alviRenError);
            }
        };
    }

    @Override
    public void saveEpsCardToken(EpsSaveCardTokenRequest epsSaveCardTokenRequest) {
        // The call is fire-and-forget: both listener branches do nothing, so the view never learns
        // whether the token was stored.
        interactor.saveEpsCardToken(epsSaveCardTokenRequest, getSaveCardTokenFinishedListener());
    }

    private EPSSecurePageInteractor.OnSaveCardTokenFinishedListener getSaveCardTokenFinishedListener() {
        return new EPSSecurePageInteractor.OnSaveCardTokenFinishedListener() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                //no action
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                //no action
            }
        };
    }

    @Override
    public void verifyAuthentication(String authenticationId) {
        if (view == null) return;
        // Progress is shown here but hidden only on failure. After success the indicator stays up,
        // and clearing it is left to the view or a later step.
        view.showProgress();
        interactor.verifyAuthentication(authenticationId,getVerifyAuthenticationListener());
    }

    private EPSSecurePageInteractor.onVerifyAuthenticationListener getVerifyAuthenticationListener(){
        return new EPSSecurePageInteractor.onVerifyAuthenticationListener() {
            @Override
            public void onSuccess(Response<EPSVerifyAuthenticationResponse> response) {
                if (view == null) return;
                view.onEpsVerifyAuthenticationSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.hideProgress();
                view.onEpsVerifyAuthenticationError(alviRenError);
            }
        };
    }

    @Override
    public void validatePayment(EPSPaymentValidateRequest epsPaymentValidateRequest) {
        // Shows no progress of its own, yet the failure branch hides it, which covers an indicator
        // left up by an earlier step. The listener type comes from the landing page's
        // EPSPaymentInteractor.
        interactor.validatePayment(epsPaymentValidateRequest, getValidatePaymentListener());
    }

    private EPSPaymentInteractor.onEPSValidatePaymentListener getValidatePaymentListener() {
        return new EPSPaymentInteractor.onEPSValidatePaymentListener() {
            @Override
            public void onSuccess(Response<EPSValidatePaymentResponse> response) {
                if (view == null) return;
                view.onEpsValidatePaymentSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.hideProgress();
                view.onEpsValidatePaymentError(alviRenError);

            }
        };
    }

    @Override
    public void initCardAuth(InitCardAuthRequest initCardAuth) {
        if (isNull(view)) return;
        view.showProgress();
        // Uses the generic ApiCallback with the same validity check and null-error convention as
        // doPayment.
        interactor.initCardAuth(initCardAuth, getInitCardAuthCallBack());
    }

    //Getting InitCardAuthCallBack
    private ApiCallback<InitCardAuthResponse> getInitCardAuthCallBack() {
        return new ApiCallback<InitCardAuthResponse>() {
            @Override
            public void onSuccess(Response<InitCardAuthResponse> response) {
                if (isNull(view)) return;
                view.hideProgress();
                if (isResponseNotValid(response)) {
                    // Same null-error signal as the payment callback: the call returned but the
                    // response failed validation.
                    view.onInitCardAuthFailure(null);
                    return;
                }
                view.onInitCardAuthSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (isNull(view)) return;
                view.hideProgress();
                view.onInitCardAuthFailure(alviRenError);
            }
        };
    }

    @Override
    public void validateOtp(String otp, String referenceId) {
        if (view == null) return;
        view.showProgress();
        // Success leaves both the indicator and any processing message visible. Only the failure
        // branch clears them, and it does so after the error has been passed to the view.
        interactor.validateOtp(otp, referenceId, getValidateOtpFinishedListener());
    }

    private EPSSecurePageInteractor.onValidateOtpListener getValidateOtpFinishedListener() {
        return new EPSSecurePageInteractor.onValidateOtpListener() {
            @Override
            public void onSuccess(Response<ValidateOtpResponse> response) {
                if (view == null) return;
                view.onValidateOtpSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.onValidateOtpError(alviRenError);
                view.hideProgress();
                view.hideProgressBarMessage();

            }
        };
    }

    @Override
    public void pssPaymentConfirmApi() {
        if (view == null) return;
        view.showProgress();
        // Shows the indicator and processing message. Only the failure branch hides them; on
        // success the view receives the response with both still visible.
        view.showProgressBarMessage();
        interactor.paymentConfirm(getPaymentConfirmFinishedListener());

    }

    private EPSSecurePageInteractor.OnPaymentConfirmFinishedListener getPaymentConfirmFinishedListener() {
        return new EPSSecurePageInteractor.OnPaymentConfirmFinishedListener() {
            @Override
            public void onSuccess(Response<PaymentConfirmationResponse> response) {
                // Like the check-in callbacks, this token is saved before the view check, but it
                // uses the booking token slot rather than the check-in one.
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                if (view == null) return;
                view.onPaymentConfirmationSuccess(response.body());
            }

            @Override
            public void onFailure(AlviRenError alviRenError) {
                if (view == null) return;
                view.onPaymentConfirmationError(alviRenError);
                view.hideProgress();
                view.hideProgressBarMessage();
            }
        };
    }

    @Override
    public PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response) {
        // Changes the given response in place and returns the same object. With no view the
        // response comes back untouched, and a null response comes back as null.
        if (view == null) return response;
        if (response != null) {
            // Flights are merged only when the response has selected flights and the view supplies
            // an extras response.
            if (!CollectionUtil.isNullOrEmpty(response.getSelectedFlights()) && view.getSelectExtrasResponse() != null) {
                if (!CollectionUtil.isNullOrEmpty(view.getSelectExtrasResponse().getSelectedFlights())) {
                    // Flight and fare details at index 0 are copied from the extras response into
                    // the confirmation response. Index 1 of both lists is read whenever the extras
                    // response holds more than one flight.
                    Flight f = response.getSelectedFlights().get(0);
                    Flight mFlight = view.getSelectExtrasResponse().getSelectedFlights().get(0);
                    Utils.updateFlight(f, mFlight);
                    Utils.updateFareType(f.getSelectedFare(), (mFlight).getSelectedFare());
                    if (view.getSelectExtrasResponse().getSelectedFlights().size() > 1) {
                        Flight f2 = response.getSelectedFlights().get(1);
                        Flight mFlight2 = view.getSelectExtrasResponse().getSelectedFlights().get(1);
                        Utils.updateFlight(f2, mFlight2);
                        Utils.updateFareType(f2.getSelectedFare(), (mFlight2).getSelectedFare());
                    }
                }
                // Passengers are matched by list position, and only Adult and Child entries are
                // updated; infants are skipped. Example: extras [Adult, Infant, Child] updates
                // response positions 0 and 2 with the infant link and the seat, baggage, meal and
                // IFE selections.
                if (!CollectionUtil.isNullOrEmpty(view.getSelectExtrasResponse().getPassengerList())) {
                    for (int i = 0; i < view.getSelectExtrasResponse().getPassengerList().size(); i++) {
                        if (view.getSelectExtrasResponse().getPassengerList().get(i).getPassengerType().equals("Adult")
                                || view.getSelectExtrasResponse().getPassengerList().get(i).getPassengerType().equals("Child")) {
                            PassengerList pList = response.getPassengerList().get(i);
                            PassengerList uSEPassengerList = view.getSelectExtrasResponse().getPassengerList().get(i);
                            pList.setAccompanyingInfant(uSEPassengerList.getAccompanyingInfant());
                            pList.setSelectedSeatInfos(uSEPassengerList.getSelectedSeatInfos());
                            pList.setSelectedBaggageInfos(uSEPassengerList.getSelectedBaggageInfos());
                            pList.setSelectedMealsInfos(uSEPassengerList.getSelectedMealsInfos());
                            pList.setSelectedIfeInfos(uSEPassengerList.getSelectedIfeInfos());
                        }
                    }
                }
            }
        }
        return response;
    }

    /**
     * Delegates to the BasePresenter default.
     */
    @Override
    public boolean isNull(Object o) {
        return EPSSecurePagePresenter.super.isNull(o);
    }

    @Override
    public boolean isResponseNotValid(Response response) {
        // Used by the payment and init-card-auth callbacks to send an unusable success response to
        // the error path.
        return EPSSecurePagePresenter.super.isResponseNotValid(response);
    }

    @Override
    public void onDestroy() {
        // Pending interactor calls are not cancelled. Their callbacks still run, store any
        // security token, then stop at the view check.
        view = null;
    }

    @Override
    public String getPaymentProcessingCmsMsg(ResourceResponse resourceResponse){
        // Joins the processing text and processing message text with a newline. A null resource
        // gives null rather than an empty string, and a null text part is appended as the word
        // "null" by StringBuilder.
        StringBuilder processingMsg = new StringBuilder();
        if (resourceResponse != null) {
            processingMsg.append(resourceResponse.getProcessingText()).append("\n");
            processingMsg.append(resourceResponse.getProcessingMessageText());
            return processingMsg.toString();
        }
        return null;
    }

    @Override
    public int getPaymentAuthDelayInMilliSeconds() {
        // Reads the stored "app_url_resource_version" string as JSON and takes
        // "paymentInitiateAuthDelay" as seconds. Example: 4.7 is truncated to 4 and returns 4000.
        // A missing key, 0 or a negative value returns 3000.
        int paymentAuthDelay = PAYMENT_AUTH_DELAY_IN_SECONDS;
        try {
            String resourceData = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
            if (StringUtils.isNullOrEmpty(resourceData))
                return PAYMENT_AUTH_DELAY_IN_SECONDS * 1000;
            // A parse error goes to the catch, which leaves paymentAuthDelay at the default, so
            // the method still returns 3000.
            JSONObject jsonObject = new JSONObject(resourceData);
            double retryCount = 0;
            if (jsonObject.has("paymentInitiateAuthDelay"))
                retryCount = jsonObject.getDouble("paymentInitiateAuthDelay");
            if (retryCount > 0) {
                // The value is truncated toward zero, so a delay of 0.5 passes the positive check
                // but gives 0 milliseconds.
                paymentAuthDelay = (int) retryCount;
            } else
                return PAYMENT_AUTH_DELAY_IN_SECONDS * 1000;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return paymentAuthDelay * 1000;
    }
}
