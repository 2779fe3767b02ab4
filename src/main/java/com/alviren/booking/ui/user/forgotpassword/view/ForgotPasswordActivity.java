/*
 * Runs a password-reset screen that accepts either a number or an email address in one field and
 * sends one of two reset requests through ForgotPasswordPresenter. onCreate binds the layout,
 * wires focus and text listeners to the four input fields, and fills hints and error labels from
 * ViewUtils.getResourceValue. Pressing reset runs validateFields: a number goes straight to
 * resetPasswordWithFFPNumber, while an email first reveals the hidden personal-details section,
 * and only a later press with name, surname and birth date filled calls resetPasswordWithEmail.
 * The presenter answers through onResetPasswordSuccess or onResetPasswordError, which open pop-up
 * dialogs; the success dialog's button also finishes the activity.
 */
package com.alviren.booking.ui.user.forgotpassword.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.ResetPinRequest;
import com.alviren.booking.api.models.SendExpirableLinkRequest;
import com.alviren.booking.api.requests.ForgotPasswordRequest;
import com.alviren.booking.api.requests.ResetPasswordFFPNumberRequest;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.calendar.DatePickerDialogFragment;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.user.forgotpassword.presenter.ForgotPasswordPresenterImpl;
import com.alviren.booking.ui.user.forgotpassword.presenter.interfaces.ForgotPasswordPresenter;
import com.alviren.booking.ui.user.forgotpassword.view.interfaces.ForgotPasswordView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Acts as its own listener for text changes, focus changes, date picks and both pop-up dialogs, so
 * shared callbacks must tell their source apart, as afterTextChanged does by comparing Editable
 * instances and onFocusChange does by view id.
 */
