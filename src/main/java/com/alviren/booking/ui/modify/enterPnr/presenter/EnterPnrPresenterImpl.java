/*
 * Drives the booking-lookup screen. callRetrievePnrApi hands the request to the interactor and
 * shows progress. The listener built here reports back to the view: on success it first saves the
 * securityToken response header into preferences and then gives the view the body. Both outcomes
 * notify the view before hiding progress.
 */
package com.alviren.booking.ui.modify.enterPnr.presenter;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.modify.enterPnr.presenter.interfaces.EnterPnrInteractor;
import com.alviren.booking.ui.modify.enterPnr.presenter.interfaces.EnterPnrPresenter;
import com.alviren.booking.ui.modify.enterPnr.view.interfaces.EnterPnrView;

import retrofit2.Response;

public class EnterPnrPresenterImpl implements EnterPnrPresenter {

    private EnterPnrView view;
    private final EnterPnrInteractor interactor;

    public EnterPnrPresenterImpl(EnterPnrView enterPnrView) {
        this.view = enterPnrView;
        interactor = new EnterPnrInteractorImpl();
    }

    private EnterPnrInteractor.OnRetrievePnrFinishedListener getOnRetrievePnrFinishedListener() {
        return new EnterPnrInteractor.OnRetrievePnrFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {
                // If the view is null, the result is dropped with no view update and no progress
                // change.
                if (view == null)
                    return;
                view.onRetrievePnrError(error);
                view.hideProgressView();
            }

            @Override
            public void onSuccess(Response<RetrievePnrResponse> response) {
                if (view == null)
                    return;

                // If the header is absent, null is what gets passed on to saveSecurityToken.
                String securityToken = response.headers().get("securityToken");

                // The token is stored before the view sees the booking, so anything the view
                // starts from the success callback can already read it.
                AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);

                view.onRetrievePnrSuccess(response.body());
                view.hideProgressView();
            }
        };
    }

    @Override
    public void callRetrievePnrApi(String pnrNo, String lastName) {
        interactor.retrievePnr(pnrNo, lastName, getOnRetrievePnrFinishedListener());
        view.showProgressView();
    }
}
