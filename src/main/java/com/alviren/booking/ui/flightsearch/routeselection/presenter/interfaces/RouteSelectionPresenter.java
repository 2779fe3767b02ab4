/*
 * Declares what the route selection screen needs from its presenter: airports as list items, the
 * destinations of an origin (inherited from DestinationsAPIPresenter), and availability requests
 * and flight schedules for a chosen route. Airport lookups and the origin list take a
 * NavigationFlow, so one presenter serves several flows. getFlightSchedules returns nothing, so
 * its outcome can only reach the screen through the view.
 */
package com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.ui.constants.NavigationFlow;

import java.util.List;

/**
 * Airports, destinations and schedules for the route selection screen.
 */
public interface RouteSelectionPresenter extends DestinationsAPIPresenter {

    /**
     * The origins of the flow's master file, as a new (modifiable) list.
     */
    List<AirportListItem> getOriginAirportList(NavigationFlow navigation);

    AirportListItem getAirportOf(String airportKey, NavigationFlow navigation);

    AirportListItem getAirportOf(String airportKey, NavigationFlow navigation, boolean isMetro);

    AirportListItem getNearestAirport(String latitude, String longitude, String country, List<AirportListItem> airportItems);

    /**
     * Takes the MasterAirport list in the form that the destinations call hands to the view, and
     * returns it as list items.
     */
    List<AirportListItem> processDestinationsSuccess(List<MasterAirport> destinations);

    List<AirportListItem> getPopularDestinationsOf(AirportListItem origin, List<AirportListItem> destinations);

    AvailabilityRequest getAvailabilityRequestFrom(AirportListItem origin, AirportListItem destination);

    AvailabilityRequest getAvailabilityRequestFrom(AvailabilityRequest availabilityRequest, AirportListItem origin, AirportListItem destination);

    boolean isRouteChanged(AvailabilityRequest availabilityRequest, AirportListItem origin, AirportListItem destination);

    void getFlightSchedules(AvailabilityRequest availabilityRequest, boolean shouldRefreshResults);
}
