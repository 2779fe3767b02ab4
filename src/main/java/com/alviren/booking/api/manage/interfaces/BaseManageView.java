package com.alviren.booking.api.manage.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * A screen that opens a booking for managing: first the manage session is started, then the
 * booking is retrieved.
 */
public interface BaseManageView {

    void onInitSuccess(String webSessionID);

    void onInitFailure(AlviRenError alviRenError);

    void onRetrievePNRSuccess(RetrievePnrResponse response);

    void onRetrievePNRFailure(AlviRenError alviRenError);
}
