/*
 * Four callbacks for the TIM request: a pair that shows and hides progress, and a pair for the
 * response or the error.
 */
package com.alviren.booking.ui.olci.olciselectpax.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.TimApiResponse;

/**
 * The visa-requirement pop-up as VisaPopUpPresenterImpl sees it.
 */
public interface VisaPopupView {

    void showProgress();

    void hideProgress();

    void timApiSuccess(TimApiResponse response);

    void timApiError(AlviRenError error);
}
