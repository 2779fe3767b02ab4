/*
 * Runs the retrieve-booking screen. Labels come from text keys, and the fields may be pre-filled
 * from the starting intent. A tap on retrieve checks both fields, then the network, before the
 * presenter asks for the booking. Results arrive through the EnterPnrView callbacks: progress goes
 * to the base activity's progress display, and an error shows in a single error dialog. A booking
 * goes on to ModifyActivity with the response and, when this screen was started from a
 * notification, that flag and its title.
 */
package com.alviren.booking.ui.modify.enterPnr.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.modify.enterPnr.presenter.EnterPnrPresenterImpl;
import com.alviren.booking.ui.modify.enterPnr.presenter.interfaces.EnterPnrPresenter;
import com.alviren.booking.ui.modify.enterPnr.view.interfaces.EnterPnrView;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.Locale;

/**
 * Manage booking: the booking reference (PNR) and the last name of a passenger retrieve the
 * booking, which then opens in the manage overview.
 */
public class EnterPnrActivity extends BaseToolbarActivity implements EnterPnrView, BaseToolbarActivity.ContentVIewInflationListener,
        BaseToolbarActivity.ToolbarItemClickListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Intent keys read in setExtras and onRetrievePnrSuccess; the two notification keys are
     * forwarded to ModifyActivity under the same names.
     */
    public static final String EXTRA_PNR = "extras_pnr";
    public static final String EXTRA_LAST_NAME = "extras_lastname";
    public static final String EXTRA_IS_ERROR = "extras_is_error";
    public static final String EXTRA_NOTIFICATION_SOURCE = "extra_notification_source";
    public static final String EXTRA_NOTIFICATION_TITLE = "extra_notification_title";

    /**
     * A booking reference is six letters or digits, e.g. "ABC123".
     */
    private static final String PNR_PATTERN = "[A-Za-z0-9]{6}";

    private EditText pnrET;
    private EditText lastNameET;
    private TextView pnrErrorTV;
    private TextView lastNameErrorTV;
    private Button retrieveBtn;
    private ViewGroup progressBarRL;

    private EnterPnrPresenter presenter;
    private ErrorPopUpDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners are registered before setContentView. setLabels and setExtras come after
        // it because they use the fields that findViews fills.
        setContentViewInflationListener(this);
        setToolbarItemClickListener(this);
        setContentView(R.layout.activity_enter_pnr);
        // The presenter gets this activity as its view, so its results come back through the
        // callbacks below.
        presenter = new EnterPnrPresenterImpl(this);
        setToolbarTitle(getResourceValueOf("Manage_booking_title"));
        setLabels();
        setExtras();
        retrieveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetrieveClicked();
            }
        });
    }

    @Override
    public void findViews(ViewGroup contentView) {
        pnrET = contentView.findViewById(R.id.pnrET);
        lastNameET = contentView.findViewById(R.id.lastNameET);
        pnrErrorTV = contentView.findViewById(R.id.pnrErrorTV);
        lastNameErrorTV = contentView.findViewById(R.id.lastNameErrorTV);
        retrieveBtn = contentView.findViewById(R.id.retrieveBtn);
        progressBarRL = contentView.findViewById(R.id.progressBarRL);
    }

    private void setLabels() {
        pnrET.setHint(getResourceValueOf("Manage_booking_reference"));
        lastNameET.setHint(getResourceValueOf("Manage_last_name"));
        pnrErrorTV.setText(getResourceValueOf("Manage_booking_reference_error"));
        lastNameErrorTV.setText(getResourceValueOf("Manage_last_name_error"));
        retrieveBtn.setText(getResourceValueOf("Manage_retrieve_booking"));
        // The error texts are set now but stay hidden until a retrieve tap finds a field invalid.
        pnrErrorTV.setVisibility(View.GONE);
        lastNameErrorTV.setVisibility(View.GONE);
    }

    /**
     * A notification or another screen may hand over the booking to retrieve, and whether the
     * last attempt there failed.
     */
    private void setExtras() {
        Intent intent = getIntent();
        // With no intent the form stays empty and no error dialog opens.
        if (intent == null) {
            return;
        }
        if (intent.getStringExtra(EXTRA_PNR) != null) {
            pnrET.setText(intent.getStringExtra(EXTRA_PNR));
        }
        if (intent.getStringExtra(EXTRA_LAST_NAME) != null) {
            lastNameET.setText(intent.getStringExtra(EXTRA_LAST_NAME));
        }
        // The flag only opens the general error dialog; any reference and name passed along remain
        // in the fields.
        if (intent.getBooleanExtra(EXTRA_IS_ERROR, false)) {
            showErrorDialog(ViewUtils.getExceptionValue("GeneralExceptionMessage"));
        }
    }

    /**
     * Both fields are checked on each tap so both errors can show at once; the booking is asked
     * for only when both are valid and a network is there.
     */
    private void onRetrieveClicked() {
        // Both values are trimmed first, so " abc123 " becomes "abc123" and passes. matches needs
        // the whole string to fit the pattern, so "ABC1234" or "AB-123" fail.
        String pnr = pnrET.getText().toString().trim();
        String lastName = lastNameET.getText().toString().trim();
        boolean isPnrValid = pnr.matches(PNR_PATTERN);
        boolean isLastNameValid = !TextUtils.isEmpty(lastName);
        pnrErrorTV.setVisibility(isPnrValid ? View.GONE : View.VISIBLE);
        lastNameErrorTV.setVisibility(isLastNameValid ? View.GONE : View.VISIBLE);
        if (!isPnrValid || !isLastNameValid) {
            return;
        }
        // The network is checked only after the form is valid, so invalid input shows field errors
        // even when offline.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }
        // Upper-casing with a fixed English locale turns "abc123" into "ABC123" whatever the
        // device locale; the last name is sent only trimmed.
        presenter.callRetrievePnrApi(pnr.toUpperCase(Locale.ENGLISH), lastName);
    }

    @Override
    public ViewGroup getProgressLayout() {
        return progressBarRL;
    }

    @Override
    public void showProgressView() {
        showProgress();
    }

    @Override
    public void hideProgressView() {
        hideProgress();
    }

    /**
     * Bookings made through a GDS cannot be managed here. Any other booking opens in the manage
     * overview.
     */
    @Override
    public void onRetrievePnrSuccess(RetrievePnrResponse response) {
        // A null response is treated like a failed retrieval and shows the general message.
        if (response == null) {
            showErrorDialog(ViewUtils.getExceptionValue("GeneralExceptionMessage"));
            return;
        }
        // Boolean.TRUE.equals treats a null GDS flag as false, so such bookings still open.
        if (response.getPnrInformation() != null && Boolean.TRUE.equals(response.getPnrInformation().getGds())) {
            showErrorDialog(getResourceValueOf("RestrictedGDSBooking"));
            return;
        }
        Intent intent = new Intent(this, ModifyActivity.class);
        // The response is cast to Parcelable to go into the intent; the cast throws at runtime if
        // the object is not one.
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) response);
        // The notification flag and its title are passed on only when this screen was itself
        // started with that flag.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_NOTIFICATION_SOURCE, false)) {
            intent.putExtra(EXTRA_NOTIFICATION_SOURCE, true);
            intent.putExtra(EXTRA_NOTIFICATION_TITLE, getIntent().getStringExtra(EXTRA_NOTIFICATION_TITLE));
        }
        startActivity(intent);
    }

    @Override
    public void onRetrievePnrError(AlviRenError error) {
        // A CMS key in the error details picks a specific message. A null error, missing details
        // or an empty key falls back to the general message.
        String message = error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())
                ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey())
                : ViewUtils.getExceptionValue("GeneralExceptionMessage");
        showErrorDialog(message);
    }

    private void showErrorDialog(String message) {
        // A dialog is not shown on a finishing activity, whose window may already be going away.
        if (isFinishing()) {
            return;
        }
        // A showing dialog is dismissed before the new one takes its place in errorDialog, so at
        // most one error is on screen and the field refers to it.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = new ErrorPopUpDialog(this, this, message);
        errorDialog.show();
    }

    @Override
    public void onErrorOkButtonClicked() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        onBackPressed();
    }

    /**
     * The right toolbar button has no action on this screen.
     */
    @Override
    public void onToolbarRightButtonCLicked() {
    }
}
