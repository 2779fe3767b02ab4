package com.alviren.booking.ui.notification.presenter.interfaces;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.constants.APIFlow;

import java.util.List;

/**
 * The calls behind the actions of a notification: check-in (validate, retrieve, boarding pass,
 * questionnaire), manage and pay now (retrieve the booking, saved cards), and the contactless
 * boarding pass.
 */
public interface NotificationServicePresenter {

    void validateApi(String bookingReference, String lastName);

    void callCheckinLastNme(String bookingReference, String lastName);

    void retrieveCheckinPnr();

    void getBoardingPasses();

    void callQuestionaire();

    void callRetrievePNR(String bookingReference, String lastName, APIFlow apiFlow);

    void getUpdatedResponseWithOriginAndDestination(List<Flight> selectedFlights);

    void getSavedCards();

    void callContactLessBoardingPassApi(String eventId, String bookingReference);
}
