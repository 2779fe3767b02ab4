/*
 * Declares the callbacks through which the confirmation screen shows progress, errors and the
 * answer of each check-in call.
 */
package com.alviren.booking.ui.olci.olciconfirmation.view.interfaces;

import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.requests.UpdateContactRequest;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciDirectCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciSelectPaxResponse;
import com.alviren.booking.ui.common.IChildViewScrollHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The check-in confirmation screen as OlciConfirmationPresenterImpl sees it; its list scrolls to
 * the passenger rows through the IChildViewScrollHelper defaults.
 */
public interface OlciConfirmationView extends IChildViewScrollHelper {

    void showProgress();

    void hideProgress();

    /**
     * The boolean travels with the error text, so the view can treat errors from fromOlciConfig
     * sources differently from the rest.
     */
    void showError(String error, boolean fromOlciConfig);

    void showValidateSuccess(OlciValidatePnrResponse response);

    void showRetrieveSuccess(OlciCheckinResponse response);

    void showBoardingPass(CheckinBoardingPass response);

    void showQuestionaireSuccess(OlciQuestionaireResponse response);

    /**
     * Takes no argument, so the view gets no error details when the questionnaire fails.
     */
    void showQuestionaireError();

    void showSelectPaxSuccess(OlciSelectPaxResponse selectpaxResponse);

    void showDirectCheckinSuccess(OlciDirectCheckinResponse response);

    void showSeatSuccess(OlciSelectExtrasResponse response);

    /**
     * Receives an UpdateContactRequest, the contact data itself, not a server response type.
     */
    void showSaveSuccess(UpdateContactRequest response);

    void showSuccess(OlciAddFFPResponse response);

    /**
     * errorPax is a raw ArrayList, so the compiler does not check its element type; each map in
     * errorFields holds string keys and values.
     */
    void onPassengersValidationSuccess(List<HashMap<String, String>> errorFields, ArrayList errorPax);
}
