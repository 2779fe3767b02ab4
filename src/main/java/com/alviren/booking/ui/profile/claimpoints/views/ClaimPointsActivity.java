/*
 * Drives the claim points screen. onCreate registers this activity with the toolbar base class,
 * inflates the layout, creates the presenter and reads the logged-in member id, then setViews
 * fills the labels from resource keys. Save runs onSaveClicked, which checks the two inputs and
 * hands them to ClaimPointsPresenterImpl; the presenter answers through the ClaimPointsView
 * methods, each showing a success or error pop-up. Closing the success pop-up finishes the screen,
 * while closing the error pop-up keeps it open with the typed values.
 */
package com.alviren.booking.ui.profile.claimpoints.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.alviren.booking.R;
import com.alviren.booking.api.responses.ClaimPointsResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.profile.claimpoints.presenter.ClaimPointsPresenterImpl;
import com.alviren.booking.ui.profile.claimpoints.presenter.interfaces.ClaimPointsPresenter;
import com.alviren.booking.ui.profile.claimpoints.views.interfaces.ClaimPointsView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Claims the points of a flight that the member took, by its booking reference or by its e-ticket
 * number. Opened from the profile landing screen.
 */
public class ClaimPointsActivity extends BaseToolbarActivity implements BaseToolbarActivity.ContentVIewInflationListener,
        BaseToolbarActivity.ToolbarItemClickListener, ClaimPointsView, SuccessPopUpDialog.popUpOnClickListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener {

    private TextView toolBarTitleTV;
    private AppCompatImageButton backBtn;
    private AppCompatImageButton navDrawerBtn;
    private TextView openMemberNumberTV;
    private TextInputEditText pnrET;
    private TextView pnrErrorTV;
    private TextInputLayout pnrInputLayout;
    private TextInputEditText eTicketET;
    private TextView eTicketErrorTV;
    private TextInputLayout eTicketInputLayout;
    private TextInputEditText relationsET;
    private TextInputLayout relationsInputLayout;
    private Button saveBtn;

    private ClaimPointsPresenter presenter;
    private String memberId;
    private SuccessPopUpDialog successDialog;
    private ErrorPopUpDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setViews and the save button's listener use view fields that only findViews assigns, so
        // they come after these registrations and setContentView.
        setContentViewInflationListener(this);
        setToolbarItemClickListener(this);
        setContentView(R.layout.activity_claim_points);
        presenter = new ClaimPointsPresenterImpl(this);
        // Read before setViews, which shows it in two fields.
        memberId = AlviRenPreferenceManager.getInstance().getMemberId();
        setViews();
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveClicked();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view means answers that arrive after the screen is gone do
        // nothing.
        presenter.onDestroy();
    }

    @Override
    public void findViews(ViewGroup contentView) {
        toolBarTitleTV = contentView.findViewById(R.id.toolbarTitle);
        backBtn = contentView.findViewById(R.id.leftBtn);
        navDrawerBtn = contentView.findViewById(R.id.rightBtn);
        openMemberNumberTV = contentView.findViewById(R.id.openMemberNumberTV);
        pnrET = contentView.findViewById(R.id.pnrET);
        pnrErrorTV = contentView.findViewById(R.id.pnrErrorTV);
        pnrInputLayout = contentView.findViewById(R.id.pnrInputLayout);
        eTicketET = contentView.findViewById(R.id.eTicketET);
        eTicketErrorTV = contentView.findViewById(R.id.eTicketErrorTV);
        eTicketInputLayout = contentView.findViewById(R.id.eTicketInputLayout);
        relationsET = contentView.findViewById(R.id.relationsET);
        relationsInputLayout = contentView.findViewById(R.id.relationsInputLayout);
        saveBtn = contentView.findViewById(R.id.saveBtn);
    }

    /**
     * The points are claimed for the logged-in member, whose number is shown and cannot be
     * changed here.
     */
    private void setViews() {
        navDrawerBtn.setVisibility(View.GONE);
        backBtn.setVisibility(View.VISIBLE);
        toolBarTitleTV.setText(getResourceValueOf("SKY_Open_claim"));
        openMemberNumberTV.setText(memberId);
        pnrInputLayout.setHint(getResourceValueOf("trip_cell_pnr"));
        eTicketInputLayout.setHint(getResourceValueOf("FareSplit_eTicket"));
        relationsInputLayout.setHint(getString(R.string.relation));
        // The relation field only displays the member id and is disabled; onSaveClicked never
        // reads it.
        relationsET.setText(memberId);
        relationsET.setEnabled(false);
        // The error texts start hidden and appear only after a save with both fields empty.
        pnrErrorTV.setVisibility(View.GONE);
        eTicketErrorTV.setVisibility(View.GONE);
    }

    /**
     * A booking reference or an e-ticket number must be given; with neither, both fields show the
     * error and nothing is sent.
     */
    private void onSaveClicked() {
        // A null text counts as empty, and surrounding spaces are trimmed, so a field holding only
        // spaces is empty too.
        String bookingReference = pnrET.getText() != null ? pnrET.getText().toString().trim() : "";
        String eTicketNumber = eTicketET.getText() != null ? eTicketET.getText().toString().trim() : "";
        if (bookingReference.isEmpty() && eTicketNumber.isEmpty()) {
            pnrErrorTV.setVisibility(View.VISIBLE);
            pnrErrorTV.setText(R.string.validation_failed);
            eTicketErrorTV.setVisibility(View.VISIBLE);
            eTicketErrorTV.setText(R.string.validation_failed);
            return;
        }
        pnrErrorTV.setVisibility(View.GONE);
        eTicketErrorTV.setVisibility(View.GONE);
        // Only the booking reference is upper-cased: " ab12cd " is sent as "AB12CD". An empty
        // field is sent as an empty string.
        presenter.claimPoints(memberId, bookingReference.toUpperCase(), eTicketNumber);
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    /**
     * Nothing to do, since setViews hides the right-hand button.
     */
    @Override
    public void onToolbarRightButtonCLicked() {
    }

    @Override
    public void onClaimPointsSuccess(ClaimPointsResponse response) {
        // The answer is dropped when the activity is already finishing, so no pop-up is created
        // for a closing screen.
        if (!isFinishing()) {
            successDialog = new SuccessPopUpDialog(this, this, getString(R.string.updated_successfully));
            successDialog.show();
        }
    }

    @Override
    public void onClaimPointsError(String message) {
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }

    @Override
    public void onButtonClick() {
        // Dismisses the pop-up created in onClaimPointsSuccess, then leaves the screen.
        successDialog.dismiss();
        finish();
    }

    @Override
    public void onErrorOkButtonClicked() {
        // The screen stays open so the member can change the input and save again.
        errorDialog.dismiss();
    }
}
