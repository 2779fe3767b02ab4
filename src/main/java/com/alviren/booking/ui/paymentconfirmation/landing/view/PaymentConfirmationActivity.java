/*
 * Shows the booking confirmation once the payment screens' result arrives asynchronously through
 * NavigationExtrasHelper, then runs online check-in through ConfirmationPresenterImpl. On load,
 * setViews fills the summary, payment, pay-later, hold and diversion blocks and quietly validates
 * the booking. A tap on the check-in banner validates again, then retrieves the check-in booking,
 * the boarding passes and the questionnaire, each from the previous step's success callback. The
 * answers gathered along the way are kept in fields and handed to OlciSelectPaxActivity at the
 * end. A progress indicator is shown on the tap and hidden by the error and final callbacks.
 */
package com.alviren.booking.ui.paymentconfirmation.landing.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.databinding.PaymentConfirmationBinding;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.navigation.model.WrapperModelPaymentConfirmation;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.paymentconfirmation.landing.constants.OLCIFlow;
import com.alviren.booking.ui.paymentconfirmation.landing.presenter.ConfirmationPresenterImpl;
import com.alviren.booking.ui.paymentconfirmation.landing.presenter.interfaces.ConfirmationPresenter;
import com.alviren.booking.ui.paymentconfirmation.landing.view.interfaces.ConfirmationView;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;

/**
 * The booking confirmation after a payment: the booking reference and status, what was paid and
 * how, what is still due, and check-in when it is open. The payment screens hand the confirmation
 * over through NavigationExtrasHelper under "PAYMENT_CONFIRMATION".
 */
