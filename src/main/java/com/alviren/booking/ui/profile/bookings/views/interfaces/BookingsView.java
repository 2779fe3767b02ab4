package com.alviren.booking.ui.profile.bookings.views.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * The my bookings screen as MyBookingPresenterImpl sees it.
 */
public interface BookingsView {

    /**
     * The bookings already known to the app, shown while fresh ones load.
     */
    void onFetchedBookingDetailsList(MyBookingResponse myBookingResponse);

    void onMyBookingsSuccess(MyBookingResponse myBookingResponse);

    void onMyBookingsError(AlviRenError alviRenError);

    void errorValues(String arg);

    boolean isMultiCity(RetrievePnrResponse response);
}
