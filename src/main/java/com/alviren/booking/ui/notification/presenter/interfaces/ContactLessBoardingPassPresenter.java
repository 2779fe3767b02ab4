package com.alviren.booking.ui.notification.presenter.interfaces;

import com.alviren.booking.api.models.Data;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;

import java.util.List;

/**
 * Fetches the contactless boarding passes of a booking and the bag tags of a passenger's journey.
 */
public interface ContactLessBoardingPassPresenter {

    void callContactLessBoardingPassApi(String eventId, String bookingReference);

    void callBaggageTagApi(long paxJourneyId, String boardAirport);

    List<Data> getBoardingPassData(List<ContactLessBoardingPassResponse> contactLessBoardingPassResponse);
}
