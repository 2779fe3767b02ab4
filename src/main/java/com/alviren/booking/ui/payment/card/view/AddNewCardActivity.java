/*
 * Collects a new payment card and its billing address, checks the fields as the user types and
 * when focus moves, and turns them into a card payment or saved-card request sent through
 * CardFragmentPresenter. The launching intent supplies the booking context: the select-extras
 * response, a retrieved booking, the admin fee, the remaining balance and mode flags. setViews
 * uses that context to price the pay button, and doPayNowAction uses it to choose between saving a
 * reservation first and paying directly. Results come back through the CardFragmentView callbacks,
 * which open SecurePageActivity, request confirmation, save the card, or move on to the
 * confirmation or modify screen. Country and state come from picker activities through
 * onActivityResult, and the chosen country decides whether state and post code are shown and
 * required.
 */
package com.alviren.booking.ui.payment.card.view;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.BillToDto;
import com.alviren.booking.api.models.BillingAddress;
import com.alviren.booking.api.models.CardInfo;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.requests.DiscountRequest;
import com.alviren.booking.api.requests.PaymentByCardRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentByCardResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.activities.CountryListActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.activities.StateListActivity;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.payment.card.listeners.CardFocusChangeListener;
import com.alviren.booking.ui.payment.card.listeners.CardTextChangeListener;
import com.alviren.booking.ui.payment.card.presenter.CardFragmentPresenterImpl;
import com.alviren.booking.ui.payment.card.presenter.interfaces.CardFragmentPresenter;
import com.alviren.booking.ui.payment.card.view.interfaces.CardFragmentView;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.CardType;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Luhn;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the CardFragmentView that CardFragmentPresenterImpl is built with, and also receives
 * terms-and-conditions, error-dialog and vector-drawable callbacks; several interface methods here
 * return fixed values or have empty bodies.
 */
