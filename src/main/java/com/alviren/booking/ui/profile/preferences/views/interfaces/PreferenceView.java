package com.alviren.booking.ui.profile.preferences.views.interfaces;

import com.alviren.booking.api.models.Preference;
import com.alviren.booking.api.responses.ProfileDetailsResponse;

import java.util.List;

/**
 * The preferences screen as PreferencePresenterImpl sees it.
 */
public interface PreferenceView {

    /**
     * The list of preferences that the screen edits and sends.
     */
    void setPreferenceList(List<Preference> preferenceList);

    void onUpdateProfileSuccess(ProfileDetailsResponse profileDetailsResponse);

    void onUpdateProfileError(String errorMessage);
}
