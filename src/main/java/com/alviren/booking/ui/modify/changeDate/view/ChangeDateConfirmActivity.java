/*
 * Drives the last step of changing an existing booking: it shows the review of the requested
 * changes, asks the user to confirm, starts payment, and returns to the modify screen with the
 * outcome. On creation it reads the intent extras and asks ChangeDateConfirmPresenter to review
 * the change id. A successful review fills the flight list, total, penalty and insurance rows from
 * the stored ReviewChangesResponse. Continue opens a confirmation dialog, and its positive action
 * sends change and payment requests through ManageItineraryPresenter. onPaymentSuccess then opens
 * an external payment screen, shows a notice before a secure web page, or confirms the itinerary
 * directly. The shared fields confirmURL, shouldNavigateToWebPageForPayment and reviewApiSuccess
 * carry state between these callbacks and the error popup.
 */
package com.alviren.booking.ui.modify.changeDate.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.factory.InstanceFactory;
import com.alviren.booking.api.manage.models.PNRChangeRequest;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.models.PaymentRequest;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.manage.pnr.modify.ManageItineraryPresenterImpl;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.CancelRefundDetails;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseLifecycleStateNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.modify.changeDate.adapters.UpdatedFlightsDetailAdapter;
import com.alviren.booking.ui.modify.changeDate.presenter.ChangeDateConfirmPresenterImpl;
import com.alviren.booking.ui.modify.changeDate.presenter.interfaces.ChangeDateConfirmPresenter;
import com.alviren.booking.ui.modify.changeDate.view.fragments.ModifySummaryFragment;
import com.alviren.booking.ui.modify.changeDate.view.interfaces.ChangeDateConfirmView;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.dialog.AppDialogFragment;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;


/**
 * Acts as the callback target for several sources: review results from ChangeDateConfirmPresenter,
 * payment and confirm results from ManageItineraryPresenter, the OK button of ErrorPopUpDialog,
 * and the actions of the confirmation dialog.
 */
