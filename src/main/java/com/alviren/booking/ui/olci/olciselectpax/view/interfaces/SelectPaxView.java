/*
 * Callbacks from the passenger selection presenter to its screen, one per outcome. Each successful
 * call hands over its typed response. Failures arrive either as text through showError or
 * showBoardingError, or as an AlviRenError for saved cards and payment. Two getters run the other
 * way, letting the presenter read the check-in response that the screen holds.
 */
package com.alviren.booking.ui.olci.olciselectpax.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciDirectCheckinResponse;
import com.alviren.booking.api.responses.OlciSelectPaxResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;

import java.util.HashMap;
import java.util.List;

/**
 * The passenger selection and passenger details screens as OlciSelectUpdatePaxPresenterImpl
 * sees them.
 */
public interface SelectPaxView {

    /**
     * Takes plain text, unlike the saved-card and payment failures below, which receive the
     * AlviRenError itself.
     */
    void showError(String message, boolean isCmsKey);

    /**
     * One map per passenger ("yes" marks a missing required field) and the index to move to.
     */
    void onPassengersValidationSuccess(List<HashMap<String, String>> listError, int res);

    /**
     * Select-update and plain update share OlciSelectUpdateResponse and differ only in which
     * callback runs.
     */
    void showSelectUpdatePaxSuccess(OlciSelectUpdateResponse olciSelectUpdateResponse);

    void showUpdatePaxSuccess(OlciSelectUpdateResponse olciSelectUpdateResponse);

    void showOlciExtrasSuccess(OlciSelectExtrasResponse selectExtrasResponse);

    void showRetrieveSuccess(OlciCheckinResponse checkinResponse);

    void showBoardingPass(CheckinBoardingPass boardingPass);

    void showSuccess(OlciAddFFPResponse response);

    /**
     * Two getters with the same return type; which response each returns is up to the implementing
     * screen.
     */
    OlciCheckinResponse getOlciResp();

    OlciCheckinResponse getCheckInResponse();

    void showSelectPaxSuccess(OlciSelectPaxResponse selectPaxCheckinResponse);

    void showDirectCheckinSuccess(OlciDirectCheckinResponse directCheckinResponse);

    void olciRetrieveSuccess(OlciCheckinResponse response);

    void showBoardingError(String message, boolean isBoardingError);

    void showSeatSuccess(OlciSelectExtrasResponse selectExtrasResponse);

    /**
     * Saved cards and payment each report through their own success and error methods instead of
     * showError.
     */
    void onSavedCardSuccess(SavedCardsResponse response);

    void onSavedCardError(AlviRenError error);

    void onOLCIProcessPaymentSuccess(EPSProcessPaymentResponse response);

    void onOLCIProcessPaymentError(AlviRenError error);
}
