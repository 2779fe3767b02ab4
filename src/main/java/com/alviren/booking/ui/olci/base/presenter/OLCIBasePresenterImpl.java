/*
 * Chains two calls, validate and then retrieve, and stores the securityToken header of each answer
 * in AlviRenPreferenceManager before moving on. The progress indicator is shown once at the start
 * and hidden when the chain ends, whether through a failure at either step or through the
 * retrieve's success. cancelPayment is separate from that chain and shows and hides progress
 * around its own call.
 */
package com.alviren.booking.ui.olci.base.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCIBasePresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Validates and retrieves the check-in booking again after a payment, and cancels a check-in
 * payment. Answers go to the OLCIBaseView.
 */
public class OLCIBasePresenterImpl implements OLCIBasePresenter {

    private final OLCIBaseView view;

    public OLCIBasePresenterImpl(OLCIBaseView view) {
        this.view = view;
    }

    /**
     * Validates the booking first; the security token of that answer is saved, and the booking is
     * then retrieved with it. A failed validate is reported like a failed retrieve.
     */
    @Override
    public void validateAndRetrieveCheckInPNR(String pnr, String lastName, boolean forceValidate, int paymentReference, boolean isPayLaterFlow) {
        // The indicator stays on through a successful validate and is hidden only by the
        // retrieve's answer or by a failure.
        view.showProgress();
        // The arguments are joined into the path and query without encoding. For example, pnr
        // "ABC123", lastName "Smith", true, 42 and false give
        // "/api/v1/pnr/validate/ABC123/Smith?validateApis=true&paymentReference=42&payLater=false".
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/validate/" + pnr + "/" + lastName
                + "?validateApis=" + forceValidate + "&paymentReference=" + paymentReference + "&payLater=" + isPayLaterFlow);
        ApiManager.getInstance().getAPI().validateCheckinApi(url, new AlviRenCallback<OlciValidatePnrResponse>() {
            @Override
            public void onFailure(Call<OlciValidatePnrResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onRetrieveCheckInPNRError(error);
            }

            @Override
            public void onSuccess(Call<OlciValidatePnrResponse> call, Response<OlciValidatePnrResponse> response) {
                // The token from the validate answer is stored before the retrieve call starts.
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(response.headers().get("securityToken"));
                // The retrieve is started only from here, so it always runs after a successful
                // validate.
                retrieveCheckInPNR();
            }
        });
    }

    /**
     * Private, because the only way to reach it is through the success of
     * validateAndRetrieveCheckInPNR.
     */
    private void retrieveCheckInPNR() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/retrieve");
        ApiManager.getInstance().getAPI().retrieveCheckInPnr(url, new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onRetrieveCheckInPNRError(error);
            }

            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                // The token from the retrieve answer replaces the one stored after validate, and
                // it is stored before the view hears of the success.
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(response.headers().get("securityToken"));
                view.hideProgress();
                view.onRetrieveCheckInPNRSuccess(response.body());
            }
        });
    }

    @Override
    public void cancelPayment(String sessionId) {
        // The cancel shows its own progress indicator, independent of the validate and retrieve
        // chain.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/Payment/Cancel");
        ApiManager.getInstance().getAPI().cancelPayment(url, sessionId, new AlviRenCallback<EPSPaymentResponse>() {
            @Override
            public void onFailure(Call<EPSPaymentResponse> call, AlviRenError error) {
                view.hideProgress();
                // A failed cancel is reported separately from the retrieve errors, through its own
                // callback.
                view.onCheckInCancelPaymentError(error);
            }

            @Override
            public void onSuccess(Call<EPSPaymentResponse> call, Response<EPSPaymentResponse> response) {
                view.hideProgress();
                view.onCheckInCancelPaymentSuccess(response.body());
            }
        });
    }
}
