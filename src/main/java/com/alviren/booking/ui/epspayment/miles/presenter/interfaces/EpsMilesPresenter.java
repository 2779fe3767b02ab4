package com.alviren.booking.ui.epspayment.miles.presenter.interfaces;

import com.alviren.booking.api.requests.eps.EpsGetMilesRequest;
import com.alviren.booking.api.requests.eps.EpsUseMilesRequest;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;

public interface EpsMilesPresenter {

    /**
     * Quotes the miles for the request (the most that can be redeemed, or the miles asked for),
     * with the progress loader.
     */
    void getMiles(EpsGetMilesRequest request);

    /**
     * As getMiles; NO_PROGRESS quotes without the loader.
     */
    void getMilesForFlow(EpsGetMilesRequest request, APIFlowType type);

    /**
     * Redeems the quoted miles against the amount due.
     */
    void useMiles(EpsUseMilesRequest request);

    /**
     * Clears the payment session, which revokes the miles already redeemed.
     */
    void clearSession(String sessionId);
}
