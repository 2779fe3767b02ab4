/*
 * Connects the select-extras screens to the remote API by pairing each operation with a fixed
 * path, one of four AppURLHelper base builders and one method on the shared ApiManager API. The
 * class has no fields, so this code caches nothing between calls and puts no order on them. Three
 * paths use the booking base, five use the check-in (OLCI) base, one uses the open base and four
 * use the manage base, which also takes the PNR and last name. Only the four manage methods test
 * their callback with isNull before delivering; every other method calls its listener
 * unconditionally.
 */
package com.alviren.booking.ui.selectextras.landing.presenter;

import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.helpers.AppURLHelper;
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
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Thin adapter between the select-extras presenter and ApiManager. Each method builds an absolute
 * URL and starts one asynchronous call. It hands the raw Response or AlviRenError straight to the
 * caller without inspecting it. Nothing is retried here.
 */
public class SelectExtraInteractorImpl implements SelectExtraInteractor {

    /**
     * Posts the passenger details to the booking base. createItineraryForHoldMyFare uses the same
     * request and response types and differs only in path and listener type, so a change to either
     * payload affects both.
     */
    @Override
    public void addExtras(PaxDetailsRequest request, final OnAddExtrasFinishedListener listener) {
        String url = AppURLHelper.getAbsoluteURLFor("/itinerary/prepare");
        // The request object is passed on as given, with no field checked or filled here, so the
        // caller must complete PaxDetailsRequest before calling.
        ApiManager.getInstance().getAPI().addExtras(url,request, new AlviRenCallback<SelectExtrasResponse>() {
            @Override
            public void onSuccess(Call<SelectExtrasResponse> call, Response<SelectExtrasResponse> response) {
                // The listener is dereferenced without a check, so a null listener throws
                // NullPointerException here, after the request has already been sent.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<SelectExtrasResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Sends only the OLCI URL, with no body or identifier from the caller, and the reply is typed
     * as OlciCheckinResponse.
     */
    @Override
    public void callConfirmApi(final OnConfirmFinishedListener listener) {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/confirm/");
        ApiManager.getInstance().getAPI().confirmApi (url,new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Like callConfirmApi, this passes nothing but the URL, and the result arrives typed as one
     * CheckinBoardingPass.
     */
    @Override
    public void callBoardingPassApi(final getBoardingPassListener listener) {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass");
        ApiManager.getInstance().getAPI().getBoardingPasses(url, new AlviRenCallback<CheckinBoardingPass>() {
            @Override
            public void onSuccess(Call<CheckinBoardingPass> call, Response<CheckinBoardingPass> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<CheckinBoardingPass> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Has the same shape as callConfirmApi: URL only, no body, and the result typed as
     * CheckinWithoutSsrResponse.
     */
    @Override
    public void callCheckinWithoutSsrApi(final OnCheckInWithoutSsrFinishedListener listener) {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/checkinWithoutSSR");
        ApiManager.getInstance().getAPI().checkInWithoutSsr(url, new AlviRenCallback<CheckinWithoutSsrResponse>() {
            @Override
            public void onSuccess(Call<CheckinWithoutSsrResponse> call, Response<CheckinWithoutSsrResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<CheckinWithoutSsrResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Payment goes through the OLCI base, not the booking base that addExtras uses, and the
     * EPSProcessRequest is forwarded unchanged.
     */
    @Override
    public void processPayment(EPSProcessRequest request, final OnProcessPaymentFinishedListener listener) {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/Payment/Process");
        ApiManager.getInstance().getAPI().processPayment(url, request,
                new AlviRenCallback<EPSProcessPaymentResponse>() {
                    @Override
                    public void onSuccess(Call<EPSProcessPaymentResponse> call,
                                          Response<EPSProcessPaymentResponse> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<EPSProcessPaymentResponse> call, AlviRenError error) {
                        listener.onFailure(error);
                    }
                });
    }

    /**
     * Holds a passenger's bag on a flight in the check-in session, as the seat map holds a seat.
     */
    @Override
    public void holdOlciBaggage(HoldOlciBaggageRequest request, final ApiCallback<OlciSeatAssignResponse> callback) {
        // The reply is typed as OlciSeatAssignResponse rather than a baggage-specific type, so the
        // caller reads the hold result through that class.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/baggage/hold");
        // Uses the generic ApiCallback like the four manage methods, but without their isNull
        // guard.
        ApiManager.getInstance().getAPI().holdOlciBaggage(url, request, new AlviRenCallback<OlciSeatAssignResponse>() {
            @Override
            public void onSuccess(Call<OlciSeatAssignResponse> call, Response<OlciSeatAssignResponse> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<OlciSeatAssignResponse> call, AlviRenError error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getSavedCards(final OnGetSavedCardsFinishedListener listener) {
        // The only call built with getAbsoluteOpenURLFor, and it takes no input beyond the
        // listener.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/card-details");
        ApiManager.getInstance().getAPI().getSavedCards(url, new AlviRenCallback<SavedCardsResponse>() {
            @Override
            public void onSuccess(Call<SavedCardsResponse> call, Response<SavedCardsResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<SavedCardsResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void createItineraryForHoldMyFare(PaxDetailsRequest request, final OnHoldFareFinishedListener listener) {
        // The reply shares SelectExtrasResponse with addExtras, so a held itinerary can be handled
        // with the same response parsing.
        String url = AppURLHelper.getAbsoluteURLFor("/itinerary/HoldBooking");
        ApiManager.getInstance().getAPI().createItineraryForHoldMyFare(url, request,
                new AlviRenCallback<SelectExtrasResponse>() {
                    @Override
                    public void onSuccess(Call<SelectExtrasResponse> call,
                                          Response<SelectExtrasResponse> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<SelectExtrasResponse> call, AlviRenError error) {
                        listener.onFailure(error);
                    }
                });
    }

    @Override
    public void getHoldMyFareTimeLine(final OnHoldFareTimelineSuccessListener listener) {
        // Reads the time limit from the booking base with no body. Nothing here ties it to an
        // itinerary made by createItineraryForHoldMyFare, so the caller decides when to ask.
        String url = AppURLHelper.getAbsoluteURLFor("/optionalExtras/timelimit");
        ApiManager.getInstance().getAPI().getHoldMyFareTimeLine(url, new AlviRenCallback<TimeLineResponse>() {
            @Override
            public void onSuccess(Call<TimeLineResponse> call, Response<TimeLineResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<TimeLineResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void getDroppedSSR(String pnr, String lastName,
                              final ApiCallback<DroppedSSRResponse> callback) {
        // The PNR and last name go to getAbsoluteManageURLFor together with the path, and neither
        // is checked for null or blank here.
        String url = AppURLHelper.getAbsoluteManageURLFor("/modify/optionalExtras/droppedssrs", pnr, lastName);
        ApiManager.getInstance().getAPI().getDroppedSSR(url, new AlviRenCallback<DroppedSSRResponse>() {
            @Override
            public void onSuccess(Call<DroppedSSRResponse> call, Response<DroppedSSRResponse> response) {
                // When isNull(callback) is true the outcome is discarded, but the request has
                // still run, so a caller that only wants the call made can pass no callback.
                if (isNull(callback))
                    return;

                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<DroppedSSRResponse> call, AlviRenError error) {
                // The same guard covers errors, so with such a callback a failure is dropped as
                // well.
                if (isNull(callback))
                    return;

                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getItinerary(String pnr, String lastName, final ApiCallback<RetrievePnrResponse> callback) {
        // Follows the same pattern as getDroppedSSR, with the itinerary path. The
        // RetrievePnrResponse delivered here is the type that the presenter's
        // convertRetrievePnrToPaxDetails takes.
        String url = AppURLHelper.getAbsoluteManageURLFor("/modify/itinerary", pnr, lastName);
        ApiManager.getInstance().getAPI().getItineraryDetails(url, new AlviRenCallback<RetrievePnrResponse>() {
            @Override
            public void onSuccess(Call<RetrievePnrResponse> call, Response<RetrievePnrResponse> response) {
                if (isNull(callback))
                    return;

                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<RetrievePnrResponse> call, AlviRenError error) {
                if (isNull(callback))
                    return;

                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getModifyOptionalExtras(String pnr, String lastName,
                                        final ApiCallback<OptionalExtrasResponse> callback) {
        // Uses the same manage URL scheme. OptionalExtrasResponse is the type that the presenter's
        // setIncludedMealIfNotSet and setDefaultMealIfNothingSelected take.
        String url = AppURLHelper.getAbsoluteManageURLFor("/modify/optionalExtras", pnr, lastName);
        ApiManager.getInstance().getAPI().getModifyOptionalExtrasDetails(url, new AlviRenCallback<OptionalExtrasResponse>() {
            @Override
            public void onSuccess(Call<OptionalExtrasResponse> call, Response<OptionalExtrasResponse> response) {
                if (isNull(callback))
                    return;

                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<OptionalExtrasResponse> call, AlviRenError error) {
                if (isNull(callback))
                    return;

                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getModifyInsuranceDetails(String pnr, String lastName, final ApiCallback<InsuranceResponse> callback) {
        // Uses the same manage URL scheme with the insurance path. InsuranceResponse is what the
        // presenter's getSelectExtraRequest and getModifyServiceUpdateRequest take alongside the
        // pax details.
        String url = AppURLHelper.getAbsoluteManageURLFor("/modify/optionalExtras/insurance", pnr, lastName);
        ApiManager.getInstance().getAPI().getModifyInsuranceDetails(url, new AlviRenCallback<InsuranceResponse>() {
            @Override
            public void onSuccess(Call<InsuranceResponse> call, Response<InsuranceResponse> response) {
                if (isNull(callback))
                    return;

                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<InsuranceResponse> call, AlviRenError error) {
                if (isNull(callback))
                    return;

                callback.onFailure(error);
            }
        });
    }

}
