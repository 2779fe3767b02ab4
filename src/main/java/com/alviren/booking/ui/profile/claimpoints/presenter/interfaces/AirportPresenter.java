/*
 * Declares the two airport lists a pick screen can request: origin and destination.
 */
package com.alviren.booking.ui.profile.claimpoints.presenter.interfaces;

import com.alviren.booking.api.models.AirportListItem;

import java.util.List;

public interface AirportPresenter {

    List<AirportListItem> getOriginAirportList();

    List<AirportListItem> getDestinationAirportList();
}
