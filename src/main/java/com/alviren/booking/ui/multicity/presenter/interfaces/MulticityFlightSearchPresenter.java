package com.alviren.booking.ui.multicity.presenter.interfaces;

import com.alviren.booking.api.models.MulticityData;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;

public interface MulticityFlightSearchPresenter {

    void setPassengerText(PaxInfo paxInfo);

    /**
     * The days the leg's route is flown, for its calendar.
     */
    void getFlightSchedules(MulticityData multicityData);

    void saveAvailabilityRequest(AvailabilityRequest availabilityRequest);
}