public class ChangeDateConfirmActivity extends BaseLifecycleStateNavActivity
        implements BaseNavDrawerActivity.ContentVIewInflationListener, ChangeDateConfirmView,
        ErrorPopUpDialog.ErrorPopUpDialogListener, ManageItineraryView, DialogActionListener {
    /**
     * Key under which navigateToEpsActivity passes the review response after the presenter
     * converts it to the extras-selection form.
     */
    public static final String EXTRA_SELECT_EXTRA_RESPONSE = "extra_select_extra_response";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_OPTIONAL_EXTRAS_BEFORE_MODIFICATION = "extra_optional_extras_before_modification";
    public static final String EXTRA_PAX_DETAILS = "extra_pax_details";
    public static final String EXTRA_SAVED_CARD = "extra_savedCard";
    /**
     * Read by getExtraDroppedInsuranceReason; its value is treated as a CMS key whose text is
     * shown under the insurance row.
     */
    public static final String EXTRA_DROPPED_INSURANCE = "extra_dropped_insurance";

    private ImageView logoImage;
    private TextView toolBarTitle;
    private ChangeDateConfirmPresenter presenter;
    private ErrorPopUpDialog errorDialog;
    private RetrievePnrResponse retrievePnrResponse;
    private LinearLayout returnDetailsLL, flightDetailLayout;
    private TextView onwardTripHeaderTV;
    private TextView departureDateTV, updateFlightTV;
    private TextView departureFLightHeaderOriginTV;
    private TextView departureFLightHeaderDestinationTV;
    private ConstraintLayout departureFlightHeaderCC;
    private TextView returnTripHeaderTV;
    private TextView passengerCountTV;
    private TextView returnDateTV;
    private TextView returnFLightHeaderOriginTV;
    private TextView returnFLightHeaderDestinationTV;
    private ConstraintLayout returnFlightHeaderCC;
    private TextView returnPassengerCountTV, insurenceLable, insurenceFareTv;
    private TextView penaltyTV, penaltyFareTV;
    private TextView totalFareTV, totalTextTV;
    private AppCompatImageButton upButton;
    private PaxDetailsResponse paxDetailsResponseBeforeModification;
    private OptionalExtrasResponse optionalExtrasResponse;
    /**
     * Defaults to true when the caller leaves out "extra_is_departure", and is passed on unchanged
     * to the payment screens.
     */
    private boolean isDeparture;
    private RelativeLayout reviewMainRL;
    private RelativeLayout penaltyRL, insurenceRL;
    private Button discardBtn, continueBtn;
    /**
     * Set only by the Discard button, so ModifyActivity can tell a discard apart from a save or
     * failure return.
     */
    private boolean isDiscardClicked;
    /**
     * Becomes true after a confirm or save-reservation success; navigateToModify adds the refund
     * details only when it is true.
     */
    private boolean isSaveReservationSuccess;
    private boolean isModifyAddPax;
    private boolean isModifyChangeDate;
    private boolean isModifyOptionalExtras;
    private CancelRefundDetails cancelRefundDetails;
    private SavedCardsResponse savedCardsResponse;
    private ReviewChangesResponse reviewChangesResponse;
    /**
     * Flight position passed from the caller, 0 when absent, and handed to the flight detail
     * adapter.
     */
    private int pos;
    private InsuranceResponse insuranceResponse;

    private ManageItineraryPresenter manageItineraryPresenter;
    private String changeID;
    /**
     * Decides what the error popup's OK button does: while false, the screen closes because there
     * is no review to show.
     */
    private boolean reviewApiSuccess;
    private ModifySummaryFragment summaryFragment;

    /**
     * Confirm URL taken from the payment request in onConfirmChanges; onPaymentSuccess compares it
     * with the redirect URL to choose between paying externally and confirming directly.
     */
    private String confirmURL;
    private TextView tvInsuranceInfo;
    /**
     * Set in onPaymentSuccess when the reused error popup is acting as a payment notice;
     * onErrorOkButtonClicked reads it once and then clears it.
     */
    private boolean shouldNavigateToWebPageForPayment = false;
    private String paymentRedirectURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before setContentView; setToolBarItems, setOnClickListener
        // and setCMSLabels below use fields that only findViews assigns, so they rely on findViews
        // having run by this point.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_change_date_confirm);
        getExtras();
        presenter = new ChangeDateConfirmPresenterImpl(this);
        manageItineraryPresenter = new ManageItineraryPresenterImpl(this);
        setToolBarItems();
        setOnClickListener();
        setCMSLabels();
        // The outcome comes back through onReviewBookingSuccess or onReviewBookingError; until
        // then reviewMainRL keeps the visibility set by the layout.
        presenter.reviewBooking(changeID);
    }


    @Override
    public void findViews(DrawerLayout parentView) {
        updateFlightTV = parentView.findViewById(R.id.updateFlightTV);
        toolBarTitle = parentView.findViewById(R.id.toolbar_title);
        upButton = parentView.findViewById(R.id.upBtn);
        logoImage = parentView.findViewById(R.id.logo);
        totalTextTV = parentView.findViewById(R.id.totalTextTV);
        totalFareTV = parentView.findViewById(R.id.totalFareTV);
        penaltyTV = parentView.findViewById(R.id.penaltyTV);
        penaltyFareTV = parentView.findViewById(R.id.penaltyFareTV);
        discardBtn = parentView.findViewById(R.id.discardBtn);
        continueBtn = parentView.findViewById(R.id.continueBtn);
        penaltyRL = parentView.findViewById(R.id.penaltyRL);

        insurenceRL = parentView.findViewById(R.id.insuranceRL);
        insurenceLable = parentView.findViewById(R.id.tvInsurance);
        insurenceFareTv = parentView.findViewById(R.id.tvInsurancePrice);
        tvInsuranceInfo = parentView.findViewById(R.id.tvInsuranceInfo);

        flightDetailLayout = parentView.findViewById(R.id.flightDetailLayout);
        reviewMainRL = parentView.findViewById(R.id.reviewMainRL);
    }

    /**
     * Shows the insurance row when the review's comparisons carry an insurance amount, but hides
     * the price text inside it. Any exception while reading the response, including a null
     * comparisons object, falls into the catch and hides the row.
     */
    private void setInsurance() {
        try {
            if (reviewChangesResponse != null && reviewChangesResponse.getChanges() != null
                    && reviewChangesResponse.getChanges().getComparisons().getInsuranceAmount() != null) {
                insurenceFareTv.setVisibility(View.GONE);
                insurenceRL.setVisibility(View.VISIBLE);
                // The dropped-insurance reason is a CMS key. It is shown only when both the key
                // and its looked-up text are non-blank; otherwise tvInsuranceInfo keeps its layout
                // visibility.
                String reason = getExtraDroppedInsuranceReason();
                if (!StringUtils.isNullOrEmptyWhileTrim(reason)) {
                    String cmsResourceValue = ViewUtils.getResourceValueAsNullIfKeyNotPresent(reason);
                    if (!StringUtils.isNullOrEmptyWhileTrim(cmsResourceValue)) {
                        tvInsuranceInfo.setVisibility(View.VISIBLE);
                        tvInsuranceInfo.setText(cmsResourceValue);
                    }
                }
            } else {
                insurenceRL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            insurenceRL.setVisibility(View.GONE);
        }
    }

    @Nullable
    private String getExtraDroppedInsuranceReason() {
        String reason = null;
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_DROPPED_INSURANCE)) {
                reason = getIntent().getStringExtra(EXTRA_DROPPED_INSURANCE);
            }
        }

        return reason;
    }

    private void setOnClickListener() {
        discardBtn.setOnClickListener(getDiscardBtnClickListener());
        continueBtn.setOnClickListener(getContinueBtnClickListener());
    }

    private View.OnClickListener getContinueBtnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue makes no network call here; payment starts only after the user accepts
                // the confirmation dialog.
                showConfirmationPopup();
            }
        };
    }

    private View.OnClickListener getDiscardBtnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before navigating, because navigateToModify copies it into
                // the "extra_modify_discard" extra.
                isDiscardClicked = true;
                navigateToModify();
            }
        };
    }

    private void setCMSLabels() {
        updateFlightTV.setText(ViewUtils.getResourceValue("Modify_confirm_update_Flight"));
        insurenceLable.setText(ViewUtils.getResourceValue("Manage_insurance_title"));
    }

    /**
     * Writes nothing unless the review has a cost of travel. A refund flag of true shows the
     * refund amount. A false or null flag shows the route total, which the presenter computes with
     * the optional-extras mode taken into account.
     */
    private void setTotalFare() {
        if (reviewChangesResponse != null && reviewChangesResponse.getCostOfTravel() != null) {
            totalTextTV.setText(presenter.getTotalFareText(reviewChangesResponse));


            if (reviewChangesResponse != null && reviewChangesResponse.getPnrInformation() != null &&
                    reviewChangesResponse.getPnrInformation() != null && reviewChangesResponse.getPnrInformation().getHasRefund() != null &&
                    reviewChangesResponse.getPnrInformation().getHasRefund()) {
                totalFareTV.setText(presenter.getRefundAmount(reviewChangesResponse));
            } else {
                totalFareTV.setText(presenter.getTotalFareForARouteString(reviewChangesResponse, getIsModifyOptionalExtras()));
            }
        }
    }

    /**
     * Shows the penalty row only when every level down to the penalty amount is present; otherwise
     * the row keeps the visibility set in the layout.
     */
    private void setPenalty() {
        if (reviewChangesResponse != null && reviewChangesResponse.getChanges() != null &&
                reviewChangesResponse.getChanges().getComparisons() != null && reviewChangesResponse.getChanges().getComparisons().getPenaltyAmount() != null) {
            penaltyTV.setText(getResourceValueOf("Penalty"));
            penaltyFareTV.setText(presenter.getPenalty(reviewChangesResponse));
            penaltyRL.setVisibility(View.VISIBLE);
        }
    }


    private void setToolBarItems() {
        upButton.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("Modify_confirm_title"));
    }

    /**
     * Origin and destination views are looked up inside each header container because both
     * containers reuse the ids originTV and destTV; searching parentView would return the first
     * match for both trips.
     */
    private void initFlightHeaderViews(DrawerLayout parentView) {
        updateFlightTV = parentView.findViewById(R.id.updateFlightTV);
        onwardTripHeaderTV = parentView.findViewById(R.id.onwardTripHeaderTV);
        departureDateTV = parentView.findViewById(R.id.departureDateTV);

        departureFlightHeaderCC = parentView.findViewById(R.id.departureFlightHeaderCC);
        departureFLightHeaderOriginTV = departureFlightHeaderCC.findViewById(R.id.originTV);
        departureFLightHeaderDestinationTV = departureFlightHeaderCC.findViewById(R.id.destTV);

        passengerCountTV = parentView.findViewById(R.id.passengerCountTV);
        returnDetailsLL = parentView.findViewById(R.id.returnDetailsLL);
        returnTripHeaderTV = parentView.findViewById(R.id.returnTripHeaderTV);

        returnDateTV = parentView.findViewById(R.id.returnDateTV);

        returnFlightHeaderCC = parentView.findViewById(R.id.returnFlightHeaderCC);
        returnFLightHeaderOriginTV = returnFlightHeaderCC.findViewById(R.id.originTV);
        returnFLightHeaderDestinationTV = returnFlightHeaderCC.findViewById(R.id.destTV);

        returnPassengerCountTV = parentView.findViewById(R.id.returnPassengerCountTV);
    }

    /**
     * The body has no super call, so the system back button does nothing on this screen; the user
     * leaves through Discard or through a confirm or payment outcome.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick(R.id.upBtnCL)
    public void onBackButtonPressed() {

    }

    /**
     * Captures the intent data once. Missing booleans fall back to false, except isDeparture,
     * which falls back to true; missing objects become null. The change-date flag uses the key
     * exactly as spelled here, so callers must use the same spelling.
     */
    private void getExtras() {
        paxDetailsResponseBeforeModification = getIntent().getParcelableExtra(EXTRA_PAX_DETAILS);
        optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra(EXTRA_OPTIONAL_EXTRAS);
        isDeparture = getIntent().getBooleanExtra("extra_is_departure", true);
        retrievePnrResponse = getIntent().getParcelableExtra("extra_retrieve_pnr_response");
        isModifyAddPax = getIntent().getBooleanExtra("extra_is_modify_add_pax", false);
        isModifyChangeDate = getIntent().getBooleanExtra("extra_is_modify_change_dtae", false);
        isModifyOptionalExtras = getIntent().getBooleanExtra("extra_is_modify_optional_extras", false);
        pos = getIntent().getIntExtra("extra_flight_pos", 0);
        savedCardsResponse = getIntent().getParcelableExtra(EXTRA_SAVED_CARD);
        // Null when absent, while getChangeId returns "" in that case; this field is only used for
        // the initial review request.
        changeID = getIntent().getStringExtra("extra_change_id");
    }

    /**
     * Hides the progress indicator first, so an error never appears over a spinner. The popup is
     * skipped once the activity is finishing.
     */
    public void showErrorDialog(String errorMessage) {
        hideProgress();
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getExceptionValue(errorMessage));
            errorDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();

        if (shouldNavigateToWebPageForPayment) {
            shouldNavigateToWebPageForPayment = false;
            navigateToSecurePage(paymentRedirectURL);
            return;
        }

        // After a failed review there is nothing to show, so OK closes the screen. After a
        // successful review, errors from confirm or payment leave the user on the review.
        if (!reviewApiSuccess) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the review presenter release what it holds once this activity is destroyed.
        presenter.onDestroy();
    }

    @Override
    public void onReviewBookingSuccess(ReviewChangesResponse reviewChangesResponse) {
        if (reviewChangesResponse != null) {
            this.reviewApiSuccess = true;
            this.reviewChangesResponse = reviewChangesResponse;
            setViewData();
        }
    }

    @Override
    public void onReviewBookingError(AlviRenError error) {
        this.reviewApiSuccess = false;

        handleError(error);
    }

    /**
     * These view-interface overrides give presenters and adapters read access to the intent data
     * captured in getExtras and the stored review response.
     */
    @Override
    public OptionalExtrasResponse getOptionalExtra() {
        return optionalExtrasResponse;
    }


    @Override
    public RetrievePnrResponse getExtraRetrievePnrResponse() {
        return retrievePnrResponse;
    }

    @Override
    public InsuranceResponse getInsuranceExtra() {
        return insuranceResponse;
    }


    @Override
    public ReviewChangesResponse getReviewChangesResponse() {
        return reviewChangesResponse;
    }


    @Override
    public boolean isDeparture() {
        return isDeparture;
    }

    @Override
    public boolean getIsModifyAddPaxExtra() {
        return isModifyAddPax;
    }

    @Override
    public boolean getIsModifyOptionalExtras() {
        return isModifyOptionalExtras;
    }

    private void callPaymentScreen() {
    }

    /**
     * True only when the extra is present and set to true.
     */
    private boolean isComingFromMultiCity() {
        return getIntent().hasExtra("extra_coming_from_multicity")
                && getIntent().getBooleanExtra("extra_coming_from_multicity", false);
    }

    /**
     * Keeps the cards already received from the intent unless the new response has a non-empty
     * card list.
     */
    @Override
    public void onSavedCardSuccess(SavedCardsResponse savedcardResponse) {
        if (savedcardResponse != null && savedcardResponse.getResponse() != null &&
                !savedcardResponse.getResponse().isEmpty()) {
            savedCardsResponse = savedcardResponse;
        }
        callPaymentScreen();
    }

    /**
     * Shows the dialog only while the activity is not finishing, and swallows any exception so a
     * failed show does not crash the screen.
     */
    private void showDialog(Dialog dialog) {
        try {
            if (dialog != null && !isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Dismisses only a dialog that is currently showing, and swallows any exception from the
     * dismiss.
     */
    private void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSavedCardError(AlviRenError error) {
        callPaymentScreen();
    }

    /**
     * Opens the external payment screen with the payment URL from onPaymentSuccess. The casts to
     * Parcelable choose the Parcelable overload of putExtra. The change id travels under
     * "change_id", not "extra_change_id".
     */
    private void navigateToEpsActivity(String redirectURL) {
        Intent intent = new Intent(this, EPSPaymentActivity.class);
        intent.putExtra(EXTRA_SELECT_EXTRA_RESPONSE, (Parcelable) presenter.convertReviewBookingToSSRResponse(reviewChangesResponse));
        intent.putExtra(EXTRA_OPTIONAL_EXTRAS, optionalExtrasResponse);
        intent.putExtra("extra_is_modify", true);
        intent.putExtra("extra_is_departure", isDeparture());
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
        intent.putExtra("extra_is_modify_add_pax", getIsModifyAddPaxExtra());
        intent.putExtra("extra_is_modify_optional_extras", getIsModifyOptionalExtras());
        intent.putExtra(EXTRA_SAVED_CARD, savedCardsResponse);
        intent.putExtra("extra_modifyirops", getExtraIsModifyIrop());
        intent.putExtra("paymentUrl", redirectURL);
        intent.putExtra("change_id", getChangeId());
        startActivity(intent);
    }


    /**
     * Opens the secure web page for the gateway URL. It marks the gateway as external and passes
     * the bypass flag as the string "N", not as a boolean.
     */
    private void navigateToSecurePage(String url) {
        Intent intent = new Intent(this, EPSSecurePageActivity.class);
        intent.putExtra("extra_gateway_url", url);
        intent.putExtra("extra_is_external_payment_gateway", true);
        intent.putExtra("extra_is_bypassflow_allowed", "N");
        intent.putExtra("extra_optional_extra", optionalExtrasResponse);
        intent.putExtra("extra_insurance", (Parcelable) insuranceResponse);
        intent.putExtra("extra_is_modify", true);
        startActivity(intent);
    }


    /**
     * Sends the same modify context as navigateToEpsActivity, but without the converted review
     * response, payment URL or change id.
     */
    private void navigateToPaymentActivity() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra(EXTRA_OPTIONAL_EXTRAS, optionalExtrasResponse);
        intent.putExtra("extra_is_modify", true);
        intent.putExtra("extra_is_departure", isDeparture());
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
        intent.putExtra("extra_is_modify_add_pax", getIsModifyAddPaxExtra());
        intent.putExtra("extra_is_modify_optional_extras", getIsModifyOptionalExtras());
        intent.putExtra(EXTRA_SAVED_CARD, savedCardsResponse);
        intent.putExtra("extra_modifyirops", getExtraIsModifyIrop());
        startActivity(intent);
    }

    @Override
    public void onInitPaymentSuccess(PNRInitResponse response) {
        // Both init-payment callbacks defer to the default methods of ManageItineraryView, so this
        // activity adds no handling of its own.
        ManageItineraryView.super.onInitPaymentSuccess(response);
    }

    @Override
    public void onInitPaymentFailure(AlviRenError error) {
        ManageItineraryView.super.onInitPaymentFailure(error);
    }

    @Override
    public void onConfirmSuccess(PNRChangeResponse response) {
        isSaveReservationSuccess = true;
        cancelRefundDetails = response.getCancelRefundDetails();
        navigateToModify();
    }

    @Override
    public void onConfirmFailure(AlviRenError error) {
        handleError(error);
    }

    /**
     * Example: an error whose details carry CMS key K produces the exception text for K. A null
     * error, null details or empty key produces the general flight error text instead.
     */
    private void handleError(AlviRenError error) {
        hideProgress();
        String errorMessage;
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            errorMessage = getResourceValueOf("Alert_flight_general_error");
        }
        showErrorDialog(errorMessage);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing ModifyActivity back to the front and removes
     * the activities above it, this one included, instead of stacking a new copy. The refresh
     * extra is always true.
     */
    private void navigateToModify() {
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_modify_refresh", true);
        intent.putExtra("extra_modify_discard", isDiscardClicked);
        intent.putExtra("extra_modify_save_reservation_success", isSaveReservationSuccess);
        if (isSaveReservationSuccess) {
            intent.putExtra("extra_modify_cancel_fare_details", (Parcelable) cancelRefundDetails);
            intent.putExtra("extra_modify_success", true);
        }
        startActivity(intent);
    }

    @Override
    public void onSaveReservationSuccess(CancelRefundDetails cancelRefundDetails) {
        this.cancelRefundDetails = cancelRefundDetails;
        isSaveReservationSuccess = true;
        navigateToModify();
    }

    @Override
    public void onSaveReservationFailure() {
        navigateToModify();
    }

    @Override
    public void onPaymentSuccess(PNRChangeResponse response) {

        if (response == null ||
                TextUtils.isEmpty(getConfirmURL()) || manageItineraryPresenter == null) {
            handleError(null);
            return;
        }

        if (response.getPciFlow() && !TextUtils.isEmpty(response.getPciURLtoRedirect()) &&
                !getConfirmURL().equalsIgnoreCase(response.getPciURLtoRedirect())) {

            // A missing validation-rules object or a null external-gateway flag counts as false
            // before the presenter decides whether the web page route is needed.
            boolean isUseExternalGateway = (response.getValidationRules() != null) &&
                    response.getValidationRules().getUseExternalGateway() != null ? (response.getValidationRules().getUseExternalGateway()) : false;
            shouldNavigateToWebPageForPayment = presenter.shouldNavigateToWebPageForPayment(isUseExternalGateway);
            if (shouldNavigateToWebPageForPayment) {
                hideProgress();
                paymentRedirectURL = response.getPciURLtoRedirect();
                // This reuses the error popup as a notice. Its OK button goes to
                // onErrorOkButtonClicked, which then opens the secure payment page.
                errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Payment_navigation_message"));
                errorDialog.show();
                errorDialog.setTitleText(ViewUtils.getResourceValue("Payment_navigation_title"));
                errorDialog.setTitleTextColor(ViewUtils.getColor(errorDialog.getContext(), R.color.dark));
                errorDialog.setTitleTextSize(15);
                errorDialog.setActionButtonText(ViewUtils.getResourceValue("Payment_navigation_btn"));
            } else {
                // The progress indicator is hidden before leaving for the external payment screen.
                hideProgress();
                navigateToEpsActivity(response.getPciURLtoRedirect());
            }
        } else if (response.getPciFlow() && !StringUtils.isNullOrEmpty(response.getPciURLtoRedirect()) &&
                getConfirmURL().equalsIgnoreCase(response.getPciURLtoRedirect())) {
            // Progress is not hidden on this branch because the confirm request continues, and it
            // ends in onConfirmSuccess or onConfirmFailure.
            PNRChangeRequest request = InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId());
            manageItineraryPresenter.itineraryConfirm(request);
        } else {
            showErrorDialog(getResourceValueOf("Alert_flight_general_error"));
        }
    }

    @Override
    public void onPaymentFailure(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onActionPositive(int dialogActionId, @Nullable Bundle bundle) {
        onConfirmChanges();
    }

    @Override
    public void onActionNegative(int dialogActionId, @Nullable Bundle bundle) {

    }

    @Override
    public void onActionClose(int dialogActionId, @Nullable Bundle bundle) {

    }


    /**
     * Builds the change request and the payment request from the same session id and change id.
     * confirmURL is stored before itineraryPayment so onPaymentSuccess can compare against it. A
     * null payment request stores "", which makes onPaymentSuccess call handleError(null).
     */
    private void onConfirmChanges() {
        try {
            if (manageItineraryPresenter != null) {
                PNRChangeRequest modifyConfirmRequest = InstanceFactory.getPNRChangeRequest(getWebSessionId(), getChangeId());
                PaymentRequest paymentRequest = manageItineraryPresenter.getPaymentRequest(getWebSessionId(), getChangeId());
                setConfirmURL((paymentRequest == null ? "" : paymentRequest.getConfirmUrl()));
                manageItineraryPresenter.itineraryPayment(modifyConfirmRequest, paymentRequest);
            }

            //sending ecommerce purchase parameters to GTM
            final Handler mainHandler = new Handler();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    new Thread() {
                        @Override
                        public void run() {
                            sendToGTM();
                        }
                    }.start();
                }
            });


        } catch (Exception e) {
            // Any exception from building or sending the requests is swallowed, and no error
            // dialog is shown.
            return;
        }

    }


    private void sendToGTM() {
        // Returns before building any analytics data when the build check at the top is true.
        if (AlviRenApp.isHuaweiBuild()) return;
        Bundle params = null;
        String paramKey;
        if (reviewChangesResponse != null) {
            paramKey = "purchase";
            // Uses insuranceResponse when set, and otherwise the insurance quotes selected in the
            // review; the same params bundle is sent under three event names.
            params = AnalyticsUtils.getParamForEcommercePurchase(reviewChangesResponse.getSelectedFlights(),
                    reviewChangesResponse.getSearchRequest(),
                    reviewChangesResponse.getPnrInformation(), insuranceResponse == null ? reviewChangesResponse.getSelectedinsuranceQuotes() : insuranceResponse);
            sendEcommercePurchaseDataToGTM(paramKey, params);
            sendEcommercePurchaseDataToGTM("ecommerce_purchase_manage", params);
            sendEcommercePurchaseDataToGTM("manage_flow_modify_update_flight", params);
        }

    }

    /**
     * Called only after a non-null review arrives. It reveals the main layout, lets the adapter
     * fill flightDetailLayout from the review and the pre-change data, and then fills the fare,
     * penalty and insurance rows from the stored response.
     */
    private void setViewData() {
        reviewMainRL.setVisibility(View.VISIBLE);
        UpdatedFlightsDetailAdapter updatedFlightsDetailAdapter = new UpdatedFlightsDetailAdapter(this, flightDetailLayout,
                presenter, retrievePnrResponse, reviewChangesResponse, optionalExtrasResponse,
                paxDetailsResponseBeforeModification, getIsModifyOptionalExtras(),
                getExtraIsModifyIrop(), isComingFromMultiCity(), pos, getIsModifyAddPaxExtra(), isModifyChangeDate);
        updatedFlightsDetailAdapter.setFlightDetails();
        discardBtn.setText(ViewUtils.getResourceValue("Modify_discardBtn"));
        continueBtn.setText(ViewUtils.getResourceValue("Modify_confirm_continue"));
        setTotalFare();
        setPenalty();
        setInsurance();
    }


    /**
     * Builds the dialog only while the activity is resumed, because committing a fragment
     * transaction after state is saved throws IllegalStateException. For an IROP change, a second
     * message is added after a space. The dialog cannot be cancelled, so the user has to choose
     * one of its two actions.
     */
    private void showConfirmationPopup() {
        try {
            if (isInResumedState()) {
                String description;
                if (getExtraIsModifyIrop()) {
                    description = getResourceValueOf("Manage_payment_change_message") + " " + getResourceValueOf("Manage_irop_change_message");
                } else {
                    description = getResourceValueOf("Manage_payment_change_message");
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                AppDialogFragment.Builder builder = new AppDialogFragment.Builder(getContext());

                builder
                        .setTitle(getResourceValueOf("Manage_payment_change_title"))
                        .setDescription(description)
                        .setPositiveActionText(getResourceValueOf("Alert_confirm_change"))
                        .setNegativeActionText(getResourceValueOf("Alert_confirm_change_cancel"))
                        .setTitleColor(ViewUtils.getColor(getContext(), R.color.eps_choose_currency_title_color))
                        .setDescriptionColor(ViewUtils.getColor(getContext(), R.color.eps_change_currency_authorization_text_color))
                        .setPositiveTextColor(ViewUtils.getColor(getContext(), R.color.white))
                        .setNegativeTextColor(ViewUtils.getColor(getContext(), R.color.text_blue));

                DialogFragment dialogFragment = builder.build();
                dialogFragment.setCancelable(false);
                dialogFragment.show(transaction, "app_dialog_fragment");
            }
        } catch (Exception e) {
            // Any exception while building or showing the dialog is only logged, so Continue can
            // silently do nothing.
            Logger.d(e.getMessage());
        }
    }

    private String getConfirmURL() {
        return confirmURL;
    }

    private void setConfirmURL(String url) {
        this.confirmURL = url;
    }

    private Context getContext() {
        return this;
    }

    /**
     * Returns null when the preference manager throws; this null is passed on into both request
     * builders.
     */
    public String getWebSessionId() {
        String sessionID;
        try {
            sessionID = AlviRenPreferenceManager.getInstance().getWebSessionId();
        } catch (Exception e) {
            return null;
        }
        return sessionID;
    }

    /**
     * Reads the intent on every call, so an id written by setChangeId is seen at once; returns ""
     * when no id exists.
     */
    public String getChangeId() {
        return (getIntent() != null && getIntent().hasExtra("extra_change_id")) ? getIntent().getStringExtra("extra_change_id") : "";
    }

    @Override
    public void setChangeId(String changeId) {
        if (getIntent() != null) {
            getIntent().putExtra("extra_change_id", changeId);
        }
    }

    /**
     * Removes duplicate legs using the set from LegUtils.getSet, so its equality rules decide what
     * counts as a duplicate and its order sets the list order. A null flight or a null legs list
     * throws.
     */
    public List<Leg> getUniqueLegs(Flight flight) {
        Set<Leg> legSet = LegUtils.getSet();

        legSet.addAll(flight.getLegs());

        List<Leg> legList = new ArrayList<>(legSet);

        return legList;

    }

    /**
     * Read fresh from the intent on each call, and false when the extra is absent.
     */
    public boolean getExtraIsModifyIrop() {
        return getIntent().getBooleanExtra("extra_modifyirops", false);
    }

}
