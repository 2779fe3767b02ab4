/*
 * Starts each manage-booking change with a request to the booking host and turns the answer into a
 * call on the ModifyView. Every request method shows progress, sends a request, and hides progress
 * when the last request of its chain answers. Cancellation is a chain of two, init then review,
 * carrying the change id between them. The view is the one shared state: onDestroy clears it, and
 * every request method and callback checks it first, so answers arriving afterwards are dropped.
 * Apart from the email call, a missing body is turned into an error through
 * AlviRenError.fromResponse.
 */
package com.alviren.booking.ui.modify.retrievePnr.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.models.IROPSInitRequest;
import com.alviren.booking.api.manage.models.IROPSInitResponse;
import com.alviren.booking.api.manage.models.InitUpgradeRequest;
import com.alviren.booking.api.manage.models.InitUpgradeResponse;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.models.RemovePaxInitRequest;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.CancelRequest;
import com.alviren.booking.api.requests.EmailRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.ModifyPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.interfaces.ModifyView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the manage booking screen. Each change starts on the booking host, which answers
 * with the id of the change in progress; the screen then opens the page that carries it on.
 */
public class ModifyPresenterImpl implements ModifyPresenter {

    /**
     * Not final: onDestroy nulls it to detach the screen, which is why each use is guarded.
     */
    private ModifyView view;

    public ModifyPresenterImpl(ModifyView view) {
        this.view = view;
    }

    /**
     * Returns an empty string when the booking or its PNR information is missing, so callers need
     * no null checks; that reference is then sent as is.
     */
    private String getBookingReference(RetrievePnrResponse retrievePnrResponse) {
        return retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null
                ? retrievePnrResponse.getPnrInformation().getBookingReference() : "";
    }

    /**
     * Opens a date change of the flight at flightPos.
     */
    @Override
    public void initChangeDate(RetrievePnrResponse retrievePnrResponse, final int flightPos) {
        // Checked before showProgress, so a detached presenter starts no request at all.
        if (view == null) return;
        view.showProgress();
        InitUpgradeRequest request = new InitUpgradeRequest();
        request.setConfirmationNumber(getBookingReference(retrievePnrResponse));
        // The card position is sent as the flight index and passed back with the change id, so the
        // next page gets the same flight.
        request.setFlightIndex(flightPos);
        String url = AppURLHelper.getAbsoluteURLFor("/modify/changedate/init");
        ApiManager.getInstance().getAPI().initChangeDate(url, request, new AlviRenCallback<InitUpgradeResponse>() {
            @Override
            public void onSuccess(Call<InitUpgradeResponse> call, Response<InitUpgradeResponse> response) {
                // Checked again here because the screen may have been destroyed while the request
                // was in flight.
                if (view == null) return;
                view.hideProgress();
                if (response.body() == null) {
                    view.onModifyError(AlviRenError.fromResponse(call, response));
                    return;
                }
                view.onChangeDateInitSuccess(response.body().getChangeId(), flightPos);
            }

            @Override
            public void onFailure(Call<InitUpgradeResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onModifyError(error);
            }
        });
    }

    /**
     * Opens the cancellation (of the whole booking, or of one passenger when passengerToRemove is
     * given), then fetches its review with the refund amounts.
     */
    @Override
    public void initCancel(CancelRequest cancelRequest, final PassengerList passengerToRemove) {
        // cancelRequest is read without a null check, so callers must pass one; only its
        // confirmation number and cancel type are copied into the request.
        if (view == null) return;
        view.showProgress();
        RemovePaxInitRequest request = new RemovePaxInitRequest();
        request.setConfirmationNumber(cancelRequest.getConfirmationNumber());
        request.setCancelType(cancelRequest.getCancelType());
        if (passengerToRemove != null) {
            request.setPassengerId(passengerToRemove.getPassengerId());
        }
        String url = AppURLHelper.getAbsoluteURLFor("/modify/cancel/init");
        ApiManager.getInstance().getAPI().initRemovePax(url, request, new AlviRenCallback<PNRInitResponse>() {
            @Override
            public void onSuccess(Call<PNRInitResponse> call, Response<PNRInitResponse> response) {
                if (view == null) return;
                // On success, progress stays up because reviewCancel hides it when the review
                // answers; only the failure paths of this first call hide it here.
                if (response.body() == null) {
                    view.hideProgress();
                    view.onModifyError(AlviRenError.fromResponse(call, response));
                    return;
                }
                // Whether a passenger was named travels along, so the view can tell a passenger
                // removal from a full cancellation.
                reviewCancel(response.body().getChangeId(), passengerToRemove != null);
            }

            @Override
            public void onFailure(Call<PNRInitResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onModifyError(error);
            }
        });
    }

