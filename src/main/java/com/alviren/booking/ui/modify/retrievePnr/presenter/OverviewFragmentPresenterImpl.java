/*
 * Derives the manage overview's payment, cancellation and insurance figures from a
 * RetrievePnrResponse, and asks the check-in host whether the booking can be checked in. The
 * getters read the booking's PnrInformation through getPnrInformation and getAmountDue. They yield
 * an empty string, an empty list or false when data is missing, so a null booking is accepted, and
 * the two message getters then fill their templates with empty values. Amounts arrive as text and
 * have their commas removed before being parsed or reformatted. Only validateApi reports to the
 * view, through showCheckinSuccess or showCheckinError.
 */
package com.alviren.booking.ui.modify.retrievePnr.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.PaymentOption;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.OverviewFragmentPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.interfaces.OverviewFragmentView;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the manage overview page. The figures come from the retrieved booking; whether
 * check-in is open comes from the check-in host.
 */
public class OverviewFragmentPresenterImpl implements OverviewFragmentPresenter {

    /**
     * A payment type with this code, compared case-insensitively after trimming, marks a pay-later
     * hold rather than a payment made.
     */
    private static final String PAY_LATER = "PL";
    /**
     * Booking status is compared case-insensitively, and a null status does not count as
     * cancelled.
     */
    private static final String STATUS_CANCELLED = "Cancelled";

    private final OverviewFragmentView view;

    public OverviewFragmentPresenterImpl(OverviewFragmentView view) {
        this.view = view;
    }

    /**
     * Asks the check-in host whether the booking can be checked in. Without a reference or a last
     * name nothing is asked and check-in stays closed.
     */
    @Override
    public void validateApi(String bookingReference, String lastName) {
        if (TextUtils.isEmpty(bookingReference) || TextUtils.isEmpty(lastName)) {
            view.showCheckinError(null, false);
            return;
        }
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/validate/" + bookingReference + "/" + lastName);
        ApiManager.getInstance().getAPI().validateCheckinApi(url, new AlviRenCallback<OlciValidatePnrResponse>() {
            @Override
            public void onSuccess(Call<OlciValidatePnrResponse> call, Response<OlciValidatePnrResponse> response) {
                // The token header is saved before the body is checked, so it is kept even when
                // the answer is then treated as an error.
                String securityToken = response.headers().get("securityToken");
                if (securityToken != null) {
                    AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                }
                // A body without a status code is treated like no body: check-in is reported as
                // not open, with no message.
                if (response.body() == null || response.body().getStatusCode() == null) {
                    view.showCheckinError(null, false);
                    return;
                }
                view.showCheckinSuccess(response.body());
            }

            @Override
            public void onFailure(Call<OlciValidatePnrResponse> call, AlviRenError error) {
                // The host's error message is passed on when present, and null otherwise.
                String message = error != null && error.getErrorDetails() != null ? error.getErrorDetails().getMessage() : null;
                view.showCheckinError(message, false);
            }
        });
    }

    /**
     * The pay-later deadline with its origin when the booking is held, else the plain due date.
     */
    @Override
    public String getPaymentDueDate(RetrievePnrResponse retrievePnrResponse) {
        PnrInformation pnrInformation = getPnrInformation(retrievePnrResponse);
        if (pnrInformation == null) {
            return "";
        }
        // The pay-later date with origin wins over the plain due date even when both are set; an
        // empty value counts as missing here, but an empty plain date is returned as is.
        if (!TextUtils.isEmpty(pnrInformation.getPayLaterDueDateWithOrigin())) {
            return pnrInformation.getPayLaterDueDateWithOrigin();
        }
        return pnrInformation.getPaymentDueDate() != null ? pnrInformation.getPaymentDueDate() : "";
    }

    /**
     * The amount still due with its currency, e.g. "AED 1,250.00".
     */
    @Override
    public String getPaymentDueAmount(RetrievePnrResponse retrievePnrResponse) {
        PnrInformation pnrInformation = getPnrInformation(retrievePnrResponse);
        if (pnrInformation == null || pnrInformation.getTotalAmountDue() == null) {
            return "";
        }
        // A null currency would leave a leading space, which trim removes, so only the number is
        // shown; removing commas first lets "1,250" be read as 1250.
        return String.format("%s %s", pnrInformation.getCurrencyCode() != null ? pnrInformation.getCurrencyCode() : "",
                NumberUtils.getValueWithRequiredDecimalNumbers(StringUtils.removeComma(pnrInformation.getTotalAmountDue()))).trim();
    }

    /**
     * The payments made on the booking, without pay-later holds and empty entries; never null.
     */
    @Override
    public List<PaymentOption> getPaymentHistoryItems(RetrievePnrResponse retrievePnrResponse) {
        List<PaymentOption> paymentHistory = new ArrayList<>();
        PnrInformation pnrInformation = getPnrInformation(retrievePnrResponse);
        if (pnrInformation == null || pnrInformation.getPaymentOptions() == null) {
            return paymentHistory;
        }
        for (PaymentOption paymentOption : pnrInformation.getPaymentOptions()) {
            // Null entries and blank types are skipped, and " pl " is dropped just like "PL"; the
            // remaining entries keep their original order.
            if (paymentOption != null && !StringUtils.isNullOrEmptyWhileTrim(paymentOption.getPaymentType())
                    && !PAY_LATER.equalsIgnoreCase(paymentOption.getPaymentType().trim())) {
                paymentHistory.add(paymentOption);
            }
        }
        return paymentHistory;
    }

