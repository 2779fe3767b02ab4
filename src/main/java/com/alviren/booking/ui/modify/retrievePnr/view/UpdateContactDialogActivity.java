/*
 * Lets a user edit the email, mobile and home numbers of the first passenger on a retrieved
 * booking, plus an opt-in social media number when the app setting allows, and sends them through
 * a presenter. onCreate binds views, wires listeners, reads the booking from the intent and
 * prefills the form. Empty country codes are filled from a stored or freshly located country, or
 * from a default country. Each code field shows "+code" as text, while a view tag keyed by the
 * field's own id holds the bare code that the request uses. Validation runs on submit and when a
 * number field finishes editing, and closing the success popup sets RESULT_OK and finishes.
 */
package com.alviren.booking.ui.modify.retrievePnr.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.UpdateContactDetailsRequest;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.UpdateContactDetailsResponse;
import com.alviren.booking.constants.GeoLocationError;
import com.alviren.booking.location.LocationService;
import com.alviren.booking.location.callback.LocationStatus;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.modify.retrievePnr.presenter.UpdateContactPresenterImpl;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.UpdateContactPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.interfaces.UpdateContactView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DrawableUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.OnGeocoderFinishedListener;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Acts both as the view that the presenter reports back to and as the listener for the success
 * popup's button.
 */
public class UpdateContactDialogActivity extends BaseActivity implements UpdateContactView, SuccessPopUpDialog.popUpOnClickListener {

