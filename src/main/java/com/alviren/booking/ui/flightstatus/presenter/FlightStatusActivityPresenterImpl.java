/*
 * Starts flight status lookups for the view and reports their outcome back to it. Each search
 * shows progress on the view and hands the query to a search helper. With the query it passes a
 * fresh listener that hides progress before delivering either the error or the response body.
 * getSortedList orders recent searches by id, highest first, without any network call.
 */
package com.alviren.booking.ui.flightstatus.presenter;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.RecentFlightStatusSearchInfo;
import com.alviren.booking.api.responses.FlightStatusResponse;
import com.alviren.booking.ui.flightstatus.interfaces.FlightStatusActivityInteractor;
import com.alviren.booking.ui.flightstatus.interfaces.FlightStatusActivityViewNotifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

public class FlightStatusActivityPresenterImpl implements FlightStatusActivityPresenter {

    private final FlightStatusActivityViewNotifier flightStatusActivityViewNotifier;
    /**
     * Created with the presenter and reused for every search, whichever variant is called.
     */
    private FlightStatusSearchResultImpl flightStatusSearch =
            new FlightStatusSearchResultImpl();

    public FlightStatusActivityPresenterImpl(
            FlightStatusActivityViewNotifier flightStatusActivityViewNotifier) {
        this.flightStatusActivityViewNotifier = flightStatusActivityViewNotifier;
    }

    /**
     * A new listener is built for each request, and both outcomes take the progress indicator down
     * before the result reaches the view.
     */
    private FlightStatusActivityInteractor.OnFlightStatusSearchFinishedListener getOnFlightStatusFinishedListener() {
        return new FlightStatusActivityInteractor.OnFlightStatusSearchFinishedListener() {

            @Override
            public void onFailure(AlviRenError error) {
                flightStatusActivityViewNotifier.hideProgress();
                flightStatusActivityViewNotifier.onFlightStatusError(error);
            }

            @Override
            public void onSuccess(Response<ArrayList<FlightStatusResponse>> response) {
                flightStatusActivityViewNotifier.hideProgress();
                // Only the parsed body is passed on, so the view sees no HTTP status or headers.
                flightStatusActivityViewNotifier.onFlightStatusSuccess(response.body());
            }
        };
    }


    @Override
    public void getFlightStatusByFlightNumber(
            String searchKey, String departureDate) {
        // Progress is shown before the call starts, so a listener that fires at once hides it in
        // the right order.
        flightStatusActivityViewNotifier.showProgress();
        flightStatusSearch.getFlightStatusByFlightNumber(searchKey, departureDate,
                getOnFlightStatusFinishedListener());
    }

    @Override
    public void getFlightStatusByOriginDest(
            String originAirport, String destinationAirport, String departureDate) {
        flightStatusActivityViewNotifier.showProgress();
        flightStatusSearch.getFlightStatusByOriginDest(originAirport, destinationAirport,
                departureDate, getOnFlightStatusFinishedListener());
    }

    @Override
    public List<RecentFlightStatusSearchInfo> getSortedList(List<RecentFlightStatusSearchInfo> recentFlightStatusSearchInfo) {

        // Sorts in place by descending id
        Collections.sort(recentFlightStatusSearchInfo,
                new Comparator<RecentFlightStatusSearchInfo>() {
            @Override
            public int compare(RecentFlightStatusSearchInfo recentFlightStatusSearchInfo, RecentFlightStatusSearchInfo recentFlightStatusSearchInfo2) {
                int returnValue;
                // For example, ids 3 and 7 give compare(3, 7) = 1, so 7 sorts ahead of 3 and [3,
                // 7, 5] becomes [7, 5, 3]. Comparing instead of subtracting keeps the sign correct
                // for ids that are far apart.
                if (recentFlightStatusSearchInfo.getId() > recentFlightStatusSearchInfo2.getId()) {
                    returnValue = -1;
                } else if (recentFlightStatusSearchInfo.getId() < recentFlightStatusSearchInfo2.getId()) {
                    returnValue = 1;
                } else {
                    returnValue = 0;
                }
                return returnValue;
            }
        });

        // The caller's own list is reordered and returned, not a copy.
        return recentFlightStatusSearchInfo;
    }
}
