/*
 * Shows the dangerous-goods text and, on agreement, asks DisclaimerPresenterImpl to check in the
 * passenger ids that came under "array_list" from the booking that came under the edit screen's
 * response extra. On success it opens the confirmation screen with the same booking, the same ids
 * under "selected_pax" and the boarding result. Failures show an error pop-up. The toolbar and
 * button views are stored by findViews and used afterwards in setNavBarItems.
 */
package com.alviren.booking.ui.checkin.disclaimer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alviren.booking.R;
import com.alviren.booking.api.responses.CheckinBoarding;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.checkin.confirmation.view.CheckinConfirmationActivity;
import com.alviren.booking.ui.checkin.disclaimer.presenter.DisclaimerPresenterImpl;
import com.alviren.booking.ui.checkin.disclaimer.presenter.interfaces.DisclaimerPresenter;
import com.alviren.booking.ui.checkin.disclaimer.view.interfaces.DisclaimerView;
import com.alviren.booking.ui.checkin.editdetails.view.EditDetailsActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;

/**
 * The older check-in's dangerous-goods disclaimer. Agreeing checks in the passengers whose ids
 * came in "array_list" and opens the confirmation with their boarding passes.
 */
public class DisclaimerActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        DisclaimerView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private TextView checkinDisclaimer;
    private Button btnAgreeAndContinue;

    /**
     * Created before setContentView, so it exists before any click can reach onAgreeClicked.
     */
    private DisclaimerPresenter presenter;
    private CheckinResponse checkinResponse;
    private ArrayList<String> passengerIds;
    private ErrorPopUpDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setNavBarItems runs after setContentView and reads the fields that findViews stores from
        // the inflated layout, so the listener has to be registered first.
        setContentViewInflationListener(this);
        presenter = new DisclaimerPresenterImpl(this);
        setContentView(R.layout.activity_checkin_disclaimer);
        checkinResponse = getIntent().getParcelableExtra(EditDetailsActivity.EXTRA_CHECKIN_REESPONSE);
        // Ids are kept as strings; the presenter matches them against String.valueOf of each
        // passenger id.
        passengerIds = getIntent().getStringArrayListExtra("array_list");
        setNavBarItems();
    }

    @Override
    public void findViews(DrawerLayout parent) {
        toolBarTitle = parent.findViewById(R.id.toolbar_title);
        notificationCount = parent.findViewById(R.id.notification_count);
        logoImage = parent.findViewById(R.id.logo);
        upButton = parent.findViewById(R.id.upBtn);
        checkinDisclaimer = parent.findViewById(R.id.checkinDisclaimer);
        btnAgreeAndContinue = parent.findViewById(R.id.btnAgreeAndContinue);
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getString(R.string.checkin_edit_travel));
        upButton.setVisibility(View.VISIBLE);
        upButton.setOnClickListener(view -> onBackPressed());
        checkinDisclaimer.setText(ViewUtils.getResourceValue("olci_dangerous_goods_msg"));
        btnAgreeAndContinue.setOnClickListener(view -> onAgreeClicked());
    }

    private void onAgreeClicked() {
        // Nothing happens when the screen came without a booking or without ids, so an empty id
        // list never reaches the check-in call.
        if (checkinResponse != null && passengerIds != null && !passengerIds.isEmpty()) {
            presenter.doCheckin(checkinResponse, passengerIds);
        }
    }

    @Override
    public void onCheckinSuccess(CheckinBoarding checkinBoarding) {
        Intent intent = new Intent(this, CheckinConfirmationActivity.class);
        // This is the same object the presenter flagged in place, so the confirmation screen sees
        // which passengers were selected for check-in.
        intent.putExtra(CheckinConfirmationActivity.EXTRA_CHECKIN_REESPONSE, checkinResponse);
        intent.putStringArrayListExtra("selected_pax", passengerIds);
        intent.putExtra(CheckinConfirmationActivity.CHECKIN_BOARDED_PAX, checkinBoarding);
        startActivity(intent);
    }

    @Override
    public void showError(String errorMessage) {
        // No dialog is shown while the activity is finishing. Each error replaces errorDialog, so
        // onErrorOkButtonClicked dismisses only the latest one.
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
            errorDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }
}
