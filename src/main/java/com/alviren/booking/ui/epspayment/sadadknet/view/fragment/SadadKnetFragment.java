/*
 * Collects the billing details for an alternate payment method picked by FOP code (SDAD, KNET,
 * ONET, BFIT, NAPS or MADA), checks them, and either hands a PaymentAPMRequest to the presenter or
 * copies the values into an EPS payment request given by the caller. The host activity must
 * implement SadadKnetFragmentListener. It supplies the session, fee data, currency flags and PNR,
 * and it receives progress, success and failure calls. Country, state and dialing code come back
 * from list activities through onActivityResult and are kept in fields that are saved and restored
 * with the fee limits. setAdminFee turns a fee response into limit flags, then setTitleMessageEPS
 * chooses between the form, an out-of-limit message and an unsupported-currency warning, and tells
 * the host whether payment is enabled.
 */
package com.alviren.booking.ui.epspayment.sadadknet.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.PaymentAPMRequest;
import com.alviren.booking.api.requests.eps.EPSBillTo;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.PaymentAPMResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.CountryListActivity;
import com.alviren.booking.ui.activities.StateListActivity;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.sadadknet.listeners.SadadKnetTextChangeListener;
import com.alviren.booking.ui.epspayment.sadadknet.presenter.SadadKnetFragmentPresenterImpl;
import com.alviren.booking.ui.epspayment.sadadknet.presenter.interfaces.SadadKnetFragmentPresenter;
import com.alviren.booking.ui.epspayment.sadadknet.view.interfaces.SadadKnetFragmentView;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.PopularCountry;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SadadKnetFragment
 * <p/>
 * <p/>
 * This fragment is responsible for collecting additional information required for paying via
 * Sadad / Knet Menu Option
 */
public class SadadKnetFragment extends BaseFOPFragment implements SadadKnetFragmentView, ErrorPopUpDialog.ErrorPopUpDialogListener, VectorDrawableInterface {

    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them to tell a
     * country pick, a state pick and a dialing-code pick apart, so the three values must stay
     * distinct.
     */
    private static final int COUNTRY_REQUEST_CODE = 1;
    public static final int STATE_REQUEST_CODE = 2;
    private static final int MOBILE_CODE_REQUEST_CODE = 4;
    /**
     * Bundle keys. The three flag keys are written both by newInstance into the arguments and by
     * onSaveInstanceState into the saved state, so isSadad, hidePayButton and
     * hasUserDoneAnyPartialPayment still answer after the fragment is recreated. The country and
     * state keys appear only in the saved state.
     */
    public static final String EXTRAS_SELECTED_COUNTRY = "selectedCountry";
    public static final String EXTRAS_STATE_CODE = "stateCode";
    public static final String EXTRAS_IS_SADAD = "isSadad";
    public static final String EXTRAS_HIDE_PAY_BUTTON = "hidePayButton";
    public static final String EXTRAS_HAS_USER_DONE_PARTIAL_PAYMENT = "hasUserDonePartialPayment";
    /**
     * Billing inputs bound by ButterKnife in onCreateView. Each input has a TextInputLayout whose
     * hint gets a trailing star, an error TextView, and a divider View that is painted vermillion
     * while the value fails its check and grey otherwise.
     */
    @BindView(R.id.countryET)
    EditText countryET;
    @BindView(R.id.paymentCityET)
    EditText paymentCityET;
    @BindView(R.id.paymentAddressET)
    EditText paymentAddressET;
    @BindView(R.id.paymentIdET)
    EditText paymentIdET;
    @BindView(R.id.paymentFirstNameET)
    EditText paymentFirstNameET;
    @BindView(R.id.paymentLastNameET)
    EditText paymentLastNameET;
    @BindView(R.id.postalcodeET)
    EditText postalcodeET;
    @BindView(R.id.stateET)
    EditText stateET;
    /**
     * The visibility of this container and of postalcodeCL decides what is validated and sent.
     * State and postal values are checked and copied into requests only while their containers are
     * VISIBLE, so code that shows or hides them changes the submitted data.
     */
    @BindView(R.id.stateCL)
    ConstraintLayout stateCL;
    /**
     * Wraps the form fields. setTitleMessage and setTitleMessageEPS hide it whenever the due
     * amount is outside a limit or the currency is not the one the FOP accepts.
     */
    @BindView(R.id.fieldViewCL)
    ConstraintLayout fieldViewCL;
    @BindView(R.id.postalcodeCL)
    ConstraintLayout postalcodeCL;
    @BindView(R.id.stateTextInputLayout)
    TextInputLayout stateTextInputLayout;
    @BindView(R.id.countryTextInputLayout)
    TextInputLayout countryTextInputLayout;
    @BindView(R.id.postalcodeTextInputLayout)
    TextInputLayout postalcodeTextInputLayout;
    @BindView(R.id.paymentCityTextInputLayout)
    TextInputLayout paymentCityTextInputLayout;
    @BindView(R.id.paymentAddressTextInputLayout)
    TextInputLayout paymentAddressTextInputLayout;
    @BindView(R.id.paymentIdTextInputLayout)
    TextInputLayout paymentIdTextInputLayout;
    @BindView(R.id.firstNameTextInputLayout)
    TextInputLayout firstNameTextInputLayout;
    @BindView(R.id.lastNameTextInputLayout)
    TextInputLayout lastNameTextInputLayout;
    @BindView(R.id.firstNameErrorTV)
    TextView firstNameErrorTV;
    @BindView(R.id.lastNameErrorTV)
    TextView lastNameErrorTV;
    @BindView(R.id.addressErrorTV)
    TextView addressErrorTV;
    @BindView(R.id.cityErrorTV)
    TextView cityErrorTV;
    @BindView(R.id.countryErrorTV)
    TextView countryErrorTV;
    @BindView(R.id.paymentIdErrorTV)
    TextView paymentIdErrorTV;
    @BindView(R.id.stateErrorTV)
    TextView stateErrorTV;
    @BindView(R.id.postalcodeErrorTV)
    TextView postalcodeErrorTV;
    @BindView(R.id.stateView)
    View stateView;
    @BindView(R.id.countryView)
    View countryView;
    @BindView(R.id.paymentIdView)
    View paymentIdView;
    @BindView(R.id.paymentFirstNameView)
    View paymentFirstNameView;
    @BindView(R.id.paymentLastNameView)
    View paymentLastNameView;
    @BindView(R.id.paymentAddressView)
    View paymentAddressView;
    @BindView(R.id.paymentCityView)
    View paymentCityView;
    @BindView(R.id.postalcodeView)
    View postalcodeView;
    /**
     * Shown only for the SDAD code. The payment id it holds is required by doPayBySadad, sent as
     * the online payment id by submitPaymentByApm, and copied as the olp id into the EPS request.
     */
    @BindView(R.id.paymentIdCL)
    ConstraintLayout paymentIdCL;
    @BindView(R.id.detailsConfirmTV)
    TextView detailsConfirmTV;
    @BindView(R.id.emailDividerView)
    View emailDividerView;

    /**
     * Contact inputs inside additionalFieldsLL. They are prefilled from the session by
     * setContactDetails, and they are checked and sent only when isContactDetailsViewNeeded is
     * true.
     */
    @BindView(R.id.emailET)
    EditText emailET;

    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;

    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;

    @BindView(R.id.mobileNumberDividerView)
    View mobileNumberDividerView;

    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;

    @BindView(R.id.mobileCodeTextInputLayout)
    TextInputLayout mobileCodeTextInputLayout;


    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;

    @BindView(R.id.mobileNumberTextInputLayout)
    TextInputLayout mobileNumberTextInputLayout;


    @BindView(R.id.mobileErrorTV)
    TextView mobileErrorTV;

    /**
     * Banner above the form. The subtitle carries either the normal FOP text or an out-of-limit
     * text built in setTitleMessage or setTitleMessageEPS, and the title is used only for SDAD.
     */
    @BindView(R.id.messageSubtitle)
    TextView messageSubtitle;

    @BindView(R.id.messageTitle)
    TextView messageTitle;

    @BindView(R.id.messageCL)
    ConstraintLayout messageCL;

    @BindView(R.id.warningIcon)
    ImageView warningIcon;

    @BindView(R.id.warningMessageSubTitle)
    TextView warningMessageSubTitle;

    @BindView(R.id.warningMessageTitle)
    TextView warningMessageTitle;

    /**
     * Warning block that setTitleMessageEPS shows when the fee currency is not the single currency
     * the FOP accepts. The other branches of setTitleMessage and setTitleMessageEPS hide it.
     */
    @BindView(R.id.unSupportedCurrencyWarningMessageCL)
    ConstraintLayout unSupportedCurrencyWarningMessageCL;

    /**
     * Total-amount area. showTotalLayout and hideTotalLayout null-check it before changing its
     * visibility.
     */
    @BindView(R.id.clAmountInfo)
    ConstraintLayout clAmountInfo;


    /**
     * Container of the email and mobile inputs. setUpViews shows it only for the KNET, BFIT, NAPS
     * and MADA codes.
     */
    @BindView(R.id.additionalFieldsLL)
    LinearLayout additionalFieldsLL;


    /**
     * Saved-state keys for the fee limits and the two in-limit flags.
     */
    public static final String EXTRAS_UPPER_LIMIT = "upperLimit";
    public static final String EXTRAS_LOWER_LIMIT = "lowerLimit";
    public static final String EXTRAS_IS_IN_UPPER_LIMIT = "isInUpperLimit";
    public static final String EXTRAS_IS_IN_LOWER_LIMIT = "isInLowerLimit";

    public static final String EXTRA_SELECT_EXTRAS_RESPONSE = "select_extras_response";
    /**
     * Host callbacks, set by the cast in onAttach, with a fallback in setUpViews. Methods such as
     * setTitleMessageEPS and the pay-now click call it directly, so they require an attached host.
     */
    private SadadKnetFragmentListener listener;
    private SadadKnetFragmentPresenter presenter;
    /**
     * Context kept from onAttach. clearViews, validateFields and the text callbacks use it to
     * resolve colors, so they need it to be set.
     */
    private Context context;
    /**
     * Country picked in CountryListActivity, or restored from saved state; it stays null until
     * then. Its two-letter code is sent in both request types, its state list feeds
     * StateListActivity, and its code picks the postcode pattern in isValidPostCode.
     */
    private NewCountryListResponse selectedCountry;
    /**
     * Code of the picked state, sent only while stateCL is visible. The country branch of
     * onActivityResult resets it to empty on every new country, so a state from an earlier country
     * is not sent.
     */
    private String stateCode;
    /**
     * Dialog from onPayByAPMError. onErrorOkButtonClicked dismisses it and assumes it exists.
     */
    private ErrorPopUpDialog errorDialog;

    /**
     * Raw limit strings from the last fee response, used to build the out-of-limit messages. While
     * a limit is null its branch in setTitleMessage and setTitleMessageEPS cannot be taken, even
     * though the matching flag starts as false.
     */
    private String upperLimit;
    private String lowerLimit;

    /**
     * True when the payment due is inside the limit. The bounds are inclusive: a due equal to a
     * limit counts as inside.
     */
    private boolean isInUpperLimit;
    private boolean isInLowerLimit;
    /**
     * Dialing code picked in CodeListActivity, stored without the plus sign.
     * getPaymentByAPMRequest reads mobileCodeET rather than this field.
     */
    private String mobileCode;

