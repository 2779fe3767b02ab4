package com.alviren.booking.ui.modify.retrievePnr.view.interfaces;

import com.alviren.booking.api.models.OlciValidatePnrResponse;

/**
 * The manage overview page as its presenter reports to it: the booking's check-in state.
 */
public interface OverviewFragmentView {
    void showProgress();

    void hideProgress();

    void showCheckinSuccess(OlciValidatePnrResponse olciValidatePnrResponse);

    void showCheckinError(String errorMessage, boolean isRetryAvailable);
}
