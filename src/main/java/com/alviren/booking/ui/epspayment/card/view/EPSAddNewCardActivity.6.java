package com.alviren.booking.ui.epspayment.card.view;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.BrowserDetails;
import com.alviren.booking.api.models.eps.Device;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.epspayment.constants.Appearance;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.models.Styling;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Screen for entering a new card with its billing and contact details. It builds the pay-now and
 * fee texts, adds device and browser data to the payment request, and runs the hidden auth webview
 * with its timeout timer.
 */
public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView, OLCIBaseView, ManageItineraryView, DialogActionListener, MCCView {

    /**
     * Data members
     */
    private static int COUNT_DOWN_TIMER_INTERVAL = 1000;
    private String paymentDue;
    private String deviceCollectionEventData;
    private boolean isFromBackOrClose;
    /**
     * This is the default colour depth sent in the browser details.
     */
    private int colorDepth = 32;
    /**
     * Object references
     */
    private CountDownTimer authTimer;

    private EPSSession session;
    private EPSFeeAndDiscountResponse cardFeeAndDiscount;
    private ArrayList<PaymentInfo> paymentInfoList;
    private ConvertCurrencyResponse currencyResponse;
    /**
     * UI components
     */
    @BindView(R.id.addNewCardTV)
    TextView addNewCardTV;
    @BindView(R.id.fullNameTitleET)
    EditText fullNameET;
    @BindView(R.id.fullNameTitleTextInputLayout)
    TextInputLayout fullNameTitleTextInputLayout;
    @BindView(R.id.cardNumberET)
    EditText cardNumberET;
    @BindView(R.id.cardNumberTextInputLayout)
    TextInputLayout cardNumberTextInputLayout;
    @BindView(R.id.payment_card_saveTV)
    TextView payment_card_saveTV;
    @BindView(R.id.paymentCardDescriptionTV)
    TextView paymentCardDescriptionTV;
    @BindView(R.id.validThruTV)
    TextView validThruTV;
    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;
    @BindView(R.id.validityMonthET)
    MenuDisabledEditText validityMonthET;
    @BindView(R.id.cardAddressET)
    EditText addressET;
    @BindView(R.id.cardCountryET)
    EditText countryET;
    @BindView(R.id.cardCityET)
    EditText cityET;
    @BindView(R.id.cardStateET)
    EditText stateET;
    @BindView(R.id.cardPostalET)
    EditText postCodeET;
    @BindView(R.id.cardAddressTextInputLayout)
    TextInputLayout cardAddressTextInputLayout;
    @BindView(R.id.cardCountryTextInputLayout)
    TextInputLayout cardCountryTextInputLayout;
    @BindView(R.id.detailsConfirmTV)
    TextView detailsConfirmTV;
    @BindView(R.id.nameErrorTV)
    TextView nameErrorTV;
    @BindView(R.id.cardNumberErrorTV)
    TextView cardNumberErrorTV;
    @BindView(R.id.validThroughErrorTV)
    TextView validThroughErrorTV;
    @BindView(R.id.addressErrorTV)
    TextView addressErrorTV;
    @BindView(R.id.countryErrorTV)
    TextView countryErrorTV;
    @BindView(R.id.cityErrorTV)
    TextView cityErrorTV;
    @BindView(R.id.stateErrorTV)
    TextView stateErrorTV;
    @BindView(R.id.postalErrorTV)
    TextView postCodeErrorTV;
    @BindView(R.id.cvvTV)
    TextView cvvTV;
    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;
    @BindView(R.id.cvvErrorTV)
    TextView cvvErrorTV;
    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;
    @BindView(R.id.mobileNumberTextInputLayout)
    TextInputLayout mobileNumberTextInputLayout;
    @BindView(R.id.mobileErrorTV)
    TextView mobileErrorTV;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;
    @BindView(R.id.btnPayNow)
    Button btnPayNow;
    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;
    @BindView(R.id.mobileCodeTextInputLayout)
    TextInputLayout mobileCodeTextInputLayout;
    @BindView(R.id.cardCityTextInputLayout)
    TextInputLayout cardCityTextInputLayout;
    @BindView(R.id.cardStateTextInputLayout)
    TextInputLayout stateTextInputLayout;
    @BindView(R.id.cardPostalTextInputLayout)
    TextInputLayout postCodeTextInputLayout;
    @BindView(R.id.payment_card_payer_checkBox)
    CheckBox payerIsTravelling;
    @BindView(R.id.paymentTravellingTV)
    TextView paymentTravellingTV;
    @BindView(R.id.checkBoxUncheckedError)
    TextView checkBoxUncheckedError;
    @BindView(R.id.cardAuthWebview)
    WebView cardAuthWebview;
    private boolean isMccEnabled = false, isCurrencyChanged = false;
    private boolean isFromRupayCardAdd = false;
    private String adminFee;

    @BindView(R.id.tvAdminFeeInfo)
    TextView tvAdminFeeInfo;
    @BindView(R.id.tvEquivalentAmount)
    TextView tvEquivalentAmount;

    private boolean currencySwitchPopupShown;

    /**
     * Helper method to set CMS labels for add new card screen UI components
     */

    private void setCMSLabels() {
        addNewCardTV.setText(getResourceValueOf("Add_new_card"));
        fullNameTitleTextInputLayout.setHint(getResourceValueOf("Card_name"));
        cardNumberTextInputLayout.setHint(getResourceValueOf("Card_number"));
        payment_card_saveTV.setText(getResourceValueOf("Card_save_card"));
        validThruTV.setText(getResourceValueOf("Card_valid_label"));
        validityMonthET.setHint(getResourceValueOf("Card_month"));
        validityYearET.setHint(getResourceValueOf("Card_year"));
        cvvTV.setText(getResourceValueOf("Card_cvv_label"));
        cvvET.setHint(getResourceValueOf("Card_cvv"));
        stateET.setHint(getResourceValueOf("Card_state"));
        postCodeET.setHint(getResourceValueOf("Card_postal"));
        cardAddressTextInputLayout.setHint(getResourceValueOf("Card_address"));
        cardCountryTextInputLayout.setHint(getResourceValueOf("Card_country"));
        cardCityTextInputLayout.setHint(getResourceValueOf("Card_city"));
        postCodeTextInputLayout.setHint(getResourceValueOf("Card_postal"));
        stateTextInputLayout.setHint(getResourceValueOf("Card_state"));
        nameErrorTV.setText(getResourceValueOf("Card_name_error"));
        cardNumberErrorTV.setText(getResourceValueOf("Card_number_error"));
        validThroughErrorTV.setText(getResourceValueOf("Card_month_error"));
        cvvErrorTV.setText(getResourceValueOf("Card_cvv_error"));
        addressErrorTV.setText(getResourceValueOf("Card_address_error"));
        countryErrorTV.setText(getResourceValueOf("Card_country_error"));
        cityErrorTV.setText(getResourceValueOf("Card_city_error"));
        stateErrorTV.setText(getResourceValueOf("Card_state_error"));
        postCodeErrorTV.setText(getResourceValueOf("Card_postal_error"));
        // The asterisk marks email and mobile as required, e.g. "Email*".
        emailTextInputLayout.setHint(String.format("%s*", getResourceValueOf("Card_email")));
        mobileCodeTextInputLayout.setHint(String.format("%s*", getResourceValueOf("Card_mobile_code")));
        mobileNumberTextInputLayout.setHint(String.format("%s*", getResourceValueOf("Card_mobile_number")));
        emailErrorTV.setText(getResourceValueOf("Card_email_error"));
        mobileErrorTV.setText(getResourceValueOf("Card_mobile_number_error"));
        detailsConfirmTV.setText(getResourceValueOf("Card_contactInfo_message"));
        paymentTravellingTV.setText(ViewUtils.getResourceValue("Card_Itinerary "));
        checkBoxUncheckedError.setText(ViewUtils.getResourceValue("payerTravelling_toggle_warning"));
        paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("SKY_Card_view_title"));
    }

    /**
     * Helper method to set Typeface for card details screen UI comp
     */
    private void setFonts() {
        ViewUtils.setEditTextTypeface(this, new EditText[]{fullNameET, cardNumberET, addressET, countryET, cityET,
                validityMonthET, validityYearET, cvvET}, "regular");
        ViewUtils.setTextInputLayoutTypeface(this, new TextInputLayout[]{fullNameTitleTextInputLayout,
                        cardNumberTextInputLayout, cardAddressTextInputLayout, cardCountryTextInputLayout, cardCityTextInputLayout},
                "regular");
        ViewUtils.setTextViewTypeface(this, new TextView[]{cvvTV, validThruTV},
                "regular");
        ViewUtils.setTextViewTypeface(this, new TextView[]{payment_card_saveTV},
                "regular");
    }

    /**
     * Helper method to set card fees and discount response data to global model
     *
     * @param cardFeeAndDiscount cardFeeAndDiscount
     */
    private void setCardFeesAndDiscount(EPSFeeAndDiscountResponse cardFeeAndDiscount) {
        this.cardFeeAndDiscount = cardFeeAndDiscount;
    }

    private void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    private void setCurrencySwitchPopupShown(boolean currencySwitchPopupShown) {
        this.currencySwitchPopupShown = currencySwitchPopupShown;
    }

    private void setFromBackOrClose(boolean isFromBackOrClose) {
        this.isFromBackOrClose = isFromBackOrClose;
    }

    private void setAuthorizeCheckboxVisibility(Integer visibility) {
        getFopModel().setAuthorizeCheckboxVisibility(visibility);
    }

    /**
     * Helper method to calculate and set amount equivalent, totalAmount text view
     */
    private void setAmountViews() {

        // Returns before touching any view, so the fee, equivalent and pay-now texts keep whatever
        // they last showed.
        if (isMCCStateAutoWithoutFOPUIRefresh()) return;

        String convertedFee = "";
        String convertedAmountDue = "";
        String convertedCurrency = "";
        String equivalentAmount = "";
        String amount = "";
        String payNowText = "";
        if (cardFeeAndDiscount != null) {

            // The converted currency is used when MCC is enabled and the response has a non-blank
            // converted currency, or when the response asks to switch. A null converted fee or due
            // becomes "", which suppresses that text below.
            if ((isMccEnabled && !StringUtils.isNullOrEmptyWhileTrim(cardFeeAndDiscount.getConvertedCurrency()))
                    || cardFeeAndDiscount.isSwitchToConvertedCurrency()) {
                convertedCurrency = cardFeeAndDiscount.getConvertedCurrency();
                convertedFee = cardFeeAndDiscount.getConvertedFeeAmount() != null ?
                        Double.toString(cardFeeAndDiscount.getConvertedFeeAmount()) : "";
                convertedAmountDue = cardFeeAndDiscount.getConvertedPaymentDue() != null ?
                        Double.toString(cardFeeAndDiscount.getConvertedPaymentDue()) : "";

            } else {
                convertedCurrency = cardFeeAndDiscount.getCurrency();
                convertedFee = Double.toString(cardFeeAndDiscount.getFeeAmount());
                convertedAmountDue = Double.toString(cardFeeAndDiscount.getPaymentDue());

            }

            // The equivalent line shows the amount in the original currency. It appears only when
            // both the converted due and the original due are positive, so a zero or missing
            // amount leaves it blank.
            if (isMccEnabled || cardFeeAndDiscount.isSwitchToConvertedCurrency()) {
                if (cardFeeAndDiscount.getConvertedPaymentDue() != null
                        && cardFeeAndDiscount.getConvertedPaymentDue() > 0
                        && cardFeeAndDiscount.getPaymentDue() != null
                        && cardFeeAndDiscount.getPaymentDue() > 0) {
                    String paymentEquivalent = ViewUtils.getResourceValue("Payment_equivalent");
                    String equivalent = String.format("%s %s", cardFeeAndDiscount.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(cardFeeAndDiscount.getPaymentDue()), cardFeeAndDiscount.getCurrency()));
                    equivalentAmount = paymentEquivalent.replace("{#}", equivalent);
                }

            }

        } else {
            // With no fee response, nothing can be priced until both the session and paymentDue
            // are set. Returning here leaves the views unchanged.
            if (session == null || paymentDue == null) return;

            if (isMccEnabled) {
                // The user's selected currency wins only when MCC is on, the currency was changed
                // and the selection is non-blank. Every other case uses the session currency.
                if (isCurrencyChanged && !StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency())) {
                    convertedCurrency = getSelectedCurrency();
                } else {
                    convertedCurrency = session.getCurrency();
                }
            } else {
                convertedCurrency = session.getCurrency();
            }

            convertedFee = !StringUtils.isNullOrEmptyWhileTrim(adminFee) ? adminFee : "";
            // Commas are stripped so the decimal formatter receives a plain number, e.g.
            // "1,250.00" becomes "1250.00".
            convertedAmountDue = !StringUtils.isNullOrEmptyWhileTrim(paymentDue) ? StringUtils.removeComma(paymentDue) : "";

            // The equivalent amount is computed only when the selected currency differs from the
            // session currency, compared ignoring case.
            if (session != null && session.getCurrency() != null && getSelectedCurrency() != null
                    && !getSelectedCurrency().equalsIgnoreCase(session.getCurrency())) {
                equivalentAmount = getCalculatedEquivalentAmount();
            }

        }
        if (!StringUtils.isNullOrEmptyWhileTrim(convertedCurrency)) {
            if (!StringUtils.isNullOrEmptyWhileTrim(convertedFee)) {
                // The "{AED}" placeholder in the label is replaced by the currency and the
                // formatted fee, e.g. "USD 12.50".
                amount = getResourceValueOf("Card_admin_fee").replace("{AED}", convertedCurrency + " " + NumberUtils.getValueWithRequiredDecimalNumbers(convertedFee, convertedCurrency));
            }
            if (!StringUtils.isNullOrEmptyWhileTrim(convertedAmountDue)) {
                // When the response asks to switch currency and MCC is off, the pay-now price is
                // taken from the converted due and currency.
                if (cardFeeAndDiscount != null && cardFeeAndDiscount.isSwitchToConvertedCurrency()
                        && cardFeeAndDiscount.getConvertedPaymentDue() != null
                        && cardFeeAndDiscount.getConvertedPaymentDue() > 0
                        && !StringUtils.isNullOrEmptyWhileTrim(cardFeeAndDiscount.getConvertedCurrency())
                        && !isMccEnabled) {
                    convertedAmountDue = Double.toString(cardFeeAndDiscount.getConvertedPaymentDue());
                    convertedCurrency = cardFeeAndDiscount.getConvertedCurrency();
                }
                String price = String.format("%s %s", convertedCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(convertedAmountDue, convertedCurrency));
                payNowText = getResourceValueOf("Card_pay_now").replace("{price}", price);
            }
        }

        // The amounts are stored before being shown. Both info views are left GONE by this method,
        // whatever their text.
        setAdminAmount(amount);
        tvAdminFeeInfo.setText(getAdminAmount());
        tvAdminFeeInfo.setVisibility(View.GONE);

        setEquivalentAmount(equivalentAmount);
        tvEquivalentAmount.setText(getEquivalentAmount());
        tvEquivalentAmount.setVisibility(View.GONE);

        btnPayNow.setText(payNowText);
    }


    /*******************
     * BEGIN - EDIT TEXT FIELDS VALIDATION
     *******************/
    private void setCardNumberError() {
        // An empty or blank field gets the "empty" message. Any other failure gets the generic
        // card-number message.
        cardNumberErrorTV.setText(getResourceValueOf(cardNumberET.getText().toString().trim().isEmpty()
                ? "Card_number_empty_error" : "Card_number_error"));
    }

    /**
     * Helper method to request card discount for a valid card number
     */
    private void setDiscountRequest() {
        if (isValidCardNumber()) {
            // Dashes are removed before the discount call, e.g. "4111-1111" becomes "41111111".
            // The type is "RPAY" for the Rupay add flow and "CARD" otherwise.
            callDiscountApi(cardNumberET.getText().toString().replaceAll("-", ""), isFromRupayCardAdd ? "RPAY" : "CARD");
        }
    }

    /**
     * Helper method to set the contact details from the session
     */
    private void setContactDetails() {
        if (session == null) return;
        if (session != null && session.getContactInfo() != null) {
            // The stored country code has no plus sign, so one is prefixed, e.g. "44" becomes
            // "+44". Missing values clear the field instead of leaving old text.
            mobileCodeET.setText(!TextUtils.isEmpty(session.getContactInfo().getCountryCode())
                    ? String.format("+%s", session.getContactInfo().getCountryCode()) : "");
            mobileNumberET.setText(!TextUtils.isEmpty(session.getContactInfo().getPhoneNumberExcludeCC())
                    ? session.getContactInfo().getPhoneNumberExcludeCC() : "");
            emailET.setText(!TextUtils.isEmpty(session.getContactInfo().getEmail())
                    ? session.getContactInfo().getEmail() : "");
        }
    }

    private void setDescriptionText() {
        // The description follows the payer-is-travelling checkbox and must be refreshed whenever
        // the checkbox changes.
        if (payerIsTravelling.isChecked()) {
            paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("SKY_Card_view_title"));
        } else {
            paymentCardDescriptionTV.setText(ViewUtils.getResourceValue("Card_Itinerary_Inactive"));
        }
    }

    /**
     * Helper method to make view background grey / vermillion based on requirement
     *
     * @param view           UI view
     * @param makeTransparent use the grey background color
     */
    private void setDividerBackgroundColor(View view, boolean makeTransparent) {
        // True gives the grey divider and false gives vermillion.
        view.setBackgroundColor(makeTransparent
                ? ContextCompat.getColor(this, (R.color.grey_with_opacity_22))
                : ContextCompat.getColor(this, (R.color.vermillion)));
    }

    /**
     * Helper method to make sure the payment info list holds the total row
     */
    private void setInitialPaymentInfoList() {
        // Both null and empty lists are replaced with a fresh list before the total row is
        // checked.
        if (CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            paymentInfoList = new ArrayList<>();
        }
        // The total row is matched by its localized label, so repeated calls never add a second
        // total. A different label text would add another row.
        if (getPaymentInfoItemWithName(getResourceValueOf("Confirm_total")) == null) {
            PaymentInfo totalInfo = new PaymentInfo();
            totalInfo.setItemName(getResourceValueOf("Confirm_total"));
            totalInfo.setStyling(new Styling(Appearance.TOTAL));
            paymentInfoList.add(totalInfo);
        }
    }

    /**
     * Helper method to add device and browser details into EPS Payment request
     *
     * @param epsPaymentRequest EPSPaymentRequest object
     */
    private void setBrowserDetails(EPSPaymentRequest epsPaymentRequest) {
        // Fills the device and browser fields sent with the payment request for 3-D Secure.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenHeightPixels = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        // Screen size in density independent pixels
        float screenHeightDp = screenHeightPixels / density;
        float screenWidthDp = displayMetrics.widthPixels / density;
        // Time zone offset in minutes
        int timeZoneOffsetMinutes = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60;
        Device device = new Device();
        // The browser string is set only when the webview and its user agent are available.
        // Otherwise the device has no browser value.
        if (cardAuthWebview != null && cardAuthWebview.getSettings() != null
                && cardAuthWebview.getSettings().getUserAgentString() != null) {
            device.setBrowser(cardAuthWebview.getSettings().getUserAgentString());
        }
        BrowserDetails browserDetails = new BrowserDetails();
        browserDetails.set3DSecureChallengeWindowSize("FULL_SCREEN");
        browserDetails.setTimeZone(timeZoneOffsetMinutes);
        browserDetails.setAcceptHeaders("application/json");
        // This is the two-letter ISO language code of the default locale, e.g. "en".
        browserDetails.setLanguage(Locale.getDefault().getLanguage());
        browserDetails.setScreenHeight((int) screenHeightDp);
        browserDetails.setScreenWidth((int) screenWidthDp);
        browserDetails.setJavaEnabled(Boolean.TRUE);
        // A non-positive colour depth falls back to 32.
        browserDetails.setColorDepth(colorDepth <= 0 ? 32 : colorDepth);
        device.setBrowserDetails(browserDetails);
        epsPaymentRequest.setDevice(device);
    }

    /**
     * Helper method to load the authentication content into the hidden webview
     *
     * @param htmlData authentication html content
     */
    private void setAuthWebView(String htmlData) {
        // The settings are applied before the content loads so they take effect for it. The
        // webview stays GONE, and any failure while loading is swallowed, so no error reaches the
        // user.
        try {
            setWebviewSettings();
            cardAuthWebview.setVisibility(View.GONE);
            cardAuthWebview.loadData(htmlData, "text/html", "UTF-8");
        } catch (Exception exception) {
        }
    }

    /**
     * Helper method to set Auth Timer
     */
    private void setAuthTimer() {
        // Any running timer is cancelled first so only one countdown can reach onFinish and start
        // the payment.
        cancelAuthTimer();
        try {
            long timerMilliSeconds = getAuthTime();
            // The timer ticks every COUNT_DOWN_TIMER_INTERVAL ms (1000), and each tick marks the
            // timer as running.
            authTimer = new CountDownTimer(timerMilliSeconds, COUNT_DOWN_TIMER_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    EPSAddNewCardActivity.setTimerRunning(EPSAddNewCardActivity.this, true);
                }

                @Override
                public void onFinish() {
                    // On timeout the timer is cancelled and the device collection is recorded as
                    // "event.skipped". The payment is then started without waiting any longer.
                    EPSAddNewCardActivity.relayCancelAuthTimer(EPSAddNewCardActivity.this);
                    EPSAddNewCardActivity.setDeviceCollectionEventData(EPSAddNewCardActivity.this, "event.skipped");
                    EPSAddNewCardActivity.relayInitiatePayment(EPSAddNewCardActivity.this);
                }
            };

            authTimer.start();

        } catch (Exception exception) {
            // If the timer cannot be created, the event data and the timer are cleared. Nothing in
            // this method starts the payment in that case.
            deviceCollectionEventData = null;
            authTimer = null;
        }
    }
}
