package com.alviren.booking.ui.epspayment.card.view;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.requests.eps.EPSBillTo;
import com.alviren.booking.api.requests.eps.EPSCardDetails;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.epspayment.FeeAndDiscountsFlow;
import com.alviren.booking.ui.epspayment.adapter.PaymentInfoAdapter;
import com.alviren.booking.ui.epspayment.helper.SecurityHelper;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.CardType;
import com.alviren.booking.utils.Luhn;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;
import java.util.ArrayList;

/**
 * Screen for entering a new card and billing details. cardType, cvv length and the card icon all
 * follow from the last card number checked, and whether the screen is in RuPay-add mode decides
 * which card types are accepted.
 */
public class EPSAddNewCardActivity extends BaseActivity implements VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, EPSPaymentView, OLCIBaseView, ManageItineraryView, DialogActionListener, MCCView {

    @BindView(R.id.fullNameTitleET)
    EditText fullNameET;
    @BindView(R.id.cardNumberET)
    EditText cardNumberET;
    @BindView(R.id.validityMonthET)
    MenuDisabledEditText validityMonthET;
    @BindView(R.id.validityYearET)
    MenuDisabledEditText validityYearET;
    @BindView(R.id.cvvET)
    MenuDisabledEditText cvvET;
    @BindView(R.id.cardAddressET)
    EditText addressET;
    @BindView(R.id.cardCityET)
    EditText cityET;
    @BindView(R.id.cardCountryET)
    EditText countryET;
    @BindView(R.id.cardPostalET)
    EditText postCodeET;
    @BindView(R.id.cardStateTextInputLayout)
    TextInputLayout stateTextInputLayout;
    @BindView(R.id.cardPostalTextInputLayout)
    TextInputLayout postCodeTextInputLayout;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.rvPaymentInfo)
    RecyclerView rvPaymentInfo;
    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;
    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;
    @BindView(R.id.nameErrorTV)
    TextView nameErrorTV;
    @BindView(R.id.cardNumberErrorTV)
    TextView cardNumberErrorTV;
    @BindView(R.id.cvvErrorTV)
    TextView cvvErrorTV;
    @BindView(R.id.validThroughErrorTV)
    TextView validThroughErrorTV;
    @BindView(R.id.addressErrorTV)
    TextView addressErrorTV;
    @BindView(R.id.cityErrorTV)
    TextView cityErrorTV;
    @BindView(R.id.countryErrorTV)
    TextView countryErrorTV;
    @BindView(R.id.stateErrorTV)
    TextView stateErrorTV;
    @BindView(R.id.postalErrorTV)
    TextView postCodeErrorTV;
    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;
    @BindView(R.id.mobileErrorTV)
    TextView mobileErrorTV;
    @BindView(R.id.nameDividerView)
    View nameDividerView;
    @BindView(R.id.cardNumberDividerView)
    View cardNumberDividerView;
    @BindView(R.id.addressDividerView)
    View addressDividerView;
    @BindView(R.id.cityDividerView)
    View cityDividerView;
    @BindView(R.id.countryDividerView)
    View countryDividerView;
    @BindView(R.id.stateDividerView)
    View stateDividerView;
    @BindView(R.id.postCodeDivider)
    View postCodeDivider;
    @BindView(R.id.emailDividerView)
    View emailDividerView;
    @BindView(R.id.mobileNumberDividerView)
    View mobileNumberDividerView;
    @BindView(R.id.payment_card_payer_checkBox)
    CheckBox payerIsTravelling;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;

    /**
     * Holds a CardType name, or "" when no known type has been detected.
     */
    private String cardType = "";
    private EPSPaymentPresenter presenter;
    private String countryCode = "";
    private String stateCode;
    private String adminAmount;
    private String equivalentAmount;
    private EPSSession session;
    private String sessionId;
    private String diversionFlow;
    private String lastName = "";
    private String firstName = "";
    private SelectExtrasResponse selectExtrasResponse;
    private ArrayList<PaymentInfo> paymentInfoList;
    private PaymentInfoAdapter adapter;
    /**
     * When true, only RPAY cards are accepted and shown with a logo.
     */
    private boolean isFromRupayCardAdd = false;
    private EPSValidatePaymentResponse epsValidatePaymentResponse;
    private NewCountryListResponse selectedCountry;
    private boolean isTimerRunning;
    private String deviceCollectionEventData;
    /**
     * Default used until accessSetColorDepth overwrites it.
     */
    private int colorDepth = 32;

    /**
     * On dismissal the restore step always runs before the refresh step.
     */
    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            EPSAddNewCardActivity.accessRestoreAfterDismiss(EPSAddNewCardActivity.this);
            EPSAddNewCardActivity.accessRefreshAfterDismiss(EPSAddNewCardActivity.this);
        }
    };

    /**
     * These package-level static accessors let code outside the instance read or set the private
     * fields below.
     */
    static boolean accessIsFromRupayCardAdd(EPSAddNewCardActivity activity) {
        return activity.isFromRupayCardAdd;
    }

    static boolean accessIsTimerRunning(EPSAddNewCardActivity activity) {
        return activity.isTimerRunning;
    }

    static NewCountryListResponse accessSelectedCountry(EPSAddNewCardActivity activity) {
        return activity.selectedCountry;
    }

    static void accessSetColorDepth(EPSAddNewCardActivity activity, int colorDepth) {
        activity.colorDepth = colorDepth;
    }

    static void accessSetDeviceCollectionEventData(EPSAddNewCardActivity activity, String deviceCollectionEventData) {
        activity.deviceCollectionEventData = deviceCollectionEventData;
    }

    @Override
    protected String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    @Override
    public void hideProgressBarMessage() {
        hideProgress();
    }

    /**
     * Also pushes the value into the adapter so the shown amount stays in step.
     */
    protected void setAdminAmount(String adminAmount) {
        this.adminAmount = adminAmount;
        updateAdminAmountInAdapter();
    }

    protected void setEquivalentAmount(String equivalentAmount) {
        this.equivalentAmount = equivalentAmount;
        updateEquivalentAmountInAdapter();
    }

    /**
     * The adapter is created only when there are payment rows. With a null or empty list the
     * RecyclerView gets no adapter here.
     */
    protected void initPaymentInfoAdapter() {
        if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
            adapter = new PaymentInfoAdapter(paymentInfoList, getAdminAmount(), getEquivalentAmount());
            rvPaymentInfo.setAdapter(adapter);
        }
    }

    /**
     * session must be non-null, because its system id is read directly. The selected currency code
     * is passed in both currency positions.
     */
    public void callDiscountApi(String baseFare, String selectedCurrencyCode) {
        EPSFeeAndDiscountRequest feeAndDiscountRequestCard = presenter.getFeeAndDiscountRequestCard(session, sessionId,
                baseFare, selectedCurrencyCode, selectedCurrencyCode, getSelectedCurrency());
        presenter.fetchFeeAndDiscountInfo(session.getSystemId(), feeAndDiscountRequestCard, FeeAndDiscountsFlow.CARDS);
    }

    private void updateFont(TextInputLayout textInputLayout, String font) {
        ViewUtils.setTextInputLayoutTypeface(this, new TextInputLayout[]{textInputLayout}, font);
    }

    // Hooks the device data collection completion handler into the page script.
    private String updateHtmlContent(String htmlContent) {
        // Null input, or input without the placeholder, is returned unchanged.
        return htmlContent != null && htmlContent.contains("/*#DEVICE_DATA_COLL_COMP_HANDLER#*/")
                ? htmlContent.replace("/*#DEVICE_DATA_COLL_COMP_HANDLER#*/", "VisaEventListener.handleEvent(event.data);")
                : htmlContent;
    }

    /**
     * All error labels are hidden and the main dividers reset to grey first, so errors fixed since
     * the last attempt disappear. Every field is then re-evaluated and the view scrolls to the
     * first error.
     */
    private void validateFields() {
        ViewUtils.hideViews(new View[]{nameErrorTV, addressErrorTV, cardNumberErrorTV, cityErrorTV, countryErrorTV,
                cvvErrorTV, validThroughErrorTV, postCodeErrorTV, stateErrorTV, emailErrorTV, mobileErrorTV});
        setCardNumberError();
        nameDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        addressDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        cardNumberDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        cityDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        countryDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        emailDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));
        mobileNumberDividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_with_opacity_22));

        // Order matters here: isValidCardNumber also calls getCreditCardType, which refreshes
        // cardType, the card icon and the cvv max length. isValidCvv is checked further down and
        // reads that cardType, so it must stay after the card number check.
        nameErrorTV.setVisibility(isValidName() ? View.GONE : View.VISIBLE);
        nameDividerView.setBackgroundColor(isValidName()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        addressErrorTV.setVisibility(isValidAddress() ? View.GONE : View.VISIBLE);
        addressDividerView.setBackgroundColor(isValidAddress()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        cardNumberErrorTV.setVisibility(isValidCardNumber() ? View.GONE : View.VISIBLE);
        cardNumberDividerView.setBackgroundColor(isValidCardNumber()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        cityErrorTV.setVisibility(isValidCity() ? View.GONE : View.VISIBLE);
        cityDividerView.setBackgroundColor(isValidCity()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        countryErrorTV.setVisibility(isValidCountry() ? View.GONE : View.VISIBLE);
        countryDividerView.setBackgroundColor(isValidCountry()
                ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                : ContextCompat.getColor(this, R.color.vermillion));
        cvvErrorTV.setVisibility(isValidCvv() ? View.GONE : View.VISIBLE);
        validThroughErrorTV.setVisibility(isValidExpiryData() && isValidExpiryCharacterLength() ? View.GONE : View.VISIBLE);
        handleCheckBoxErrorVisibility();
        // State and post code are checked only while their input layouts are shown. Their dividers
        // are not part of the reset above, so they keep their last colour while hidden.
        if (stateTextInputLayout.getVisibility() == View.VISIBLE) {
            stateErrorTV.setVisibility(isValidState() ? View.GONE : View.VISIBLE);
            stateDividerView.setBackgroundColor(isValidState()
                    ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                    : ContextCompat.getColor(this, R.color.vermillion));
        }
        if (postCodeTextInputLayout.getVisibility() == View.VISIBLE) {
            postCodeErrorTV.setVisibility(isValidPostCode() ? View.GONE : View.VISIBLE);
            postCodeDivider.setBackgroundColor(isValidPostCode()
                    ? ContextCompat.getColor(this, R.color.grey_with_opacity_22)
                    : ContextCompat.getColor(this, R.color.vermillion));
        }
        // Runs last, so it sees the error visibility just set.
        scrollToErrorView();
    }

    public void getCreditCardType(String validCard) {
        CardType cardType = CardType.detect(validCard);
        Integer icon;
        Integer cVVLength = 3;
        // Cases follow the detected card type's ordinal.
        switch (cardType.ordinal()) {
            case 1:
                icon = R.drawable.visa_logo;
                break;
            case 2:
                icon = R.drawable.svg_master_card;
                break;
            case 3:
                icon = R.drawable.amex_logo;
                cVVLength = 4;
                break;
            case 4:
                icon = R.drawable.svg_rupay_logo;
                break;
            case 5:
                icon = R.drawable.svg_diners_club;
                break;
            case 6:
                icon = R.drawable.discover_logo;
                break;
            case 7:
                icon = R.drawable.svg_card_type_visa;
                break;
            case 8:
                icon = null;
                break;
            // Any other ordinal leaves cVVLength null, so the cvv field keeps whatever max length
            // it had before.
            default:
                icon = null;
                cVVLength = null;
                break;
        }
        // In RuPay-add mode only RPAY shows a logo, and outside it RPAY never does. This mirrors
        // the acceptance rule in isValidCardNumber.
        if ((isFromRupayCardAdd && CardType.RPAY != cardType) || (!isFromRupayCardAdd && CardType.RPAY == cardType)) {
            icon = null;
        }
        cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null,
                icon == null ? null : getVectorDrawable(icon.intValue()), null);
        // Stores the enum name, for example "AMEX", which is what isValidCvv and the
        // supported-types list compare against. UNKNOWN is stored as "".
        this.cardType = cardType == CardType.UNKNOWN ? "" : cardType.name();
        if (cVVLength != null) {
            setCvvMaxLength(cVVLength);
        }
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    public boolean isCheckBoxChecked() {
        return payerIsTravelling.isChecked();
    }

    /**
     * Returns null when there is no intent, no extras, or no such extra.
     */
    public RetrievePnrResponse getExtraRetrievePnrResponse() {
        RetrievePnrResponse retrievePnrResponse = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                retrievePnrResponse = bundle
                        .getParcelable("extra_retrieve_pnr_response");
            }
        }
        return retrievePnrResponse;
    }

    /**
     * False when there is no intent or the flag is absent.
     */
    public boolean isOLCI() {
        return getIntent() != null && getIntent().getBooleanExtra("is_checkin", false);
    }

    public boolean isValidName() {
        String name = fullNameET.getText() != null ? fullNameET.getText().toString().trim() : "";
        return name != null && !name.isEmpty();
    }

    /**
     * Dashes are stripped before the Luhn check, so "4111-1111-1111-1111" is checked as
     * "4111111111111111". Passing Luhn is not enough: the detected type must also appear in
     * getSupportedCardTypes() and match the RuPay mode.
     */
    public boolean isValidCardNumber() {
        boolean isValid = false;
        if (cardNumberET.getText() != null && !cardNumberET.getText().toString().trim().isEmpty() && Luhn.Check(cardNumberET.getText().toString().trim().replaceAll("-", ""))) {
            getCreditCardType(cardNumberET.getText().toString().trim().replaceAll("-", ""));
            isValid = false;

            String[] supportedCardTypes = getSupportedCardTypes();

            for (int i = 0; i < supportedCardTypes.length; i++) {
                if (supportedCardTypes[i].equals(cardType)) {
                    isValid = true;
                }
            }

            // RPAY is accepted only in RuPay-add mode, and every other type only outside it, even
            // when the type is listed as supported.
            if (cardType.equals(CardType.RPAY.name()) && !isFromRupayCardAdd)
                isValid = false;

            if (!cardType.equals(CardType.RPAY.name()) && isFromRupayCardAdd)
                isValid = false;
        }
        return isValid;
    }

    public void clearCardNumber() {
        if (cardNumberET != null) {
            cardNumberET.setText("");
        }
    }

    public boolean isValidExpiryData() {
        return validityMonthET.getText() != null && !validityMonthET.getText().toString().trim().isEmpty() &&
                validityYearET.getText() != null && !validityYearET.getText().toString().trim().isEmpty() && !isFutureDate();
    }

    public boolean isValidMonth() {
        return validityMonthET.getText() != null && !validityMonthET.getText().toString().trim().isEmpty() && !isFutureDate();
    }

    /**
     * The length must match exactly: 4 only when cardType is "AMEX", otherwise 3. If no card
     * number has been checked yet, cardType is still "", so 3 is required.
     */
    public boolean isValidCvv() {
        int length = 3;
        if (cardType.equals("AMEX")){
            length = 4;
        }

        return cvvET.getText().toString().trim() != null && !cvvET.getText().toString().trim().isEmpty() && cvvET.getText().toString().trim().length() == length;
    }

    /**
     * Allows letters, digits, comma, hyphen, slash, space and parentheses, but rejects an
     * all-digit value. "12 Main St" passes, while "1234" fails. Blank input fails through the
     * isEmpty check.
     */
    public boolean isValidAddress() {
        return addressET.getText() != null && !addressET.getText().toString().trim().isEmpty()&&
                addressET.getText().toString().trim().matches("^(?!\\d+$)[a-zA-Z0-9,\\-// ()]*");
    }
    /**
     * Uses the same character set as isValidAddress, but all-digit and empty text pass here.
     */
    public boolean isValidAddressEntered() {
        return addressET.getText().toString().trim().matches("^[a-zA-Z0-9,\\-// ()]*");
    }

    public boolean isValidCity() {
        return cityET.getText() != null && !cityET.getText().toString().trim().isEmpty();
    }

    public boolean isValidCountry() {
        return countryET.getText() != null && !countryET.getText().toString().trim().isEmpty();
    }

    /**
     * The text is matched untrimmed, so a trailing space fails every pattern below. countryCode
     * starts as "", so the default pattern applies until a country is chosen.
     */
    public boolean isValidPostCode() {
        String postCode = postCodeET.getText().toString();
        if(countryCode.equals("US")){
            // Accepts "12345" or "12345-6789".
            String US_POST_CODE_FORMAT = "(^[0-9]{5}(-[0-9]{4})?$)";
            return postCode.matches(US_POST_CODE_FORMAT);
        }
        else if(countryCode.equals("CA")){
            // Letter-digit-letter, then digit-letter-digit, in either case. Any run of spaces or
            // hyphens may sit between the halves, so "K1A 0B1" and "k1a0b1" both pass.
            String CA_POST_CODE_FORMAT = "(^[a-zA-Z][0-9][a-zA-Z][- ]*[0-9][a-zA-Z][0-9]$)";
            return postCode.matches(CA_POST_CODE_FORMAT);
        }else {
            // The whole pattern is optional, so an empty post code is valid for other countries.
            // Only uppercase letters are accepted, with groups separated by a single space or
            // hyphen, for example "SW1A 1AA".
            String DEFAULT_POST_CODE_FORMAT = "^(?:[A-Z0-9]+([- ]?[A-Z0-9]+)*)?$";
            return postCode.matches(DEFAULT_POST_CODE_FORMAT);
        }
    }

    public boolean isValidEmail(){
        String email  = emailET.getText().toString().trim();
        return !TextUtils.isEmpty(email) && ValidationUtils.isValidEmail(email);
    }

    /**
     * The expiry is year text followed by month text as typed. For example, year "27" and month
     * "05" give "2705". The card number is sent without dashes.
     */
    public InitCardAuthRequest getInitAuthRequestRequest(InitCardAuthRequest initCardAuthRequest) {
        EPSCardDetails EPSCardDetails = new EPSCardDetails();
        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
        String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
        String cvv = cvvET.getText().toString().trim();
        EPSCardDetails = SecurityHelper.addCardDetails(session, EPSCardDetails, cardNumber, expiryDate, cvv);
        EPSCardDetails.setCardType(cardType);
        initCardAuthRequest.setCardDetails(EPSCardDetails);
        return initCardAuthRequest;
    }

    public EPSPaymentRequest getPaymentByCardRequest(EPSPaymentRequest epsPaymentRequest) {
        // Runs before firstName and lastName are read below. Otherwise billTo would get whatever
        // those fields held before (initially "").
        getSplittedNames();
        EPSCardDetails EPSCardDetails = new EPSCardDetails();
        EPSBillTo epsBillTo = new EPSBillTo();
        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
        String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
        String cvv = cvvET.getText().toString().trim();
        EPSCardDetails = SecurityHelper.addCardDetails(session, EPSCardDetails, cardNumber, expiryDate, cvv);
        EPSCardDetails.setCardType(cardType);
        epsBillTo.setCity(cityET.getText().toString().trim());
        epsBillTo.setFirstName(firstName);
        epsBillTo.setLastName(lastName);
        epsBillTo.setCountry(countryCode);
        epsBillTo.setStreet(addressET.getText().toString().trim());
        epsBillTo.setPostalCode(postCodeET.getText().toString().trim());
        epsBillTo.setState(stateCode);
        epsPaymentRequest.setCardDetails(EPSCardDetails);
        epsPaymentRequest.setBillTo(epsBillTo);
        return epsPaymentRequest;
    }

    public EpsSaveCardRequest getSaveCardRequest() {
        getSplittedNames();
        EpsSaveCardRequest EpsSaveCardRequest = new EpsSaveCardRequest();
        EPSBillTo epsBillTo = new EPSBillTo();
        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
        String expiryDate = String.format("%s%s", validityYearET.getText().toString().trim(), validityMonthET.getText().toString().trim());
        EpsSaveCardRequest = SecurityHelper.addCardDetails(session, EpsSaveCardRequest, cardNumber, expiryDate);
        EpsSaveCardRequest.setCardType(cardType);
        // A currency is sent only when a selected currency and a session currency both exist, are
        // non-blank and differ ignoring case. Otherwise the request carries none.
        if (!StringUtils.isNullOrEmptyWhileTrim(getSelectedCurrency())
                && session != null
                && !StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                && !getSelectedCurrency().equalsIgnoreCase(session.getCurrency())) {
            EpsSaveCardRequest.setCurrency(getSelectedCurrency());
        }
        EpsSaveCardRequest.setCardHolderName(fullNameET.getText().toString().trim());
        epsBillTo.setCity(cityET.getText().toString().trim());
        epsBillTo.setFirstName(firstName);
        epsBillTo.setLastName(lastName);
        epsBillTo.setCountry(countryCode);
        epsBillTo.setStreet(addressET.getText().toString().trim());
        epsBillTo.setPostalCode(postCodeET.getText().toString().trim());
        epsBillTo.setState(stateCode);
        // Email and phone are not trimmed. The phone number is the code without "+" followed by
        // the number: "+44" and "7700900123" give "447700900123".
        epsBillTo.setEmailId(emailET.getText().toString());
        epsBillTo.setPhoneNumber(String.format("%s%s", mobileCodeET.getText().toString().replace("+", ""), mobileNumberET.getText().toString()));
        EpsSaveCardRequest.setBillToDto(epsBillTo);
        return EpsSaveCardRequest;
    }

    @Override
    public void getCardSuccess(SavedCardsResponse savedCards) {
    }

    @Override
    public void getCardError(AlviRenError alviRenError) {
    }

    @Override
    public void clearSession(String action) {

    }

    @Override
    public SelectExtrasResponse getSelectExtrasResponse() {
        return selectExtrasResponse;
    }

    @Override
    public EPSSession getSession() {
        return null;
    }

    @Override
    public EPSSystemConfigurations getSystemConfiguration() {
        return null;
    }

    public EPSValidatePaymentResponse getEpsValidatePaymentResponse() {
        return epsValidatePaymentResponse;
    }

    public String getDiversionFlow() {
        return diversionFlow;
    }

    public String getSessionId() {
        return sessionId;
    }
}
