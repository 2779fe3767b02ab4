/*
 * Presenter behind the 3-D Secure page. Each network method builds an absolute URL, starts an
 * asynchronous call through the shared ApiManager API, and hands the result or AlviRenError to its
 * own callback on the SecuredPageView. Only paymentConfirm and callByPass show and hide progress
 * around their calls; the other calls leave the screen as it is. Confirmation also refreshes the
 * stored security token from the response headers. The remaining methods answer at once: they
 * detect the success page in gateway markup, time the session from a GMT expiry, read the payment
 * timeout from cached resource data and join the processing texts.
 */
package com.alviren.booking.ui.payment.card.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.ByPassOTPRequest;
import com.alviren.booking.api.requests.GenerateAndSendOtpRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.requests.TimeComponents;
import com.alviren.booking.api.responses.CallByPassResponse;
import com.alviren.booking.api.responses.GenerateAndSendOTPResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.ResourceResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.payment.card.presenter.interfaces.SecuredPagePresenter;
import com.alviren.booking.ui.payment.card.view.interfaces.SecuredPageView;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;

import org.json.JSONObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the 3-D Secure page. The gateway page itself runs in the view's WebView; this
 * presenter confirms the payment once the page reports success, and runs the OTP and bypass calls.
 */
public class SecuredPagePresenterImpl implements SecuredPagePresenter {

    /**
     * Text that the gateway's last page holds once the card holder has been authenticated and the
     * payment went through.
     */
    private static final String PAYMENT_SUCCESS_MARKER = "paymentsuccess";

    /**
     * Minutes added to the gateway timeout after an OTP resend, when the cached getURL answer
     * gives none.
     */
    private static final String DEFAULT_PAYMENT_TIMEOUT = "0";

    /**
     * Held for the presenter's lifetime; every callback below calls it without a null check.
     */
    private final SecuredPageView view;

    public SecuredPagePresenterImpl(SecuredPageView view) {
        this.view = view;
    }

    @Override
    public void paymentConfirm() {
        // Both progress widgets go up before the call, and every path of the callback takes both
        // down again.
        view.showProgress();
        view.showProgressMsg();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/confirm");
        ApiManager.getInstance().getAPI().paymentConfirm(url, new AlviRenCallback<PaymentConfirmationResponse>() {
            @Override
            public void onSuccess(Call<PaymentConfirmationResponse> call, Response<PaymentConfirmationResponse> response) {
                // The token is read before the body is checked, so a token sent in the headers is
                // kept even when the body is empty and the view gets an error.
                String securityToken = response.headers().get("securityToken");
                if (securityToken != null) {
                    AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                }
                // Progress is cleared before branching, so the success path and the error path
                // both leave the screen idle.
                view.hideProgressMsg();
                view.hideProgress();
                // A success callback with no body counts as a failure, and the error is built from
                // the call and the raw response.
                if (response.body() == null) {
                    view.onPaymentConfirmationError(AlviRenError.fromResponse(call, response));
                    return;
                }
                view.onPaymentConfirmationSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PaymentConfirmationResponse> call, AlviRenError error) {
                view.hideProgressMsg();
                view.hideProgress();
                view.onPaymentConfirmationError(error);
            }
        });
    }

    @Override
    public void saveCardDetails(SaveCardRequest saveCardRequest) {
        // Uses the open URL helper, unlike the other calls here, and shows no progress, so saving
        // the card does not block the page.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/card-details");
        ApiManager.getInstance().getAPI().saveCardDetails(url, saveCardRequest, new AlviRenCallback<SaveCardDetailsResponse>() {
            @Override
            public void onSuccess(Call<SaveCardDetailsResponse> call, Response<SaveCardDetailsResponse> response) {
                view.onSaveCardDetailsSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SaveCardDetailsResponse> call, AlviRenError error) {
                view.onSaveCardDetailsError(error);
            }
        });
    }

    @Override
    public void callByPass(ByPassOTPRequest byPassOTPRequest) {
        // Only the spinner is shown here, not the progress message.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/otp/bypass");
        // In this API method the request comes last, after the callback.
        ApiManager.getInstance().getAPI().getByPass(url, new AlviRenCallback<CallByPassResponse>() {
            @Override
            public void onSuccess(Call<CallByPassResponse> call, Response<CallByPassResponse> response) {
                view.hideProgress();
                view.callBypassSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CallByPassResponse> call, AlviRenError error) {
                view.hideProgress();
                view.callBypassFailure(error);
            }
        }, byPassOTPRequest);
    }