    /**
     * Builds the fragment with the payment method and three flags in its arguments, so the values
     * survive recreation through the standard fragment argument bundle.
     */
    public static SadadKnetFragment newInstance(EPSPaymentMethod method, boolean isSadad, boolean hidePayButton, boolean hasUserDonePartialPayment) {
        SadadKnetFragment fragment = new SadadKnetFragment();
        Bundle args = new Bundle();
        putPaymentMethod(args, method);
        args.putBoolean(EXTRAS_IS_SADAD, isSadad);
        args.putBoolean(EXTRAS_HIDE_PAY_BUTTON, hidePayButton);
        args.putBoolean(EXTRAS_HAS_USER_DONE_PARTIAL_PAYMENT, hasUserDonePartialPayment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.payment_sadad_knet_view, container, false);
        // Views must be bound before any setup step touches them. setUpViews runs before
        // setListeners, so the contact texts prefilled by setContactDetails are in place before
        // the text watchers are added and do not trigger them.
        ButterKnife.bind(this, v);
        initialize();
        setUpViews();
        setUpCMSContent();
        setListeners();
        setVectorDrawables();
        return v;
    }


    /**
     * Converts both values from dp to pixels with NumberUtils and sets only top and bottom
     * padding, zeroing left and right. For example, setPadding(messageCL, 12, 17) gives 12dp above
     * and 17dp below.
     */
    private void setPadding(View view, int topPadding, int bottomPadding) {
        view.setPadding(0, NumberUtils.getDpInPx(getResources(), topPadding), 0, NumberUtils.getDpInPx(getResources(), bottomPadding));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement SadadKnetFragmentListener; any other context makes this cast
        // throw ClassCastException.
        listener = (SadadKnetFragmentListener) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the setup code there still sees these fields unset on
        // recreation. Each optional field is read only when its key exists. The flags are written
        // back into the arguments, creating them if needed, because isSadad, hidePayButton and
        // hasUserDoneAnyPartialPayment read them from there. A missing key restores false, and any
        // exception stops the remaining restores.
        if (savedInstanceState != null) {
            try {
                if (savedInstanceState.containsKey(EXTRAS_SELECTED_COUNTRY)) {
                    selectedCountry = savedInstanceState.getParcelable(EXTRAS_SELECTED_COUNTRY);
                }
                if (savedInstanceState.containsKey(EXTRAS_STATE_CODE)) {
                    stateCode = savedInstanceState.getString(EXTRAS_STATE_CODE);
                }
                if (savedInstanceState.containsKey(EXTRAS_UPPER_LIMIT)) {
                    upperLimit = savedInstanceState.getString(EXTRAS_UPPER_LIMIT);
                }
                if (savedInstanceState.containsKey(EXTRAS_LOWER_LIMIT)) {
                    lowerLimit = savedInstanceState.getString(EXTRAS_LOWER_LIMIT);
                }
                isInUpperLimit = savedInstanceState.getBoolean(EXTRAS_IS_IN_UPPER_LIMIT, false);
                isInLowerLimit = savedInstanceState.getBoolean(EXTRAS_IS_IN_LOWER_LIMIT, false);
                if (getArguments() == null)
                    setArguments(new Bundle());
                getArguments().putBoolean(EXTRAS_IS_SADAD, savedInstanceState.getBoolean(EXTRAS_IS_SADAD, false));
                getArguments().putBoolean(EXTRAS_HIDE_PAY_BUTTON, savedInstanceState.getBoolean(EXTRAS_HIDE_PAY_BUTTON, false));
                getArguments().putBoolean(EXTRAS_HAS_USER_DONE_PARTIAL_PAYMENT, savedInstanceState.getBoolean(EXTRAS_HAS_USER_DONE_PARTIAL_PAYMENT, false));
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Creates the presenter with this fragment as its view and hides the inherited other-options
     * label when it exists.
     */
    private void initialize() {
        presenter = new SadadKnetFragmentPresenterImpl(this);
        if (tvOtherPaymentOptions != null)
            tvOtherPaymentOptions.setVisibility(View.GONE);
    }

    private void setUpViews() {
        // onAttach normally sets the listener. If it is still null, the activity is used as the
        // host, with the same cast.
        if (listener == null) {
            context = (context == null) ? getActivity() : context;
            listener = (SadadKnetFragmentListener) context;
        }
        // When the FOP code is empty nothing is toggled, so the layout's own visibilities stay.
        // Otherwise the payment id row is shown only for SDAD, and the contact block only for the
        // codes that isContactDetailsViewNeeded lists.
        if (!TextUtils.isEmpty(getFOPCode())) {
            if ("SDAD".equalsIgnoreCase(getFOPCode()))
                paymentIdCL.setVisibility(View.VISIBLE);
            else
                paymentIdCL.setVisibility(View.GONE);
            if (isContactDetailsViewNeeded()) {
                additionalFieldsLL.setVisibility(View.VISIBLE);
                setContactDetails();
            } else {
                additionalFieldsLL.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Exactly four codes need email and phone: KNET, BFIT, NAPS and MADA. SDAD and ONET do not, so
     * validateFields, validateEPSFiels and getPaymentByAPMRequest skip the contact fields for
     * them.
     */
    private boolean isContactDetailsViewNeeded() {
        return "KNET".equalsIgnoreCase(getFOPCode()) || "BFIT".equalsIgnoreCase(getFOPCode()) || "NAPS".equalsIgnoreCase(getFOPCode()) || "MADA".equalsIgnoreCase(getFOPCode());
    }

    /**
     * Prefills the contact fields from the session. The country code gets a plus prefix, for
     * example "12" becomes "+12", and each missing value becomes an empty field. The method
     * returns without changes when there is no listener, session or contact info.
     */
    private void setContactDetails() {
        if (listener == null) {
            return;
        }
        EPSSession epsSession = listener.getSession();
        if (epsSession != null && epsSession.getContactInfo() != null) {
            mobileCodeET.setText(!TextUtils.isEmpty(epsSession.getContactInfo().getCountryCode()) ? String.format("+%s", epsSession.getContactInfo().getCountryCode()) : "");
            mobileNumberET.setText(!TextUtils.isEmpty(epsSession.getContactInfo().getPhoneNumberExcludeCC()) ? epsSession.getContactInfo().getPhoneNumberExcludeCC() : "");
            emailET.setText(!TextUtils.isEmpty(epsSession.getContactInfo().getEmail()) ? epsSession.getContactInfo().getEmail() : "");
        }
    }

    /**
     * Each getClickListener call builds a separate listener, and all of them route by view id.
     * Every watcher gets its field's id and a new callback instance, whose methods are split per
     * field.
     */
    private void setListeners() {
        countryET.setOnClickListener(getClickListener());
        stateET.setOnClickListener(getClickListener());
        btnPayNow.setOnClickListener(getClickListener());
        mobileCodeET.setOnClickListener(getClickListener());
        paymentIdET.addTextChangedListener(new SadadKnetTextChangeListener(paymentIdET.getId(), getSadadKnetTextChangeListenerCallback()));
        paymentFirstNameET.addTextChangedListener(new SadadKnetTextChangeListener(paymentFirstNameET.getId(), getSadadKnetTextChangeListenerCallback()));
        paymentLastNameET.addTextChangedListener(new SadadKnetTextChangeListener(paymentLastNameET.getId(), getSadadKnetTextChangeListenerCallback()));
        paymentAddressET.addTextChangedListener(new SadadKnetTextChangeListener(paymentAddressET.getId(), getSadadKnetTextChangeListenerCallback()));
        paymentCityET.addTextChangedListener(new SadadKnetTextChangeListener(paymentCityET.getId(), getSadadKnetTextChangeListenerCallback()));
        countryET.addTextChangedListener(new SadadKnetTextChangeListener(countryET.getId(), getSadadKnetTextChangeListenerCallback()));
        stateET.addTextChangedListener(new SadadKnetTextChangeListener(stateET.getId(), getSadadKnetTextChangeListenerCallback()));
        postalcodeET.addTextChangedListener(new SadadKnetTextChangeListener(postalcodeET.getId(), getSadadKnetTextChangeListenerCallback()));
        mobileCodeET.addTextChangedListener(new SadadKnetTextChangeListener(mobileCodeET.getId(), getSadadKnetTextChangeListenerCallback()));
        emailET.addTextChangedListener(new SadadKnetTextChangeListener(emailET.getId(), getSadadKnetTextChangeListenerCallback()));
        mobileNumberET.addTextChangedListener(new SadadKnetTextChangeListener(mobileNumberET.getId(), getSadadKnetTextChangeListenerCallback()));
    }

    /**
     * Fills labels from CMS keys through ViewUtils. Each hint gets a trailing star, so a value
     * "City" shows as "City*". The header title depends on the FOP code through
     * getTitleBasedOnFOP.
     */
    private void setUpCMSContent() {
        tvFOPHeaderLabel.setText(getTitleBasedOnFOP());
        paymentIdTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Sadad_payment_id")));
        paymentIdErrorTV.setText(ViewUtils.getResourceValue("Sadad_payment_id_error"));
        firstNameTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("PaxD_fist_name")));
        firstNameErrorTV.setText(ViewUtils.getResourceValue("PaxD_error_first"));
        lastNameTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("PaxD_last_name")));
        lastNameErrorTV.setText(ViewUtils.getResourceValue("PaxD_error_last"));
        paymentAddressTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_address")));
        addressErrorTV.setText(ViewUtils.getResourceValue("SadadKnet_address_error"));
        paymentCityTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_city")));
        cityErrorTV.setText(ViewUtils.getResourceValue("Card_city_error"));
        countryTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_country")));
        countryErrorTV.setText(ViewUtils.getResourceValue("Card_country_error"));
        stateTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_state")));
        stateErrorTV.setText(ViewUtils.getResourceValue("Card_state_error"));
        postalcodeTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("Card_postal")));
        postalcodeErrorTV.setText(ViewUtils.getResourceValue("Card_postal_error"));
        emailTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("knet_benfit_naps_email")));
        mobileCodeTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("knet_benfit_naps_telephone_code")));
        mobileNumberTextInputLayout.setHint(String.format("%s*", ViewUtils.getResourceValue("knet_benfit_naps_telephone")));
        emailErrorTV.setText(ViewUtils.getResourceValue("knet_benfit_naps_email_error"));
        mobileErrorTV.setText(ViewUtils.getResourceValue("knet_benfit_naps_telephone_error"));
        detailsConfirmTV.setText(ViewUtils.getResourceValue("knet_benfit_naps_email_and_phone_number_user_header"));

    }

    /**
     * Clears the entered values and the error states
     */
    public void clearViews() {
        // Blanks the billing inputs, but setContactDetails then refills email and phone from the
        // session instead of clearing them. The error texts, focus and divider colors of the
        // billing fields are reset to neutral.
        paymentIdET.setText("");
        paymentFirstNameET.setText("");
        paymentLastNameET.setText("");
        paymentAddressET.setText("");
        paymentCityET.setText("");
        countryET.setText("");
        stateET.setText("");
        postalcodeET.setText("");
        setContactDetails();
        firstNameErrorTV.setVisibility(View.GONE);
        lastNameErrorTV.setVisibility(View.GONE);
        paymentIdErrorTV.setVisibility(View.GONE);
        addressErrorTV.setVisibility(View.GONE);
        cityErrorTV.setVisibility(View.GONE);
        countryErrorTV.setVisibility(View.GONE);
        postalcodeErrorTV.setVisibility(View.GONE);
        stateErrorTV.setVisibility(View.GONE);
        paymentIdET.clearFocus();
        paymentFirstNameET.clearFocus();
        paymentLastNameET.clearFocus();
        countryET.clearFocus();
        paymentAddressET.clearFocus();
        paymentCityET.clearFocus();
        stateET.clearFocus();
        postalcodeET.clearFocus();
        paymentIdView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        paymentFirstNameView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        paymentLastNameView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        paymentAddressView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        paymentCityView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        postalcodeView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        countryView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
    }

    /**
     * showStateAndPOBox
     * Show state and P.o box field
     */
    private void showStateAndPOBox() {
        // The state row appears only when the picked country has a non-empty state list; the
        // postal row always appears. With an empty list only postal is visible, and because
        // validateEPSFiels and the doPay methods check state and postal only when both rows are
        // visible, both checks are then skipped.
        if (selectedCountry != null && selectedCountry.getStateList() != null && selectedCountry.getStateList().size() > 0) {
            stateCL.setVisibility(View.VISIBLE);
            stateErrorTV.setVisibility(View.GONE);
            stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        }
        postalcodeCL.setVisibility(View.VISIBLE);
    }

    private View.OnClickListener getClickListener() {
        // Dispatches clicks by view id: the country and state fields open their pickers, the
        // dialing-code field opens the code list, and the pay button goes through the network and
        // authorization checks.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {

                    case R.id.countryET:
                        onCountryClicked();
                        break;

                    case R.id.stateET:
                        launchStateListActivity(STATE_REQUEST_CODE);
                        break;

                    case R.id.btnPayNow:
                        // When ViewUtils.handleNetwork returns true the click is dropped before
                        // the host is asked anything.
                        if (ViewUtils.handleNetwork(getActivity())) {
                            return;
                        }
                        // The host decides whether the amount-debit authorization is granted. Only
                        // then does it receive doPayNowAction; otherwise it is told to show its
                        // unchecked error.
                        if (listener.hasUserAuthorizedForAmountDebitSadadKnetFrag()) {
                            listener.doPayNowAction();
                        } else {
                            listener.showAuthorizeCheckBoxUncheckedError();
                        }
                        break;
                    case R.id.mobileCodeET:
                        onMobileCodeClicked();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * First resets every error text and divider to neutral, so errors from an earlier pass do not
     * linger, then recomputes each field. Address uses the strict isValidAddress. The payment id
     * is checked only for SDAD, and state and postal are each checked on their own visibility.
     * This shows errors only; validateEPSFiels gives the result.
     */
    private void validateFields() {
        firstNameErrorTV.setVisibility(View.GONE);
        lastNameErrorTV.setVisibility(View.GONE);
        addressErrorTV.setVisibility(View.GONE);
        paymentIdErrorTV.setVisibility(View.GONE);
        cityErrorTV.setVisibility(View.GONE);
        countryErrorTV.setVisibility(View.GONE);
        postalcodeErrorTV.setVisibility(View.GONE);
        stateErrorTV.setVisibility(View.GONE);
        emailErrorTV.setVisibility(View.GONE);
        mobileErrorTV.setVisibility(View.GONE);
        paymentIdView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        paymentFirstNameView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        paymentLastNameView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        paymentAddressView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        paymentCityView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        countryView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        postalcodeView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
        firstNameErrorTV.setVisibility(isValid(paymentFirstNameET) ? View.GONE : View.VISIBLE);
        paymentFirstNameView.setBackgroundColor(isValid(paymentFirstNameET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
        lastNameErrorTV.setVisibility(isValid(paymentLastNameET) ? View.GONE : View.VISIBLE);
        paymentLastNameView.setBackgroundColor(isValid(paymentLastNameET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
        addressErrorTV.setVisibility(isValidAddress() ? View.GONE : View.VISIBLE);
        paymentAddressView.setBackgroundColor(isValidAddress() ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
        cityErrorTV.setVisibility(isValid(paymentCityET) ? View.GONE : View.VISIBLE);
        paymentCityView.setBackgroundColor(isValid(paymentCityET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
        countryErrorTV.setVisibility(isValid(countryET) ? View.GONE : View.VISIBLE);
        countryView.setBackgroundColor(isValid(countryET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
        if ("SDAD".equalsIgnoreCase(getFOPCode())) {
            paymentIdErrorTV.setVisibility(isValid(paymentIdET) ? View.GONE : View.VISIBLE);
            paymentIdView.setBackgroundColor(isValid(paymentIdET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
        }

        if (stateCL.getVisibility() == View.VISIBLE) {
            stateErrorTV.setVisibility(isValid(stateET) ? View.GONE : View.VISIBLE);
            stateView.setBackgroundColor(isValid(stateET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
        }
        if (postalcodeCL.getVisibility() == View.VISIBLE) {
            postalcodeErrorTV.setVisibility(isValidPostCode() ? View.GONE : View.VISIBLE);
            postalcodeView.setBackgroundColor(isValidPostCode() ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
        }

        if (isContactDetailsViewNeeded()) {
            emailErrorTV.setVisibility(isValidEmail() ? View.GONE : View.VISIBLE);
            emailDividerView.setBackgroundColor(isValidEmail() ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));

            // The mobile check is staged. A blank code shows the code error, a blank number shows
            // the number error, and only when both are present is the format checked. A bad format
            // gets the warning state and the invalid-number text, not the error state.
            CharSequence mobileCode = mobileCodeET.getText();
            CharSequence mobileNumber = mobileNumberET.getText();
            if (StringUtils.isNullOrEmptyWhileTrim(mobileCode)) {
                ViewUtils.setViewStateError(mobileErrorTV, mobileNumberDividerView);
                mobileErrorTV.setText(getResourceValueOf("knet_benfit_naps_telephone_code_error"));
            } else if (StringUtils.isNullOrEmptyWhileTrim(mobileNumber)) {
                ViewUtils.setViewStateError(mobileErrorTV, mobileNumberDividerView);
                mobileErrorTV.setText(getResourceValueOf("knet_benfit_naps_telephone_error"));
            } else {
                // validateEPSFiels does not call isValidPhoneNumber, so this warning does not
                // change its return value.
                if (!ValidationUtils.isValidPhoneNumber(mobileCode.toString(), mobileNumber.toString())) {
                    ViewUtils.setViewStateWarning(mobileErrorTV, mobileNumberDividerView);
                    mobileErrorTV.setText(getResourceValueOf("PaxD_error_Invalid_number"));
                } else {
                    ViewUtils.setViewStateNormal(mobileErrorTV, mobileNumberDividerView);
                }

            }

        }
    }

    /**
     * Returns callbacks for the field watchers. Name, city and address callbacks also edit the
     * Editable in place, while the email and mobile callbacks only clear the error state, leaving
     * the full check to validateFields.
     */
    private SadadKnetTextChangeListener.SadadKnetTextChangeListenerCallback getSadadKnetTextChangeListenerCallback() {
        return new SadadKnetTextChangeListener.SadadKnetTextChangeListenerCallback() {
            private boolean lock;

            @Override
            public void setFirstNameErrorVisibility(Editable s) {

                // Re-evaluates the first-name error on every change, then collapses double spaces.
                firstNameErrorTV.setVisibility(isValid(paymentFirstNameET) ? View.GONE : View.VISIBLE);
                paymentFirstNameView.setBackgroundColor(isValid(paymentFirstNameET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
                String sampleString = s.toString();

                // collapse repeated spaces
                for (int index = 0; index < s.length(); index++) {
                    // When a space follows a space, the earlier one is deleted from the Editable,
                    // so typing "Ann  Lee" with two spaces leaves "Ann Lee". The character checks
                    // read sampleString, taken before any deletion, while the loop bound uses the
                    // live length.
                    if (index >= 1) {
                        if (String.valueOf(sampleString.charAt(index)).equals(" ")) {
                            if (String.valueOf(sampleString.charAt(index - 1)).equals(" ")) {
                                s.delete(index - 1, index);
                            }
                        }
                    }


                }

            }

            @Override
            public void setLastNameErrorVisibility(Editable s) {
                // Same rule as the first name: refresh the error, then delete the first of any two
                // adjacent spaces.
                lastNameErrorTV.setVisibility(isValid(paymentLastNameET) ? View.GONE : View.VISIBLE);
                paymentLastNameView.setBackgroundColor(isValid(paymentLastNameET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
                String sampleString = s.toString();

                for (int index = 0; index < s.length(); index++) {
                    if (index >= 1) {
                        if (String.valueOf(sampleString.charAt(index)).equals(" ")) {
                            if (String.valueOf(sampleString.charAt(index - 1)).equals(" ")) {
                                s.delete(index - 1, index);
                            }
                        }
                    }

                }

            }

            @Override
            public void setPaymentIdErrorVisibility(Editable s) {
                // The payment id only needs non-blank text here; it has no pattern.
                paymentIdErrorTV.setVisibility(isValid(paymentIdET) ? View.GONE : View.VISIBLE);
                paymentIdView.setBackgroundColor(isValid(paymentIdET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
            }

            @Override
            public void setAdressErrorVisibility(Editable s) {

                // The error uses the strict isValidAddress, which rejects blank and all-digit
                // text. The looser isValidAddressEntered decides whether the last typed character
                // is removed.
                addressErrorTV.setVisibility(isValidAddress() ? View.GONE : View.VISIBLE);
                paymentAddressView.setBackgroundColor(isValidAddress() ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));

                if (!isValidAddressEntered()) {
                    try {
                        // Deletes the character just before the cursor. Typing "#" so that the
                        // cursor sits at 6 deletes the range 5 to 6. At index 0 the range is empty
                        // and nothing is removed, and any exception from the deletion is
                        // swallowed.
                        int index = paymentAddressET.getSelectionStart();
                        if (index == 0)
                            s.delete(0, index);
                        else
                            s.delete(index - 1, index);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void setCityErrorVisibility(Editable s) {

                // City gets the same treatment as the names: refresh the error, then collapse
                // double spaces.
                cityErrorTV.setVisibility(isValid(paymentCityET) ? View.GONE : View.VISIBLE);
                paymentCityView.setBackgroundColor(isValid(paymentCityET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
                String sampleString = s.toString();

                for (int index = 0; index < s.length(); index++) {
                    if (index >= 1) {
                        if (String.valueOf(sampleString.charAt(index)).equals(" ")) {
                            if (String.valueOf(sampleString.charAt(index - 1)).equals(" ")) {
                                s.delete(index - 1, index);
                            }
                        }
                    }
                }
            }


            @Override
            public void setCountryErrorVisibility(Editable s) {
                // Country, state and postal show their errors as soon as the text changes. Country
                // and state are filled by the pickers, so a change after a pick clears their
                // errors.
                countryErrorTV.setVisibility(isValid(countryET) ? View.GONE : View.VISIBLE);
                countryView.setBackgroundColor(isValid(countryET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
            }


            @Override
            public void setStateErrorVisibility(Editable s) {

                stateErrorTV.setVisibility(isValid(stateET) ? View.GONE : View.VISIBLE);
                stateView.setBackgroundColor(isValid(stateET) ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
            }

            @Override
            public void setPostalCodeErrorVisibility(Editable s) {

                // The postal error follows isValidPostCode, so it depends on the currently
                // selected country.
                postalcodeErrorTV.setVisibility(isValidPostCode() ? View.GONE : View.VISIBLE);
                postalcodeView.setBackgroundColor(isValidPostCode() ? ContextCompat.getColor(context, R.color.grey_with_opacity_22) : ContextCompat.getColor(context, R.color.vermillion));
            }

            @Override
            public void setEmailErrorVisibility(Editable s) {
                // Typing in email only clears its error state. Whether the value is valid is
                // decided only in validateFields and validateEPSFiels.
                emailErrorTV.setVisibility(View.GONE);
                emailDividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
            }

            @Override
            public void setMobileNumberErrorVisibility(Editable s) {
                // Editing either the number or the code clears the shared mobile error and
                // divider.
                mobileErrorTV.setVisibility(View.GONE);
                mobileNumberDividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
            }

            @Override
            public void setMobileCodeErrorVisibility(Editable s) {
                mobileErrorTV.setVisibility(View.GONE);
                mobileNumberDividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
            }
        };
    }

    /**
     * onCountryClicked
     * <p>
     * Handle country click
     */
    private void onCountryClicked() {
        // Opens the country picker. When the session has preferred countries, they are passed as a
        // popular list shown by list. The result comes back under COUNTRY_REQUEST_CODE.
        Intent intent = new Intent(getActivity(), CountryListActivity.class);
        if (popularCountryListAvailable()) {
            List<String> popularCountryList = listener.getSession().getPreferredCountries();
            intent.putExtra("key_show_popular_code", true);
            intent.putExtra("key_popular_country_code_type", PopularCountry.BY_LIST);
            intent.putStringArrayListExtra("key_popular_country_list", (ArrayList<String>) popularCountryList);
        }
        intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));
        startActivityForResult(intent, COUNTRY_REQUEST_CODE);
    }

    /**
     * onMobileCodeClicked
     * <p>
     * Handle mobile code click
     */
    private void onMobileCodeClicked() {
        // Same popular-list extras as the country picker, but without a page heading. The result
        // comes back under MOBILE_CODE_REQUEST_CODE.
        Intent intent = new Intent(getActivity(), CodeListActivity.class);
        if (popularCountryListAvailable()) {
            List<String> popularCountryList = listener.getSession().getPreferredCountries();
            intent.putExtra("key_show_popular_code", true);
            intent.putExtra("key_popular_country_code_type", PopularCountry.BY_LIST);
            intent.putStringArrayListExtra("key_popular_country_list", (ArrayList<String>) popularCountryList);
        }
        startActivityForResult(intent, MOBILE_CODE_REQUEST_CODE);
    }

    /**
     * True only when the session exists and has at least one preferred country. It calls the
     * listener directly, so it needs an attached host.
     */
    private boolean popularCountryListAvailable() {
        EPSSession epsSession = listener.getSession();
        return epsSession != null && !CollectionUtil.isNullOrEmpty(epsSession.getPreferredCountries());
    }


    /**
     * launchNationalityActivity
     * <p>
     * Launch the nationality list activity
     */
    private void launchNationalityActivity(int requestCode) {
        Intent intent = new Intent(context, CountryListActivity.class);
        intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));
        startActivityForResult(intent, requestCode);
    }

    /**
     * launchStateListActivity
     * <p>
     * Launch the state list activity
     */
    private void launchStateListActivity(int requestCode) {
        // Passes the state list of selectedCountry, so a country must already be picked. The state
        // row only becomes visible through showStateAndPOBox after a country with a non-empty
        // list.
        Intent intent = new Intent(context, StateListActivity.class);
        intent.putParcelableArrayListExtra("state_list", (ArrayList<? extends Parcelable>) selectedCountry.getStateList());
        intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_state"));
        startActivityForResult(intent, requestCode);
    }

    private NewCountryListResponse getExtra(Intent data) {
        // The country picker returns its choice under "country_item", and the code picker under
        // "code_item" below.
        return data.getParcelableExtra("country_item");
    }

    private MetaItem getCodeListExtra(Intent data) {
        return data.getParcelableExtra("code_item");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK leaves every field unchanged for all three request codes.
        switch (requestCode) {
            case COUNTRY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The state text and code are cleared before the new country is read, so a
                    // state chosen for the previous country is never kept.
                    stateET.setText("");
                    stateCode = "";
                    selectedCountry = getExtra(data);
                    if (selectedCountry != null) {
                        countryET.setText(selectedCountry.getCountryName());
                    }
                    // The country's own flag decides whether state and postal are asked for.
                    // Without it, both rows are hidden and emptied, so their values drop out of
                    // validation and requests.
                    if (selectedCountry != null && selectedCountry.getShowStateandZipforPaymentBillingCountry()) {
                        showStateAndPOBox();
                    } else {
                        stateET.setText("");
                        postalcodeET.setText("");
                        stateCL.setVisibility(View.GONE);
                        postalcodeCL.setVisibility(View.GONE);
                        stateErrorTV.setVisibility(View.GONE);
                        stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
                        postalcodeErrorTV.setVisibility(View.GONE);
                        postalcodeView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_with_opacity_22));
                    }

                }
                break;
            case STATE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The visible state name and the stateCode that is sent are taken from the
                        // same StateList, so the two stay in step.
                        StateList stateList = data.getParcelableExtra("selected_state");
                        if (stateList != null) {
                            stateET.setText(stateList.getStateName());
                            stateCode = stateList.getStateCode();
                        }
                    }
                }
                break;
            case MOBILE_CODE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The field shows the telephone code with a plus prefix ("12" becomes "+12"),
                    // while mobileCode keeps it bare.
                    MetaItem codeItem = getCodeListExtra(data);
                    mobileCodeET.setText(String.format("+%s", codeItem.getMeta().getTelephoneCode()));
                    mobileCode = codeItem.getMeta().getTelephoneCode();
                }
                break;
        }
    }


    /**
     * isValid
     * <p>
     * Check if the field has non-blank text
     *
     * @param editText
     * @return
     */
    public boolean isValid(EditText editText) {
        // Whitespace-only text counts as empty, so "   " fails and " a " passes.
        return editText.getText() != null && !editText.getText().toString().trim().isEmpty();
    }

    public boolean isValidAddress() {
        // Requires non-blank text made only of letters, digits, comma, hyphen, slash, space and
        // parentheses, and rejects all-digit text through the lookahead. For example, "12 Main St"
        // passes, "12345" fails, and "Flat #2" fails on the "#".
        return paymentAddressET.getText() != null && !paymentAddressET.getText().toString().trim().isEmpty() && paymentAddressET.getText().toString().trim().matches("^(?!\\d+$)[a-zA-Z0-9,\\-// ()]*");
    }

    public boolean isValidAddressEntered() {

        // A looser form of isValidAddress. It accepts empty and all-digit text and rejects only
        // characters outside the allowed set, so "12345" passes here.
        return paymentAddressET.getText().toString().trim().matches("^[a-zA-Z0-9,\\-// ()]*");
    }

    public boolean isValidPostCode() {
        // Without a country or its two-letter code, no postcode is valid. US needs five digits
        // with an optional four-digit suffix: "12345" and "12345-6789" pass, "1234" fails. CA
        // needs letter-digit-letter, optional spaces or hyphens, then digit-letter-digit, so "K1A
        // 0B1" passes. Other countries accept uppercase letters and digits in groups joined by
        // single spaces or hyphens, such as "AB-12", and empty text, but lowercase "ab12" fails.
        if (selectedCountry != null && selectedCountry.getCountryCode2Letters() != null) {
            String postCode = postalcodeET.getText().toString();
            return selectedCountry != null && selectedCountry.getCountryCode2Letters() != null
                    && !selectedCountry.getCountryCode2Letters().isEmpty() && selectedCountry.getCountryCode2Letters().equals("US")
                    ? postCode.matches("(^[0-9]{5}(-[0-9]{4})?$)")
                    : selectedCountry != null && selectedCountry.getCountryCode2Letters() != null
                    && !selectedCountry.getCountryCode2Letters().isEmpty() && selectedCountry.getCountryCode2Letters().equals("CA")
                    ? postCode.matches("(^[a-zA-Z][0-9][a-zA-Z][- ]*[0-9][a-zA-Z][0-9]$)")
                    : postCode.matches("^(?:[A-Z0-9]+([- ]?[A-Z0-9]+)*)?$");
        } else {
            return false;
        }
    }


    /**
     * submitPaymentByApm
     * <p>
     * Submits the payment details via the alternate payment method
     */
    void submitPaymentByApm() {

        // The online payment id is filled only for SDAD and is empty for other codes. Names,
        // address and city are sent untrimmed.
        String sadadId = "";
        if ("SDAD".equalsIgnoreCase(getFOPCode()))
            sadadId = paymentIdET.getText().toString();
        PaymentAPMRequest request = new PaymentAPMRequest();
        request.setAltPaymentName(getFOPCode());
        request.setAltPayReturnUrl("https://www.airline.example");
        request.setOnlinePaymentId(sadadId);
        request.setFirstName(paymentFirstNameET.getText().toString());
        request.setLastName(paymentLastNameET.getText().toString());
        request.setBillingAddress(paymentAddressET.getText().toString());
        request.setBillingCity(paymentCityET.getText().toString());
        // The billing country is set only when a country with a non-empty two-letter code is
        // picked; otherwise the request keeps its default.
        if (selectedCountry != null && selectedCountry.getCountryCode2Letters() != null && !selectedCountry.getCountryCode2Letters().isEmpty()) {
            request.setBillingCountry(selectedCountry.getCountryCode2Letters());
        }
        // The state is tied to the row's visibility: the visible row sends stateCode, and the
        // hidden row sends an empty state.
        if (stateCL.getVisibility() == View.VISIBLE) {
            request.setState(stateCode);
        } else {
            request.setState("");
        }

        presenter.payByAPM(request);

    }

    /**
     * doPayBySadad
     * <p>
     * Handle pay by sadad
     */
    public void doPayBySadad() {

        // Submits only when every check passes and otherwise does nothing, without showing errors.
        // The address uses the looser isValidAddressEntered. State and postal are checked only
        // when both rows are visible.
        if (isValid(paymentIdET) && isValid(paymentFirstNameET) && isValid(paymentLastNameET) && isValidAddressEntered()
                && isValid(paymentCityET) && isValid(countryET)) {
            if (stateCL.getVisibility() == View.VISIBLE && postalcodeCL.getVisibility() == View.VISIBLE) {
                if (isValid(stateET) && isValidPostCode()) {
                    submitPaymentByApm();
                }
            } else {
                submitPaymentByApm();
            }
        }

    }

    /**
     * doPayByKnet
     * <p>
     * Handle pay by knet
     */
    public void doPayByKnet() {

        // Same as doPayBySadad but without the payment id requirement.
        if (isValid(paymentFirstNameET) && isValid(paymentLastNameET) && isValidAddressEntered()
                && isValid(paymentCityET) && isValid(countryET)) {
            if (stateCL.getVisibility() == View.VISIBLE && postalcodeCL.getVisibility() == View.VISIBLE) {
                if (isValid(stateET) && isValidPostCode()) {
                    submitPaymentByApm();
                }
            } else {
                submitPaymentByApm();
            }
        }
    }

    @Override
    public void retrieveSuccess(RetrievePnrResponse response) {
        //ignored
    }

    @Override
    public void onPaymentConfirmationSuccess(PaymentConfirmationResponse response) {
        //ignored
    }

    /**
     * onPayByAPMError
     * <p>
     * Show the pay by APM failure
     */
    @Override
    public void onPayByAPMError(AlviRenError alviRenError) {
        // Without an error, its details or a CMS key, the general exception text is used;
        // otherwise the message comes from the error's CMS key.
        String message;
        // get message from the error msg
        if (alviRenError == null || alviRenError.getErrorDetails() == null || alviRenError.getErrorDetails().getCmsKey() == null) {
            message = ViewUtils.getExceptionValue("GeneralExceptionMessage");
        } else {
            message = ViewUtils.getExceptionValue(alviRenError.getErrorDetails().getCmsKey());
        }
        // "{{PNR}}" in the message is replaced by the host's PNR, or removed when there is none. A
        // failure event is logged only when a PNR exists.
        if (listener != null && listener.getPnr() != null) {
            if (message.contains("{{PNR}}"))
                message = message.replace("{{PNR}}", listener.getPnr());

            logPaymentFailure(getPaymentFailureEventMap(listener.getPnr(), "SadadKnet Fragment - Pay by APM error"));
        } else {
            if (message.contains("{{PNR}}"))
                message = message.replace("{{PNR}}", "");
        }
        // The host's PNR is cleared on every failure, after it has been used in the message and
        // the log.
        listener.setPnr(null);
        // The dialog is skipped when the activity is finishing. Its OK button comes back through
        // onErrorOkButtonClicked.
        if (!getActivity().isFinishing()) {
            errorDialog = new ErrorPopUpDialog(getActivity(), this, message);
            errorDialog.show();
        }
    }

    @Override
    public void onPaymentConfirmationError(AlviRenError alviRenError) {
        //ignored
    }

    /**
     * onPayByAPMSuccess
     * <p>
     * Passes the pay by APM result to the listener
     */
    @Override
    public void onPayByAPMSuccess(PaymentAPMResponse paymentAPMResponse) {
        // A missing response or PNR is ignored. Otherwise the PNR is handed to the host before the
        // success callback, so the host can read it there.
        if (paymentAPMResponse == null || paymentAPMResponse.getPnr() == null) {
            return;
        }
        listener.setPnr(paymentAPMResponse.getPnr());
        listener.onPaymentByAPMSucess(paymentAPMResponse);
    }


    /**
     * showProgress
     * <p>
     * Show Progress
     */
    @Override
    public void showProgress() {
        // Progress is shown and hidden by the host; without a host these calls do nothing.
        if (listener != null) {
            listener.showProgress();
        }
    }

    /**
     * hideProgress
     * <p>
     * Hide Progress
     */
    @Override
    public void hideProgress() {
        if (listener != null) {
            listener.hideProgress();
        }
    }

    @Override
    public void showProgressBarMsg() {
        listener.showProgressBarMessage();
    }

    @Override
    public void hideProgressBarMsg() {
        listener.hideProgressBarMessage();
    }

    /**
     * onCloseButton
     * <p>
     * handle on close btn
     */
    @OnClick(R.id.imvClose)
    public void onCloseButton() {
        // Closing passes the payment method back to the host so it can tell which FOP view was
        // dismissed.
        if (listener != null) {
            listener.onCloseFOP(getPaymentMethod());
        }
    }

    /**
     * Fills the EPSBillTo on the request given by the caller and returns that same object,
     * trimming every value except the email. Country, state and postal follow the same visibility
     * rules as the other request, and the olp id is set only for SDAD.
     */
    public EPSPaymentRequest getPaymentByAPMRequest(EPSPaymentRequest paymentConfirmationRequest) {
        EPSBillTo paymentAPMRequest = new EPSBillTo();
        paymentAPMRequest.setCity(paymentCityET.getText().toString().trim());
        paymentAPMRequest.setFirstName(paymentFirstNameET.getText().toString().trim());
        paymentAPMRequest.setLastName(paymentLastNameET.getText().toString().trim());
        if (selectedCountry != null && selectedCountry.getCountryCode2Letters() != null && !selectedCountry.getCountryCode2Letters().isEmpty()) {
            paymentAPMRequest.setCountry(selectedCountry.getCountryCode2Letters());
        }
        paymentAPMRequest.setStreet(paymentAddressET.getText().toString().trim());
        if (stateCL.getVisibility() == View.VISIBLE) {
            paymentAPMRequest.setState(stateCode);
        }
        if (postalcodeCL.getVisibility() == View.VISIBLE) {
            paymentAPMRequest.setPostalCode(postalcodeET.getText().toString().trim());
        }
        if (isContactDetailsViewNeeded()) {
            paymentAPMRequest.setEmailId(emailET.getText().toString());
            // The phone is the code with its plus removed, followed directly by the number. "+12"
            // with "3456" gives "123456".
            paymentAPMRequest.setPhoneNumber(String.format("%s%s", mobileCodeET.getText().toString().replace("+", ""), mobileNumberET.getText().toString()));
        }
        paymentConfirmationRequest.setBillTo(paymentAPMRequest);

        if ("SDAD".equalsIgnoreCase(getFOPCode())) {
            paymentConfirmationRequest.setOlpId(paymentIdET.getText().toString().trim());
        }
        return paymentConfirmationRequest;
    }

    /**
     * Runs validateFields first so the screen shows every error, then computes the result
     * separately. The address uses the looser isValidAddressEntered, and the contact check needs a
     * valid email and a non-blank code and number but not a valid phone format.
     */
    public boolean validateEPSFiels() {

        validateFields();
        if (isValid(paymentFirstNameET) && isValid(paymentLastNameET) && isValidAddressEntered()
                && isValid(paymentCityET) && isValid(countryET)) {
            if (isContactDetailsViewNeeded()) {
                if (isValidEmail() && isValidMobileCode() && isValidMobileNumber()) {
                    // State and postal count only when both rows are visible; if either is hidden,
                    // this part is true.
                    return stateCL.getVisibility() != View.VISIBLE || postalcodeCL.getVisibility() != View.VISIBLE || (isValid(stateET) && isValidPostCode());
                } else {
                    return false;
                }
            }
            return stateCL.getVisibility() != View.VISIBLE || postalcodeCL.getVisibility() != View.VISIBLE || (isValid(stateET) && isValidPostCode());
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the argument flags and the picked values. Empty strings are not written, so they
        // come back as null.
        super.onSaveInstanceState(outState);
        try {
            outState.putBoolean(EXTRAS_IS_SADAD, isSadad());
            outState.putBoolean(EXTRAS_HIDE_PAY_BUTTON, hidePayButton());
            outState.putBoolean(EXTRAS_HAS_USER_DONE_PARTIAL_PAYMENT, hasUserDoneAnyPartialPayment());
            if (selectedCountry != null) {
                outState.putParcelable(EXTRAS_SELECTED_COUNTRY, selectedCountry);
            }
            if (!TextUtils.isEmpty(stateCode)) {
                outState.putString(EXTRAS_STATE_CODE, stateCode);
            }
            if (!TextUtils.isEmpty(upperLimit)) {
                outState.putString(EXTRAS_UPPER_LIMIT, upperLimit);
            }
            if (!TextUtils.isEmpty(lowerLimit)) {
                outState.putString(EXTRAS_LOWER_LIMIT, lowerLimit);
            }
            outState.putBoolean(EXTRAS_IS_IN_UPPER_LIMIT, isInUpperLimit);
            outState.putBoolean(EXTRAS_IS_IN_LOWER_LIMIT, isInLowerLimit);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Both helpers do nothing without a host; the event map is then null.
     */
    private Map<String, Object> getPaymentFailureEventMap(String pnr, String tag) {
        if (listener != null) return listener.getPaymentFailureEventMap(pnr, tag);
        return null;
    }

    private void logPaymentFailure(Map<String, Object> eventMap) {
        if (listener != null) listener.logPaymentFailure(eventMap);
    }

    private boolean isSadad() {
        // Each flag defaults to false when there are no arguments or no key.
        return getArguments() != null && getArguments().getBoolean(EXTRAS_IS_SADAD, false);
    }

    private boolean hidePayButton() {
        return getArguments() != null && getArguments().getBoolean(EXTRAS_HIDE_PAY_BUTTON, false);
    }

    private boolean hasUserDoneAnyPartialPayment() {
        return getArguments() != null && getArguments().getBoolean(EXTRAS_HAS_USER_DONE_PARTIAL_PAYMENT, false);
    }

    @Override
    public void onErrorOkButtonClicked() {
        // The dialog is dismissed only while the activity is alive, but the host is told of the
        // failure in every case.
        if (!getActivity().isFinishing()) {
            errorDialog.dismiss();
        }
        listener.onPaymentByAPMFailure();
    }

    @Override
    public void setVectorDrawables() {
        // Puts a down arrow at the right of the country and state inputs to mark them as pickers.
        countryET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(context, R.drawable.svg_arrow_down_black), null);
        stateET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(context, R.drawable.svg_arrow_down_black), null);

    }

    /**
     * Resets the fee and equivalent texts, then rebuilds them from the response. The views stay
     * GONE while the text is also passed to setAdminFeeText and setEquivalentAmount. With both
     * limits present, the method updates the limit flags and calls setTitleMessageEPS.
     */
    public void setAdminFee(EPSFeeAndDiscountResponse epsAdminFeeResponse) {

        showTotalLayout();
        tvAdminFeeInfo.setText("");
        setAdminFeeText("");
        tvAdminFeeInfo.setVisibility(View.GONE);
        tvEquivalentAmount.setText("");
        setEquivalentAmount("");
        tvEquivalentAmount.setVisibility(View.GONE);
        // A null response disables the pay button and skips all the fee, equivalent and limit
        // steps below.
        if (epsAdminFeeResponse == null) {
            disablePaymentOptions();
        }
        if (epsAdminFeeResponse != null) {
            // With MCC enabled and a changed currency, the converted fee and currency fill
            // "{AED}"; otherwise the base fee and currency do. For example, currency KWD and fee
            // 1.5 give "KWD " followed by 1.5 formatted by NumberUtils for KWD.
            if (listener.isMCCEnabledSdadKnetFragment() && listener.isCurrencyChangedSdadKnetFragment() == true && epsAdminFeeResponse.getConvertedFeeAmount() != null && epsAdminFeeResponse.getConvertedCurrency() != null) {
                String card_admin_fee = ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}",
                        epsAdminFeeResponse.getConvertedCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(
                                Double.toString(epsAdminFeeResponse.getConvertedFeeAmount()), epsAdminFeeResponse.getConvertedCurrency()));
                tvAdminFeeInfo.setText(card_admin_fee);
                setAdminFeeText(card_admin_fee);
                tvAdminFeeInfo.setVisibility(View.GONE);
            } else if (epsAdminFeeResponse.getFeeAmount() != null) {
                String card_admin_fee = ViewUtils.getResourceValue("Card_admin_fee").
                        replace("{AED}", epsAdminFeeResponse.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(
                                Double.toString(epsAdminFeeResponse.getFeeAmount()), epsAdminFeeResponse.getCurrency()));
                tvAdminFeeInfo.setText(card_admin_fee);
                setAdminFeeText(card_admin_fee);
                tvAdminFeeInfo.setVisibility(View.GONE);
            }
        }
        if (epsAdminFeeResponse != null && epsAdminFeeResponse.getCurrency() != null) {
            // The converted due is the default. For SAR, KWD, OMR, QAR or BHD with no converted
            // currency, the unconverted due is used instead; for example, KWD with an empty
            // converted currency uses getPaymentDue. This value is the one compared with the
            // limits.
            Double paymentDue = epsAdminFeeResponse.getConvertedPaymentDue();
            if ((epsAdminFeeResponse.getCurrency().equals("SAR") || epsAdminFeeResponse.getCurrency().equals("KWD") || epsAdminFeeResponse.getCurrency().equals("OMR")
                    || epsAdminFeeResponse.getCurrency().equals("QAR") || epsAdminFeeResponse.getCurrency().equals("BHD")) &&
                    TextUtils.isEmpty(epsAdminFeeResponse.getConvertedCurrency())) {
                paymentDue = epsAdminFeeResponse.getPaymentDue();
            }

            if (listener.isMCCEnabledSdadKnetFragment()) {
                if (listener.isCurrencyChangedSdadKnetFragment() == true) {
                    // With MCC enabled, the host builds the equivalent text for the FOP code,
                    // uppercased when it is one of the six known codes and empty otherwise.
                    String paymentMethod = ("SDAD".equalsIgnoreCase(getFOPCode()) || "MADA".equalsIgnoreCase(getFOPCode()) ||
                            "KNET".equalsIgnoreCase(getFOPCode()) || "ONET".equalsIgnoreCase(getFOPCode()) || "BFIT".equalsIgnoreCase(getFOPCode()) ||
                            "NAPS".equalsIgnoreCase(getFOPCode())) ? getFOPCode().toUpperCase() : "";
                    String equivalentAmount = listener.getEquivalentAmountSdadKnetFragment(paymentMethod);
                    tvEquivalentAmount.setText(equivalentAmount);
                    setEquivalentAmount(equivalentAmount);
                    tvEquivalentAmount.setVisibility(View.GONE);
                } else {
                    setEquivalentAmount("");
                    tvEquivalentAmount.setVisibility(View.GONE);
                }
            } else if ("SDAD".equalsIgnoreCase(getFOPCode()) || "MADA".equalsIgnoreCase(getFOPCode())) {
                if (epsAdminFeeResponse.getCurrency().equalsIgnoreCase("SAR")) {
                    setEquivalentAmount("");
                    tvEquivalentAmount.setVisibility(View.GONE);
                } else {
                    String equivalentAmount = ViewUtils.getResourceValue("Payment_equivalent").replace(
                            "{#}", String.format("%s %s", epsAdminFeeResponse.getCurrency(),
                                    NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsAdminFeeResponse.getPaymentDue()),
                                            epsAdminFeeResponse.getCurrency())));
                    tvEquivalentAmount.setText(equivalentAmount);
                    setEquivalentAmount(equivalentAmount);
                    tvEquivalentAmount.setVisibility(View.GONE);

                }

            } else if ("KNET".equalsIgnoreCase(getFOPCode())) {
                if (epsAdminFeeResponse.getCurrency().equalsIgnoreCase("KWD")) {
                    setEquivalentAmount("");
                    tvEquivalentAmount.setVisibility(View.GONE);
                } else {
                    String equivalentAmount = ViewUtils.getResourceValue("Payment_equivalent").replace(
                            "{#}", String.format("%s %s", epsAdminFeeResponse.getCurrency(),
                                    NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsAdminFeeResponse.getPaymentDue()),
                                            epsAdminFeeResponse.getCurrency())));
                    tvEquivalentAmount.setText(equivalentAmount);
                    setEquivalentAmount(equivalentAmount);
                    tvEquivalentAmount.setVisibility(View.GONE);

                }


            } else if ("ONET".equalsIgnoreCase(getFOPCode())) {

                if (epsAdminFeeResponse.getCurrency().equalsIgnoreCase("OMR")) {
                    setEquivalentAmount("");
                    tvEquivalentAmount.setVisibility(View.GONE);
                } else {
                    String equivalentAmount = ViewUtils.getResourceValue("Payment_equivalent").replace(
                            "{#}", String.format("%s %s", epsAdminFeeResponse.getCurrency(),
                                    NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsAdminFeeResponse.getPaymentDue()),
                                            epsAdminFeeResponse.getCurrency())));
                    tvEquivalentAmount.setText(equivalentAmount);
                    setEquivalentAmount(equivalentAmount);
                    tvEquivalentAmount.setVisibility(View.GONE);

                }

            } else if ("BFIT".equalsIgnoreCase(getFOPCode())) {
                if (epsAdminFeeResponse.getCurrency().equalsIgnoreCase("BHD")) {
                    setEquivalentAmount("");
                    tvEquivalentAmount.setVisibility(View.GONE);
                } else {
                    String equivalentAmount = ViewUtils.getResourceValue("Payment_equivalent").replace(
                            "{#}", String.format("%s %s", epsAdminFeeResponse.getCurrency(),
                                    NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsAdminFeeResponse.getPaymentDue()),
                                            epsAdminFeeResponse.getCurrency())));
                    tvEquivalentAmount.setText(equivalentAmount);
                    setEquivalentAmount(equivalentAmount);
                    tvEquivalentAmount.setVisibility(View.GONE);

                }

            } else if ("NAPS".equalsIgnoreCase(getFOPCode())) {
                if (epsAdminFeeResponse.getCurrency().equalsIgnoreCase("QAR")) {
                    setEquivalentAmount("");
                    tvEquivalentAmount.setVisibility(View.GONE);
                } else {
                    String equivalentAmount = ViewUtils.getResourceValue("Payment_equivalent").replace(
                            "{#}", String.format("%s %s", epsAdminFeeResponse.getCurrency(),
                                    NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsAdminFeeResponse.getPaymentDue()),
                                            epsAdminFeeResponse.getCurrency())));
                    tvEquivalentAmount.setText(equivalentAmount);
                    setEquivalentAmount(equivalentAmount);
                    tvEquivalentAmount.setVisibility(View.GONE);

                }

            }


            // Both limits must be present. They are stripped of commas and parsed: upper "1,000"
            // becomes 1000.0 and lower "10" becomes 10.0. A due of 1200 then clears
            // isInUpperLimit, a due of 5 clears isInLowerLimit, and a due of exactly 1000 or 10
            // stays inside both.
            if (epsAdminFeeResponse.getUpperLimit() != null && epsAdminFeeResponse.getLowerLimit() != null) {
                Double upperLimitDoubleVal = Utils.parseDouble(StringUtils.removeComma(epsAdminFeeResponse.getUpperLimit()));
                Double lowerLimitDoubleVal = Utils.parseDouble(StringUtils.removeComma(epsAdminFeeResponse.getLowerLimit()));
                upperLimit = epsAdminFeeResponse.getUpperLimit();
                lowerLimit = epsAdminFeeResponse.getLowerLimit();
                if (upperLimitDoubleVal < paymentDue) {
                    isInUpperLimit = false;
                } else {
                    isInUpperLimit = true;
                }

                if (lowerLimitDoubleVal > paymentDue) {
                    isInLowerLimit = false;
                } else {
                    isInLowerLimit = true;
                }
                setTitleMessageEPS();
            }
        }
    }

    public void setTitleMessage() {
        // Applies the limit flags without any currency check and without calling enablePayButton,
        // then resets the fee texts and rebuilds the pay-now label from the host's admin fee and
        // remaining balance.
        if (hidePayButton())
            btnPayNow.setVisibility(View.GONE);
        else
            btnPayNow.setVisibility(View.VISIBLE);

        if ("SDAD".equalsIgnoreCase(getFOPCode())) {
            paymentIdCL.setVisibility(View.VISIBLE);
            String currency = getSelectedCurrency("SDAD");
            // The lower limit is checked before the upper, so when both are broken the lower-limit
            // text wins. A broken limit hides the form, the payment info and the total, and puts
            // the limit, formatted for the selected currency, into "{{lowerlimit}}".
            if ((!isInLowerLimit && lowerLimit != null)) {
                fieldViewCL.setVisibility(View.GONE);
                clPaymentInfoContainer.setVisibility(View.GONE);
                hideTotalLayout();
                messageTitle.setVisibility(View.GONE);
                messageTitle.setText("");
                this.unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
                setPadding(messageCL, 12, 17);
                String message = ViewUtils.getResourceValue("SadadLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(currency, lowerLimit));
                messageSubtitle.setText(message);
            } else if (!isInUpperLimit && upperLimit != null) {
                fieldViewCL.setVisibility(View.GONE);
                clPaymentInfoContainer.setVisibility(View.GONE);
                hideTotalLayout();
                messageTitle.setVisibility(View.GONE);
                setPadding(messageCL, 12, 17);
                messageTitle.setText("");
                this.unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
                String message = ViewUtils.getResourceValue("SadadUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(currency, upperLimit));
                messageSubtitle.setText(message);


            } else {
                setPadding(messageCL, 12, 17);
                fieldViewCL.setVisibility(View.VISIBLE);
                clPaymentInfoContainer.setVisibility(View.VISIBLE);
                showTotalLayout();
                this.unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
                messageTitle.setVisibility(View.VISIBLE);
                messageTitle.setText(ViewUtils.getResourceValue("Sadad_message_title"));
                String message = ViewUtils.getResourceValue("Sadad_message_subtitle").replace("\\n", "\n");
                messageSubtitle.setText(message);

            }

        } else {
            // The title is hidden for non-SDAD codes, so the subtitle's top is pinned to the
            // container's top with a ConstraintSet margin of 17 (ConstraintSet margins are
            // pixels). The set is cloned from messageCL and applied back to it.
            messageTitle.setVisibility(View.GONE);
            ConstraintSet cl = new ConstraintSet();
            cl.clone(messageCL);
            cl.connect(messageSubtitle.getId(), ConstraintSet.TOP, messageCL.getId(), ConstraintSet.TOP, 17);
            cl.applyTo(messageCL);

            paymentIdCL.setVisibility(View.GONE);
            this.unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
            //Lower limit
            if ((!isInLowerLimit && lowerLimit != null)) {
                setPadding(messageCL, 12, 17);
                fieldViewCL.setVisibility(View.GONE);
                clPaymentInfoContainer.setVisibility(View.GONE);
                hideTotalLayout();
                messageTitle.setText("");
                String message;
                // KNET uses the Knet keys, and every other non-SDAD code falls back to the Onet
                // keys in this method.
                if ("KNET".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("KnetLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("KNET"), lowerLimit));
                else
                    message = ViewUtils.getResourceValue("OnetLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("ONET"), lowerLimit));
                messageSubtitle.setText(message);
            }
            //Upper Limit
            else if (!isInUpperLimit && upperLimit != null) {
                setPadding(messageCL, 12, 17);
                fieldViewCL.setVisibility(View.GONE);
                this.clPaymentInfoContainer.setVisibility(View.GONE);
                hideTotalLayout();
                messageTitle.setText("");
                String message = "";
                if ("KNET".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("KnetUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("KNET"), upperLimit));
                else
                    message = ViewUtils.getResourceValue("OnetUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("ONET"), upperLimit));
                messageSubtitle.setText(message);

            } else {
                fieldViewCL.setVisibility(View.VISIBLE);
                clPaymentInfoContainer.setVisibility(View.VISIBLE);
                showTotalLayout();
                setPadding(messageCL, 12, 17);
                messageTitle.setText("");
                if ("KNET".equalsIgnoreCase(getFOPCode())) {
                    messageSubtitle.setText(ViewUtils.getResourceValue("Knet_message_subtitle"));
                } else {
                    messageSubtitle.setText(ViewUtils.getResourceValue("Onet_message_subtitle"));

                }
            }
        }
        // The price placeholder is first emptied, so the label shows no amount unless the host has
        // both an admin fee and a remaining balance.
        tvAdminFeeInfo.setText("");
        setAdminFeeText("");
        tvAdminFeeInfo.setVisibility(View.GONE);
        tvEquivalentAmount.setText("");
        setEquivalentAmount("");
        tvEquivalentAmount.setVisibility(View.GONE);
        btnPayNow.setText(ViewUtils.getResourceValue("Card_pay_now").replace("{price}", ""));
        if (listener != null) {
            String currencyCode = listener.getSelectExtrasResponse().getCostOfTravel().getCurrencyCode();
            if (currencyCode != null && listener.getAdminFee() != null) {
                String card_admin_fee = ViewUtils.getResourceValue("Card_admin_fee").
                        replace("{AED}", currencyCode + " " + NumberUtils.getValueWithRequiredDecimalNumbers(
                                listener.getAdminFee(), currencyCode));
                tvAdminFeeInfo.setText(card_admin_fee);
                setAdminFeeText(card_admin_fee);
                tvAdminFeeInfo.setVisibility(View.GONE);
            }

            if (listener.getRemainingBalance() != null && listener.getAdminFee() != null) {
                // The total is the admin fee plus the remaining balance, with commas removed:
                // "1,000.50" and "25" give 1025.5. That total is formatted for the travel currency
                // and placed right after the currency code, with no space between them.
                Double totalAmount = Utils.parseDouble(StringUtils.removeComma(listener.getAdminFee())) + Utils.parseDouble(StringUtils.removeComma(listener.getRemainingBalance()));
                String currentPayment = NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(totalAmount), currencyCode);
                if (currencyCode != null && currentPayment != null) {
                    btnPayNow.setText(ViewUtils.getResourceValue("Card_pay_now").replace("{price}", currencyCode + currentPayment));
                }
            }
        }

    }

    public void setTitleMessageEPS() {
        // Works in two stages. With MCC enabled, the fee currency (converted when the currency was
        // changed, otherwise the base one) must equal the one currency the FOP accepts: KWD for
        // KNET, SAR for SDAD and MADA, OMR for ONET, BHD for BFIT, QAR for NAPS. A mismatch hides
        // the form, total and pay button, shows the warning, disables payment through the host and
        // returns. Otherwise, or with MCC off, the limit flags pick the view.
        if (listener.isMCCEnabledSdadKnetFragment()) {
            if ("KNET".equalsIgnoreCase(getFOPCode())) {
                EPSFeeAndDiscountResponse epsFeeAndDiscountResponse = listener.getEpsFeeAndDiscountResponseForSdadKnetOnet("KNET");
                // For KNET, SDAD and MADA a missing fee response returns at once and leaves every
                // view as it was.
                if (epsFeeAndDiscountResponse == null) {
                    return;
                }
                String currency = listener.isCurrencyChangedSdadKnetFragment() == true ?
                        ((epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getConvertedCurrency() != null) ? epsFeeAndDiscountResponse.getConvertedCurrency() : "") :
                        epsFeeAndDiscountResponse.getCurrency();
                if (!currency.equalsIgnoreCase("KWD")) {
                    btnPayNow.setVisibility(View.GONE);
                    fieldViewCL.setVisibility(View.GONE);
                    clPaymentInfoContainer.setVisibility(View.GONE);
                    hideTotalLayout();
                    messageTitle.setText("");
                    messageSubtitle.setText("");
                    unSupportedCurrencyWarningMessageCL.setVisibility(View.VISIBLE);
                    // The warning names the host's selected currency, the FOP name and the allowed
                    // currency in bold, rendered from HTML by Html.fromHtml.
                    warningMessageSubTitle.setText(Html.fromHtml(getWarningText(listener != null && listener.getSelectedCurrency() != null ? listener.getSelectedCurrency() : "", ViewUtils.getResourceValue("Payment_knet"), "KWD")));
                    listener.enablePayButton(false);
                    warningIcon.setVisibility(View.GONE);
                    warningMessageTitle.setVisibility(View.GONE);
                    return;
                }
            } else if ("SDAD".equalsIgnoreCase(getFOPCode()) || "MADA".equalsIgnoreCase(getFOPCode())) {
                EPSFeeAndDiscountResponse epsFeeAndDiscountResponse = listener.getEpsFeeAndDiscountResponseForSdadKnetOnet("SDAD".equalsIgnoreCase(getFOPCode()) ? "SDAD" : "MADA");
                if (epsFeeAndDiscountResponse == null) {
                    return;
                }
                String currency = listener.isCurrencyChangedSdadKnetFragment() == true ?
                        ((epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getConvertedCurrency() != null) ? epsFeeAndDiscountResponse.getConvertedCurrency() : "") :
                        epsFeeAndDiscountResponse.getCurrency();
                if (!currency.equalsIgnoreCase("SAR")) {
                    btnPayNow.setVisibility(View.GONE);
                    fieldViewCL.setVisibility(View.GONE);
                    clPaymentInfoContainer.setVisibility(View.GONE);
                    hideTotalLayout();
                    messageTitle.setText("");
                    messageSubtitle.setText("");
                    unSupportedCurrencyWarningMessageCL.setVisibility(View.VISIBLE);
                    String fopName = "SDAD".equalsIgnoreCase(getFOPCode()) ? ViewUtils.getResourceValue("Payment_sadad") : ViewUtils.getResourceValue("Payment_mada");
                    warningMessageSubTitle.setText(Html.fromHtml(getWarningText(listener != null && listener.getSelectedCurrency() != null ? listener.getSelectedCurrency() : "", fopName, "SAR")));
                    listener.enablePayButton(false);
                    warningIcon.setVisibility(View.GONE);
                    warningMessageTitle.setVisibility(View.GONE);
                    return;
                }

            } else if ("ONET".equalsIgnoreCase(getFOPCode())) {
                EPSFeeAndDiscountResponse epsFeeAndDiscountResponse = listener.getEpsFeeAndDiscountResponseForSdadKnetOnet("ONET");
                // For ONET, BFIT and NAPS a missing response or currency becomes an empty string,
                // which never matches, so the warning is shown instead of returning silently.
                String currency = listener.isCurrencyChangedSdadKnetFragment() == true ? ((epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getConvertedCurrency() != null) ? epsFeeAndDiscountResponse.getConvertedCurrency() : "") : (epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getCurrency() != null ? epsFeeAndDiscountResponse.getCurrency() : "");
                if (!currency.equalsIgnoreCase("OMR")) {
                    btnPayNow.setVisibility(View.GONE);
                    fieldViewCL.setVisibility(View.GONE);
                    clPaymentInfoContainer.setVisibility(View.GONE);
                    hideTotalLayout();
                    unSupportedCurrencyWarningMessageCL.setVisibility(View.VISIBLE);
                    setPadding(warningMessageSubTitle, 12, 0);
                    warningMessageSubTitle.setText(Html.fromHtml(getWarningText(listener != null && listener.getSelectedCurrency() != null ? listener.getSelectedCurrency() : "", ViewUtils.getResourceValue("Payment_onet"), "OMR")));
                    listener.enablePayButton(false);
                    warningIcon.setVisibility(View.GONE);
                    warningMessageTitle.setVisibility(View.GONE);
                    return;
                }

            } else if ("BFIT".equalsIgnoreCase(getFOPCode())) {


                EPSFeeAndDiscountResponse epsFeeAndDiscountResponse = listener.getEpsFeeAndDiscountResponseForSdadKnetOnet("BFIT");
                String currency = listener.isCurrencyChangedSdadKnetFragment() == true ? ((epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getConvertedCurrency() != null) ? epsFeeAndDiscountResponse.getConvertedCurrency() : "") : (epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getCurrency() != null ? epsFeeAndDiscountResponse.getCurrency() : "");
                if (!currency.equalsIgnoreCase("BHD")) {
                    btnPayNow.setVisibility(View.GONE);
                    fieldViewCL.setVisibility(View.GONE);
                    clPaymentInfoContainer.setVisibility(View.GONE);
                    hideTotalLayout();
                    messageTitle.setText("");
                    messageSubtitle.setText("");
                    unSupportedCurrencyWarningMessageCL.setVisibility(View.VISIBLE);

                    setPadding(warningMessageSubTitle, 12, 0);
                    warningMessageSubTitle.setText(Html.fromHtml(getWarningText(listener != null && listener.getSelectedCurrency() != null ? listener.getSelectedCurrency() : "", ViewUtils.getResourceValue("Payment_bfit"), "BHD")));
                    listener.enablePayButton(false);
                    warningIcon.setVisibility(View.GONE);
                    warningMessageTitle.setVisibility(View.GONE);
                    return;
                }


            } else if ("NAPS".equalsIgnoreCase(getFOPCode())) {

                EPSFeeAndDiscountResponse epsFeeAndDiscountResponse = listener.getEpsFeeAndDiscountResponseForSdadKnetOnet("NAPS");
                String currency = listener.isCurrencyChangedSdadKnetFragment() == true ? ((epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getConvertedCurrency() != null) ? epsFeeAndDiscountResponse.getConvertedCurrency() : "") : (epsFeeAndDiscountResponse != null && epsFeeAndDiscountResponse.getCurrency() != null ? epsFeeAndDiscountResponse.getCurrency() : "");
                if (!currency.equalsIgnoreCase("QAR")) {
                    btnPayNow.setVisibility(View.GONE);
                    fieldViewCL.setVisibility(View.GONE);
                    clPaymentInfoContainer.setVisibility(View.GONE);
                    messageTitle.setText("");
                    messageSubtitle.setText("");
                    hideTotalLayout();
                    unSupportedCurrencyWarningMessageCL.setVisibility(View.VISIBLE);
                    setPadding(warningMessageSubTitle, 12, 0);
                    warningMessageSubTitle.setText(Html.fromHtml(getWarningText(listener != null && listener.getSelectedCurrency() != null ? listener.getSelectedCurrency() : "", ViewUtils.getResourceValue("Payment_naps"), "QAR")));
                    listener.enablePayButton(false);
                    warningIcon.setVisibility(View.GONE);
                    warningMessageTitle.setVisibility(View.GONE);
                    return;
                }
            }
        }


        // Reached only when the currency check passed or MCC is off. The pay button follows the
        // hide flag from the arguments.
        if (hidePayButton())
            btnPayNow.setVisibility(View.GONE);
        else
            btnPayNow.setVisibility(View.VISIBLE);
        String defaultCurrency = "";
        if ("SDAD".equalsIgnoreCase(getFOPCode()) || "MADA".equalsIgnoreCase(getFOPCode())) {
            paymentIdCL.setVisibility("SDAD".equalsIgnoreCase(getFOPCode()) ? View.VISIBLE : View.GONE);
            String paymentType = "SDAD".equalsIgnoreCase(getFOPCode()) ? "SDAD" : "MADA";
            // SDAD and MADA share this branch, with the keys and payment type chosen by code and
            // the payment id row shown only for SDAD. The lower limit is checked before the upper.
            // Either broken limit hides the form and total, shows the limit message and disables
            // payment.
            if ((!isInLowerLimit && lowerLimit != null)) {
                fieldViewCL.setVisibility(View.GONE);
                clPaymentInfoContainer.setVisibility(View.GONE);
                hideTotalLayout();
                this.messageTitle.setVisibility(View.GONE);
                setPadding(messageCL, 12, 17);
                messageTitle.setText("");
                this.unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
                String message = ViewUtils.getResourceValue("SDAD".equalsIgnoreCase(getFOPCode()) ? "SadadLowerNotInLimit" : "MadaLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency(paymentType), lowerLimit));
                messageSubtitle.setText(message);
                listener.enablePayButton(false);

            } else if (!isInUpperLimit && upperLimit != null) {
                fieldViewCL.setVisibility(View.GONE);
                clPaymentInfoContainer.setVisibility(View.GONE);
                hideTotalLayout();
                messageTitle.setVisibility(View.GONE);
                setPadding(messageCL, 12, 17);
                messageTitle.setText("");
                this.unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
                String message = ViewUtils.getResourceValue("SDAD".equalsIgnoreCase(getFOPCode()) ? "SadadUpperNotInLimit" : "MadaUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency(paymentType), upperLimit));
                messageSubtitle.setText(message);
                listener.enablePayButton(false);


            } else {
                fieldViewCL.setVisibility(View.VISIBLE);
                clPaymentInfoContainer.setVisibility(View.VISIBLE);
                showTotalLayout();
                messageTitle.setVisibility(View.VISIBLE);
                unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
                setPadding(messageCL, 12, 17);
                String title = ViewUtils.getResourceValue("Sadad_message_title");
                messageTitle.setText(title);
                messageTitle.setVisibility("SDAD".equalsIgnoreCase(getFOPCode()) ? View.VISIBLE : View.GONE);
                // The CMS subtitle holds a backslash followed by "n" where a line break belongs;
                // replace turns each of these pairs into a real newline.
                String message = getMessageSubTitle() != null ? getMessageSubTitle().replace("\\n", "\n") : defaultCurrency;
                messageSubtitle.setText(message);
                // Only the in-limit branches enable payment, so after a limit or currency failure
                // the host keeps it disabled until this method runs again with good values.
                listener.enablePayButton(true);
            }
        } else {
            // KNET, ONET, BFIT and NAPS share this branch. It hides the title and payment id row
            // and pins the subtitle to the top with the same ConstraintSet step as in
            // setTitleMessage.
            messageTitle.setVisibility(View.GONE);
            ConstraintSet cl = new ConstraintSet();
            cl.clone(messageCL);
            cl.connect(messageSubtitle.getId(), ConstraintSet.TOP, messageCL.getId(), ConstraintSet.TOP, 17);
            cl.applyTo(messageCL);
            unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
            paymentIdCL.setVisibility(View.GONE);
            if ((!isInLowerLimit && lowerLimit != null)) {
                fieldViewCL.setVisibility(View.GONE);
                clPaymentInfoContainer.setVisibility(View.GONE);
                hideTotalLayout();
                messageTitle.setText("");
                setPadding(messageCL, 12, 17);
                String message = null;
                // Each of the four codes has its own lower-limit key, filled with the limit
                // formatted for that code's selected currency.
                if ("KNET".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("KnetLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("KNET"), lowerLimit));
                else if ("ONET".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("OnetLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("ONET"), lowerLimit));
                else if ("BFIT".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("BfitLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("BFIT"), lowerLimit));
                else if ("NAPS".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("NapsLowerNotInLimit").replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("NAPS"), lowerLimit));
                messageSubtitle.setText(message);
                listener.enablePayButton(false);
            } else if (!isInUpperLimit && upperLimit != null) {
                fieldViewCL.setVisibility(View.GONE);
                clPaymentInfoContainer.setVisibility(View.GONE);
                hideTotalLayout();
                messageTitle.setText("");
                setPadding(messageCL, 12, 17);
                String message = null;
                if ("KNET".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("KnetUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("KNET"), upperLimit));
                else if ("ONET".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("OnetUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("ONET"), upperLimit));
                else if ("BFIT".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("BfitUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("BFIT"), upperLimit));
                else if ("NAPS".equalsIgnoreCase(getFOPCode()))
                    message = ViewUtils.getResourceValue("NapsUpperNotInLimit").replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(getSelectedCurrency("NAPS"), upperLimit));
                messageSubtitle.setText(message);

                listener.enablePayButton(false);


            } else {
                // Inside both limits the form and total are shown, the subtitle comes from
                // getMessageSubTitle, and payment is enabled.
                fieldViewCL.setVisibility(View.VISIBLE);
                clPaymentInfoContainer.setVisibility(View.VISIBLE);
                showTotalLayout();
                messageTitle.setText("");
                setPadding(messageCL, 12, 17);
                messageSubtitle.setText(getMessageSubTitle());
                listener.enablePayButton(true);
            }
        }
    }

    /**
     * These null checks let the helpers run even when the total area is absent from the layout.
     */
    private void hideTotalLayout() {
        if (clAmountInfo != null)
            clAmountInfo.setVisibility(View.GONE);
    }

    private void showTotalLayout() {
        if (clAmountInfo != null)
            clAmountInfo.setVisibility(View.VISIBLE);
    }

    private String getTitleBasedOnFOP() {
        // The switch matches the FOP code exactly, case-sensitive, unlike the equalsIgnoreCase
        // checks elsewhere. A null code is mapped to empty and, like any unknown code, gets the
        // generic pay-now title.
        switch (getFOPCode() == null ? "" : getFOPCode()) {
            case "SDAD":
                return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getFOPCode(), "Payment_sadad");
            case "KNET":
                return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getFOPCode(), "Payment_knet");
            case "BFIT":
                return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getFOPCode(), "Payment_bfit");
            case "NAPS":
                return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getFOPCode(), "Payment_naps");
            case "ONET":
                return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getFOPCode(), "Payment_onet");
            case "MADA":
                return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getFOPCode(), "Payment_mada");
            default:
                return ViewUtils.getResourceValue("Payment_pay_now");
        }
    }

    private String getSelectedCurrency(String paymentType) {
        // Returns empty when there is no host or no fee response for the payment type. Otherwise
        // it gives the converted currency when the host reports a changed currency, or the base
        // currency, with a blank value becoming empty.
        if (listener == null)
            return "";
        EPSFeeAndDiscountResponse epsFeeAndDiscountResponse = listener.getEpsFeeAndDiscountResponseForSdadKnetOnet(paymentType);
        if (epsFeeAndDiscountResponse == null) {
            return "";
        }
        String currency = listener.isCurrencyChangedSdadKnetFragment() == true ?
                (!StringUtils.isNullOrEmptyWhileTrim(epsFeeAndDiscountResponse.getConvertedCurrency()) ? epsFeeAndDiscountResponse.getConvertedCurrency() : "") :
                (!StringUtils.isNullOrEmptyWhileTrim(epsFeeAndDiscountResponse.getCurrency()) ? epsFeeAndDiscountResponse.getCurrency() : "");

        return currency;
    }

    private String getWarningText(String selectedCurrency, String fopName, String allowedCurrency) {
        // Each part is wrapped in bold tags. A currency part is the name from
        // ChoosePaymentCurrencyFragment, a space and the code. The three parts fill
        // "{{selectedCurrency}}", "{{fopName}}" and "{{allowedCurrency}}" in the CMS text.
        String selectedCurrencyText = "<b>" + ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(selectedCurrency) + " " + selectedCurrency + "</b>";
        String allowedCurrencyText = "<b>" + ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(allowedCurrency) + " " + allowedCurrency + "</b>";
        String fopNameText = "<b>" + fopName + "</b>";
        return ViewUtils.getResourceValue("Currency_unsupported").replace("{{selectedCurrency}}", selectedCurrencyText)
                .replace("{{fopName}}", fopNameText).replace("{{allowedCurrency}}", allowedCurrencyText);
    }

    private String getMessageSubTitle() {
        // Uses the same exact-case switch as getTitleBasedOnFOP, so an unknown code gets an empty
        // subtitle.
        switch (getFOPCode() == null ? "" : getFOPCode()) {
            case "SDAD":
                return ViewUtils.getResourceValue("Sadad_message_subtitle");
            case "KNET":
                return ViewUtils.getResourceValue("Knet_message_subtitle");
            case "BFIT":
                return ViewUtils.getResourceValue("Bfit_message_subtitle");
            case "NAPS":
                return ViewUtils.getResourceValue("Naps_message_subtitle");
            case "ONET":
                return ViewUtils.getResourceValue("Onet_message_subtitle");
            case "MADA":
                return ViewUtils.getResourceValue("Mada_message_subtitle");
            default:
                return "";
        }
    }

    private boolean isValidEmail() {
        // Blank input after trimming fails without calling ValidationUtils.
        String emailStr = emailET.getText().toString().trim();
        if (!TextUtils.isEmpty(emailStr)) {
            return ValidationUtils.isValidEmail(emailStr);
        } else {
            return false;
        }
    }

    private boolean isValidMobileCode() {
        String mobileCode = mobileCodeET.getText().toString().trim();
        return !StringUtils.isNullOrEmptyWhileTrim(mobileCode);
    }

    /**
     * Needs both the code and the number to be non-blank but does not check the phone format.
     */
    private boolean isValidMobileNumber() {
        String mobileCode = mobileCodeET.getText().toString().trim();
        String mobileNumber = mobileNumberET.getText().toString().trim();
        return !StringUtils.isNullOrEmptyWhileTrim(mobileCode) && !StringUtils.isNullOrEmptyWhileTrim(mobileNumber);
    }

    /**
     * Only disables the button. setTitleMessage and setTitleMessageEPS change its visibility but
     * never re-enable it.
     */
    public void disablePaymentOptions() {
        btnPayNow.setEnabled(false);
    }

    /**
     * SadadKnetFragmentListener
     */
    public interface SadadKnetFragmentListener extends FOPViewListener {
        void onPaymentByAPMSucess(PaymentAPMResponse paymentAPMResponse);

        void onPaymentByAPMFailure();

        void showProgress();

        void hideProgress();

        void showProgressBarMessage();

        void hideProgressBarMessage();

        /**
         * onPayByAPMError passes the PNR as the first argument and a fixed tag text as the second.
         */
        Map<String, Object> getPaymentFailureEventMap(String msg, String tag);

        String getSelectedCurrency();

        void logPaymentFailure(Map<String, Object> eventMap);

        void setPnr(String pnr);

        String getPnr();

        String getAdminFee();

        String getRemainingBalance();

        SelectExtrasResponse getSelectExtrasResponse();

        void doPayNowAction();

        void showAuthorizeCheckBoxUncheckedError();

        boolean hasUserAuthorizedForAmountDebitSadadKnetFrag();

        boolean isMCCEnabledSdadKnetFragment();

        /**
         * Called from setAdminFee with an uppercased FOP code, or empty for an unknown code.
         */
        String getEquivalentAmountSdadKnetFragment(String paymentType);

        boolean isCurrencyChangedSdadKnetFragment();

        /**
         * Looked up by FOP code. The result drives the currency checks in setTitleMessageEPS and
         * the currency used in the limit messages.
         */
        EPSFeeAndDiscountResponse getEpsFeeAndDiscountResponseForSdadKnetOnet(String paymentType);

        boolean isPreLollipop();

        void enablePayButton(boolean isEnable);

        EPSSession getSession();

        void payByAlertnatePayment();
    }


    public void setPayButtonViews(Double paymentDue, String paymentCurrency) {
        // A due of zero or less shows the plain pay-now label and disables the button. Otherwise
        // "{price}" becomes the currency, a space and the due formatted for that currency.
        if (paymentDue <= 0) {
            btnPayNow.setText(ViewUtils.getResourceValue("Payment_pay_now"));
            disablePaymentOptions();
        } else {

            btnPayNow.setText(ViewUtils.getResourceValue("Card_pay_now").replace("{price}",
                    String.format("%s %s", paymentCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(paymentDue), paymentCurrency))));
        }
        // A negative due is clamped before formatting; the conditional promotes to double, so -5.0
        // is formatted as "0.0" for the payable amount.
        String payableAmount = String.format("%s %s", paymentCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(paymentDue < 0 ? 0 : paymentDue), paymentCurrency));
        setPayableAmount(payableAmount);
    }
}
