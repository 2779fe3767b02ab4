/*
 * Builds airport pick lists from the app-wide airport list. Origins come straight from it, while
 * destinations keep only those entries whose key matches a station code read from a stored file.
 * Both methods read the first category of that list, so that category's item list is the shared
 * source. Neither method caches: each call reads AlviRenApp again, and the destination method also
 * rereads the file.
 */
package com.alviren.booking.ui.profile.claimpoints.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.AirportsResponse;
import com.alviren.booking.ui.profile.claimpoints.presenter.interfaces.AirportPresenter;
import com.alviren.booking.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies airport lists from the app-wide airport list held by AlviRenApp.
 */
public class AirportPresenterImpl implements AirportPresenter {

    /**
     * Returns the first category's items, or null when no airport list has been loaded yet.
     */
    @Override
    public List<AirportListItem> getOriginAirportList() {
        AirportListResponse airportList = AlviRenApp.getAirportList();
        return airportList != null ? airportList.getCategory().get(0).getItem() : null;
    }

    @Override
    public List<AirportListItem> getDestinationAirportList() {
        // Starts empty so that a missing file or a missing airport list yields an empty list,
        // never null.
        List<AirportListItem> destinationList = new ArrayList<>();
        // The unchecked cast assumes the file holds a serialized list of AirportsResponse.
        List<AirportsResponse> stationDataModels = (List<AirportsResponse>) FileUtils.readObjectFromFile("fly_dubai_airports.rtf");
        AirportListResponse airportList = AlviRenApp.getAirportList();
        if (stationDataModels == null || airportList == null) {
            return destinationList;
        }
        List<AirportListItem> airportListItem = airportList.getCategory().get(0).getItem();
        // Output order follows the station file: for stations A then B matching airports X and Y,
        // the result is [X, Y] whatever order the airports have. A station code listed twice, or
        // an airport key repeated, adds one entry per match.
        for (int i = 0; i < stationDataModels.size(); i++) {
            AirportsResponse airportsResponse = stationDataModels.get(i);
            for (int j = 0; j < airportListItem.size(); j++) {
                AirportListItem airport = airportListItem.get(j);
                if (airportsResponse.getCode().equals(airport.getKey())) {
                    // Each match is copied field by field into a new item, so changes to the
                    // result do not alter entries in the shared list.
                    AirportListItem airportListItem1 = new AirportListItem();
                    airportListItem1.setKey(airport.getKey());
                    airportListItem1.setValue(airport.getValue());
                    airportListItem1.setDescription(airport.getDescription());
                    airportListItem1.setCity(airport.getCity());
                    airportListItem1.setSearchKey(airport.getSearchKey());
                    destinationList.add(airportListItem1);
                }
            }
        }
        return destinationList;
    }
}