    @Override
    public void callGenerateandSendfzotp() {
        // Sends the OTP without a request body, and the answer goes to the view's plain OTP
        // callbacks. These are kept apart from the overload below, so the view can tell which send
        // replied.
        String url = AppURLHelper.getAbsoluteURLFor("/payment/otp/send");
        ApiManager.getInstance().getAPI().generateAndSendOPT(url, new AlviRenCallback<GenerateAndSendOTPResponse>() {
            @Override
            public void onSuccess(Call<GenerateAndSendOTPResponse> call, Response<GenerateAndSendOTPResponse> response) {
                view.onGenerateAndSendOTPSuccess(response.body());
            }

            @Override
            public void onFailure(Call<GenerateAndSendOTPResponse> call, AlviRenError error) {
                view.onGenerateAndSendOTPFailure(error);
            }
        });
    }

    @Override
    public void callGenerateandSendfzotp(GenerateAndSendOtpRequest request) {
        // Same endpoint as the version without arguments, but with a request body; the answer goes
        // to the WithRequest callbacks.
        String url = AppURLHelper.getAbsoluteURLFor("/payment/otp/send");
        ApiManager.getInstance().getAPI().generateAndSendOPT(url, request, new AlviRenCallback<GenerateAndSendOTPResponse>() {
            @Override
            public void onSuccess(Call<GenerateAndSendOTPResponse> call, Response<GenerateAndSendOTPResponse> response) {
                view.onGenerateAndSendOTPWithRequestSuccess(response.body());
            }

            @Override
            public void onFailure(Call<GenerateAndSendOTPResponse> call, AlviRenError error) {
                view.onGenerateAndSendOTPWithRequestFailure(error);
            }
        });
    }

    /**
     * The markup of each page the gateway loads is checked; case is ignored.
     */
    @Override
    public boolean isPaymentSuccess(String html) {
        // Null markup never counts as success. For example, "<h1>PaymentSuccess</h1>" lowercases
        // to text that contains the marker and returns true, while "<h1>Payment failed</h1>"
        // returns false.
        return html != null && html.toLowerCase().contains(PAYMENT_SUCCESS_MARKER);
    }

    @Override
    public PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response) {
        // Merges the confirmation with the extras selection the view currently holds, through the
        // static helper shared with CardFragmentPresenterImpl.
        return CardFragmentPresenterImpl.updateWithSelection(response, view.getSelectExtrasResponse());
    }

    /**
     * Time left until the session expiry, given as "yyyy-MM-dd'T'HH:mm:ss'Z'" in GMT, e.g.
     * "2026-12-17T10:15:00Z".
     */
    @Override
    public TimeComponents calculateSessionTime(String sessionExpiryTimeGMT) throws ParseException {
        // The quoted 'Z' is matched as literal text, not read as a zone, so the GMT zone set next
        // decides how both strings are read.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", AppConfig.getAppDefaultLocale());
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The current time is formatted and parsed back with the same pattern, which drops the
        // milliseconds. At 10:14:30.750 GMT the current date becomes 10:14:30, so against an
        // expiry of 10:15:00 the gap is exactly 30 seconds.
        String currentTime = df.format(Calendar.getInstance().getTime());
        // An expiry string that does not fit the pattern throws ParseException to the caller.
        Date sessionExpiryTime = df.parse(sessionExpiryTimeGMT);
        Date currentDate = df.parse(currentTime);
        return DateUtils.getTimeDifferenceComponents(currentDate, sessionExpiryTime);
    }

    /**
     * Minutes, as text, from "paymentTimeout" of the cached getURL answer; "0" when missing.
     */
    @Override
    public String getPaymentTimeout() {
        try {
            // The whole cached getURL answer is stored as JSON text under this preference key.
            String resourceData = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
            if (StringUtils.isNullOrEmpty(resourceData)) {
                return DEFAULT_PAYMENT_TIMEOUT;
            }
            JSONObject jsonObject = new JSONObject(resourceData);
            // A missing key gives 0. For example, {"paymentTimeout":15} returns "15".
            long timeout = jsonObject.optLong("paymentTimeout", 0);
            return Long.toString(timeout);
        } catch (Exception e) {
            return DEFAULT_PAYMENT_TIMEOUT;
        }
    }

    /**
     * The two processing texts on two lines; null without resources.
     */
    @Override
    public String getPaymentProcessingCmsMsg(ResourceResponse resourceResponse) {
        if (resourceResponse == null) {
            return null;
        }
        // Joined by a newline. For example, "Processing" and "Please wait" show as two lines.
        return resourceResponse.getProcessingText() + "\n" + resourceResponse.getProcessingMessageText();
    }
}
