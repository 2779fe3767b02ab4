/*
 * Renders the footer row of the check-in passenger list. It holds a list of yes/no disclaimer
 * questions built at runtime, the primary contact's email and mobile fields, and the continue
 * button. render takes an OlciCheckinResponse, rebuilds the question rows and pre-fills the
 * contact fields while isBindingViews is set. It then applies CMS text, fonts, one-time text
 * watchers and country-code auto-fill. Later edits flow through setValue into both the response's
 * primary contact and the primary passenger's contact list, and answers go into the
 * OlciQuestionaireResponse obtained from the adapter's listener. The continue button validates
 * email and phone before calling checkButtonClick on that listener.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciContactInfo;
import com.alviren.booking.api.models.OlciDangerousGoods;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciPopover;
import com.alviren.booking.api.models.OlciQuestionnaire;
import com.alviren.booking.api.models.OlciTravelDocRequired;
import com.alviren.booking.api.models.PrimeryContact;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciDetailsListAdapter;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciDisclaimerListAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicateQuestionnaire;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * setAdapter must be called before render or any click. render, setViews and the click handlers
 * read the adapter's click listener and cast it to OlciDisclaimerListViewHolderListener, and
 * setViews also casts the adapter itself to OlciDetailsListAdapter.
 */
public class OlciDisclaimerListViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface {

    protected Context context;
    private BaseAdapter adapter;
    public static int parent;
    @BindView(R.id.flightView)
    View flightView;
    @BindView(R.id.flightmobileNumberET)
    EditText flightmobileNumberET;
    @BindView(R.id.flightmobileCodeET)
    EditText flightmobileCodeET;
    @BindView(R.id.flightphoneView)
    View flightphoneView;

    @BindView(R.id.disclaimerDivider)
    View disclaimerDivider;
    @BindView(R.id.btnRL)
    RelativeLayout btnRL;
    @BindView(R.id.btn_continue_pax)
    Button btn_continue_pax;
    @BindView(R.id.checkinDisclaimer)
    LinearLayout checkinDisclaimer;
    @BindView(R.id.flightNotificationRL)
    RelativeLayout flightNotificationRL;
    @BindView(R.id.flightmobileCodeTextInputLayout)
    TextInputLayout flightmobileCodeTextInputLayout;
    @BindView(R.id.flightmobileTextInputLayout)
    TextInputLayout flightmobileTextInputLayout;
    @BindView(R.id.flightemailErrorTV)
    TextView flightemailErrorTV;
    @BindView(R.id.flightErrorTV)
    TextView flightErrorTV;
    @BindView(R.id.flightEmailLayout)
    TextInputLayout flightEmailLayout;
    @BindView(R.id.flightnotificationTV)
    TextView flightnotificationTV;
    @BindView(R.id.flightnotiMsg)
    TextView flightnotiMsg;
    @BindView(R.id.flightEmail)
    EditText flightEmail;
    @BindView(R.id.disclaimerTV)
    TextView disclaimerTV;
    @BindView(R.id.checkDisclaimer)
    RelativeLayout checkDisclaimer;

    /**
     * Shared by the row-building loop and the yes/no click handlers. Each click reassigns it to
     * the question at the tapped row's index, so it holds whichever question was handled last.
     */
    OlciQuestionnaire currentQuestion;
    private OlciQuestionaireResponse questResponse;
    private OlciTravelDocRequired travelDoc;
    private OlciDangerousGoods olciDangerousGoods;
    @BindString(R.string.olci_travel_title)
    String travelTitle;
    @BindString(R.string.olci_dangerous_goods)
    String dangerousTitle;


    /**
     * Starts as checkinResponse.getQuestionnaire() in render and may be replaced by the filtered
     * list in filterQuestionsWithQuestionnaire. The row tags set in setResourcesView are indexes
     * into this list, so it must not change between building the rows and handling their clicks.
     */
    private List<OlciQuestionnaire> questions;



    private OlciContactInfo emailContact;

    private OlciContactInfo phoneCode;
    private OlciContactInfo phoneNumber;
    /**
     * Set on the first render so later renders of the same holder do not stack another set of
     * watchers; with stacked watchers each keystroke would run setValue several times.
     */
    private boolean textWatchersAdded;
    /**
     * True only while setViews pre-fills the fields. The watchers' afterTextChanged calls reach
     * setValue, which returns early, so pre-filled text is not written back into the response.
     */
    private boolean isBindingViews;
    private OlciCheckinResponse checkinResponse;
    private LinearLayoutManager mLayoutManager;
    private OlciDisclaimerListAdapter disclaimerListAdapter;

    /**
     * Matched ignoring case against OlciContactInfo.getContactType() to find the mobile entry of a
     * passenger; contEmail does the same for the email entry.
     */
    @BindString(R.string.olci_contact_mob)
    String contMob;
    @BindString(R.string.olci_contact_email)
    String contEmail;
    /**
     * email, number and code are the keys the watchers pass to setValue; setValue and setFields
     * compare them ignoring case to decide which contact value changed.
     */
    @BindString(R.string.email)
    String email;

    @BindString(R.string.number)
    String number;
    @BindString(R.string.code)
    String code;

    public OlciDisclaimerListViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Binding has to happen before setActionListeners, which dereferences the bound
        // flightmobileNumberET.
        ButterKnife.bind(this, rootView);
        context = itemView.getContext();

