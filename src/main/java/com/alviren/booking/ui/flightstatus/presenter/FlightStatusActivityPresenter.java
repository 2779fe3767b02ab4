/*
 * Contract for the flight status screen's presenter, offering two ways to start a status lookup
 * and a helper that orders recent searches.
 */
package com.alviren.booking.ui.flightstatus.presenter;

import com.alviren.booking.api.models.RecentFlightStatusSearchInfo;

import java.util.List;

public interface FlightStatusActivityPresenter {

    void getFlightStatusByFlightNumber(String searchKey, String departureDate);

    void getFlightStatusByOriginDest(String originAirport, String destinationAirport,
                                     String departureDate);

    List<RecentFlightStatusSearchInfo> getSortedList(List<RecentFlightStatusSearchInfo> recentFlightStatusSearchInfo);
}
