package com.alviren.booking.ui.notification.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.contactless.baggage.BaggageTagResponse;

import java.util.List;

/**
 * The contactless boarding pass screen: the boarding passes of a notification and the bag tags of
 * a passenger's journey.
 */
public interface ContactLessBoardingPassView {

    void onContactLessBoardingPassSuccess(List<ContactLessBoardingPassResponse> contactLessBoardingPassResponse);

    void onContactLessBoardingPassError(AlviRenError alviRenError);

    void onContactLessBaggageTagSuccess(List<BaggageTagResponse> contactLessBaggageTagResponse);

    void onContactLessBaggageTagError(AlviRenError alviRenError);
}