        // Only the mobile number field gets done/focus listeners. The code field opens a picker
        // through onMobileCodeClicked instead.
        setActionListeners();

    }

    /**
     * True for the IME Search or Done action, or for a hardware Enter key-down. An Enter key-up
     * returns false, so one key press triggers the done handling once.
     */
    private boolean isDoneEditing(int actionId, KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Clearing focus moves the cursor out of the field. It can also fire the focus listener with
     * hasFocus false, which runs the same validation through onDoneEditing. Exceptions are only
     * logged.
     */
    private void handleCursorOfInputField(EditText viewByID) {
        try {
            if (viewByID != null) {
                viewByID.clearFocus();
            }
        } catch (Exception ex) {
            Logger.e("handleCursorOnInputField " + ex.getMessage());
        }
    }

    private void setActionListeners() {

        flightmobileNumberET.setOnFocusChangeListener(getFocusChangeListener());
        flightmobileNumberET.setOnEditorActionListener(getEditorActionListener(flightmobileNumberET));
    }

    /**
     * Returns true to consume a done action after hiding the keyboard, clearing focus and
     * validating. Other actions return false so the default handling still runs. The keyboard is
     * hidden only when the context is an Activity.
     */
    private TextView.OnEditorActionListener getEditorActionListener(EditText viewByID) {
        return (v, actionId, event) -> {
            if (isDoneEditing(actionId, event)) {
                if (context instanceof Activity)
                    ViewUtils.hideKeyboard((Activity) context, v);
                handleCursorOfInputField(viewByID);
                onDoneEditing(v);
                return true;
            } else {
                return false;
            }
        };
    }

    /**
     * Validation runs when focus leaves a field, not when it enters.
     */
    private View.OnFocusChangeListener getFocusChangeListener() {
        return (v, hasFocus) -> {
            if (!hasFocus)
                onDoneEditing(v);
        };
    }

    /**
     * Only the mobile number field triggers this. It validates the code and the number together
     * because handleValidation needs both.
     */
    private void onDoneEditing(@Nullable View v) {
        if (v == null) return;
        if (R.id.flightmobileNumberET == v.getId()) {
            handleValidation(flightmobileCodeET.getText(), flightmobileNumberET.getText(), flightErrorTV, flightphoneView);
        }
    }

    /**
     * Returns true unless a value is blank or a masked value fails to match. Blank code or number
     * gives an error and false. A masked or on-file value is compared with the stored contact,
     * e.g. code "+44" and number "7***12" pass only if the primary passenger's mobile entry holds
     * exactly those strings. A number ValidationUtils accepts shows the normal state. Any other
     * number shows a warning but still returns true.
     */
    private boolean handleValidation(CharSequence countryCode, CharSequence phone, TextView errorView, View phoneView) {
        boolean isValid = false;

        // Whitespace-only input counts as blank here.
        if (StringUtils.isNullOrEmptyWhileTrim(countryCode) ||
                StringUtils.isNullOrEmptyWhileTrim(phone)) {
            ViewUtils.setViewStateError(errorView, phoneView);
            errorView.setText(getResourceValueOf("PaxD_error_phone"));
        } else if (isOnFileOrMasked(countryCode.toString()) || isOnFileOrMasked(phone.toString())) {
            if (isValidMaskedMobileData(countryCode.toString(), phone.toString())) {
                isValid = true;
                ViewUtils.setViewStateNormal(errorView, phoneView);
                errorView.setText("");
            } else {
                ViewUtils.setViewStateError(errorView, phoneView);
                errorView.setText(getResourceValueOf("PaxD_error_valid_number"));
            }
        } else if (ValidationUtils.isValidPhoneNumber(countryCode.toString(), phone.toString())) {
            isValid = true;
            ViewUtils.setViewStateNormal(errorView, phoneView);
        } else {
            // an unrecognised number only shows a warning and does not block
            isValid = true;
            ViewUtils.setViewStateWarning(errorView, phoneView);
            errorView.setText(getResourceValueOf("PaxD_error_Invalid_number"));
        }
        return isValid;
    }

    /**
     * True when text equals the CMS on-file placeholder ignoring case, or contains an asterisk. A
     * null text gives false.
     */
    private boolean isOnFileOrMasked(String text) {
        return getResourceValueOf("olci_apis_onfile").equalsIgnoreCase(text) || (text != null && text.contains("*"));
    }

    /**
     * Applies the regular typeface to the floating hints of the email, code and number layouts.
     */
    private void setFont() {
        Typeface type = ViewUtils.getRegularTypeface(context);
        DisplayUtils.setHintFont(flightEmailLayout, type);
        DisplayUtils.setHintFont(flightmobileCodeTextInputLayout, type);
        DisplayUtils.setHintFont(flightmobileTextInputLayout, type);
    }

    /**
     * Hint labels come from CMS keys with an asterisk appended; the email error text and the
     * contact title and subtitle are also set here on every render.
     */
    private void setCms() {
        flightEmailLayout.setHint(getResourceValueOf("Checkin_Apis_email") + "*");
        flightmobileCodeTextInputLayout.setHint(getResourceValueOf("Update_contact_MobileCode") + "*");
        flightmobileTextInputLayout.setHint(getResourceValueOf("PaxD_phone") + "*");
        flightemailErrorTV.setText(getResourceValueOf("SignUp_email_error"));
        flightnotificationTV.setText(getResourceValueOf("Primary_Pax_contact_title"));
        flightnotiMsg.setText(getResourceValueOf("Primary_Pax_contact_subtitle"));
    }

    /**
     * Every condition must hold. Both values are non-blank, and the code is more than plus signs,
     * so "+" alone fails after the '+' is removed. At least one value is masked or on-file, the
     * primary passenger has contact info, and the pair equals the stored values.
     * getPrimaryPaxContactInfo is evaluated twice, so checkinResponse must already be set by
     * render.
     */
    private boolean isValidMaskedMobileData(String code, String mobile) {
        return !StringUtils.isNullOrEmptyWhileTrim(code) && !StringUtils.isNullOrEmptyWhileTrim(mobile) &&
                !StringUtils.isNullOrEmptyWhileTrim(code.replace("+", "")) &&
                (isOnFileOrMasked(code) || isOnFileOrMasked(mobile)) && getPrimaryPaxContactInfo() != null && isDataEqualForContact(getPrimaryPaxContactInfo(), code, mobile);
    }

    private String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    /**
     * When the adapter is an OlciDetailsListAdapter, the result comes from its
     * isValueSameAsInitialForContact and listToCompare is ignored. Otherwise only the first
     * non-null entry whose type is "MobilePhone" (ignoring case) is compared, and the loop stops
     * there. Each side matches when both are blank or when the strings are exactly equal. Stored
     * "+44" and input "44" therefore differ. No such entry gives false.
     */
    private boolean isDataEqualForContact(List<OlciContactInfo> listToCompare, String countryCode, String mobileNumber) {
        if (adapter instanceof OlciDetailsListAdapter) {
            return ((OlciDetailsListAdapter) adapter).isValueSameAsInitialForContact(countryCode, mobileNumber);
        } else if (CollectionUtil.isNullOrEmpty(listToCompare)) return false;
        else {
            boolean equal = false;
            for (OlciContactInfo info : listToCompare) {
                if (info != null && "MobilePhone".equalsIgnoreCase(info.getContactType())) {
                    equal = ((StringUtils.isNullOrEmptyWhileTrim(info.getCountryCode()) && StringUtils.isNullOrEmptyWhileTrim(countryCode)) || (countryCode != null && countryCode.equals(info.getCountryCode()))) &&
                            ((StringUtils.isNullOrEmptyWhileTrim(info.getContactPhone()) && StringUtils.isNullOrEmptyWhileTrim(mobileNumber)) || (mobileNumber != null && mobileNumber.equals(info.getContactPhone())));
                    break;
                }
            }
            return equal;
        }
    }

    /**
     * When the adapter is an OlciDetailsListAdapter, the result comes from its
     * isValueSameAsInitial. Otherwise it returns true on the first entry whose type matches type
     * and whose contact field equals data, both ignoring case. That branch needs a non-null list,
     * which the callers check first.
     */
    private boolean isDataEqual(List<OlciContactInfo> listToCompare, String data, String type) {
        boolean isEqual = false;
        if (adapter instanceof OlciDetailsListAdapter) {
            isEqual = ((OlciDetailsListAdapter) adapter).isValueSameAsInitial(data, type);
        } else {
            for (int i = 0; i < listToCompare.size(); i++) {
                if (type.equalsIgnoreCase(listToCompare.get(i).getContactType())) {
                    if (data.equalsIgnoreCase(listToCompare.get(i).getContactField())) {
                        isEqual = true;
                        return isEqual;
                    }
                }
            }
        }
        return isEqual;
    }

    /**
     * Returns true when the email error should be shown, which is how the watcher and showErrors
     * use it. That happens when the field is empty, or when stored contact info exists, the text
     * differs from the stored email and is not well-formed. For example, "abc" against a stored
     * masked email gives true. With no stored contact list, any non-empty text gives false
     * whatever its format.
     */
    public boolean isValidEmail() {
        boolean invalidMail = true;
        if (flightEmail.getText().toString() != null) {
            invalidMail = flightEmail.getText().toString().equalsIgnoreCase("") || (getPrimaryPaxContactInfo() != null && !isDataEqual(getPrimaryPaxContactInfo(), flightEmail.getText().toString(), "Email") && !ValidationUtils
                    .isValidEmail(flightEmail.getText().toString().trim()));
        }
        return invalidMail;
    }

    private boolean isPermissionGrantedFor(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Needs either coarse or fine location permission and, in addition, location services switched
     * on.
     */
    private boolean isLocationEnabledAndHasPermission() {
        return (isPermissionGrantedFor(Manifest.permission.ACCESS_COARSE_LOCATION) || isPermissionGrantedFor(Manifest.permission.ACCESS_FINE_LOCATION)) && Utils.isLocationServiceEnabled(context);
    }

    private boolean isFlightCodeViewVisible() {
        return flightmobileCodeET != null && flightmobileCodeET.getVisibility() == View.VISIBLE;
    }

    /**
     * Runs only when the code field is visible and blank and a response is present, so a code
     * pre-filled by setFlightDetailsView is kept. A code found on the response wins. Without one,
     * the saved location is used if location is available, otherwise the default country. For
     * example, a primary contact code "44" becomes "+44" in the field.
     */
    private void checkForCountryCodeAutoPopulation() {
        if (isFlightCodeViewVisible() && StringUtils.isNullOrEmptyWhileTrim(flightmobileCodeET.getText())) {
            if (checkinResponse != null) {
                String primaryContactCode = getPrimaryContactCode(checkinResponse);
                if (StringUtils.isNullOrEmptyWhileTrim(primaryContactCode)) {
                    if (isLocationEnabledAndHasPermission()) {
                        setCountryCodeBasedOnSavedLocation();
                    } else {
                        setCountryCodeBasedOnDefaultCountry();
                    }
                } else {
                    setMobileCountryCode(primaryContactCode);
                }
            }
        }
    }


    /**
     * Strips every '+' and adds one back at the front, so "44" and "++44" both become "+44". A
     * code equal to the on-file placeholder is shown without the added '+'. A null, blank or
     * '+'-only code clears the field. Because render calls this after isBindingViews is reset, the
     * code watcher passes the new text on to setValue.
     */
    private void setMobileCountryCode(String countryCode) {
        if (flightmobileCodeET == null) return;

        String phoneCode = "";
        if (!StringUtils.isNullOrEmptyWhileTrim(countryCode) && !StringUtils.isNullOrEmptyWhileTrim(countryCode.replaceAll("\\+", ""))) {
            if (getResourceValueOf("olci_apis_onfile").equalsIgnoreCase(countryCode)) {
                phoneCode = String.format("%s", countryCode.replaceAll("\\+", ""));
            } else {
                phoneCode = String.format("+%s", countryCode.replaceAll("\\+", ""));
            }
        }

        flightmobileCodeET.setText(phoneCode);
    }

    private void setCountryCodeBasedOnDefaultCountry() {
        // Maps the fixed fallback country through Utils to a dialling code before formatting it.
        String defaultCode = Utils.getCountryCodeFromCountryListFor(getDefaultCountry());
        setMobileCountryCode(defaultCode);
    }

    /**
     * Reads the country saved in preferences; a blank value falls back to the default country
     * before the lookup through Utils.
     */
    private void setCountryCodeBasedOnSavedLocation() {
        String countryCode = getCountryCodeForCurrentSavedLocation();
        countryCode = Utils.getCountryCodeFromCountryListFor(StringUtils.isNullOrEmptyWhileTrim(countryCode) ? getDefaultCountry() : countryCode);
        setMobileCountryCode(countryCode);
    }

    private String getCountryCodeForCurrentSavedLocation() {
        // Returns an empty string when no preference manager instance is available, which the
        // caller treats as "no saved country".
        return AlviRenPreferenceManager.getInstance() != null ? AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country") : "";
    }

    private String getDefaultCountry() {
        return "AE";
    }

    /**
     * Returns the country code of the first non-null entry whose type equals contMob ignoring
     * case. It returns null for a null or empty list or when no entry matches.
     */
    @Nullable
    private String getCountryCodeFrom(List<OlciContactInfo> contactInfos) {
        if (!CollectionUtil.isNullOrEmpty(contactInfos)) {
            for (OlciContactInfo info : contactInfos) {
                if (info != null)
                    if (!StringUtils.isNullOrEmptyWhileTrim(info.getContactType()) && info.getContactType().equalsIgnoreCase(contMob))
                        return info.getCountryCode();
            }
        }
        return null;
    }

    @Nullable
    private String getPrimaryContactCode(@Nullable OlciCheckinResponse checkinResponse) {
        if (checkinResponse == null) return null;
        if (checkinResponse.getPrimaryContact() != null && !StringUtils.isNullOrEmptyWhileTrim(checkinResponse.getPrimaryContact().getCountryCode())) {
            return checkinResponse.getPrimaryContact().getCountryCode();
        }

        OlciPaxList primaryPax = getPrimaryPassenger(checkinResponse);
        if (primaryPax != null && primaryPax.getContactInfo() != null) {
            return getCountryCodeFrom(primaryPax.getContactInfo());
        } else return null;
    }

    @Nullable
    private OlciPaxList getPrimaryPassenger(@Nullable OlciCheckinResponse checkinResponse) {
        if (checkinResponse == null || CollectionUtil.isNullOrEmpty(checkinResponse.getPaxList())) return null;

        for (OlciPaxList paxList : checkinResponse.getPaxList()) {
            if (paxList != null && paxList.getIsPrimaryPassenger() != null && paxList.getIsPrimaryPassenger())
                return paxList;
        }
        return null;
    }

    /**
     * Returns the contact list of the first primary passenger whose list is non-null, or null if
     * there is none. It dereferences checkinResponse and its pax list directly, so it must not run
     * before render has set them.
     */
    private List<OlciContactInfo> getPrimaryPaxContactInfo() {
        List<OlciPaxList> paxList;
        for (int k = 0; k < checkinResponse.getPaxList().size(); k++) {
            paxList = checkinResponse.getPaxList();
            if (Boolean.TRUE.equals(paxList.get(k).getIsPrimaryPassenger()) && paxList.get(k).getContactInfo() != null) {
                return paxList.get(k).getContactInfo();
            }
        }
        return null;
    }

    /**
     * Adds the three watchers once per holder. Each afterTextChanged routes its field's text
     * through setValueFor with the matching key, so edits reach the response unless isBindingViews
     * is set.
     */
    private void setTextChangeListener() {
        if (textWatchersAdded) return;
        textWatchersAdded = true;
        flightEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live feedback runs only for non-empty text, so clearing the field keeps whatever
                // error state was last shown. When isValidEmail returns true the error is shown
                // with a vermillion underline.
                if (flightEmail.getText().toString() != null && !flightEmail.getText().toString().isEmpty()) {
                    flightemailErrorTV.setVisibility(isValidEmail() ? View.VISIBLE : View.GONE);
                    flightView.setBackgroundColor(ContextCompat.getColor(context, isValidEmail() ?
                            R.color.vermillion : R.color.grey_with_opacity_22));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every change, including one that empties the field, so the response
                // always holds the current text.
                setValueFor(OlciDisclaimerListViewHolder.this, email, flightEmail.getText().toString());
            }

        });

        flightmobileCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the code clears a visible phone error. Full validation runs again on
                // done, on focus loss or on continue.
                if (flightErrorTV.getVisibility() == View.VISIBLE) {
                    ViewUtils.setViewStateNormal(flightErrorTV, flightphoneView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setValueFor(OlciDisclaimerListViewHolder.this, code, flightmobileCodeET.getText().toString());
            }

        });
        flightmobileNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the code watcher: typing in the number hides a visible phone error until
                // the next validation.
                if (flightErrorTV.getVisibility() == View.VISIBLE) {
                    ViewUtils.setViewStateNormal(flightErrorTV, flightphoneView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setValueFor(OlciDisclaimerListViewHolder.this, number, flightmobileNumberET.getText().toString());
            }

        });
    }

    /**
     * These static helpers expose the holder's private state and methods. The anonymous listeners
     * call them with OlciDisclaimerListViewHolder.this. getQuestions returns a raw List, so
     * callers cast each element to OlciQuestionnaire.
     */
    static List getQuestions(OlciDisclaimerListViewHolder viewHolder) {
        return viewHolder.questions;
    }

    static OlciQuestionaireResponse getQuestResponse(OlciDisclaimerListViewHolder viewHolder) {
        return viewHolder.questResponse;
    }

    static BaseAdapter getAdapter(OlciDisclaimerListViewHolder viewHolder) {
        return viewHolder.adapter;
    }

    static String getResourceValue(OlciDisclaimerListViewHolder viewHolder, String key) {
        return viewHolder.getResourceValueOf(key);
    }

    static void setValueFor(OlciDisclaimerListViewHolder viewHolder, String key, String value) {
        viewHolder.setValue(key, value);
    }


    /**
     * Ignored while isBindingViews is set. The key picks which primary-contact property gets the
     * value, then setFields mirrors it into the primary passenger's contact list. Relies on
     * getPrimaryContact() being non-null, which setFlightDetailsView ensures by creating an empty
     * contact when it runs during render.
     */
    private void setValue(String key, String value) {
        if (isBindingViews) return;
        if (key.equalsIgnoreCase(email)) {
            checkinResponse.getPrimaryContact().setEmail(value);
            setFields(key, value);
        }
        if (key.equalsIgnoreCase(code)) {
            checkinResponse.getPrimaryContact().setCountryCode(value);
            setFields(key, value);
        } else if (key.equalsIgnoreCase(number)) {
            checkinResponse.getPrimaryContact().setMobileNumber(value);
            setFields(key, value);
        }
    }

    /**
     * Goes through every passenger, not just the first, and updates each primary one with contact
     * info. An email entry takes the value only for the email key. A mobile entry takes the phone
     * for the number key or the country code for the code key. Each entry's contact type must be
     * non-null here.
     */
    private void setFields(String key, String value) {
        List<OlciContactInfo> contactInfo;
        List<OlciPaxList> paxList;
        for (int i = 0; i < checkinResponse.getPaxList().size(); i++) {
            paxList = checkinResponse.getPaxList();
            if (Boolean.TRUE.equals(paxList.get(i).getIsPrimaryPassenger()) && paxList.get(i).getContactInfo() != null) {
                contactInfo = paxList.get(i).getContactInfo();
                for (int j = 0; j < contactInfo.size(); j++) {
                    if (contactInfo.get(j).getContactType().equalsIgnoreCase(contEmail)) {
                        if (key.equalsIgnoreCase(email)) {
                            contactInfo.get(j).setContactField(value);
                        }
                    } else if (contactInfo.get(j).getContactType().equalsIgnoreCase(contMob)) {
                        if (key.equalsIgnoreCase(number)) {
                            contactInfo.get(j).setContactPhone(value);
                        }
                        if (key.equalsIgnoreCase(code)) {
                            contactInfo.get(j).setCountryCode(value);
                        }
                    }
                }
            }
        }
    }

    private boolean showValidationError() {
        if (adapter instanceof OlciDisclaimerListViewHolderListener && adapter.getOnListItemClickListener() != null) {
            return ((OlciDisclaimerListViewHolderListener) adapter.getOnListItemClickListener()).isfromActivity();
        }
        return false;
    }

    /**
     * Keeps only the questions that PredicateQuestionnaire accepts for the response's questions
     * map. With an empty list or a null response, this.questions is left as it was.
     */
    private void filterQuestionsWithQuestionnaire(List<OlciQuestionnaire> questions, OlciQuestionaireResponse questionnaireResponse) {
        if (!CollectionUtil.isNullOrEmpty(questions) && questionnaireResponse != null) {
            this.questions = CollectionUtil.filter(questions, new PredicateQuestionnaire(questionnaireResponse.getQuestionsMap()));
        }
    }

    /**
     * On a link tap it scans the questions and, for every one whose key equals dangerousTitle
     * ignoring case, asks the listener to show the dangerous-goods popover. Duplicate keys would
     * show it more than once.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.disclaimerLink:
                        for (int i = 0; i < getQuestions(OlciDisclaimerListViewHolder.this).size(); i++) {
                            if (((OlciQuestionnaire) getQuestions(OlciDisclaimerListViewHolder.this).get(i)).getKey().equalsIgnoreCase(dangerousTitle)) {

                                OnListItemClickListener onListItemClickListener = getAdapter(OlciDisclaimerListViewHolder.this).getOnListItemClickListener();
                                if (onListItemClickListener != null)
                                    ((OlciDisclaimerListViewHolderListener) onListItemClickListener).getImageDisplayed(getQuestResponse(OlciDisclaimerListViewHolder.this).getDangerousGoods().getPopover());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }


    /**
     * On a link tap it passes the travel document's mobile link value to getUrlDisplayed for each
     * question keyed travelTitle. isTIM comes from the popover only when the response, travel
     * document and popover are all non-null, and is false otherwise.
     */
    private View.OnClickListener getTravelClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.disclaimerLink:
                        for (int i = 0; i < getQuestions(OlciDisclaimerListViewHolder.this).size(); i++) {
                            if (((OlciQuestionnaire) getQuestions(OlciDisclaimerListViewHolder.this).get(i)).getKey().equalsIgnoreCase(travelTitle)) {
                                OnListItemClickListener onListItemClickListener = getAdapter(OlciDisclaimerListViewHolder.this).getOnListItemClickListener();
                                if (onListItemClickListener != null) {
                                    boolean isTIM = getQuestResponse(OlciDisclaimerListViewHolder.this) != null && getQuestResponse(OlciDisclaimerListViewHolder.this).getTravelDocRequired() != null
                                            && getQuestResponse(OlciDisclaimerListViewHolder.this).getTravelDocRequired().getPopover() != null
                                            ? getQuestResponse(OlciDisclaimerListViewHolder.this).getTravelDocRequired().getPopover().isTim() : false;
                                    ((OlciDisclaimerListViewHolderListener) onListItemClickListener).getUrlDisplayed(getQuestResponse(OlciDisclaimerListViewHolder.this).getTravelDocRequired().getMobileLinkValue(), isTIM);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }


    @Override
    public void setListeners() {

    }

    /**
     * A tap on the row itself hands the current question list and this row's adapter position to
     * the list listener.
     */
    @Override
    public void onClick(View view) {
        OnListItemClickListener onListItemClickListener = adapter.getOnListItemClickListener();
        if (onListItemClickListener != null)
            onListItemClickListener.onListItemClicked(questions, getAdapterPosition());
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The order matters. The row state is bound first with write-back suppressed, then labels and
     * fonts are set. Watchers are attached before country-code auto-fill, so an auto-filled code
     * is also written into the response. When the listener reports isfromActivity, the validation
     * errors are shown at once.
     */
    @Override
    public void render(Object object) {
        checkinResponse = (OlciCheckinResponse) object;
        questions = checkinResponse.getQuestionnaire();

        setVectorDrawables();
        isBindingViews = true;
        setViews();
        isBindingViews = false;
        setCms();
        setFont();
        setTextChangeListener();
        checkForCountryCodeAutoPopulation();
        if (adapter != null && adapter.getOnListItemClickListener() != null && ((OlciDisclaimerListViewHolderListener) adapter.getOnListItemClickListener()).isfromActivity())
            showErrors();
    }

    private void setViews() {
        // Old rows are removed first so a re-render does not add a second set of question rows.
        checkinDisclaimer.removeAllViews();
        OlciDisclaimerListViewHolderListener questionnaireListener = (OlciDisclaimerListViewHolderListener) adapter.getOnListItemClickListener();
        if (questionnaireListener != null) {
            // When every passenger is already checked in, the questions, continue button and
            // contact section are hidden together.
            if (((OlciDetailsListAdapter) adapter).isAllPaxCheckedIn()) {
                checkDisclaimer.setVisibility(View.GONE);
                btnRL.setVisibility(View.GONE);
                flightNotificationRL.setVisibility(View.GONE);
            } else {
                checkDisclaimer.setVisibility(View.VISIBLE);
                btnRL.setVisibility(View.VISIBLE);
                flightNotificationRL.setVisibility(View.VISIBLE);
            }
        }
        // The button ends up enabled if any passenger is selected: the loop stops at the first
        // selected one. For example, [unselected, selected] disables and then enables it. An empty
        // passenger list leaves the button as it was.
        for (OlciPaxList pax : checkinResponse.getPaxList()) {
            if (pax.isSelected()) {
                btn_continue_pax.setAlpha(1f);
                btn_continue_pax.setEnabled(true);
                break;
            } else {
                btn_continue_pax.setAlpha(0.3f);
                btn_continue_pax.setEnabled(false);
            }
        }
        btn_continue_pax.setText(getResourceValueOf("Checkin_Apis_APIS_continue_apis_btn_title"));
        if (questionnaireListener != null) {
            // The questionnaire response comes from the listener on every render. Question rows
            // are built only when it is non-null; the contact fields are filled in either case.
            questResponse = questionnaireListener.getQuestionaireResp();
            if (questResponse != null) {
                filterQuestionsWithQuestionnaire(questions, questResponse);
                setResourcesView();
            }
            setFlightDetailsView(checkinResponse);
        }
    }

    /**
     * Makes sure a primary contact exists with empty strings so setValue can write into it later.
     * Only when isfromActivity is false does it copy each primary passenger's stored email, phone
     * and code into the fields and the primary contact. isBindingViews keeps the watchers from
     * writing the same values back.
     */
    private void setFlightDetailsView(OlciCheckinResponse checkinResponse) {
        List<OlciContactInfo> contactInfo;
        List<OlciPaxList> paxList;

        OlciDisclaimerListViewHolderListener questionnaireListener = (OlciDisclaimerListViewHolderListener) adapter.getOnListItemClickListener();

        if (checkinResponse.getPrimaryContact() == null) {
            PrimeryContact primeryContact = new PrimeryContact();
            primeryContact.setEmail("");
            primeryContact.setCountryCode("");
            primeryContact.setMobileNumber("");
            checkinResponse.setPrimaryContact(primeryContact);
        }

        if (questionnaireListener != null && !questionnaireListener.isfromActivity()) {
            for (int k = 0; k < checkinResponse.getPaxList().size(); k++) {
                paxList = checkinResponse.getPaxList();
                if (Boolean.TRUE.equals(paxList.get(k).getIsPrimaryPassenger()) && paxList.get(k).getContactInfo() != null) {
                    contactInfo = paxList.get(k).getContactInfo();
                    for (int i = 0; i < contactInfo.size(); i++) {
                        if (contactInfo.get(i).getContactType() != null) {
                            if (contactInfo.get(i).getContactType().equalsIgnoreCase(contEmail)) {
                                if (contactInfo.get(i).getContactField() != null) {
                                    flightEmail.setText(contactInfo.get(i).getContactField());
                                    checkinResponse.getPrimaryContact().setEmail(contactInfo.get(i).getContactField());
                                }
                            } else if (contactInfo.get(i).getContactType().equalsIgnoreCase(contMob)) {
                                if (contactInfo.get(i).getContactPhone() != null) {
                                    flightmobileNumberET.setText(contactInfo.get(i).getContactPhone());
                                    checkinResponse.getPrimaryContact().setMobileNumber(contactInfo.get(i).getContactPhone());
                                }
                                // A stored code such as "44" is shown as "+44" while the primary
                                // contact keeps the raw "44". Codes that are blank once '+' is
                                // removed are skipped, and the on-file placeholder is shown
                                // without the '+'.
                                if (contactInfo.get(i).getCountryCode() != null && !TextUtils.isEmpty(contactInfo.get(i).getCountryCode().replace("+", ""))) {
                                    String countryCode = null;
                                    if (getResourceValueOf("olci_apis_onfile").equalsIgnoreCase(contactInfo.get(i).getCountryCode()))
                                        countryCode = String.format("%s", contactInfo.get(i).getCountryCode().replace("+", ""));
                                    else
                                        countryCode = String.format("+%s", contactInfo.get(i).getCountryCode().replace("+", ""));
                                    flightmobileCodeET.setText(countryCode);
                                    checkinResponse.getPrimaryContact().setCountryCode(contactInfo.get(i).getCountryCode());
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Inflates one row per question. The per-row views go into arrays indexed by question
     * position, and every view is tagged with that index, so a click handler can read its tag and
     * reach the same row's error view. The whole build sits in one try. An exception, such as a
     * null dangerous-goods block, stops it, and that row and all later ones are never added.
     */
    private void setResourcesView() {
        final TextView[] disclaimerTextView = new TextView[questions.size()];
        final TextView[] disclaimerLink = new TextView[questions.size()];
        final RadioButton[] disclaimerYes = new RadioButton[questions.size()];
        final RadioButton[] disclaimerNo = new RadioButton[questions.size()];
        final TextView[] disclaimerError = new TextView[questions.size()];
        final RadioGroup[] disclaimerRadio = new RadioGroup[questions.size()];


        try {
            for (int i = 0; i < questions.size(); i++) {
                currentQuestion = questions.get(i);
                LayoutInflater viewInflater = LayoutInflater.from(context);
                View view = viewInflater.inflate(R.layout.checkin_disclaimer_list_item, checkinDisclaimer, false);
                view.setTag(i);
                disclaimerTextView[i] = view.findViewById(R.id.disclaimerQuest);
                disclaimerLink[i] = view.findViewById(R.id.disclaimerLink);
                disclaimerYes[i] = view.findViewById(R.id.yes);
                disclaimerYes[i].setTag(i);
                disclaimerNo[i] = view.findViewById(R.id.no);
                disclaimerNo[i].setTag(i);
                disclaimerError[i] = view.findViewById(R.id.radioError);
                disclaimerError[i].setTag(i);
                disclaimerRadio[i] = view.findViewById(R.id.disclaimerRadio);
                disclaimerRadio[i].setTag(i);
                // While neither question has been answered, every row starts with no radio
                // selection.
                if (questResponse.isTravelSelected() == null && questResponse.isDangerSelected() == null) {
                    disclaimerRadio[i].clearCheck();
                    disclaimerYes[i].setChecked(false);
                    disclaimerNo[i].setChecked(false);
                }

                if (currentQuestion.getKey() != null) {
                    // For dangerous goods, a recorded "yes" shows the olci_questionnaire_select_no
                    // message and a recorded "no" shows none. An unanswered question shows the
                    // olci_questionnaire_select_yes message only when the listener reports
                    // isfromActivity.
                    if (currentQuestion.getKey().equalsIgnoreCase(dangerousTitle)) {
                        disclaimerTextView[i].setText(questResponse.getDangerousGoods().getValue());
                        disclaimerLink[i].setText(questResponse.getDangerousGoods().getMobileLinkText());
                        if (questResponse.getDangerousGoods().getMobileLinkText() != null) {
                            disclaimerLink[i].setText(questResponse.getDangerousGoods().getMobileLinkText());
                            disclaimerLink[i].setVisibility(View.VISIBLE);
                        } else disclaimerLink[i].setVisibility(View.GONE);
                        disclaimerLink[i].setOnClickListener(getClickListener());
                        if (questResponse.isDangerSelected() != null) {
                            if (questResponse.isDangerSelected()) {
                                if (questResponse.isDangerYes()) {
                                    disclaimerYes[i].setChecked(true);
                                    disclaimerNo[i].setChecked(false);
                                    disclaimerError[i].setVisibility(View.VISIBLE);
                                    disclaimerError[i].setText(getResourceValueOf("olci_questionnaire_select_no"));
                                } else if (!questResponse.isDangerYes()) {
                                    disclaimerYes[i].setChecked(false);
                                    disclaimerNo[i].setChecked(true);

                                }
                            }
                        } else {
                            OlciDisclaimerListViewHolderListener questionnaireListener = (OlciDisclaimerListViewHolderListener) adapter.getOnListItemClickListener();
                            if (questionnaireListener != null && questionnaireListener.isfromActivity()) {
                                disclaimerError[i].setText(getResourceValueOf("olci_questionnaire_select_yes"));
                                disclaimerError[i].setVisibility(View.VISIBLE);
                                disclaimerRadio[i].clearCheck();
                                disclaimerYes[i].setChecked(false);
                                disclaimerNo[i].setChecked(false);

                            }
                        }
                    } else if (currentQuestion.getKey().equalsIgnoreCase(travelTitle)) {
                        disclaimerTextView[i].setText(questResponse.getTravelDocRequired().getValue());
                        if (questResponse.getTravelDocRequired().getMobileLinkText() != null) {
                            disclaimerLink[i].setText(questResponse.getTravelDocRequired().getMobileLinkText());
                            disclaimerLink[i].setVisibility(View.VISIBLE);
                        } else disclaimerLink[i].setVisibility(View.GONE);
                        disclaimerLink[i].setOnClickListener(getTravelClickListener());
                        if (questResponse.isTravelSelected() != null) {
                            if (questResponse.isTravelSelected()) {
                                if (questResponse.isTravelYes()) {
                                    disclaimerYes[i].setChecked(true);
                                    disclaimerNo[i].setChecked(false);
                                } else if (!questResponse.isTravelYes()) {
                                    disclaimerYes[i].setChecked(false);
                                    disclaimerNo[i].setChecked(true);
                                    disclaimerError[i].setVisibility(View.VISIBLE);
                                    disclaimerError[i].setText(getResourceValueOf("olci_questionnaire_select_no"));
                                }
                            }
                        } else {
                            OlciDisclaimerListViewHolderListener questionnaireListener = (OlciDisclaimerListViewHolderListener) adapter.getOnListItemClickListener();
                            if (questionnaireListener != null && questionnaireListener.isfromActivity()) {
                                disclaimerError[i].setText(getResourceValueOf("olci_questionnaire_select_yes"));
                                disclaimerError[i].setVisibility(View.VISIBLE);
                                disclaimerRadio[i].clearCheck();
                                disclaimerYes[i].setChecked(false);
                                disclaimerNo[i].setChecked(false);
                            }
                        }
                    }
                }


                // Reads the row index from the tag, records a "yes" for that question in the
                // shared questionnaire response, and updates only that row's error. For dangerous
                // goods with default "0" the error appears. For travel with default "1" it is
                // hidden. Other defaults leave the error as it was.
                disclaimerYes[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // check the position
                        int pos = (Integer) view.getTag();
                        for (int k = 0; k < getQuestions(OlciDisclaimerListViewHolder.this).size(); k++) {
                            if (k == pos) {
                                currentQuestion = (OlciQuestionnaire) getQuestions(OlciDisclaimerListViewHolder.this).get(k);
                                if (currentQuestion.getKey().equalsIgnoreCase(dangerousTitle)) {
                                    getQuestResponse(OlciDisclaimerListViewHolder.this).setDangerSelected(true);
                                    getQuestResponse(OlciDisclaimerListViewHolder.this).setDangerYes(true);
                                    if (currentQuestion.getDefaultValue().equalsIgnoreCase("0")) {
                                        disclaimerError[k].setVisibility(View.VISIBLE);
                                        disclaimerError[k].setText(getResourceValue(OlciDisclaimerListViewHolder.this, "olci_questionnaire_select_no"));
                                    }
                                } else if (currentQuestion.getKey().equalsIgnoreCase(travelTitle)) {
                                    getQuestResponse(OlciDisclaimerListViewHolder.this).setTravelSelected(true);
                                    getQuestResponse(OlciDisclaimerListViewHolder.this).setTravelYes(true);
                                    if (currentQuestion.getDefaultValue().equalsIgnoreCase("1")) {
                                        disclaimerError[k].setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                    }
                });
                // Mirror of the "yes" handler. Dangerous goods with default "0" hides the error,
                // and travel with default "1" shows the olci_questionnaire_select_no message.
                disclaimerNo[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // check the position
                        int pos = (Integer) view.getTag();
                        for (int k = 0; k < getQuestions(OlciDisclaimerListViewHolder.this).size(); k++) {
                            if (k == pos) {
                                currentQuestion = (OlciQuestionnaire) getQuestions(OlciDisclaimerListViewHolder.this).get(k);
                                if (currentQuestion.getKey().equalsIgnoreCase(dangerousTitle)) {
                                    getQuestResponse(OlciDisclaimerListViewHolder.this).setDangerSelected(true);
                                    getQuestResponse(OlciDisclaimerListViewHolder.this).setDangerYes(false);
                                    if (currentQuestion.getDefaultValue().equalsIgnoreCase("0")) {
                                        disclaimerError[k].setVisibility(View.GONE);
                                    }
                                } else if (currentQuestion.getKey().equalsIgnoreCase(travelTitle)) {
                                    getQuestResponse(OlciDisclaimerListViewHolder.this).setTravelSelected(true);
                                    getQuestResponse(OlciDisclaimerListViewHolder.this).setTravelYes(false);
                                    if (currentQuestion.getDefaultValue().equalsIgnoreCase("1")) {
                                        disclaimerError[k].setVisibility(View.VISIBLE);
                                        disclaimerError[k].setText(getResourceValue(OlciDisclaimerListViewHolder.this, "olci_questionnaire_select_no"));
                                    }
                                }
                            }
                        }
                    }
                });
                // The row is added only after it is fully set up, so a failure part-way leaves it
                // out.
                checkinDisclaimer.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @OnClick(R.id.btn_continue_pax)
    public void btnClick() {
        // The email passes when it is not blank and is well-formed or still equal to the primary
        // passenger's stored email, so a masked or on-file value is accepted unchanged.
        boolean isValidEmail = !StringUtils.isNullOrEmptyWhileTrim(flightEmail.getText()) && (ValidationUtils.isValidEmail(flightEmail.getText().toString().trim()) || (getPrimaryPaxContactInfo() != null && isDataEqual(getPrimaryPaxContactInfo(), flightEmail.getText().toString(), "Email")));

        if (!isValidEmail) {
            flightemailErrorTV.setVisibility(View.VISIBLE);
            flightView.setBackgroundColor(ContextCompat.getColor(context, R.color.vermillion));
        } else {
            ViewUtils.setViewStateNormal(flightemailErrorTV, flightView);
        }

        // Phone validation always runs, even when the email already failed, so both fields show
        // their state after one tap. A phone that only gets a warning still lets the flow
        // continue.
        isValidEmail = handleValidation(flightmobileCodeET.getText(), flightmobileNumberET.getText(), flightErrorTV, flightphoneView) ? isValidEmail : false;

        // The listener's checkButtonClick is reached only when both email and phone pass.
        if (isValidEmail) {
            OnListItemClickListener onListItemClickListener = adapter.getOnListItemClickListener();
            if (onListItemClickListener != null) {
                ((OlciDisclaimerListViewHolderListener) onListItemClickListener).checkButtonClick();
            }
        }
    }

    /**
     * Unlike the email watcher, this also marks an empty email, because isValidEmail returns true
     * for empty text. It then runs the full phone validation.
     */
    private void showErrors() {
        flightemailErrorTV.setVisibility(isValidEmail() ? View.VISIBLE : View.GONE);
        flightView.setBackgroundColor(ContextCompat.getColor(context, isValidEmail() ?
                R.color.vermillion : R.color.grey_with_opacity_22));

        handleValidation(flightmobileCodeET.getText(), flightmobileNumberET.getText(), flightErrorTV, flightphoneView);
    }

    @Override
    public void setVectorDrawables() {
        // The notification icon is placed left of the contact title, and the down arrow to the
        // right of the code field.
        flightnotificationTV.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.flight_notifications), null, null, null);
        flightmobileCodeET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
    }

    @OnClick(R.id.flightmobileCodeET)
    public void onMobileCodeClicked() {
        // Asks the listener to show the code list, passing list type 11 unchanged.
        showMobileCodeList(11);
    }

    private void showMobileCodeList(int listType) {
        // The adapter position lets the listener tell which row asked for the list.
        OlciDisclaimerListViewHolderListener onListItemClickListener = (OlciDisclaimerListViewHolderListener) adapter.getOnListItemClickListener();
        if (onListItemClickListener != null)
            onListItemClickListener.onMobileCodeClicked(this.getAdapterPosition(), listType);
    }

    /**
     * The adapter's click listener must implement this, because the holder casts to it without an
     * instanceof check in several places. The holder uses it to get the questionnaire response,
     * show the travel URL or dangerous-goods popover, and read isfromActivity. That flag decides
     * whether errors are shown at once and whether stored contact data is pre-filled. It also
     * reports continue taps and code-picker requests through it.
     */
    public interface OlciDisclaimerListViewHolderListener extends OnListItemClickListener {
        OlciQuestionaireResponse getQuestionaireResp();

        void getUrlDisplayed(String url, boolean isTIM);

        void getImageDisplayed(OlciPopover popover);

        boolean isPreLollipop();

        boolean isfromActivity();

        boolean isAllCheckedIn();

        void checkButtonClick();

        void onMobileCodeClicked(int adapterPosition, int listType);
    }
}
