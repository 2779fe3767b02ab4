/*
 * Drives the paid change of a booking through the modify itinerary endpoints and reports each
 * result to the view. The init call returns the change id. getPaymentRequest then builds a payment
 * body whose confirm URL points back at the confirm endpoint for that session and change, and both
 * the payment and confirm calls address the change by session id and change id in the URL path.
 * Each callback drops the result when the view check fails, and reports a response that fails the
 * validity check as a failure with a null error. Otherwise it hands the body to the matching
 * success method.
 */
package com.alviren.booking.api.manage.pnr.modify;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.manage.models.PNRChangeRequest;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitRequest;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.models.PaymentRequest;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.utils.AppConfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pays for and confirms a change of a booking through the modify service, reporting to a
 * {@link ManageItineraryView}.
 */
public class ManageItineraryPresenterImpl implements ManageItineraryPresenter {

    /**
     * Set once in the constructor. Answers arrive after the calls return, so each callback checks
     * it before use.
     */
    private ManageItineraryView view;

    public ManageItineraryPresenterImpl(ManageItineraryView view) {
        this.view = view;
    }

    /**
     * Appends the session id and change id to a path. For example, path /modify/itinerary/payment
     * with session S1 and change C1 gives BASEURL_BOOKING + /modify/itinerary/payment/S1/C1. A
     * null id becomes the text null in the path.
     */
    private static String changeUrl(String path, PNRChangeRequest request) {
        return AppConfig.BASEURL_BOOKING + path + "/" + request.getWebSessionId() + "/" + request.getChangeId();
    }

    @Override
    public void itineraryPayment(PNRInitRequest request) {
        // The init call uses a fixed URL with no ids because it is the step that yields the change
        // id; the view's default onInitPaymentSuccess stores that id through setChangeId.
        ApiManager.getInstance().getAPI().initItineraryChange(AppConfig.BASEURL_BOOKING + "/modify/itinerary/init", request, new AlviRenCallback<PNRInitResponse>() {
            @Override
            public void onSuccess(Call<PNRInitResponse> call, Response<PNRInitResponse> response) {
                if (isNull(view)) return;
                if (isResponseNotValid(response)) {
                    // A null error separates an answer that arrived but failed the validity check
                    // from a transport error, which comes through onFailure with an AlviRenError.
                    view.onInitPaymentFailure(null);
                    return;
                }
                view.onInitPaymentSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PNRInitResponse> call, AlviRenError error) {
                if (isNull(view)) return;
                view.onInitPaymentFailure(error);
            }
        });
    }

    @Override
    public void itineraryPayment(PNRChangeRequest request, PaymentRequest paymentRequest) {
        // The request must already hold the change id from the init step. The body from
        // getPaymentRequest carries the same two ids plus the confirm URL.
        ApiManager.getInstance().getAPI().itineraryPayment(changeUrl("/modify/itinerary/payment", request), paymentRequest, new AlviRenCallback<PNRChangeResponse>() {
            @Override
            public void onSuccess(Call<PNRChangeResponse> call, Response<PNRChangeResponse> response) {
                if (isNull(view)) return;
                if (isResponseNotValid(response)) {
                    view.onPaymentFailure(null);
                    return;
                }
                // The view's default onPaymentSuccess treats a null body, or one that still asks
                // for a PCI redirect, as a failure; otherwise it forwards the body as a confirmed
                // change.
                view.onPaymentSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PNRChangeResponse> call, AlviRenError error) {
                if (isNull(view)) return;
                view.onPaymentFailure(error);
            }
        });
    }

    @Override
    public void itineraryConfirm(PNRChangeRequest request) {
        // Same endpoint and callbacks as the two-argument form, with a null query map.
        itineraryConfirm(request, null);
    }

    @Override
    public void itineraryConfirm(PNRChangeRequest request, Map<String, String> queryMap) {
        // The queryMap holds the payment page's result as query parameters and is passed to the
        // API call unchanged.
        ApiManager.getInstance().getAPI().itineraryConfirm(changeUrl("/modify/itinerary/confirm", request), queryMap, new AlviRenCallback<PNRChangeResponse>() {
            @Override
            public void onSuccess(Call<PNRChangeResponse> call, Response<PNRChangeResponse> response) {
                if (isNull(view)) return;
                if (isResponseNotValid(response)) {
                    view.onConfirmFailure(null);
                    return;
                }
                view.onConfirmSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PNRChangeResponse> call, AlviRenError error) {
                if (isNull(view)) return;
                view.onConfirmFailure(error);
            }
        });
    }

    /**
     * The payment page returns to the confirm URL of the change when the payment is done.
     */
    @Override
    public PaymentRequest getPaymentRequest(String webSessionId, String changeId) {
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setWebSessionId(webSessionId);
        paymentRequest.setChangeId(changeId);
        // Built by hand in the same form changeUrl gives for /modify/itinerary/confirm, so the
        // payment page returns to the endpoint that itineraryConfirm calls; for example, S1 and C1
        // give BASEURL_BOOKING + /modify/itinerary/confirm/S1/C1.
        paymentRequest.setConfirmUrl(AppConfig.BASEURL_BOOKING + "/modify/itinerary/confirm/" + webSessionId + "/" + changeId);
        return paymentRequest;
    }
}
