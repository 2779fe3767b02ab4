/*
 * Callbacks through which the miles presenter drives the miles form of payment: loader and
 * loader-message toggles, then a success or error call for the quote, the redemption and the
 * session clear.
 */
package com.alviren.booking.ui.epspayment.miles.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.requests.eps.EpsGetMilesRequest;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import com.alviren.booking.api.responses.eps.EpsGetMilesResponse;
import com.alviren.booking.api.responses.eps.EpsMilesAuthenticateResponse;
import com.alviren.booking.api.responses.eps.EpsUseMilesResponse;

/**
 * The miles form of payment as EpsMilesPresenterImpl sees it.
 */
public interface EpsMilesView {

    void showProgress();

    void hideProgress();

    void showProgressBarMsg();

    void hideProgressBarMsg();

    /**
     * EpsMilesPresenterImpl never calls the authenticate pair; only the quote, redemption and
     * clear callbacks come from it.
     */
    void authenticateSuccess(EpsMilesAuthenticateResponse authenticateResponse);

    void authenticateError(AlviRenError error);

    void getMilesSuccess(EpsGetMilesResponse getMilesResponse, EpsGetMilesRequest getMilesRequest);

    /**
     * The error is null when the response had no body.
     */
    void getMilesError(AlviRenError error);

    void useMilesSuccess(EpsUseMilesResponse useMilesResponse);

    void useMilesError(AlviRenError error);

    void clearSessionSuccess(EpsClearSessionResponse response);

    void clearSessionError(AlviRenError error);
}
