package com.alviren.booking.ui.modify.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * A manage screen that sends the changed extras (services) of a booking.
 */
public interface ServiceUpdateView {
    void onServiceUpdateSuccess(RetrievePnrResponse retrievePnrResponse);

    void onServiceUpdateFailed(AlviRenError alviRenError);
}
