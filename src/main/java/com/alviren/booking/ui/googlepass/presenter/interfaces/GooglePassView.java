package com.alviren.booking.ui.googlepass.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.gpass.GPassResponse;
import com.alviren.booking.api.responses.gpass.GPassSaveResponse;

/**
 * A screen that saves boarding passes to Google Wallet: the answers of the pass services.
 */
public interface GooglePassView {

    void onGPassFetchSuccess(GPassResponse gPassResponse);

    void onGPassError(AlviRenError alviRenError);

    void onGPassHRefSuccess(GPassSaveResponse gPassSaveResponse);

    void onGPassHRefFailure(AlviRenError alviRenError);

    void onGPassSaveSuccess(GPassSaveResponse gPassResponse);

    void onGPassSaveError(AlviRenError alviRenError);
}