public class AddNewCardActivity extends BaseActivity implements CardFragmentView, TermsAndConditionsFragment.TermsAndConditionsListener, TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Keys for extras that the launching screen puts on the intent; the getters below read them
     * back and fall back to null or false when the intent or its extras are missing. Admin fee and
     * remaining balance arrive as strings that may hold thousands commas, which are stripped
     * before parsing.
     */
    public final static String EXTRA_ADMIN_FEE = "extra_admin_fee";
    public static final String EXTRA_INSURANCE = "extra_insurance";
    public static final String FROM_PAY_NOW = "from_paynow";
    public static final String EXTRA_REMAINING_BALANCE = "extra_remaining_balance";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_SELECT_EXTRA_RESPONSE = "extra_select_extra_response";
    public static final String EXTRA_IS_PAYER_TRAVELLING_ON_ITINERARY = "extra_payer_travelling_on_itinerary";
    /**
     * ITINERARY_REQUEST_CODE tags the SecurePageActivity launch and STATE_REQUEST_CODE the state
     * picker; the country picker is started with the literal 1, so onActivityResult can tell the
     * three apart only while these stay different from 1 and from each other.
     */
    public static final int ITINERARY_REQUEST_CODE = 2;
    public static final int STATE_REQUEST_CODE = 3;
    @BindView(R.id.addNewCardTV)
    TextView addNewCardTV;
    @BindView(R.id.closeIV)
    ImageView closeIV;
    @BindView(R.id.fullNameTitleTextInputLayout)
    TextInputLayout fullNameTitleTextInputLayout;
    @BindView(R.id.fullNameTitleET)
    EditText fullNameET;
    @BindView(R.id.cardNoDivider)
    View cardNoDivider;
    @BindView(R.id.cardNumberTextInputLayout)
    TextInputLayout cardNumberTextInputLayout;
    @BindView(R.id.cardNumberET)
    EditText cardNumberET;
    @BindView(R.id.payment_card_save_checkbox)
    CheckBox saveDetailsCB;
    @BindView(R.id.payment_card_saveTV)
    TextView payment_card_saveTV;
    @BindView(R.id.fullNameDivider)
    View fullNameDivider;
    @BindView(R.id.validThruTV)
    TextView validThruTV;
    @BindView(R.id.validityMonthET)
    EditText validityMonthET;
    @BindView(R.id.validityRL)
    RelativeLayout validityRL;
    @BindView(R.id.validityYearET)
    EditText validityYearET;
    @BindView(R.id.cvvTV)
    TextView cvvTV;
    @BindView(R.id.cvvET)
    EditText cvvET;
    @BindView(R.id.cvvLL)
    LinearLayout cvvLL;
    @BindView(R.id.cardAddressET)
    EditText addressET;
    @BindView(R.id.payBtn)
    Button payBtn;

    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;
    @BindView(R.id.progressBarMsg)
    TextView progressBarMsgTV;
    @BindView(R.id.discountTV)
    TextView discountTV;
    @BindView(R.id.discountRL)
    RelativeLayout discountRL;
    @BindView(R.id.discountAmountTv)
    TextView discountAmountTv;
    @BindView(R.id.discountAppliedTV)
    TextView discountAppliedTV;

    @BindView(R.id.nameErrorTV)
    TextView nameErrorTV;
    @BindView(R.id.cardNumberErrorTV)
    TextView cardNumberErrorTV;
    @BindView(R.id.validThroughErrorTV)
    TextView validThroughErrorTV;
    @BindView(R.id.cvvErrorTV)
    TextView cvvErrorTV;
    @BindView(R.id.addressErrorTV)
    TextView addressErrorTV;
    @BindView(R.id.countryErrorTV)
    TextView countryErrorTV;
    @BindView(R.id.cityErrorTV)
    TextView cityErrorTV;
    @BindView(R.id.cardAddressTextInputLayout)
    TextInputLayout cardAddressTextInputLayout;
    @BindView(R.id.cardCountryTextInputLayout)
    TextInputLayout cardCountryTextInputLayout;
    @BindView(R.id.cardCityTextInputLayout)
    TextInputLayout cardCityTextInputLayout;
    @BindView(R.id.cardAddressDivider)
    View cardAddressDivider;
    @BindView(R.id.cardCountryDivider)
    View cardCountryDivider;
    @BindView(R.id.cardCityDivider)
    View cardCityDivider;
    @BindView(R.id.cardCountryET)
    EditText countryET;
    @BindView(R.id.cardCityET)
    EditText cityET;
    @BindString(R.string.card)
    String card;
    @BindView(R.id.adminChargeTV)
    TextView adminChargeTV;
    /**
     * Created in onCreate before setViews, which already calls it; isFutureDate and the request
     * builders also depend on it, so no validator may run earlier.
     */
    private CardFragmentPresenter presenter;
    private SelectExtrasResponse selectExtrasResponse;
    private String firstName = "";
    private String lastName = "";
    private ErrorPopUpDialog errorDialog;
    private PaymentConfirmationResponse paymentConfirmationResponse;
    /**
     * Comma-separated list of accepted card type names, filled by setViews from the presenter.
     * isValidCardNumber splits it and needs it non-null, and an entry matches only when it equals
     * cardType exactly, so spaces around the commas would stop a match.
     */
    private String creditCardTypes;
    /**
     * Type from the last getCreditCardType call; empty until a number is recognised. isValidCvv,
     * the discount request and both request builders read it.
     */
    private String cardType = "";
    private RetrievePnrResponse retrieveResponse;
    /**
     * Current year string from DateUtils, compared by the expiry-year text handler against what
     * the user types.
     */
    private String currentYear;
    /**
     * Two-letter code of the picked billing country, empty until a country is chosen;
     * isValidPostCode picks its pattern from it and both request builders send it.
     */
    private String countryCode = "";
    /**
     * Country returned by the picker; its state-and-zip flag and state list decide whether post
     * code and state are shown and required.
     */
    private NewCountryListResponse selectedCountry;
    @BindView(R.id.stateDividerView)
    View stateDividerView;
    @BindView(R.id.stateErrorTV)
    TextView stateErrorTV;
    @BindView(R.id.stateTextInputLayout)
    TextInputLayout stateTextInputLayout;
    @BindView(R.id.stateET)
    EditText stateET;
    @BindView(R.id.postCodeDivider)
    View postCodeDivider;
    @BindView(R.id.postCodeErrorTV)
    TextView postCodeErrorTV;
    @BindView(R.id.postCodeTextInputLayout)
    TextInputLayout postCodeTextInputLayout;
    @BindView(R.id.postCodeET)
    EditText postCodeET;

    /**
     * Booking reference from a payment reply or the secure page result. Error messages put it in
     * place of {{PNR}}, and failure events are logged only while it is set; onPayByCardError
     * resets it to null after use.
     */
    private String pnr = null;
    /**
     * Code of the picked state; null until a state is chosen, reset to empty on each successful
     * country pick, and sent as the billing state.
     */
    private String stateCode;

    /**
     * Resource ids rather than colours: the colour ids go through ContextCompat.getColor for
     * dividers, and the drawable ids go to setBackgroundResource for the CVV and validity boxes.
     */
    private static final int URGENT_RED = R.color.vermillion;
    private static final int GREY_22 = R.color.grey_with_opacity_22;
    private static final int RED_LIGHTER = R.drawable.rectangle_with_border_lighter_red;
    private static final int GRAY_LIGHTER = R.drawable.rectangle_with_border_lighter_grey;
    private static final int VISIBLE = View.VISIBLE;
    private static final int GONE = View.GONE;

    @OnClick(R.id.closeIV)
    public void onCloseButtonClicked() {
        finish();
    }

    /**
     * Replaces any input filters on the CVV field with a single length cap. Filters act only on
     * later edits, so existing text longer than the new cap stays, and isValidCvv then rejects it
     * for its length.
     */
    public void setCvvMaxLength(int maxLength) {
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        cvvET.setFilters(fArray);
    }

    /**
     * For a recognised type, sets the end icon on the number field, records cardType and sets the
     * CVV cap: 4 digits for AMEX and 3 for the other recognised types. isValidCardNumber calls
     * this after the Luhn check passes, so a validity check also refreshes the icon and the cap.
     */
    public void getCreditCardType(String cardNumber) {
        CardType cardTypes = CardType.detect(cardNumber);
        switch (cardTypes) {
            case VISA:
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_card_type_visa), null);
                cardType = CardType.VISA.toString();
                setCvvMaxLength(3);
                break;
            case MSCD:
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_card_type_master), null);
                cardType = CardType.MSCD.toString();
                setCvvMaxLength(3);
                break;
            case AMEX:
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_amex_card), null);
                // isValidCvv compares cardType with this same literal to pick the four-digit
                // length, so the two strings must stay equal.
                cardType = "AMEX";
                setCvvMaxLength(4);
                break;
            case DINE:
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_diners_club), null);
                cardType = CardType.DINE.toString();
                setCvvMaxLength(3);
                break;
            case DSCV:
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_card_type_visa), null);
                cardType = CardType.DSCV.toString();
                setCvvMaxLength(3);
                break;
            case JCB:
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_card_type_visa), null);
                cardType = CardType.JCB.toString();
                setCvvMaxLength(3);
                break;
            // An unrecognised number clears the icon; cardType and the CVV cap keep whatever the
            // previous detection set.
            case UNKNOWN:
                cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * Modify mode, set by the caller: paying first saves the reservation for the retrieved
     * booking, and success returns to ModifyActivity.
     */
    public boolean getExtraIsModify() {
        if (getIntent() != null) {
            return getIntent().getBooleanExtra("extra_is_modify", false);
        }
        return false;
    }

    /**
     * Pay-now mode, handled like modify mode except that the reservation is saved under the
     * booking reference of the select-extras response.
     */
    private boolean getIsFromPayNow() {
        if (getIntent() != null) {
            return getIntent().getBooleanExtra(FROM_PAY_NOW, false);
        }
        return false;
    }

    /**
     * One listener shared by the country field, close icon, pay button and state field, switching
     * on the clicked view id.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cardCountryET:
                        launchNationalityActivity(1);
                        break;

                    case R.id.closeIV:
                        onBackPressed();
                        break;
                    case R.id.payBtn:
                        // When ViewUtils.handleNetwork returns true the click ends here, before
                        // any validation runs.
                        if (ViewUtils.handleNetwork(AddNewCardActivity.this)) {
                            return;
                        }
                        // validateFields only paints the error labels and dividers. The chain
                        // below recomputes the rules to decide whether to go on, so a rule added
                        // to one place also has to be added to the other.
                        validateFields();
                        if (isValidAddress() && isValidCardNumber() && isValidCity() && isValidExpiryData() && isValidCvv() && isValidCountry() && isValidName()) {
                            // Countries flagged for state and zip also need a post code that
                            // passes isValidPostCode, and a state when their state list is
                            // non-empty; other countries skip both checks even when the fields
                            // hold text.
                            if (selectedCountry != null && selectedCountry.getShowStateandZipforPaymentBillingCountry()) {
                                if (!isValidPostCode())
                                    return;
                                else {
                                    if (selectedCountry.getStateList() != null && selectedCountry.getStateList().size() > 0) {
                                        if (!isValidState())
                                            return;
                                    }
                                }
                            }
                            doPayNowAction();
                        }
                        break;
                    case R.id.stateET:
                        launchStateListActivity(STATE_REQUEST_CODE);
                        break;
                    default:
                        break;
                }

            }
        };
    }

    /**
     * Picks a pattern from countryCode. US takes five digits with an optional hyphen and four
     * digits, so 12345 and 12345-6789 pass. CA takes letter, digit, letter, any hyphens or spaces,
     * then digit, letter, digit, so A1B 2C3 passes in either case. Any other code takes runs of
     * capital letters or digits joined by single hyphens or spaces, so lowercase fails. The whole
     * pattern is optional, so an empty field passes.
     */
    public boolean isValidPostCode() {
        String postCode = postCodeET.getText().toString();

        if (countryCode.equals("US"))
            return postCode.matches("(^[0-9]{5}(-[0-9]{4})?$)");
        else if (countryCode.equals("CA"))
            return postCode.matches("(^[a-zA-Z][0-9][a-zA-Z][- ]*[0-9][a-zA-Z][0-9]$)");
        else
            return postCode.matches("^(?:[A-Z0-9]+([- ]?[A-Z0-9]+)*)?$");
    }

    /**
     * Starts a payment from the pay button after validation. It checks the network again, then
     * branches on the mode flags: modify and pay-now save the reservation first, and only the
     * plain booking path calls doPayByCard directly.
     */
    private void doPayNowAction() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }

        // This local pnr shadows the pnr field, so nothing here changes the value used in error
        // messages. Both references fall back to an empty string when the response or its booking
        // information is missing.
        String pnr = "";
        if (getExtraRetrievePnrResponse() != null && getExtraRetrievePnrResponse().getPnrInformation() != null)
            pnr = getExtraRetrievePnrResponse().getPnrInformation().getBookingReference();

        String epsBookingPnr = "";
        if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null)
            epsBookingPnr = getSelectExtrasResponse().getPnrInformation().getBookingReference();

        if (getExtraIsModify()) {
            presenter.saveReservation(pnr);
        } else if (getIsFromPayNow()) {
            presenter.saveReservation(epsBookingPnr);
        } else {
            doPayByCard();
        }
    }

    /**
     * Checks only that the state field has text; stateCode is not consulted.
     */
    public boolean isValidState() {
        if (stateET.getText() != null && !stateET.getText().toString().trim().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the chosen country from the picker result; null when no result intent came back.
     */
    private NewCountryListResponse getExtra(Intent data) {
        if (data != null) {
            return data.getParcelableExtra("country_item");
        }

        return null;
    }

    /**
     * Fixed to false here; getPaymentConfirmationModel passes it on as the OLCI flag.
     */
    @Override
    public boolean isOlci() {
        return false;
    }

    /**
     * True when the first selected flight has both the code-share and interline flags present and
     * at least one of them set; a null flag on that flight means false, and later flights are not
     * looked at. showProgressBarMsg uses this to decide whether to show its loader.
     */
    private boolean isInterlineOrCodeShare() {
        return getSelectExtrasResponse() != null && getSelectExtrasResponse().getSelectedFlights() != null && !getSelectExtrasResponse().getSelectedFlights().isEmpty()
                && getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare() != null &&
                getSelectExtrasResponse().getSelectedFlights().get(0).getInterline() != null &&
                (getSelectExtrasResponse().getSelectedFlights().get(0).getCodeShare() || getSelectExtrasResponse().getSelectedFlights().get(0).getInterline());
    }

    /**
     * Admin fee string from the intent, or null when absent; getBalanceToPay and setBalanceAmount
     * remove commas before parsing it.
     */
    private String getAdminFee() {
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getString(EXTRA_ADMIN_FEE);
            }
        }

        return null;
    }

    private InsuranceResponse getInsuranceResponse() {
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getParcelable(EXTRA_INSURANCE);
            }
        }

        return null;
    }

    /**
     * Adds the remaining balance and the admin fee after removing commas, skipping whichever is
     * null. For example "1,200.50" and "25" give 1225.5, returned as "1225.5"; with neither extra
     * the result is "0.0". SecurePageActivity receives it as the amount to pay.
     */
    private String getBalanceToPay() {
        double balanceToPay = 0;
        if (getRemainingBalance() != null)
            balanceToPay = balanceToPay + Utils.parseDouble(StringUtils.removeComma(getRemainingBalance()));
        if (getAdminFee() != null)
            balanceToPay = balanceToPay + Utils.parseDouble(StringUtils.removeComma(getAdminFee()));
        return Double.toString(balanceToPay);
    }

    private String getRemainingBalance() {
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getString(EXTRA_REMAINING_BALANCE);
            }
        }

        return null;
    }

    /**
     * Booking retrieved earlier and passed in by the caller; it supplies the booking reference in
     * modify mode and is passed on to ModifyActivity and SecurePageActivity.
     */
    public RetrievePnrResponse getExtraRetrievePnrResponse() {
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getParcelable("extra_retrieve_pnr_response");
            }
        }

        return null;
    }

    /**
     * Read as a Serializable, unlike the other response extras which are read as Parcelable, so
     * the caller must put it in the same way.
     */
    private OptionalExtrasResponse getOptionalExtrasResponse() {
        if (getIntent() != null) {
            return (OptionalExtrasResponse) getIntent().getSerializableExtra(EXTRA_OPTIONAL_EXTRAS);
        }

        return null;
    }

    /**
     * Set once in onCreate from the intent. A discount response does not replace it, so totals
     * rebuilt by setViews start from the undiscounted figures.
     */
    private SelectExtrasResponse getSelectExtrasResponse() {
        return selectExtrasResponse;
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing ModifyActivity in the task to the
     * front and removes the screens above it, this one included. The intent carries refresh and
     * success flags and the retrieved booking unchanged.
     */
    private void navigateToModify(boolean isSaveReservationSuccess) {

        final Intent intent = new Intent(this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_modify_refresh", true);
        intent.putExtra("extra_modify_success", true);
        intent.putExtra("extra_modify_save_reservation_success", isSaveReservationSuccess);
        final RetrievePnrResponse retrievePnrResponse = getIntent().getParcelableExtra("extra_retrieve_pnr_response");
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
        startActivity(intent);

    }

    /**
     * Opens the country picker under request code 1; onActivityResult handles the result and also
     * resets any picked state.
     */
    private void launchNationalityActivity(int requestCode) {
        Intent i = new Intent(AddNewCardActivity.this, CountryListActivity.class);

        i.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));

        startActivityForResult(i, requestCode);
    }

    /**
     * Passes the selected country's state list to the picker; the cast needs that list to be an
     * ArrayList at runtime. With no country chosen the picker gets no list.
     */
    private void launchStateListActivity(int stateRequestCode) {
        Intent i = new Intent(AddNewCardActivity.this, StateListActivity.class);
        if (selectedCountry != null)
            i.putParcelableArrayListExtra("state_list", (ArrayList<? extends Parcelable>) selectedCountry.getStateList());
        i.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_state"));


        startActivityForResult(i, stateRequestCode);

    }

    private View.OnFocusChangeListener getOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && isValidCardNumber()) {
                    getCreditCardType(cardNumberET.getText().toString().trim().replaceAll("-", ""));
                    setDiscountRequest();
                }
            }
        };

    }

    /**
     * Valid only when the hyphen-free number passes the Luhn check and its detected type appears
     * in creditCardTypes. As a side effect it updates the card icon, cardType and the CVV cap, so
     * validateFields and the focus handlers refresh these just by checking validity.
     */
    public boolean isValidCardNumber() {
        if (cardNumberET.getText() != null && !cardNumberET.getText().toString().trim().isEmpty()) {

            if (Luhn.Check(cardNumberET.getText().toString().trim().replaceAll("-", ""))) {
                getCreditCardType(cardNumberET.getText().toString().trim().replaceAll("-", ""));
                List items = Arrays.asList(creditCardTypes.split(","));
                boolean valid = false;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).equals(cardType)) {
                        valid = true;
                    }
                }
                return valid;
            }
        }
        return false;

    }

    public boolean isValidName() {
        if (fullNameET.getText() != null && !fullNameET.getText().toString().trim().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * The trimmed text must also be non-empty and may use only the characters
     * isValidAddressEntered allows. For example "12" fails, "12 Main St, Unit 4" passes, and "12
     * Main St." fails on the full stop.
     */
    public boolean isValidAddress() {

        if ((addressET.getText() != null && !addressET.getText().toString().trim().isEmpty()) && addressET.getText().toString().trim().matches("^(?!\\d+$)[a-zA-Z0-9,\\-// ()]*")) {// displays only if it is not only numeric characters
            return true;
        }
        return false;
    }

    /**
     * Character check used while typing: letters, digits, comma, hyphen, slash, space and
     * parentheses. Unlike isValidAddress it accepts an empty or all-digit entry, so only a
     * disallowed character triggers the deletion in the address handler.
     */
    public boolean isValidAddressEntered() {

        if (addressET.getText().toString().trim().matches("^[a-zA-Z0-9,\\-// ()]*")) {
            return true;
        }
        return false;
    }

    public boolean isValidCountry() {
        if ((countryET.getText() != null && !countryET.getText().toString().trim().isEmpty())) {
            return true;
        }
        return false;
    }

    public boolean isValidCity() {
        if ((cityET.getText() != null && !cityET.getText().toString().trim().isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * Both parts must be non-empty and isFutureDate must be false. isFutureDate is true for a
     * month already past, so this accepts the current month and later ones, and also any pair that
     * fails to parse.
     */
    public boolean isValidExpiryData() {
        return validityMonthET.getText() != null && !validityMonthET.getText().toString().trim().isEmpty()
                && validityYearET.getText() != null && !validityYearET.getText().toString().trim().isEmpty()
                && !isFutureDate();
    }

    /**
     * The month and year focus and text handlers use these. Each checks that its own field is
     * filled and that the month is not past; with an empty year the parse fails, so the month does
     * not count as past.
     */
    public boolean isValidMonth() {
        if (validityMonthET.getText() != null && !validityMonthET.getText().toString().trim().isEmpty()) {
            if (isFutureDate()) {
                return false;
            }
            return true;

        }
        return false;
    }

    public boolean isValidYear() {

        if (validityYearET.getText() != null && !validityYearET.getText().toString().trim().isEmpty()) {
            if (isFutureDate()) {
                return false;
            }
            return true;
        }
        return false;

    }

    /**
     * Builds MM/yy from the presenter's formatted month and the typed year, parses it strictly,
     * and returns true when that month lies before the current one.
     */
    private boolean isFutureDate() {
        String formattedMonth;
        formattedMonth = presenter.formattedMonthInfo(validityMonthET.getText().toString().trim());
        String dateString = formattedMonth + String.format("%s%s", "/", validityYearET.getText().toString().trim());
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
        // Strict parsing makes out-of-range input such as month 13 fail instead of rolling over
        // into the next year.
        sdf.setLenient(false);
        Date date = null;
        // A parse failure is printed and leaves date null, so the result is false.
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean future = false;
        if (date != null) {
            // The parsed date is midnight on the first of the entered month, so the current month
            // would also come out as before now. The next check clears that when the entered month
            // and year equal today's.
            future = date.before(new Date());
            if (future && date.getYear() == new Date().getYear() && date.getMonth() == new Date().getMonth())
                future = false;
        }
        return future;
    }

    /**
     * The CVV must be exactly 4 characters when cardType is AMEX and exactly 3 otherwise,
     * including while cardType is still empty.
     */
    public boolean isValidCvv() {
        int maxLength = 3;
        if (cardType.equals("AMEX")) {
            maxLength = 4;
        }
        if (cvvET.getText().toString().trim() != null && !cvvET.getText().toString().trim().isEmpty() &&
                (cvvET.getText().toString().trim().length() == maxLength)) {
            return true;
        }
        return false;
    }

    /**
     * Paints the error labels and dividers from the current rules. It first resets them to the
     * neutral state, then sets each from its check; state and post code are judged only while
     * their layouts are visible, so a hidden field shows no error.
     */
    private void validateFields() {

        nameErrorTV.setVisibility(GONE);
        addressErrorTV.setVisibility(GONE);
        cardNumberErrorTV.setVisibility(GONE);
        cityErrorTV.setVisibility(GONE);
        countryErrorTV.setVisibility(GONE);
        cvvErrorTV.setVisibility(GONE);
        validThroughErrorTV.setVisibility(GONE);
        postCodeErrorTV.setVisibility(GONE);
        stateErrorTV.setVisibility(GONE);
        fullNameDivider.setBackgroundColor(ContextCompat.getColor(this, GREY_22));
        cardAddressDivider.setBackgroundColor(ContextCompat.getColor(this, GREY_22));
        cardNoDivider.setBackgroundColor(ContextCompat.getColor(this, GREY_22));
        cardCityDivider.setBackgroundColor(ContextCompat.getColor(this, GREY_22));
        cardCountryDivider.setBackgroundColor(ContextCompat.getColor(this, GREY_22));
        cvvLL.setBackgroundResource(GRAY_LIGHTER);
        validityRL.setBackgroundResource(GRAY_LIGHTER);


        nameErrorTV.setVisibility(isValidName() ? GONE : VISIBLE);
        fullNameDivider.setBackgroundColor(isValidName() ? ContextCompat.getColor(this, GREY_22) : ContextCompat.getColor(this, URGENT_RED));

        addressErrorTV.setVisibility(isValidAddress() ? GONE : VISIBLE);
        cardAddressDivider.setBackgroundColor(isValidAddress() ? ContextCompat.getColor(this, GREY_22) : ContextCompat.getColor(this, URGENT_RED));

        cardNumberErrorTV.setVisibility(isValidCardNumber() ? GONE : VISIBLE);
        cardNoDivider.setBackgroundColor(isValidCardNumber() ? ContextCompat.getColor(this, GREY_22) : ContextCompat.getColor(this, URGENT_RED));

        cityErrorTV.setVisibility(isValidCity() ? GONE : VISIBLE);
        cardCityDivider.setBackgroundColor(isValidCity() ? ContextCompat.getColor(this, GREY_22) : ContextCompat.getColor(this, URGENT_RED));

        countryErrorTV.setVisibility(isValidCountry() ? GONE : VISIBLE);
        cardCountryDivider.setBackgroundColor(isValidCountry() ? ContextCompat.getColor(this, GREY_22) : ContextCompat.getColor(this, URGENT_RED));

        cvvErrorTV.setVisibility(isValidCvv() ? GONE : VISIBLE);
        cvvLL.setBackgroundResource(isValidCvv() ? GRAY_LIGHTER : RED_LIGHTER);

        validThroughErrorTV.setVisibility(isValidExpiryData() ? GONE : VISIBLE);
        validityRL.setBackgroundResource(isValidExpiryData() ? GRAY_LIGHTER : RED_LIGHTER);

        if (stateTextInputLayout.getVisibility() == VISIBLE) {
            stateErrorTV.setVisibility(isValidState() ? GONE : VISIBLE);
            stateDividerView.setBackgroundColor(isValidState() ? ContextCompat.getColor(this, GREY_22) : ContextCompat.getColor(this, URGENT_RED));

        }
        if (postCodeTextInputLayout.getVisibility() == VISIBLE) {
            postCodeErrorTV.setVisibility(isValidPostCode() ? GONE : VISIBLE);
            postCodeDivider.setBackgroundColor(isValidPostCode() ? ContextCompat.getColor(this, GREY_22) : ContextCompat.getColor(this, URGENT_RED));

        }


    }

    @Override
    public void retrieveSuccess(RetrievePnrResponse retrieveResponse) {
        this.retrieveResponse = retrieveResponse;
        if (retrieveResponse != null) {
            hideProgress();
            doPayByCard();
        } else {
            String message = ViewUtils.getExceptionValue("PaymentErrorMobile");
            if (message != null) {
                if (pnr != null) {
                    if (message.contains("{{PNR}}"))
                        message = message.replace("{{PNR}}", pnr);
                } else {
                    if (message.contains("{{PNR}}"))
                        message = message.replace("{{PNR}}", "");
                }
            }

            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }

    public void disablePaymentOptions() {
        payBtn.setEnabled(false);

    }

    /**
     * Prices the pay button from the remaining balance plus the admin fee. For a balance of 100.0
     * and an admin fee of "25" the amount is 125.0, shown as the currency, a space and the
     * formatted figure. The admin fee label shows the raw fee string.
     */
    public void setBalanceAmount(Double balanceAmount, String costOfTravelCurrencyCode) {
        if (balanceAmount != null && costOfTravelCurrencyCode != null) {
            double amount = (getAdminFee() != null ? Utils.parseDouble(StringUtils.removeComma(getAdminFee())) + balanceAmount : 0.0);

            payBtn.setText(balanceAmount != 0.0 ? ViewUtils.getResourceValue("Card_pay_now").replace("{price}", costOfTravelCurrencyCode + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(amount))) : ViewUtils.getResourceValue("Card_pay_now").replace("{price}", costOfTravelCurrencyCode + "0.0"));
            adminChargeTV.setText(ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}", getAdminFee() != null ? getAdminFee() : ""));
        }
    }

    /**
     * Sent with the payment request as the payer-travelling flag; false when the extra is absent.
     */
    private boolean isPayerTravellingOnItinerary() {
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getBoolean(EXTRA_IS_PAYER_TRAVELLING_ON_ITINERARY);
            }
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_new_card);
        ButterKnife.bind(this);
        presenter = new CardFragmentPresenterImpl(this);
        if (getIntent() != null && getIntent().getExtras() != null)
            selectExtrasResponse = getIntent().getExtras().getParcelable(EXTRA_SELECT_EXTRA_RESPONSE);
        currentYear = DateUtils.getCurrentYear();
        setViews();
        setListeners();
        setCMSLabels();
        setFonts();


    }


    @Override
    public boolean getApiStat() {
        return true;
    }

    @Override
    public void onPayByCardError(AlviRenError error) {
        String message;
        if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            message = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else
            message = ViewUtils.getExceptionValue("PaymentErrorMobile");


        if (pnr != null) {
            if (message.contains("{{PNR}}"))
                message = message.replace("{{PNR}}", pnr);
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Old Add card activity - on pay by card error"));
        } else {
            if (message.contains("{{PNR}}"))
                message = message.replace("{{PNR}}", "");
        }
        pnr = null;


        errorDialog = new ErrorPopUpDialog(this, this, message);
        errorDialog.show();
    }

    @Override
    public void onPayByCardSuccess(PaymentByCardResponse paymentByCardResponse) {
        if (paymentByCardResponse != null && paymentByCardResponse.getPnr() != null) {
            pnr = paymentByCardResponse.getPnr();
        }
        if (paymentByCardResponse != null && paymentByCardResponse.getGatewayAction().equals("RenderHtml")) {
            final Intent intent = new Intent(this, SecurePageActivity.class);
            intent.putExtra("extra_gateway_page", (Parcelable) paymentByCardResponse);
            intent.putExtra("extra_select_extra_response", (Parcelable) getSelectExtrasResponse());
            intent.putExtra("extra_optional_extra", getOptionalExtrasResponse());
            intent.putExtra("extra_amount_to_pay", getBalanceToPay());
            // The saved-card request goes along only when the box is ticked; it is built now from
            // the current fields and the names split in doPayByCard.
            if (saveDetailsCB.isChecked()) {
                intent.putExtra("extra_save_card_request", getSaveCardRequest());
            }

            intent.putExtra(EXTRA_INSURANCE, (Parcelable) getInsuranceResponse());
            intent.putExtra(FROM_PAY_NOW, getIsFromPayNow());
            intent.putExtra("extra_is_modify", getExtraIsModify());
            intent.putExtra("extra_modify_save_reservation_success", true);
            // A select-extras booking sends its reference as conf_pnr; otherwise the retrieved
            // booking goes instead.
            if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null)
                intent.putExtra("conf_pnr", getSelectExtrasResponse().getPnrInformation().getBookingReference());
            else {
                final RetrievePnrResponse retrievePnrResponse = getExtraRetrievePnrResponse();
                intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
            }
            startActivityForResult(intent, ITINERARY_REQUEST_CODE);
        } else if (paymentByCardResponse != null && paymentByCardResponse.getGatewayAction().equals("Success")) {
            // Without a network the user goes to the no-internet screen and confirmation is not
            // requested.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
                return;
            }

            presenter.paymentConfirm();


        }
    }


    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse paymentConfirmationResponse) {
        this.paymentConfirmationResponse = paymentConfirmationResponse;
        if (paymentConfirmationResponse != null && paymentConfirmationResponse.getTransactionStatus() != null
                && (paymentConfirmationResponse.getTransactionStatus().equalsIgnoreCase("Successful")
                || paymentConfirmationResponse.getTransactionStatus().equalsIgnoreCase("Review"))) {
            if (!AlviRenApp.getInstance().isGusetUser() && saveDetailsCB.isChecked()) {
                presenter.saveCardDetails(getSaveCardRequest());

            } else {
                hideProgress();
                if (!getIsFromPayNow() && !getExtraIsModify())
                    navigateToConfirmActivity();
                else navigateToModify(true);
            }

        } else {
            // Any other status shows the response's CMS message or the generic error, with the
            // same {{PNR}} handling and failure logging as the error callbacks.
            String message;
            if (paymentConfirmationResponse.getCmsKey() != null)
                message = ViewUtils.getExceptionValue(paymentConfirmationResponse.getCmsKey());
            else
                message = ViewUtils.getExceptionValue("PaymentErrorMobile");

            if (pnr != null) {
                if (message.contains("{{PNR}}"))
                    message = message.replace("{{PNR}}", pnr);
                logPaymentFailure(getPaymentFailureEventMap(pnr, "Old Add card activity - on payment confirmation success - transaction status is not success or review"));
            } else {
                if (message.contains("{{PNR}}"))
                    message = message.replace("{{PNR}}", "");
            }
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError error) {
        String message;
        if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            message = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else
            message = ViewUtils.getExceptionValue("PaymentErrorMobile");

        if (pnr != null) {
            if (message.contains("{{PNR}}"))
                message = message.replace("{{PNR}}", pnr);
            logPaymentFailure(getPaymentFailureEventMap(pnr, "Old Add card activity - on payment confirmation error"));
        } else {
            if (message.contains("{{PNR}}"))
                message = message.replace("{{PNR}}", "");
        }
        errorDialog = new ErrorPopUpDialog(this, this, message);
        errorDialog.show();
    }

    @Override
    public void onSaveCardDetailsSuccess(SaveCardDetailsResponse saveCardDetailsResponse) {

        if (!getIsFromPayNow() && !getExtraIsModify()) {
            if (paymentConfirmationResponse != null && paymentConfirmationResponse.getTransactionStatus() != null
                    && !paymentConfirmationResponse.getTransactionStatus().isEmpty() && (paymentConfirmationResponse.getTransactionStatus().equals("Successful") || paymentConfirmationResponse.getTransactionStatus().equals("Review")))
                navigateToConfirmActivity();
        } else {
            if (paymentConfirmationResponse != null && paymentConfirmationResponse.getTransactionStatus() != null && (paymentConfirmationResponse.getTransactionStatus().equalsIgnoreCase("Successful") || paymentConfirmationResponse.getTransactionStatus().equalsIgnoreCase("Review"))) {
                final Intent intent = new Intent(this, ModifyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                final RetrievePnrResponse retrievePnrResponse = getExtraRetrievePnrResponse();
                intent.putExtra("extra_retrieve_pnr_response", (Parcelable) retrievePnrResponse);
                intent.putExtra("extra_modify_success", true);
                intent.putExtra("extra_modify_refresh", true);
                intent.putExtra("extra_modify_save_reservation_success", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSaveCardDetailsError(AlviRenError errorWrapper) {
    }

    private SaveCardRequest getSaveCardRequest() {

        SaveCardRequest saveCardRequest = new SaveCardRequest();

        BillToDto billToDto = new BillToDto();
        // Integer.parseInt throws NumberFormatException when the stored member id is not a whole
        // number.
        saveCardRequest.setFfpId(Integer.parseInt(AlviRenPreferenceManager.getInstance().getMemberId()));
        saveCardRequest.setCardNumber(cardNumberET.getText().toString().trim().replaceAll("-", ""));
        saveCardRequest.setCardType(cardType);
        saveCardRequest.setCardHolderName(fullNameET.getText().toString().trim());
        // The expiry is the typed year followed by the presenter's formatted month, year first,
        // unlike the payment request, which passes the month and a four-digit year to
        // getExpiryInfo.
        saveCardRequest.setCardExpiry(String.format("%s%s", validityYearET.getText().toString(), presenter.formattedMonthInfo(validityMonthET.getText().toString().trim())));
        billToDto.setCity(cityET.getText().toString().trim());
        billToDto.setFirstName(firstName);
        billToDto.setLastName(lastName);
        billToDto.setCountry(countryCode);
        billToDto.setStreet1(addressET.getText().toString().trim());
        billToDto.setPostalCode(postCodeET.getText().toString().trim());
        billToDto.setStreet2(null);
        billToDto.setState(stateCode);
        saveCardRequest.setBillToDto(billToDto);
        new Gson().toJson(saveCardRequest);
        return saveCardRequest;
    }


    /**
     * Hands the confirmation model to NavigationExtrasHelper under the key PAYMENT_CONFIRMATION
     * instead of putting it on the intent, and shows the loader while the write runs.
     */
    private void navigateToConfirmActivity() {
        final Intent confirmIntent = new Intent(this, PaymentConfirmationActivity.class);
        showProgress();
        new NavigationExtrasHelper<WrapperModelPaymentConfirmation>().saveExtrasAsync("PAYMENT_CONFIRMATION", getPaymentConfirmationModel(), new NavigationExtrasHelper.WriteStatusListener() {
            @Override
            public void onComplete(String key, boolean success) {
                // The write finishes asynchronously, so nothing starts once this activity is
                // finishing, and a failed write hides the loader without navigating.
                if (isFinishing()) return;
                if (success)
                    startActivity(confirmIntent);
                hideProgress();
            }
        });

    }

    @NonNull
    private WrapperModelPaymentConfirmation getPaymentConfirmationModel() {


        WrapperModelPaymentConfirmation wrapperModelPaymentConfirmation = new WrapperModelPaymentConfirmation();
        wrapperModelPaymentConfirmation.setConfirmationResponse(presenter.getUpdatedResponse(paymentConfirmationResponse, getSelectExtrasResponse()));
        wrapperModelPaymentConfirmation.setOptionalExtrasResponse(getOptionalExtrasResponse());
        wrapperModelPaymentConfirmation.setInsuranceResponse(getInsuranceResponse());
        wrapperModelPaymentConfirmation.setModify(getExtraIsModify() || getIsFromPayNow());
        wrapperModelPaymentConfirmation.setOLCI(isOlci());
        return wrapperModelPaymentConfirmation;
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
        Intent intent = new Intent();
        if (paymentConfirmationResponse != null && !paymentConfirmationResponse.getPaymentStatus())
            intent.putExtra("extra_paylater_time", paymentConfirmationResponse.getPayLaterRemainingTime());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onKnowMoreCliked(Bundle bundle) {

    }

    @Override
    public void onAgreeAndContinueClicked(EPSPaymentMethod epsPaymentMethod) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }


        String pnr = "";
        if (getExtraRetrievePnrResponse() != null && getExtraRetrievePnrResponse().getPnrInformation() != null)
            pnr = getExtraRetrievePnrResponse().getPnrInformation().getBookingReference();

        String epsBookingPnr = "";
        if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getPnrInformation() != null)
            epsBookingPnr = getSelectExtrasResponse().getPnrInformation().getBookingReference();

        if (getExtraIsModify()) {
            presenter.saveReservation(pnr);
        } else if (getIsFromPayNow()) {
            presenter.saveReservation(epsBookingPnr);
        } else {
            doPayByCard();
        }


    }

    @Override
    public void onAgreeClicked() {

        TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) getSupportFragmentManager()
                .findFragmentByTag("terms_and_conditions_fragment");
        fragment.onAgreeClicked();
    }

    @Override
    public void onCancelButtonClicked() {
        TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) getSupportFragmentManager()
                .findFragmentByTag("terms_and_conditions_fragment");
        fragment.onCancelButtonClicked();
    }

    @Override
    public void onBackPressed() {
        if (progressBarRL.getVisibility() != View.VISIBLE)
            super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ITINERARY_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                String time = data.getStringExtra("extra_paylater_time");
                String pnrTemp = data.getStringExtra("extra_pnr");
                if (pnrTemp != null)
                    pnr = pnrTemp;
                // The pnr goes back only with a pay-later time; without one the caller gets an
                // empty result intent. pnr is still stored before finishing.
                Intent intent = new Intent();
                if (time != null) {
                    intent.putExtra("extra_paylater_time", time);
                    intent.putExtra("extra_pnr", pnrTemp);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                // The old state belongs to the previous country, so it is cleared before the new
                // country is read, even when the result holds no country.
                stateET.setText("");
                stateCode = "";
                selectedCountry = getExtra(data);
                if (selectedCountry != null) {
                    countryET.setText(selectedCountry.getCountryName());
                    countryCode = getExtra(data).getCountryCode2Letters();

                    // Countries that need state and zip show those fields through
                    // showStateAndPOBox. Other countries hide them and their errors, and the city
                    // field's keyboard action finishes input.
                    if (selectedCountry.getShowStateandZipforPaymentBillingCountry()) {
                        showStateAndPOBox();

                    } else {
                        cityET.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        stateTextInputLayout.setVisibility(GONE);
                        postCodeTextInputLayout.setVisibility(GONE);
                        postCodeDivider.setVisibility(GONE);
                        stateDividerView.setVisibility(GONE);
                        stateErrorTV.setVisibility(GONE);
                        postCodeErrorTV.setVisibility(GONE);
                    }
                }

            }
        } else if (requestCode == STATE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {

                    StateList silentRetrievalResponse = data.getParcelableExtra("selected_state");
                    if (silentRetrievalResponse != null) {
                        stateET.setText(silentRetrievalResponse.getStateName());
                        stateCode = silentRetrievalResponse.getStateCode();
                    }
                }

            }

        }

    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    @Override
    public FareListRequest getFareReq() {
        return null;
    }

    @Override
    public void onSavedCardDiscountError(AlviRenError error) {

    }

    @Override
    public void onSavedCardDiscountSuccess(SelectExtrasResponse selectExtrasResponse) {

    }

    @Override
    public void showErrorMsg() {

    }

    @Override
    public void showProgressBarMsg() {
        if (isInterlineOrCodeShare()) {
            progressBarMsgTV.setText(ViewUtils.getResourceValue("Payment_loader_message"));
            progressBarMsgTV.setVisibility(View.VISIBLE);
            showProgress();
        }
    }

    @Override
    public void hideProgressBarMsg() {
        hideProgress();
    }

    @Override
    public FareListResponse getFareResp() {

        return null;
    }

    @Override
    public SelectExtrasResponse getSelectExtrasResponseExtra() {
        return null;
    }

    /**
     * Applies the named typeface to one floating-label layout; the focus handlers use bold for a
     * focused or filled field and regular for an empty one.
     */
    private void updateFont(TextInputLayout cardFullNameTextInputLayout, String fontType) {
        ViewUtils.setTextInputLayoutTypeface(this, new TextInputLayout[]{cardFullNameTextInputLayout}, fontType);
    }

    /**
     * Regular face for the inputs and their labels, and bold for the CVV and valid-through
     * captions.
     */
    private void setFonts() {


        ViewUtils.setEditTextTypeface(this, new EditText[]{fullNameET, cardNumberET, addressET, countryET, cityET, validityMonthET, validityYearET, cvvET}, "regular");

        ViewUtils.setTextInputLayoutTypeface(this, new TextInputLayout[]{fullNameTitleTextInputLayout, cardNumberTextInputLayout, cardAddressTextInputLayout, cardCountryTextInputLayout, cardCityTextInputLayout}, "regular");

        ViewUtils.setTextViewTypeface(this, new TextView[]{cvvTV, validThruTV}, "bold");

        ViewUtils.setTextViewTypeface(this, new TextView[]{payment_card_saveTV}, "regular");

    }

    /**
     * All visible texts and error messages come from CMS resource keys through ViewUtils rather
     * than from string resources.
     */
    private void setCMSLabels() {
        addNewCardTV.setText(ViewUtils.getResourceValue("Add_new_card"));
        fullNameTitleTextInputLayout.setHint(ViewUtils.getResourceValue("Card_name"));
        cardNumberTextInputLayout.setHint(ViewUtils.getResourceValue("Card_number"));
        payment_card_saveTV.setText(ViewUtils.getResourceValue("Card_save_card"));
        validThruTV.setText(ViewUtils.getResourceValue("Card_valid_label"));
        validityMonthET.setHint(ViewUtils.getResourceValue("Card_month"));
        validityYearET.setHint(ViewUtils.getResourceValue("Card_year"));
        cvvTV.setText(ViewUtils.getResourceValue("Card_cvv_label"));
        cvvET.setHint(ViewUtils.getResourceValue("Card_cvv"));
        cardAddressTextInputLayout.setHint(ViewUtils.getResourceValue("Card_address"));
        cardCountryTextInputLayout.setHint(ViewUtils.getResourceValue("Card_country"));
        cardCityTextInputLayout.setHint(ViewUtils.getResourceValue("Card_city"));
        postCodeTextInputLayout.setHint(ViewUtils.getResourceValue("Card_postal"));
        stateTextInputLayout.setHint(ViewUtils.getResourceValue("Card_state"));
        nameErrorTV.setText(ViewUtils.getResourceValue("Card_name_error"));
        cardNumberErrorTV.setText(ViewUtils.getResourceValue("Card_number_error"));
        validThroughErrorTV.setText(ViewUtils.getResourceValue("Card_month_error"));
        cvvErrorTV.setText(ViewUtils.getResourceValue("Card_cvv_error"));
        addressErrorTV.setText(ViewUtils.getResourceValue("Card_address_error"));
        countryErrorTV.setText(ViewUtils.getResourceValue("Card_country_error"));
        cityErrorTV.setText(ViewUtils.getResourceValue("Card_city_error"));
        stateErrorTV.setText(ViewUtils.getResourceValue("Card_state_error"));
        postCodeErrorTV.setText(ViewUtils.getResourceValue("Card_postal_error"));
    }

    @Override
    public void setVectorDrawables() {
        countryET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        stateET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        saveDetailsCB.setButtonDrawable(getCBBg());
    }

    /**
     * The checked state is added first because StateListDrawable uses the first entry whose states
     * match, and the empty state set matches any state.
     */
    private StateListDrawable getCBBg() {
        StateListDrawable res = new StateListDrawable();
        res.addState(new int[]{android.R.attr.state_checked}, getVectorDrawable(R.drawable.svg_check_green));
        res.addState(new int[]{}, getVectorDrawable(R.drawable.svg_checkbox_grey));

        return res;
    }

    /**
     * Rechecks the base fields without painting errors and, when they pass, fills firstName and
     * lastName before building the payment request that uses them.
     */
    public void doPayByCard() {
        if (isValidAddress() && isValidCardNumber() && isValidCity() && isValidExpiryData() && isValidCvv() && isValidCountry() && isValidName()) {
            getSplittedNames();
            setPaymentByCardRequest();
        }

    }

    public void showTermsAndConditionsDialog() {
    }

    /**
     * Splits at the last space, so "Mary Ann Lee" gives first name "Mary Ann" and last name "Lee".
     * For a name starting with a letter, splitting on word runs gives a leading empty element plus
     * one per gap between words, so the length exceeds 1 only for two or more words. A single word
     * such as "Ann" becomes both first and last name.
     */
    private void getSplittedNames() {
        String name = fullNameET.getText().toString().trim();
        if (name.split("\\w+").length > 1 && name.lastIndexOf(' ') >= 0) {

            lastName = name.substring(name.lastIndexOf(" ") + 1);
            firstName = name.substring(0, name.lastIndexOf(' '));
        } else {
            firstName = name;
            lastName = name;
        }
    }

    /**
     * Asks for a card discount using the BIN the presenter takes from the digits-only number, the
     * detected cardType and form of payment "1"; onDiscountSuccess or onDiscountError then updates
     * the price.
     */
    private void setDiscountRequest() {
        DiscountRequest discountRequest = new DiscountRequest();
        String cardNumber = cardNumberET.getText().toString().trim().replaceAll("-", "");
        discountRequest.setBinNumber(presenter.getBinNumber(cardNumber.replaceAll("\\s+", "")));
        discountRequest.setCardType(cardType);
        discountRequest.setFop("1");
        discountRequest.setFopType(presenter.getFopType(cardType));
        presenter.getDiscount(discountRequest);
    }

    /**
     * Copies the fields into a payment request; the names must already be split. Post code and
     * state are sent even when their fields are hidden.
     */
    private void setPaymentByCardRequest() {
        PaymentByCardRequest paymentByCardRequest = new PaymentByCardRequest();
        CardInfo cardInfo = new CardInfo();
        BillingAddress billingAddress = new BillingAddress();
        cardInfo.setCardNumber(cardNumberET.getText().toString().trim().replaceAll("-", ""));
        cardInfo.setCardType(cardType);
        cardInfo.setCvv(cvvET.getText().toString().trim());
        // The two-digit year becomes four digits by prefixing "20", so a typed yy is sent as 20yy.
        cardInfo.setExpiry(presenter.getExpiryInfo(presenter.formattedMonthInfo(validityMonthET.getText().toString().trim()), String.format("%s%s", "20", validityYearET.getText().toString().trim())));
        billingAddress.setCity(cityET.getText().toString().trim());
        billingAddress.setFirstName(firstName);
        billingAddress.setLastName(lastName);
        billingAddress.setCountryOfResidence(countryCode);
        billingAddress.setAddressLine1(addressET.getText().toString().trim());
        billingAddress.setPostcode(postCodeET.getText().toString().trim());
        billingAddress.setAddressLine2(null);
        billingAddress.setState(stateCode);

        paymentByCardRequest.setPayerTravelonitinerary(isPayerTravellingOnItinerary());
        paymentByCardRequest.setConfirmationUrl(AppConfig.BASEURL_ALVIREN_IMG);
        paymentByCardRequest.setThirPartyCookieStatus("true");
        paymentByCardRequest.setCardInfo(cardInfo);
        paymentByCardRequest.setBillingAddress(billingAddress);
        new Gson().toJson(paymentByCardRequest);
        presenter.payByCard(paymentByCardRequest);
    }

    /**
     * State appears only when the country has states, while post code always appears here. The
     * city's keyboard action moves on to the next field and the post code's finishes input.
     */
    private void showStateAndPOBox() {
        cityET.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        postCodeET.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (selectedCountry != null && selectedCountry.getStateList() != null && selectedCountry.getStateList().size() > 0) {
            stateTextInputLayout.setVisibility(VISIBLE);
            stateDividerView.setVisibility(VISIBLE);
        }
        postCodeTextInputLayout.setVisibility(VISIBLE);
        postCodeDivider.setVisibility(VISIBLE);
    }

    /**
     * The country and state fields open pickers on click, the card number gets two formatting
     * watchers, and the main form fields each get a CardTextChangeListener and a
     * CardFocusChangeListener built with the shared callbacks below.
     */
    private void setListeners() {
        closeIV.setOnClickListener(getClickListener());
        countryET.setOnClickListener(getClickListener());
        payBtn.setOnClickListener(getClickListener());
        stateET.setOnClickListener(getClickListener());

        cardNumberET.addTextChangedListener(getTextWatcher());
        cardNumberET.setOnFocusChangeListener(getOnFocusChangeListener());
        // Each CardTextChangeListener is built with its field's id and a fresh callback from
        // getCardTextChangeListenerCallback.
        CardTextChangeListener cardTextChangeListenerCallback = new CardTextChangeListener(cardNumberET.getId(), getCardTextChangeListenerCallback());
        cardNumberET.addTextChangedListener(cardTextChangeListenerCallback);
        CardTextChangeListener countryTextChangeListenerCallback = new CardTextChangeListener(countryET.getId(), getCardTextChangeListenerCallback());
        countryET.addTextChangedListener(countryTextChangeListenerCallback);
        CardTextChangeListener nameTextChangeListenerCallback = new CardTextChangeListener(fullNameET.getId(), getCardTextChangeListenerCallback());
        fullNameET.addTextChangedListener(nameTextChangeListenerCallback);
        CardTextChangeListener monthTextChangeListenerCallback = new CardTextChangeListener(validityMonthET.getId(), getCardTextChangeListenerCallback());
        validityMonthET.addTextChangedListener(monthTextChangeListenerCallback);
        CardTextChangeListener yearTextChangeListenerCallback = new CardTextChangeListener(validityYearET.getId(), getCardTextChangeListenerCallback());
        validityYearET.addTextChangedListener(yearTextChangeListenerCallback);
        CardTextChangeListener cvvTextChangeListenerCallback = new CardTextChangeListener(cvvET.getId(), getCardTextChangeListenerCallback());
        cvvET.addTextChangedListener(cvvTextChangeListenerCallback);
        CardTextChangeListener addressTextChangeListenerCallback = new CardTextChangeListener(addressET.getId(), getCardTextChangeListenerCallback());
        addressET.addTextChangedListener(addressTextChangeListenerCallback);
        CardTextChangeListener cityTextChangeListenerCallback = new CardTextChangeListener(cityET.getId(), getCardTextChangeListenerCallback());
        cityET.addTextChangedListener(cityTextChangeListenerCallback);

        fullNameET.setOnFocusChangeListener(new CardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cardNumberET.setOnFocusChangeListener(new CardFocusChangeListener(getCardFocusChangeListenerCallback()));
        validityMonthET.setOnFocusChangeListener(new CardFocusChangeListener(getCardFocusChangeListenerCallback()));
        validityYearET.setOnFocusChangeListener(new CardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cvvET.setOnFocusChangeListener(new CardFocusChangeListener(getCardFocusChangeListenerCallback()));
        addressET.setOnFocusChangeListener(new CardFocusChangeListener(getCardFocusChangeListenerCallback()));
        countryET.setOnFocusChangeListener(new CardFocusChangeListener(getCardFocusChangeListenerCallback()));
        cityET.setOnFocusChangeListener(new CardFocusChangeListener(getCardFocusChangeListenerCallback()));

    }

    private CardFocusChangeListener.CardFocusChangeListenerCallback getCardFocusChangeListenerCallback() {
        return new CardFocusChangeListener.CardFocusChangeListenerCallback() {
            @Override
            public void onCardNumberFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    cardNumberErrorTV.setVisibility(GONE);
                    cardNoDivider.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), GREY_22));
                    updateLayoutFont(AddNewCardActivity.this, cardNumberTextInputLayout, "bold");
                } else {
                    if (isValidCardNumber()) {
                        getCreditCardType(cardNumberET.getText().toString().trim().replaceAll("-", ""));

                        setDiscountRequest();
                    }
                    cardNumberErrorTV.setVisibility(isValidCardNumber() ? GONE : VISIBLE);
                    cardNoDivider.setBackgroundColor(isValidCardNumber() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));
                    if (cardNumberET.getText().toString().length() > 0) {
                        updateLayoutFont(AddNewCardActivity.this, cardNumberTextInputLayout, "bold");
                    } else {
                        updateLayoutFont(AddNewCardActivity.this, cardNumberTextInputLayout, "regular");
                    }
                }
            }

            @Override
            public void setAddressErrorVisibility(boolean hasFocus) {
                if (hasFocus) {
                    addressErrorTV.setVisibility(GONE);
                    cardAddressDivider.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), GREY_22));
                    updateLayoutFont(AddNewCardActivity.this, cardAddressTextInputLayout, "bold");
                } else {
                    addressErrorTV.setVisibility(isValidAddress() ? GONE : VISIBLE);
                    cardAddressDivider.setBackgroundColor(isValidAddress() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));
                    if (addressET.getText().toString().length() > 0) {
                        updateLayoutFont(AddNewCardActivity.this, cardAddressTextInputLayout, "bold");
                    } else {
                        updateLayoutFont(AddNewCardActivity.this, cardAddressTextInputLayout, "regular");
                    }

                }
            }

            @Override
            public void setCVVErrorVisibility(boolean hasFocus) {

                if (hasFocus) {
                    cvvErrorTV.setVisibility(GONE);
                    cvvLL.setBackgroundResource(GRAY_LIGHTER);
                } else {
                    cvvErrorTV.setVisibility(isValidCvv() ? GONE : VISIBLE);
                    cvvLL.setBackgroundResource(isValidCvv() ? GRAY_LIGHTER : RED_LIGHTER);
                }
            }

            @Override
            public void setCityErrorVisibility(boolean hasFocus) {
                if (hasFocus) {
                    cityErrorTV.setVisibility(GONE);
                    cardCityDivider.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), GREY_22));
                    updateLayoutFont(AddNewCardActivity.this, cardCityTextInputLayout, "bold");
                } else {
                    cityErrorTV.setVisibility(isValidCity() ? GONE : VISIBLE);
                    cardCityDivider.setBackgroundColor(isValidCity() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));
                    if (cityET.getText().toString().length() > 0) {
                        updateLayoutFont(AddNewCardActivity.this, cardCityTextInputLayout, "bold");
                    } else {
                        updateLayoutFont(AddNewCardActivity.this, cardCityTextInputLayout, "regular");
                    }
                }
            }

            @Override
            public void setCountryErrorVisibility(boolean hasFocus) {
                // Focusing the country field opens the picker instead of a keyboard: the input
                // type is set to none and launchNationalityActivity runs.
                if (hasFocus) {
                    countryErrorTV.setVisibility(GONE);
                    countryET.setInputType(InputType.TYPE_NULL);
                    countryErrorTV.setVisibility(GONE);
                    cardCountryDivider.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), GREY_22));
                    launchNationalityActivity(1);
                    updateLayoutFont(AddNewCardActivity.this, cardCountryTextInputLayout, "bold");
                } else {
                    countryErrorTV.setVisibility(isValidCountry() ? GONE : VISIBLE);
                    cardCountryDivider.setBackgroundColor(isValidCountry() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));
                    if (countryET.getText().toString().length() > 0) {
                        updateLayoutFont(AddNewCardActivity.this, cardCountryTextInputLayout, "bold");
                    } else {
                        updateLayoutFont(AddNewCardActivity.this, cardCountryTextInputLayout, "regular");
                    }
                }
            }

            @Override
            public void setExpiryMonthErrorVisibility(boolean hasFocus) {
                if (hasFocus) {
                    validThroughErrorTV.setVisibility(GONE);
                    validityRL.setBackgroundResource(GRAY_LIGHTER);
                } else {
                    validThroughErrorTV.setVisibility(isValidMonth() ? GONE : VISIBLE);
                    validityRL.setBackgroundResource(isValidMonth() ? GRAY_LIGHTER : RED_LIGHTER);
                }

            }

            @Override
            public void setExpiryYearErrorVisibility(boolean hasFocus) {
                if (hasFocus) {
                    validThroughErrorTV.setVisibility(GONE);
                    validityRL.setBackgroundResource(GRAY_LIGHTER);
                } else {
                    validThroughErrorTV.setVisibility(isValidYear() ? GONE : VISIBLE);
                    validityRL.setBackgroundResource(isValidYear() ? GRAY_LIGHTER : RED_LIGHTER);
                }

            }

            @Override
            public void setNameErrorVisibility(boolean hasFocus) {
                if (hasFocus) {
                    nameErrorTV.setVisibility(GONE);
                    fullNameDivider.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), GREY_22));
                    updateLayoutFont(AddNewCardActivity.this, fullNameTitleTextInputLayout, "bold");
                } else {
                    nameErrorTV.setVisibility(isValidName() ? GONE : VISIBLE);
                    fullNameDivider.setBackgroundColor(isValidName() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));
                    if (fullNameET.getText().toString().length() > 0) {
                        updateLayoutFont(AddNewCardActivity.this, fullNameTitleTextInputLayout, "bold");
                    } else {
                        updateLayoutFont(AddNewCardActivity.this, fullNameTitleTextInputLayout, "regular");
                    }

                }
            }
        };
    }

    static void updateLayoutFont(AddNewCardActivity addNewCardActivity, TextInputLayout cardNumberTextInputLayout, String bold) {
        addNewCardActivity.updateFont(cardNumberTextInputLayout, bold);
    }

    private CardTextChangeListener.CardTextChangeListenerCallback getCardTextChangeListenerCallback() {
        return new CardTextChangeListener.CardTextChangeListenerCallback() {
            private boolean lock;

            @Override
            public void onCardNumberTextChanged(Editable s) {
                discountRL.setVisibility(GONE);
                cardNumberErrorTV.setVisibility(s != null && !TextUtils.isEmpty(s) ? View.INVISIBLE : VISIBLE);
                String cardNum = "";
                if (s != null)
                    cardNum = s.toString().trim().replace("-", "");
                if (cardNum.length() == 0)
                    cardNumberET.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // groups the digits with hyphens according to the card number prefix
                final String onePrefix = "1";
                // The prefixes 34 and 37, and 300 to 305, 309, 36, 38 and 39, get a 4-6-5 layout;
                // numbers starting with 1 get hyphens before digits 5, 10 and 16; all others get
                // groups of four.
                final String[] staticDigits = {"34", "37", "300", "301", "302", "303", "304", "305", "309", "36", "38", "39"};
                boolean startsWithOne = cardNum.startsWith(onePrefix);
                boolean isAmexOrDiners = false;
                for (String staticDigit : staticDigits) {
                    if (cardNum.startsWith(staticDigit)) {
                        isAmexOrDiners = true;
                        break;
                    }
                }
                boolean isOtherCard = !startsWithOne && !isAmexOrDiners;

                String cardNumAfterDes = "";

                for (int j = 0; j < cardNum.length(); j++) {
                    // For example 378282246310005 becomes 3782-822463-10005, and 4111111111111111
                    // becomes 4111-1111-1111-1111.
                    if ((isAmexOrDiners && (j == 4 || j == 10 || j == 15)) || (startsWithOne && (j == 4 || j == 9 || j == 15)) || (isOtherCard && j > 0 && j % 4 == 0)) {
                        cardNumAfterDes = cardNumAfterDes + "-" + cardNum.charAt(j);
                    } else {
                        cardNumAfterDes = cardNumAfterDes + cardNum.charAt(j);
                    }
                }
                if (cardNumAfterDes.length() != 0) {
                    cardNum = cardNumAfterDes;
                }
                // setText fires the watchers again, so writing back only when the text differs
                // lets that second pass find the text unchanged and stop. The cursor is moved to
                // the end after the rewrite.
                if (!cardNum.equals(cardNumberET.getText().toString())) {
                    cardNumberET.setText(cardNum);
                    cardNumberET.setSelection(cardNumberET.getText().length());
                }
            }

            @Override
            public void onCountryTextChanged(Editable s) {
                countryErrorTV.setVisibility(isValidCountry() ? GONE : VISIBLE);
            }

            @Override
            public void setCVVErrorVisibility(Editable s) {
            }

            @Override
            public void setCityErrorVisibility(Editable s) {
                cityErrorTV.setVisibility(isValidCity() ? GONE : VISIBLE);
                cardCityDivider.setBackgroundColor(isValidCity() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));
                String allInfo = s.toString();
                for (int i = 0; i < s.length(); i++) {
                    if (i >= 1 && String.valueOf(allInfo.charAt(i)).equals(" ")) {
                        if (String.valueOf(allInfo.charAt(i - 1)).equals(" ")) {
                            s.delete(i - 1, i);
                        }
                    }
                }
            }

            @Override
            public void setCountryErrorVisibility(Editable s) {
                countryErrorTV.setVisibility(isValidCountry() ? GONE : VISIBLE);
                cardCountryDivider.setBackgroundColor(isValidCountry() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));
            }

            @Override
            public void setAdressErrorVisibility(Editable s) {
                addressErrorTV.setVisibility(isValidAddress() ? GONE : VISIBLE);
                cardAddressDivider.setBackgroundColor(isValidAddress() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));

                if (!isValidAddressEntered()) {
                    int start = addressET.getSelectionStart();
                    if (start == 0) {
                        s.delete(0, 0);
                    } else {
                        s.delete(start - 1, start);
                    }

                }
            }

            @Override
            public void setExpiryMonthErrorVisibility(Editable s) {
                validThroughErrorTV.setVisibility(isValidMonth() ? GONE : VISIBLE);
                validityRL.setBackgroundResource(isValidMonth() ? GRAY_LIGHTER : RED_LIGHTER);
                String month = s.toString();
                if (month != null && !month.isEmpty()) {
                    if ((month.charAt(0) == '1' || month.charAt(0) == '0')) {
                        if (month.length() == 2) {
                            if (Double.parseDouble(month) > 12 || Double.parseDouble(month) < 1) {
                                s.delete(month.length() - 1, month.length());
                            }
                        }
                    } else if (month.charAt(0) > '1') {
                        s.insert(0, "0");
                    }
                }
            }

            @Override
            public void setExpiryYearErrorVisibility(Editable s) {
                validThroughErrorTV.setVisibility(isValidYear() ? GONE : VISIBLE);
                validityRL.setBackgroundResource(isValidYear() ? GRAY_LIGHTER : RED_LIGHTER);
                String year = s.toString();
                if (year != null && !year.isEmpty()) {
                    if (year.charAt(0) < getCurrentYear(AddNewCardActivity.this).charAt(0)) {
                        s.delete(year.length() - 1, year.length());
                    } else {
                        if (year.length() == 2) {
                            if (Double.parseDouble(year) < Double.parseDouble(getCurrentYear(AddNewCardActivity.this))) {
                                s.delete(year.length() - 1, year.length());
                            }
                        }
                    }

                }


            }

            @Override
            public void setNameErrorVisibility(Editable s) {
                nameErrorTV.setVisibility(isValidName() ? GONE : VISIBLE);
                fullNameDivider.setBackgroundColor(isValidName() ? ContextCompat.getColor(getApplicationContext(), GREY_22) : ContextCompat.getColor(getApplicationContext(), URGENT_RED));
                String allInfo = s.toString();
                for (int i = 0; i < s.length(); i++) {
                    if (i >= 1 && String.valueOf(allInfo.charAt(i)).equals(" ")) {
                        if (String.valueOf(allInfo.charAt(i - 1)).equals(" ")) {
                            s.delete(i - 1, i);
                        }
                    }
                }


            }
        };
    }

    /**
     * Gives the callback objects the year stored in onCreate.
     */
    static String getCurrentYear(AddNewCardActivity addNewCardActivity) {
        return addNewCardActivity.currentYear;
    }

    @Override
    public void onDiscountError(AlviRenError errorWrapper) {
        discountRL.setVisibility(GONE);
        setViews();
    }

    /**
     * Loads the accepted card types and sets the discount texts, the admin fee label and the pay
     * button. With no remaining balance the button shows admin fee plus amount minus discount.
     * With a balance it shows that balance plus admin fee, and a zero balance shows 0.0 and
     * disables the button. The button is left as it is when cost-of-travel data is missing.
     */
    private void setViews() {
        creditCardTypes = presenter.getCreditCardTypeFromGetUrl();

        discountTV.setText(ViewUtils.getResourceValue("Payment_discount"));
        discountAppliedTV.setText("\u2713 " + ViewUtils.getResourceValue("Payment_discount_applied"));

        if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getCostOfTravel() != null && getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() != null && getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee() != null) {
            adminChargeTV.setText(ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}", getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() + " " + getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee()));
        }

        if (getRemainingBalance() == null || getRemainingBalance().isEmpty()) {
            if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getCostOfTravel() != null && getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() != null && getSelectExtrasResponse().getCostOfTravel().getAmount() != null && getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee() != null) {
                // Commas are stripped before parsing: an admin fee of 25, an amount of 1,000 and a
                // discount of 100 give 925.0, which NumberUtils then formats. A missing discount
                // counts as 0.
                final double discountAmount = getSelectExtrasResponse().getCostOfTravel().getDiscountAmount() != null ? Utils.parseDouble(StringUtils.removeComma(getSelectExtrasResponse().getCostOfTravel().getDiscountAmount())) : 0D;
                String finalAmount = NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(Utils.parseDouble(StringUtils.removeComma(getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee())) + Utils.parseDouble(StringUtils.removeComma(getSelectExtrasResponse().getCostOfTravel().getAmount())) - discountAmount));
                payBtn.setText(ViewUtils.getResourceValue("Card_pay_now").replace("{price}", getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() + " " + finalAmount));
            }
        } else {
            if (getSelectExtrasResponse() != null && getSelectExtrasResponse().getCostOfTravel() != null && getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() != null && getSelectExtrasResponse().getCostOfTravel().getAdministrativeFee() != null) {
                final double finalAmount = Utils.parseDouble(StringUtils.removeComma(getRemainingBalance()));

                if (finalAmount != 0) {
                    setBalanceAmount(finalAmount, getSelectExtrasResponse().getCostOfTravel().getCurrencyCode());
                } else {
                    payBtn.setText(String.format("%s %s %s", getResources().getString(R.string.payment_card_pay), getSelectExtrasResponse().getCostOfTravel().getCurrencyCode(), "0.0"));
                    adminChargeTV.setText(ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}", getSelectExtrasResponse().getCostOfTravel().getCurrencyCode() + " " + "0.0"));
                    payBtn.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void onDiscountSuccess(SelectExtrasResponse selectExtrasResponse) {
        if (selectExtrasResponse != null && selectExtrasResponse.getCostOfTravel() != null) {
            discountRL.setVisibility(VISIBLE);
            if (selectExtrasResponse.getCostOfTravel().getCurrencyCode() != null && selectExtrasResponse.getCostOfTravel().getDiscountAmount() != null) {
                discountAmountTv.setText(" -" + selectExtrasResponse.getCostOfTravel().getCurrencyCode() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(selectExtrasResponse.getCostOfTravel().getDiscountAmount()));
            }
            updateViews(selectExtrasResponse);

        }
    }

    /**
     * Same admin-fee-plus-amount-minus-discount sum as setViews, but taken from the discount
     * response.
     */
    private void updateViews(SelectExtrasResponse selectExtrasResponse) {

        if (selectExtrasResponse != null && selectExtrasResponse.getCostOfTravel() != null && selectExtrasResponse.getCostOfTravel().getCurrencyCode() != null && selectExtrasResponse.getCostOfTravel().getAdministrativeFee() != null) {
            adminChargeTV.setText(ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}", selectExtrasResponse.getCostOfTravel().getCurrencyCode() + selectExtrasResponse.getCostOfTravel().getAdministrativeFee()));
        }
        if (selectExtrasResponse != null && selectExtrasResponse.getCostOfTravel() != null && selectExtrasResponse.getCostOfTravel().getCurrencyCode() != null && selectExtrasResponse.getCostOfTravel().getAmount() != null && selectExtrasResponse.getCostOfTravel().getAdministrativeFee() != null) {
            final double discountAmount = selectExtrasResponse.getCostOfTravel() != null && selectExtrasResponse.getCostOfTravel().getDiscountAmount() != null ? Utils.parseDouble(StringUtils.removeComma(selectExtrasResponse.getCostOfTravel().getDiscountAmount())) : 0D;
            String finalAmount = NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(Utils.parseDouble(StringUtils.removeComma(selectExtrasResponse.getCostOfTravel() == null ? "0.0" : selectExtrasResponse.getCostOfTravel().getAdministrativeFee())) + Utils.parseDouble(StringUtils.removeComma(selectExtrasResponse.getCostOfTravel() == null ? "0.0" : selectExtrasResponse.getCostOfTravel().getAmount())) - discountAmount));
            payBtn.setText(ViewUtils.getResourceValue("Card_pay_now").replace("{price}", selectExtrasResponse.getCostOfTravel().getCurrencyCode() + finalAmount));
        }
    }

    @Override
    public boolean isFromMulticity() {
        return getIntent().hasExtra("extra_coming_from_multicity") && getIntent().getBooleanExtra("extra_coming_from_multicity", false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * A second card number watcher that inserts hyphens at positions 4, 9 and 14 while the text is
     * at most 16 characters long, so 41111 becomes 4111-1.
     */
    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            private boolean lock;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {


                // Inserts a hyphen after every group of four digits
                if (!lock && s.length() <= 16) {
                    // Inserting into the Editable calls afterTextChanged again before this call
                    // returns; the lock makes those nested calls do nothing.
                    lock = true;
                    for (int i = 4; i < s.length(); i += 5) {
                        if (s.toString().charAt(i) != '-') {
                            s.insert(i, "-");
                        }
                    }
                    lock = false;
                }
            }
        };

    }

    /**
     * Payload for the Payment_fail event; a null pnr or reason becomes an empty string.
     */
    private Map<String, Object> getPaymentFailureEventMap(String pnr, String reason) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("pnr", pnr == null ? "" : pnr);
            map.put("reason", reason == null ? "" : reason);
        } catch (Exception ex) {
        }
        return map;
    }

    private void logPaymentFailure(Map<String, Object> map) {
        logAppEvent("Payment_fail", map);
    }
}
