/*
 * Declares the network work of the select-extras screen. Each call is asynchronous, and its result
 * comes back through a listener or an ApiCallback instead of a return value. Most calls have a
 * nested listener with onSuccess, which gets the Retrofit Response of the expected body, and
 * onFailure, which gets an AlviRenError. The check-in baggage hold and the manage-booking lookups
 * use the shared ApiCallback instead. Those lookups are keyed by booking reference and last name.
 */
package com.alviren.booking.ui.selectextras.landing.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.holdmybooking.TimeLineResponse;
import com.alviren.booking.api.requests.HoldOlciBaggageRequest;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.requests.eps.EPSProcessRequest;
import com.alviren.booking.api.responses.CheckinWithoutSsrResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;

import retrofit2.Response;

/**
 * The calls of the select-extras screen: add the extras to the itinerary, hold the fare, the
 * check-in confirm and boarding pass, the payment and the manage-booking lookups.
 */
public interface SelectExtraInteractor extends BasePresenter {

    /**
     * Sends the passenger and extras request. The result is a SelectExtrasResponse.
     */
    void addExtras(PaxDetailsRequest request, OnAddExtrasFinishedListener listener);

    /**
     * The confirm, boarding pass and check-in-without-SSR calls take no request, so their input
     * comes from state held by the implementation.
     */
    void callConfirmApi(OnConfirmFinishedListener listener);

    void callBoardingPassApi(getBoardingPassListener listener);

    void callCheckinWithoutSsrApi(OnCheckInWithoutSsrFinishedListener listener);

    /**
     * Takes a payment request built by the caller. The result arrives through
     * OnProcessPaymentFinishedListener.
     */
    void processPayment(EPSProcessRequest request, OnProcessPaymentFinishedListener listener);

    /**
     * Uses the shared ApiCallback with an OlciSeatAssignResponse body instead of a nested
     * listener.
     */
    void holdOlciBaggage(HoldOlciBaggageRequest request, ApiCallback<OlciSeatAssignResponse> callback);

    void getSavedCards(OnGetSavedCardsFinishedListener listener);

    /**
     * Takes the same request type as addExtras, and its listener also receives a
     * SelectExtrasResponse.
     */
    void createItineraryForHoldMyFare(PaxDetailsRequest request, OnHoldFareFinishedListener listener);

    void getHoldMyFareTimeLine(OnHoldFareTimelineSuccessListener listener);

    /**
     * These four lookups take the booking reference and last name and report through ApiCallback.
     */
    void getDroppedSSR(String pnr, String lastName, ApiCallback<DroppedSSRResponse> callback);

    void getItinerary(String pnr, String lastName, ApiCallback<RetrievePnrResponse> callback);

    void getModifyOptionalExtras(String pnr, String lastName, ApiCallback<OptionalExtrasResponse> callback);

    void getModifyInsuranceDetails(String pnr, String lastName, ApiCallback<InsuranceResponse> callback);

    /**
     * Each nested listener pairs onSuccess with the Response of one body type and onFailure with
     * an AlviRenError.
     */
    interface OnAddExtrasFinishedListener {

        void onSuccess(Response<SelectExtrasResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnConfirmFinishedListener {

        void onSuccess(Response<OlciCheckinResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * Listener for callBoardingPassApi. Its success body is a CheckinBoardingPass.
     */
    interface getBoardingPassListener {

        void onSuccess(Response<CheckinBoardingPass> response);

        void onFailure(AlviRenError error);
    }

    interface OnCheckInWithoutSsrFinishedListener {

        void onSuccess(Response<CheckinWithoutSsrResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnProcessPaymentFinishedListener {

        void onSuccess(Response<EPSProcessPaymentResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnGetSavedCardsFinishedListener {

        void onSuccess(Response<SavedCardsResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * Listener for createItineraryForHoldMyFare. Its success body is the same type as for
     * addExtras.
     */
    interface OnHoldFareFinishedListener {

        void onSuccess(Response<SelectExtrasResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * Listener for getHoldMyFareTimeLine. Despite the name, it also has onFailure.
     */
    interface OnHoldFareTimelineSuccessListener {

        void onSuccess(Response<TimeLineResponse> response);

        void onFailure(AlviRenError error);
    }
}
