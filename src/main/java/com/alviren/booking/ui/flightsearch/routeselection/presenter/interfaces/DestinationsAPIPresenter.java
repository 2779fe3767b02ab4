package com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.ui.constants.NavigationFlow;

/**
 * Fetches the destinations served from an origin and hands them to its {@link DestinationsAPIView}.
 */
public interface DestinationsAPIPresenter extends BasePresenter {

    void getDestinationsFor(String originCode, NavigationFlow flow);
}
