package com.alviren.booking.ui.olci.group.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.olci.group.OlciGroupValidateNameResponse;
import com.alviren.booking.api.responses.olci.group.OlciValidateGroupResponse;

/**
 * A screen that checks the names of a group booking's passengers and validates the group.
 */
public interface OLCIGroupPNRView {

    void showProgress();

    void hideProgress();

    void onNameValidationSuccess(OlciGroupValidateNameResponse groupValidateNameResponse);

    void onNameValidationFailure(AlviRenError error);

    void onValidateGroupSuccess(OlciValidateGroupResponse groupResponse);

    void onValidateGroupFailure(AlviRenError error);
}