    /**
     * Second step of initCancel and called only from it; it shows no progress of its own and ends
     * the spinner started there, on success or failure.
     */
    private void reviewCancel(final String changeId, final boolean isPassengerRemoval) {
        // The change id from the init answer goes into the path, e.g. "x9" gives
        // /modify/review/x9.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/review/" + changeId);
        ApiManager.getInstance().getAPI().reviewChanges(url, new AlviRenCallback<ReviewChangesResponse>() {
            @Override
            public void onSuccess(Call<ReviewChangesResponse> call, Response<ReviewChangesResponse> response) {
                if (view == null) return;
                view.hideProgress();
                if (response.body() == null) {
                    view.onModifyError(AlviRenError.fromResponse(call, response));
                    return;
                }
                // The change id is passed back with the review, so the view keeps hold of the
                // change the review belongs to.
                view.onCancelReviewSuccess(response.body(), changeId, isPassengerRemoval);
            }

            @Override
            public void onFailure(Call<ReviewChangesResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onModifyError(error);
            }
        });
    }

    /**
     * Opens the rebooking of a disrupted flight; the alternatives are listed next.
     */
    @Override
    public void initIrops(RetrievePnrResponse retrievePnrResponse, final DisruptedFlight disruptedFlight, final int flightPos) {
        if (view == null) return;
        view.showProgress();
        // The disrupted flight is not sent to the host; it is only kept for the view's callback,
        // alongside the new change id.
        IROPSInitRequest request = new IROPSInitRequest();
        request.setConfirmationNumber(getBookingReference(retrievePnrResponse));
        request.setFlightIndex(flightPos);
        String url = AppURLHelper.getAbsoluteURLFor("/modify/irops/init");
        ApiManager.getInstance().getAPI().initIROPS(url, request, new AlviRenCallback<IROPSInitResponse>() {
            @Override
            public void onSuccess(Call<IROPSInitResponse> call, Response<IROPSInitResponse> response) {
                if (view == null) return;
                view.hideProgress();
                if (response.body() == null) {
                    view.onModifyError(AlviRenError.fromResponse(call, response));
                    return;
                }
                view.onIropsInitSuccess(response.body().getChangeId(), disruptedFlight, flightPos);
            }

            @Override
            public void onFailure(Call<IROPSInitResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onModifyError(error);
            }
        });
    }

    /**
     * Gives up the flight the airline rebooked the passengers on; the answer is the booking
     * without it.
     */
    @Override
    public void cancelReaccomodatedFlight(RetrievePnrResponse retrievePnrResponse) {
        if (view == null) return;
        view.showProgress();
        // The reference is read twice from the same response, once for the path and once as a
        // separate argument to the API call.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/irops/cancel/" + getBookingReference(retrievePnrResponse));
        ApiManager.getInstance().getAPI().cancelReaccomodatedFlight(url, getBookingReference(retrievePnrResponse), new AlviRenCallback<RetrievePnrResponse>() {
            @Override
            public void onSuccess(Call<RetrievePnrResponse> call, Response<RetrievePnrResponse> response) {
                if (view == null) return;
                view.hideProgress();
                if (response.body() == null) {
                    view.onModifyError(AlviRenError.fromResponse(call, response));
                    return;
                }
                // This call finishes in one step, so the view gets the whole updated booking
                // through onBookingUpdated rather than a change id.
                view.onBookingUpdated(response.body());
            }

            @Override
            public void onFailure(Call<RetrievePnrResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onModifyError(error);
            }
        });
    }

    @Override
    public void sendBookingEmail(String bookingReference, String email) {
        if (view == null) return;
        view.showProgress();
        EmailRequest request = new EmailRequest();
        request.setConfirmationNumber(bookingReference);
        request.setEmail(email);
        String url = AppURLHelper.getAbsoluteURLFor("/booking/email");
        ApiManager.getInstance().getAPI().callEmailApi(url, request, new AlviRenCallback<BaseResponse>() {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The body is not inspected: any successful answer counts as sent.
                if (view == null) return;
                view.hideProgress();
                view.onEmailSent();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onModifyError(error);
            }
        });
    }

    /**
     * The booking still to be paid, in the shape the payment screen takes.
     */
    @Override
    public SelectExtrasResponse getPayNowResponse(RetrievePnrResponse retrievePnrResponse) {
        // With no booking, an empty SelectExtrasResponse is returned rather than null.
        if (retrievePnrResponse == null) {
            return new SelectExtrasResponse();
        }
        // With the booking's payment methods, which the payment screen offers.
        return new SelectExtrasResponse(retrievePnrResponse);
    }

    @Override
    public void onDestroy() {
        // After this, pending callbacks return early and no new request starts; the class has no
        // way to attach a view again.
        view = null;
    }
}
