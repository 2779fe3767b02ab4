/*
 * Sends the miles quote, miles redemption and session-clear requests through the shared api and
 * passes each answer to the miles view. Each request shows the loader first and each callback
 * hides it before reporting, except that a quote made with NO_PROGRESS neither shows nor hides it.
 * For the quote and the redemption, a response with an empty body is reported as an error with a
 * null AlviRenError. All calls and callbacks return silently when the view is null.
 */
package com.alviren.booking.ui.epspayment.miles.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.eps.EpsGetMilesRequest;
import com.alviren.booking.api.requests.eps.EpsUseMilesRequest;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import com.alviren.booking.api.responses.eps.EpsGetMilesResponse;
import com.alviren.booking.api.responses.eps.EpsUseMilesResponse;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.epspayment.miles.presenter.interfaces.EpsMilesPresenter;
import com.alviren.booking.ui.epspayment.miles.view.interfaces.EpsMilesView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Quotes and redeems the member's miles through the api and hands the answers to the miles view.
 */
public class EpsMilesPresenterImpl implements EpsMilesPresenter {

    /**
     * Set only by the constructor. Every entry point and callback checks it for null, so a
     * presenter built with a null view does nothing.
     */
    private EpsMilesView view;

    public EpsMilesPresenterImpl(EpsMilesView view) {
        this.view = view;
    }

    @Override
    public void getMiles(EpsGetMilesRequest request) {
        // DEFAULT is not NO_PROGRESS, so the loader is shown.
        getMilesForFlow(request, APIFlowType.DEFAULT);
    }

    @Override
    public void getMilesForFlow(final EpsGetMilesRequest request, final APIFlowType type) {
        if (view == null) {
            return;
        }
        // Any type other than NO_PROGRESS shows the loader. The callbacks read this captured flag,
        // so they hide only a loader this call showed; for example, NO_PROGRESS gives false, and
        // neither showProgress nor hideProgress runs.
        final boolean withProgress = APIFlowType.NO_PROGRESS != type;
        if (withProgress) {
            view.showProgress();
        }
        ApiManager.getInstance().getAPI().getMiles(AppURLHelper.getAbsoluteURLFor("/eps/miles/quote"), request,
                new AlviRenCallback<EpsGetMilesResponse>() {
                    @Override
                    public void onSuccess(Call<EpsGetMilesResponse> call, Response<EpsGetMilesResponse> response) {
                        if (view == null) {
                            return;
                        }
                        if (withProgress) {
                            view.hideProgress();
                        }
                        // An empty body is reported as getMilesError(null), so the view must
                        // handle a null error.
                        if (response.body() == null) {
                            view.getMilesError(null);
                            return;
                        }
                        // The original request goes back with the quote so the view can tell which
                        // request the quote answers.
                        view.getMilesSuccess(response.body(), request);
                    }

                    @Override
                    public void onFailure(Call<EpsGetMilesResponse> call, AlviRenError error) {
                        if (view == null) {
                            return;
                        }
                        if (withProgress) {
                            view.hideProgress();
                        }
                        view.getMilesError(error);
                    }
                });
    }

    @Override
    public void useMiles(EpsUseMilesRequest request) {
        if (view == null) {
            return;
        }
        // Redemption always shows both the loader and its message; both are cleared on either
        // outcome before the view is told.
        view.showProgress();
        view.showProgressBarMsg();
        ApiManager.getInstance().getAPI().useMiles(AppURLHelper.getAbsoluteURLFor("/eps/miles/use"), request,
                new AlviRenCallback<EpsUseMilesResponse>() {
                    @Override
                    public void onSuccess(Call<EpsUseMilesResponse> call, Response<EpsUseMilesResponse> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgressBarMsg();
                        view.hideProgress();
                        // As with the quote, an empty body becomes useMilesError(null).
                        if (response.body() == null) {
                            view.useMilesError(null);
                            return;
                        }
                        view.useMilesSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<EpsUseMilesResponse> call, AlviRenError error) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgressBarMsg();
                        view.hideProgress();
                        view.useMilesError(error);
                    }
                });
    }

    @Override
    public void clearSession(String sessionId) {
        if (view == null) {
            return;
        }
        // Clearing always shows the loader, whatever flow started it.
        view.showProgress();
        ApiManager.getInstance().getAPI().clearSession(AppURLHelper.getAbsoluteURLFor("/eps/session/clear"), sessionId,
                new AlviRenCallback<EpsClearSessionResponse>() {
                    @Override
                    public void onSuccess(Call<EpsClearSessionResponse> call, Response<EpsClearSessionResponse> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgress();
                        // The body is passed without a null check, so clearSessionSuccess may
                        // receive null.
                        view.clearSessionSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<EpsClearSessionResponse> call, AlviRenError error) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgress();
                        view.clearSessionError(error);
                    }
                });
    }
}
