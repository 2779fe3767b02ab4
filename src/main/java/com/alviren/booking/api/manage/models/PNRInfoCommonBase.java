package com.alviren.booking.api.manage.models;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.ValidationRules;

import java.util.ArrayList;
import java.util.List;

/**
 * What every booking answer carries (retrieved booking, fare confirmation, passenger details,
 * change answers): its passengers, flights, insurance and rules. The screens that serve several
 * flows read a booking through this type.
 */
public interface PNRInfoCommonBase {

    String getCurrentChangeInProgress();

    ArrayList<PassengerList> getPassengerList();

    List<Flight> getSelectedFlights();

    InsuranceResponse getSelectedinsuranceQuotes();

    ValidationRules getValidationRules();
}
