/*
 * Fetches the review of a pending booking change and turns it into the confirmation screen's
 * texts: refund and total labels, amounts with currency, penalty, route names and dates.
 * reviewBooking shows progress, calls the modify review endpoint, and hides progress before
 * passing on the body or the error. onDestroy drops the view, so later callbacks do nothing.
 * Passenger counts and fare list requests reuse CancelPaxPresenterImpl and PaymentPresenterImpl,
 * each made with no view, and payment gets a SelectExtrasResponse built from the review.
 */
package com.alviren.booking.ui.modify.changeDate.presenter;

import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.models.AmountDetails;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.modify.cancelPnr.presenter.CancelPaxPresenterImpl;
import com.alviren.booking.ui.modify.changeDate.presenter.interfaces.ChangeDateConfirmPresenter;
import com.alviren.booking.ui.modify.changeDate.view.interfaces.ChangeDateConfirmView;
import com.alviren.booking.ui.payment.landing.presenter.PaymentPresenterImpl;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the change confirmation screen. The review of the change in progress (named by
 * its change id) comes from the booking host; the screen's texts are built from it.
 */
public class ChangeDateConfirmPresenterImpl implements ChangeDateConfirmPresenter {

    /**
     * Pattern of the dates in the review, parsed by getDepartureDate.
     */
    private static final String REVIEW_DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a";
    private static final String DEPARTURE_DATE_FORMAT = "EEE dd MMM yyyy";
    /**
     * Reservation type that marks a change adding passengers; it is compared ignoring case.
     */
    private static final String ADD_PAX_RESERVATION = "AddPax";

    /**
     * Not final: onDestroy sets it to null, and each method that uses it checks for that first.
     */
    private ChangeDateConfirmView view;

    public ChangeDateConfirmPresenterImpl(ChangeDateConfirmView view) {
        this.view = view;
    }

    @Override
    public void reviewBooking(String changeId) {
        if (view == null) return;
        view.showProgress();
        // A null change id gives the bare ".../modify/review/" path rather than the text "null".
        String url = AppURLHelper.getAbsoluteURLFor("/modify/review/" + (changeId != null ? changeId : ""));
        ApiManager.getInstance().getAPI().reviewChanges(url, new AlviRenCallback<ReviewChangesResponse>() {
            @Override
            public void onSuccess(Call<ReviewChangesResponse> call, Response<ReviewChangesResponse> response) {
                // The screen may have been destroyed while the call ran; in that case the answer
                // is dropped.
                if (view == null) return;
                // Progress is hidden before the view gets the result, on both the success and the
                // failure path.
                view.hideProgress();
                view.onReviewBookingSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ReviewChangesResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onReviewBookingError(error);
            }
        });
    }

    /**
     * "Total refund" when the change gives money back, else "Total".
     */
    @Override
    public String getTotalFareText(ReviewChangesResponse reviewChangesResponse) {
        boolean hasRefund = reviewChangesResponse != null && reviewChangesResponse.getPnrInformation() != null
                && Boolean.TRUE.equals(reviewChangesResponse.getPnrInformation().getHasRefund());
        return ViewUtils.getResourceValue(hasRefund ? "Modify_confirm_total_refund" : "Modify_confirm_total");
    }

    @Override
    public String getRefundAmount(ReviewChangesResponse reviewChangesResponse) {
        if (reviewChangesResponse == null || reviewChangesResponse.getPnrInformation() == null) {
            return "";
        }
        // Formatted like the other amounts, e.g. currency "AED" and amount "1,250" give "AED "
        // followed by 1250 with the decimals NumberUtils sets.
        return formatAmount(reviewChangesResponse.getPnrInformation().getCurrencyCode(), reviewChangesResponse.getPnrInformation().getRefundAmount());
    }

    /**
     * The amount the change costs, in the booking's currency, e.g. "AED 350.00".
     */
    @Override
    public String getTotalFareForARouteString(ReviewChangesResponse reviewChangesResponse, boolean isModifyOptionalExtras) {
        if (reviewChangesResponse == null || reviewChangesResponse.getCostOfTravel() == null) {
            return "";
        }
        return formatAmount(reviewChangesResponse.getCostOfTravel().getCurrencyCode(), reviewChangesResponse.getCostOfTravel().getAmount());
    }

    @Override
    public String getPenalty(ReviewChangesResponse reviewChangesResponse) {
        if (reviewChangesResponse == null || reviewChangesResponse.getChanges() == null || reviewChangesResponse.getChanges().getComparisons() == null) {
            return "";
        }
        AmountDetails penalty = reviewChangesResponse.getChanges().getComparisons().getPenaltyAmount();
        if (penalty == null) {
            return "";
        }
        // The penalty's own currency is preferred; without it the cost-of-travel currency is used,
        // and with neither the amount stands alone.
        String currency = penalty.getCurrency() != null ? penalty.getCurrency()
                : reviewChangesResponse.getCostOfTravel() != null ? reviewChangesResponse.getCostOfTravel().getCurrencyCode() : null;
        return formatAmount(currency, penalty.getRefundAmount());
    }

    private String formatAmount(String currencyCode, String amount) {
        if (amount == null) {
            return "";
        }
        // Commas are stripped before the decimals are fixed; a null currency leaves a leading
        // space, which trim removes so only the number remains.
        return String.format("%s %s", currencyCode != null ? currencyCode : "",
                NumberUtils.getValueWithRequiredDecimalNumbers(StringUtils.removeComma(amount))).trim();
    }

