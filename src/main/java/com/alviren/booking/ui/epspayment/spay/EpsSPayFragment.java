/*
 * Offers Samsung Pay as a payment method inside the payment flow. In onCreate it restores its
 * wallet configuration from the arguments or saved state. When the view is created it asks the
 * wallet SDK for its status and shows or hides the pay button from the answer. Tapping the button
 * builds a custom payment sheet from the config and the PaymentDetails last stored by
 * updateFeesAndAmounts, then starts in-app payment. A successful response becomes
 * DevicePaymentDetails, which goes to the host through doPayNowSPay. Fee and amount texts are
 * pushed in from outside and saved with base-class setters, and failures are logged through the
 * host and shown in one error dialog at a time.
 */
package com.alviren.booking.ui.epspayment.spay;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.alviren.booking.api.responses.eps.SPayConfig;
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
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.JsonParser;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EpsSPayFragment extends BaseFOPFragment {

    /**
     * Bundle key shared by the fragment arguments and the saved instance state, so the config can
     * be found under the same name on a fresh start and after recreation.
     */
    public static final String EXTRAS_SPAY_CONFIG = "extras_spay_config";

    @BindView(R.id.tvFOPDescription)
    TextView tvFOPDescription;
    @BindView(R.id.btnSPay)
    ImageView btnSPay;
    @BindView(R.id.clPaymentInfoPayButtonContainer)
    ConstraintLayout clPaymentInfoPayButtonContainer;

    private EpsSPayFragmentListener listener;
    private PaymentDetails paymentDetails;
    private SPayConfig sPayConfig;
    private ErrorPopUpDialog errorDialog;


    /**
     * Stores the payment method through the base-class helper and the wallet config as a
     * Parcelable. onCreate reads the config back through getConfigFromArguments.
     */
    public static EpsSPayFragment newInstance(EPSPaymentMethod fopPayload, SPayConfig sPayConfig) {
        EpsSPayFragment fragment = new EpsSPayFragment();
        Bundle bundle = new Bundle();
        putPaymentMethod(bundle, fopPayload);
        bundle.putParcelable(EXTRAS_SPAY_CONFIG, sPayConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only when the host activity implements the interface. Otherwise it stays null, and
        // calls guarded by a null check are skipped.
        if (context instanceof EpsSPayFragmentListener) {
            listener = (EpsSPayFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so guarded callbacks that arrive later do not reach the old host.
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the saved config is copied into the arguments first, because
        // getExtras reads only the arguments.
        getSavedInstances(savedInstanceState);
        getExtras();
    }

    private void getExtras() {
        setSPayConfig(getConfigFromArguments());
    }

    /**
     * Fills the argument slot only when the key is missing or holds null, so a config passed
     * through newInstance wins over the saved copy.
     */
    private void getSavedInstances(Bundle savedInstanceState) {
        if (savedInstanceState != null && getArguments() != null) {
            if (savedInstanceState.containsKey(EXTRAS_SPAY_CONFIG)) {
                if (!getArguments().containsKey(EXTRAS_SPAY_CONFIG) ||
                        getArguments().getParcelable(EXTRAS_SPAY_CONFIG) == null) {
                    getArguments().putParcelable(EXTRAS_SPAY_CONFIG, savedInstanceState.getParcelable(EXTRAS_SPAY_CONFIG));
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spy, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs in order: hide the generic pay container, wire the wallet button, set the labels,
        // then start the status check. The check may change the button's visibility later, from
        // its callback.
        initialize();
        register();
        setCMSLabels();
        setViews();
        // Uses the config restored in onCreate. If that config is null, getPartnerInfo throws
        // inside the try and the button is hidden.
        checkSamsungPayAvailability(getSPayConfig());
    }

    @OnClick(R.id.btnClose)
    public void onCloseButton() {
        if (listener != null) {
            listener.onCloseFOP(getPaymentMethod());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismissErrorDialog does nothing when no dialog is showing, so calling it from both
        // onDestroyView and onDestroy does no harm.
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
        // Saves the current config so getSavedInstances can put it back into the arguments on
        // recreation.
        outState.putParcelable(EXTRAS_SPAY_CONFIG, getSPayConfig());
    }

    private void initialize() {
        // The generic pay-button container stays hidden for this payment method; nothing in this
        // class shows it again.
        clPaymentInfoPayButtonContainer.setVisibility(View.GONE);
    }

    private void register() {
        btnSPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startInAppPayWithCustomSheet();
            }
        });
    }

    private void setCMSLabels() {
        tvFOPHeaderLabel.setText(getTitle());
        tvFOPDescription.setText(getDescription());
    }

    private void setViews() {
    }

    /**
     * True below API 23 (Build.VERSION_CODES.M). The button is then hidden without calling the SDK
     * at all.
     */
    private boolean minTargetNotOkForSPay() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private void checkSamsungPayAvailability(SPayConfig sPayConfig) {
        try {
            if (minTargetNotOkForSPay()) {
                btnSPay.setVisibility(View.GONE);
                return;
            }

            // A new SDK client is built from the partner info for each check; nothing in this
            // class keeps it.
            SamsungPay samsungPay = new SamsungPay(this.getContext(),
                    getPartnerInfo(sPayConfig));

            samsungPay.getSamsungPayStatus(new StatusListener() {
                @Override
                public void onSuccess(int status, Bundle bundle) {
                    // Any status not listed here leaves the button's visibility as it already is.
                    switch (status) {
                        // Samsung Pay is ready
                        case 2:
                            btnSPay.setVisibility(View.VISIBLE);
                            break;
                        // Samsung Pay is not ready; activate it when setup is not completed
                        case 1:
                            // Only the one errorReason value checked here leads to activation; any
                            // other reason leaves the button as it is.
                            int errorReason = bundle.getInt("errorReason");
                            if (errorReason == -356) {
                                doActivateSamsungPay(SpaySdk.ServiceType.INAPP_PAYMENT.toString());
                            }
                            break;
                        // Samsung Pay is not supported on this device
                        case 0:
                            btnSPay.setVisibility(View.GONE);
                            // The dialog appears only while the fragment is visible; the button is
                            // hidden either way.
                            if (isVisible()) {
                                showErrorDialogWithListener(getResourceValueOf("SPAY_Not_Supported"), errorDialogListener);
                            }
                            break;
                        // Samsung Pay is temporarily not allowed
                        case 3:
                            int tempReason = bundle.getInt("errorReason");
                            if (tempReason == -605 && isVisible()) {
                                showErrorDialogWithListener(getResourceValueOf("SPAY_Error_DisconnectExternalDisplay"), errorDialogListener);
                            }
                            break;
                    }
                }

                @Override
                public void onFail(int errorCode, Bundle bundle) {
                    // Any failure of the status query hides the button, without a dialog or a log
                    // event.
                    btnSPay.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            btnSPay.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a client from the current config and asks the SDK to activate the wallet. A null
     * context returns early, and exceptions are swallowed so the status callback ends normally.
     */
    private void doActivateSamsungPay(final String serviceType) {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("PartnerServiceType", serviceType);
            SamsungPay samsungPay = new SamsungPay(context, getPartnerInfo(getSPayConfig()));
            samsungPay.activateSamsungPay();
        } catch (Exception ignored) {
        }
    }

    /**
     * The client and the sheet are both built inside one try. An exception from either, such as
     * one from a null config, is logged and shown as the general error. With no context, nothing
     * happens.
     */
    private void startInAppPayWithCustomSheet() {
        try {
            if (getContext() != null) {
                PaymentManager paymentManager = new PaymentManager(getContext(), getPartnerInfo(getSPayConfig()));

                CustomSheetPaymentInfo customSheetPaymentInfo = makeTransactionDetailsWithSheet(getSPayConfig());
                paymentManager.startInAppPayWithCustomSheet(customSheetPaymentInfo, getTransactionListener(paymentManager));
            }

        } catch (Exception e) {
            logFOPFailure("SPay error scenario", getFOPErrorEventMap("Exception in starting in app pay with custom sheet for SPay"));
            showErrorDialogWithListener(getResourceValueOf("Alert_flight_general_error"), errorDialogListener);
        }
    }

    /**
     * Combines the in-app service id from the config with the INAPP_PAYMENT service type. A null
     * config throws here, and every caller catches that.
     */
    private PartnerInfo getPartnerInfo(SPayConfig sPayConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
        return new PartnerInfo(sPayConfig.getInAppServiceId(), bundle);
    }

    /**
     * The order number is the host's session id, or an empty string when no host is attached. The
     * sheet holds a single amount control. Address entry is off, the cardholder name is on, and
     * recurring payments are off.
     */
    private CustomSheetPaymentInfo makeTransactionDetailsWithSheet(SPayConfig sPayConfig) {
        Bundle extraPaymentInfo = new Bundle();

        CustomSheet customSheet = new CustomSheet();
        String orderNumber = "";
        if (this.listener != null)
            orderNumber = this.listener.getSessionId();

        customSheet.addControl(makeAmountControl());

        return new CustomSheetPaymentInfo.Builder()
                .setMerchantName(sPayConfig.getMerchantName())
                .setOrderNumber(orderNumber)
                .setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW)
                .setAllowedCardBrands(getBrandList(sPayConfig.getAllowedBrands()))
                .setCardHolderNameEnabled(true)
                .setRecurringEnabled(false)
                .setCustomSheet(customSheet)
                .setExtraPaymentInfo(extraPaymentInfo)
                .build();
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    protected SPayConfig getSPayConfig() {
        return sPayConfig;
    }

    protected void setSPayConfig(SPayConfig sPayConfig) {
        this.sPayConfig = sPayConfig;
    }

    protected SPayConfig getConfigFromArguments() {
        return (getArguments() != null && getArguments().containsKey(EXTRAS_SPAY_CONFIG)) ? (SPayConfig) getArguments().getParcelable(EXTRAS_SPAY_CONFIG) : null;
    }

    /**
     * Routes each SDK result. Success goes to handlePaymentSuccess. A card change sends the sheet
     * back. A failure, other than a user cancel, shows the general error and logs the code.
     */
    private PaymentManager.CustomSheetTransactionInfoListener getTransactionListener(final PaymentManager paymentManager) {
        try {
            return new PaymentManager.CustomSheetTransactionInfoListener() {
                @Override
                public void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentResponse, Bundle bundle) {
                    handlePaymentSuccess(paymentResponse);
                }

                @Override
                public void onCardInfoUpdated(CardInfo cardInfo, CustomSheet customSheet) {

                    if (paymentManager != null) {
                        // Returns the sheet to the SDK unchanged; in this code the amounts do not
                        // depend on the selected card.
                        paymentManager.updateSheet(customSheet);
                    }
                }

                @Override
                public void onFailure(int errorCode, Bundle errorData) {
                    // -7: the user cancelled the payment
                    if (errorCode == -7)
                        return;
                    // The dialog is shown before the failure is logged; logFOPFailure skips the
                    // event when the fragment is detached or being removed.
                    showErrorDialogWithListener(getResourceValueOf("Alert_flight_general_error"), errorDialogListener);
                    logFOPFailure("SPay non success", getFOPFailureEventMap(errorCode));
                }
            };
        } catch (Exception e) {
            logFOPFailure("SPay error scenario", getFOPErrorEventMap("Exception in transaction info listener of SPay"));
            return null;
        }
    }

    /**
     * A null result from parsing means the response could not be turned into payment details; that
     * case, and any exception from the host call, both end in the general error dialog. That
     * dialog's listener only closes it.
     */
    private void handlePaymentSuccess(String paymentResponse) {
        try {
            DevicePaymentDetails devicePaymentDetails = getDevicePaymentDetails(paymentResponse);
            if (devicePaymentDetails != null) {
                listener.doPayNowSPay(devicePaymentDetails, getSPayConfig());
            } else {
                logFOPFailure("SPay error scenario", getFOPErrorEventMap("Cannot create DevicePaymentDetails object from SPay success payment response"));
                showErrorDialogWithListener(getResourceValueOf("Alert_flight_general_error"), () -> dismissErrorDialog());
            }
        } catch (Exception e) {
            logFOPFailure("SPay error scenario", getFOPErrorEventMap("Exception in handlePaymentSuccess of SPay success payment response"));
            showErrorDialogWithListener(getResourceValueOf("Alert_flight_general_error"), () -> dismissErrorDialog());
        }
    }

    /**
     * Parses the wallet response as JSON and fills the fixed fields: type CARD, frequency SINGLE,
     * source INTERNET. Any parse error, or a missing brand key (getString throws JSONException),
     * is logged and gives null.
     */
    private DevicePaymentDetails getDevicePaymentDetails(String paymentResponse) {
        try {
            JSONObject paymentObj = new JSONObject(paymentResponse);
            DevicePaymentDetails devicePaymentDetails = new DevicePaymentDetails();
            // Build fields are joined with pipes: a device "a", model "b" and product "c" give
            // "a|b|c".
            devicePaymentDetails.setDeviceModel(Build.DEVICE + "|" + Build.MODEL + "|" + Build.PRODUCT);
            devicePaymentDetails.setWalletProvider(getSPayConfig().getWalletProvider());
            devicePaymentDetails.setPaymentType("CARD");
            devicePaymentDetails.setFrequency("SINGLE");
            devicePaymentDetails.setSource("INTERNET");
            // Turns the org.json object into a Gson JsonObject by passing it through its string
            // form; the whole response becomes the token.
            devicePaymentDetails.setPaymentToken(JsonParser.parseString(paymentObj.toString()).getAsJsonObject());
            devicePaymentDetails.setCardType(getCardTypeFromNetwork(paymentObj.getString(JsonKey.PAYMENT_CARD_BRAND)));

            return devicePaymentDetails;

        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        return null;
    }

    /**
     * Maps brand names to SDK brands without regard to case and skips names it does not know. A
     * null or empty input gives an empty list. Two aliases of one brand add it twice:
     * ["AMEX","AMERICANEXPRESS","jcb"] gives [AMERICANEXPRESS, AMERICANEXPRESS].
     */
    private ArrayList<SpaySdk.Brand> getBrandList(List<String> allowedBrands) {
        ArrayList<SpaySdk.Brand> brands = new ArrayList<>();

        if (!CollectionUtil.isNullOrEmpty(allowedBrands)) {
            for (String cardBrand : allowedBrands) {
                if ("VISA".equalsIgnoreCase(cardBrand))
                    brands.add(SpaySdk.Brand.VISA);
                else if ("mastercard".equalsIgnoreCase(cardBrand))
                    brands.add(SpaySdk.Brand.MASTERCARD);
                else if ("DISCOVER".equalsIgnoreCase(cardBrand))
                    brands.add(SpaySdk.Brand.DISCOVER);
                else if ("DSCV".equalsIgnoreCase(cardBrand))
                    brands.add(SpaySdk.Brand.DISCOVER);
                else if ("AMEX".equalsIgnoreCase(cardBrand))
                    brands.add(SpaySdk.Brand.AMERICANEXPRESS);
                else if ("AMERICANEXPRESS".equalsIgnoreCase(cardBrand))
                    brands.add(SpaySdk.Brand.AMERICANEXPRESS);
            }
        }
        return brands;
    }

    // Convert card type code to card type string to pass in API
    private String getCardTypeFromNetwork(String cardTypeCode) {
        // A null or blank code gives an empty string. The switch is case-sensitive, unlike
        // getBrandList: "MC" gives "MSCD" and "AX" gives "AMEX", but "visa" falls to the default
        // and comes back unchanged.
        if (StringUtils.isNullOrEmptyWhileTrim(cardTypeCode))
            return "";
        switch (cardTypeCode) {
            case "VI":
            case "VISA":
                return "VISA";
            case "MASTER":
            case "MASTERCARD":
            case "MASTER CARD":
            case "MASTER_CARD":
            case "MC":
            case "MSCD":
                return "MSCD";
            case "DISCOVER":
            case "DS":
            case "DSCV":
                return "DSCV";
            case "AMEX":
            case "AX":
            case "AMERICANEXPRESS":
                return "AMEX";
            default:
                return cardTypeCode;
        }
    }

    private AmountBoxControl makeAmountControl() {

        // Reads the details stored by updateFeesAndAmounts. With none stored, the method returns
        // null and no amount reaches the sheet.
        PaymentDetails payDet = getPaymentDetails();

        if (payDet != null) {
            // The amount is rounded up to two decimals with CEILING, so 1234.561 becomes 1234.57.
            // The input is the already-formatted text from updateFeesAndAmounts, with commas
            // removed first.
            double amount = new BigDecimal(StringUtils.removeComma(payDet.getAmount()))
                    .setScale(2, RoundingMode.CEILING)
                    .doubleValue();

            AmountBoxControl amountBoxControl = new AmountBoxControl("AMOUNT_CONTROL_ID", payDet.getCurrency());
            amountBoxControl.setAmountTotal(amount, "_price_only_");
            return amountBoxControl;
        }

        return null;
    }

    /**
     * Exceptions from dismiss are swallowed so teardown can always finish.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared listener that only closes the dialog; it is used for the status and transaction
     * errors.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorDialogListener = () -> dismissErrorDialog();

    /**
     * Does nothing while the fragment is being removed. Any dialog already showing is closed
     * first, so at most one is open. The button text is set after show(), and exceptions, such as
     * one from a null context, are swallowed.
     */
    private void showErrorDialogWithListener(String message, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        try {
            if (!isRemoving()) {
                if (errorDialog != null && errorDialog.isShowing()) {
                    dismissErrorDialog();
                }
                errorDialog = new ErrorPopUpDialog(getContext(), listener, message);
                errorDialog.show();
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the converted fee and currency when MCC is on and both are present. Otherwise it uses
     * the base fee, and if neither applies the text is empty. "{AED}" is replaced by the currency,
     * a space and the amount formatted for that currency. A null response changes nothing, and a
     * failure, such as a missing host, is only logged.
     */
    public void setAdminFee(EPSFeeAndDiscountResponse epsFeeAndDiscountResponse) {
        if (epsFeeAndDiscountResponse != null) {
            try {
                String adminFeeText = "";
                if (listener.isMCCEnabled() && epsFeeAndDiscountResponse.getConvertedFeeAmount() != null && epsFeeAndDiscountResponse.getConvertedCurrency() != null) {
                    adminFeeText = getResourceValueOf("Card_admin_fee").replace("{AED}", epsFeeAndDiscountResponse.getConvertedCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsFeeAndDiscountResponse.getConvertedFeeAmount().doubleValue()), epsFeeAndDiscountResponse.getConvertedCurrency()));

                } else if (epsFeeAndDiscountResponse.getFeeAmount() != null) {
                    adminFeeText = getResourceValueOf("Card_admin_fee").replace("{AED}", epsFeeAndDiscountResponse.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsFeeAndDiscountResponse.getFeeAmount().doubleValue()), epsFeeAndDiscountResponse.getCurrency()));

                }

                // The text is saved through setAdminFeeText, but the view itself is left hidden.
                tvAdminFeeInfo.setText(adminFeeText);
                setAdminFeeText(adminFeeText);
                tvAdminFeeInfo.setVisibility(View.GONE);

            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    private String getTitle() {
        // A title from the selected currency and the method needs both the payment method and the
        // host. Otherwise the title falls back to the resource label.
        if (getPaymentMethod() != null && listener != null) {
            return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getPaymentMethod().method(), getPaymentMethod().name());
        }
        return getResourceValueOf("Payment_spay");
    }

    private Map<String, Object> getFOPErrorEventMap(String errorMessage) {
        // Starts from the device and location map, then adds the session id (empty when unknown)
        // and the message, stored under the same key that getFOPFailureEventMap uses for a numeric
        // code.
        Map<String, Object> commonParamMap = getCommonParamMap();
        try {
            commonParamMap.put("session", listener != null && listener.getSessionId() != null ? listener.getSessionId() : "");
            commonParamMap.put("s_pay_failure_status_code", errorMessage);
        } catch (Exception ignored) {
        }
        return commonParamMap;
    }

    private Map<String, Object> getFOPFailureEventMap(int errorCode) {
        // Same shape as getFOPErrorEventMap, except the failure key holds the SDK's integer error
        // code rather than a message.
        Map<String, Object> commonParamMap = getCommonParamMap();
        try {
            commonParamMap.put("session", listener != null && listener.getSessionId() != null ? listener.getSessionId() : "");
            commonParamMap.put("s_pay_failure_status_code", errorCode);
        } catch (Exception ignored) {
        }
        return commonParamMap;
    }

    private void logFOPFailure(String eventName, Map<String, Object> eventMap) {
        try {
            // Sends the event only while the fragment is attached, not being removed and has an
            // activity. Exceptions are swallowed so logging never interrupts the payment flow.
            if (!isDetached() && !isRemoving() && getActivity() != null) {
                if (listener != null)
                    listener.logFOPFailure(eventName, eventMap);
            }
        } catch (Exception ignored) {
        }
    }

    @NonNull
    private Map<String, Object> getCommonParamMap() {
        Map<String, Object> commonParamMap = new HashMap<>();
        // Every put is in one try, so an exception stops the rest but keeps the entries added
        // before it; the map is never null.
        try {
            commonParamMap.put("device", "android");
            commonParamMap.put("version", "6.8.14");
            commonParamMap.put("X-Correlation-ID", DeviceUtils.getUUID());

            commonParamMap.put("device_name", Build.DEVICE);
            commonParamMap.put("model", Build.MODEL);
            commonParamMap.put("brand", Build.BRAND);
            commonParamMap.put("product", Build.PRODUCT);
            commonParamMap.put("os_version", System.getProperty("os.version"));
            commonParamMap.put("os_api_version", String.valueOf(Build.VERSION.SDK_INT));
            commonParamMap.put("rooted", String.valueOf(DeviceUtils.isRooted(getContext())));


            // Country and position come from stored app preferences under these keys, not from a
            // live location lookup.
            String country = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
            String latitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_lattitude");
            String longitude = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_longitude");
            commonParamMap.put("lat", latitude);
            commonParamMap.put("long", longitude);
            commonParamMap.put("country", country);
        } catch (Exception ignored) {
        }
        return commonParamMap;
    }

    private Spanned getDescription() {
        String spayDescription = getResourceValueOf("SPay_description");
        // From API 24 (Build.VERSION_CODES.N) the two-argument form with legacy mode is used;
        // older versions take the one-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(spayDescription, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(spayDescription);
    }

    /**
     * makeAmountControl reads this value when the pay sheet is built, so it must be set before the
     * user taps the wallet button.
     */
    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * A total of zero or less shows the plain pay-now label. Otherwise "{price}" is replaced by
     * currency and amount, for example "USD" and 20.0 give "USD" followed by the formatted 20.0.
     * The equivalent amount is stored through setEquivalentAmount, and its view is always left
     * hidden.
     */
    public void setPayButtonViews(Double total, String currency, double epsInquiryFees, String eqvCost) {
        String payNow;
        if (total <= 0) {
            payNow = getResourceValueOf("Payment_pay_now");
        } else {
            String amount = String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(total.toString(), currency));
            payNow = getResourceValueOf("Card_pay_now").replace("{price}", amount);
        }

        btnPayNow.setText(payNow);
        // Negative totals are shown as 0, so -5.0 is passed to the formatter as "0".
        String amountText = String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(total < 0 ? 0 : total), currency));
        setPayAmountText(amountText);

        // With MCC on, the host supplies the equivalent text, but only after a currency change.
        // With MCC off, it comes from epsInquiryFees whenever eqvCost differs from the currency,
        // ignoring case.
        if (listener.isMCCEnabled()) {
            if (listener.isCurrencyChanged()) {
                String eqvAmount = listener.getEquivalentAmount(getPaymentCurrency());
                tvEquivalentAmount.setText(eqvAmount);
                setEquivalentAmount(eqvAmount);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        } else {
            if (!eqvCost.equalsIgnoreCase(currency)) {
                String eqvText = getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", eqvCost, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsInquiryFees), eqvCost)));
                tvEquivalentAmount.setText(eqvText);
                setEquivalentAmount(eqvText);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        }
    }

    public void updateFeesAndAmounts(EPSFeeAndDiscountResponse feeAndDiscountResponse, boolean switchCur, double epsInquiryTotalFees, String eqvCost) {
        if (feeAndDiscountResponse != null) {
            String currencyLabel;
            String payCur;
            // The payment currency is the converted one when switchCur is set and it is not blank;
            // otherwise it is the base currency. If that is blank too, eqvCost is used.
            if (switchCur && !StringUtils.isNullOrEmptyWhileTrim(feeAndDiscountResponse.getConvertedCurrency())) {
                payCur = feeAndDiscountResponse.getConvertedCurrency();
            } else {
                payCur = feeAndDiscountResponse.getCurrency();
            }
            if (StringUtils.isNullOrEmptyWhileTrim(payCur)) {
                payCur = eqvCost;
            }

            currencyLabel = payCur;

            Double totalPrice;
            // The converted amount is used only when switchCur is set and it is positive.
            // Otherwise the base payment due is used, or epsInquiryTotalFees when that is null. So
            // switchCur with "EUR" and a converted due of 0 shows EUR beside the base payment due.
            if (switchCur && feeAndDiscountResponse.getConvertedPaymentDue() != null && feeAndDiscountResponse.getConvertedPaymentDue() > 0) {
                totalPrice = feeAndDiscountResponse.getConvertedPaymentDue();
            } else {
                totalPrice = feeAndDiscountResponse.getPaymentDue() == null ? epsInquiryTotalFees : feeAndDiscountResponse.getPaymentDue();
            }
            String uid = listener == null ? "" : listener.getSessionId();
            // Null or negative totals become 0 before formatting. The same formatted string is
            // shown and stored in PaymentDetails, and makeAmountControl later parses it back into
            // a number.
            String fmt = NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf((totalPrice == null || totalPrice < 0) ? 0 : totalPrice), currencyLabel);
            String amountText = String.format("%s %s", currencyLabel, fmt);
            setPayAmountText(amountText);
            // Receives the session id, the formatted amount and the payment currency. The last
            // argument is the base currency, or eqvCost when the response has none.
            setPaymentDetails(new PaymentDetails(uid, fmt, payCur, feeAndDiscountResponse.getCurrency() == null ? eqvCost : feeAndDiscountResponse.getCurrency()));

            if (switchCur) {
                // In switched mode the host's equivalent text is used only after a currency
                // change.
                if (listener.isCurrencyChanged()) {
                    setEquivalentAmount(listener.getEquivalentAmount(getPaymentCurrency()));
                } else {
                    setEquivalentAmount("");
                }
            } else {
                String eqvLabel;
                // The label prefers the converted currency, then the base currency, then eqvCost.
                // An equivalent is built only when that label differs from eqvCost, ignoring case.
                if (StringUtils.isNullOrEmptyWhileTrim(feeAndDiscountResponse.getConvertedCurrency())) {
                    eqvLabel = feeAndDiscountResponse.getCurrency();
                } else {
                    eqvLabel = feeAndDiscountResponse.getConvertedCurrency();
                }
                if (StringUtils.isNullOrEmptyWhileTrim(eqvLabel)) {
                    eqvLabel = eqvCost;
                }
                if (!eqvLabel.equalsIgnoreCase(eqvCost)) {
                    Double eqvNumeric;
                    // Prefers a positive converted due, then the base due, then
                    // epsInquiryTotalFees, and clamps null or negative values to 0, as in the main
                    // amount.
                    if (feeAndDiscountResponse.getConvertedPaymentDue() != null && feeAndDiscountResponse.getConvertedPaymentDue() > 0) {
                        eqvNumeric = feeAndDiscountResponse.getConvertedPaymentDue();
                    } else {
                        eqvNumeric = feeAndDiscountResponse.getPaymentDue() == null ? epsInquiryTotalFees : feeAndDiscountResponse.getPaymentDue();
                    }
                    String eqvFmt = NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf((eqvNumeric == null || eqvNumeric < 0) ? 0 : eqvNumeric), eqvLabel);
                    String eqvText = getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", eqvLabel, eqvFmt));
                    setEquivalentAmount(eqvText);
                } else {
                    setEquivalentAmount("");
                }
            }
        } else {
            // A null response clears the stored details, so a sheet built afterwards gets no
            // amount control.
            setPaymentDetails(null);
        }
    }

    /**
     * Contract the host activity implements; onAttach picks it up, and this class uses it for
     * session data, currency state, logging and the final doPayNowSPay call.
     */
    public interface EpsSPayFragmentListener extends FOPViewListener {

        void showProgress();

        void hideProgress();

        String getPaymentDue();

        EPSSession getSession();

        boolean hasUserCheckedDebitAuthorizationCheckbox();

        void showAuthorizeCheckBoxUnCheckedError();

        void enablePayButton(boolean enable);

        String getSessionId();

        boolean isMCCEnabled();

        boolean isCurrencyChanged();

        String getEquivalentAmount(String paymentCurrency);

        String getSelectedCurrency();

        EPSSystemConfigurations getSystemConfiguration();

        void doPayNowSPay(DevicePaymentDetails devicePaymentDetails, SPayConfig supportedBrands);

        void logFOPFailure(String failureType, Map<String, Object> eventMap);
    }
}
