/*
 * Shows the Google Pay form of payment inside the EPS payment flow and turns a Google Pay result
 * into device payment details for the host. The config arrives in the arguments bundle. In
 * onCreate it is copied back from saved state if needed and kept in a field that button setup and
 * the payment request read. The host pushes amounts and fees in through setPayButtonViews,
 * updateFeesAndAmounts and setAdminFee. Of these, updateFeesAndAmounts stores the PaymentDetails
 * that requestPayment later needs. Clicking the Pay button loads a payment-data task whose result
 * returns through an activity-result launcher: success builds DevicePaymentDetails for
 * doPayNowGPay, the two error codes show a dialog, and every non-success code is logged as a
 * failure event.
 */
package com.alviren.booking.ui.epspayment.gpay;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.DevicePaymentDetails;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.GPayConfig;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.constants.JsonKey;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.models.PaymentDetails;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DeviceUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.payments.GPayUtils;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.button.PayButton;
import com.google.android.gms.wallet.contract.TaskResultContracts;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EpsGPayFragment extends BaseFOPFragment {

    public static final String EXTRAS_GPAY_CONFIG = "extras_gpay_config";
    @BindView(R.id.tvFOPDescription)
    TextView tvFOPDescription;

    @BindView(R.id.btnGPay)
    PayButton btnGPay;

    @BindView(R.id.clPaymentInfoPayButtonContainer)
    ConstraintLayout clPaymentInfoPayButtonContainer;

    /**
     * Null until updateFeesAndAmounts runs with a response; requestPayment refuses to start
     * without it.
     */
    private PaymentDetails paymentDetails;
    private EpsGPayFragmentListener listener;

    /**
     * Loaded from the arguments in onCreate and written back in onSaveInstanceState.
     */
    private GPayConfig gPayConfig;

    /**
     * At most one dialog is tracked; showing a new one dismisses any that is still visible.
     */
    private ErrorPopUpDialog errorDialog;

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. SUCCESS forwards the PaymentData; RESULT_ERROR and
     * INTERNAL_ERROR show a dialog; any other code falls through the switch and is only logged
     * below.
     */
    private final ActivityResultLauncher<Task<PaymentData>> paymentDataLauncher =
            registerForActivityResult(
                    new TaskResultContracts.GetPaymentDataResult(),
                    result -> {
                        switch (result.getStatus().getStatusCode()) {
                            case CommonStatusCodes.SUCCESS:
                                handlePaymentSuccess(result.getResult());
                                break;
                            case AutoResolveHelper.RESULT_ERROR:
                                handleError(
                                        result.getStatus().getStatusCode(),
                                        result.getStatus().getStatusMessage());
                                break;
                            case CommonStatusCodes.INTERNAL_ERROR:
                                handleError(
                                        result.getStatus().getStatusCode(),
                                        "Unexpected non API exception when trying to deliver the task result to an activity!");
                                break;
                        }
                        // Every code other than SUCCESS, including those the switch ignores, is
                        // sent as a failure event carrying its status code.
                        if(result.getStatus().getStatusCode() != CommonStatusCodes.SUCCESS){
                            logFOPFailure("GPay non success", getFOPFailureEventMap(result.getStatus().getStatusCode()));
                        }
                    }
            );

    /**
     * Set from the attached context in onAttach only when that context implements it, and cleared
     * in onDetach.
     */
    public interface EpsGPayFragmentListener extends FOPViewListener {

        void doPayNowGPay(DevicePaymentDetails myPaymentDetails, GPayConfig gPayConfig);

        void enablePayButton(boolean view);

        String getPaymentDue();

        String getSelectedCurrency();

        String getSessionId();

        EPSSystemConfigurations getSystemConfiguration();

        EPSSession getSession();

        boolean isCurrencyChanged();

        String getEquivalentAmount(String amountToBeMatched);

        void showAuthorizeCheckBoxUnCheckedError();

        boolean hasUserCheckedDebitAuthorizationCheckbox();

        void handleAutomaticCurrencySwitchQIWI(String currency);

        void showProgress();

        void hideProgress();

        boolean isMCCEnabled();

        void onCloseQIWIFOP(EPSPaymentMethod paymentMethod);

        void logFOPFailure(String event, Map<String, Object> params);
    }

    /**
     * Packs the payment method, through the base class helper, and the Google Pay config into the
     * arguments so both survive recreation; onCreate reads the config back.
     */
    public static EpsGPayFragment newInstance(EPSPaymentMethod paymentMethod, GPayConfig gPayConfig) {
        EpsGPayFragment epsGPayFragment = new EpsGPayFragment();
        Bundle arguments = new Bundle();
        BaseFOPFragment.putPaymentMethod(arguments, paymentMethod);
        arguments.putParcelable(EXTRAS_GPAY_CONFIG, gPayConfig);
        epsGPayFragment.setArguments(arguments);
        return epsGPayFragment;
    }

    /**
     * Closes through the listener with this fragment's method; does nothing when no listener is
     * attached.
     */
    @OnClick(R.id.ivFOPBackIcon)
    public void onCloseButton() {
        if (listener != null) {
            listener.onCloseFOP(getPaymentMethod());
        }
    }

    private void setCMSLabels() {
        tvFOPHeaderLabel.setText(getTitle());
        tvFOPDescription.setText(getDescription());
    }

    private void setViews() {

    }

    public void setPayButtonViews(Double paymentDue, String selectedCurrency, double equiAmount, String equiCurrency) {
        String priceDetailText;
        // Zero or a negative due uses the plain pay-now label; otherwise the currency-prefixed
        // amount, formatted to that currency's decimals by NumberUtils, replaces {price}.
        if (paymentDue <= 0) {
            priceDetailText = getResourceValueOf("Payment_pay_now");
        } else {
            priceDetailText = String.format("%s %s", selectedCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(paymentDue.toString(), selectedCurrency));
            priceDetailText = getResourceValueOf("Card_pay_now").replace("{price}", priceDetailText);

        }
        btnPayNow.setText(priceDetailText);


        // Negative dues are clamped to 0 before formatting, so the stored total never shows a
        // negative amount.
        String totalPaymentAmount = String.format("%s %s", selectedCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(paymentDue < 0 ? 0 : paymentDue), selectedCurrency));
        setTotalPaymentAmount(totalPaymentAmount);

        // With MCC on, the listener converts the total only when the currency changed. With MCC
        // off, the equivalent is built here when equiCurrency differs from selectedCurrency,
        // ignoring case. Each of the four branches stores its text through setEquivalentAmount,
        // and tvEquivalentAmount stays GONE in all of them.
        if (listener.isMCCEnabled()) {
            if (listener.isCurrencyChanged()) {
                String equivalentAmount = listener.getEquivalentAmount(getTotalPaymentAmount());
                tvEquivalentAmount.setText(equivalentAmount);
                setEquivalentAmount(equivalentAmount);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        } else {
            if (!equiCurrency.equalsIgnoreCase(selectedCurrency)) {
                priceDetailText = getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", equiCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(equiAmount), equiCurrency)));
                tvEquivalentAmount.setText(priceDetailText);
                setEquivalentAmount(priceDetailText);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Recomputes the displayed total and the PaymentDetails that requestPayment needs from a fee
     * response. A null response clears PaymentDetails, so a later Pay click logs an error and
     * shows the general error dialog.
     */
    public void updateFeesAndAmounts(EPSFeeAndDiscountResponse eps, boolean isFeeLoaded, double paymentDue, String paymentCurrency) {
        if (eps != null) {

            String converedCurrency;
            // Before fees load, the base currency is used; after that, the converted currency wins
            // unless it is blank. A blank result then falls back to paymentCurrency.
            if (!isFeeLoaded) {
                converedCurrency = eps.getCurrency();
            } else {
                if ((eps.getConvertedCurrency() == null || StringUtils.isNullOrEmptyWhileTrim(eps.getConvertedCurrency())))
                    converedCurrency = eps.getCurrency();
                else
                    converedCurrency = eps.getConvertedCurrency();
            }
            if (StringUtils.isNullOrEmptyWhileTrim(converedCurrency)) {
                converedCurrency = paymentCurrency;
            }

            // The due is chosen in this order: the converted due when fees are loaded and it is
            // positive, else the response due, else the paymentDue argument. For example, with
            // fees loaded, a converted due of 0 and a response due of 50, the result is 50.
            Double paymentDueS =
                    isFeeLoaded && eps.getConvertedPaymentDue() != null && eps.getConvertedPaymentDue() > 0 ? eps.getConvertedPaymentDue() :
                            (eps.getPaymentDue() != null) ? eps.getPaymentDue() : paymentDue;

            String sessionId = listener == null ? "" : listener.getSessionId();

            // A null or negative due formats as 0.
            String currencyConvertedPaymentDue = NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(paymentDueS == null || paymentDueS < 0 ? 0 : paymentDueS), converedCurrency);

            setTotalPaymentAmount(String.format("%s %s", converedCurrency,
                    currencyConvertedPaymentDue));

            // The last argument is the response's base currency, or paymentCurrency when that is
            // null, kept apart from the converted display currency.
            setPaymentDetails(new PaymentDetails(sessionId, currencyConvertedPaymentDue, converedCurrency, eps.getCurrency() == null? paymentCurrency:eps.getCurrency()));

            if (isFeeLoaded) {
                if (listener.isCurrencyChanged()) {
                    setEquivalentAmount(listener.getEquivalentAmount(getTotalPaymentAmount()));
                } else {
                    setEquivalentAmount("");
                }
            } else {
                // Without loaded fees, the equivalent line uses the converted currency if set,
                // then the base currency, then paymentCurrency. It is filled only when that
                // currency differs from paymentCurrency.
                String equiCurrency = !StringUtils.isNullOrEmptyWhileTrim(eps.getConvertedCurrency()) ? eps.getConvertedCurrency() : eps.getCurrency();
                if (StringUtils.isNullOrEmptyWhileTrim(equiCurrency)) {
                    equiCurrency = paymentCurrency;
                }
                if (!equiCurrency.equalsIgnoreCase(paymentCurrency)) {
                    // Here the converted due is taken whenever it is positive, with no isFeeLoaded
                    // check, since this branch runs only before fees load.
                    Double equivalentAmountS =
                            (eps.getConvertedPaymentDue() != null && eps.getConvertedPaymentDue() > 0) ? eps.getConvertedPaymentDue() :
                                    (eps.getPaymentDue() != null) ? eps.getPaymentDue() : paymentDue;
                    double equivalentAmount = (equivalentAmountS == null || equivalentAmountS < 0) ? 0 : equivalentAmountS;
                    setEquivalentAmount(getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", equiCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(equivalentAmount), equiCurrency))));
                } else {
                    setEquivalentAmount("");
                }
            }

        } else {
            setPaymentDetails(null);
        }
    }

    /**
     * Builds the admin-fee line by replacing {AED} in the CMS text. With MCC on and both a
     * converted fee and a converted currency present, the converted values are used; otherwise the
     * base fee is used, and no fee leaves the text empty. Errors are logged and swallowed, which
     * leaves the previous text in place.
     */
    public void setAdminFee(EPSFeeAndDiscountResponse eps) {
        if (eps != null) {
            try {

                String text = "";
                if (listener.isMCCEnabled() && eps.getConvertedFeeAmount() != null && eps.getConvertedCurrency() != null) {
                    text = getResourceValueOf("Card_admin_fee").replace("{AED}", eps.getConvertedCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(eps.getConvertedFeeAmount()), eps.getConvertedCurrency()));
                } else {
                    if (eps.getFeeAmount() != null)
                        text = getResourceValueOf("Card_admin_fee").replace("{AED}", eps.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(eps.getFeeAmount()), eps.getCurrency()));
                }
                tvAdminFeeInfo.setText(text);
                setAdminFeeText(text);

                // The text is kept through setAdminFeeText while the view itself stays hidden.
                tvAdminFeeInfo.setVisibility(View.GONE);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    @NonNull
    private Spanned getDescription() {
        final String text = getResourceValueOf("GPay_description");
        // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Uses a currency-aware title built from the payment method when both it and the listener
     * exist, else the generic Google Pay label.
     */
    private String getTitle() {
        if (getPaymentMethod() != null && listener != null) {
            return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getPaymentMethod().method(), getPaymentMethod().name());
        }
        return getResourceValueOf("Payment_gpay");
    }

    /**
     * Runs from onViewCreated, after onCreate has loaded the config that the button setup reads.
     */
    private void initialize() {
        clPaymentInfoPayButtonContainer.setVisibility(View.GONE);
        initializeGPayButton(getGPayConfig());
    }

    private void initializeGPayButton(GPayConfig gPayConfig) {
        // Without a config the button is left uninitialized.
        if (gPayConfig == null) return;
        try {
            // The allowed-methods JSON is derived from the config; a JSONException while building
            // it hides the button instead of crashing.
            ButtonOptions buttonOptionsBuilder = ButtonOptions.newBuilder()
                    .setButtonTheme(1)
                    .setCornerRadius(Utils.getDimensionPixelSize(R.dimen.fifty_dp))
                    .setButtonType(6)
                    .setAllowedPaymentMethods(GPayUtils.getAllowedPaymentMethods(gPayConfig).toString())
                    .build();
            btnGPay.initialize(buttonOptionsBuilder);
        } catch (JSONException e) {
            Logger.d("Exception in GPay button initialization.");
            btnGPay.setVisibility(View.GONE);
        }
    }

    private void register() {
        btnGPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPayment();
            }
        });
    }

    /**
     * Needs PaymentDetails set by updateFeesAndAmounts. Without them, or when no request JSON can
     * be built, it shows the general error dialog. Otherwise the payment sheet launches once the
     * load task completes.
     */
    private void requestPayment() {
        if(getPaymentDetails() == null) {
            logFOPFailure("GPay error scenario", getFOPErrorEventMap("NULL PaymentDetails object"));
            showErrorDialogWithListener(getResourceValueOf("Alert_flight_general_error"), () -> {
                dismissErrorDialog();
            });
            return;
        }
        Task<PaymentData> task = getLoadPaymentDataTask(getPaymentDetails());
        if (task == null) {
            showErrorDialogWithListener(getResourceValueOf("Alert_flight_general_error"), () -> {
                dismissErrorDialog();
            });
            return;
        }
        // The completed task itself is handed to the launcher, whose contract reports its status
        // back to the callback above.
        task.addOnCompleteListener(paymentDataLauncher::launch);
    }

    /**
     * A null message falls back to a fixed title; the status code goes only to the log.
     */
    private void handleError(int statusCode, @Nullable String message) {
        showErrorDialogWithListener(message == null ? "GPay Error" : message, () -> {
            dismissErrorDialog();
        });
        Logger.e("loadPaymentData failed", String.format(Locale.getDefault(), "Error code: %d, Message: %s", statusCode, message));
    }

    /**
     * Any exception while parsing or calling the listener, and any null result from
     * getGPayDevicePaymentDetails, ends in the general error dialog and a logged failure event.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInformation = paymentData.toJson();
        try {
            JSONObject paymentMethodData = new JSONObject(paymentInformation);
            DevicePaymentDetails devicePaymentDetails = getGPayDevicePaymentDetails(paymentInformation);
            if (devicePaymentDetails != null) {
                listener.doPayNowGPay(devicePaymentDetails, getGPayConfig());
            } else {
                logFOPFailure("GPay error scenario", getFOPErrorEventMap("Cannot create DevicePaymentDetails object from GPay success payment response"));
                showErrorDialogWithListener(getResourceValueOf("Alert_flight_general_error"), () -> {
                    dismissErrorDialog();
                });
            }
        } catch (Exception e) {
            Logger.e("handlePaymentSuccess", "Error: " + e);
            logFOPFailure("GPay error scenario", getFOPErrorEventMap("Exception in handlePaymentSuccess of GPay success payment response"));
            showErrorDialogWithListener(getResourceValueOf("Alert_flight_general_error"), () -> {
                dismissErrorDialog();
            });
        }
    }

    /**
     * Maps the PaymentData JSON into DevicePaymentDetails: the type and card network come from
     * paymentMethodData, and the whole JSON is attached as the token after conversion to a Gson
     * object. A missing key or a null config throws, which makes the method return null.
     */
    private DevicePaymentDetails getGPayDevicePaymentDetails(String paymentInformation) {
        JSONObject paymentMethodData;
        DevicePaymentDetails devicePaymentDetails;
        try {
            JSONObject paymentInformationObject = new JSONObject(paymentInformation);
            devicePaymentDetails = new DevicePaymentDetails();
            paymentMethodData = paymentInformationObject.getJSONObject(JsonKey.PAYMENT_METHOD_DATA);
            devicePaymentDetails.setDeviceModel(Build.DEVICE + "|" + Build.MODEL + "|" + Build.PRODUCT); // send android device info in the format of Device|Model|Product
            devicePaymentDetails.setWalletProvider(getGPayConfig().getWalletProvider());
            devicePaymentDetails.setPaymentType(paymentMethodData.getString(JsonKey.TYPE));
            devicePaymentDetails.setFrequency("SINGLE");
            devicePaymentDetails.setSource("INTERNET");
            devicePaymentDetails.setPaymentToken(JsonParser.parseString(paymentInformationObject.toString()).getAsJsonObject());
            String cardNetwork = paymentMethodData.getJSONObject(JsonKey.INFO).getString(JsonKey.CARD_NETWORK);
            // The card network is normalized to short codes before it is stored.
            devicePaymentDetails.setCardType(getCardTypeFromNetwork(cardNetwork));
        } catch (Exception e) {
            Logger.d(e.getMessage());
            return null;
        }
        return devicePaymentDetails;
    }

    /**
     * Master Card spellings map to MSCD and Discover spellings to DSCV. A blank value gives an
     * empty string, and any other value passes through as it is, so VISA stays VISA. Matching is
     * case-sensitive.
     */
    private String getCardTypeFromNetwork(@Nullable String cardNetwork) {
        if (StringUtils.isNullOrEmptyWhileTrim(cardNetwork)) return "";
        switch (cardNetwork) {
            case "MASTER":
            case "MASTERCARD":
            case "MASTER CARD":
            case "MASTER_CARD":
            case "MSCD":
                return "MSCD";
            case "DISCOVER":
            case "DSCV":
                return "DSCV";
            default:
                return cardNetwork;
        }
    }

    /**
     * Forwards a failure event to the listener while the fragment is still attached.
     */
    private void logFOPFailure(String event, Map<String, Object> eventParams) {
        try {
            // Skips logging when the fragment is detached, being removed or has no activity.
            // Exceptions from the listener are swallowed, so logging cannot interrupt the payment
            // flow.
            if (isDetached() || isRemoving() || getActivity() == null) return;
            if (listener != null) {
                listener.logFOPFailure(event, eventParams);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds the session and a text error description to the shared device map.
     */
    private Map<String, Object> getFOPErrorEventMap(String errorMessage) {
        Map<String, Object> model = getCommonParamMap();
        try {
            model.put("session", listener != null && listener.getSessionId() != null ? listener.getSessionId() : "");
            model.put("g_pay_error_description", errorMessage);
        } catch (Exception ignored) {
        }
        return model;
    }

    /**
     * Same as the error map, but carries the numeric Google Pay status code instead of a
     * description.
     */
    private Map<String, Object> getFOPFailureEventMap(int statusCode) {
        Map<String, Object> model = getCommonParamMap();
        try {
            model.put("session", listener != null && listener.getSessionId() != null ? listener.getSessionId() : "");
            model.put("g_pay_failure_status_code", statusCode);
        } catch (Exception ignored) {
        }
        return model;
    }

    @NonNull
    private Map<String, Object> getCommonParamMap() {
        Map<String, Object> model = new HashMap<>();
        try {
            model.put("device", "android");
            model.put("version", "6.8.14");
            model.put("X-Correlation-ID", DeviceUtils.getUUID());
            model.put("device_name", Build.DEVICE);
            model.put("model", Build.MODEL);
            model.put("brand", Build.BRAND);
            model.put("product", Build.PRODUCT);
            model.put("os_version", System.getProperty("os.version"));
            model.put("os_api_version", String.valueOf(Build.VERSION.SDK_INT));
            model.put("rooted", String.valueOf(DeviceUtils.isRooted(getContext())));
            String country = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
            String lattitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_lattitude");
            String longitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_longitude");

            model.put("lat", lattitude);
            model.put("long", longitude);
            model.put("country", country);
        } catch (Exception ignored) {
        }
        return model;
    }

    protected void setGPayConfig(GPayConfig gPayConfig) {
        this.gPayConfig = gPayConfig;
    }

    protected GPayConfig getGPayConfig() {
        return gPayConfig;
    }

    /**
     * Returns null when there are no arguments or the config key is absent.
     */
    protected GPayConfig getGPayConfigFromArguments() {
        return (getArguments() != null && getArguments().containsKey(EXTRAS_GPAY_CONFIG)) ?
                (GPayConfig) getArguments().getParcelable(EXTRAS_GPAY_CONFIG) : null;
    }

    private void getExtras() {
        setGPayConfig(getGPayConfigFromArguments());
    }

    /**
     * After recreation, copies the saved config into the arguments only if they lack it. That way
     * getExtras, called right after in onCreate, finds it either way.
     */
    private void getSavedInstances(Bundle savedInstanceState) {
        if(savedInstanceState != null && getArguments() != null && savedInstanceState.containsKey(EXTRAS_GPAY_CONFIG)) {
            if(!getArguments().containsKey(EXTRAS_GPAY_CONFIG) || getArguments().getParcelable(EXTRAS_GPAY_CONFIG) == null)
                getArguments().putParcelable(EXTRAS_GPAY_CONFIG, savedInstanceState.getParcelable(EXTRAS_GPAY_CONFIG));
        }
    }

    /**
     * Builds the request JSON from the details and the config; a null JSON returns null, which
     * requestPayment treats as an error. A non-null config is required, or the getEnvironment call
     * throws.
     */
    public Task<PaymentData> getLoadPaymentDataTask(PaymentDetails paymentDetails) {
        PaymentsClient paymentsClient = GPayUtils.createPaymentsClient(getContext(), getGPayConfig().getEnvironment());
        JSONObject paymentDataRequestJson = GPayUtils.getPaymentDataRequest(paymentDetails, getGPayConfig());
        if (paymentDataRequestJson == null) {
            return null;
        }
        PaymentDataRequest request =
                PaymentDataRequest.fromJson(paymentDataRequestJson.toString());

        return paymentsClient.loadPaymentData(request);
    }

    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces any visible dialog with a new one and does nothing while the fragment is being
     * removed. The button text is set after show(). Any exception is swallowed, so a failure
     * simply leaves no dialog.
     */
    private void showErrorDialogWithListener(String message, ErrorPopUpDialog.ErrorPopUpDialogListener dialogListener) {
        try {
            if (isRemoving()) return;
            if (errorDialog != null && errorDialog.isShowing()) {
                dismissErrorDialog();
            }
            errorDialog = new ErrorPopUpDialog(getContext(), dialogListener, message);
            errorDialog.show();
            errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
        } catch (Exception ignored) {
        }
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gpy, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Order matters here: the button needs the config loaded in onCreate, and the labels read the
     * listener attached earlier.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
        register();
        setCMSLabels();
        setViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the context does not implement the interface, the listener stays null, and the
        // guarded paths such as the close button and the title fall back.
        if (context instanceof EpsGPayFragmentListener) {
            listener = (EpsGPayFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listener stops callbacks to a detached host; logFOPFailure checks for null
        // before using it.
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also repeated in onDestroy; dismissErrorDialog ignores a dialog that is already closed
        // or null.
        dismissErrorDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissErrorDialog();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current config so getSavedInstances can restore it into the arguments.
        outState.putParcelable(EXTRAS_GPAY_CONFIG, getGPayConfig());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is merged before getExtras reads the arguments; reversing the two calls
        // would miss a restored config.
        getSavedInstances(savedInstanceState);
        getExtras();
    }
}