    /**
     * Key under which the booking is passed in the launching intent; the same key is used to save
     * it into, and restore it from, the instance state bundle.
     */
    public static final String EXTRA_RETRIEVE_PNR_RESPONSE = "extra_retrieve_pnr_response";
    @BindView(R.id.update_contactTV)
    TextView titleTV;

    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.emailET)
    TextView emailET;
    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;
    @BindView(R.id.emailDivider)
    View emailDivider;

    @BindView(R.id.codeMobileTextInputLayout)
    TextInputLayout codeMobileTextInputLayout;
    /**
     * Code fields are not typed into: tapping one opens the code list, and the chosen code arrives
     * in onActivityResult.
     */
    @BindView(R.id.codeMobileET)
    TextView codeMobileET;
    @BindView(R.id.mobileNumberTextInputLayout)
    TextInputLayout mobileNumberTextInputLayout;
    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;
    @BindView(R.id.mobileNumberErrorTV)
    TextView mobileNumberErrorTV;
    @BindView(R.id.mobileNumberDivider)
    View mobileNumberDivider;

    @BindView(R.id.codeHomeTextInputLayout)
    TextInputLayout codeHomeTextInputLayout;
    @BindView(R.id.codeHomeET)
    TextView codeHomeET;
    @BindView(R.id.homeNumberTextInputLayout)
    TextInputLayout homeNumberTextInputLayout;
    @BindView(R.id.homeNumberET)
    EditText homeNumberET;
    @BindView(R.id.homeNumberErrorTV)
    TextView homeNumberErrorTV;
    @BindView(R.id.homeNumberDivider)
    View homeNumberDivider;

    /**
     * The checkbox state decides whether the social media fields are enabled, marked required in
     * their hints, validated and taken from the form when the request is built.
     */
    @BindView(R.id.acceptSocialMediaUpdatesCB)
    CheckBox acceptSocialMediaUpdatesCB;
    @BindView(R.id.acceptSocialMediaUpdatesTV)
    TextView acceptSocialMediaUpdatesTV;
    /**
     * The whole social media block is hidden unless the app-wide social media setting is on.
     */
    @BindView(R.id.socialMediaMainLayoutLL)
    LinearLayout socialMediaMainLayoutLL;
    @BindView(R.id.codeSocialMediaTextInputLayout)
    TextInputLayout codeSocialMediaTextInputLayout;
    @BindView(R.id.codeSocialMediaET)
    TextView codeSocialMediaET;
    @BindView(R.id.socialMediaNumberTextInputLayout)
    TextInputLayout socialMediaNumberTextInputLayout;
    @BindView(R.id.socialMediaNumberET)
    EditText socialMediaNumberET;
    @BindView(R.id.socialMediaNumberErrorTV)
    TextView socialMediaNumberErrorTV;
    @BindView(R.id.socialMediaNumberDivider)
    View socialMediaNumberDivider;

    @BindView(R.id.updateContactDetailsBtn)
    Button updateButton;

    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;

    /**
     * Booking read from the intent in getExtras. It may be null, and its readers here either check
     * for null or catch the resulting failure.
     */
    private RetrievePnrResponse retrievePnrResponse;
    /**
     * Only the most recently shown popup of each kind is kept, so onDestroy and the listeners can
     * dismiss it.
     */
    private ErrorPopUpDialog errorPopUpDialog;
    private SuccessPopUpDialog successPopUpDialog;

    /**
     * Created in initialize with this activity as its view; callUpdateContactAPI hands it the
     * finished request.
     */
    private UpdateContactPresenter presenter;

    /**
     * Null when the builder gives no service, and again after onDestroy clears it. Each use below
     * checks for null first, so location calls then become no-ops.
     */
    private LocationService locationService = null;

    /**
     * Closes the error popup on OK and leaves the activity open, so the user can correct the
     * fields and resubmit.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorPopUpListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            dismissErrorDialog();
        }
    };

    /**
     * Any dismissal of the success popup ends the activity with RESULT_OK, because the update has
     * already gone through by then.
     */
    DialogInterface.OnDismissListener successPopUpDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            setSuccessActionAndExit();
        }
    };

    /**
     * Cancelling a dialog also dismisses it, so both this listener and the dismiss listener run
     * and set the same result.
     */
    DialogInterface.OnCancelListener successPopUpCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            setSuccessActionAndExit();
        }
    };

    /**
     * Focus is cleared first so the number fields' focus listeners validate them before the list
     * opens. Request code 4 routes the picked code to the mobile code field in onActivityResult.
     */
    @OnClick(R.id.codeMobileET)
    public void onMobileCodeClicked() {
        clearEditTextFocuses();
        showCodeList(4);
    }

    /**
     * Request code 444 routes the picked code to the home code field in onActivityResult.
     */
    @OnClick(R.id.codeHomeET)
    public void onHomeCodeClicked() {
        clearEditTextFocuses();
        showCodeList(444);
    }

    /**
     * Request code 445 routes the picked code to the social media code field; the social number
     * field's focus is not cleared by clearEditTextFocuses.
     */
    @OnClick(R.id.codeSocialMediaET)
    public void onSocialMediaCodeClicked() {
        clearEditTextFocuses();
        showCodeList(445);
    }

    /**
     * Views must be bound before any setup touches them. The presenter and location service must
     * exist before the prefill can start a location lookup, and getExtras must read the booking
     * before fillDataIfPresent uses it. Because register runs before the prefill, setting the
     * checkbox during the prefill can fire its change listener.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_contact_info);
        ButterKnife.bind(this);
        setOrient();
        initialize();
        setUpInitialView();
        register();
        getExtras();
        setLabels();
        fillDataIfPresent();
    }

    /**
     * Saves the booking so it can be restored after the activity is recreated;
     * getRetrievePnrResponse also falls back to the intent. Any failure while saving is ignored so
     * the base class still saves its own state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            RetrievePnrResponse response = getRetrievePnrResponse();
            if (response != null) {
                outState.putParcelable(EXTRA_RETRIEVE_PNR_RESPONSE, response);
            }
        } catch (Exception exception) {
            //Eating exception//
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    /**
     * The geocoder listener is registered once here. It receives the outcome of getUserLocation
     * and fills in the country codes.
     */
    private void initialize() {
        presenter = new UpdateContactPresenterImpl(this);
        locationService = getLocationService();
        if (locationService != null) {
            locationService.addOnGeocoderFinishedListener(getGeocoderListener());
        }
    }

    private void getExtras() {
        retrievePnrResponse = getRetrievePNRResponseFromIntent();
    }

    /**
     * Any exception while reading the extra yields null instead of a crash.
     */
    private RetrievePnrResponse getRetrievePNRResponseFromIntent() {
        try {
            Intent intent = getIntent();
            return intent.getParcelableExtra(EXTRA_RETRIEVE_PNR_RESPONSE);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Hints ending in an asterisk mark required fields: the email and both mobile fields. The home
     * fields carry none because the home number is optional, and the social media hints follow the
     * checkbox state instead.
     */
    private void setLabels() {
        titleTV.setText(getResourceValue("Update_contact_title"));
        emailTextInputLayout.setHint(getResourceValueWithAsterick("Update_contact_email"));
        emailErrorTV.setText(getResourceValue("PaxD_error_email"));
        codeMobileTextInputLayout.setHint(getResourceValueWithAsterick("Update_contact_MobileCode"));
        mobileNumberTextInputLayout.setHint(getResourceValueWithAsterick("Update_contact_Mobilenumber"));
        mobileNumberErrorTV.setText(getResourceValue("PaxD_error_phone"));
        codeHomeTextInputLayout.setHint(getResourceValue("Update_contact_HomeCode"));
        homeNumberTextInputLayout.setHint(getResourceValue("Update_contact_Homenumber"));
        homeNumberErrorTV.setText(getResourceValue("PaxD_error_phone"));
        setAcceptSocialMediaCheckboxText();
        setSocialMediaEditTextHintWithCheckBoxStatus();
        socialMediaNumberErrorTV.setText(getResourceValue("PaxD_error_phone"));
        updateButton.setText(getResourceValue("Update_contact_SaveBtn"));
    }

    /**
     * Does nothing when there is no first passenger. Saved values are written only when non-empty,
     * so otherwise the fields keep whatever the layout or earlier setup put there.
     */
    private void fillDataIfPresent() {
        PassengerList primaryPassenger = getPrimaryPassenger(retrievePnrResponse);
        if (primaryPassenger != null) {
            if (!TextUtils.isEmpty(primaryPassenger.getEmailAddress())) {
                emailET.setText(primaryPassenger.getEmailAddress());
            }
            // Country codes are picked automatically when either saved code is missing
            boolean automateCountryCode;
            boolean contactMobileCountryCodeEmpty = StringUtils.isNullOrEmptyWhileTrim(primaryPassenger.getContactMobileContryCode());
            if (contactMobileCountryCodeEmpty) {
                automateCountryCode = true;
            } else {
                setCountryCodeFor(codeMobileET, primaryPassenger.getContactMobileContryCode());
                automateCountryCode = false;
            }

            if (!TextUtils.isEmpty(primaryPassenger.getContactMobileNumber())) {
                mobileNumberET.setText(primaryPassenger.getContactMobileNumber());
            }
            // A missing home code also starts the lookup, even when the mobile code was present.
            // Example: mobile "44" and an empty home code give a mobile field showing "+44" and a
            // flag left false; this branch then sets it true, and the lookup later fills only the
            // home field.
            if (StringUtils.isNullOrEmptyWhileTrim(primaryPassenger.getContactTelephoneContryCode())) {
                automateCountryCode = true;
            } else {
                setCountryCodeFor(codeHomeET, primaryPassenger.getContactTelephoneContryCode());
            }
            // The lookup may finish asynchronously. It writes only to fields whose saved passenger
            // code is empty, so codes from the booking are kept.
            if (automateCountryCode) {
                automateCountryCodeSelection();
            }
            if (!TextUtils.isEmpty(primaryPassenger.getContactTelephoneNumber())) {
                homeNumberET.setText(primaryPassenger.getContactTelephoneNumber());
            }

            // setChecked fires the change listener only when the state actually changes, so the
            // refresh below runs in every case to bring colours, hints and enablement in line.
            acceptSocialMediaUpdatesCB.setChecked(isAcceptedForSocialMediaUpdates());
            updateViewStateBasedOnSocialMediaState(acceptSocialMediaUpdatesCB.isChecked());

            if (acceptSocialMediaUpdatesCB.isChecked()) {
                // When no social media values are saved, the contact mobile code and number are
                // offered in their place.
                String socialMediaCountryCode = TextUtils.isEmpty(primaryPassenger.getSocialMediaMobileCountryCode()) ? primaryPassenger.getContactMobileContryCode() : primaryPassenger.getSocialMediaMobileCountryCode();
                String socialMediaMobileNumber = TextUtils.isEmpty(primaryPassenger.getSocialMediaMobileNumber()) ? primaryPassenger.getContactMobileNumber() : primaryPassenger.getSocialMediaMobileNumber();
                // The text shows the wrapped code, e.g. "44" becomes "+44", while
                // setSocialMediaCodeTag stores the bare "44" for the request. An empty code leaves
                // the field blank rather than showing a lone "+".
                setSocialMediaValuesWithCheckBoxStatus(TextUtils.isEmpty(socialMediaCountryCode) ? "" : wrapTelephoneCode(socialMediaCountryCode), socialMediaMobileNumber);
                setSocialMediaCodeTag(socialMediaCountryCode);
            } else {
                // With the checkbox unchecked the social code tag is set to null, so
                // getCodeFromTag returns "" for that field.
                setSocialMediaCodeTagBasedOnState(false);
            }
        }
    }

    /**
     * The first entry of the passenger list is taken as the primary passenger. An empty list makes
     * get(0) throw, which is caught and becomes null, the same as a missing response or list.
     */
    private PassengerList getPrimaryPassenger(RetrievePnrResponse response) {
        try {
            if (response != null && response.getPassengerList() != null ) {
                return response.getPassengerList().get(0);
            }
        } catch (Exception exception) {
            return null;
        }
        return null;
    }

    /**
     * Unwraps a Boolean without risking a null: a missing response, preferences object or flag all
     * count as not accepted.
     */
    private boolean isAcceptedForSocialMediaUpdates() {
        return retrievePnrResponse != null && retrievePnrResponse.getPreferences() != null && retrievePnrResponse.getPreferences().isAcceptedForSocialMediaUpdates() != null && retrievePnrResponse.getPreferences().isAcceptedForSocialMediaUpdates();
    }

    /**
     * The label text depends on the checked state, so updateViewStateBasedOnSocialMediaState
     * rebuilds it on every toggle.
     */
    private void setAcceptSocialMediaCheckboxText() {
        acceptSocialMediaUpdatesTV.setText(ViewUtils.getSocialMediaCheckboxSpannableText(acceptSocialMediaUpdatesTV.getContext(), acceptSocialMediaUpdatesCB.isChecked()));
    }

    /**
     * Prefixes a plus sign: "44" gives "+44", and null gives "+" on its own.
     */
    private String wrapTelephoneCode(String code) {
        return String.format("+%s", code == null ? "" : code);
    }

    /**
     * The first value goes into the code field and the second into the number field.
     */
    private void setSocialMediaValuesWithCheckBoxStatus(String socialmediaCountryCode, String countryCode) {
        codeSocialMediaET.setText(socialmediaCountryCode);
        socialMediaNumberET.setText(countryCode);
    }

    /**
     * The asterisk marks the social fields as required only while the box is checked, which
     * matches isValid checking them only then.
     */
    private void setSocialMediaEditTextHintWithCheckBoxStatus() {
        codeSocialMediaTextInputLayout.setHint(acceptSocialMediaUpdatesCB.isChecked() ? getResourceValueWithAsterick("manage_contact_socialmedia_mobileCode") : getResourceValue("manage_contact_socialmedia_mobileCode"));
        socialMediaNumberTextInputLayout.setHint(acceptSocialMediaUpdatesCB.isChecked() ? getResourceValueWithAsterick("manage_contact_socialmedia_mobileNumber") : getResourceValue("manage_contact_socialmedia_mobileNumber"));
    }

    /**
     * Grey while the box is checked, and the disabled check-box colour while it is not.
     */
    private void setAcceptSocialMediaUpdatesTextColor(boolean isChecked) {
        acceptSocialMediaUpdatesTV.setTextColor(isChecked ? ViewUtils.getColor(acceptSocialMediaUpdatesTV.getContext(), R.color.grey) : ViewUtils.getColor(acceptSocialMediaUpdatesTV.getContext(), R.color.promo_check_box_disabled));
    }

    /**
     * The social block is hidden when the app setting is off. The checkbox state is still applied
     * so the social fields start enabled or disabled to match it.
     */
    private void setUpInitialView() {
        if (isSocialMediaConfigurationEnabled()) {
            socialMediaMainLayoutLL.setVisibility(View.VISIBLE);
        } else {
            socialMediaMainLayoutLL.setVisibility(View.GONE);
        }
        acceptSocialMediaUpdatesCB.setBackground(DrawableUtils.getCheckBoxSelectorBg(acceptSocialMediaUpdatesCB.getContext()));
        updateViewStateBasedOnSocialMediaState(acceptSocialMediaUpdatesCB.isChecked());
    }

    /**
     * Each text watcher hides its field's error as soon as the text is non-empty, without checking
     * validity again; full checks happen on submit or when editing finishes. Clearing a field
     * leaves the error state as it was.
     */
    private void register() {
        acceptSocialMediaUpdatesCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On a toggle, the look and enablement are updated first. Then the mobile code and
                // number are copied into the social fields when checked, or those fields are
                // blanked when unchecked.
                updateViewStateBasedOnSocialMediaState(isChecked);
                updateViewValueBasedOnSocialMediaState(isChecked);
            }
        });
        emailET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    showErrorViewVisibility(emailErrorTV, View.GONE);
                    resetErrorDividerView(emailDivider);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A new mobile code clears the mobile number's error, because the code and the number
        // share one error line.
        codeMobileET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    showErrorViewVisibility(mobileNumberErrorTV, View.GONE);
                    resetErrorDividerView(mobileNumberDivider);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    showErrorViewVisibility(mobileNumberErrorTV, View.GONE);
                    resetErrorDividerView(mobileNumberDivider);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A new home code clears the home number's error line for the same reason.
        codeHomeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    showErrorViewVisibility(homeNumberErrorTV, View.GONE);
                    resetErrorDividerView(homeNumberDivider);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        homeNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    showErrorViewVisibility(homeNumberErrorTV, View.GONE);
                    resetErrorDividerView(homeNumberDivider);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The social code and number watchers share one reset, since the two fields use a single
        // error line and divider.
        codeSocialMediaET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    resetSocialMediaNumberErrorView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        socialMediaNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    resetSocialMediaNumberErrorView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the three number fields get focus and done-action handling; losing focus or
        // pressing done runs onDoneEditing for that field.
        mobileNumberET.setOnFocusChangeListener(getFocusChangeListener());
        mobileNumberET.setOnEditorActionListener(getEditorActionListener(mobileNumberET));

        socialMediaNumberET.setOnFocusChangeListener(getFocusChangeListener());
        socialMediaNumberET.setOnEditorActionListener(getEditorActionListener(socialMediaNumberET));

        homeNumberET.setOnFocusChangeListener(getFocusChangeListener());
        homeNumberET.setOnEditorActionListener(getEditorActionListener(homeNumberET));
    }

    private void resetSocialMediaNumberErrorView() {
        showErrorViewVisibility(socialMediaNumberErrorTV, View.GONE);
        resetErrorDividerView(socialMediaNumberDivider);
    }

    /**
     * Unchecking also clears any social media error, because those fields are then neither
     * required nor validated.
     */
    private void updateViewStateBasedOnSocialMediaState(boolean isChecked) {
        setAcceptSocialMediaUpdatesTextColor(isChecked);
        setAcceptSocialMediaCheckboxText();
        setAccessibilityStateOfSocialMediaViews(isChecked);
        setSocialMediaEditTextHintWithCheckBoxStatus();
        if (!isChecked) resetSocialMediaNumberErrorView();
    }

    /**
     * Copies the displayed mobile code text, which already carries the "+", and the trimmed
     * number; unchecking blanks both. setSocialMediaCodeTagBasedOnState handles the tag separately
     * so the request gets the bare code.
     */
    private void updateViewValueBasedOnSocialMediaState(boolean isChecked) {
        String socialMediaCountryCode = "";
        String mobileNumber = "";
        if (isChecked) {
            socialMediaCountryCode = codeMobileET.getText().toString().trim();
            mobileNumber = mobileNumberET.getText().toString().trim();
        }
        setSocialMediaValuesWithCheckBoxStatus(socialMediaCountryCode, mobileNumber);
        setSocialMediaCodeTagBasedOnState(isChecked);
    }

    /**
     * When checked, the social code tag mirrors the bare code held in the mobile code field's tag;
     * otherwise it is set to null.
     */
    private void setSocialMediaCodeTagBasedOnState(boolean isChecked) {
        String countryCode = null;
        if (isChecked) {
            countryCode = getCodeFromTag(codeMobileET, R.id.codeMobileET);
        }
        setSocialMediaCodeTag(countryCode);
    }

    private void setSocialMediaCodeTag(String countryCode) {
        codeSocialMediaET.setTag(R.id.codeSocialMediaET, countryCode);
    }

    /**
     * The code field is enabled and made clickable but is never made focusable here, because it
     * opens the code list on click rather than taking typed input.
     */
    private void setAccessibilityStateOfSocialMediaViews(boolean isEnable) {
        setViewsEnabled(isEnable, codeSocialMediaET, codeSocialMediaTextInputLayout, socialMediaNumberTextInputLayout, socialMediaNumberET);
        setViewsClickable(isEnable, codeSocialMediaET, codeSocialMediaTextInputLayout, socialMediaNumberTextInputLayout, socialMediaNumberET);
        setViewsFocusable(isEnable, socialMediaNumberTextInputLayout, socialMediaNumberET);
        setViewsFocusableInTouchMode(isEnable, socialMediaNumberTextInputLayout, socialMediaNumberET);
    }

    /**
     * These helpers skip null entries in the varargs list.
     */
    private void setViewsClickable(boolean clickable, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setClickable(clickable);
            }
        }
    }

    private void setViewsFocusableInTouchMode(boolean isFocusable, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setFocusableInTouchMode(isFocusable);
            }
        }
    }

    private void setViewsFocusable(boolean isFocusable, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setFocusable(isFocusable);
            }
        }
    }

    private void setViewsEnabled(boolean enabled, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }
    /**
     * Submits only when isValid passes; otherwise the invalid fields are marked on screen.
     */
    @OnClick(R.id.updateContactDetailsBtn)
    public void onUpdate() {
        if (isValid()) {
            callUpdateContactAPI();
        }
    }
    /**
     * Goes to the no-internet screen when offline. Otherwise the request is built only when the
     * booking carries PNR information; without it the tap does nothing. Country codes come from
     * the view tags, so bare codes are sent rather than the "+" text.
     */
    public void callUpdateContactAPI() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
        } else {
            UpdateContactDetailsRequest request = new UpdateContactDetailsRequest();
            if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null) {
                request.setConfirmationNumber(retrievePnrResponse.getPnrInformation().getBookingReference());
                request.setPersonOrgID(getPrimaryPassengerID(retrievePnrResponse));
                // Mobile and home numbers are sent as typed, without trimming; only the social
                // number is trimmed.
                request.setMobileNumber(mobileNumberET.getText().toString());
                request.setMobileCountryCode(getCodeFromTag(codeMobileET, R.id.codeMobileET));
                request.setHomeNumber(homeNumberET.getText().toString());
                request.setHomeCountryCode(getCodeFromTag(codeHomeET, R.id.codeHomeET));
                request.setEmail(emailET.getText().toString());
                request.setAcceptForSocialMediaUpdates(acceptSocialMediaUpdatesCB.isChecked());
                String socialMediaMobileCountryCode;
                String socialMediaMobileNumber;
                // When the user has opted out, the passenger's existing social media values are
                // sent back unchanged instead of the blanked form fields.
                if (acceptSocialMediaUpdatesCB.isChecked()) {
                    socialMediaMobileCountryCode = getCodeFromTag(codeSocialMediaET, R.id.codeSocialMediaET);
                    socialMediaMobileNumber = socialMediaNumberET.getText().toString().trim();
                } else {
                    socialMediaMobileCountryCode = getPrimaryPassengerSocialMediaCode();
                    socialMediaMobileNumber = getPrimaryPassengerSocialMediaNumber();
                }
                request.setSocialMediaMobileCountryCode(socialMediaMobileCountryCode);
                request.setSocialMediaMobileNumber(socialMediaMobileNumber);
                presenter.updateContactDetails(request);
            }
        }
    }

    /**
     * Appends "*" to the localized value to mark a required field.
     */
    private String getResourceValueWithAsterick(String key) {
        return getResourceValue(key) + "*";
    }

    private String getResourceValue(String key) {
        return ViewUtils.getResourceValue(key);
    }

    /**
     * Any exception, such as there being no primary passenger, yields an empty ID.
     */
    private String getPrimaryPassengerID(RetrievePnrResponse response) {
        try {
            return getPrimaryPassenger(response).getPassengerId();
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Reads through getRetrievePnrResponse, which falls back to the intent, and returns null when
     * there is no passenger.
     */
    private String getPrimaryPassengerSocialMediaCode() {
        try {
            return getPrimaryPassenger(getRetrievePnrResponse()).getSocialMediaMobileCountryCode();
        } catch (Exception exception) {
            return null;
        }
    }

    private String getPrimaryPassengerSocialMediaNumber() {
        try {
            return getPrimaryPassenger(getRetrievePnrResponse()).getSocialMediaMobileNumber();
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Every check runs even after one fails, so all bad fields are marked in a single pass. Email
     * and mobile are always required, and the social number only when enabled and checked. The
     * home number can only raise a warning and never blocks submission.
     */
    private boolean isValid() {
        boolean isValid = true;
        // Email errors use the visibility-and-divider style, while the phone fields use the
        // ViewUtils view states.
        if (TextUtils.isEmpty(emailET.getText()) || !isValidEmail(emailET.getText().toString())) {
            showErrorViewVisibility(emailErrorTV, View.VISIBLE);
            setErrorDividerView(emailDivider);
            isValid = false;
        } else {
            showErrorViewVisibility(emailErrorTV, View.GONE);
            resetErrorDividerView(emailDivider);
        }
        if (!handleValidation(codeMobileET.getText(), mobileNumberET.getText(), mobileNumberErrorTV, mobileNumberDivider)) {
            isValid = false;
        }
        if (isSocialMediaMobileConfigEnabled()) {
            if (!handleValidation(codeSocialMediaET.getText(), socialMediaNumberET.getText(), socialMediaNumberErrorTV, socialMediaNumberDivider)) {
                isValid = false;
            }
        } else {
            // When the social number is not required, any earlier error on it is reset.
            ViewUtils.setViewStateNormal(socialMediaNumberErrorTV, socialMediaNumberDivider);
        }
        isValidHomeNumber();
        return isValid;
    }

    private boolean isSocialMediaMobileConfigEnabled() {
        return isSocialMediaConfigurationEnabled() && acceptSocialMediaUpdatesCB.isChecked();
    }

    private boolean isSocialMediaMobileNumberNotValid() {
        return isSocialMediaConfigurationEnabled() && acceptSocialMediaUpdatesCB.isChecked() && (StringUtils.isNullOrEmptyWhileTrim(codeSocialMediaET.getText()) || StringUtils.isNullOrEmptyWhileTrim(socialMediaNumberET.getText().toString()));
    }

    /**
     * Empty text is rejected before ValidationUtils sees it.
     */
    private boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && ValidationUtils.isValidEmail(email);
    }

    /**
     * There are three outcomes. A blank code or number is an error and returns false. A number
     * that ValidationUtils rejects only shows a warning and still returns true, so it does not
     * block submission. Otherwise the field goes back to normal. The code passed in is the field's
     * display text, including the "+".
     */
    private boolean handleValidation(CharSequence countryCode, CharSequence mobileNumber, TextView errorTextView, View divider) {
        boolean isValid = true;
        if (StringUtils.isNullOrEmptyWhileTrim(countryCode) || StringUtils.isNullOrEmptyWhileTrim(mobileNumber)) {
            ViewUtils.setViewStateError(errorTextView, divider);
            errorTextView.setText(getResourceValue("PaxD_error_phone"));
            isValid = false;
        } else if (!ValidationUtils.isValidPhoneNumber(countryCode.toString(), mobileNumber.toString())) {
            ViewUtils.setViewStateWarning(errorTextView, divider);
            errorTextView.setText(getResourceValue("PaxD_error_Invalid_number"));
        } else {
            ViewUtils.setViewStateNormal(errorTextView, divider);
        }
        return isValid;
    }

    /**
     * The home number is optional, so an empty code or number is accepted. Only a filled pair that
     * fails the phone check gets a warning, and since nothing is returned this never affects
     * isValid.
     */
    private void isValidHomeNumber() {
        CharSequence countryCode = codeHomeET.getText();
        CharSequence homeNumber = homeNumberET.getText();
        if (!StringUtils.isNullOrEmptyWhileTrim(countryCode) && !StringUtils.isNullOrEmptyWhileTrim(homeNumber) && !ValidationUtils.isValidPhoneNumber(countryCode.toString(), homeNumber.toString())) {
            ViewUtils.setViewStateWarning(homeNumberErrorTV, homeNumberDivider);
            homeNumberErrorTV.setText(getResourceValue("PaxD_error_Invalid_number"));
        } else {
            ViewUtils.setViewStateNormal(homeNumberErrorTV, homeNumberDivider);
        }
    }

    private void showErrorViewVisibility(TextView textView, int visibility) {
        textView.setVisibility(visibility);
    }

    /**
     * Error dividers are vermillion; normal ones use the translucent grey.
     */
    private void setErrorDividerView(View divider) {
        setDividerColor(divider, getVermilionColor());
    }

    private void resetErrorDividerView(View divider) {
        setDividerColor(divider, getGrey22Color());
    }

    private void setDividerColor(View divider, int color) {
        divider.setBackgroundColor(color);
    }

    private boolean isSocialMediaConfigurationEnabled() {
        return AppConfig.SOCIAL_MEDIA_ENABLED;
    }

    private int getVermilionColor() {
        return getColorCompat(R.color.vermillion);
    }

    private int getGrey22Color() {
        return getColorCompat(R.color.grey_with_opacity_22);
    }

    /**
     * Returns -1 when there is no context. getContext returns this activity, so that branch acts
     * only as a guard.
     */
    private int getColorCompat(int id) {
        if (getContext() == null) return -1;
        return ViewUtils.getColor(getContext(), id);
    }

    private Context getContext() {
        return UpdateContactDialogActivity.this;
    }

    /**
     * Validates only the field that finished editing; other views are ignored.
     */
    private void onDoneEditing(View currentView) {
        if (currentView == null) return;
        switch (currentView.getId()) {
            case R.id.homeNumberET:
                isValidHomeNumber();
                break;
            case R.id.socialMediaNumberET:
                handleValidation(codeSocialMediaET.getText(), socialMediaNumberET.getText(), socialMediaNumberErrorTV, socialMediaNumberDivider);
                break;
            case R.id.mobileNumberET:
                handleValidation(codeMobileET.getText(), mobileNumberET.getText(), mobileNumberErrorTV, mobileNumberDivider);
                break;
        }
    }

    /**
     * Runs that field's validation when a number field loses focus.
     */
    private View.OnFocusChangeListener getFocusChangeListener() {
        return (v, hasFocus) -> {
            if (!hasFocus) {
                onDoneEditing(v);
            }
        };
    }

    /**
     * Consumes the done action: it hides the keyboard and clears focus, which also fires the focus
     * listener's validation, then validates directly, so the same check can run twice.
     */
    private TextView.OnEditorActionListener getEditorActionListener(EditText currentView) {
        return (textView, actionId, event) -> {
            if (isDoneEditing(actionId, event)) {
                ViewUtils.hideKeyboard(UpdateContactDialogActivity.this, textView);
                handleCursorOfInputField(currentView);
                onDoneEditing(textView);
                return true;
            }
            return false;
        };
    }

    /**
     * && binds tighter than ||, so the key-event part is read as one clause: an Enter press on key
     * down. The search and done actions match whatever the event is.
     */
    private boolean isDoneEditing(int actionId, KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * A failure while clearing focus is only logged.
     */
    private void handleCursorOfInputField(EditText editText) {
        if (editText != null) {
            try {
                editText.clearFocus();
            } catch (Exception exp) {
                Logger.e("handleCursorOnInputField " + exp.getMessage());
            }
        }
    }

    /**
     * Clearing focus fires the focus listeners on the mobile and home number fields, so both are
     * validated before the code list opens.
     */
    private void clearEditTextFocuses() {
        emailET.clearFocus();
        mobileNumberET.clearFocus();
        homeNumberET.clearFocus();
    }

    private void dismissErrorDialog() {
        if (errorPopUpDialog != null && errorPopUpDialog.isShowing()) {
            errorPopUpDialog.dismiss();
        }
    }

    /**
     * Dismissing here also fires the popup's dismiss listener.
     */
    private void dismissSuccessDialog() {
        if (successPopUpDialog != null && successPopUpDialog.isShowing()) {
            successPopUpDialog.dismiss();
        }
    }

    /**
     * Stops location updates but keeps the service, so the geocoder callbacks can stop updates
     * without dropping it.
     */
    private void removeLocationUpdate() {
        if (locationService != null) {
            locationService.removeLocationUpdate();
        }
    }

    /**
     * Releases the service's references and nulls the field, so later location calls turn into
     * no-ops through their null checks.
     */
    private void clearLocationClassReferences(){
        if(locationService != null){
            locationService.clearReferences();
            locationService = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void cancelActionAndExit() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Reached from the popup's dismiss, cancel and button paths, so it can run more than once for
     * one popup, repeating setResult and finish.
     */
    private void setSuccessActionAndExit() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Below Android 8.0 (API 26) the screen is locked to portrait.
     */
    private void setOrient() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Falls back to reading the intent while the field is still null, for example before getExtras
     * has run.
     */
    public RetrievePnrResponse getRetrievePnrResponse() {
        if (retrievePnrResponse == null) {
            return getRetrievePNRResponseFromIntent();
        }
        return retrievePnrResponse;
    }

    /**
     * Reads the country stored under "user_current_country", which
     * setCountryCodeBasedOnSavedLocation uses as an ISO country. Returns an empty string when
     * there is no preference manager instance.
     */
    private String getCountryCodeForCurrentSavedLocation() {
        if (AlviRenPreferenceManager.getInstance() != null) {
            return AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
        }
        return "";
    }

    /**
     * Both success callbacks show the same confirmation popup.
     */
    @Override
    public void onSuccessSaveReservation() {
        showSuccessPopup(getResourceMessageForKey("Alert_ContactDetails_Update"));
    }

    @Override
    public void onFailSaveReservation(String errorMsg) {
    }

    @Override
    public void onUpdateContactDetailsSuccess(UpdateContactDetailsResponse response) {
        // A null response shows nothing and leaves the form open.
        if (response == null) return;
        showSuccessPopup(getResourceMessageForKey("Alert_ContactDetails_Update"));
    }

    /**
     * Prefers the message for the server's CMS key; without a key, a general error message is
     * shown.
     */
    @Override
    public void onUpdateContactDetailsFailure(AlviRenError error) {
        String errorMessage;
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            errorMessage = getResourceMessageForKey("Alert_flight_general_error");
        }
        showErrorPopUp(errorMessage);
    }

    /**
     * Hides progress, dismisses both popups and stops location work so that none of them outlives
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        dismissErrorDialog();
        dismissSuccessDialog();
        removeLocationUpdate();
        clearLocationClassReferences();
    }

    /**
     * The service is built on this activity as its context, with the priority value passed to the
     * builder unchanged.
     */
    private LocationService getLocationService() {
        LocationService.Builder builder = new LocationService.Builder(getContext());
        builder.setPriority(102);
        return builder.build();
    }

    /**
     * Both outcomes hide the progress shown by getUserLocation and stop location updates. Success
     * reads the country saved in preferences; an error falls back to the default country.
     */
    private OnGeocoderFinishedListener getGeocoderListener() {
        return new OnGeocoderFinishedListener() {
            @Override
            public void onGeocoderError(GeoLocationError errorType, boolean result) {
                hideProgress();
                removeLocationUpdate();
                setCountryCodeBasedOnDefaultCountry();
            }

            @Override
            public void onGeocoderFinished() {
                hideProgress();
                removeLocationUpdate();
                setCountryCodeBasedOnSavedLocation();
            }
        };
    }

    private void setCountryCodeBasedOnDefaultCountry() {
        setCountryCodeFieldsWithCode(Utils.getCountryCodeFromCountryListFor(getDefaultCountry()));
    }

    /**
     * Uses the default country when no country is stored.
     */
    private void setCountryCodeBasedOnSavedLocation() {
        String countryISO = getCountryCodeForCurrentSavedLocation();
        if (StringUtils.isNullOrEmptyWhileTrim(countryISO)) {
            countryISO = getDefaultCountry();
        }
        setCountryCodeFieldsWithCode(Utils.getCountryCodeFromCountryListFor(countryISO));
    }

    /**
     * Only fills a code field whose saved passenger code is empty, so codes already in the booking
     * are never overwritten. A blank lookup result or a missing passenger leaves both fields as
     * they are.
     */
    private void setCountryCodeFieldsWithCode(String countryCode) {
        if (!StringUtils.isNullOrEmptyWhileTrim(countryCode)) {
            PassengerList primaryPassenger = getPrimaryPassenger(retrievePnrResponse);
            if (primaryPassenger != null) {
                if (StringUtils.isNullOrEmptyWhileTrim(primaryPassenger.getContactMobileContryCode())) {
                    setCountryCodeFor(codeMobileET, countryCode);
                }
                if (StringUtils.isNullOrEmptyWhileTrim(primaryPassenger.getContactTelephoneContryCode())) {
                    setCountryCodeFor(codeHomeET, countryCode);
                }
            }
        }
    }

    /**
     * Fallback country passed to Utils.getCountryCodeFromCountryListFor whenever no location can
     * be used.
     */
    private String getDefaultCountry() {
        return "AE";
    }

    /**
     * Keeps text and tag in step: the text is "+code" and the tag is the bare code, stored under
     * the field's own id, which is the id getCodeFromTag later reads with.
     */
    private void setCountryCodeFor(TextView textView, String countryCode) {
        if (textView != null) {
            textView.setText(wrapTelephoneCode(countryCode));
            textView.setTag(textView.getId(), countryCode);
        }
    }

    /**
     * The status check calls back asynchronously. On success, a saved location up to three minutes
     * old is reused; otherwise a fresh location is requested. Any other status, or no service at
     * all, uses the default country.
     */
    private void automateCountryCodeSelection() {
        if (locationService != null) {
            locationService.getLocationServiceStatus(status -> {
                if (LocationStatus.SUCCESS == status) {
                    if (isSavedLocationObsolete()) {
                        requestLocation();
                    } else {
                        setCountryCodeBasedOnSavedLocation();
                    }
                } else {
                    setCountryCodeBasedOnDefaultCountry();
                }
            });
        } else {
            setCountryCodeBasedOnDefaultCountry();
        }
    }

    /**
     * Needs coarse or fine location permission; without either, the default country is used and no
     * permission request is made here. The status is checked again before locating. Exceptions are
     * only logged, which leaves the codes unfilled.
     */
    private void requestLocation() {
        if (locationService == null) return;
        try {
            if (isPermissionGrantedFor(Manifest.permission.ACCESS_COARSE_LOCATION) || isPermissionGrantedFor(Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationService.getLocationServiceStatus(status -> {
                    if(LocationStatus.SUCCESS == status){
                        getUserLocation();
                    } else {
                        setCountryCodeBasedOnDefaultCountry();
                    }
                });
            } else {
                setCountryCodeBasedOnDefaultCountry();
            }
        } catch (Exception exception) {
            Logger.d("UpdateContactDialogActivity requestLocation() " + exception.getMessage());
        }
    }

    private boolean isPermissionGrantedFor(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Counts as obsolete unless a stored time exists within 180000 ms (three minutes) of now on
     * the elapsed-time clock. Example: stored 1,000,000 and now 1,150,000 gives 150,000, so fresh;
     * now 1,200,001 gives 200,001, so obsolete. A stored -1 or a missing preference manager also
     * counts as obsolete.
     */
    private boolean isSavedLocationObsolete() {
        boolean isObsolete = true;
        if (AlviRenPreferenceManager.getInstance() != null) {
            long lastUpdatedTime = AlviRenPreferenceManager.getInstance().getAppLongData("user_location_last_updated_time");
            if (lastUpdatedTime != -1) {
                if (SystemClock.elapsedRealtime() - lastUpdatedTime <= 180000L) {
                    isObsolete = false;
                }
            }
        }
        return isObsolete;
    }

    /**
     * Progress stays up until the geocoder listener reports back; if starting the lookup throws,
     * progress is hidden at once.
     */
    private void getUserLocation() {
        try {
            if (locationService != null) {
                showProgress();
                locationService.getUserLocation();
            }
        } catch (Exception exception) {
            hideProgress();
            Logger.d("UpdateContactDialogActivity getUserLocation() " + exception.getMessage());
        }
    }

    // Error Popup
    @Override
    public void showErrorPopUp(String errorMessage) {
        try {
            // Nothing is shown once the activity is finishing, so no dialog is attached to a
            // window that is closing. Any exception while creating or showing the popup is
            // swallowed, which leaves no message on screen.
            if (isFinishing()) {
                return;
            }
            errorPopUpDialog = new ErrorPopUpDialog(this, errorPopUpListener, errorMessage);
            errorPopUpDialog.show();
            String title = getResourceMessageForKey("Alert_warning");
            errorPopUpDialog.setTitleText(title);
            errorPopUpDialog.setActionButtonText(getResourceMessageForKey("Alert_ok"));
        } catch (Exception exp) {
        }
    }

    /**
     * The dismiss and cancel listeners are attached before show, so every way of closing the popup
     * ends the activity with RESULT_OK.
     */
    private void showSuccessPopup(String message) {
        try {
            if (isFinishing()) {
                return;
            }
            successPopUpDialog = new SuccessPopUpDialog(this, this, message);
            successPopUpDialog.setOnDismissListener(successPopUpDismissListener);
            successPopUpDialog.setOnCancelListener(successPopUpCancelListener);
            successPopUpDialog.show();
        } catch (Exception exception) {
        }
    }

    /**
     * Handles the popup's own button. Dismissing fires the dismiss listener, which already sets
     * RESULT_OK and finishes; the direct call then repeats that.
     */
    @Override
    public void onButtonClick() {
        dismissSuccessDialog();
        setSuccessActionAndExit();
    }

    private String getResourceMessageForKey(String key){
        return ViewUtils.getResourceValue(key);
    }


    /**
     * Returns "" when the tag is missing, because toString on a null tag throws and the exception
     * is caught; this happens for the social code after the checkbox is unchecked.
     */
    private String getCodeFromTag(TextView textView, int id) {
        try {
            return textView.getTag(id).toString();
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Opens CodeListActivity with the popular-codes and modify flags set; the request code decides
     * which field receives the chosen code.
     */
    private void showCodeList(int requestCode) {
        Intent codeIntent = new Intent(UpdateContactDialogActivity.this, CodeListActivity.class);
        codeIntent.putExtra("key_show_popular_code", true);
        codeIntent.putExtra("key_is_modify", true);
        startActivityForResult(codeIntent, requestCode);
    }

    /**
     * The chosen item comes back under "code_item".
     */
    private MetaItem getCodeListExtra(Intent data) {
        return data.getParcelableExtra("code_item");
    }

    /**
     * Runs after onCreate has already prefilled the form. It restores the field and copies the
     * booking back into the intent when the intent lacks it, so later getRetrievePnrResponse calls
     * still find it. Failures are ignored.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                if (savedInstanceState.containsKey(EXTRA_RETRIEVE_PNR_RESPONSE)) {
                    retrievePnrResponse = savedInstanceState.getParcelable(EXTRA_RETRIEVE_PNR_RESPONSE);
                    if (getIntent().getParcelableExtra(EXTRA_RETRIEVE_PNR_RESPONSE) == null) {
                        getIntent().putExtra(EXTRA_RETRIEVE_PNR_RESPONSE, (Parcelable) retrievePnrResponse);
                    }
                }
            } catch (Exception exception) {
                //Eat exception//
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled pick leaves the field unchanged. The
        // telephone code from the picked item's meta becomes both the "+" text and the bare tag.
        // Other request codes are ignored.
        switch (requestCode){
            case 4:
                if (resultCode == RESULT_OK) {
                    MetaItem codeListItem = getCodeListExtra(data);
                    setCountryCodeFor(codeMobileET, codeListItem.getMeta().getTelephoneCode());
                }
                break;
            case 444:
                if (resultCode == RESULT_OK) {
                    MetaItem codeListItem = getCodeListExtra(data);
                    setCountryCodeFor(codeHomeET, codeListItem.getMeta().getTelephoneCode());
                }
                break;
            case 445:
                if (resultCode == RESULT_OK) {
                    MetaItem codeListItem = getCodeListExtra(data);
                    // Sets the text and tag directly, with the same outcome setCountryCodeFor
                    // gives the other two code fields.
                    codeSocialMediaET.setText(wrapTelephoneCode(codeListItem.getMeta().getTelephoneCode()));
                    codeSocialMediaET.setTag(R.id.codeSocialMediaET,codeListItem.getMeta().getTelephoneCode());
                }
                break;
        }
    }
}