    /**
     * The reviewed booking in the shape the payment screens take.
     */
    @Override
    public SelectExtrasResponse convertReviewBookingToSSRResponse(ReviewChangesResponse reviewChangesResponse) {
        SelectExtrasResponse selectExtrasResponse = new SelectExtrasResponse();
        // A null review still gives an empty, non-null response.
        if (reviewChangesResponse == null) {
            return selectExtrasResponse;
        }
        // Only these seven parts are carried over; the review's other data does not reach the
        // payment screens.
        selectExtrasResponse.setCostOfTravel(reviewChangesResponse.getCostOfTravel());
        selectExtrasResponse.setPassengerList(reviewChangesResponse.getPassengerList());
        selectExtrasResponse.setPnrInformation(reviewChangesResponse.getPnrInformation());
        selectExtrasResponse.setSearchRequest(reviewChangesResponse.getSearchRequest());
        selectExtrasResponse.setSelectedFlights(reviewChangesResponse.getSelectedFlights());
        selectExtrasResponse.setPricingKeyInfo(reviewChangesResponse.getPricingKeyInfo());
        selectExtrasResponse.setSessionExpiryGMT(reviewChangesResponse.getSessionExpiryGMT());
        return selectExtrasResponse;
    }

    /**
     * The booking host decides: a change it wants paid on its external gateway goes to the web
     * payment page.
     */
    @Override
    public boolean shouldNavigateToWebPageForPayment(boolean isUseExternalGateway) {
        return isUseExternalGateway;
    }

    @Override
    public String getPassengerCount(ReviewChangesResponse reviewChangesResponse) {
        // Reuses the cancel screen's counting, where the review is taken as a PNRInfoCommonBase; a
        // fresh presenter with no view is made on each call.
        return new CancelPaxPresenterImpl(null).getPassengerCount(reviewChangesResponse);
    }

    @Override
    public String getOriginName(Flight flight) {
        return flight != null ? getCity(flight.getOrigin()) : "";
    }

    @Override
    public String getDestinationName(Flight flight) {
        return flight != null ? getCity(flight.getDest()) : "";
    }

    /**
     * "City(KEY)" from the airport list, e.g. "Dubai(DXB)"; the bare code when it is not listed.
     */
    private String getCity(String key) {
        AirportListResponse airports = AlviRenApp.getAirportList();
        if (key != null && airports != null && airports.getCategory() != null && !airports.getCategory().isEmpty()
                && airports.getCategory().get(0).getItem() != null) {
            for (AirportListItem item : airports.getCategory().get(0).getItem()) {
                if (key.equals(item.getKey())) {
                    // Unlike the cancel screen's lookup, this one uses the item's city rather than
                    // its value.
                    return String.format("%s(%s)", item.getCity(), key);
                }
            }
        }
        // An airport list that is not loaded also gives the bare code; a null key gives "".
        return key != null ? key : "";
    }

    @Override
    public String getOriginCode(Flight flight) {
        return flight != null && flight.getOrigin() != null ? flight.getOrigin() : "";
    }

    @Override
    public String getDestinationCode(Flight flight) {
        return flight != null && flight.getDest() != null ? flight.getDest() : "";
    }

    /**
     * The review gives dates as "MM/dd/yyyy hh:mm:ss a", e.g. "12/20/2026 10:15:00 AM" gives
     * "Sun 20 Dec 2026".
     */
    @Override
    public String getDepartureDate(String departureDate) {
        if (TextUtils.isEmpty(departureDate)) {
            return "";
        }
        return DateUtils.getDate(departureDate, REVIEW_DATE_FORMAT, DEPARTURE_DATE_FORMAT);
    }

    @Override
    public FareListRequest prepareFareListRequest(boolean isMultiCity, List<Flight> selectedFlights, AvailabilityRequest availabilityRequest, List<PricingKeyInfo> pricingKeyInfos, List<PassengerList> passengers) {
        // Built by a payment presenter with no view, so the fare rules request has the same shape
        // as in the booking flow.
        return new PaymentPresenterImpl(null).prepareFareListRequest(isMultiCity, selectedFlights, availabilityRequest, pricingKeyInfos, passengers);
    }

    /**
     * A change that adds passengers to the booking.
     */
    @Override
    public boolean isAddPaxAPIFlow(ReviewChangesResponse reviewChangesResponse) {
        // A null review or null pnr information gives false.
        return reviewChangesResponse != null && reviewChangesResponse.getPnrInformation() != null
                && ADD_PAX_RESERVATION.equalsIgnoreCase(reviewChangesResponse.getPnrInformation().getReservationType());
    }

    /**
     * The code type (seat selection, entertainment, ...) with that id from the app's code list.
     */
    @Override
    public CodeTypeList getCodeTypeNameFromCode(String code) {
        Object codeTypes = AlviRenApp.getCodeTypeResponse();
        // The same lookup as the cancel screen's: instanceof guards the Object-typed response, and
        // the first matching code id wins.
        if (code == null || !(codeTypes instanceof CodeTypeListResponse) || ((CodeTypeListResponse) codeTypes).getCodeTypeList() == null) {
            return null;
        }
        for (CodeTypeList codeTypeList : ((CodeTypeListResponse) codeTypes).getCodeTypeList()) {
            if (code.equals(codeTypeList.getCodeID())) {
                return codeTypeList;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // After this, reviewBooking returns at once and any pending callback is ignored.
        view = null;
    }
}
