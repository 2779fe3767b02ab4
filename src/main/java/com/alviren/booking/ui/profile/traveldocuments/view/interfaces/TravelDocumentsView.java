package com.alviren.booking.ui.profile.traveldocuments.view.interfaces;

import com.alviren.booking.api.responses.ProfileDetailsResponse;

/**
 * The travel documents screen as TravelDocumentsPresenterImpl sees it.
 */
public interface TravelDocumentsView {

    void onUpdateProfileSuccess(ProfileDetailsResponse profileDetailsResponse);

    void onUpdateProfileError(String errorMessage);
}