public class ForgotPasswordActivity extends BaseActivity implements DatePickerListener, ForgotPasswordView,
        TextWatcher, ErrorPopUpDialog.ErrorPopUpDialogListener, SuccessPopUpDialog.popUpOnClickListener,
        View.OnFocusChangeListener
{
    @BindView(R.id.date_of_birth)
    EditText dateOfBirth;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.email_address)
    EditText emailAddress;
    @BindView(R.id.firstNameTextInputLayout)
    TextInputLayout firstNameTextInputLayout;
    @BindView(R.id.lastNameTextInputLayout)
    TextInputLayout lastNameTextInputLayout;
    @BindView(R.id.dobTextInputLayout)
    TextInputLayout dobTextInputLayout;
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;

    @BindView(R.id.mailErrorTV)
    TextView mailErrorTV;
    @BindView(R.id.firstNameErrorTV)
    TextView firstNameErrorTV;
    @BindView(R.id.lastNameErrorTV)
    TextView lastNameErrorTV;
    @BindView(R.id.dobErrorTV)
    TextView dobErrorTV;
    @BindView(R.id.personalDetailsLL)
    LinearLayout personalDetailsLL;

    @BindView(R.id.btn_reset)
    Button btn_reset;

    /**
     * Created in onCreate with this activity as its view and released through onDestroy.
     */
    private ForgotPasswordPresenter presenter;
    @BindView(R.id.toolbar)
    View toolbarLayout;
    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;

    /**
     * Toolbar children are looked up inside toolbarLayout by initViews, so they stay null until
     * that has run after binding.
     */
    private TextView toolbarTitle, notificationCount;
    private ImageView appLogo;
    private AppCompatImageButton btnBackArrow;
    private LinearLayout drawerBtn;
    private ImageView drawerImgBtn;
    private Context context;
    private ErrorPopUpDialog errorDialog;
    private SuccessPopUpDialog successDialog;
    /**
     * Created once in onCreate and reused each time the date picker opens; showDatePickerDialog
     * replaces its arguments on every opening.
     */
    DatePickerDialogFragment datePickerFragment;

    /**
     * Must run after ButterKnife.bind, because toolbarLayout is a bound view and is null before
     * binding.
     */
    private void initViews() {
        toolbarTitle = toolbarLayout.findViewById(R.id.toolbar_title);
        appLogo = toolbarLayout.findViewById(R.id.logo);
        btnBackArrow = toolbarLayout.findViewById(R.id.upBtn);
        drawerBtn = toolbarLayout.findViewById(R.id.drawerBtn);
        drawerImgBtn = toolbarLayout.findViewById(R.id.drawerImgBtn);
        notificationCount = toolbarLayout.findViewById(R.id.notification_count);
    }

    /**
     * Sends nothing by itself; validateFields decides whether a request goes out, and on an
     * email's first press it only reveals the personal-details section.
     */
    @OnClick(R.id.btn_reset)
    public void resetPassword(View view) {
        validateFields();
    }

    /**
     * Builds the email-path request from all four fields; it is called only by validateFields
     * after the email, names and birth date have passed their checks. With no network it opens
     * NoInternetActivity and sends nothing.
     */
    private void resetPasswordWithEmail() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
        } else {
            ForgotPasswordRequest request = new ForgotPasswordRequest();
            ResetPinRequest resetPinRequest = new ResetPinRequest();
            resetPinRequest.setName(firstName.getText().toString().trim());
            // The birth date text is passed to DateUtils.getDate together with the field pattern
            // yyyy-MM-dd and the timestamp pattern yyyy-MM-dd'T'HH:mm:ss'Z' used in the request.
            resetPinRequest.setBirthDate(DateUtils.getDate(dateOfBirth.getText().toString().trim(), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss'Z'"));
            resetPinRequest.setSurname(lastName.getText().toString().trim());
            resetPinRequest.setEmailAddress(emailAddress.getText().toString().trim());
            request.setResetpinRequest(resetPinRequest);
            presenter.resetPassword(request);
        }
    }

    /**
     * Number path: sends a single-field request with no personal details, and also falls back to
     * NoInternetActivity when offline.
     */
    private void resetPasswordWithFFPNumber() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
        } else {
            ResetPasswordFFPNumberRequest request = new ResetPasswordFFPNumberRequest();
            SendExpirableLinkRequest sendLinkRequest = new SendExpirableLinkRequest();
            // The shared input field carries the number on this path, so its trimmed text becomes
            // the flyer id.
            sendLinkRequest.setFlyerId(emailAddress.getText().toString().trim());
            sendLinkRequest.setType("CHANGE_PIN");
            request.setSendExpirableLinkReq(sendLinkRequest);
            presenter.resetPasswordWithFFPNumber(request);
        }
    }

    /**
     * Reads every visible label by key from ViewUtils.getResourceValue; toolbarTitle must already
     * have been found by initViews.
     */
    private void setCMSLabels() {
        emailTextInputLayout.setHint(ViewUtils.getResourceValue("Reset_email_address"));
        mailErrorTV.setText(ViewUtils.getResourceValue("Reset_email_error"));
        firstNameTextInputLayout.setHint(ViewUtils.getResourceValue("Reset_first_name"));
        firstNameErrorTV.setText(ViewUtils.getResourceValue("Reset_first_name_error"));
        lastNameTextInputLayout.setHint(ViewUtils.getResourceValue("Reset_last_name"));
        lastNameErrorTV.setText(ViewUtils.getResourceValue("Reset_last_name_error"));
        dobTextInputLayout.setHint(ViewUtils.getResourceValue("Reset_dob"));
        dobErrorTV.setText(ViewUtils.getResourceValue("Reset_dob_error"));
        btn_reset.setText(ViewUtils.getResourceValue("Reset_rest_btn"));
        toolbarTitle.setText(ViewUtils.getResourceValue("Reset_title"));
    }

    private void setFont() {
        ViewUtils.setTextViewTypeface(this, new TextView[]{emailAddress, firstName,
                lastName, dateOfBirth}, "regular");
    }

    /**
     * The same activity instance listens to all four fields: afterTextChanged hides a field's
     * error as soon as it is edited, and onFocusChange shows it when the field is left invalid.
     */
    private void setListeners() {
        emailAddress.setOnFocusChangeListener(this);
        firstName.setOnFocusChangeListener(this);
        lastName.setOnFocusChangeListener(this);
        dateOfBirth.setOnFocusChangeListener(this);

        emailAddress.addTextChangedListener(this);
        firstName.addTextChangedListener(this);
        lastName.addTextChangedListener(this);
        dateOfBirth.addTextChangedListener(this);
    }

    /**
     * Sets the starting state: the personal-details section stays hidden until an email is
     * entered, and the toolbar shows only its title and back arrow.
     */
    private void setViews() {
        personalDetailsLL.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        btnBackArrow.setVisibility(View.VISIBLE);

        appLogo.setVisibility(View.GONE);
        drawerBtn.setVisibility(View.GONE);
        drawerImgBtn.setVisibility(View.GONE);
        notificationCount.setVisibility(View.GONE);
    }

    @OnClick(R.id.date_of_birth)
    public void showDatePicker(View view) {
        getCurrentFocus();
        showDatePickerDialog();
    }

    /**
     * The label is passed under the key extra_date_piker_feild; the chosen date comes back through
     * onDateSelected, which writes it into dateOfBirth.
     */
    private void showDatePickerDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_date_piker_feild", "Date Of Birth");
        datePickerFragment.setArguments(bundle);
        datePickerFragment.setDatePickerListener(this);
        datePickerFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * Runs when the email field loses focus. The number check comes first, so input that passes it
     * hides the personal section and clears the name and date fields even if it would also pass
     * the email check. A valid email only reveals the section, and anything else shows the email
     * error.
     */
    private void validateEmailFeild() {
        if (isValidNumber()) {
            personalDetailsLL.setVisibility(View.GONE);
            dateOfBirth.setText("");
            firstName.setText("");
            lastName.setText("");
            mailErrorTV.setVisibility(View.GONE);
        } else if (isValidEmail()) {
            personalDetailsLL.setVisibility(View.VISIBLE);
        } else {
            mailErrorTV.setText(ViewUtils.getResourceValue("Reset_email_error"));
            mailErrorTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all four error labels first, so that only the failures of this press stay visible.
     */
    private void validateFields() {
        mailErrorTV.setVisibility(View.GONE);
        firstNameErrorTV.setVisibility(View.GONE);
        lastNameErrorTV.setVisibility(View.GONE);
        dobErrorTV.setVisibility(View.GONE);

        // Empty input shows the email error with the text set in setCMSLabels or by an earlier
        // failed check.
        if(emailAddress.getText().toString().trim().length() == 0){
            mailErrorTV.setVisibility(View.VISIBLE);
        } else if(isValidNumber()) {
            personalDetailsLL.setVisibility(View.GONE);
            resetPasswordWithFFPNumber();
        }else if (isValidEmail()) {
            // Two-press flow: the first press with a valid email only reveals the section, because
            // its fields have not been filled yet. For example, entering an email and pressing
            // reset shows name, surname and birth date; pressing again with all three filled sends
            // the request.
            if (personalDetailsLL.getVisibility() != View.VISIBLE) {
                personalDetailsLL.setVisibility(View.VISIBLE);
            } else {
                // All three checks run without stopping at the first failure, so every missing
                // field shows its error at once.
                boolean isValid = true;
                if (!isValidFirstName()) {
                    isValid = false;
                    firstNameErrorTV.setVisibility(View.VISIBLE);
                }
                if (!isValidLastName()) {
                    isValid = false;
                    lastNameErrorTV.setVisibility(View.VISIBLE);
                }
                if (!isValidDob()) {
                    isValid = false;
                    dobErrorTV.setVisibility(View.VISIBLE);
                }
                if(isValid){
                    resetPasswordWithEmail();
                }
            }
        } else {
            mailErrorTV.setText(ViewUtils.getResourceValue("Reset_email_error"));
            mailErrorTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Editing a field hides that field's own error label; the sources are told apart by the
     * identity of their Editable objects.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == emailAddress.getEditableText()) {
            mailErrorTV.setVisibility(View.GONE);
        }else if (editable == firstName.getEditableText()) {
            firstNameErrorTV.setVisibility(View.GONE);
        }else if (editable == lastName.getEditableText()) {
            lastNameErrorTV.setVisibility(View.GONE);
        }else if (editable == dateOfBirth.getEditableText()) {
            dobErrorTV.setVisibility(View.GONE);
            if(!isValidLastName()){
                lastNameErrorTV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The isFinishing check keeps the dialog from being shown on an activity that is closing.
     */
    @Override
    public void onResetPasswordSuccess(String message) {
        if (!isFinishing()) {
            successDialog = new SuccessPopUpDialog(this, this, message);
            successDialog.show();
        }
    }

    @Override
    public void onResetPasswordError(String error) {
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, error);
            errorDialog.show();
        }
    }

    @Override
    public void onDateSelected(String date) {
        dateOfBirth.setText(date);
    }

    /**
     * errorDialog is assigned in onResetPasswordError before this button can be pressed.
     */
    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * Dismisses the success dialog only while the activity is not finishing, then finishes the
     * screen in either case.
     */
    @Override
    public void onButtonClick() {
        if (!isFinishing()) {
            successDialog.dismiss();
        }
        finish();
    }

    /**
     * Order matters: the layout must be set before binding, binding must come before initViews
     * reads toolbarLayout, and initViews must run before setViews and setCMSLabels touch the
     * toolbar children.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        datePickerFragment = new DatePickerDialogFragment();
        datePickerFragment.setDatePickerListener(this);
        context = this;
        presenter = new ForgotPasswordPresenterImpl(this);
        initViews();
        setFont();
        setListeners();
        setViews();
        setCMSLabels();
    }

    /**
     * Only checks that the field is non-blank after trimming; its content is not parsed.
     */
    public boolean isValidDob() {
        return (dateOfBirth.getText() != null && !dateOfBirth.getText().toString().trim().isEmpty());
    }

    public boolean isValidEmail() {
        return ValidationUtils.isValidEmail(emailAddress.getText().toString().trim());
    }

    /**
     * Reads the same field as isValidEmail; validateFields and validateEmailFeild ask both in
     * turn, and always ask this one first.
     */
    public boolean isValidNumber() {
        return ValidationUtils.isValidNumber(emailAddress.getText().toString().trim());
    }

    public boolean isValidFirstName() {
        return (firstName.getText() != null && !firstName.getText().toString().trim().isEmpty());
    }

    public boolean isValidLastName() {
        return (lastName.getText() != null && !lastName.getText().toString().trim().isEmpty());
    }

    /**
     * Lets the presenter release what it holds once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @OnClick(R.id.upBtn)
    public void onUpButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Hands the bound progress overlay container to the base class.
     */
    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    /**
     * Reacts only when a field loses focus and only ever shows errors here; hiding them is left to
     * afterTextChanged and validateFields. The email case delegates to validateEmailFeild, which
     * may also reveal or hide the personal-details section.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.email_address:
                if(!hasFocus){
                    validateEmailFeild();
                }
                break;
            case R.id.first_name:
                if (!hasFocus) {
                    if(!isValidFirstName()) {
                        firstNameErrorTV.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.last_name:
                if (!hasFocus) {
                    if(!isValidLastName()) {
                        lastNameErrorTV.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.date_of_birth:
                if (!hasFocus) {
                    if(!isValidDob()) {
                        dobErrorTV.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}
