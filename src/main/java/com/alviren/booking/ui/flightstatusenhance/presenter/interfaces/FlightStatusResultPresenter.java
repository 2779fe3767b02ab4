package com.alviren.booking.ui.flightstatusenhance.presenter.interfaces;

import com.alviren.booking.api.models.FlightStatusReqNew;

import java.util.List;

/**
 * The flight status results of yesterday, today and tomorrow.
 */
public interface FlightStatusResultPresenter {

    /**
     * The titles of the yesterday, today and tomorrow tabs, in that order.
     */
    List<String> getPagerTitles();

    /**
     * The date ("yyyyMMdd") of the day ("Yesterday", "Today" or "Tomorrow"; today otherwise).
     */
    String getCurrentPagerTabDate(String selectedDay);

    void callFlightStatusApi(FlightStatusReqNew flightStatusRequest);

    /**
     * Looks up the image of the route's destination; the answer goes to the view.
     */
    void getDisplayPicUrl(String route);

    String getTerminalName(String terminalCode, String airportCode);

    String getAircraftType(String aircraftCode);
}
