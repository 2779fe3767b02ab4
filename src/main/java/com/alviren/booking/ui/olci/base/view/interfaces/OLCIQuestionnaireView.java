/*
 * OLCIQuestionnairePresenterImpl calls hideProgress before either result method, so neither result
 * method needs to stop progress itself.
 */
package com.alviren.booking.ui.olci.base.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;

/**
 * Receives the answer of the check-in questionnaire call.
 */
public interface OLCIQuestionnaireView {

    void showProgress();

    void hideProgress();

    void onQuestionnaireSuccess(OlciQuestionaireResponse response);

    void onQuestionnaireFailure(AlviRenError error);
}
