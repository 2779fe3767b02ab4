package com.alviren.booking.ui.profile.traveldocuments.presenter.interfaces;

import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;

/**
 * Calls of the travel documents screen.
 */
public interface TravelDocumentsPresenter {

    /**
     * The country of a country code; null when it is unknown.
     */
    MetaItem getCountryItemMeta(String countryCode);

    void updatePersonalDetails(UpdateMemberProfileRequest request);
}