    @Override
    public boolean getCancelTripVisibility(RetrievePnrResponse retrievePnrResponse) {
        PnrInformation pnrInformation = getPnrInformation(retrievePnrResponse);
        // A null cancel flag counts as false, and a cancelled booking hides the option even when
        // the flag is true.
        return pnrInformation != null && Boolean.TRUE.equals(pnrInformation.getCancelAllowed())
                && !STATUS_CANCELLED.equalsIgnoreCase(pnrInformation.getBookingStatus());
    }

    @Override
    public boolean getInsurancePriceVisibility(RetrievePnrResponse retrievePnrResponse) {
        InsuranceResponse insurance = retrievePnrResponse != null ? retrievePnrResponse.getSelectedinsuranceQuotes() : null;
        return insurance != null && !TextUtils.isEmpty(insurance.getPrice());
    }

    @Override
    public String getInsurancePrice(RetrievePnrResponse retrievePnrResponse) {
        // Reusing the visibility check guarantees that the booking and its insurance quote are
        // non-null below.
        if (!getInsurancePriceVisibility(retrievePnrResponse)) {
            return "";
        }
        InsuranceResponse insurance = retrievePnrResponse.getSelectedinsuranceQuotes();
        return String.format("%s %s", insurance.getCurrencyCode() != null ? insurance.getCurrencyCode() : "",
                NumberUtils.getValueWithRequiredDecimalNumbers(StringUtils.removeComma(insurance.getPrice()))).trim();
    }

    /**
     * A held booking (pay later) with an amount still due.
     */
    @Override
    public boolean getPaymentDueVisibility(RetrievePnrResponse retrievePnrResponse) {
        PnrInformation pnrInformation = getPnrInformation(retrievePnrResponse);
        // Needs pay-later information to be present, while getPayNowLayoutVisibility needs it
        // absent, so for the same booking at most one of the two is true.
        return pnrInformation != null && pnrInformation.getPayLaterDue() != null && getAmountDue(pnrInformation) > 0
                && !STATUS_CANCELLED.equalsIgnoreCase(pnrInformation.getBookingStatus());
    }

    /**
     * E.g. "Pay AED 1,250.00 by 20 Dec 10:00 (DXB)" from the CMS text with {amount} and {date}.
     */
    @Override
    public String getPaymentDueText(RetrievePnrResponse retrievePnrResponse) {
        // Both placeholders are filled from getPaymentDueAmount and getPaymentDueDate, so missing
        // data leaves them empty in the text rather than failing.
        return ViewUtils.getResourceValue("Manage_payment_due_message")
                .replace("{amount}", getPaymentDueAmount(retrievePnrResponse))
                .replace("{date}", getPaymentDueDate(retrievePnrResponse));
    }

    /**
     * A booking that still owes money and is not held for pay later (e.g. a change not yet paid).
     */
    @Override
    public boolean getPayNowLayoutVisibility(RetrievePnrResponse retrievePnrResponse) {
        PnrInformation pnrInformation = getPnrInformation(retrievePnrResponse);
        // A missing total due counts as 0 and hides the layout, as does a cancelled booking.
        return pnrInformation != null && pnrInformation.getPayLaterDue() == null && getAmountDue(pnrInformation) > 0
                && !STATUS_CANCELLED.equalsIgnoreCase(pnrInformation.getBookingStatus());
    }

    @Override
    public String getPayNowMsg(RetrievePnrResponse retrievePnrResponse) {
        return ViewUtils.getResourceValue("Trip_pay_pending_message").replace("{amount}", getPaymentDueAmount(retrievePnrResponse));
    }

    /**
     * Nothing left to pay on a booking that has been paid.
     */
    @Override
    public boolean isPaidBooking(RetrievePnrResponse retrievePnrResponse) {
        PnrInformation pnrInformation = getPnrInformation(retrievePnrResponse);
        if (pnrInformation == null) {
            return false;
        }
        // A missing paid total counts as 0, so a booking with nothing due and nothing paid is not
        // reported as paid; e.g. no due amount and paid "1,250" (1250 after comma removal) gives
        // true.
        double amountPaid = pnrInformation.getTotalAmountPaid() != null ? Utils.parseDouble(StringUtils.removeComma(pnrInformation.getTotalAmountPaid())) : 0;
        return getAmountDue(pnrInformation) == 0 && amountPaid > 0;
    }

    /**
     * The amount due in the currency of the pending payment, e.g. "RUB 25,000.00".
     */
    @Override
    public String getRussianPayPendingAmountInfo(RetrievePnrResponse retrievePnrResponse) {
        PnrInformation pnrInformation = getPnrInformation(retrievePnrResponse);
        if (pnrInformation == null || pnrInformation.getTotalAmountDue() == null) {
            return "";
        }
        // The pending payment's own currency is preferred, falling back to the booking currency
        // when it is empty or null; the amount is the same total due either way.
        String currency = !TextUtils.isEmpty(pnrInformation.getPaymentCurrency()) ? pnrInformation.getPaymentCurrency() : pnrInformation.getCurrencyCode();
        return String.format("%s %s", currency != null ? currency : "",
                NumberUtils.getValueWithRequiredDecimalNumbers(StringUtils.removeComma(pnrInformation.getTotalAmountDue()))).trim();
    }

    private PnrInformation getPnrInformation(RetrievePnrResponse retrievePnrResponse) {
        return retrievePnrResponse != null ? retrievePnrResponse.getPnrInformation() : null;
    }

    /**
     * Callers must pass non-null PnrInformation; a missing total counts as 0.
     */
    private double getAmountDue(PnrInformation pnrInformation) {
        return pnrInformation.getTotalAmountDue() != null ? Utils.parseDouble(StringUtils.removeComma(pnrInformation.getTotalAmountDue())) : 0;
    }
}
