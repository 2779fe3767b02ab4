package com.alviren.booking.api.manage.pnr.modify.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRChangeResponse;

/**
 * A screen that adds passengers to a booking.
 */
public interface ManagePassengerView {

    void onAddPaxSuccess(PNRChangeResponse pnrChangeResponse);

    void onAddPaxFailure(AlviRenError error);
}
