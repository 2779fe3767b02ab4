package com.alviren.booking.ui.selectextras.assist.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;

/**
 * The special assistance screen of check-in, as its presenter sees it: the answers of the calls
 * that add an assistance to one passenger or to all of them.
 */
public interface AssistView {

    void showProgress();

    void hideProgress();

    void onAddAssistSuccess(OlciSeatAssignResponse seatAssignResponse, AssistInfo assistInfo);

    void onAddAssistError(AlviRenError error);

    void onAddSSRSuccess();

    void onAddSSRError(AlviRenError error);
}