public class PaymentConfirmationActivity extends BaseActivity implements ConfirmationView, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Key under which NavigationExtrasHelper holds the WrapperModelPaymentConfirmation read in
     * onCreate.
     */
    public static final String EXTRAS_KEY = "PAYMENT_CONFIRMATION";
    /**
     * Intent extra carrying a PaymentDiversionModel; when its flag is set, setViews shows the
     * diversion payment-due blocks.
     */
    public static final String EXTRA_PAYMENT_DIVERSION_DETAILS = "extra_payment_diversion_details";

    private PaymentConfirmationBinding binding;
    private ConfirmationPresenter presenter;
    /**
     * Stays null until the extras arrive, and onCheckinClicked returns early while it is null.
     */
    private PaymentConfirmationResponse confirmationResponse;
    /**
     * Filled by the retrieve step and the boarding pass step, and read by navigateToSelectPax, so
     * both must be set before the questionnaire callbacks run.
     */
    private OlciCheckinResponse olciCheckinResponse;
    private CheckinBoardingPass checkinBoardingPass;
    /**
     * Only one error dialog is kept; showErrorDialog dismisses a showing one before replacing it.
     */
    private ErrorPopUpDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ConfirmationPresenterImpl(this);
        // Both blocks start hidden, and the check-in banner becomes visible only through
        // showCheckinSuccess.
        binding.emailViewRL.setVisibility(View.GONE);
        binding.checkinViewRL.setVisibility(View.GONE);
        binding.checkinRL.checkinBannerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckinClicked();
            }
        });
        // The confirmation is read asynchronously, so every view filled from it waits for
        // onComplete; until then the layout shows its inflated defaults.
        new NavigationExtrasHelper<WrapperModelPaymentConfirmation>().getExtrasAsync(EXTRAS_KEY,
                new NavigationExtrasHelper.ReadStatusListener<WrapperModelPaymentConfirmation>() {
                    @Override
                    public void onComplete(WrapperModelPaymentConfirmation result) {
                        // The callback may run after the screen has started finishing, so touching
                        // views is then skipped; a null wrapper leaves the screen unfilled.
                        if (isFinishing() || result == null) {
                            return;
                        }
                        confirmationResponse = result.getConfirmationResponse();
                        setViews();
                    }
                });
    }

    /**
     * "Booking reference ABC123" and the booking status; the payment methods and amount paid;
     * the pay-later block while an amount is due; for a held booking, the fee paid to hold it and
     * until when it is held.
     */
    private void setViews() {
        // A wrapper without a confirmation gets the general error message, and nothing else is
        // filled.
        if (confirmationResponse == null) {
            binding.confSummary.setText(ViewUtils.getExceptionValue("GeneralExceptionMessage"));
            return;
        }
        PnrInformation pnrInformation = confirmationResponse.getPnrInformation();
        String pnr = pnrInformation != null && pnrInformation.getBookingReference() != null ? pnrInformation.getBookingReference() : "";
        String status = pnrInformation != null && pnrInformation.getBookingStatus() != null ? pnrInformation.getBookingStatus() : "";
        // A missing reference or status becomes an empty string, and trim drops the trailing line
        // break. For example, reference ABC123 with no status gives the resource text, a space and
        // ABC123 on one line.
        binding.confSummary.setText(String.format("%s %s\n%s", getResourceValueOf("Confirm_booking_ref"), pnr, status).trim());

        if (pnrInformation != null && pnrInformation.getPaymentOptions() != null && !pnrInformation.getPaymentOptions().isEmpty()) {
            String paymentOptions = presenter.getPaymentOptionsAsString(pnrInformation.getCurrencyCode(),
                    presenter.getDistinctPaymentOptionsWithoutPayLater(pnrInformation.getPaymentOptions()));
            String paidAmount = presenter.getPaidAmount(pnrInformation);
            // trim removes the joining space when either part is empty.
            binding.tvPaymentSelection.setText(String.format("%s %s", paidAmount, paymentOptions).trim());
            binding.tvPaymentSelection.setVisibility(View.VISIBLE);
        } else {
            binding.tvPaymentSelection.setVisibility(View.GONE);
        }

        // The pay-later block needs both a pay-later due object and a non-empty total due. The
        // paid block shows exactly when the pay-later block is hidden.
        boolean hasAmountDue = pnrInformation != null && pnrInformation.getPayLaterDue() != null
                && !TextUtils.isEmpty(presenter.getTotalAmountDue(pnrInformation));
        binding.confLaterRL.getRoot().setVisibility(hasAmountDue ? View.VISIBLE : View.GONE);
        binding.paidView.getRoot().setVisibility(hasAmountDue ? View.GONE : View.VISIBLE);

        boolean isHeld = pnrInformation != null && pnrInformation.getHoldFee() != null;
        binding.holdView.getRoot().setVisibility(isHeld ? View.VISIBLE : View.GONE);
        if (isHeld) {
            // Only a booking with a hold fee gets the hold texts; false is passed as
            // getHoldFareFeeAmount's isPL flag.
            binding.holdView.tvHoldFare.setText(presenter.getBookingHoldInfo(confirmationResponse));
            binding.holdView.tvHoldFareAmount.setText(presenter.getHoldFareFeeAmount(confirmationResponse, false));
        }

        // The diversion details come straight from the launching Intent, not from the extras
        // helper. A missing extra or a false flag hides both diversion blocks.
        PaymentDiversionModel diversion = getIntent() != null ? (PaymentDiversionModel) getIntent().getParcelableExtra(EXTRA_PAYMENT_DIVERSION_DETAILS) : null;
        boolean isDiversionFlow = diversion != null && diversion.isDiversionFlow();
        binding.paymentDueRussianPayment.getRoot().setVisibility(isDiversionFlow ? View.VISIBLE : View.GONE);
        binding.paymentDueHeaderRussianPayView.getRoot().setVisibility(isDiversionFlow ? View.VISIBLE : View.GONE);

        // The load-time validation runs only when both a reference and a last name exist, and it
        // passes a null flow. Its result can reveal the check-in banner.
        String lastName = getPrimaryLastName();
        if (!TextUtils.isEmpty(pnr) && !TextUtils.isEmpty(lastName)) {
            presenter.validateApi(pnr, lastName, null);
        }
    }

    /**
     * Returns the first passenger with a non-empty last name. For example, a null entry, then an
     * empty name, then a filled name gives the third; no such passenger gives an empty string.
     */
    private String getPrimaryLastName() {
        if (confirmationResponse == null || confirmationResponse.getPassengerList() == null) {
            return "";
        }
        for (PassengerList passenger : confirmationResponse.getPassengerList()) {
            if (passenger != null && !TextUtils.isEmpty(passenger.getLastName())) {
                return passenger.getLastName();
            }
        }
        return "";
    }

    private void onCheckinClicked() {
        if (confirmationResponse == null || confirmationResponse.getPnrInformation() == null) {
            return;
        }
        // Progress is shown here and stays up through the retrieve, boarding pass and
        // questionnaire steps. Unlike the load-time call, this call is made even when the
        // reference or last name is empty.
        showProgress();
        presenter.validateApi(confirmationResponse.getPnrInformation().getBookingReference(), getPrimaryLastName(), OLCIFlow.USER_ACTION);
    }

    /**
     * Check-in is open: its banner shows.
     */
    @Override
    public void showCheckinSuccess(OlciValidatePnrResponse response) {
        binding.checkinViewRL.setVisibility(View.VISIBLE);
        binding.checkinRL.checkinBannerHeaderTV.setText(getResourceValueOf("Checkin_open_title"));
        binding.checkinRL.checkinBannerMsgTV.setText(getResourceValueOf("Checkin_open_subtitle"));
        binding.checkinRL.checkinBannerBtn.setText(getResourceValueOf("Trip_checkin_btn"));
    }

    /**
     * Check-in not open (or not reachable): the banner stays hidden, or, after a tap, the reason
     * shows.
     */
    @Override
    public void showCheckinError(String message, boolean isCmsKey) {
        // Progress is hidden in either case, but a message appears only while the banner is
        // visible, so a failed load-time validation stays silent. A CMS key is first resolved to
        // its text.
        hideProgress();
        if (binding.checkinViewRL.getVisibility() == View.VISIBLE) {
            showErrorDialog(isCmsKey ? ViewUtils.getExceptionValue(message) : message);
        }
    }

    @Override
    public void onCheckInSuccessForUserAction(OlciValidatePnrResponse response) {
        // A tapped validation that succeeds moves on to retrieving the check-in booking, with
        // progress still shown.
        presenter.retrieveCheckinPnr();
    }

    @Override
    public void onCheckInErrorForUserAction(String message, boolean isCmsKey) {
        hideProgress();
        showErrorDialog(isCmsKey ? ViewUtils.getExceptionValue(message) : message);
    }

    /**
     * A remaining time with "-" means the check-in window has closed.
     */
    @Override
    public void showRetrieveSuccess(OlciCheckinResponse response) {
        // A null answer is treated like a closed window; in both cases the chain stops here and
        // nothing is stored.
        if (response == null || (response.getRemainingTimeToCheckin() != null && response.getRemainingTimeToCheckin().contains("-"))) {
            hideProgress();
            showErrorDialog(getResourceValueOf("Olci_window_closed"));
            return;
        }
        olciCheckinResponse = response;
        presenter.getBoardingPasses();
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass checkinBoardingPass) {
        this.checkinBoardingPass = checkinBoardingPass;
        presenter.callQuestionaire();
    }

    @Override
    public void showQuestionaireSuccess(OlciQuestionaireResponse response) {
        hideProgress();
        navigateToSelectPax(response);
    }

    /**
     * Check-in goes on without the questionnaire when it cannot be had.
     */
    @Override
    public void showQuestionaireError() {
        hideProgress();
        navigateToSelectPax(null);
    }

    /**
     * Hands the retrieve answer, the boarding pass and the questionnaire (null when it failed) to
     * the passenger selection screen. The cast selects the Parcelable overload of putExtra.
     */
    private void navigateToSelectPax(OlciQuestionaireResponse questionnaire) {
        Intent intent = new Intent(this, OlciSelectPaxActivity.class);
        intent.putExtra("extra_checkin", olciCheckinResponse);
        intent.putExtra("checkin_questionaire", questionnaire);
        intent.putExtra("checkin_boarding", (Parcelable) checkinBoardingPass);
        startActivity(intent);
    }

    private void showErrorDialog(String message) {
        // No dialog is built for an activity that is finishing.
        if (isFinishing()) {
            return;
        }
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
}
